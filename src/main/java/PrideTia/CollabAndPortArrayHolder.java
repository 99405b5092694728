/*
 * Carries a CollabAndPortForSpec array through CORBA out or inout parameters. Decoding replaces
 * the array, and encoding and the TypeCode come from CollabAndPortArrayHelper.
 */
package PrideTia;

public final class CollabAndPortArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public CollabAndPortForSpec value[] = null;

  public CollabAndPortArrayHolder ()
  {
  }

  public CollabAndPortArrayHolder (CollabAndPortForSpec[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.CollabAndPortArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.CollabAndPortArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.CollabAndPortArrayHelper.type ();
  }

}
