/*
 * Holds one DtpMapNameType for CORBA out and inout parameters, and streams and types it through
 * DtpMapNameTypeHelper.
 */
package PrideTia;

final public class DtpMapNameTypeHolder	implements org.omg.CORBA.portable.Streamable
{
  public DtpMapNameType value = null;

  public DtpMapNameTypeHolder ()
  {
  }

  public DtpMapNameTypeHolder (DtpMapNameType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with the newly decoded struct.
    value = DtpMapNameTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DtpMapNameTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DtpMapNameTypeHelper.type ();
  }

}
