/*
 * Marshals MonitorValue, a recursive struct holding a name, a sequence of nested MonitorValue
 * elements and a value string, to and from CORBA streams and Any containers. Encoding is depth
 * first: name, element count, each element in full, then value. The TypeCode refers to itself
 * through the sequence member, which type() resolves with the __active flag.
 */
package PrideTia;


abstract public class MonitorValueHelper
{
  private static String  _id = "IDL:PrideTia/MonitorValue:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.MonitorValue that)
  {
    // The value, with all its nested elements, is marshalled into a buffer from the Any and read
    // back into the Any with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.MonitorValue extract (org.omg.CORBA.Any a)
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
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          // This call returns here while __active is still true, and it receives a recursive
          // TypeCode for this struct's repository id, which the sequence then wraps.
          _tcOf_members0 = PrideTia.MonitorValueHelper.type ();
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "MonitorElements",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "value",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.MonitorValueHelper.id (), "MonitorValue", _members0);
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

  public static PrideTia.MonitorValue read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.MonitorValue value = new PrideTia.MonitorValue ();
    value.name = istream.read_string ();
    // For name "cpu" with one child and value "5", the stream holds "cpu", count 1, the child's
    // name, its count 0, its value, and then "5".
    int _len0 = istream.read_long ();
    value.MonitorElements = new PrideTia.MonitorValue[_len0];
    for (int _o0 = 0;_o0 < value.MonitorElements.length; ++_o0)
      value.MonitorElements[_o0] = PrideTia.MonitorValueHelper.read (istream);
    value.value = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.MonitorValue value)
  {
    ostream.write_string (value.name);
    // MonitorElements must be a non-null array, since its length is written as the element count
    // before the elements.
    ostream.write_long (value.MonitorElements.length);
    for (int _i0 = 0;_i0 < value.MonitorElements.length; ++_i0)
      PrideTia.MonitorValueHelper.write (ostream, value.MonitorElements[_i0]);
    ostream.write_string (value.value);
  }

}
