/*
 * Marshals RoleBOAttr, which pairs an attribute name and an isKey flag with a nested column
 * specification. read and write handle the name and flag directly and pass the column part to
 * ColumnSpecificationHelper. All three follow the order in which the cached struct TypeCode lists
 * the members. RoleTypeHelper reads and writes lists of these records through this class.
 */
package PrideTia;


abstract public class RoleBOAttrHelper
{
  private static String  _id = "IDL:PrideTia/RoleBOAttr:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.RoleBOAttr that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.RoleBOAttr extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The method holds the class lock, and the build additionally locks TypeCode.class. The second
   * null check inside keeps it to a single build.
   */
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
            "attributeName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "isKey",
            _tcOf_members0,
            null);
          // Embeds the TypeCode returned by ColumnSpecificationHelper.type as the third member.
          _tcOf_members0 = PrideTia.ColumnSpecificationHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "columnInfo",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.RoleBOAttrHelper.id (), "RoleBOAttr", _members0);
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

  public static PrideTia.RoleBOAttr read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.RoleBOAttr value = new PrideTia.RoleBOAttr ();
    value.attributeName = istream.read_string ();
    value.isKey = istream.read_boolean ();
    // The column specification comes last in the stream, so reading it ends this record. Inside a
    // RoleType, the stream then moves straight on to the next list element.
    value.columnInfo = PrideTia.ColumnSpecificationHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.RoleBOAttr value)
  {
    ostream.write_string (value.attributeName);
    ostream.write_boolean (value.isKey);
    // columnInfo goes to the nested writer last, matching read.
    PrideTia.ColumnSpecificationHelper.write (ostream, value.columnInfo);
  }

}
