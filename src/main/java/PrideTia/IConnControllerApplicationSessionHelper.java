/*
 * Static marshalling support for IConnControllerApplicationSession references: stream read and
 * write, Any insertion and extraction, a lazily built TypeCode, and narrowing. read relies on
 * narrow to turn the decoded object into the typed interface.
 */
package PrideTia;

abstract public class IConnControllerApplicationSessionHelper
{
  private static String  _id = "IDL:PrideTia/IConnControllerApplicationSession:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IConnControllerApplicationSession that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Writing the reference out and reading it back leaves the Any holding it in marshalled form,
    // under the TypeCode set just above.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IConnControllerApplicationSession extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls build the TypeCode only once, using the singleton
   * ORB.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc(PrideTia.IConnControllerApplicationSessionHelper.id (), "IConnControllerApplicationSession");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IConnControllerApplicationSession read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IConnControllerApplicationSessionStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IConnControllerApplicationSession value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Null stays null and a local implementation is cast directly. Otherwise _is_a checks the
   * repository id, possibly remotely; a failed check raises BAD_PARAM, and a passed one yields a
   * new stub that shares the original delegate.
   */
  public static PrideTia.IConnControllerApplicationSession narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IConnControllerApplicationSession)
      return (PrideTia.IConnControllerApplicationSession)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IConnControllerApplicationSessionStub (delegate);
    }
  }

} // class IConnControllerApplicationSessionHelper
