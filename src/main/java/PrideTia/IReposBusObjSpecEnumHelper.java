/*
 * Marshals IReposBusObjSpecEnum references through streams and Any values and converts plain
 * object references to the typed interface. extract and read both end in narrow, and insert writes
 * through write.
 */
package PrideTia;

abstract public class IReposBusObjSpecEnumHelper
{
  private static String  _id = "IDL:PrideTia/IReposBusObjSpecEnum:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IReposBusObjSpecEnum that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IReposBusObjSpecEnum extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Shared by every caller once built; null means type() has not run yet.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The interface TypeCode pairs the repository id from id() with the simple interface name.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IReposBusObjSpecEnumHelper.id (), "IReposBusObjSpecEnum");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IReposBusObjSpecEnum read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IReposBusObjSpecEnumStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IReposBusObjSpecEnum value)
  {
    ostream.write_Object (value);
  }

  public static PrideTia.IReposBusObjSpecEnum narrow (org.omg.CORBA.Object obj)
  {
    // A null reference passes through as null instead of failing.
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IReposBusObjSpecEnum)
      return (PrideTia.IReposBusObjSpecEnum)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // A reference of a foreign Java class that passes the id check is wrapped in a new stub that
      // shares its delegate.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IReposBusObjSpecEnumStub (delegate);
    }
  }

}
