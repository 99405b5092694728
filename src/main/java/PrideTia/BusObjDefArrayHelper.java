/*
 * Converts BusinessObjectDefinitionId arrays to and from CORBA streams and Any values. Each array
 * is encoded as a 32-bit element count followed by the elements in order, each written by
 * BusinessObjectDefinitionIdHelper. insert and extract wrap write and read, and type lazily
 * creates the alias TypeCode they use.
 */
package PrideTia;

public abstract class BusObjDefArrayHelper
{
  private static String  _id = "IDL:PrideTia/BusObjDefArray:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.BusinessObjectDefinitionId[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The type is set on the Any before its value is loaded, and the same TypeCode is passed again
    // to read_value.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.BusinessObjectDefinitionId[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = PrideTia.BusinessObjectDefinitionIdHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      // The default ORB only serves here as a TypeCode factory. A sequence bound of 0 means
      // unbounded, and the alias adds the repository id from id().
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.BusObjDefArrayHelper.id (), "BusObjDefArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.BusinessObjectDefinitionId[] read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.BusinessObjectDefinitionId value[] = null;
    int _len0 = istream.read_long ();
    // The array is sized from the count on the wire. For example, 3 yields indices 0 to 2, each
    // filled in the order write emitted them. A negative count throws NegativeArraySizeException.
    value = new PrideTia.BusinessObjectDefinitionId[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.BusinessObjectDefinitionIdHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.BusinessObjectDefinitionId[] value)
  {
    // Calling this with a null array throws, because length is taken before any element is
    // written.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.BusinessObjectDefinitionIdHelper.write (ostream, value[_i0]);
  }

}
