/*
 * Static marshalling support for IConnController references: stream read and write, Any insertion
 * and extraction, a TypeCode built on first use, and narrowing, which read applies to the decoded
 * object.
 */
package PrideTia;

abstract public class IConnControllerHelper
{
  private static String  _id = "IDL:PrideTia/IConnController:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IConnController that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any's type is set first; the reference is then written out and read back so that the Any
    // holds it in marshalled form.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IConnController extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc(PrideTia.IConnControllerHelper.id (), "IConnController");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IConnController read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IConnControllerStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IConnController value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Returns null for null and casts a local implementation. It raises BAD_PARAM when _is_a rejects
   * the id, and otherwise wraps the same delegate in a new stub.
   */
  public static PrideTia.IConnController narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IConnController)
      return (PrideTia.IConnController)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IConnControllerStub (delegate);
    }
  }

} // class IConnControllerHelper
