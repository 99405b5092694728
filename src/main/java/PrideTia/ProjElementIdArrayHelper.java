/*
 * Converts ProjElementId arrays to and from the IDL sequence ProjElementIdArray, both on CORBA
 * streams and inside Any values. Each element is encoded by ProjElementIdHelper, and the element
 * count comes first.
 */
package PrideTia;

abstract public class ProjElementIdArrayHelper
{
  private static String  _id = "IDL:PrideTia/ProjElementIdArray:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.ProjElementId[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads directly from the Any's stream without checking the Any's type code first.
   */
  public static PrideTia.ProjElementId[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls build and store only one type code; later calls
   * return the cached one.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
    __typeCode = PrideTia.ProjElementIdHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.ProjElementIdArrayHelper.id (), "ProjElementIdArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.ProjElementId[] read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.ProjElementId value[] = null;
    int _len0 = istream.read_long ();
    value = new PrideTia.ProjElementId[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.ProjElementIdHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.ProjElementId[] value)
  {
    // Two elements encode as the long 2 followed by each element in index order, which is the
    // order read expects.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.ProjElementIdHelper.write (ostream, value[_i0]);
  }

}
