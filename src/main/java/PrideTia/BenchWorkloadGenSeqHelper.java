/*
 * Marshals BenchWorkloadGen arrays to and from CORBA streams and Any values. Each array goes out
 * as a 32-bit count, then each element in index order through BenchWorkloadGenHelper. insert and
 * extract reuse write and read, and type builds the matching TypeCode once.
 */
package PrideTia;

public abstract class BenchWorkloadGenSeqHelper
{
  private static String  _id = "IDL:PrideTia/BenchWorkloadGenSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.BenchWorkloadGen[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // read_value loads the Any from the bytes just written, tagged with the same TypeCode that was
    // set above.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.BenchWorkloadGen[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = PrideTia.BenchWorkloadGenHelper.type ();
      // A bound of 0 makes the sequence unbounded. The alias then attaches this helper's
      // repository id and name, and the synchronized null check builds the result only once.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.BenchWorkloadGenSeqHelper.id (), "BenchWorkloadGenSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.BenchWorkloadGen[] read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.BenchWorkloadGen value[] = null;
    int _len0 = istream.read_long ();
    // For example, a count of 2 allocates two slots that the loop fills from indices 0 to 1. A
    // count of 0 gives an empty array, and a negative count makes the allocation throw
    // NegativeArraySizeException.
    value = new PrideTia.BenchWorkloadGen[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.BenchWorkloadGenHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.BenchWorkloadGen[] value)
  {
    // The value must be non-null, since its length is read first. This count is what read uses to
    // size its array.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.BenchWorkloadGenHelper.write (ostream, value[_i0]);
  }

}
