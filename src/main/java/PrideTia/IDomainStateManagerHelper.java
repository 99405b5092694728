/*
 * Converts IDomainStateManager references to and from CORBA streams and Any values. Every stream
 * read passes through narrow, which turns a plain object reference into this interface, wrapping
 * other references in a _IDomainStateManagerStub that shares their delegate.
 */
package PrideTia;

public abstract class IDomainStateManagerHelper
{
  private static String _id = "IDL:PrideTia/IDomainStateManager:1.0";

  public static void insert (org.omg.CORBA.Any a, IDomainStateManager that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static IDomainStateManager extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;

  /**
   * Synchronized so concurrent first calls create and cache one interface TypeCode from the
   * default ORB; later calls return the cached one.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IDomainStateManagerHelper.id (), "IDomainStateManager");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IDomainStateManager read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IDomainStateManagerStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IDomainStateManager value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Null yields null and an object already of this type is just cast; other references are asked
   * _is_a with this repository id, and a false answer throws BAD_PARAM.
   */
  public static IDomainStateManager narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof IDomainStateManager)
      return (IDomainStateManager)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _IDomainStateManagerStub stub = new _IDomainStateManagerStub (delegate);
      return stub;
    }
  }

}
