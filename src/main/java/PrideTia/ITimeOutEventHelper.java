/*
 * Marshals ITimeOutEvent object references for the ORB: write puts a reference on an output
 * stream, and read takes one off an input stream and narrows it. insert and extract wrap the same
 * two steps around an Any. narrow turns a generic reference into the typed interface by wrapping
 * its delegate in a client stub, and type hands out one cached TypeCode.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

abstract public class ITimeOutEventHelper
{
  private static String  _id =
    "IDL:PrideTia/ITimeOutEvent:1.0";

  public static void insert (Any a, ITimeOutEvent that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reads the written reference back into the Any, typed with the interface TypeCode just set.
    a.read_value (out.create_input_stream (), type ());
  }

  public static ITimeOutEvent extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type ()
  {
    // Lazy one-time creation; synchronized so concurrent first callers all get the same TypeCode.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (ITimeOutEventHelper.id (), "ITimeOutEvent");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ITimeOutEvent read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_ITimeOutEventStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ITimeOutEvent value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static ITimeOutEvent narrow (org.omg.CORBA.Object obj)
  {
    // Null passes through as null; a reference whose _is_a check fails for this id throws
    // BAD_PARAM; otherwise its delegate is wrapped in a new stub.
    if (obj == null)
      return null;
    else if (obj instanceof ITimeOutEvent)
      return (ITimeOutEvent)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _ITimeOutEventStub stub = new _ITimeOutEventStub (delegate);
      return (ITimeOutEvent) stub;
    }
  }
}
