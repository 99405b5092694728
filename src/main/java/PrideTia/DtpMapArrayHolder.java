/*
 * Holds a DtpMapAttributes array for CORBA out and inout parameters, and streams it through
 * DtpMapArrayHelper.
 */
package PrideTia;

final public class DtpMapArrayHolder	implements org.omg.CORBA.portable.Streamable
{
  public DtpMapAttributes[] value = null;

  public DtpMapArrayHolder ()
  {
  }

  public DtpMapArrayHolder (DtpMapAttributes[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value with a new decoded array; the old reference is dropped.
    value = DtpMapArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DtpMapArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DtpMapArrayHelper.type ();
  }

}
