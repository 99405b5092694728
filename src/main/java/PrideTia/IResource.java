/*
 * Plain CORBA struct holding a resource's name, its integer value and its pool allocations; the
 * no-arg constructor leaves the array null rather than empty.
 */
package PrideTia;

public final class IResource implements org.omg.CORBA.portable.IDLEntity
{
  public String resourceName = "";
  public int resourceValue = (int)0;
  public IResourcePoolAllocation [] allocArray = null;

  public IResource ()
  {
  } // ctor

  public IResource (String resourceName, int resourceValue, IResourcePoolAllocation [] allocArray)
  {
    this.resourceName = resourceName;
    this.resourceValue = resourceValue;
    this.allocArray = allocArray;
  } // ctor

} // class IResource
