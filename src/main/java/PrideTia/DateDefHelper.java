/*
 * Moves DateDef values over CORBA streams and Any values, and lazily builds and caches the struct
 * TypeCode that describes them. write emits year through miliseconds as seven longs and then the
 * timezone string, and read pulls them back in the same order into a new DateDef. insert and
 * extract route those two methods through an Any.
 */
package PrideTia;


abstract public class DateDefHelper
{
  /**
   * Repository ID used both for the struct TypeCode and for the recursive placeholder built during
   * re-entry.
   */
  private static String  _id = "IDL:PrideTia/DateDef:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.DateDef that)
  {
    // The TypeCode is set on the Any before read_value supplies the encoded fields; read_value
    // receives the same TypeCode as well.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.DateDef extract (org.omg.CORBA.Any a)
  {
    // Assumes the Any holds a DateDef and reads seven longs and a string from it without checking
    // its TypeCode.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Guards against re-entry while the TypeCode is being assembled; it is reset to false only after
   * __typeCode is assigned.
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
          // This branch can only be reached by the thread already inside the build, because the
          // method is synchronized; that thread gets a recursive TypeCode keyed by _id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Eight members: the seven time parts as tk_long, then timezone as an unbounded string.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "year",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "month",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "day",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "hour",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "minute",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "second",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "miliseconds",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "timezone",
            _tcOf_members0,
            null);
          // The member order must match read and write so that an Any built from the stream and
          // described by this TypeCode lines up field for field.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.DateDefHelper.id (), "DateDef", _members0);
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

  public static PrideTia.DateDef read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.DateDef value = new PrideTia.DateDef ();
    // The order is fixed by write below: seven longs come first, each a 4-byte value in CDR, and
    // the variable-length timezone string comes last.
    value.year = istream.read_long ();
    value.month = istream.read_long ();
    value.day = istream.read_long ();
    value.hour = istream.read_long ();
    value.minute = istream.read_long ();
    value.second = istream.read_long ();
    value.miliseconds = istream.read_long ();
    // A field that write emitted last must also be read last; moving it ahead of the longs would
    // misread the whole value.
    value.timezone = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.DateDef value)
  {
    // The values are written as stored, so out-of-range months or hours pass through unchanged.
    ostream.write_long (value.year);
    ostream.write_long (value.month);
    ostream.write_long (value.day);
    ostream.write_long (value.hour);
    ostream.write_long (value.minute);
    ostream.write_long (value.second);
    ostream.write_long (value.miliseconds);
    ostream.write_string (value.timezone);
  }

}
