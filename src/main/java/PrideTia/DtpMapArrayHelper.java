/*
 * Converts DtpMapAttributes arrays to and from the CORBA wire form, handing each element to
 * DtpMapAttributesHelper. insert and extract carry that encoding in an Any, and type() caches the
 * sequence type code on its first call.
 */
package PrideTia;

abstract public class DtpMapArrayHelper
{
  private static String  _id = "IDL:PrideTia/DtpMapArray:1.0";

  public static void insert (org.omg.CORBA.Any a, DtpMapAttributes[] that)
  {
    // Encodes into a stream created from the Any, then read_value copies the bytes in with the
    // type code, so the Any keeps a snapshot of the array at insert time.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static DtpMapAttributes[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The first call builds the element code, wraps it as an unbounded sequence (bound 0) and
    // aliases it as DtpMapArray; later calls reuse the cached value.
    if (__typeCode == null)
    {
      __typeCode = DtpMapAttributesHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.DtpMapArrayHelper.id (), "DtpMapArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static DtpMapAttributes[] read (org.omg.CORBA.portable.InputStream istream)
  {
    DtpMapAttributes value[] = null;
    // The element count comes first on the wire; for example a count of 2 allocates two slots and
    // then decodes two structs in order.
    int _len0 = istream.read_long ();
    value = new DtpMapAttributes[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = DtpMapAttributesHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, DtpMapAttributes[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      DtpMapAttributesHelper.write (ostream, value[_i0]);
  }

}
