/*
 * Converts IDomainMemberDef arrays to and from the CORBA wire form, handing each element to
 * IDomainMemberDefHelper. insert and extract move that same encoding into and out of an Any,
 * tagged with the type code that type() builds once and caches.
 */
package PrideTia;

abstract public class DomainMemberSeqHelper
{
  private static String  _id = "IDL:PrideTia/DomainMemberSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, IDomainMemberDef[] that)
  {
    // The array is encoded into a scratch stream from the Any, then read_value loads those bytes
    // back into the Any under this sequence's type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static IDomainMemberDef[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built once under the class lock: the element type code, wrapped as a sequence with bound 0
   * (unbounded), then aliased under the repository id.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = IDomainMemberDefHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.DomainMemberSeqHelper.id (), "DomainMemberSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IDomainMemberDef[] read (org.omg.CORBA.portable.InputStream istream)
  {
    IDomainMemberDef value[] = null;
    // The wire layout is a 32-bit count followed by that many elements, so a negative count makes
    // the array allocation throw.
    int _len0 = istream.read_long ();
    value = new IDomainMemberDef[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = IDomainMemberDefHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IDomainMemberDef[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      IDomainMemberDefHelper.write (ostream, value[_i0]);
  }

}
