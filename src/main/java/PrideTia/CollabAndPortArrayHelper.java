/*
 * Encodes and decodes arrays of CollabAndPortForSpec under the alias name CollabAndPortArray. On
 * the wire, a 32-bit count precedes the elements, each handled in index order by
 * CollabAndPortForSpecHelper. insert and extract move arrays in and out of Any values through
 * write and read, and type builds the TypeCode on first call.
 */
package PrideTia;

public abstract class CollabAndPortArrayHelper
{
  private static String  _id = "IDL:PrideTia/CollabAndPortArray:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.CollabAndPortForSpec[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The value is copied into the Any from the freshly written stream, labelled with the TypeCode
    // set just before.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.CollabAndPortForSpec[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = PrideTia.CollabAndPortForSpecHelper.type ();
      // The element TypeCode is wrapped as an unbounded (bound 0) sequence, then aliased with this
      // helper's id and name. The cache makes later calls return the same object.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.CollabAndPortArrayHelper.id (), "CollabAndPortArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.CollabAndPortForSpec[] read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.CollabAndPortForSpec value[] = null;
    int _len0 = istream.read_long ();
    // For example, a count of 2 produces a two-slot array filled from elements 0 then 1. A count
    // of 0 gives an empty array, and a negative one throws NegativeArraySizeException.
    value = new PrideTia.CollabAndPortForSpec[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.CollabAndPortForSpecHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.CollabAndPortForSpec[] value)
  {
    // value.length is read before anything else, so the array must be non-null.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.CollabAndPortForSpecHelper.write (ostream, value[_i0]);
  }

}
