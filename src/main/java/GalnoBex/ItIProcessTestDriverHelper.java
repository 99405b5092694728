/*
 * Converts ItIProcessTestDriver references to and from CORBA streams and Any values, and narrows
 * generic references to this interface. Incoming references go through read, which uses
 * _ItIProcessTestDriverStub and then narrow. Outgoing references go through write. The TypeCode
 * and the narrow check both rely on the repository id in _id.
 */
package GalnoBex;

public abstract class ItIProcessTestDriverHelper
{
  private static String  _id = "IDL:GalnoBex/ItIProcessTestDriver:1.0";

  public static void insert (org.omg.CORBA.Any a, ItIProcessTestDriver that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The round trip through the Any's stream stores the reference together with this interface
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static ItIProcessTestDriver extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Created lazily on first use. The synchronized method ensures that only one TypeCode is ever
    // assigned.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (ItIProcessTestDriverHelper.id (), "ItIProcessTestDriver");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ItIProcessTestDriver read (org.omg.CORBA.portable.InputStream istream)
  {
    // The stub class tells the stream which local proxy type to build for the incoming reference.
    return narrow ((org.omg.CORBA.Object)istream.read_Object (_ItIProcessTestDriverStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ItIProcessTestDriver value)
  {
    ostream.write_Object ((org.omg.CORBA.Object)value);
  }

  public static ItIProcessTestDriver narrow (org.omg.CORBA.Object obj)
  {
    // Null gives null, and a local ItIProcessTestDriver is cast directly. A reference whose _is_a
    // check rejects the id raises BAD_PARAM. Otherwise a new stub wraps the existing delegate.
    if (obj == null)
      return null;
    else if (obj instanceof ItIProcessTestDriver)
      return (ItIProcessTestDriver)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _ItIProcessTestDriverStub stub = new _ItIProcessTestDriverStub (delegate);
      return stub;
    }
  }

}
