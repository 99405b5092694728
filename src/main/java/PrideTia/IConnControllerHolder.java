/*
 * Mutable container for a controller reference that lets CORBA out and inout parameters return a
 * value; _read and _write go through IConnControllerHelper.
 */
package PrideTia;

public final class IConnControllerHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IConnController value = null;

  public IConnControllerHolder ()
  {
  }

  public IConnControllerHolder (PrideTia.IConnController initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IConnControllerHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IConnControllerHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IConnControllerHelper.type ();
  }

}
