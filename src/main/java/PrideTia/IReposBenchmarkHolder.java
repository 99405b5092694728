/*
 * Boxes an IReposBenchmark reference for out and inout parameters; _read, _write and _type
 * delegate to IReposBenchmarkHelper, so the ORB can fill or send the value field.
 */
package PrideTia;

public final class IReposBenchmarkHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IReposBenchmark value = null;

  public IReposBenchmarkHolder ()
  {
  }

  public IReposBenchmarkHolder (PrideTia.IReposBenchmark initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IReposBenchmarkHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IReposBenchmarkHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IReposBenchmarkHelper.type ();
  }

}
