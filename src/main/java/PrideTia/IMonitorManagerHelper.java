/*
 * Marshalling utilities for IMonitorManager references. write puts a reference on a stream; read
 * takes one back as a _IMonitorManagerStub and narrows it. insert and extract carry the reference
 * through a CORBA Any, using the interface TypeCode that type creates lazily.
 */
package PrideTia;

abstract public class IMonitorManagerHelper
{
  private static String  _id = "IDL:PrideTia/IMonitorManager:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IMonitorManager that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Loads the written stream into the Any, so the Any holds the marshalled reference with its
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IMonitorManager extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls build only one TypeCode, which is created through
   * the ORB.init() singleton and cached from then on.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.IMonitorManagerHelper.id (), "IMonitorManager");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IMonitorManager read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IMonitorManagerStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IMonitorManager value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Null stays null, and an object that is already typed is returned as is. Otherwise _is_a checks
   * the repository id, which may contact the remote object, and a mismatch throws BAD_PARAM. A
   * match is wrapped in a new stub that shares the original's delegate.
   */
  public static PrideTia.IMonitorManager narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IMonitorManager)
      return (PrideTia.IMonitorManager)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IMonitorManagerStub (delegate);
    }
  }

}
