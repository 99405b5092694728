/*
 * Marshals MercatorMapInstanceAttributes arrays as a length-prefixed CORBA sequence and wraps them
 * in Any values. Each element goes through MercatorMapInstanceAttributesHelper; read and write
 * must keep the same layout of an int count followed by that many records.
 */
package PrideTia;

public abstract class MercatorMapInstanceAttributeArrayHelper
{
  private static String  _id = "IDL:PrideTia/MercatorMapInstanceAttributeArray:1.0";

  public static void insert (org.omg.CORBA.Any a, MercatorMapInstanceAttributes[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reloading the written stream into the Any keeps its contents consistent with the type code
    // just set.
    a.read_value (out.create_input_stream (), type ());
  }

  public static MercatorMapInstanceAttributes[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {

      __typeCode = PrideTia.MercatorMapInstanceAttributesHelper.type ();
      // Bound 0 makes the sequence unbounded; the alias then names it with this helper's id.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.MercatorMapInstanceAttributeArrayHelper.id (), "MercatorMapInstanceAttributeArray", __typeCode);




    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static MercatorMapInstanceAttributes[] read (org.omg.CORBA.portable.InputStream istream)
  {
    MercatorMapInstanceAttributes value[] = null;
    // The count sets the array size: a count of 2 reads two records in order.
    int _len0 = istream.read_long ();
    value = new MercatorMapInstanceAttributes[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
    {
      value[_o1] = PrideTia.MercatorMapInstanceAttributesHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, MercatorMapInstanceAttributes[] value)
  {
    // Writes the count then each element; value must not be null.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      PrideTia.MercatorMapInstanceAttributesHelper.write (ostream, value[_i0]);
    }
  }

}
