/*
 * Handles IConnAgent references: write marshals them, read and extract unmarshal them, and narrow
 * casts or wraps a generic reference into the typed interface. A reference that is not already an
 * IConnAgent must pass the _is_a check, and it then shares its delegate with a new
 * _IConnAgentStub. The interface TypeCode is created lazily and kept.
 */
package PrideTia;


abstract public class IConnAgentHelper
{
  private static String  _id = "IDL:PrideTia/IConnAgent:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IConnAgent that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Loads the Any from the bytes that write produced, tagged with this interface's TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IConnAgent extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.IConnAgentHelper.id (), "IConnAgent");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IConnAgent read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IConnAgentStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IConnAgent value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static PrideTia.IConnAgent narrow (org.omg.CORBA.Object obj)
  {
    // Null maps to null, and a target that fails _is_a raises BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IConnAgent)
      return (PrideTia.IConnAgent)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      PrideTia._IConnAgentStub stub = new PrideTia._IConnAgentStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
