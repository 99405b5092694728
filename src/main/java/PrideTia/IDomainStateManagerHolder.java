/*
 * Carries one IDomainStateManager reference in a public mutable field for out and inout
 * parameters, using IDomainStateManagerHelper for reading, writing and its TypeCode.
 */
package PrideTia;

public final class IDomainStateManagerHolder implements org.omg.CORBA.portable.Streamable
{
  public IDomainStateManager value = null;

  public IDomainStateManagerHolder ()
  {
  }

  public IDomainStateManagerHolder (IDomainStateManager initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IDomainStateManagerHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IDomainStateManagerHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IDomainStateManagerHelper.type ();
  }

}
