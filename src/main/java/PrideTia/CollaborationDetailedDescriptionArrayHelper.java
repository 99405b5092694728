/*
 * Marshals arrays of CollaborationDetailedDescription records. write puts the element count as a
 * CORBA long, then each record through CollaborationDetailedDescriptionHelper, and read takes the
 * count, allocates the array and reads that many records back. insert and extract carry the same
 * bytes inside an Any, tagged with the type code from type.
 */
package PrideTia;

public abstract class CollaborationDetailedDescriptionArrayHelper 
{
  private static String  _id = "IDL:PrideTia/CollaborationDetailedDescriptionArray:1.0";

  public static void insert (org.omg.CORBA.Any a, CollaborationDetailedDescription[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Loads the bytes just written back into the Any, so the Any holds the encoded array under
    // this alias type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static CollaborationDetailedDescription[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built lazily under the class lock; insert calls this twice per insertion, and both calls
   * return the cached code.
   */
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = PrideTia.CollaborationDetailedDescriptionHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.CollaborationDetailedDescriptionArrayHelper.id (), "CollaborationDetailedDescriptionArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CollaborationDetailedDescription[] read (org.omg.CORBA.portable.InputStream istream)
  {
    CollaborationDetailedDescription value[] = null;
    // For example, a stream that starts with 3 yields a three-slot array, filled by three
    // successive record reads from the same stream.
    int length = istream.read_long ();
    value = new PrideTia.CollaborationDetailedDescription[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = PrideTia.CollaborationDetailedDescriptionHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CollaborationDetailedDescription[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      PrideTia.CollaborationDetailedDescriptionHelper.write (ostream, value[i]);
  }

}
