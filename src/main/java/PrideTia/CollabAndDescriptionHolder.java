/*
 * Wraps one CollabAndDescription for CORBA out or inout parameters. Reading assigns a newly
 * decoded record, and writing and type lookup delegate to CollabAndDescriptionHelper.
 */
package PrideTia;

public final class CollabAndDescriptionHolder implements org.omg.CORBA.portable.Streamable
{
  public CollabAndDescription value = null;

  public CollabAndDescriptionHolder ()
  {
  }

  public CollabAndDescriptionHolder (CollabAndDescription initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.CollabAndDescriptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.CollabAndDescriptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.CollabAndDescriptionHelper.type ();
  }

}
