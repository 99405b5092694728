/*
 * Wraps a single CollabId for use as a CORBA out or inout parameter; _read, _write and _type all
 * delegate to CollabIdHelper, and _read replaces the held reference rather than filling it in.
 */
package PrideTia;

public final class CollabIdHolder implements org.omg.CORBA.portable.Streamable
{
  public CollabId value = null;

  public CollabIdHolder ()
  {
  }

  public CollabIdHolder (CollabId initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.CollabIdHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.CollabIdHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.CollabIdHelper.type ();
  }

}
