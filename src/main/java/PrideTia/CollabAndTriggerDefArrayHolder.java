/*
 * Holder letting a CollabAndTriggerDef array be passed as a CORBA out or inout parameter. _read
 * replaces value, and _write and _type use CollabAndTriggerDefArrayHelper's count-then-elements
 * layout.
 */
package PrideTia;

public final class CollabAndTriggerDefArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public CollabAndTriggerDef value[] = null;

  public CollabAndTriggerDefArrayHolder ()
  {
  }

  public CollabAndTriggerDefArrayHolder (CollabAndTriggerDef[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.CollabAndTriggerDefArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.CollabAndTriggerDefArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.CollabAndTriggerDefArrayHelper.type ();
  }

}
