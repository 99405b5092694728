/*
 * Mutable container for an activity-element reference, used to pass it by holder on CORBA streams.
 * _read, _write and _type all delegate to the helper.
 */
package PrideTia;

public final class IModelActivityElementHolder
 implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IModelActivityElement value = null;

  public IModelActivityElementHolder ()
  {
  }

  public IModelActivityElementHolder (PrideTia.IModelActivityElement initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IModelActivityElementHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IModelActivityElementHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IModelActivityElementHelper.type ();
  }

}
