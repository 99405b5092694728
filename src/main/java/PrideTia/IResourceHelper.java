/*
 * Encodes and decodes the IResource struct over CORBA streams. resourceName goes as a string,
 * resourceValue as a long, and then allocArray as a length-prefixed sequence whose elements pass
 * through IResourcePoolAllocationHelper. read must mirror write's order. type builds and caches
 * the matching struct TypeCode, and insert and extract carry values through an Any using the same
 * read and write.
 */
package PrideTia;


abstract public class IResourceHelper
{
  private static String  _id = "IDL:PrideTia/IResource:1.0";

  /**
   * Encodes the value into a stream made by the Any, then loads those bytes back into the Any with
   * read_value under this TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.IResource that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IResource extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set only while the TypeCode is being built, so a nested call back into type during
   * construction gets a recursive TypeCode for _id instead of building again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        // Checked again under the TypeCode.class lock so that concurrent first calls build the
        // TypeCode only once.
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
            "resourceName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "resourceValue",
            _tcOf_members0,
            null);
          // allocArray is an unbounded sequence, with bound 0, of the IResourcePoolAllocation
          // struct TypeCode.
          _tcOf_members0 = PrideTia.IResourcePoolAllocationHelper.type ();
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "allocArray",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.IResourceHelper.id (), "IResource", _members0);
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

  public static PrideTia.IResource read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.IResource value = new PrideTia.IResource ();
    value.resourceName = istream.read_string ();
    value.resourceValue = istream.read_long ();
    // The length comes first. A length of 2 makes a two-element array, filled by two
    // IResourcePoolAllocationHelper.read calls, and a length of 0 gives an empty array rather than
    // null.
    int _len0 = istream.read_long ();
    value.allocArray = new PrideTia.IResourcePoolAllocation[_len0];
    for (int _o0 = 0;_o0 < value.allocArray.length; ++_o0)
      value.allocArray[_o0] = PrideTia.IResourcePoolAllocationHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IResource value)
  {
    ostream.write_string (value.resourceName);
    ostream.write_long (value.resourceValue);
    // allocArray must be non-null; its length is written before the elements so read can size the
    // array.
    ostream.write_long (value.allocArray.length);
    for (int _i0 = 0;_i0 < value.allocArray.length; ++_i0)
      PrideTia.IResourcePoolAllocationHelper.write (ostream, value.allocArray[_i0]);
  }

}
