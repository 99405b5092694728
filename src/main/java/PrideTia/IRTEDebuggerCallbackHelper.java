/*
 * Converts debugger-callback object references to and from CORBA streams and Any values. It builds
 * the interface TypeCode once, caches it, and narrows generic references to the typed interface,
 * wrapping remote ones in a stub.
 */
package PrideTia;

/**
 * the debugger callback.
 */
public abstract class IRTEDebuggerCallbackHelper
{
  private static String  _id = "IDL:PrideTia/IRTEDebuggerCallback:1.0";

  public static void insert (org.omg.CORBA.Any a, IRTEDebuggerCallback that)
  {
    // The reference is written to a scratch stream first, then that stream is loaded back into the
    // Any together with the TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static IRTEDebuggerCallback extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized, so concurrent first calls build the cached TypeCode only once.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IRTEDebuggerCallbackHelper.id (), "IRTEDebuggerCallback");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IRTEDebuggerCallback read (org.omg.CORBA.portable.InputStream istream)
  {
	return narrow (istream.read_Object (_IRTEDebuggerCallbackStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IRTEDebuggerCallback value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * A null reference maps to null and a local instance is simply cast. Otherwise _is_a checks the
   * id, which may contact the remote object, and a mismatch raises BAD_PARAM.
   */
  public static IRTEDebuggerCallback narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof IRTEDebuggerCallback)
      return (IRTEDebuggerCallback)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IRTEDebuggerCallbackStub (delegate);
    }
  }

}
