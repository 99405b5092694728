/*
 * Marshals NativeMapDLMParmInfo structs of four fields to and from CORBA streams and Any values,
 * and builds their cached TypeCode. read and write handle a string, a boolean and a 32-bit integer
 * directly and pass parmType to BusinessObjectDefinitionIdHelper. insert and extract reuse read
 * and write, and NativeMapDLMInfoHelper calls this helper for each element of its parameter
 * arrays.
 */
package PrideTia;


abstract public class NativeMapDLMParmInfoHelper
{
  private static String  _id = "IDL:PrideTia/NativeMapDLMParmInfo:1.0";

  /**
   * Fills the Any with this helper's TypeCode and the marshalled bytes of the value; read_value
   * loads those bytes from an input view of the stream just written.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.NativeMapDLMParmInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.NativeMapDLMParmInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The synchronized method and the inner lock on TypeCode.class stop concurrent first calls from
   * building the TypeCode twice; after the first build, only the cached value is returned.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Reached with __active set only when a nested member build on the same thread calls
          // back here; a recursive TypeCode for _id is returned and not cached.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "parmName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "isInput",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "position",
            _tcOf_members0,
            null);
          // parmType's TypeCode comes from BusinessObjectDefinitionIdHelper, which may build its
          // own TypeCode during this call.
          _tcOf_members0 = PrideTia.BusinessObjectDefinitionIdHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "parmType",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.NativeMapDLMParmInfoHelper.id (), "NativeMapDLMParmInfo", _members0);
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
   * Field order here must match write and the member order in type(); the wire format carries no
   * names, so swapping two fields of the same kind would silently mix up their values.
   */
  public static PrideTia.NativeMapDLMParmInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.NativeMapDLMParmInfo value = new PrideTia.NativeMapDLMParmInfo ();
    value.parmName = istream.read_string ();
    value.isInput = istream.read_boolean ();
    value.position = istream.read_long ();
    value.parmType = PrideTia.BusinessObjectDefinitionIdHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.NativeMapDLMParmInfo value)
  {
    ostream.write_string (value.parmName);
    ostream.write_boolean (value.isInput);
    ostream.write_long (value.position);
    PrideTia.BusinessObjectDefinitionIdHelper.write (ostream, value.parmType);
  }

}
