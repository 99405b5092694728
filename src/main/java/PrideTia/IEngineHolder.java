/*
 * Holds one IEngine reference in a mutable field for out and inout parameters, delegating stream
 * work and the TypeCode to IEngineHelper.
 */
package PrideTia;

public final class IEngineHolder implements org.omg.CORBA.portable.Streamable
{
  public IEngine value = null;

  public IEngineHolder ()
  {
  }

  public IEngineHolder (IEngine initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IEngineHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IEngineHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IEngineHelper.type ();
  }

}
