/*
 * Plain CORBA struct describing one resource allocation: a class name, a tag, and integer minimum
 * and maximum values. The no-arg constructor leaves both strings empty and both bounds at zero.
 */
package PrideTia;

public final class IResourcePoolAllocation implements org.omg.CORBA.portable.IDLEntity
{
  public String resourceClassName = "";
  public String resourceTag = "";
  public int minAllocValue = (int)0;
  public int maxAllocValue = (int)0;

  public IResourcePoolAllocation ()
  {
  } // ctor

  public IResourcePoolAllocation (String resourceClassName, String resourceTag, int minAllocValue, int maxAllocValue)
  {
    this.resourceClassName = resourceClassName;
    this.resourceTag = resourceTag;
    this.minAllocValue = minAllocValue;
    this.maxAllocValue = maxAllocValue;
  } // ctor

} // class IResourcePoolAllocation
