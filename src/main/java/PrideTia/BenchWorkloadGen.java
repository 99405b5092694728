/*
 * Record pairing a component name with a file name. Both fields default to empty strings, not
 * null.
 */
package PrideTia;

public final class BenchWorkloadGen
        implements org.omg.CORBA.portable.IDLEntity
{
  public String componentName = "";
  public String filename = "";

  public BenchWorkloadGen ()
  {
  } // ctor

  public BenchWorkloadGen (String _componentName, String _filename)
  {
    componentName = _componentName;
    filename = _filename;
  } // ctor

} // class BenchWorkloadGen
