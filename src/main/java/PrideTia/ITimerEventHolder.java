/*
 * Mutable container for an ITimerEvent reference, used for out or inout parameters; _read and
 * _write marshal through ITimerEventHelper, and _read replaces value.
 */
package PrideTia;



public final class ITimerEventHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.ITimerEvent value = null;

  public ITimerEventHolder ()
  {
  }

  public ITimerEventHolder (PrideTia.ITimerEvent initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.ITimerEventHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.ITimerEventHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.ITimerEventHelper.type ();
  }

}
