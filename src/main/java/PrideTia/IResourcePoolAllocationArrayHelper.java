/*
 * Marshals IResourcePoolAllocation arrays as a length-prefixed CORBA sequence and passes each
 * element to IResourcePoolAllocationHelper. insert and extract use the same write and read over an
 * Any. type builds the alias TypeCode once and caches it under a class-level lock.
 */
package PrideTia;

abstract public class IResourcePoolAllocationArrayHelper
{
  private static String  _id = "IDL:PrideTia/IResourcePoolAllocationArray:1.0";

  public static void insert (org.omg.CORBA.Any a, IResourcePoolAllocation[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static IResourcePoolAllocation[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
      {
        org.omg.CORBA.TypeCode _ptc_0 = null;
        _ptc_0 = PrideTia.IResourcePoolAllocationHelper.type();
        _ptc_0 = org.omg.CORBA.ORB.init().create_sequence_tc(0, _ptc_0);
        __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(PrideTia.IResourcePoolAllocationArrayHelper.id(), "IResourcePoolAllocationArray", _ptc_0);
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IResourcePoolAllocation[] read (org.omg.CORBA.portable.InputStream istream)
  {
    IResourcePoolAllocation value[] = null;
    // The count comes first on the stream and fixes the array size; a count of 3, for example,
    // makes read consume exactly three elements next.
    int _len0 = istream.read_long ();
    value = new IResourcePoolAllocation[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = IResourcePoolAllocationHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IResourcePoolAllocation[] value)
  {
    // A null array cannot be written, because its length is taken here.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      IResourcePoolAllocationHelper.write (ostream, value[_i0]);
  }

}
