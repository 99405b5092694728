/*
 * Static marshalling support for IReposBusObjRefEnum references: writing and reading them on CORBA
 * streams, packing them into and out of Any values, supplying the interface TypeCode and
 * repository ID, and turning generic CORBA objects into the typed interface. read and extract both
 * pass through narrow, so a reference of another interface is rejected there.
 */
package PrideTia;

public abstract class IReposBusObjRefEnumHelper
{
  private static String  _id = "IDL:PrideTia/IReposBusObjRefEnum:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IReposBusObjRefEnum that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any receives the value by reading the just-written stream back under the interface
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IReposBusObjRefEnum extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Lazily builds the TypeCode from the default ORB; synchronized so concurrent first calls cannot
   * build two.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IReposBusObjRefEnumHelper.id (), "IReposBusObjRefEnum");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IReposBusObjRefEnum read (org.omg.CORBA.portable.InputStream istream)
  {
    // The stub class tells the stream what to build; narrow then checks or casts the result.
    return narrow (istream.read_Object (_IReposBusObjRefEnumStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IReposBusObjRefEnum value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static PrideTia.IReposBusObjRefEnum narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IReposBusObjRefEnum)
      return (PrideTia.IReposBusObjRefEnum)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      // The new stub shares the existing delegate, so it reaches the same target.
      return new PrideTia._IReposBusObjRefEnumStub (delegate);
    }
  }

}
