/*
 * Converts NativeMapDLMParmInfo arrays to and from the CORBA sequence form used on streams and in
 * Any values; elements are NativeMapDLMParmInfo, though the alias is named NativeMapDLMParmArray.
 */
package PrideTia;

public abstract class NativeMapDLMParmArrayHelper
{
  private static String  _id = "IDL:PrideTia/NativeMapDLMParmArray:1.0";

  public static void insert (org.omg.CORBA.Any a, NativeMapDLMParmInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static NativeMapDLMParmInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Element type code first, then an unbounded sequence (bound 0) of it, then an alias under
      // id(); the result is cached for later calls.
      __typeCode = NativeMapDLMParmInfoHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.NativeMapDLMParmArrayHelper.id (), "NativeMapDLMParmArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static NativeMapDLMParmInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    NativeMapDLMParmInfo value[] = null;
    // Element count; a count of 3 yields a three-slot array filled by three helper reads, while a
    // negative count throws NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new NativeMapDLMParmInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = NativeMapDLMParmInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, NativeMapDLMParmInfo[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      NativeMapDLMParmInfoHelper.write (ostream, value[_i0]);
  }

}
