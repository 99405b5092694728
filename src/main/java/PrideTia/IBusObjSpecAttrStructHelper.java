/*
 * Marshals the 15-field IBusObjSpecAttrStruct. write and read walk the fields in one fixed order:
 * string, long, four strings, long, three booleans, two strings, two booleans, string. The member
 * list in type must follow the same order, since all three describe one wire layout. type builds
 * the struct TypeCode once, under the same re-entry guard and lock that IBreakPointHelper uses.
 */
package PrideTia;


abstract public class IBusObjSpecAttrStructHelper
{
  /**
   * Repository id that is used for the struct TypeCode and returned by id.
   */
  private static String  _id = "IDL:PrideTia/IBusObjSpecAttrStruct:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IBusObjSpecAttrStruct that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any is loaded by reading back the freshly written stream under the struct TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IBusObjSpecAttrStruct extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the TypeCode is under construction; a nested call on the same thread then
   * returns a recursive TypeCode for this id.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // TypeCode.class is the lock shared with IBreakPointHelper, so their struct builds are
      // serialised.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // There are fifteen slots, one per field; adding a field means growing this array and
          // adding the field at the same position in read and write.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [15];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 means unbounded; this same string TypeCode shape is used for all eight
          // string fields.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "Iname",
            _tcOf_members0,
            null);
          // tk_long is a 32-bit integer, read into a Java int.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "IordinalPosition",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "IattrType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "IbusObjRefVersion",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "Icardinality",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "IrelationshipType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "ImaxLength",
            _tcOf_members0,
            null);
          // On the wire each boolean takes one octet.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[7] = new org.omg.CORBA.StructMember (
            "IisKey",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[8] = new org.omg.CORBA.StructMember (
            "IisForeignKey",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[9] = new org.omg.CORBA.StructMember (
            "IisRequired",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "IappSpecificInfo",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[11] = new org.omg.CORBA.StructMember (
            "IdefaultValue",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[12] = new org.omg.CORBA.StructMember (
            "IisRequiredServerBound",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[13] = new org.omg.CORBA.StructMember (
            "IisSimpleType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[14] = new org.omg.CORBA.StructMember (
            "Icomments",
            _tcOf_members0,
            null);
          // Members keep their array order, which is the order that read and write use.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.IBusObjSpecAttrStructHelper.id (), "IBusObjSpecAttrStruct", _members0);
          // Cleared once the TypeCode is cached, which ends the re-entry window.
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
   * Builds a new struct and fills it field by field; if the stream ends early the read fails
   * partway, and no partial struct is returned.
   */
  public static PrideTia.IBusObjSpecAttrStruct read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.IBusObjSpecAttrStruct value = new PrideTia.IBusObjSpecAttrStruct ();
    value.Iname = istream.read_string ();
    value.IordinalPosition = istream.read_long ();
    value.IattrType = istream.read_string ();
    value.IbusObjRefVersion = istream.read_string ();
    value.Icardinality = istream.read_string ();
    value.IrelationshipType = istream.read_string ();
    // This is the second long, read after four strings; with Iname, IordinalPosition and those
    // strings consumed, ImaxLength is the seventh field.
    value.ImaxLength = istream.read_long ();
    value.IisKey = istream.read_boolean ();
    value.IisForeignKey = istream.read_boolean ();
    value.IisRequired = istream.read_boolean ();
    value.IappSpecificInfo = istream.read_string ();
    value.IdefaultValue = istream.read_string ();
    // These two booleans, at indices 12 and 13, follow the strings IappSpecificInfo and
    // IdefaultValue.
    value.IisRequiredServerBound = istream.read_boolean ();
    value.IisSimpleType = istream.read_boolean ();
    value.Icomments = istream.read_string ();
    return value;
  }

  /**
   * Every field is written, strings included; a null struct fails on the first field access.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IBusObjSpecAttrStruct value)
  {
    ostream.write_string (value.Iname);
    ostream.write_long (value.IordinalPosition);
    ostream.write_string (value.IattrType);
    ostream.write_string (value.IbusObjRefVersion);
    ostream.write_string (value.Icardinality);
    ostream.write_string (value.IrelationshipType);
    ostream.write_long (value.ImaxLength);
    ostream.write_boolean (value.IisKey);
    ostream.write_boolean (value.IisForeignKey);
    ostream.write_boolean (value.IisRequired);
    ostream.write_string (value.IappSpecificInfo);
    ostream.write_string (value.IdefaultValue);
    ostream.write_boolean (value.IisRequiredServerBound);
    ostream.write_boolean (value.IisSimpleType);
    // Icomments comes last, matching member index 14.
    ostream.write_string (value.Icomments);
  }

}
