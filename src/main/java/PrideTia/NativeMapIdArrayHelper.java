/*
 * Marshals NativeMapId arrays as a CORBA sequence for streams and Any values: write puts the
 * length as a long and then each id through NativeMapIdHelper; read reverses this in the same
 * order.
 */
package PrideTia;

public abstract class NativeMapIdArrayHelper
{
  private static String  _id = "IDL:PrideTia/NativeMapIdArray:1.0";

  public static void insert (org.omg.CORBA.Any a, NativeMapId[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reloads the written bytes into the Any so it holds the value under this type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static NativeMapId[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Computed on first call and cached; synchronized so concurrent first calls build it only once.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = NativeMapIdHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.NativeMapIdArrayHelper.id (), "NativeMapIdArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static NativeMapId[] read (org.omg.CORBA.portable.InputStream istream)
  {
    NativeMapId value[] = null;
    // Length prefix; an empty array round-trips as a single zero long and no elements.
    int _len0 = istream.read_long ();
    value = new NativeMapId[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = NativeMapIdHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, NativeMapId[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      NativeMapIdHelper.write (ostream, value[_i0]);
  }

}
