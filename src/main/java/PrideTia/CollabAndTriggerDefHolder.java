/*
 * Wraps one CollabAndTriggerDef for CORBA parameter passing. value is null until assigned. Reading
 * stores a newly decoded record, and writing and the TypeCode come from CollabAndTriggerDefHelper.
 */
package PrideTia;

public final class CollabAndTriggerDefHolder implements org.omg.CORBA.portable.Streamable
{
  public CollabAndTriggerDef value = null;

  public CollabAndTriggerDefHolder ()
  {
  }

  public CollabAndTriggerDefHolder (CollabAndTriggerDef initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.CollabAndTriggerDefHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.CollabAndTriggerDefHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.CollabAndTriggerDefHelper.type ();
  }

}
