/*
 * Marshals PrideTia.BusObjAttr to and from CORBA streams and Any values, and describes it with a
 * struct TypeCode. read and write walk the five fields in one fixed order, which must also match
 * the member order type() declares. busObjDefId and each delimiter are handed to their own
 * helpers. insert and extract wrap read and write around an Any.
 */
package PrideTia;


abstract public class BusObjAttrHelper
{
  private static String  _id = "IDL:PrideTia/BusObjAttr:1.0";

  /**
   * Encodes the value into a stream the Any creates, then loads those bytes back into the Any,
   * tagged with type().
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.BusObjAttr that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.BusObjAttr extract (org.omg.CORBA.Any a)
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
          // Set only while a build is under way, so a nested request for this type during that
          // window gets a recursive TypeCode for this id instead of recursing forever.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "strBusObjName",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.BusinessObjectDefinitionIdHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "busObjDefId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "strAttributeName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "strAttrType",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.AttrDelimiterHelper.type ();
          // Bound 0 makes rDelimiters an unbounded sequence of AttrDelimiter.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "rDelimiters",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.BusObjAttrHelper.id (), "BusObjAttr", _members0);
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

  public static PrideTia.BusObjAttr read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.BusObjAttr value = new PrideTia.BusObjAttr ();
    value.strBusObjName = istream.read_string ();
    value.busObjDefId = PrideTia.BusinessObjectDefinitionIdHelper.read (istream);
    value.strAttributeName = istream.read_string ();
    value.strAttrType = istream.read_string ();
    // Sequences travel as a 32-bit count followed by the elements: a count of 2 reads two
    // AttrDelimiter values, and a count of 0 yields an empty array.
    int _len0 = istream.read_long ();
    value.rDelimiters = new PrideTia.AttrDelimiter[_len0];
    for (int _o0 = 0;_o0 < value.rDelimiters.length; ++_o0)
      value.rDelimiters[_o0] = PrideTia.AttrDelimiterHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.BusObjAttr value)
  {
    ostream.write_string (value.strBusObjName);
    PrideTia.BusinessObjectDefinitionIdHelper.write (ostream, value.busObjDefId);
    ostream.write_string (value.strAttributeName);
    ostream.write_string (value.strAttrType);
    // rDelimiters must not be null, because .length on null throws NullPointerException; the count
    // goes first so that read can size its array.
    ostream.write_long (value.rDelimiters.length);
    for (int _i0 = 0;_i0 < value.rDelimiters.length; ++_i0)
      PrideTia.AttrDelimiterHelper.write (ostream, value.rDelimiters[_i0]);
  }

}
