/*
 * Marshals CollabAndTriggerDef arrays to and from CORBA streams and Any values. Each array is
 * written as a 32-bit element count, then the elements in index order through
 * CollabAndTriggerDefHelper. insert and extract delegate to write and read, and type caches the
 * alias TypeCode they both depend on.
 */
package PrideTia;

public abstract class CollabAndTriggerDefArrayHelper
{
  private static String  _id = "IDL:PrideTia/CollabAndTriggerDefArray:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.CollabAndTriggerDef[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // insert sets the Any's type, writes the array into a scratch stream, and then loads the Any
    // from that stream's input side.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.CollabAndTriggerDef[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = PrideTia.CollabAndTriggerDefHelper.type ();
      // Bound 0 yields an unbounded sequence. The outer alias carries the repository id returned
      // by id(), and synchronization keeps construction to one time.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.CollabAndTriggerDefArrayHelper.id (), "CollabAndTriggerDefArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.CollabAndTriggerDef[] read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.CollabAndTriggerDef value[] = null;
    int _len0 = istream.read_long ();
    // Allocation follows the count on the wire. For example, 3 reads three elements into indices
    // 0, 1 and 2. A count of 0 gives an empty array, and a negative count throws at allocation.
    value = new PrideTia.CollabAndTriggerDef[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.CollabAndTriggerDefHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.CollabAndTriggerDef[] value)
  {
    // The count is written ahead of the elements so read can size its array. A null array fails at
    // this point.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.CollabAndTriggerDefHelper.write (ostream, value[_i0]);
  }

}
