/*
 * Encodes FailedEventDef structs, whose fields include a variable-length sequence of KeyAttrDef
 * entries, on CORBA streams and in Any values, and lazily builds and caches their struct TypeCode.
 * read and write walk the thirteen fields in one fixed order and hand each KeyAttrDef to
 * KeyAttrDefHelper; the sequence travels as an int count followed by that many entries. insert and
 * extract wrap read and write around an Any's streams.
 */
package PrideTia;


abstract public class FailedEventDefHelper
{
  /**
   * Repository ID naming the struct TypeCode and keying the recursive TypeCode that is returned if
   * type() re-enters during the build.
   */
  private static String  _id = "IDL:PrideTia/FailedEventDef:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.FailedEventDef that)
  {
    // Encodes the whole event, including each key entry, then loads the encoded stream into the
    // Any along with the TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.FailedEventDef extract (org.omg.CORBA.Any a)
  {
    // Decodes the Any as a FailedEventDef with no TypeCode comparison, so a mismatched payload is
    // misread.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set only for the duration of the build. KeyAttrDefHelper.type() is called inside that window,
   * and a call back into this method from there would receive the recursive placeholder.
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
          // Thirteen members in the same order that read and write use.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [13];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "nameOwner",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "nameConnector",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "nameBusObj",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "nameVerb",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "strTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "strMessage",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "wipIndex",
            _tcOf_members0,
            null);
          // The element TypeCode is fetched first and then wrapped in a sequence TypeCode; a bound
          // of 0 means the sequence has no maximum length.
          _tcOf_members0 = PrideTia.KeyAttrDefHelper.type ();
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "strbusObjKeys",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[8] = new org.omg.CORBA.StructMember (
            "nKeys",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[9] = new org.omg.CORBA.StructMember (
            "eventStatus",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "expirationTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[11] = new org.omg.CORBA.StructMember (
            "scenarioName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[12] = new org.omg.CORBA.StructMember (
            "scenarioState",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.FailedEventDefHelper.id (), "FailedEventDef", _members0);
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

  public static PrideTia.FailedEventDef read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.FailedEventDef value = new PrideTia.FailedEventDef ();
    value.nameOwner = istream.read_string ();
    value.nameConnector = istream.read_string ();
    value.nameBusObj = istream.read_string ();
    value.nameVerb = istream.read_string ();
    value.strTime = istream.read_string ();
    value.strMessage = istream.read_string ();
    value.wipIndex = istream.read_long ();
    // The sequence count precedes its elements. For example, a count of 3 allocates three slots
    // and calls KeyAttrDefHelper.read three times before nKeys is read. A negative count makes the
    // array allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value.strbusObjKeys = new PrideTia.KeyAttrDef[_len0];
    for (int _o0 = 0;_o0 < value.strbusObjKeys.length; ++_o0)
      value.strbusObjKeys[_o0] = PrideTia.KeyAttrDefHelper.read (istream);
    // nKeys is a separate int read after the sequence; read neither compares it with the array
    // length nor uses it to size the array.
    value.nKeys = istream.read_long ();
    value.eventStatus = istream.read_long ();
    value.expirationTime = istream.read_string ();
    value.scenarioName = istream.read_string ();
    value.scenarioState = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.FailedEventDef value)
  {
    ostream.write_string (value.nameOwner);
    ostream.write_string (value.nameConnector);
    ostream.write_string (value.nameBusObj);
    ostream.write_string (value.nameVerb);
    ostream.write_string (value.strTime);
    ostream.write_string (value.strMessage);
    ostream.write_long (value.wipIndex);
    // The array's own length is written as the sequence count, so a null strbusObjKeys throws
    // NullPointerException here, after the first seven fields are already written.
    ostream.write_long (value.strbusObjKeys.length);
    // Each entry is written in array order, which is the order read refills the array in.
    for (int _i0 = 0;_i0 < value.strbusObjKeys.length; ++_i0)
      PrideTia.KeyAttrDefHelper.write (ostream, value.strbusObjKeys[_i0]);
    // The remaining fields follow the sequence in the same order read expects: nKeys, eventStatus,
    // expirationTime, scenarioName and scenarioState.
    ostream.write_long (value.nKeys);
    ostream.write_long (value.eventStatus);
    ostream.write_string (value.expirationTime);
    ostream.write_string (value.scenarioName);
    ostream.write_long (value.scenarioState);
  }

}
