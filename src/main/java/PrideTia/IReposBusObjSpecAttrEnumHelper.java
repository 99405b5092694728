/*
 * Converts IReposBusObjSpecAttrEnum references to and from streams and Any values, and narrows
 * plain object references to the typed interface. read passes its result through narrow, and
 * insert and extract reuse write and read, so every path shares the same conversion.
 */
package PrideTia;

abstract public class IReposBusObjSpecAttrEnumHelper
{
  private static String  _id = "IDL:PrideTia/IReposBusObjSpecAttrEnum:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IReposBusObjSpecAttrEnum that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Copies the written reference back into the Any, paired with this type's TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IReposBusObjSpecAttrEnum extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Built once and then reused; type() is synchronized so that concurrent first calls do not each
   * build one.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // ORB.init() with no arguments returns the singleton ORB, which serves only as a TypeCode
      // factory here.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IReposBusObjSpecAttrEnumHelper.id (), "IReposBusObjSpecAttrEnum");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IReposBusObjSpecAttrEnum read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IReposBusObjSpecAttrEnumStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IReposBusObjSpecAttrEnum value)
  {
    ostream.write_Object (value);
  }

  public static PrideTia.IReposBusObjSpecAttrEnum narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IReposBusObjSpecAttrEnum)
      return (PrideTia.IReposBusObjSpecAttrEnum)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // Reuses obj's delegate so the new stub targets the same object as obj.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IReposBusObjSpecAttrEnumStub (delegate);
    }
  }

}
