/*
 * Marshals RelationshipInstance between Java objects and CORBA streams; the struct holds a
 * relationship name, an integer instance id, an identity flag and a list of participant instances.
 * write emits the fields in order, and sends the participant list as a count followed by each
 * element through ParticipantInstanceHelper. read consumes them in the same order. type caches one
 * struct TypeCode built with ParticipantInstanceHelper's TypeCode, and insert and extract reuse
 * write and read for Any values.
 */
package PrideTia;


abstract public class RelationshipInstanceHelper
{
  private static String  _id = "IDL:PrideTia/RelationshipInstance:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.RelationshipInstance that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.RelationshipInstance extract (org.omg.CORBA.Any a)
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
          // __active is true only while the members are being assembled. A nested call to type on
          // the same thread during that window returns a recursive TypeCode naming _id instead of
          // starting another build.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "relationshipName",
            _tcOf_members0,
            null);
          // An IDL long is 32 bits, matching the int that read_long and write_long carry for
          // instanceId.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "instanceId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "isIdentityRelationship",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.ParticipantInstanceHelper.type ();
          // Unbounded sequence, since the bound is 0.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "participantInstances",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.RelationshipInstanceHelper.id (), "RelationshipInstance", _members0);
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

  public static PrideTia.RelationshipInstance read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.RelationshipInstance value = new PrideTia.RelationshipInstance ();
    value.relationshipName = istream.read_string ();
    value.instanceId = istream.read_long ();
    value.isIdentityRelationship = istream.read_boolean ();
    // For three participants the stream holds the count 3 and then three participant records. read
    // allocates exactly that many slots before filling them, and a negative count throws at
    // allocation.
    int _len0 = istream.read_long ();
    value.participantInstances = new PrideTia.ParticipantInstance[_len0];
    for (int _o0 = 0;_o0 < value.participantInstances.length; ++_o0)
      value.participantInstances[_o0] = PrideTia.ParticipantInstanceHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.RelationshipInstance value)
  {
    ostream.write_string (value.relationshipName);
    ostream.write_long (value.instanceId);
    ostream.write_boolean (value.isIdentityRelationship);
    // participantInstances must be non-null, and its length becomes the count that read uses to
    // size the array.
    ostream.write_long (value.participantInstances.length);
    for (int _i0 = 0;_i0 < value.participantInstances.length; ++_i0)
      PrideTia.ParticipantInstanceHelper.write (ostream, value.participantInstances[_i0]);
  }

}
