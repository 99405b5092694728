/*
 * Marshals RoleType: a business object definition id, a list of RoleBOAttr records, and the flags
 * isCwManaged and isDataOnly. write emits the id through its helper, then the list as a count
 * followed by each element through RoleBOAttrHelper, then the two booleans. read mirrors that
 * order, and type builds a matching struct TypeCode once. RelationshipRoleInstanceAttributesHelper
 * embeds this struct as its type member.
 */
package PrideTia;


abstract public class RoleTypeHelper
{
  private static String  _id = "IDL:PrideTia/RoleType:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.RoleType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.RoleType extract (org.omg.CORBA.Any a)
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = PrideTia.BusinessObjectDefinitionIdHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "busObjDef",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.RoleBOAttrHelper.type ();
          // Wraps the RoleBOAttr TypeCode in an unbounded sequence (bound 0), matching the counted
          // list that read and write use.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "busObjAttrs",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "isCwManaged",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "isDataOnly",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.RoleTypeHelper.id (), "RoleType", _members0);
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

  public static PrideTia.RoleType read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.RoleType value = new PrideTia.RoleType ();
    value.busObjDef = PrideTia.BusinessObjectDefinitionIdHelper.read (istream);
    // With two attributes the stream holds the definition id, then 2, then two RoleBOAttr records,
    // then the two flags. read allocates a two-element array from the count and fills it before
    // reading the flags. A negative count throws when the array is allocated.
    int _len0 = istream.read_long ();
    value.busObjAttrs = new PrideTia.RoleBOAttr[_len0];
    for (int _o0 = 0;_o0 < value.busObjAttrs.length; ++_o0)
      value.busObjAttrs[_o0] = PrideTia.RoleBOAttrHelper.read (istream);
    value.isCwManaged = istream.read_boolean ();
    value.isDataOnly = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.RoleType value)
  {
    PrideTia.BusinessObjectDefinitionIdHelper.write (ostream, value.busObjDef);
    // busObjAttrs must be non-null. An empty array writes only the count 0, and read then builds
    // an empty array.
    ostream.write_long (value.busObjAttrs.length);
    for (int _i0 = 0;_i0 < value.busObjAttrs.length; ++_i0)
      PrideTia.RoleBOAttrHelper.write (ostream, value.busObjAttrs[_i0]);
    ostream.write_boolean (value.isCwManaged);
    ostream.write_boolean (value.isDataOnly);
  }

}
