/*
 * Converts IReposVerbEnum object references to and from CORBA streams and Any values. insert and
 * extract go through write and read. read takes a reference off the stream and hands it to narrow,
 * which checks it against the repository id before wrapping its delegate in a _IReposVerbEnumStub.
 * The interface TypeCode is built once and then cached for every caller.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

public abstract class IReposVerbEnumHelper
{
  private static String _id = "IDL:PrideTia/IReposVerbEnum:1.0";

  public static void insert (Any a, IReposVerbEnum that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Loads the reference just written back into the Any, under the interface TypeCode set two
    // lines above.
    a.read_value (out.create_input_stream (), type ());
  }

  public static IReposVerbEnum extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
      {
        __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IReposVerbEnumHelper.id (), "IReposVerbEnum");
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IReposVerbEnum read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IReposVerbEnumStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IReposVerbEnum value)
  {
    ostream.write_Object (value);
  }

  public static IReposVerbEnum narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof IReposVerbEnum)
      return (IReposVerbEnum)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
      {
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        return new _IReposVerbEnumStub (delegate);
      }
  }

}
