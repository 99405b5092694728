/*
 * Encodes and decodes the IconfigAttr struct over CORBA streams as three strings, subsystemName,
 * attrName and attrValue, followed by the boolean attrType. type builds and caches the matching
 * four-member struct TypeCode, and insert and extract carry values through an Any using the same
 * read and write, so all three must keep one field order.
 */
package PrideTia;


abstract public class IconfigAttrHelper
{
  private static String  _id = "IDL:PrideTia/IconfigAttr:1.0";

  /**
   * Encodes the value into a stream made by the Any, then loads those bytes back into the Any with
   * read_value under this TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.IconfigAttr that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IconfigAttr extract (org.omg.CORBA.Any a)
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
            "subsystemName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "attrName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "attrValue",
            _tcOf_members0,
            null);
          // attrType is a CORBA boolean, not a string, which matches read_boolean and
          // write_boolean below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "attrType",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.IconfigAttrHelper.id (), "IconfigAttr", _members0);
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
   * The three strings come first and the boolean last, in write's order; reordering the strings
   * would still decode, but the values would land in the wrong fields.
   */
  public static PrideTia.IconfigAttr read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.IconfigAttr value = new PrideTia.IconfigAttr ();
    value.subsystemName = istream.read_string ();
    value.attrName = istream.read_string ();
    value.attrValue = istream.read_string ();
    value.attrType = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IconfigAttr value)
  {
    ostream.write_string (value.subsystemName);
    ostream.write_string (value.attrName);
    ostream.write_string (value.attrValue);
    ostream.write_boolean (value.attrType);
  }

}
