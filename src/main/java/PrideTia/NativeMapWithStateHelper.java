/*
 * Marshals NativeMapWithState, which holds a NativeMapId plus a 32-bit state and a message string,
 * to and from CORBA streams and Any values, and caches its TypeCode. NativeMapIdHelper handles the
 * id field in read, write and type(), and insert and extract wrap write and read.
 */
package PrideTia;


abstract public class NativeMapWithStateHelper
{
  private static String  _id = "IDL:PrideTia/NativeMapWithState:1.0";

  /**
   * Sets the TypeCode, writes the value into the Any's output stream, then loads the bytes into
   * the Any with read_value.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.NativeMapWithState that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads from the Any's stream without checking that its TypeCode matches type().
   */
  public static PrideTia.NativeMapWithState extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Builds the TypeCode once under both locks; afterwards the cached value is returned without a
   * rebuild.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Reached only on a same-thread re-entry during the build; returns an uncached recursive
          // TypeCode for _id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // The id member takes NativeMapIdHelper's TypeCode, which that helper builds first if
          // needed.
          _tcOf_members0 = PrideTia.NativeMapIdHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "state",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "message",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.NativeMapWithStateHelper.id (), "NativeMapWithState", _members0);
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
   * Reads the three NativeMapId strings through the nested helper, then state and message,
   * mirroring write.
   */
  public static PrideTia.NativeMapWithState read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.NativeMapWithState value = new PrideTia.NativeMapWithState ();
    value.id = PrideTia.NativeMapIdHelper.read (istream);
    value.state = istream.read_long ();
    value.message = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.NativeMapWithState value)
  {
    PrideTia.NativeMapIdHelper.write (ostream, value.id);
    ostream.write_long (value.state);
    ostream.write_string (value.message);
  }

}
