/*
 * Marshals arrays of RelationshipDefinitionInstanceAttributes as the IDL sequence
 * RelationshipDefinitionInstanceAttributeArray. write sends the count and then each element
 * through RelationshipDefinitionInstanceAttributesHelper, and read reverses this. insert and
 * extract apply the pair to a CORBA Any.
 */
package PrideTia;

abstract public class RelationshipDefinitionInstanceAttributeArrayHelper
{
  private static String  _id = "IDL:PrideTia/RelationshipDefinitionInstanceAttributeArray:1.0";

  /**
   * Sets the Any's type code and encodes the array into a stream taken from the Any. It then loads
   * that encoding back into the Any with read_value, so extract can decode it later.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.RelationshipDefinitionInstanceAttributes[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.RelationshipDefinitionInstanceAttributes[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Cached after the first call. The alias wraps an unbounded sequence, so arrays of any length
   * match this type code.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
    __typeCode = PrideTia.RelationshipDefinitionInstanceAttributesHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.RelationshipDefinitionInstanceAttributeArrayHelper.id (), "RelationshipDefinitionInstanceAttributeArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.RelationshipDefinitionInstanceAttributes[] read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.RelationshipDefinitionInstanceAttributes value[] = null;
    int _len0 = istream.read_long ();
    value = new PrideTia.RelationshipDefinitionInstanceAttributes[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.RelationshipDefinitionInstanceAttributesHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.RelationshipDefinitionInstanceAttributes[] value)
  {
    // An empty array writes only the count 0 and reads back as a zero-length array.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.RelationshipDefinitionInstanceAttributesHelper.write (ostream, value[_i0]);
  }

}
