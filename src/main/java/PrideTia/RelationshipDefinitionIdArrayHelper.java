/*
 * Moves RelationshipDefinitionId arrays across CORBA as the sequence
 * RelationshipDefinitionIdArray. read and write mirror each other: the count comes first, then the
 * elements through RelationshipDefinitionIdHelper. insert and extract route an Any's content
 * through this pair, while type and id describe the sequence.
 */
package PrideTia;

abstract public class RelationshipDefinitionIdArrayHelper
{
  private static String  _id = "IDL:PrideTia/RelationshipDefinitionIdArray:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.RelationshipDefinitionId[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.RelationshipDefinitionId[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Builds the type code lazily in three steps: the element type, then an unbounded sequence of
   * it, then an alias under id(). ORB.init() with no arguments returns the shared singleton ORB
   * for these factory calls.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
    __typeCode = PrideTia.RelationshipDefinitionIdHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.RelationshipDefinitionIdArrayHelper.id (), "RelationshipDefinitionIdArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.RelationshipDefinitionId[] read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.RelationshipDefinitionId value[] = null;
    // The array is sized from this count before any element is read, so the stream must then hold
    // exactly that many elements.
    int _len0 = istream.read_long ();
    value = new PrideTia.RelationshipDefinitionId[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.RelationshipDefinitionIdHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.RelationshipDefinitionId[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.RelationshipDefinitionIdHelper.write (ostream, value[_i0]);
  }

}
