/*
 * Carries a CollabId array as a CORBA out or inout parameter, handing marshalling and the type
 * code to CollabIdArrayHelper.
 */
package PrideTia;

public final class CollabIdArrayHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read sets it; _write takes its length, so it must be non-null by
   * then.
   */
  public CollabId value[] = null;

  public CollabIdArrayHolder ()
  {
  }

  public CollabIdArrayHolder (CollabId[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.CollabIdArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.CollabIdArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.CollabIdArrayHelper.type ();
  }

}
