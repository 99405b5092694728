/*
 * Holds one IModelNode reference in the public value field so it can be passed as an out or inout
 * argument, handing stream reading, writing and the TypeCode to IModelNodeHelper.
 */
package PrideTia;

public final class IModelNodeHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IModelNode value = null;

  public IModelNodeHolder ()
  {
  }

  public IModelNodeHolder (PrideTia.IModelNode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IModelNodeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IModelNodeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IModelNodeHelper.type ();
  }

}
