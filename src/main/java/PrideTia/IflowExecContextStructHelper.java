/*
 * Marshals IflowExecContextStruct values to and from CORBA streams and Any containers, and builds
 * the struct's TypeCode once, on first use. write emits objectEventId as a string, then
 * flowStatusTable as a long count followed by each element encoded by IflowExecStatusStructHelper.
 * read consumes the same items in the same order, so read, write and the TypeCode members must
 * change together.
 */
package PrideTia;


abstract public class IflowExecContextStructHelper
{
  private static String  _id = "IDL:PrideTia/IflowExecContextStruct:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IflowExecContextStruct that)
  {
    // insert first marshals the value into a buffer taken from the Any, then loads that buffer
    // back into the Any with this TypeCode, so the Any ends up holding the encoded data.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IflowExecContextStruct extract (org.omg.CORBA.Any a)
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
          // __active is true only while this block is building the TypeCode. A re-entrant call
          // during that time gets a recursive TypeCode keyed by repository id, so it does not
          // loop.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "objectEventId",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.IflowExecStatusStructHelper.type ();
          // Bound 0 makes the sequence unbounded, which matches the length-prefixed array that
          // read and write use.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "flowStatusTable",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.IflowExecContextStructHelper.id (), "IflowExecContextStruct", _members0);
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

  public static PrideTia.IflowExecContextStruct read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.IflowExecContextStruct value = new PrideTia.IflowExecContextStruct ();
    value.objectEventId = istream.read_string ();
    // A count of 2 allocates two slots and reads two nested structs, while a negative count makes
    // the array allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value.flowStatusTable = new PrideTia.IflowExecStatusStruct[_len0];
    for (int _o0 = 0;_o0 < value.flowStatusTable.length; ++_o0)
      value.flowStatusTable[_o0] = PrideTia.IflowExecStatusStructHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IflowExecContextStruct value)
  {
    ostream.write_string (value.objectEventId);
    ostream.write_long (value.flowStatusTable.length);
    for (int _i0 = 0;_i0 < value.flowStatusTable.length; ++_i0)
      PrideTia.IflowExecStatusStructHelper.write (ostream, value.flowStatusTable[_i0]);
  }

}
