/*
 * Marshals InstanceIdRange, a pair of 32-bit ints named startId and endId, to and from CORBA
 * streams and Any values, and supplies its TypeCode. write emits startId then endId as longs, and
 * read takes them back in that same order.
 */
package PrideTia;


abstract public class InstanceIdRangeHelper
{
  private static String  _id = "IDL:PrideTia/InstanceIdRange:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.InstanceIdRange that)
  {
    // The Any receives a fresh encoding of the value together with this TypeCode, because the
    // value is written to a buffer and then read back in.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.InstanceIdRange extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The TypeCode is built once under both locks and cached in __typeCode, and every later call
   * returns that same object.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // tk_long is a 32-bit signed IDL long and matches the Java int fields written with
          // write_long.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "startId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "endId",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.InstanceIdRangeHelper.id (), "InstanceIdRange", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.InstanceIdRange read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.InstanceIdRange value = new PrideTia.InstanceIdRange ();
    // Each long takes 4 bytes in CDR, so a range carries 8 bytes of payload plus any alignment
    // padding the stream adds.
    value.startId = istream.read_long ();
    value.endId = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.InstanceIdRange value)
  {
    ostream.write_long (value.startId);
    ostream.write_long (value.endId);
  }

}
