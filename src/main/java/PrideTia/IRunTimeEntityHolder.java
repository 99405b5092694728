/*
 * Holds one IRunTimeEntity reference as a mutable CORBA out or inout slot; _read replaces value
 * through IRunTimeEntityHelper, which narrows the incoming reference.
 */
package PrideTia;

public final class IRunTimeEntityHolder implements org.omg.CORBA.portable.Streamable
{
  public IRunTimeEntity value = null;

  public IRunTimeEntityHolder ()
  {
  }

  public IRunTimeEntityHolder (IRunTimeEntity value)
  {
    this.value = value;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = IRunTimeEntityHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    IRunTimeEntityHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IRunTimeEntityHelper.type ();
  }

}
