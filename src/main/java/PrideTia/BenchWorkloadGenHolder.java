/*
 * Wraps one BenchWorkloadGen for CORBA out or inout parameters. _read replaces value with a newly
 * decoded object, and _write and _type delegate to BenchWorkloadGenHelper.
 */
package PrideTia;

public final class BenchWorkloadGenHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until a constructor or _read assigns it.
   */
  public BenchWorkloadGen value = null;

  public BenchWorkloadGenHolder ()
  {
  }

  public BenchWorkloadGenHolder (BenchWorkloadGen initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.BenchWorkloadGenHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.BenchWorkloadGenHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.BenchWorkloadGenHelper.type ();
  }

}
