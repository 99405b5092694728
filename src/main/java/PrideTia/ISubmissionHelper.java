/*
 * Moves ISubmission references between CORBA streams, Any values and typed client stubs, and holds
 * the interface's repository id and a cached TypeCode. read unmarshals a reference and passes it
 * through narrow; insert and extract go through write and read.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

abstract public class ISubmissionHelper
{
  private static String  _id =
    "IDL:PrideTia/ISubmission:1.0";

  public static void insert (Any a, ISubmission that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any is given its TypeCode first, then filled from an input stream over the bytes just
    // written.
    a.read_value (out.create_input_stream (), type ());
  }

  public static ISubmission extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type ()
  {
    // Created lazily from the ORB singleton on first use; synchronized so only one TypeCode is
    // ever built.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (ISubmissionHelper.id (), "ISubmission");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ISubmission read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_ISubmissionStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ISubmission value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static ISubmission narrow (org.omg.CORBA.Object obj)
  {
    // A null reference stays null; an object that fails the _is_a check for this id raises
    // BAD_PARAM rather than being cast.
    if (obj == null)
      return null;
    else if (obj instanceof ISubmission)
      return (ISubmission)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _ISubmissionStub stub = new _ISubmissionStub (delegate);
      return (ISubmission) stub;
    }
  }
}
