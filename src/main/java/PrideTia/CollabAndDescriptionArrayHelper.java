/*
 * Marshals CollabAndDescription arrays for CORBA streams and Any values. The format is a 32-bit
 * count, then each element in index order via CollabAndDescriptionHelper. insert and extract are
 * built on write and read, and type supplies the shared alias TypeCode, created on first use.
 */
package PrideTia;

public abstract class CollabAndDescriptionArrayHelper
{
  private static String  _id = "IDL:PrideTia/CollabAndDescriptionArray:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.CollabAndDescription[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // insert writes into a scratch stream first, then loads the Any from that stream's input side
    // under the alias TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.CollabAndDescription[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = PrideTia.CollabAndDescriptionHelper.type ();
      // A bound of 0 marks an unbounded sequence. The synchronized check means concurrent first
      // callers still see a single TypeCode.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.CollabAndDescriptionArrayHelper.id (), "CollabAndDescriptionArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.CollabAndDescription[] read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.CollabAndDescription value[] = null;
    int _len0 = istream.read_long ();
    // The count read from the wire sets the array length. For example, 0 returns an empty array
    // and 4 reads four elements in order. A negative count fails at allocation.
    value = new PrideTia.CollabAndDescription[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.CollabAndDescriptionHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.CollabAndDescription[] value)
  {
    // The array must not be null. Its length is written first so read can size its result.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.CollabAndDescriptionHelper.write (ostream, value[_i0]);
  }

}
