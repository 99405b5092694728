/*
 * Holds one IResourcePoolAllocation as a mutable CORBA out or inout slot. Streaming and the
 * TypeCode are handed to IResourcePoolAllocationHelper, and value stays null until the constructor
 * or _read sets it.
 */
package PrideTia;

public final class IResourcePoolAllocationHolder implements org.omg.CORBA.portable.Streamable
{
  public IResourcePoolAllocation value = null;

  public IResourcePoolAllocationHolder ()
  {
  }

  public IResourcePoolAllocationHolder (IResourcePoolAllocation value)
  {
    this.value = value;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = IResourcePoolAllocationHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    IResourcePoolAllocationHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IResourcePoolAllocationHelper.type ();
  }

}
