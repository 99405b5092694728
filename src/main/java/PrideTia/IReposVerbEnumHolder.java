/*
 * Wraps one IReposVerbEnum reference as a mutable CORBA out or inout slot; _read, _write and _type
 * all pass through to IReposVerbEnumHelper.
 */
package PrideTia;

public final class IReposVerbEnumHolder implements org.omg.CORBA.portable.Streamable
{
  public IReposVerbEnum value = null;

  public IReposVerbEnumHolder ()
  {
  }

  public IReposVerbEnumHolder (IReposVerbEnum value)
  {
    this.value = value;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = IReposVerbEnumHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    IReposVerbEnumHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IReposVerbEnumHelper.type ();
  }

}
