/*
 * Converts IBusObjSpecSession object references to and from CORBA streams and Any values, and
 * narrows generic references to this interface. Reading goes through read_Object with the stub
 * class and then narrow, and insert and extract reuse write and read, so every path shares the one
 * repository id and the lazily built type code.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/** Helper class for : IBusObjSpecSession
 */
public abstract class IBusObjSpecSessionHelper
{
  private static String  _id = "IDL:PrideTia/IBusObjSpecSession:1.0";

  public static void insert (Any a, IBusObjSpecSession that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static IBusObjSpecSession extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first callers build the type code only once; later calls
   * return the cached one.
   */
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = ORB.init ().create_interface_tc (IBusObjSpecSessionHelper.id (), "IBusObjSpecSession");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IBusObjSpecSession read (InputStream istream)
  {
    return narrow (istream.read_Object (_IBusObjSpecSessionStub.class));
  }

  public static void write (OutputStream ostream, IBusObjSpecSession value)
  {
    ostream.write_Object (value);
  }

  /**
   * Null passes through, a reference already of this type is cast, one whose _is_a rejects the id
   * raises BAD_PARAM, and any other gets a new stub over its delegate.
   */
  public static IBusObjSpecSession narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IBusObjSpecSession)
      return (PrideTia.IBusObjSpecSession)obj;
    else if (!obj._is_a (id ()))
      throw new BAD_PARAM ();
    else
    {
      Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
      return new PrideTia._IBusObjSpecSessionStub (delegate);
    }
  }

}
