/*
 * Converts IEventTableColumnNames structs to and from CORBA streams and Any containers and
 * supplies their TypeCode and repository ID. The struct is five strings, columnNameConnector,
 * columnNameDateTime, columnNameBusObj, columnNameVerb and columnNameOwner, sent in that order
 * with no repository ID in front. Since every field is a string, a change in order between read
 * and write would not fail on the stream; the values would just land in the wrong fields, so the
 * two methods and the TypeCode member list must change together.
 */
package PrideTia;


abstract public class IEventTableColumnNamesHelper
{
  /**
   * Identity of the struct TypeCode, returned by id(); it is not sent on the stream.
   */
  private static String  _id = "IDL:PrideTia/IEventTableColumnNames:1.0";

  /**
   * Marshals the five strings into a stream from the Any and has the Any read them back with the
   * struct TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.IEventTableColumnNames that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IEventTableColumnNames extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set only while the TypeCode is built; a nested type() call on this thread then returns a
   * recursive TypeCode instead of building again.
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
          // Each member uses an unbounded string TypeCode created with bound 0.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "columnNameConnector",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "columnNameDateTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "columnNameBusObj",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "columnNameVerb",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "columnNameOwner",
            _tcOf_members0,
            null);
          // Member order here must match read and write, for example connector first and owner
          // last.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.IEventTableColumnNamesHelper.id (), "IEventTableColumnNames", _members0);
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
   * For example, if write swapped columnNameBusObj and columnNameVerb, this read would put the
   * verb column name into columnNameBusObj without any error.
   */
  public static PrideTia.IEventTableColumnNames read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.IEventTableColumnNames value = new PrideTia.IEventTableColumnNames ();
    value.columnNameConnector = istream.read_string ();
    value.columnNameDateTime = istream.read_string ();
    value.columnNameBusObj = istream.read_string ();
    value.columnNameVerb = istream.read_string ();
    value.columnNameOwner = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IEventTableColumnNames value)
  {
    ostream.write_string (value.columnNameConnector);
    ostream.write_string (value.columnNameDateTime);
    ostream.write_string (value.columnNameBusObj);
    ostream.write_string (value.columnNameVerb);
    ostream.write_string (value.columnNameOwner);
  }

}
