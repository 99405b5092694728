/*
 * Wraps one IDomainStateListenerEventDef in a mutable value field so it can travel as an out or
 * inout argument; reading, writing and its TypeCode are all delegated to
 * IDomainStateListenerEventDefHelper.
 */
package PrideTia;

public final class IDomainStateListenerEventDefHolder implements org.omg.CORBA.portable.Streamable
{
  public IDomainStateListenerEventDef value = null;

  public IDomainStateListenerEventDefHolder ()
  {
  }

  public IDomainStateListenerEventDefHolder (IDomainStateListenerEventDef initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IDomainStateListenerEventDefHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IDomainStateListenerEventDefHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IDomainStateListenerEventDefHelper.type ();
  }

}
