/*
 * Holds one BenchmarkResultProperty so a CORBA call can return it through a parameter. _read swaps
 * in a freshly decoded record, and _write and _type defer to BenchmarkResultPropertyHelper.
 */
package PrideTia;

public final class BenchmarkResultPropertyHolder implements org.omg.CORBA.portable.Streamable
{
  public BenchmarkResultProperty value = null;

  public BenchmarkResultPropertyHolder ()
  {
  }

  public BenchmarkResultPropertyHolder (BenchmarkResultProperty initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.BenchmarkResultPropertyHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.BenchmarkResultPropertyHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.BenchmarkResultPropertyHelper.type ();
  }

}
