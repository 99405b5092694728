/*
 * Converts FailedEventDef arrays to and from the CORBA wire form, handing each element to
 * FailedEventDefHelper. insert and extract carry the same encoding through an Any, and type()
 * caches the aliased sequence type code on its first call.
 */
package PrideTia;

abstract public class FailedEventDefArrayHelper
{
  private static String  _id = "IDL:PrideTia/FailedEventDefArray:1.0";

  public static void insert (org.omg.CORBA.Any a, FailedEventDef[] that)
  {
    // Encodes into a scratch stream taken from the Any, then read_value stores those bytes under
    // the sequence type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static FailedEventDef[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Built only once under the class lock: the element type code, wrapped as an unbounded
    // sequence (bound 0), then aliased under the repository id.
    if (__typeCode == null)
    {
      __typeCode = FailedEventDefHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.FailedEventDefArrayHelper.id (), "FailedEventDefArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static FailedEventDef[] read (org.omg.CORBA.portable.InputStream istream)
  {
    FailedEventDef value[] = null;
    // The count precedes the elements; for example a count of 3 allocates three slots and decodes
    // three structs in wire order.
    int _len0 = istream.read_long ();
    value = new FailedEventDef[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = FailedEventDefHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, FailedEventDef[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      FailedEventDefHelper.write (ostream, value[_i0]);
  }

}
