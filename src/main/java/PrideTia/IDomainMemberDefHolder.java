/*
 * Streamable wrapper that passes an IDomainMemberDef struct as an out or inout parameter through
 * IDomainMemberDefHelper; value starts as null.
 */
package PrideTia;

public final class IDomainMemberDefHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IDomainMemberDef value = null;

  public IDomainMemberDefHolder ()
  {
  }

  public IDomainMemberDefHolder (PrideTia.IDomainMemberDef initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // The struct read from the stream replaces any earlier value.
    value = PrideTia.IDomainMemberDefHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IDomainMemberDefHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IDomainMemberDefHelper.type ();
  }

}
