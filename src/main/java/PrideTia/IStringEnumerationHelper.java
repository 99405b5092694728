/*
 * Converts IStringEnumeration references to and from CORBA streams and Any values, and supplies
 * the interface's repository id and TypeCode. read and extract both end in narrow, which wraps a
 * plain object reference in a client stub once it passes the type check. The holder and skeleton
 * for this interface build on these static methods.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

abstract public class IStringEnumerationHelper
{
  private static String  _id =
    "IDL:PrideTia/IStringEnumeration:1.0";

  public static void insert (Any a, IStringEnumeration that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Copies the bytes just written back into the Any under the interface TypeCode, so the Any
    // ends up holding the reference.
    a.read_value (out.create_input_stream (), type ());
  }

  public static IStringEnumeration extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type ()
  {
    // Built once on the first call; synchronized so concurrent first calls cannot create two
    // TypeCodes.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IStringEnumerationHelper.id (), "IStringEnumeration");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IStringEnumeration read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IStringEnumerationStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IStringEnumeration value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static IStringEnumeration narrow (org.omg.CORBA.Object obj)
  {
    // Null yields null and an existing instance is simply cast; otherwise the object must report
    // this repository id, or BAD_PARAM is thrown.
    if (obj == null)
      return null;
    else if (obj instanceof IStringEnumeration)
      return (IStringEnumeration)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _IStringEnumerationStub stub = new _IStringEnumerationStub (delegate);
      return (IStringEnumeration) stub;
    }
  }
}
