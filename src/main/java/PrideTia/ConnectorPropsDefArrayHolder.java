/*
 * Wraps a ConnectorPropsDef array as a CORBA Streamable for out or inout parameters, relying on
 * ConnectorPropsDefArrayHelper for encoding and the type code.
 */
package PrideTia;

public final class ConnectorPropsDefArrayHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Left null by the no-argument constructor; _write needs it set because the helper writes its
   * length first.
   */
  public ConnectorPropsDef value[] = null;

  public ConnectorPropsDefArrayHolder ()
  {
  }

  public ConnectorPropsDefArrayHolder (ConnectorPropsDef[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.ConnectorPropsDefArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.ConnectorPropsDefArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.ConnectorPropsDefArrayHelper.type ();
  }

}
