/*
 * Converts IEngine references to and from CORBA streams and Any values, with narrow checking and
 * adapting plain object references. read passes the stub class to read_Object and then narrows the
 * result, so callers get an IEngine, null, or a BAD_PARAM exception.
 */
package PrideTia;

public abstract class IEngineHelper
{
  private static String _id = "IDL:PrideTia/IEngine:1.0";

  /**
   * Writes the reference to a scratch stream, then loads that encoding into the Any together with
   * the interface TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, IEngine that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static IEngine extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;

  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IEngineHelper.id (), "IEngine");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IEngine read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IEngineStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IEngine value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static IEngine narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof IEngine)
      return (IEngine)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // A reference that passed _is_a but is not an IEngine gets a new _IEngineStub over its own
      // delegate.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _IEngineStub stub = new _IEngineStub (delegate);
      return stub;
    }
  }

}
