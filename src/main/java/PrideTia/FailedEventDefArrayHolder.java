/*
 * Carries a FailedEventDef array through CORBA out and inout parameters, delegating encoding,
 * decoding and typing to FailedEventDefArrayHelper.
 */
package PrideTia;

final public class FailedEventDefArrayHolder	implements org.omg.CORBA.portable.Streamable
{
  public FailedEventDef[] value = null;

  public FailedEventDefArrayHolder ()
  {
  }

  public FailedEventDefArrayHolder (FailedEventDef[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a freshly decoded array instead of filling the old one.
    value = FailedEventDefArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    FailedEventDefArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return FailedEventDefArrayHelper.type ();
  }

}
