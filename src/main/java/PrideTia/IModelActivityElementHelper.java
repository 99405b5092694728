/*
 * Static marshalling support for activity-element object references. It builds and caches the
 * interface TypeCode, reads and writes references on CORBA streams, stores them in and loads them
 * from Any values, and narrows generic objects to the typed interface. Reading and narrowing
 * create a local stub that wraps the remote object's delegate.
 */
package PrideTia;

abstract public class IModelActivityElementHelper
{
  private static String  _id = "IDL:PrideTia/IModelActivityElement:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IModelActivityElement that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The reference is written to a scratch stream and read back into the Any, so the Any holds
    // the encoded value together with its TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IModelActivityElement extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The TypeCode is created on the first call, through the singleton ORB returned by ORB.init(),
   * and cached. Synchronizing the method means only one thread builds it.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.IModelActivityElementHelper.id (), "IModelActivityElement");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IModelActivityElement read (org.omg.CORBA.portable.InputStream istream)
  {
    // The stub class is loaded by name on first use and then cached in the static field, so
    // read_Object can build a stub of the right class.
    return narrow (istream.read_Object ((Class)(iModelActivityElementStubClass == null ? (iModelActivityElementStubClass = PrideTia.IModelActivityElementHelper.loadClass("PrideTia._IModelActivityElementStub")) : iModelActivityElementStubClass)));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IModelActivityElement value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Narrow CORBA::Object to PrideTia.IModelActivityElement
   */
  public static PrideTia.IModelActivityElement narrow (org.omg.CORBA.Object obj)
  {
    // A null reference stays null, and an object that already has the type is returned cast.
    // Otherwise a remote _is_a check decides whether to throw BAD_PARAM or to wrap the delegate in
    // a new stub.
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IModelActivityElement)
      return (PrideTia.IModelActivityElement)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new PrideTia._IModelActivityElementStub (delegate);
    }
  }

  static Class iModelActivityElementStubClass;
    static Class loadClass(String className) {
      try {
	// A missing stub class is rethrown as NoClassDefFoundError, an Error rather than a checked
	// exception.
	return Class.forName(className);
      } catch (ClassNotFoundException ex) {
	throw new NoClassDefFoundError(ex.getMessage());
      }
    }

}
