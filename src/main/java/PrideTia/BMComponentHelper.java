/*
 * Moves BMComponent values between CORBA streams and Any containers under the repository id held
 * in _id. The struct holds an IDL long type, a string name and a boolean isWorkGenerator, in that
 * order. type() builds the struct TypeCode once and caches it, and read and write must follow its
 * member order. insert writes a value and reloads it into an Any tagged with that TypeCode, and
 * extract reads one back.
 */
package PrideTia;


abstract public class BMComponentHelper
{
  private static String  _id = "IDL:PrideTia/BMComponent:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.BMComponent that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.BMComponent extract (org.omg.CORBA.Any a)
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
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Unlike most of these structs, this one starts with a numeric member, not a string.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "isWorkGenerator",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.BMComponentHelper.id (), "BMComponent", _members0);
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

  public static PrideTia.BMComponent read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.BMComponent value = new PrideTia.BMComponent ();
    value.type = istream.read_long ();
    value.name = istream.read_string ();
    value.isWorkGenerator = istream.read_boolean ();
    return value;
  }

  /**
   * For example, a component with type 3, name "x" and isWorkGenerator true goes out as the long
   * 3, the string "x", then true.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.BMComponent value)
  {
    ostream.write_long (value.type);
    ostream.write_string (value.name);
    ostream.write_boolean (value.isWorkGenerator);
  }

}
