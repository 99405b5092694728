/*
 * Moves MonitorValue arrays to and from CORBA streams and Any values as a sequence: write sends
 * the length as a long and then each element through MonitorValueHelper, and read consumes them in
 * that same order.
 */
package PrideTia;

public abstract class MonitorValueSeqHelper
{
  private static String  _id = "IDL:PrideTia/MonitorValueSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, MonitorValue[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static MonitorValue[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built once under the class lock and cached: an unbounded sequence, bound 0, of MonitorValue's
   * type code, wrapped in an alias named by id().
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = MonitorValueHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.MonitorValueSeqHelper.id (), "MonitorValueSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static MonitorValue[] read (org.omg.CORBA.portable.InputStream istream)
  {
    MonitorValue value[] = null;
    // Count prefix; for 2 it allocates two slots and reads two elements in order.
    int _len0 = istream.read_long ();
    value = new MonitorValue[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = MonitorValueHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, MonitorValue[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      MonitorValueHelper.write (ostream, value[_i0]);
  }

}
