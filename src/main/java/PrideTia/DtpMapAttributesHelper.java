/*
 * Encodes DtpMapAttributes structs (three strings and two booleans) on CORBA streams and in Any
 * values, and builds their struct TypeCode lazily and caches it. read, write and the TypeCode all
 * use the field order mapName, mapType, explicitlyBound, srcBO, agentSupport. insert and extract
 * run read and write over the streams the Any supplies.
 */
package PrideTia;


abstract public class DtpMapAttributesHelper
{
  /**
   * Repository ID that names the struct TypeCode and keys the recursive TypeCode for re-entrant
   * builds.
   */
  private static String  _id = "IDL:PrideTia/DtpMapAttributes:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.DtpMapAttributes that)
  {
    // Encode first, then hand the resulting input stream and the TypeCode to the Any so that it
    // stores the encoded form.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.DtpMapAttributes extract (org.omg.CORBA.Any a)
  {
    // Decodes the Any's contents as this struct on trust; a different payload would be misread
    // rather than rejected.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The second null check under the TypeCode class lock means the struct TypeCode is built at
      // most once and then shared.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // The string and boolean members interleave here, and read and write follow the same
          // interleaving.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "mapName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "mapType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "explicitlyBound",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "srcBO",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "agentSupport",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.DtpMapAttributesHelper.id (), "DtpMapAttributes", _members0);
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

  public static PrideTia.DtpMapAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.DtpMapAttributes value = new PrideTia.DtpMapAttributes ();
    value.mapName = istream.read_string ();
    value.mapType = istream.read_string ();
    // Booleans and strings alternate, so every field has to be taken in write's order; for
    // example, swapping srcBO with explicitlyBound would read a string where a boolean was
    // written.
    value.explicitlyBound = istream.read_boolean ();
    value.srcBO = istream.read_string ();
    value.agentSupport = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.DtpMapAttributes value)
  {
    ostream.write_string (value.mapName);
    ostream.write_string (value.mapType);
    // Mirrors read field for field; a change to one method needs the same change in the other and
    // in the TypeCode members.
    ostream.write_boolean (value.explicitlyBound);
    ostream.write_string (value.srcBO);
    ostream.write_boolean (value.agentSupport);
  }

}
