/*
 * Holds an IReposAttribute reference in a mutable box that the ORB reads or fills for out and
 * inout parameters, using IReposAttributeHelper for stream work and the TypeCode.
 */
package PrideTia;

public final class IReposAttributeHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IReposAttribute value = null;

  public IReposAttributeHolder ()
  {
  }

  public IReposAttributeHolder (PrideTia.IReposAttribute initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IReposAttributeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IReposAttributeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IReposAttributeHelper.type ();
  }

}
