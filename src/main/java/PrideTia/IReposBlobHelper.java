/*
 * Static marshalling support for IReposBlob references: writing and reading them on CORBA streams,
 * packing them into and out of Any values, supplying the interface TypeCode and repository ID, and
 * turning generic CORBA objects into the typed interface. read and extract both end in narrow, so
 * every typed value they return has passed its checks.
 */
package PrideTia;

public abstract class IReposBlobHelper
{
  private static String  _id = "IDL:PrideTia/IReposBlob:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IReposBlob that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The value is stored in the Any by reading the freshly written stream back under the
    // interface TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IReposBlob extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Builds the TypeCode once, on first use, from the default ORB; synchronized so concurrent first
   * calls cannot build two.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IReposBlobHelper.id (), "IReposBlob");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IReposBlob read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IReposBlobStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IReposBlob value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static PrideTia.IReposBlob narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IReposBlob)
      return (PrideTia.IReposBlob)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The new stub reuses the existing delegate, so it reaches the same target.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new PrideTia._IReposBlobStub (delegate);
    }
  }

}
