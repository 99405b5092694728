/*
 * Marshals IobjectUpdateDef, the value passed to InotifyCallback, between Java objects, CORBA
 * streams and Any containers, and builds its TypeCode lazily. The wire order is senderID, icsName,
 * action, objectType, objectName, which is two strings, two longs and then a string. read, write
 * and the TypeCode member array must all agree on that order.
 */
package PrideTia;


abstract public class IobjectUpdateDefHelper
{
  private static String  _id = "IDL:PrideTia/IobjectUpdateDef:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IobjectUpdateDef that)
  {
    // insert encodes the value into a buffer from the Any and then reloads the Any from that
    // buffer with this TypeCode, so the Any carries a marshalled copy of the value.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IobjectUpdateDef extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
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
            // This branch answers a re-entrant call made while the TypeCode is still being built,
            // returning a recursive TypeCode that refers to this struct by its repository id.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "senderID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "icsName",
            _tcOf_members0,
            null);
          // action and objectType travel as bare 32-bit integers, and nothing here gives meaning
          // to particular numbers.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "action",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "objectType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "objectName",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.IobjectUpdateDefHelper.id (), "IobjectUpdateDef", _members0);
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

  public static PrideTia.IobjectUpdateDef read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.IobjectUpdateDef value = new PrideTia.IobjectUpdateDef ();
    value.senderID = istream.read_string ();
    value.icsName = istream.read_string ();
    // Reading a long where a string was written, or the reverse, would throw every later field out
    // of step, so this order must mirror write exactly.
    value.action = istream.read_long ();
    value.objectType = istream.read_long ();
    value.objectName = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IobjectUpdateDef value)
  {
    ostream.write_string (value.senderID);
    ostream.write_string (value.icsName);
    ostream.write_long (value.action);
    ostream.write_long (value.objectType);
    ostream.write_string (value.objectName);
  }

}
