/*
 * Marshals MercatorMapInstanceAttributes, a sixteen-member struct, between Java objects, CORBA
 * streams and Any containers, and builds its TypeCode lazily. The layout is two strings, a long
 * status, eleven more strings, then two booleans. read, write and the TypeCode member array repeat
 * that sequence field for field. A change to one of the three must be made in the other two,
 * because the wire carries only values in order and no member names.
 */
package PrideTia;


abstract public class MercatorMapInstanceAttributesHelper
{
  private static String  _id = "IDL:PrideTia/MercatorMapInstanceAttributes:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.MercatorMapInstanceAttributes that)
  {
    // insert marshals the whole struct into a buffer from the Any and then reads it back into the
    // Any under this TypeCode, so the Any holds all sixteen encoded fields.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.MercatorMapInstanceAttributes extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The first call builds and caches the TypeCode, and later calls return the same object. Both
   * the method lock on this helper class and the block lock on TypeCode.class are held during the
   * build.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A call that re-enters type() during the build receives a recursive TypeCode that
          // refers to this struct by repository id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // There are sixteen slots, indexed 0 through 15 below, and the count must stay equal to
          // the number of members read and written.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [16];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "pathToMercMap",
            _tcOf_members0,
            null);
          // status is the only integer member. It is placed third, so on the wire it sits between
          // pathToMercMap and auditOpt.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "auditOpt",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "srcOverride",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "destOverride",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "outputOpt",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "inputOpt",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "traceOpt",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[9] = new org.omg.CORBA.StructMember (
            "odbcDataSrc",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "odbcUserName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[11] = new org.omg.CORBA.StructMember (
            "odbcPassword",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[12] = new org.omg.CORBA.StructMember (
            "srcBusObj",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[13] = new org.omg.CORBA.StructMember (
            "destBusObj",
            _tcOf_members0,
            null);
          // The two boolean members come last, and each takes one octet on the wire.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[14] = new org.omg.CORBA.StructMember (
            "consumeFailSupported",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[15] = new org.omg.CORBA.StructMember (
            "isConfigured",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.MercatorMapInstanceAttributesHelper.id (), "MercatorMapInstanceAttributes", _members0);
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

  public static PrideTia.MercatorMapInstanceAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    // A new instance is filled field by field in wire order and is returned only after all sixteen
    // values have been read.
    PrideTia.MercatorMapInstanceAttributes value = new PrideTia.MercatorMapInstanceAttributes ();
    value.name = istream.read_string ();
    value.pathToMercMap = istream.read_string ();
    // read_long here matches the write_long at the same position in write. read_longlong would
    // consume four extra bytes and misalign every later field.
    value.status = istream.read_long ();
    value.auditOpt = istream.read_string ();
    value.srcOverride = istream.read_string ();
    value.destOverride = istream.read_string ();
    value.outputOpt = istream.read_string ();
    value.inputOpt = istream.read_string ();
    value.traceOpt = istream.read_string ();
    value.odbcDataSrc = istream.read_string ();
    value.odbcUserName = istream.read_string ();
    value.odbcPassword = istream.read_string ();
    value.srcBusObj = istream.read_string ();
    value.destBusObj = istream.read_string ();
    value.consumeFailSupported = istream.read_boolean ();
    value.isConfigured = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.MercatorMapInstanceAttributes value)
  {
    // write emits the fields in the order the TypeCode lists them, so a peer decoding by TypeCode
    // sees the same layout that read expects.
    ostream.write_string (value.name);
    ostream.write_string (value.pathToMercMap);
    ostream.write_long (value.status);
    ostream.write_string (value.auditOpt);
    ostream.write_string (value.srcOverride);
    ostream.write_string (value.destOverride);
    ostream.write_string (value.outputOpt);
    ostream.write_string (value.inputOpt);
    ostream.write_string (value.traceOpt);
    ostream.write_string (value.odbcDataSrc);
    ostream.write_string (value.odbcUserName);
    ostream.write_string (value.odbcPassword);
    ostream.write_string (value.srcBusObj);
    ostream.write_string (value.destBusObj);
    // The booleans go last, mirroring the read_boolean calls at the end of read.
    ostream.write_boolean (value.consumeFailSupported);
    ostream.write_boolean (value.isConfigured);
  }

}
