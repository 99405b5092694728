/*
 * Marshals NativeMapWithState arrays as a CORBA sequence for streams and Any values: write sends
 * the length as a long, then each element through NativeMapWithStateHelper, and read takes them
 * back in that order.
 */
package PrideTia;

public abstract class NativeMapWithStateArrayHelper
{
  private static String  _id = "IDL:PrideTia/NativeMapWithStateArray:1.0";

  public static void insert (org.omg.CORBA.Any a, NativeMapWithState[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static NativeMapWithState[] extract (org.omg.CORBA.Any a)
  {
    // Reads straight from the Any's input stream, so the Any must hold this sequence layout.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Lazily builds and caches the alias of an unbounded sequence, bound 0, over the element type
   * code.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = NativeMapWithStateHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.NativeMapWithStateArrayHelper.id (), "NativeMapWithStateArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static NativeMapWithState[] read (org.omg.CORBA.portable.InputStream istream)
  {
    NativeMapWithState value[] = null;
    // For a count of 0 this returns an empty array, not null.
    int _len0 = istream.read_long ();
    value = new NativeMapWithState[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = NativeMapWithStateHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, NativeMapWithState[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      NativeMapWithStateHelper.write (ostream, value[_i0]);
  }

}
