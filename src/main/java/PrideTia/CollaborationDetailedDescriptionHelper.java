/*
 * Marshals PrideTia.CollaborationDetailedDescription, a nineteen-field struct mixing strings, ints
 * and one boolean, to and from CORBA streams and Any values. type() lists the members in a fixed
 * order. read and write must visit the fields in exactly that order with matching primitive kinds,
 * because the encoding carries no field names. The TypeCode is built once on first use and then
 * cached, and insert and extract route values through an Any using write and read.
 */
package PrideTia;


abstract public class CollaborationDetailedDescriptionHelper
{
  /**
   * Repository id returned by id() and passed to create_struct_tc to identify this struct type.
   */
  private static String  _id = "IDL:PrideTia/CollaborationDetailedDescription:1.0";

  /**
   * Writes the struct to a stream the Any creates, sets the Any's TypeCode, then loads the written
   * bytes back into the Any under that TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.CollaborationDetailedDescription that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes straight from the Any's stream with read, so the Any must hold this struct's layout.
   */
  public static PrideTia.CollaborationDetailedDescription extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * __typeCode caches the built TypeCode, and __active flags that a build is in progress.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Returns the cached TypeCode after the first call; the first call builds the member list while
   * holding the class lock and the lock on TypeCode.class.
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
          // Nineteen members, indexes 0 to 18; the array size must match the number of entries
          // filled in below.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [19];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "version",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "description",
            _tcOf_members0,
            null);
          // status is an IDL long, so it is read and written with read_long and write_long as a
          // Java int.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "statusMessage",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "installDate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "creationTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "lastModified",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "startExecutiionTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[9] = new org.omg.CORBA.StructMember (
            "endExecutionTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "recurrenceFactor",
            _tcOf_members0,
            null);
          // maxTranLevel and traceLevel are the other IDL long members besides status.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[11] = new org.omg.CORBA.StructMember (
            "maxTranLevel",
            _tcOf_members0,
            null);
          // isDelTransaction is the only boolean member; it is encoded with write_boolean and
          // decoded with read_boolean.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[12] = new org.omg.CORBA.StructMember (
            "isDelTransaction",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[13] = new org.omg.CORBA.StructMember (
            "packageName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[14] = new org.omg.CORBA.StructMember (
            "parent",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[15] = new org.omg.CORBA.StructMember (
            "parentVersion",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[16] = new org.omg.CORBA.StructMember (
            "fromTemplate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[17] = new org.omg.CORBA.StructMember (
            "traceLevel",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[18] = new org.omg.CORBA.StructMember (
            "messageRecipient",
            _tcOf_members0,
            null);
          // Builds the struct TypeCode from the repository id, the name and the nineteen members,
          // then clears __active.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.CollaborationDetailedDescriptionHelper.id (), "CollaborationDetailedDescription", _members0);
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
   * Decodes the fields in declaration order: after name, version and description comes status as
   * an int, then seven strings through recurrenceFactor, then maxTranLevel and isDelTransaction.
   */
  public static PrideTia.CollaborationDetailedDescription read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.CollaborationDetailedDescription value = new PrideTia.CollaborationDetailedDescription ();
    value.name = istream.read_string ();
    value.version = istream.read_string ();
    value.description = istream.read_string ();
    value.status = istream.read_long ();
    value.statusMessage = istream.read_string ();
    value.installDate = istream.read_string ();
    value.creationTime = istream.read_string ();
    value.lastModified = istream.read_string ();
    value.startExecutiionTime = istream.read_string ();
    value.endExecutionTime = istream.read_string ();
    value.recurrenceFactor = istream.read_string ();
    value.maxTranLevel = istream.read_long ();
    value.isDelTransaction = istream.read_boolean ();
    value.packageName = istream.read_string ();
    value.parent = istream.read_string ();
    value.parentVersion = istream.read_string ();
    value.fromTemplate = istream.read_string ();
    // traceLevel sits between fromTemplate and messageRecipient; moving it in read alone would
    // shift the bytes so that later fields decode wrongly.
    value.traceLevel = istream.read_long ();
    value.messageRecipient = istream.read_string ();
    return value;
  }

  /**
   * Encodes in the same nineteen-step order as read and the TypeCode; when adding a field, change
   * all three together.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.CollaborationDetailedDescription value)
  {
    ostream.write_string (value.name);
    ostream.write_string (value.version);
    ostream.write_string (value.description);
    ostream.write_long (value.status);
    ostream.write_string (value.statusMessage);
    ostream.write_string (value.installDate);
    ostream.write_string (value.creationTime);
    ostream.write_string (value.lastModified);
    ostream.write_string (value.startExecutiionTime);
    ostream.write_string (value.endExecutionTime);
    ostream.write_string (value.recurrenceFactor);
    ostream.write_long (value.maxTranLevel);
    // The single boolean is written here, between maxTranLevel and packageName, mirroring read.
    ostream.write_boolean (value.isDelTransaction);
    ostream.write_string (value.packageName);
    ostream.write_string (value.parent);
    ostream.write_string (value.parentVersion);
    ostream.write_string (value.fromTemplate);
    ostream.write_long (value.traceLevel);
    // messageRecipient is last on the wire, as it is last in the TypeCode.
    ostream.write_string (value.messageRecipient);
  }

}
