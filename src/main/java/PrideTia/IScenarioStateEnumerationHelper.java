/*
 * Static marshalling support for IScenarioStateEnumeration references. write sends a reference,
 * and read receives one and passes it through narrow, which builds a stub when needed. insert and
 * extract move references into and out of an Any using the same write and read, tagged with the
 * TypeCode that type() creates on first use.
 */
package PrideTia;

abstract public class IScenarioStateEnumerationHelper
{
  private static String  _id = "IDL:PrideTia/IScenarioStateEnumeration:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IScenarioStateEnumeration that)
  {
    // The reference is written to a scratch stream and then read back into the Any, so the Any
    // ends up holding both the value and its TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IScenarioStateEnumeration extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls create the TypeCode once. The no-argument
   * ORB.init() returns the singleton ORB, used here only to build the interface TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.IScenarioStateEnumerationHelper.id (), "IScenarioStateEnumeration");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IScenarioStateEnumeration read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IScenarioStateEnumerationStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IScenarioStateEnumeration value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * An object that already implements the interface is returned as is. Otherwise _is_a checks the
   * repository id and throws BAD_PARAM on a mismatch. On a match, the object's delegate is wrapped
   * in a new stub, so calls reach the same object.
   */
  public static PrideTia.IScenarioStateEnumeration narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IScenarioStateEnumeration)
      return (PrideTia.IScenarioStateEnumeration)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _IScenarioStateEnumerationStub (delegate);
    }
  }

} // class IScenarioStateEnumerationHelper
