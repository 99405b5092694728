/*
 * Wraps one ConnectorPropsDef as a CORBA Streamable for out or inout parameters; encoding,
 * decoding and the type code come from ConnectorPropsDefHelper.
 */
package PrideTia;

public final class ConnectorPropsDefHolder implements org.omg.CORBA.portable.Streamable
{
  public ConnectorPropsDef value = null;

  public ConnectorPropsDefHolder ()
  {
  }

  public ConnectorPropsDefHolder (ConnectorPropsDef initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Each read swaps in a new object from the stream instead of changing the one held.
    value = PrideTia.ConnectorPropsDefHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.ConnectorPropsDefHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.ConnectorPropsDefHelper.type ();
  }

}
