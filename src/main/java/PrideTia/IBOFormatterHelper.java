/*
 * Marshals IBOFormatter object references and turns generic CORBA objects into IBOFormatter. read
 * decodes a reference and passes it through narrow, write emits it as a plain object reference,
 * and insert and extract carry it in an Any tagged by the interface type code from type().
 */
package PrideTia;

abstract public class IBOFormatterHelper
{
  private static String  _id = "IDL:PrideTia/IBOFormatter:1.0";

  public static void insert (org.omg.CORBA.Any a, IBOFormatter that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static IBOFormatter extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // An interface type code holds only the repository id and name, so it is built once and
      // cached.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.IBOFormatterHelper.id (), "IBOFormatter");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IBOFormatter read (org.omg.CORBA.portable.InputStream istream)
  {
    // read_Object receives the stub class so the ORB can build the proxy, and narrow then settles
    // the result's static type.
    return narrow (istream.read_Object (_IBOFormatterStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IBOFormatter value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static IBOFormatter narrow (org.omg.CORBA.Object obj)
  {
    // Null passes through as null, and a local IBOFormatter is cast directly. Otherwise _is_a asks
    // the object whether it supports this id, and a negative answer raises BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof IBOFormatter)
      return (IBOFormatter)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // Reuses the remote object's delegate so the new stub talks to the same target without a
      // second lookup.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IBOFormatterStub (delegate);
    }
  }

}
