/*
 * Carries a BenchWorkloadGen array for CORBA out or inout parameters. Reading replaces the array
 * reference, and writing and type lookup go through BenchWorkloadGenSeqHelper's
 * count-then-elements format.
 */
package PrideTia;

public final class BenchWorkloadGenSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public BenchWorkloadGen value[] = null;

  public BenchWorkloadGenSeqHolder ()
  {
  }

  public BenchWorkloadGenSeqHolder (BenchWorkloadGen[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.BenchWorkloadGenSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.BenchWorkloadGenSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.BenchWorkloadGenSeqHelper.type ();
  }

}
