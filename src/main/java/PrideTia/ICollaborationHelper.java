/*
 * Marshals ICollaboration object references to and from CORBA streams and Any values and narrows
 * generic references; read, extract and insert route through read_Object, narrow and write, so one
 * repository id governs them all.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/** Helper class for : ICollaboration
 */
public abstract class ICollaborationHelper
{
  private static String  _id = "IDL:PrideTia/ICollaboration:1.0";

  /**
   * The value is written to a fresh stream and then copied into the Any together with the type
   * code, replacing what the Any held before.
   */
  public static void insert (Any a, ICollaboration that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ICollaboration extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = ORB.init ().create_interface_tc (ICollaborationHelper.id (), "ICollaboration");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ICollaboration read (InputStream istream)
  {
    return narrow (istream.read_Object (_ICollaborationStub.class));
  }

  public static void write (OutputStream ostream, ICollaboration value)
  {
    ostream.write_Object (value);
  }

  /**
   * Example: a reference whose _is_a reports false for this id raises BAD_PARAM, while a matching
   * one not yet of this type is wrapped in a new stub sharing its delegate.
   */
  public static ICollaboration narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.ICollaboration)
      return (PrideTia.ICollaboration)obj;
    else if (!obj._is_a (id ()))
      throw new BAD_PARAM ();
    else
    {
      Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
      return new PrideTia._ICollaborationStub (delegate);
    }
  }

}
