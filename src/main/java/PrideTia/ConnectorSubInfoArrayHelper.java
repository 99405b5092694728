/*
 * Marshals ConnectorSubInfo arrays. write sends the length as a CORBA long, then each record
 * through ConnectorSubInfoHelper, and read rebuilds the array from that count. insert and extract
 * carry the same encoding inside an Any typed by type.
 */
package PrideTia;

public abstract class ConnectorSubInfoArrayHelper 
{
  private static String  _id = "IDL:PrideTia/ConnectorSubInfoArray:1.0";

  public static void insert (org.omg.CORBA.Any a, ConnectorSubInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reads the just-written bytes into the Any; the earlier a.type call has already set the type,
    // and read_value sets it again with the same code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static ConnectorSubInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Lazy and synchronized, so the element, sequence and alias type codes are built once and the
   * cached result is returned afterwards.
   */
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = PrideTia.ConnectorSubInfoHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.ConnectorSubInfoArrayHelper.id (), "ConnectorSubInfoArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ConnectorSubInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    ConnectorSubInfo value[] = null;
    int length = istream.read_long ();
    // For example, a leading count of 2 gives a two-slot array, filled by two successive
    // ConnectorSubInfoHelper reads.
    value = new PrideTia.ConnectorSubInfo[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = PrideTia.ConnectorSubInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ConnectorSubInfo[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      PrideTia.ConnectorSubInfoHelper.write (ostream, value[i]);
  }

}
