/*
 * Moves IReposBenchmark object references between CORBA streams, Any values and typed Java
 * references. The read and extract paths pass through narrow, which turns a plain CORBA reference
 * into an IReposBenchmark stub. The write and insert paths hand the reference straight to
 * write_Object. The interface TypeCode is built lazily and reused by insert and
 * IReposBenchmarkHolder.
 */
package PrideTia;

abstract public class IReposBenchmarkHelper
{
  private static String  _id = "IDL:PrideTia/IReposBenchmark:1.0";

  /**
   * The reference is written into a stream made by the Any and read back with the interface
   * TypeCode, so the Any holds the reference tagged with that type.
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.IReposBenchmark that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IReposBenchmark extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized lazy creation: the first call builds an interface TypeCode from id() with the
   * default ORB, and later calls return the same object.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.IReposBenchmarkHelper.id (), "IReposBenchmark");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IReposBenchmark read (org.omg.CORBA.portable.InputStream istream)
  {
    return PrideTia.IReposBenchmarkHelper.narrow (istream.read_Object (_IReposBenchmarkStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IReposBenchmark value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static PrideTia.IReposBenchmark narrow (org.omg.CORBA.Object obj)
  {
    // A null reference gives null, and a local implementation is returned directly. Otherwise the
    // target is asked whether it supports the id, BAD_PARAM is thrown if not, and a new stub is
    // built on the reference's delegate.
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IReposBenchmark)
      return (PrideTia.IReposBenchmark)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IReposBenchmarkStub (delegate);
    }
  }

}
