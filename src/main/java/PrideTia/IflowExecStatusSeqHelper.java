/*
 * Marshals IflowExecStatusStruct arrays as an unbounded sequence. write sends the length and then
 * each element, and read reads the length, allocates the array and fills it in the same order.
 * type builds an alias TypeCode under the IflowExecStatusSeq id only once.
 */
package PrideTia;

abstract public class IflowExecStatusSeqHelper
{
  private static String  _id = "IDL:PrideTia/IflowExecStatusSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IflowExecStatusStruct[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Round-tripping through a scratch stream is how the Any stores the encoded array together
    // with its TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IflowExecStatusStruct[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = PrideTia.IflowExecStatusStructHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.IflowExecStatusSeqHelper.id (), "IflowExecStatusSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IflowExecStatusStruct[] read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.IflowExecStatusStruct value[] = null;
    // A negative count makes the allocation throw NegativeArraySizeException before any element is
    // read.
    int _len0 = istream.read_long ();
    value = new PrideTia.IflowExecStatusStruct[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.IflowExecStatusStructHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IflowExecStatusStruct[] value)
  {
    // For two entries this writes 2 and then two IflowExecStatusStruct encodings.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.IflowExecStatusStructHelper.write (ostream, value[_i0]);
  }

}
