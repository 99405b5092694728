/*
 * Encodes and decodes the IResourcePoolAllocation struct over CORBA streams as two strings,
 * resourceClassName and resourceTag, then two longs, minAllocValue and maxAllocValue. type caches
 * the matching four-member struct TypeCode, and insert and extract carry values through an Any.
 * IResourceHelper calls read, write and type for each element of its allocArray sequence.
 */
package PrideTia;


abstract public class IResourcePoolAllocationHelper
{
  private static String  _id = "IDL:PrideTia/IResourcePoolAllocation:1.0";

  /**
   * Encodes the value into a stream made by the Any, then loads those bytes back into the Any with
   * read_value under this TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.IResourcePoolAllocation that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IResourcePoolAllocation extract (org.omg.CORBA.Any a)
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "resourceClassName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "resourceTag",
            _tcOf_members0,
            null);
          // A CORBA long is 32 bits and maps to Java int, which matches the read_long and
          // write_long calls below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "minAllocValue",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "maxAllocValue",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.IResourcePoolAllocationHelper.id (), "IResourcePoolAllocation", _members0);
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
   * Fields are read in the order write sends them. Swapping the two strings or the two longs would
   * still decode without error, but the values would land in the wrong fields.
   */
  public static PrideTia.IResourcePoolAllocation read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.IResourcePoolAllocation value = new PrideTia.IResourcePoolAllocation ();
    value.resourceClassName = istream.read_string ();
    value.resourceTag = istream.read_string ();
    value.minAllocValue = istream.read_long ();
    value.maxAllocValue = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IResourcePoolAllocation value)
  {
    ostream.write_string (value.resourceClassName);
    ostream.write_string (value.resourceTag);
    ostream.write_long (value.minAllocValue);
    ostream.write_long (value.maxAllocValue);
  }

}
