/*
 * Converts IModelScenario object references to and from CORBA streams and Any values. write sends
 * the reference with write_Object. read takes it back with read_Object, asking for
 * _IModelScenarioStub, and passes it through narrow. narrow returns null for null, casts a local
 * IModelScenario, throws BAD_PARAM when _is_a rejects the id, and otherwise builds a stub on the
 * same delegate.
 */
package PrideTia;

public abstract class IModelScenarioHelper
{
  private static String  _id = "IDL:PrideTia/IModelScenario:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IModelScenario that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any is filled by reading back what write just produced, so its value and TypeCode agree.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IModelScenario extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.IModelScenarioHelper.id (), "IModelScenario");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IModelScenario read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IModelScenarioStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IModelScenario value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static PrideTia.IModelScenario narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IModelScenario)
      return (PrideTia.IModelScenario)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      PrideTia._IModelScenarioStub stub = new PrideTia._IModelScenarioStub (delegate);
      return stub;
    }
  }

}
