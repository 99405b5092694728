/*
 * Moves IconnectionCache references into and out of CORBA streams and Any values, and narrows
 * plain object references to the IconnectionCache type. extract and read both finish in narrow.
 * Both type() and narrow depend on the repository id held in _id.
 */
package GalnoBex;

public abstract class IconnectionCacheHelper
{
  private static String  _id = "IDL:GalnoBex/IconnectionCache:1.0";

  public static void insert (org.omg.CORBA.Any a, IconnectionCache that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Writing the reference and then reading it back through the Any's own stream stores the value
    // in the Any under this TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static IconnectionCache extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The interface TypeCode is built once, on the first call. Because the method is synchronized,
    // two concurrent first callers cannot each create one.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IconnectionCacheHelper.id (), "IconnectionCache");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IconnectionCache read (org.omg.CORBA.portable.InputStream istream)
  {
    // Passing the stub class lets the stream build an _IconnectionCacheStub for an incoming
    // reference before narrow checks it.
    return narrow ((org.omg.CORBA.Object)istream.read_Object (_IconnectionCacheStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IconnectionCache value)
  {
    ostream.write_Object ((org.omg.CORBA.Object)value);
  }

  public static IconnectionCache narrow (org.omg.CORBA.Object obj)
  {
    // Null passes through as null. A local IconnectionCache is simply cast. A reference that fails
    // the _is_a id check raises BAD_PARAM. Any other reference has its delegate reused by a new
    // stub.
    if (obj == null)
      return null;
    else if (obj instanceof IconnectionCache)
      return (IconnectionCache)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _IconnectionCacheStub stub = new _IconnectionCacheStub (delegate);
      return stub;
    }
  }

}
