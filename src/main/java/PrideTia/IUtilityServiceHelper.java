/*
 * Static marshalling support for IUtilityService references: it reads and writes them, inserts and
 * extracts them from an Any, builds the TypeCode lazily and narrows a generic CORBA object to the
 * typed interface.
 */
package PrideTia;

abstract public class IUtilityServiceHelper
{
  private static String  _id = "IDL:PrideTia/IUtilityService:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IUtilityService that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Writing to a scratch stream and reading it back is how the Any takes on the encoded
    // reference along with its TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IUtilityService extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The TypeCode is built on the first request and cached, and the method is synchronized so
    // that concurrent first calls create only one.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.IUtilityServiceHelper.id (), "IUtilityService");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IUtilityService read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IUtilityServiceStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IUtilityService value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static PrideTia.IUtilityService narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IUtilityService)
      return (PrideTia.IUtilityService)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IUtilityServiceStub (delegate);
    }
  }
} // class IUtilityServiceHelper
