/*
 * Converts DataSourceDef structs to and from the CORBA stream format and into or out of Any
 * values, and builds the struct's TypeCode once and caches it. read and write handle the five
 * fields in one fixed order, and both hand the nested login field to LoginInfoHelper. insert and
 * extract wrap those two methods around an Any's own streams.
 */
package PrideTia;


abstract public class DataSourceDefHelper
{
  private static String  _id = "IDL:PrideTia/DataSourceDef:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.DataSourceDef that)
  {
    // Marshals into a scratch stream first and then loads the encoded bytes into the Any with
    // read_value. The Any therefore carries the encoded form paired with this TypeCode, not the
    // Java object.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.DataSourceDef extract (org.omg.CORBA.Any a)
  {
    // Reads straight from the Any's stream without comparing its TypeCode to type(), so the caller
    // must already know that the Any holds a DataSourceDef.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the TypeCode. A nested call back into type() during that
   * window gets a recursive placeholder instead of starting the build again.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 gives an unbounded string TypeCode; tk_long corresponds to the Java int
          // written by write_long.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "databaseURL",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "databaseURLFromDefault",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "databaseType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "databaseTypeFromDefault",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.LoginInfoHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "loginInformation",
            _tcOf_members0,
            null);
          // The member order in _members0 has to match the order used by read and write, or Any
          // values described by this TypeCode decode into the wrong fields.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.DataSourceDefHelper.id (), "DataSourceDef", _members0);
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

  public static PrideTia.DataSourceDef read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.DataSourceDef value = new PrideTia.DataSourceDef ();
    value.databaseURL = istream.read_string ();
    value.databaseURLFromDefault = istream.read_boolean ();
    value.databaseType = istream.read_long ();
    value.databaseTypeFromDefault = istream.read_boolean ();
    value.loginInformation = PrideTia.LoginInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.DataSourceDef value)
  {
    // The stream carries no field names, only values in sequence, so the order of these writes
    // must stay identical to the reads in read.
    ostream.write_string (value.databaseURL);
    ostream.write_boolean (value.databaseURLFromDefault);
    ostream.write_long (value.databaseType);
    ostream.write_boolean (value.databaseTypeFromDefault);
    PrideTia.LoginInfoHelper.write (ostream, value.loginInformation);
  }

}
