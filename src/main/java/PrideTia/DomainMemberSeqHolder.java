/*
 * Carries an IDomainMemberDef array through CORBA out and inout parameters, encoding, decoding and
 * typing it through DomainMemberSeqHelper.
 */
package PrideTia;

final public class DomainMemberSeqHolder	implements org.omg.CORBA.portable.Streamable
{
  public IDomainMemberDef[] value = null;

  public DomainMemberSeqHolder ()
  {
  }

  public DomainMemberSeqHolder (IDomainMemberDef[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a freshly decoded array instead of filling the old one.
    value = DomainMemberSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DomainMemberSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DomainMemberSeqHelper.type ();
  }

}
