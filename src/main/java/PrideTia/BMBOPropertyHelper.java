/*
 * Moves BMBOProperty values between CORBA streams and Any containers under the repository id held
 * in _id. The struct has six members in this order: four strings (collaboration, port, busobj,
 * verb), the IDL long size, then the string componentName. type() builds and caches the matching
 * struct TypeCode, read and write follow the same member order, and insert and extract use them to
 * fill and empty an Any.
 */
package PrideTia;


abstract public class BMBOPropertyHelper
{
  private static String  _id = "IDL:PrideTia/BMBOProperty:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.BMBOProperty that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.BMBOProperty extract (org.omg.CORBA.Any a)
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
          // The array length must equal the number of members filled in below; six here.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "collaboration",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "port",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "busobj",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "verb",
            _tcOf_members0,
            null);
          // size is the only numeric member; it sits between verb and componentName on the wire.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "size",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "componentName",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.BMBOPropertyHelper.id (), "BMBOProperty", _members0);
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
   * Each read consumes the next field from the stream, so the order here must match write exactly
   * or later fields shift; for example, reading size before verb would take the verb string's
   * bytes as a long.
   */
  public static PrideTia.BMBOProperty read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.BMBOProperty value = new PrideTia.BMBOProperty ();
    value.collaboration = istream.read_string ();
    value.port = istream.read_string ();
    value.busobj = istream.read_string ();
    value.verb = istream.read_string ();
    value.size = istream.read_long ();
    value.componentName = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.BMBOProperty value)
  {
    ostream.write_string (value.collaboration);
    ostream.write_string (value.port);
    ostream.write_string (value.busobj);
    ostream.write_string (value.verb);
    ostream.write_long (value.size);
    ostream.write_string (value.componentName);
  }

}
