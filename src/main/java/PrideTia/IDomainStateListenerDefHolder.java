/*
 * Streamable wrapper for passing an IDomainStateListenerDef struct as an out or inout parameter,
 * marshaled through IDomainStateListenerDefHelper; value starts as null.
 */
package PrideTia;

public final class IDomainStateListenerDefHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IDomainStateListenerDef value = null;

  public IDomainStateListenerDefHolder ()
  {
  }

  public IDomainStateListenerDefHolder (PrideTia.IDomainStateListenerDef initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value with the struct read from the stream.
    value = PrideTia.IDomainStateListenerDefHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IDomainStateListenerDefHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IDomainStateListenerDefHelper.type ();
  }

}
