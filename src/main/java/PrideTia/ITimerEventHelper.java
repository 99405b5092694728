/*
 * Static marshalling helpers for ITimerEvent object references. read and write move a reference
 * through CDR streams, and insert and extract carry it inside an Any. narrow converts a generic
 * CORBA object into the typed interface, wrapping it in a _ITimerEventStub when it is not already
 * one.
 */
package PrideTia;



public abstract class ITimerEventHelper
{
  private static String  _id = "IDL:PrideTia/ITimerEvent:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.ITimerEvent that)
  {
    // The reference is written to a scratch stream and read back, so the Any holds the value
    // together with its matching TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.ITimerEvent extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Builds the interface TypeCode on the first call and caches it; the method is synchronized so
   * that concurrent first calls share a single instance.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.ITimerEventHelper.id (), "ITimerEvent");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.ITimerEvent read (org.omg.CORBA.portable.InputStream istream)
  {
    // read_Object is given the stub class, so the ORB can build a stub directly and narrow returns
    // it without wrapping.
    return narrow (istream.read_Object (_ITimerEventStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.ITimerEvent value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static PrideTia.ITimerEvent narrow (org.omg.CORBA.Object obj)
  {
    // A null reference stays null. An object that fails the _is_a check raises BAD_PARAM.
    // Otherwise its delegate is wrapped in a new stub that refers to the same remote object.
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.ITimerEvent)
      return (PrideTia.ITimerEvent)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _ITimerEventStub (delegate);
    }
  }

}
