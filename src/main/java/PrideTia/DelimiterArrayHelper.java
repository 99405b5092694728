/*
 * Marshals AttrDelimiter arrays under the DelimiterArray repository id. write emits a CORBA long
 * count, then each element through AttrDelimiterHelper, and read consumes that layout in order.
 * insert and extract wrap the encoding in an Any, typed by the cached code from type.
 */
package PrideTia;

public abstract class DelimiterArrayHelper 
{
  private static String  _id = "IDL:PrideTia/DelimiterArray:1.0";

  public static void insert (org.omg.CORBA.Any a, AttrDelimiter[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static AttrDelimiter[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = PrideTia.AttrDelimiterHelper.type ();
      // The element code comes from AttrDelimiterHelper, while the alias name and id use
      // DelimiterArray, so the type name on the wire differs from the Java element class.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.DelimiterArrayHelper.id (), "DelimiterArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static AttrDelimiter[] read (org.omg.CORBA.portable.InputStream istream)
  {
    AttrDelimiter value[] = null;
    int length = istream.read_long ();
    // A count of 0 returns an empty array; a negative count throws on allocation before any
    // element is read.
    value = new PrideTia.AttrDelimiter[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = PrideTia.AttrDelimiterHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, AttrDelimiter[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      PrideTia.AttrDelimiterHelper.write (ostream, value[i]);
  }

}
