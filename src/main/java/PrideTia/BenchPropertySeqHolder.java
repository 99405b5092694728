/*
 * Holds a BenchProperty array so it can be passed as a CORBA out or inout parameter. _read, _write
 * and _type each hand the array to BenchPropertySeqHelper, which defines the wire format.
 */
package PrideTia;

public final class BenchPropertySeqHolder implements org.omg.CORBA.portable.Streamable
{
  public BenchProperty value[] = null;

  public BenchPropertySeqHolder ()
  {
  }

  public BenchPropertySeqHolder (BenchProperty[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.BenchPropertySeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.BenchPropertySeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.BenchPropertySeqHelper.type ();
  }

}
