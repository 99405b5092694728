/*
 * Marshals NativeMapDLMInfo arrays as a CORBA sequence to streams and Any values: write emits the
 * length as a long followed by each element via NativeMapDLMInfoHelper, and read takes them back
 * in the same order.
 */
package PrideTia;

public abstract class NativeMapDLMInfoArrayHelper
{
  private static String  _id = "IDL:PrideTia/NativeMapDLMInfoArray:1.0";

  public static void insert (org.omg.CORBA.Any a, NativeMapDLMInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Loads the freshly written bytes back into the Any as its value, with the alias type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static NativeMapDLMInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Lazily built and then cached; the synchronized method keeps two threads from racing on the
    // first build.
    if (__typeCode == null)
    {
      __typeCode = NativeMapDLMInfoHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.NativeMapDLMInfoArrayHelper.id (), "NativeMapDLMInfoArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static NativeMapDLMInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    NativeMapDLMInfo value[] = null;
    int _len0 = istream.read_long ();
    value = new NativeMapDLMInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = NativeMapDLMInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, NativeMapDLMInfo[] value)
  {
    // A null array throws here before anything is written.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      NativeMapDLMInfoHelper.write (ostream, value[_i0]);
  }

}
