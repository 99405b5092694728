/*
 * Marshals ParticipantInstance arrays as the IDL sequence ParticipantInstanceArray. write emits a
 * count and then each element through ParticipantInstanceHelper, and read rebuilds the array in
 * the same order. insert and extract use this pair to move arrays into and out of a CORBA Any.
 */
package PrideTia;

abstract public class ParticipantInstanceArrayHelper
{
  private static String  _id = "IDL:PrideTia/ParticipantInstanceArray:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.ParticipantInstance[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.ParticipantInstance[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Builds the type code once, under the class lock: an unbounded sequence (bound 0) of the
   * element type, wrapped in an alias that carries the repository id and the name.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
    __typeCode = PrideTia.ParticipantInstanceHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.ParticipantInstanceArrayHelper.id (), "ParticipantInstanceArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.ParticipantInstance[] read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.ParticipantInstance value[] = null;
    // The leading long is the element count. For 3 elements the stream holds 3 followed by three
    // element encodings, and an empty sequence reads back as a zero-length array, not null.
    int _len0 = istream.read_long ();
    value = new PrideTia.ParticipantInstance[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.ParticipantInstanceHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.ParticipantInstance[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.ParticipantInstanceHelper.write (ostream, value[_i0]);
  }

}
