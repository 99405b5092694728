package GalnoBex;

public abstract class IconnectionHelper
{
  private static String  _id = "IDL:GalnoBex/Iconnection:1.0";

  /**
   * The value is written to a fresh stream, then read back so the Any holds it with this TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, Iconnection that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Iconnection extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Created lazily once; synchronized so concurrent first callers share a single TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IconnectionHelper.id (), "Iconnection");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Iconnection read (org.omg.CORBA.portable.InputStream istream)
  {
    // read_Object builds an _IconnectionStub for the reference, which narrow then returns.
    return narrow ((org.omg.CORBA.Object)istream.read_Object (_IconnectionStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Iconnection value)
  {
    ostream.write_Object ((org.omg.CORBA.Object)value);
  }

  /**
   * Null passes through, local instances are returned directly, and a reference failing _is_a gets
   * BAD_PARAM.
   */
  public static Iconnection narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Iconnection)
      return (Iconnection)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The stub shares obj's delegate and so talks to the same remote object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _IconnectionStub stub = new _IconnectionStub (delegate);
      return stub;
    }
  }

}
