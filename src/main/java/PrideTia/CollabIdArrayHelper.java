/*
 * Converts CollabId arrays to and from CORBA streams and Any values. write emits the element count
 * as a CORBA long, then each element through CollabIdHelper, and read consumes the same layout in
 * the same order. insert and extract reuse that encoding inside an Any, and type supplies the
 * matching type code, built on first use.
 */
package PrideTia;

public abstract class CollabIdArrayHelper 
{
  private static String  _id = "IDL:PrideTia/CollabIdArray:1.0";

  public static void insert (org.omg.CORBA.Any a, CollabId[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static CollabId[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized, so the type code is built once even when the first callers arrive together. It
   * is built as the element type, wrapped as a sequence with bound 0 (unbounded), then aliased
   * under the repository id.
   */
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = PrideTia.CollabIdHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.CollabIdArrayHelper.id (), "CollabIdArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CollabId[] read (org.omg.CORBA.portable.InputStream istream)
  {
    CollabId value[] = null;
    int length = istream.read_long ();
    // A count of 0 gives an empty array; a negative count makes the allocation throw
    // NegativeArraySizeException.
    value = new PrideTia.CollabId[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = PrideTia.CollabIdHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CollabId[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      PrideTia.CollabIdHelper.write (ostream, value[i]);
  }

}
