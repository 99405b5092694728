/*
 * Wraps one IflowExecContextStruct for out or inout passing; _read overwrites value with a newly
 * decoded struct and _write encodes the current one, both through IflowExecContextStructHelper.
 */
package PrideTia;

public final class IflowExecContextStructHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IflowExecContextStruct value = null;

  public IflowExecContextStructHolder ()
  {
  }

  public IflowExecContextStructHolder (PrideTia.IflowExecContextStruct initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IflowExecContextStructHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IflowExecContextStructHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IflowExecContextStructHelper.type ();
  }

}
