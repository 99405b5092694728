/*
 * Marshals arrays of IflowExecContextStruct as an unbounded sequence whose TypeCode is aliased
 * under the IflowExecContextSeq id. Reading and writing both use a leading element count followed
 * by each struct in order.
 */
package PrideTia;

abstract public class IflowExecContextSeqHelper
{
  private static String  _id = "IDL:PrideTia/IflowExecContextSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IflowExecContextStruct[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any receives the encoded array by reading back the scratch stream just written, together
    // with the TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IflowExecContextStruct[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The element TypeCode must exist before the sequence and alias can wrap it, and the result
      // is cached after the first call.
      __typeCode = PrideTia.IflowExecContextStructHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.IflowExecContextSeqHelper.id (), "IflowExecContextSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IflowExecContextStruct[] read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.IflowExecContextStruct value[] = null;
    int _len0 = istream.read_long ();
    value = new PrideTia.IflowExecContextStruct[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.IflowExecContextStructHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IflowExecContextStruct[] value)
  {
    ostream.write_long (value.length);
    // An empty array writes only the count 0, and read then returns an empty array.
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.IflowExecContextStructHelper.write (ostream, value[_i0]);
  }

}
