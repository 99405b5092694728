/*
 * Marshals MapsAssociated arrays as a length-prefixed CORBA sequence and wraps them in Any values,
 * with MapsAssociatedHelper handling each element. read and write share one layout, an int count
 * followed by the records, and type describes it.
 */
package PrideTia;

public abstract class MapsAssociatedArrayHelper
{
  private static String  _id = "IDL:PrideTia/MapsAssociatedArray:1.0";

  public static void insert (org.omg.CORBA.Any a, MapsAssociated[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The value is written to a scratch stream first, then read back into the Any under this type
    // code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static MapsAssociated[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {

      __typeCode = PrideTia.MapsAssociatedHelper.type ();
      // Bound 0 makes the sequence unbounded before it is aliased under this helper's id.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.MapsAssociatedArrayHelper.id (), "MapsAssociatedArray", __typeCode);




    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static MapsAssociated[] read (org.omg.CORBA.portable.InputStream istream)
  {
    MapsAssociated value[] = null;
    // The count decides the array size: a count of 3 yields three slots, filled by three element
    // reads in order.
    int _len0 = istream.read_long ();
    value = new MapsAssociated[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
    {
      value[_o1] = PrideTia.MapsAssociatedHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, MapsAssociated[] value)
  {
    // Writes the count, then each element; value must not be null.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      PrideTia.MapsAssociatedHelper.write (ostream, value[_i0]);
    }
  }

}
