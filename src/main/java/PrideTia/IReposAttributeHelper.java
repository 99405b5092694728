/*
 * Converts IReposAttribute object references to and from CORBA streams and Any values, and narrows
 * plain CORBA references to the interface. The read and extract paths go through narrow. The
 * insert and write paths pass the reference to write_Object unchanged. The TypeCode that insert
 * uses is built once and then shared.
 */
package PrideTia;

abstract public class IReposAttributeHelper
{
  private static String  _id = "IDL:PrideTia/IReposAttribute:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IReposAttribute that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IReposAttribute extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized, so concurrent first callers build the TypeCode only once; it is an interface
   * TypeCode keyed by the repository id from id().
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.IReposAttributeHelper.id (), "IReposAttribute");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IReposAttribute read (org.omg.CORBA.portable.InputStream istream)
  {
    return PrideTia.IReposAttributeHelper.narrow (istream.read_Object (_IReposAttributeStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IReposAttribute value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static PrideTia.IReposAttribute narrow (org.omg.CORBA.Object obj)
  {
    // A null reference narrows to null, and a local object that already implements the interface
    // is returned as is. Otherwise the target's _is_a must accept the id or BAD_PARAM is thrown,
    // and the reference's existing delegate is wrapped in a new stub.
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IReposAttribute)
      return (PrideTia.IReposAttribute)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IReposAttributeStub (delegate);
    }
  }

}
