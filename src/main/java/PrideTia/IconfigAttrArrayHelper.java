/*
 * Marshals IconfigAttr arrays as an unbounded sequence: a count, then each element through
 * IconfigAttrHelper. It also inserts and extracts them from an Any and caches an alias TypeCode
 * under the IconfigAttrArray id.
 */
package PrideTia;

//
//         * Service Configuration API Structures
//         
abstract public class IconfigAttrArrayHelper
{
  private static String  _id = "IDL:PrideTia/IconfigAttrArray:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IconfigAttr[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IconfigAttr[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Built once under the method's lock: first the element type, then an unbounded sequence of
    // it, then an alias carrying this helper's id.
    if (__typeCode == null)
    {
      __typeCode = PrideTia.IconfigAttrHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.IconfigAttrArrayHelper.id (), "IconfigAttrArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IconfigAttr[] read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.IconfigAttr value[] = null;
    // The element count comes first on the stream, and a negative value makes the allocation throw
    // NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new PrideTia.IconfigAttr[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.IconfigAttrHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IconfigAttr[] value)
  {
    // Two attributes are written as the count 2 followed by two IconfigAttr encodings, in array
    // order.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.IconfigAttrHelper.write (ostream, value[_i0]);
  }

}
