/*
 * Out and inout parameter wrapper for a transport-session reference, with marshalling and the
 * TypeCode taken from the session helper.
 */
package PrideTia;

public final class ITransportSessionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned or read by _read.
   */
  public ITransportSession value = null;

  public ITransportSessionHolder ()
  {
  }

  public ITransportSessionHolder (ITransportSession initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ITransportSessionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ITransportSessionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ITransportSessionHelper.type ();
  }

}
