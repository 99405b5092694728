/*
 * Recursive tree node: nonleaf holds child nodes and starts null, leaf holds a string and starts
 * empty.
 */
package PrideTia;

public final class MonitorNamesTree
  implements org.omg.CORBA.portable.IDLEntity
{
  public MonitorNamesTree[] nonleaf = null;
  public String leaf = "";

  public MonitorNamesTree ()
  {
  }

  public MonitorNamesTree (MonitorNamesTree[] __nonleaf, String __leaf) 
  {
    nonleaf = __nonleaf;
    leaf = __leaf;
  }

}
