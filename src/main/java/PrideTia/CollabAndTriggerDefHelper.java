/*
 * Marshals PrideTia.CollabAndTriggerDef, four strings followed by one int, for CORBA streams and
 * Any values. type() declares the members nameConnector, nameCollaboration, nameBusObj, verb and
 * ownerType in that order. read and write process the fields in the same order, so the encoded
 * bytes line up with the TypeCode. insert and extract are thin wrappers that move a value into or
 * out of an Any through these methods.
 */
package PrideTia;


abstract public class CollabAndTriggerDefHelper
{
  private static String  _id = "IDL:PrideTia/CollabAndTriggerDef:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.CollabAndTriggerDef that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.CollabAndTriggerDef extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Returns the cached TypeCode, building it under locks the first time; a nested call during the
   * build gets a recursive TypeCode instead.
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
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "nameConnector",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "nameCollaboration",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "nameBusObj",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "verb",
            _tcOf_members0,
            null);
          // ownerType is declared as an IDL long, a 32-bit signed integer, which maps to Java int.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "ownerType",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.CollabAndTriggerDefHelper.id (), "CollabAndTriggerDef", _members0);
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

  public static PrideTia.CollabAndTriggerDef read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.CollabAndTriggerDef value = new PrideTia.CollabAndTriggerDef ();
    value.nameConnector = istream.read_string ();
    value.nameCollaboration = istream.read_string ();
    value.nameBusObj = istream.read_string ();
    value.verb = istream.read_string ();
    // The trailing int is read with read_long to match the IDL long member; reading it before the
    // strings would shift every field.
    value.ownerType = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.CollabAndTriggerDef value)
  {
    // The field order here must stay in step with read and with the member list in type().
    ostream.write_string (value.nameConnector);
    ostream.write_string (value.nameCollaboration);
    ostream.write_string (value.nameBusObj);
    ostream.write_string (value.verb);
    ostream.write_long (value.ownerType);
  }

}
