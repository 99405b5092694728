/*
 * Marshals RelationshipDefinitionInstanceAttributes to and from CORBA streams; the struct holds a
 * name, version information, a list of role attributes, three flags and a data source. read and
 * write walk the fields in one fixed order and pass the nested parts to the helpers of those
 * types. A change to that order must therefore be made in read, write and type together. type
 * assembles the struct TypeCode from the nested helpers' TypeCodes and caches it, and insert and
 * extract wrap write and read around an Any.
 */
package PrideTia;


abstract public class RelationshipDefinitionInstanceAttributesHelper
{
  private static String  _id = "IDL:PrideTia/RelationshipDefinitionInstanceAttributes:1.0";

  /**
   * Marshals the value into a stream the Any creates, then has the Any load those bytes back under
   * this TypeCode, so the Any ends up holding the encoded form tagged with this struct's type.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.RelationshipDefinitionInstanceAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads straight from the Any's stream without comparing its TypeCode, so the caller must know
   * the Any holds this struct.
   */
  public static PrideTia.RelationshipDefinitionInstanceAttributes extract (org.omg.CORBA.Any a)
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          // The TypeCodes of the nested structs come from those types' own helpers, so calling
          // type here may also trigger their first build.
          _tcOf_members0 = PrideTia.VersionRelatedInformationHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "version",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.RelationshipRoleInstanceAttributesHelper.type ();
          // Sequence bound 0 means the role list may have any length.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "roleList",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "isIdentity",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "isStatic",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "isCached",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.DataSourceDefHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember (
            "dataSource",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.RelationshipDefinitionInstanceAttributesHelper.id (), "RelationshipDefinitionInstanceAttributes", _members0);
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

  public static PrideTia.RelationshipDefinitionInstanceAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.RelationshipDefinitionInstanceAttributes value = new PrideTia.RelationshipDefinitionInstanceAttributes ();
    value.name = istream.read_string ();
    value.version = PrideTia.VersionRelatedInformationHelper.read (istream);
    // The sequence arrives as a 32-bit count followed by that many elements. A count of 2
    // allocates a two-slot array and reads two role records. A negative count makes the array
    // allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value.roleList = new PrideTia.RelationshipRoleInstanceAttributes[_len0];
    for (int _o0 = 0;_o0 < value.roleList.length; ++_o0)
      value.roleList[_o0] = PrideTia.RelationshipRoleInstanceAttributesHelper.read (istream);
    value.isIdentity = istream.read_boolean ();
    value.isStatic = istream.read_boolean ();
    value.isCached = istream.read_boolean ();
    value.dataSource = PrideTia.DataSourceDefHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.RelationshipDefinitionInstanceAttributes value)
  {
    ostream.write_string (value.name);
    PrideTia.VersionRelatedInformationHelper.write (ostream, value.version);
    // The length is written before the elements so that read can size its array. A null roleList
    // throws NullPointerException here, while an empty one writes just the count 0.
    ostream.write_long (value.roleList.length);
    for (int _i0 = 0;_i0 < value.roleList.length; ++_i0)
      PrideTia.RelationshipRoleInstanceAttributesHelper.write (ostream, value.roleList[_i0]);
    ostream.write_boolean (value.isIdentity);
    ostream.write_boolean (value.isStatic);
    ostream.write_boolean (value.isCached);
    PrideTia.DataSourceDefHelper.write (ostream, value.dataSource);
  }

}
