/*
 * Converts NativeMapDLMInfo values to and from CORBA streams and Any containers, and supplies a
 * TypeCode describing their twelve members. write and read walk the fields in one fixed order.
 * They pass the dlm field to DlmIdHelper and each element of the two parameter arrays to
 * NativeMapDLMParmInfoHelper, and insert and extract are built on them. type() builds the struct
 * TypeCode once and caches it in a static field shared by all callers. The member order in type(),
 * read and write must stay identical, because the stream carries values only and no field names.
 */
package PrideTia;


abstract public class NativeMapDLMInfoHelper
{
  /**
   * Repository ID of the struct: type() passes it to create_struct_tc and to the recursive
   * TypeCode, and id() returns it.
   */
  private static String  _id = "IDL:PrideTia/NativeMapDLMInfo:1.0";

  /**
   * Sets the Any's TypeCode, marshals the value into an output stream taken from that Any, then
   * loads those bytes back into the Any, so it carries both the type and the contents.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.NativeMapDLMInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads straight from the Any's stream without comparing its TypeCode with type(), so the caller
   * must already know that the Any holds this struct.
   */
  public static PrideTia.NativeMapDLMInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached struct TypeCode; it stays null until type() finishes its first build.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the TypeCode, so a nested call that comes back into this
   * helper during that build can be detected.
   */
  private static boolean __active = false;
  /**
   * Builds the TypeCode lazily: the method lock and the lock on TypeCode.class make builders take
   * turns, and the repeated null checks skip the build once the cache is set.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Java monitors are reentrant, so if building a member's TypeCode leads back into this
          // method on the same thread, it arrives here with __active set. It then receives a
          // recursive TypeCode referring to _id instead of looping, and that result is not cached.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Twelve slots, one per field handled by write, in the same order.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [12];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Member TypeCodes come from the nested helpers, so this first build may also trigger
          // their own lazy builds.
          _tcOf_members0 = PrideTia.DlmIdHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "dlm",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "isFrozen",
            _tcOf_members0,
            null);
          // A bound of 0 in create_string_tc means the string is unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "description",
            _tcOf_members0,
            null);
          // tk_long is the 32-bit integer kind, matching the int values moved by read_long and
          // write_long.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "ownerType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "creationDate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "lastModified",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "traceLevel",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[7] = new org.omg.CORBA.StructMember (
            "isCompiled",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "classPath",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[9] = new org.omg.CORBA.StructMember (
            "methodName",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.NativeMapDLMParmInfoHelper.type ();
          // Wraps the element TypeCode in an unbounded sequence (bound 0); outputParms below is
          // built the same way.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "inputParms",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.NativeMapDLMParmInfoHelper.type ();
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[11] = new org.omg.CORBA.StructMember (
            "outputParms",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.NativeMapDLMInfoHelper.id (), "NativeMapDLMInfo", _members0);
          // Cleared after the TypeCode is cached, so later calls take the fast path through the
          // null checks.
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
   * Rebuilds the struct field by field in wire order; each sequence arrives as a 32-bit count
   * followed by that many elements.
   */
  public static PrideTia.NativeMapDLMInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.NativeMapDLMInfo value = new PrideTia.NativeMapDLMInfo ();
    value.dlm = PrideTia.DlmIdHelper.read (istream);
    value.isFrozen = istream.read_boolean ();
    value.description = istream.read_string ();
    value.ownerType = istream.read_long ();
    value.creationDate = istream.read_string ();
    value.lastModified = istream.read_string ();
    value.traceLevel = istream.read_long ();
    value.isCompiled = istream.read_boolean ();
    value.classPath = istream.read_string ();
    value.methodName = istream.read_string ();
    // The count read from the stream sizes the array. For example, 2 gives a two-element array
    // filled by two nested reads, and 0 gives an empty array. A negative count makes the array
    // allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value.inputParms = new PrideTia.NativeMapDLMParmInfo[_len0];
    for (int _o0 = 0;_o0 < value.inputParms.length; ++_o0)
      value.inputParms[_o0] = PrideTia.NativeMapDLMParmInfoHelper.read (istream);
    int _len1 = istream.read_long ();
    value.outputParms = new PrideTia.NativeMapDLMParmInfo[_len1];
    for (int _o1 = 0;_o1 < value.outputParms.length; ++_o1)
      value.outputParms[_o1] = PrideTia.NativeMapDLMParmInfoHelper.read (istream);
    return value;
  }

  /**
   * Writes the fields in exactly the order read consumes them.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.NativeMapDLMInfo value)
  {
    PrideTia.DlmIdHelper.write (ostream, value.dlm);
    ostream.write_boolean (value.isFrozen);
    ostream.write_string (value.description);
    ostream.write_long (value.ownerType);
    ostream.write_string (value.creationDate);
    ostream.write_string (value.lastModified);
    ostream.write_long (value.traceLevel);
    ostream.write_boolean (value.isCompiled);
    ostream.write_string (value.classPath);
    ostream.write_string (value.methodName);
    // Each array goes out as its length and then its elements, so three input parameters write 3
    // followed by three nested structs; a null array throws NullPointerException at the length
    // access.
    ostream.write_long (value.inputParms.length);
    for (int _i0 = 0;_i0 < value.inputParms.length; ++_i0)
      PrideTia.NativeMapDLMParmInfoHelper.write (ostream, value.inputParms[_i0]);
    ostream.write_long (value.outputParms.length);
    for (int _i0 = 0;_i0 < value.outputParms.length; ++_i0)
      PrideTia.NativeMapDLMParmInfoHelper.write (ostream, value.outputParms[_i0]);
  }

}
