/*
 * Converts IDomainStateListenerEventDef structs to and from CORBA streams and Any containers and
 * supplies their TypeCode and repository ID. The stream holds interestedName and interestedVersion
 * as strings, interestedType and interestedStatus as 32-bit longs, and then the callback as an
 * object reference marshalled by IDomainStateCallbackHelper. read and write must follow that exact
 * order, and type() caches the struct TypeCode after its first build.
 */
package PrideTia;


abstract public class IDomainStateListenerEventDefHelper
{
  /**
   * Identity of the struct TypeCode; no repository ID is written for this struct.
   */
  private static String  _id = "IDL:PrideTia/IDomainStateListenerEventDef:1.0";

  /**
   * Writes into a stream created by the Any and reads it back into the Any under the struct
   * TypeCode, so the callback reference is marshalled too.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.IDomainStateListenerEventDef that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IDomainStateListenerEventDef extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only during the TypeCode build, so a re-entrant call to type() on this thread gets a
   * recursive TypeCode for the ID.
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
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "interestedName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "interestedVersion",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "interestedType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "interestedStatus",
            _tcOf_members0,
            null);
          // The last member is an object reference, so its TypeCode is taken from the callback
          // helper rather than built from a primitive.
          _tcOf_members0 = PrideTia.IDomainStateCallbackHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "callback",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.IDomainStateListenerEventDefHelper.id (), "IDomainStateListenerEventDef", _members0);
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
   * The callback is read last, through the callback helper, after all four plain fields have been
   * consumed.
   */
  public static PrideTia.IDomainStateListenerEventDef read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.IDomainStateListenerEventDef value = new PrideTia.IDomainStateListenerEventDef ();
    value.interestedName = istream.read_string ();
    value.interestedVersion = istream.read_string ();
    value.interestedType = istream.read_long ();
    value.interestedStatus = istream.read_long ();
    value.callback = PrideTia.IDomainStateCallbackHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IDomainStateListenerEventDef value)
  {
    ostream.write_string (value.interestedName);
    ostream.write_string (value.interestedVersion);
    ostream.write_long (value.interestedType);
    ostream.write_long (value.interestedStatus);
    PrideTia.IDomainStateCallbackHelper.write (ostream, value.callback);
  }

}
