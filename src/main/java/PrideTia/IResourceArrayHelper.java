/*
 * Marshals IResource arrays as a CORBA sequence. write emits the element count and then each
 * element through IResourceHelper; read takes the count first, sizes the array, then reads that
 * many elements. insert and extract wrap the same calls around an Any, and type builds and caches
 * an alias TypeCode over the sequence.
 */
package PrideTia;

abstract public class IResourceArrayHelper
{
  private static String  _id = "IDL:PrideTia/IResourceArray:1.0";

  public static void insert (org.omg.CORBA.Any a, IResource[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static IResource[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
      {
        org.omg.CORBA.TypeCode _ptc_0 = null;
        _ptc_0 = PrideTia.IResourceHelper.type();
        // Bound 0 marks the sequence as unbounded.
        _ptc_0 = org.omg.CORBA.ORB.init().create_sequence_tc(0, _ptc_0);
        __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(PrideTia.IResourceArrayHelper.id(), "IResourceArray", _ptc_0);
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IResource[] read (org.omg.CORBA.portable.InputStream istream)
  {
    IResource value[] = null;
    int _len0 = istream.read_long ();
    value = new IResource[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = IResourceHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IResource[] value)
  {
    // value must not be null, since its length is read here; an empty array writes just a zero
    // count.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      IResourceHelper.write (ostream, value[_i0]);
  }

}
