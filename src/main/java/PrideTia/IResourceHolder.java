/*
 * Holds one IResource as a mutable CORBA out or inout slot, with streaming and the TypeCode handed
 * to IResourceHelper.
 */
package PrideTia;

public final class IResourceHolder implements org.omg.CORBA.portable.Streamable
{
  public IResource value = null;

  public IResourceHolder ()
  {
  }

  public IResourceHolder (IResource value)
  {
    this.value = value;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces the held struct rather than filling the existing one.
    value = IResourceHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    IResourceHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IResourceHelper.type ();
  }

}
