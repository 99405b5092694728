/*
 * Marshals RelReqPkg, a 32-bit bitMask plus an InstanceIdRange and a participantValue, to and from
 * CORBA streams and Any values, and caches its TypeCode. InstanceIdRangeHelper and
 * participantValueHelper handle the two nested fields in type(), read and write. insert and
 * extract wrap write and read.
 */
package PrideTia;


abstract public class RelReqPkgHelper
{
  private static String  _id = "IDL:PrideTia/RelReqPkg:1.0";

  /**
   * Sets the TypeCode, writes all three fields into the Any's output stream, then loads the bytes
   * into the Any with read_value.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.RelReqPkg that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads straight from the Any's stream without comparing its TypeCode with type().
   */
  public static PrideTia.RelReqPkg extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Builds the TypeCode once under both locks, pulling in the nested helpers' TypeCodes during
   * that first build.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A nested build that calls back here on the same thread receives an uncached recursive
          // TypeCode for _id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "bitMask",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.InstanceIdRangeHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "idRangeReq",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.participantValueHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "partValueReq",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.RelReqPkgHelper.id (), "RelReqPkg", _members0);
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
   * Reads bitMask and then both nested structs; every field is read and written whatever value
   * bitMask holds.
   */
  public static PrideTia.RelReqPkg read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.RelReqPkg value = new PrideTia.RelReqPkg ();
    value.bitMask = istream.read_long ();
    value.idRangeReq = PrideTia.InstanceIdRangeHelper.read (istream);
    value.partValueReq = PrideTia.participantValueHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.RelReqPkg value)
  {
    ostream.write_long (value.bitMask);
    PrideTia.InstanceIdRangeHelper.write (ostream, value.idRangeReq);
    PrideTia.participantValueHelper.write (ostream, value.partValueReq);
  }

}
