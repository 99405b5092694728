/*
 * Holds one IResource array as a mutable CORBA out or inout slot; _read replaces the held array
 * with a newly read one, and _write and _type defer to IResourceArrayHelper.
 */
package PrideTia;

public final class IResourceArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public IResource value[] = null;

  public IResourceArrayHolder ()
  {
  }

  public IResourceArrayHolder (IResource[] value)
  {
    this.value = value;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = IResourceArrayHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    IResourceArrayHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IResourceArrayHelper.type ();
  }

}
