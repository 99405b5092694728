/*
 * Marshals translator references to and from streams and Any values, and narrows generic object
 * references to the translator type. read and extract both end in narrow. narrow returns null for
 * null and reuses an object that is already a translator. It throws BAD_PARAM for objects failing
 * the _is_a check, and otherwise wraps the object's delegate in a new stub.
 */
package PrideTia;

public abstract class ITranslatorHelper
{
  private static String  _id = "IDL:PrideTia/ITranslator:1.0";

  public static void insert (org.omg.CORBA.Any a, ITranslator that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ITranslator extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Builds the interface TypeCode once on first use and caches it; synchronized to avoid a race on
   * the first call.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(ITranslatorHelper.id(), "ITranslator");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ITranslator read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_ITranslatorStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ITranslator value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static ITranslator narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof ITranslator)
      return (ITranslator)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _ITranslatorStub (delegate);
    }
  }

} // class ITranslatorHelper
