/*
 * Marshals IRunTimeEntity references. write puts the reference on the stream; read takes one off
 * as a _IRunTimeEntityStub candidate and passes it to narrow. insert and extract wrap those two
 * calls around an Any. narrow accepts null, returns unchanged any object that already implements
 * the interface, and otherwise asks the object whether it supports the repository id before
 * building a stub on its delegate.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

public abstract class IRunTimeEntityHelper
{
  private static String _id = "IDL:PrideTia/IRunTimeEntity:1.0";

  public static void insert (Any a, IRunTimeEntity that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static IRunTimeEntity extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
      {
        __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IRunTimeEntityHelper.id (), "IRunTimeEntity");
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IRunTimeEntity read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IRunTimeEntityStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IRunTimeEntity value)
  {
    ostream.write_Object (value);
  }

  public static IRunTimeEntity narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof IRunTimeEntity)
      return (IRunTimeEntity)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
      {
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        return new _IRunTimeEntityStub (delegate);
      }
  }
}
