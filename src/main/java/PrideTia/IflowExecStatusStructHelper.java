/*
 * Converts IflowExecStatusStruct between its Java form and its CORBA wire form, and builds its
 * struct TypeCode lazily. The five members go out as one longlong followed by four strings, and
 * read, write and the TypeCode member list all keep that order. IflowExecContextStructHelper calls
 * read and write to encode each entry of its flowStatusTable.
 */
package PrideTia;


abstract public class IflowExecStatusStructHelper
{
  private static String  _id = "IDL:PrideTia/IflowExecStatusStruct:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IflowExecStatusStruct that)
  {
    // The value is written into a buffer from the Any and then read back into the Any with this
    // TypeCode, so the Any holds the encoded form.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IflowExecStatusStruct extract (org.omg.CORBA.Any a)
  {
    // extract decodes the Any's contents with read, so those contents must follow the layout that
    // write produces.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The synchronized method locks this helper class, and the inner block also locks
   * TypeCode.class. The null check is repeated inside the block, so only the first caller builds
   * and stores __typeCode and later callers return the cached object.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // tk_longlong is a 64-bit signed integer and maps to the Java long field that
          // read_longlong fills below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "componentStartExecDateTime",
            _tcOf_members0,
            null);
          // A length bound of 0 means the string is unbounded, and the same holds for the other
          // three string members.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "componentType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "componentName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "initiator",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "relParticipantName",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.IflowExecStatusStructHelper.id (), "IflowExecStatusStruct", _members0);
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

  public static PrideTia.IflowExecStatusStruct read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.IflowExecStatusStruct value = new PrideTia.IflowExecStatusStruct ();
    value.componentStartExecDateTime = istream.read_longlong ();
    value.componentType = istream.read_string ();
    value.componentName = istream.read_string ();
    value.initiator = istream.read_string ();
    value.relParticipantName = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IflowExecStatusStruct value)
  {
    // The longlong goes first, mirroring read, so on the wire the four strings follow the
    // eight-byte value.
    ostream.write_longlong (value.componentStartExecDateTime);
    ostream.write_string (value.componentType);
    ostream.write_string (value.componentName);
    ostream.write_string (value.initiator);
    ostream.write_string (value.relParticipantName);
  }

}
