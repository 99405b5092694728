/*
 * Marshals ParticipantInstance structs to and from CORBA streams and Any values, and builds a
 * cached TypeCode describing their eleven members. The struct mixes strings, 32-bit integers and
 * four DateDef values. read and write process the plain fields inline and pass each DateDef to
 * DateDefHelper, all in one shared order. insert and extract wrap write and read.
 */
package PrideTia;


abstract public class ParticipantInstanceHelper
{
  private static String  _id = "IDL:PrideTia/ParticipantInstance:1.0";

  /**
   * Sets the TypeCode, marshals all eleven fields into the Any's output stream, then loads those
   * bytes into the Any with read_value.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.ParticipantInstance that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads the fields straight from the Any's stream without comparing its TypeCode with type().
   */
  public static PrideTia.ParticipantInstance extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, null until the first full build completes.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set only for the span of a build, so a same-thread re-entry can be recognised.
   */
  private static boolean __active = false;
  /**
   * Builds the TypeCode lazily under the method lock and the TypeCode.class lock, rechecking the
   * cache so a finished build is not repeated.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A nested member build that calls back here on the same thread receives a recursive
          // TypeCode for _id, which is not cached.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Eleven slots, indexed in the exact order that read and write handle the fields.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [11];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "relationshipName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "instanceID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "participantDefinitionName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "participantDataObject",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "participantDataObjectType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "logicalState",
            _tcOf_members0,
            null);
          // Each of the four DateDef members (modifiedDate, updateTimeStamp, stateChangeTimeStamp,
          // createTimeStamp) gets its TypeCode from its own call to DateDefHelper.type().
          _tcOf_members0 = PrideTia.DateDefHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember (
            "modifiedDate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[7] = new org.omg.CORBA.StructMember (
            "action",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.DateDefHelper.type ();
          _members0[8] = new org.omg.CORBA.StructMember (
            "updateTimeStamp",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.DateDefHelper.type ();
          _members0[9] = new org.omg.CORBA.StructMember (
            "stateChangeTimeStamp",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.DateDefHelper.type ();
          _members0[10] = new org.omg.CORBA.StructMember (
            "createTimeStamp",
            _tcOf_members0,
            null);
          // The struct TypeCode is stored only here, after all eleven members are set.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.ParticipantInstanceHelper.id (), "ParticipantInstance", _members0);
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
   * Reads in wire order: after relationshipName, instanceID and the next three strings comes
   * logicalState, then modifiedDate, with action between modifiedDate and updateTimeStamp. Moving
   * any field without the same change in write and type() shifts every later field.
   */
  public static PrideTia.ParticipantInstance read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.ParticipantInstance value = new PrideTia.ParticipantInstance ();
    value.relationshipName = istream.read_string ();
    value.instanceID = istream.read_long ();
    value.participantDefinitionName = istream.read_string ();
    value.participantDataObject = istream.read_string ();
    value.participantDataObjectType = istream.read_string ();
    value.logicalState = istream.read_long ();
    value.modifiedDate = PrideTia.DateDefHelper.read (istream);
    value.action = istream.read_long ();
    value.updateTimeStamp = PrideTia.DateDefHelper.read (istream);
    value.stateChangeTimeStamp = PrideTia.DateDefHelper.read (istream);
    value.createTimeStamp = PrideTia.DateDefHelper.read (istream);
    return value;
  }

  /**
   * Mirrors read exactly; the DateDef fields go through DateDefHelper, so their byte layout is set
   * there.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.ParticipantInstance value)
  {
    ostream.write_string (value.relationshipName);
    ostream.write_long (value.instanceID);
    ostream.write_string (value.participantDefinitionName);
    ostream.write_string (value.participantDataObject);
    ostream.write_string (value.participantDataObjectType);
    ostream.write_long (value.logicalState);
    PrideTia.DateDefHelper.write (ostream, value.modifiedDate);
    ostream.write_long (value.action);
    PrideTia.DateDefHelper.write (ostream, value.updateTimeStamp);
    PrideTia.DateDefHelper.write (ostream, value.stateChangeTimeStamp);
    PrideTia.DateDefHelper.write (ostream, value.createTimeStamp);
  }

}
