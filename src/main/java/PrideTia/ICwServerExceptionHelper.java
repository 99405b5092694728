/*
 * Converts ICwServerException values to and from CORBA streams and Any containers and supplies the
 * exception's TypeCode and repository ID. write and read must keep one field order: the repository
 * ID string, then IerrorMessage, then IerrorNumber, IexceptionFlags and Istatus as 32-bit longs.
 * insert and extract both go through that write and read, and type() builds the TypeCode once and
 * keeps it in a static field for every later call.
 */
package PrideTia;


abstract public class ICwServerExceptionHelper
{
  /**
   * Written ahead of the fields by write, returned by id(), and used as the identity of the
   * exception TypeCode.
   */
  private static String  _id = "IDL:PrideTia/ICwServerException:1.0";

  /**
   * Marshals the exception into a fresh stream taken from the Any, then loads that stream back
   * into the Any with the exception TypeCode, so the Any ends up holding both type and value.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.ICwServerException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.ICwServerException extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the TypeCode; if building it led back into type() on the
   * same thread, the check inside returns a recursive placeholder instead of starting over.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "IerrorMessage",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "IerrorNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "IexceptionFlags",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "Istatus",
            _tcOf_members0,
            null);
          // The exception TypeCode lists the four members in the same order that read and write
          // use.
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (PrideTia.ICwServerExceptionHelper.id (), "ICwServerException", _members0);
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

  public static PrideTia.ICwServerException read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.ICwServerException value = new PrideTia.ICwServerException ();
    // read and discard the repository ID
    istream.read_string ();
    value.IerrorMessage = istream.read_string ();
    value.IerrorNumber = istream.read_long ();
    value.IexceptionFlags = istream.read_long ();
    value.Istatus = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.ICwServerException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_string (value.IerrorMessage);
    ostream.write_long (value.IerrorNumber);
    ostream.write_long (value.IexceptionFlags);
    ostream.write_long (value.Istatus);
  }

}
