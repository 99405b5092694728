/*
 * Marshals DataSource structs of four strings and two ints to and from CORBA streams and Any
 * values, and lazily builds and caches their struct TypeCode. The two helper paths share one rule:
 * read, write and the TypeCode member list all list URL, schemaName, userName, password,
 * maxConnections and minConnections in the same order. insert and extract reuse read and write
 * over the Any's streams.
 */
package PrideTia;


abstract public class DataSourceHelper
{
  /**
   * Repository ID used as the struct TypeCode's identity and as the key of the recursive TypeCode
   * that type() returns if it is re-entered mid-build.
   */
  private static String  _id = "IDL:PrideTia/DataSource:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.DataSource that)
  {
    // Encodes the value, then loads the encoded stream into the Any together with this TypeCode
    // via read_value.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.DataSource extract (org.omg.CORBA.Any a)
  {
    // Decodes whatever the Any's stream holds as a DataSource; no TypeCode check happens here.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Checks __typeCode both before and after taking the TypeCode class lock, so only the first
   * caller builds it and later callers return the cached object.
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
          // Six members, in the same order as the stream fields in read and write.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "URL",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "schemaName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "userName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "password",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "maxConnections",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "minConnections",
            _tcOf_members0,
            null);
          // Once assigned here, __typeCode is never set back to null, so every later call returns
          // this same instance.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.DataSourceHelper.id (), "DataSource", _members0);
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

  public static PrideTia.DataSource read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.DataSource value = new PrideTia.DataSource ();
    // Each read_string consumes one length-prefixed string, so the four strings must be read in
    // exactly the order write emitted them.
    value.URL = istream.read_string ();
    value.schemaName = istream.read_string ();
    value.userName = istream.read_string ();
    value.password = istream.read_string ();
    // The two connection counts are plain 32-bit ints; nothing here checks that the minimum stays
    // below the maximum.
    value.maxConnections = istream.read_long ();
    value.minConnections = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.DataSource value)
  {
    ostream.write_string (value.URL);
    ostream.write_string (value.schemaName);
    ostream.write_string (value.userName);
    ostream.write_string (value.password);
    ostream.write_long (value.maxConnections);
    ostream.write_long (value.minConnections);
  }

}
