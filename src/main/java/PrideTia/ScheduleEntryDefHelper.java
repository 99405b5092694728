/*
 * Converts ScheduleEntryDef values to and from the CORBA wire encoding and describes them with a
 * struct TypeCode. insert and extract move a value into or out of an Any through write and read,
 * while type builds the TypeCode once and caches it. The field order in read, write and type must
 * stay the same, because the encoded bytes carry no field names.
 */
package PrideTia;


abstract public class ScheduleEntryDefHelper
{
  /**
   * Repository ID used as the struct TypeCode's ID and as the key for a recursive placeholder.
   */
  private static String  _id = "IDL:PrideTia/ScheduleEntryDef:1.0";

  /**
   * Encodes the value into a stream from the Any, then loads those bytes back into the Any with
   * this helper's TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.ScheduleEntryDef that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes the Any's bytes field by field through read.
   */
  public static PrideTia.ScheduleEntryDef extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the TypeCode is being built, so a nested call to type during that build can be
   * detected.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Only a re-entry on the same thread can get here, since both locks are held and Java
          // locks are reentrant; it returns a reference to this struct by ID instead of starting
          // the build again.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "action",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "componentType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "componentName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "componentVersion",
            _tcOf_members0,
            null);
          // The nested member's TypeCode comes from its own helper, which may build and cache it
          // as part of this build.
          _tcOf_members0 = PrideTia.ITimerEventHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember (
            "event",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "userComments",
            _tcOf_members0,
            null);
          // Members run id, status, action, componentType, componentName, componentVersion, event,
          // userComments, the same sequence read and write use.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.ScheduleEntryDefHelper.id (), "ScheduleEntryDef", _members0);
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

  /**
   * Reads four 32-bit longs, two strings, the nested event and a last string, in exactly the order
   * write emits them.
   */
  public static PrideTia.ScheduleEntryDef read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.ScheduleEntryDef value = new PrideTia.ScheduleEntryDef ();
    value.id = istream.read_long ();
    value.status = istream.read_long ();
    value.action = istream.read_long ();
    value.componentType = istream.read_long ();
    value.componentName = istream.read_string ();
    value.componentVersion = istream.read_string ();
    value.event = PrideTia.ITimerEventHelper.read (istream);
    value.userComments = istream.read_string ();
    return value;
  }

  /**
   * Mirror of read; the event member is encoded in place between componentVersion and
   * userComments.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.ScheduleEntryDef value)
  {
    ostream.write_long (value.id);
    ostream.write_long (value.status);
    ostream.write_long (value.action);
    ostream.write_long (value.componentType);
    ostream.write_string (value.componentName);
    ostream.write_string (value.componentVersion);
    PrideTia.ITimerEventHelper.write (ostream, value.event);
    ostream.write_string (value.userComments);
  }

}
