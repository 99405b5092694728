/*
 * Holds a ConnectorSubInfo array for CORBA out or inout parameters, delegating encoding, decoding
 * and the type code to ConnectorSubInfoArrayHelper.
 */
package PrideTia;

public final class ConnectorSubInfoArrayHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned; _read replaces it with a freshly allocated array.
   */
  public ConnectorSubInfo value[] = null;

  public ConnectorSubInfoArrayHolder ()
  {
  }

  public ConnectorSubInfoArrayHolder (ConnectorSubInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.ConnectorSubInfoArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.ConnectorSubInfoArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.ConnectorSubInfoArrayHelper.type ();
  }

}
