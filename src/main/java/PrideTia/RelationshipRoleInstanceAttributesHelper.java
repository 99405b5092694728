/*
 * Marshals RelationshipRoleInstanceAttributes, a role name plus three nested structs describing
 * the role type, its storage and a stored procedure. read and write handle the name as a string
 * and pass each nested part to that type's helper in the same order. The encoding is therefore the
 * nested encodings laid end to end. type builds the struct TypeCode once from those helpers'
 * TypeCodes and caches it.
 */
package PrideTia;


abstract public class RelationshipRoleInstanceAttributesHelper
{
  private static String  _id = "IDL:PrideTia/RelationshipRoleInstanceAttributes:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.RelationshipRoleInstanceAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.RelationshipRoleInstanceAttributes extract (org.omg.CORBA.Any a)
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
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          // Member TypeCodes come from other helpers' type methods. If one of them led back here
          // while this one is still building, __active would make the inner call return a
          // recursive TypeCode for _id.
          _tcOf_members0 = PrideTia.RoleTypeHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.RelationshipRoleStorageSpecificationHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "storage",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.StoredProcedureSpecificationHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "sproc",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.RelationshipRoleInstanceAttributesHelper.id (), "RelationshipRoleInstanceAttributes", _members0);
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

  public static PrideTia.RelationshipRoleInstanceAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.RelationshipRoleInstanceAttributes value = new PrideTia.RelationshipRoleInstanceAttributes ();
    value.name = istream.read_string ();
    // RoleTypeHelper reads a definition id, a counted attribute list and two flags, so this record
    // has a variable length. It must be read strictly in sequence.
    value.type = PrideTia.RoleTypeHelper.read (istream);
    value.storage = PrideTia.RelationshipRoleStorageSpecificationHelper.read (istream);
    value.sproc = PrideTia.StoredProcedureSpecificationHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.RelationshipRoleInstanceAttributes value)
  {
    ostream.write_string (value.name);
    // A null type or storage member makes the nested writer throw NullPointerException, since both
    // dereference their argument.
    PrideTia.RoleTypeHelper.write (ostream, value.type);
    PrideTia.RelationshipRoleStorageSpecificationHelper.write (ostream, value.storage);
    PrideTia.StoredProcedureSpecificationHelper.write (ostream, value.sproc);
  }

}
