/*
 * Static marshalling support for IScenarioState references. write and read send and receive a
 * reference, and narrow checks a generic object with _is_a before wrapping its delegate in an
 * _IScenarioStateStub. insert and extract carry a reference inside an Any, using the TypeCode that
 * type() builds on first use.
 */
package PrideTia;

abstract public class IScenarioStateHelper
{
  private static String  _id = "IDL:PrideTia/IScenarioState:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IScenarioState that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IScenarioState extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized lazy creation keeps concurrent callers from building separate TypeCodes.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.IScenarioStateHelper.id (), "IScenarioState");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IScenarioState read (org.omg.CORBA.portable.InputStream istream)
  {
    // read_Object is given the stub class, and its result is still passed through narrow before
    // being returned.
    return narrow (istream.read_Object (_IScenarioStateStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IScenarioState value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static PrideTia.IScenarioState narrow (org.omg.CORBA.Object obj)
  {
    // Null maps to null, and the instanceof test returns already-typed objects without an _is_a
    // call. A failed id check throws BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IScenarioState)
      return (PrideTia.IScenarioState)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IScenarioStateStub (delegate);
    }
  }

} // class IScenarioStateHelper
