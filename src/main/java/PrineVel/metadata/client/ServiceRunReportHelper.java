/*
 * Moves ServiceRunReport values into and out of CORBA streams and Any values using the value-type
 * encoding of the Serializable class. insert and extract delegate to write and read, and all of
 * them share one TypeCode that type builds lazily and keeps in a static field.
 */
package PrineVel.metadata.client;


/**
 * Marshals ServiceRunReport by value (RMI-IIOP value encoding of the Serializable class).
 */
abstract public class ServiceRunReportHelper
{
  private static String  _id = "IDL:PrineVel/metadata/client/ServiceRunReport:1.0";

  public static void insert (org.omg.CORBA.Any a, PrineVel.metadata.client.ServiceRunReport that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrineVel.metadata.client.ServiceRunReport extract (org.omg.CORBA.Any a)
  {
    // Reads straight from the Any's stream without comparing the Any's TypeCode with type().
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // ORB.init() with no arguments returns the singleton ORB, which serves here only to create
      // the TypeCode.
      __typeCode = org.omg.CORBA.ORB.init ().create_value_tc (_id, "ServiceRunReport", org.omg.CORBA.VM_NONE.value, null, new org.omg.CORBA.ValueMember[0]);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrineVel.metadata.client.ServiceRunReport read (org.omg.CORBA.portable.InputStream istream)
  {
    // The stream must be a CORBA_2_3 stream, or the cast throws ClassCastException.
    return (PrineVel.metadata.client.ServiceRunReport) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value (PrineVel.metadata.client.ServiceRunReport.class);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrineVel.metadata.client.ServiceRunReport value)
  {
    ((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value (value, PrineVel.metadata.client.ServiceRunReport.class);
  }

}
