/*
 * Moves NativeMapInstanceAttributes arrays between Java and the CORBA sequence form used on
 * streams and in Any values; the alias is NativeMapInstanceAttributeArray while elements go
 * through NativeMapInstanceAttributesHelper.
 */
package PrideTia;

public abstract class NativeMapInstanceAttributeArrayHelper
{
  private static String  _id = "IDL:PrideTia/NativeMapInstanceAttributeArray:1.0";

  public static void insert (org.omg.CORBA.Any a, NativeMapInstanceAttributes[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The Any's type is set before the value is loaded, so it carries the alias type code.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static NativeMapInstanceAttributes[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Element type code first; the sequence and alias are layered on it and the result is cached
      // for all later calls.
      __typeCode = NativeMapInstanceAttributesHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.NativeMapInstanceAttributeArrayHelper.id (), "NativeMapInstanceAttributeArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static NativeMapInstanceAttributes[] read (org.omg.CORBA.portable.InputStream istream)
  {
    NativeMapInstanceAttributes value[] = null;
    // Count written by write as a long; reading 1 allocates one slot and calls the element helper
    // once.
    int _len0 = istream.read_long ();
    value = new NativeMapInstanceAttributes[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = NativeMapInstanceAttributesHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, NativeMapInstanceAttributes[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      NativeMapInstanceAttributesHelper.write (ostream, value[_i0]);
  }

}
