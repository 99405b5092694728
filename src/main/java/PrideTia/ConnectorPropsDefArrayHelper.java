/*
 * Marshals ConnectorPropsDef arrays as a CORBA sequence: a long count first, then each element in
 * index order through ConnectorPropsDefHelper, with read taking them back in the same order.
 * insert and extract wrap that encoding in an Any, and type builds the aliased sequence type code
 * once and caches it.
 */
package PrideTia;

public abstract class ConnectorPropsDefArrayHelper 
{
  private static String  _id = "IDL:PrideTia/ConnectorPropsDefArray:1.0";

  public static void insert (org.omg.CORBA.Any a, ConnectorPropsDef[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ConnectorPropsDef[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = PrideTia.ConnectorPropsDefHelper.type ();
      // Bound 0 marks the sequence as unbounded; the alias then names it with the repository id in
      // _id.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.ConnectorPropsDefArrayHelper.id (), "ConnectorPropsDefArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ConnectorPropsDef[] read (org.omg.CORBA.portable.InputStream istream)
  {
    ConnectorPropsDef value[] = null;
    int length = istream.read_long ();
    // The array is sized from the count alone, so a count of 0 returns an empty array and a
    // negative one throws before any element is read.
    value = new PrideTia.ConnectorPropsDef[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = PrideTia.ConnectorPropsDefHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ConnectorPropsDef[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      PrideTia.ConnectorPropsDefHelper.write (ostream, value[i]);
  }

}
