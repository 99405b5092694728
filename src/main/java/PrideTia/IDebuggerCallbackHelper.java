/*
 * Converts IDebuggerCallback object references to and from CORBA streams and Any values, and
 * narrows plain CORBA objects to the typed interface. Both insert and read go through write and
 * narrow, and type builds one shared TypeCode from the repository ID the first time it is asked
 * for.
 */
package PrideTia;

public abstract class IDebuggerCallbackHelper
{
  private static String  _id = "IDL:PrideTia/IDebuggerCallback:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IDebuggerCallback that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Loads the bytes just marshaled back into the Any under the interface TypeCode, so the Any
    // now holds the reference.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IDebuggerCallback extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls all get one cached TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.IDebuggerCallbackHelper.id (), "IDebuggerCallback");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IDebuggerCallback read (org.omg.CORBA.portable.InputStream istream)
  {
    // read_Object is given the stub class to build when the reference is not local.
    return narrow (istream.read_Object (_IDebuggerCallbackStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IDebuggerCallback value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static PrideTia.IDebuggerCallback narrow (org.omg.CORBA.Object obj)
  {
    // A null reference passes through as null, and a local implementation is simply cast. Any
    // other object is asked whether it supports this ID: BAD_PARAM if not, otherwise its delegate
    // is wrapped in a new stub.
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IDebuggerCallback)
      return (PrideTia.IDebuggerCallback)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IDebuggerCallbackStub (delegate);
    }
  }

}
