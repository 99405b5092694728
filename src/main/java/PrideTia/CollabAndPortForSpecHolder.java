/*
 * Streamable holder for one CollabAndPortForSpec. value starts null. _read assigns a newly decoded
 * record, and _write and _type go through CollabAndPortForSpecHelper.
 */
package PrideTia;

public final class CollabAndPortForSpecHolder implements org.omg.CORBA.portable.Streamable
{
  public CollabAndPortForSpec value = null;

  public CollabAndPortForSpecHolder ()
  {
  }

  public CollabAndPortForSpecHolder (CollabAndPortForSpec initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.CollabAndPortForSpecHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.CollabAndPortForSpecHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.CollabAndPortForSpecHelper.type ();
  }

}
