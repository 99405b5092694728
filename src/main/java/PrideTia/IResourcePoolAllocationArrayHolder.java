/*
 * Holds one IResourcePoolAllocation array as a mutable CORBA out or inout slot. _read swaps in a
 * new array read from the stream, and _write and _type hand off to
 * IResourcePoolAllocationArrayHelper. _write needs a non-null value, because that helper reads its
 * length.
 */
package PrideTia;

public final class IResourcePoolAllocationArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public IResourcePoolAllocation value[] = null;

  public IResourcePoolAllocationArrayHolder ()
  {
  }

  public IResourcePoolAllocationArrayHolder (IResourcePoolAllocation[] value)
  {
    this.value = value;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = IResourcePoolAllocationArrayHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    IResourcePoolAllocationArrayHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IResourcePoolAllocationArrayHelper.type ();
  }

}
