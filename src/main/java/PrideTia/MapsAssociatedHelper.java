/*
 * Converts MapsAssociated values between Java objects, CORBA streams and Any containers, and
 * builds the struct's TypeCode once. The six members alternate string then long: OwnerName,
 * OwnerType, AssociatedOwnerName, DirectionOfMap, MapName, MapType. read, write and the TypeCode
 * member array all follow that order, so adding or moving a member means editing all three
 * together.
 */
package PrideTia;


abstract public class MapsAssociatedHelper
{
  private static String  _id = "IDL:PrideTia/MapsAssociated:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.MapsAssociated that)
  {
    // The value is encoded into a buffer obtained from the Any, and the Any is then reloaded from
    // that buffer with this TypeCode, so it holds the marshalled bytes.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.MapsAssociated extract (org.omg.CORBA.Any a)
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
            // When type() is re-entered while the build is under way, this returns a recursive
            // TypeCode named by repository id instead of starting a second build.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Array size 6 must equal the number of StructMember entries filled below, or a slot is
          // left null.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "OwnerName",
            _tcOf_members0,
            null);
          // OwnerType, DirectionOfMap and MapType are plain 32-bit ints, and nothing here assigns
          // meaning to their values.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "OwnerType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "AssociatedOwnerName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "DirectionOfMap",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "MapName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "MapType",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.MapsAssociatedHelper.id (), "MapsAssociated", _members0);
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

  public static PrideTia.MapsAssociated read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.MapsAssociated value = new PrideTia.MapsAssociated ();
    value.OwnerName = istream.read_string ();
    // read fills the fields in wire order. Reading OwnerType before OwnerName would take the
    // string's length prefix as the int.
    value.OwnerType = istream.read_long ();
    value.AssociatedOwnerName = istream.read_string ();
    value.DirectionOfMap = istream.read_long ();
    value.MapName = istream.read_string ();
    value.MapType = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.MapsAssociated value)
  {
    ostream.write_string (value.OwnerName);
    ostream.write_long (value.OwnerType);
    ostream.write_string (value.AssociatedOwnerName);
    ostream.write_long (value.DirectionOfMap);
    ostream.write_string (value.MapName);
    ostream.write_long (value.MapType);
  }

}
