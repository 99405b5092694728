/*
 * Marshals IReposBusObjSpecAttr object references. write sends a reference, read receives one and
 * narrows it, and insert and extract move Any values through the same write and read.
 */
package PrideTia;

abstract public class IReposBusObjSpecAttrHelper
{
  private static String  _id = "IDL:PrideTia/IReposBusObjSpecAttr:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IReposBusObjSpecAttr that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reads the just-written reference back into the Any so that its value and TypeCode stay
    // paired.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IReposBusObjSpecAttr extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Built on the first call to type() and reused afterwards; synchronization stops two threads
   * from each building one.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IReposBusObjSpecAttrHelper.id (), "IReposBusObjSpecAttr");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IReposBusObjSpecAttr read (org.omg.CORBA.portable.InputStream istream)
  {
    // Passing the stub class lets the stream build a _IReposBusObjSpecAttrStub for the incoming
    // reference before narrow checks it.
    return narrow (istream.read_Object (_IReposBusObjSpecAttrStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IReposBusObjSpecAttr value)
  {
    ostream.write_Object (value);
  }

  public static PrideTia.IReposBusObjSpecAttr narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IReposBusObjSpecAttr)
      return (PrideTia.IReposBusObjSpecAttr)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IReposBusObjSpecAttrStub (delegate);
    }
  }

}
