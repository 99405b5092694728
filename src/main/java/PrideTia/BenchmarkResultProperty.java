/*
 * Record of three strings, bmname, filename and filecontents. Each defaults to an empty string,
 * and the three-argument constructor stores its arguments unchanged.
 */
package PrideTia;

public final class BenchmarkResultProperty
        implements org.omg.CORBA.portable.IDLEntity
{
  public String bmname = "";
  public String filename = "";
  public String filecontents = "";

  public BenchmarkResultProperty ()
  {
  } // ctor

  public BenchmarkResultProperty (String _bmname, String _filename, String _filecontents)
  {
    bmname = _bmname;
    filename = _filename;
    filecontents = _filecontents;
  } // ctor

} // class BenchmarkResultProperty
