/*
 * Carries a DtpMapNameType array through CORBA out and inout parameters, delegating encoding,
 * decoding and typing to DtpMapNameTypeArrayHelper.
 */
package PrideTia;

final public class DtpMapNameTypeArrayHolder	implements org.omg.CORBA.portable.Streamable
{
  public DtpMapNameType[] value = null;

  public DtpMapNameTypeArrayHolder ()
  {
  }

  public DtpMapNameTypeArrayHolder (DtpMapNameType[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Assigns a freshly decoded array to value instead of filling the old one.
    value = DtpMapNameTypeArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DtpMapNameTypeArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DtpMapNameTypeArrayHelper.type ();
  }

}
