/*
 * Marshals PersistentMonitors, a monitor name plus a variable-length array of
 * PersistentMonitorValues, to and from CORBA streams and Any values, and caches its TypeCode.
 * PersistentMonitorValuesHelper reads, writes and describes each array element. The array travels
 * as a count followed by its elements.
 */
package PrideTia;


abstract public class PersistentMonitorsHelper
{
  private static String  _id = "IDL:PrideTia/PersistentMonitors:1.0";

  /**
   * Sets the TypeCode, writes the name and the counted array into the Any's output stream, then
   * loads those bytes into the Any.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.PersistentMonitors that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.PersistentMonitors extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Builds the TypeCode once under both locks; the element TypeCode comes from
   * PersistentMonitorValuesHelper during that first build.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A same-thread re-entry during the build receives a recursive TypeCode for _id, which
          // is not cached.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "monitorName",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.PersistentMonitorValuesHelper.type ();
          // Wraps the element TypeCode in an unbounded sequence (bound 0).
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "monitorValuesForTimeStamp",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.PersistentMonitorsHelper.id (), "PersistentMonitors", _members0);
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

  public static PrideTia.PersistentMonitors read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.PersistentMonitors value = new PrideTia.PersistentMonitors ();
    value.monitorName = istream.read_string ();
    // The count sizes the array: 3 gives three element reads, 0 gives an empty array, and a
    // negative count makes the allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value.monitorValuesForTimeStamp = new PrideTia.PersistentMonitorValues[_len0];
    for (int _o0 = 0;_o0 < value.monitorValuesForTimeStamp.length; ++_o0)
      value.monitorValuesForTimeStamp[_o0] = PrideTia.PersistentMonitorValuesHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.PersistentMonitors value)
  {
    ostream.write_string (value.monitorName);
    // Writes the array length first so read can size its array; a null array throws
    // NullPointerException here.
    ostream.write_long (value.monitorValuesForTimeStamp.length);
    for (int _i0 = 0;_i0 < value.monitorValuesForTimeStamp.length; ++_i0)
      PrideTia.PersistentMonitorValuesHelper.write (ostream, value.monitorValuesForTimeStamp[_i0]);
  }

}
