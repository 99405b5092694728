/*
 * Carries a NativeMapWithState array as a CORBA out or inout parameter, and passes reads, writes
 * and type lookups to NativeMapWithStateArrayHelper.
 */
package PrideTia;

public final class NativeMapWithStateArrayHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until it is set by the constructor, the caller or _read.
   */
  public NativeMapWithState value[] = null;

  public NativeMapWithStateArrayHolder ()
  {
  }

  public NativeMapWithStateArrayHolder (NativeMapWithState[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = NativeMapWithStateArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    NativeMapWithStateArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return NativeMapWithStateArrayHelper.type ();
  }

}
