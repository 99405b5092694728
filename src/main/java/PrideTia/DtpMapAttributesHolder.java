/*
 * Holds a single DtpMapAttributes for CORBA out and inout parameters, and streams and types it
 * through DtpMapAttributesHelper.
 */
package PrideTia;

final public class DtpMapAttributesHolder	implements org.omg.CORBA.portable.Streamable
{
  public DtpMapAttributes value = null;

  public DtpMapAttributesHolder ()
  {
  }

  public DtpMapAttributesHolder (DtpMapAttributes initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly decoded struct.
    value = DtpMapAttributesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DtpMapAttributesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DtpMapAttributesHelper.type ();
  }

}
