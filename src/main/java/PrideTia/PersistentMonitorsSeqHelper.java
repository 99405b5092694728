/*
 * Marshals PersistentMonitors arrays as the IDL sequence PersistentMonitorsSeq. write and read
 * share one layout: a count, followed by each element through PersistentMonitorsHelper. insert and
 * extract reuse this pair to put an array into a CORBA Any or to take one out.
 */
package PrideTia;

abstract public class PersistentMonitorsSeqHelper
{
  private static String  _id = "IDL:PrideTia/PersistentMonitorsSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.PersistentMonitors[] that)
  {
    // The Any's type is set first. The array is then encoded into a scratch stream, and read_value
    // copies that encoding back in as the Any's content.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.PersistentMonitors[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = PrideTia.PersistentMonitorsHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.PersistentMonitorsSeqHelper.id (), "PersistentMonitorsSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.PersistentMonitors[] read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.PersistentMonitors value[] = null;
    // A negative count makes the array allocation throw NegativeArraySizeException before any
    // element is read.
    int _len0 = istream.read_long ();
    value = new PrideTia.PersistentMonitors[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.PersistentMonitorsHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.PersistentMonitors[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.PersistentMonitorsHelper.write (ostream, value[_i0]);
  }

}
