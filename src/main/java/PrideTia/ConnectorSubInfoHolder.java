/*
 * Holds one ConnectorSubInfo record for CORBA out or inout parameters; _read, _write and _type
 * hand off to ConnectorSubInfoHelper.
 */
package PrideTia;

public final class ConnectorSubInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Defaults to null; the constructor stores the caller's reference without copying it.
   */
  public ConnectorSubInfo value = null;

  public ConnectorSubInfoHolder ()
  {
  }

  public ConnectorSubInfoHolder (ConnectorSubInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.ConnectorSubInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.ConnectorSubInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.ConnectorSubInfoHelper.type ();
  }

}
