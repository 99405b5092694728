/*
 * Converts IDomainMemberDef structs to and from CORBA streams and Any containers and supplies
 * their TypeCode and repository ID. Unlike the exception helpers, read and write carry no
 * repository ID: the stream holds just six fields in the order name, version, type, cause,
 * StatusChangeTimestamp, status, with type and status as 32-bit longs and the others as strings.
 * type() builds the struct TypeCode once and caches it, and insert and extract run through the
 * same read and write.
 */
package PrideTia;


abstract public class IDomainMemberDefHelper
{
  /**
   * Used only as the identity of the TypeCode and returned by id(); unlike the exception helpers,
   * this helper does not write it to the stream.
   */
  private static String  _id = "IDL:PrideTia/IDomainMemberDef:1.0";

  /**
   * Marshals the struct into a stream made by the Any, then has the Any read it back with the
   * struct TypeCode so type and value match.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.IDomainMemberDef that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IDomainMemberDef extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the TypeCode is being built; a nested call to type() on the same thread then
   * gets a recursive TypeCode for the ID instead of a second build.
   */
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Bound 0 gives an unbounded string TypeCode; the same applies to version, cause and
          // StatusChangeTimestamp.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "version",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "cause",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "StatusChangeTimestamp",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          // The member list must follow the same order and kinds that read and write use, or an
          // Any built with this TypeCode would describe its value wrongly.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.IDomainMemberDefHelper.id (), "IDomainMemberDef", _members0);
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
   * Reads purely by position: for example, if write sent cause before version, version would
   * receive the cause text and nothing would report the mismatch.
   */
  public static PrideTia.IDomainMemberDef read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.IDomainMemberDef value = new PrideTia.IDomainMemberDef ();
    value.name = istream.read_string ();
    value.version = istream.read_string ();
    value.type = istream.read_long ();
    value.cause = istream.read_string ();
    value.StatusChangeTimestamp = istream.read_string ();
    value.status = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IDomainMemberDef value)
  {
    ostream.write_string (value.name);
    ostream.write_string (value.version);
    ostream.write_long (value.type);
    ostream.write_string (value.cause);
    ostream.write_string (value.StatusChangeTimestamp);
    ostream.write_long (value.status);
  }

}
