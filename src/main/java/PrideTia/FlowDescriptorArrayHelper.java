/*
 * Converts arrays of IComponentFlowDescriptor references to and from the CORBA wire form, handing
 * each element to IComponentFlowDescriptorHelper. insert and extract move that encoding through an
 * Any, and type() lazily builds and caches the aliased sequence type code.
 */
package PrideTia;

abstract public class FlowDescriptorArrayHelper
{
  private static String  _id = "IDL:PrideTia/FlowDescriptorArray:1.0";

  public static void insert (org.omg.CORBA.Any a, IComponentFlowDescriptor[] that)
  {
    // Encodes into a scratch stream from the Any, then reloads the bytes into the Any with this
    // type code, so later changes to the array do not affect it.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static IComponentFlowDescriptor[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The first call wraps the element type code as an unbounded sequence (bound 0) and aliases it
    // as FlowDescriptorArray; later calls return the cached value.
    if (__typeCode == null)
    {
      __typeCode = IComponentFlowDescriptorHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.FlowDescriptorArrayHelper.id (), "FlowDescriptorArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IComponentFlowDescriptor[] read (org.omg.CORBA.portable.InputStream istream)
  {
    IComponentFlowDescriptor value[] = null;
    // A 32-bit count comes first, and each element is then read by the element helper in order; a
    // negative count makes the allocation throw.
    int _len0 = istream.read_long ();
    value = new IComponentFlowDescriptor[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = IComponentFlowDescriptorHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IComponentFlowDescriptor[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      IComponentFlowDescriptorHelper.write (ostream, value[_i0]);
  }

}
