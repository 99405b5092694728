/*
 * Holds one DlmId for CORBA out or inout parameters, forwarding reads, writes and the type code to
 * DlmIdHelper; _read replaces the held reference.
 */
package PrideTia;

public final class DlmIdHolder implements org.omg.CORBA.portable.Streamable
{
  public DlmId value = null;

  public DlmIdHolder ()
  {
  }

  public DlmIdHolder (DlmId initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.DlmIdHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.DlmIdHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.DlmIdHelper.type ();
  }

}
