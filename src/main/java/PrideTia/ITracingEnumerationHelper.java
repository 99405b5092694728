/*
 * Static marshalling helpers for ITracingEnumeration object references. read and write carry a
 * reference through CDR streams, insert and extract store it in an Any, and narrow turns a generic
 * CORBA object into the typed interface, creating a _ITracingEnumerationStub when needed.
 */
package PrideTia;



public abstract class ITracingEnumerationHelper
{
  private static String  _id = "IDL:PrideTia/ITracingEnumeration:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.ITracingEnumeration that)
  {
    // Marshals the reference into a scratch stream and reads it back, so the Any ends up holding
    // the value together with its TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.ITracingEnumeration extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The TypeCode is created from the repository ID on the first call only; synchronized so that
   * concurrent first callers get the same instance.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.ITracingEnumerationHelper.id (), "ITracingEnumeration");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.ITracingEnumeration read (org.omg.CORBA.portable.InputStream istream)
  {
    // Passing the stub class lets the ORB build a stub directly, which narrow then returns by its
    // instanceof branch.
    return narrow (istream.read_Object (_ITracingEnumerationStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.ITracingEnumeration value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static PrideTia.ITracingEnumeration narrow (org.omg.CORBA.Object obj)
  {
    // A null reference stays null. An object failing the _is_a check triggers BAD_PARAM. Otherwise
    // the object's delegate backs a new stub that refers to the same remote object.
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.ITracingEnumeration)
      return (PrideTia.ITracingEnumeration)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _ITracingEnumerationStub (delegate);
    }
  }

}
