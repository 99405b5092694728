/*
 * Wraps a single IflowExecStatusStruct for out or inout passing; _read replaces value with a newly
 * decoded struct and _write encodes the current value, both through IflowExecStatusStructHelper.
 */
package PrideTia;

public final class IflowExecStatusStructHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IflowExecStatusStruct value = null;

  public IflowExecStatusStructHolder ()
  {
  }

  public IflowExecStatusStructHolder (PrideTia.IflowExecStatusStruct initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IflowExecStatusStructHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IflowExecStatusStructHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IflowExecStatusStructHelper.type ();
  }

}
