/*
 * Marshals IDependencyGeneration references to and from CORBA streams and Any values, and narrows
 * generic CORBA objects to the interface. insert and read reuse write and narrow, while type
 * creates and caches a single interface TypeCode from the repository ID.
 */
package PrideTia;

abstract public class IDependencyGenerationHelper
{
  private static String  _id = "IDL:PrideTia/IDependencyGeneration:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IDependencyGeneration that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reads the freshly written reference back into the Any, tagged with the interface TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IDependencyGeneration extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The lock makes the lazy TypeCode creation happen only once across threads.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.IDependencyGenerationHelper.id (), "IDependencyGeneration");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IDependencyGeneration read (org.omg.CORBA.portable.InputStream istream)
  {
    // The stub class tells read_Object what to build for a remote reference.
    return narrow (istream.read_Object (_IDependencyGenerationStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IDependencyGeneration value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static PrideTia.IDependencyGeneration narrow (org.omg.CORBA.Object obj)
  {
    // Returns null for null and casts an object that already implements the interface. Otherwise,
    // if _is_a rejects the ID, it throws BAD_PARAM; if _is_a accepts it, it builds a new stub over
    // the object's delegate.
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IDependencyGeneration)
      return (PrideTia.IDependencyGeneration)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IDependencyGenerationStub (delegate);
    }
  }

}
