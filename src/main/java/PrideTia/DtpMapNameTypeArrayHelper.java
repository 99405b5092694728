/*
 * Converts DtpMapNameType arrays to and from the CORBA wire form, element by element through
 * DtpMapNameTypeHelper. insert and extract move the encoding through an Any, and type() lazily
 * builds and caches the aliased sequence type code they share.
 */
package PrideTia;

abstract public class DtpMapNameTypeArrayHelper
{
  private static String  _id = "IDL:PrideTia/DtpMapNameTypeArray:1.0";

  public static void insert (org.omg.CORBA.Any a, DtpMapNameType[] that)
  {
    // The Any is typed first, then the encoded bytes are loaded back in under that same type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static DtpMapNameType[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Type code creation happens once under the class lock: the element code becomes an unbounded
    // sequence (bound 0) aliased as DtpMapNameTypeArray.
    if (__typeCode == null)
    {
      __typeCode = DtpMapNameTypeHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.DtpMapNameTypeArrayHelper.id (), "DtpMapNameTypeArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static DtpMapNameType[] read (org.omg.CORBA.portable.InputStream istream)
  {
    DtpMapNameType value[] = null;
    // A 32-bit count precedes the elements; a count of zero yields an empty array, and a negative
    // one makes the allocation throw.
    int _len0 = istream.read_long ();
    value = new DtpMapNameType[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = DtpMapNameTypeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, DtpMapNameType[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      DtpMapNameTypeHelper.write (ostream, value[_i0]);
  }

}
