/*
 * Converts between the transaction-step reference and CORBA streams, Any values and generic object
 * references. read and extract both route through narrow, which either reuses an object already of
 * this interface or wraps its delegate in a new stub. type builds the interface TypeCode once and
 * caches it.
 */
package PrideTia;

public abstract class ITransactionStepHelper
{
  private static String  _id = "IDL:PrideTia/ITransactionStep:1.0";

  public static void insert (org.omg.CORBA.Any a, ITransactionStep that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reads the just-written reference back into the Any, so the Any holds the value as well as
    // the type set above.
    a.read_value (out.create_input_stream (), type ());
  }

  public static ITransactionStep extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls build and store only one TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(ITransactionStepHelper.id(), "ITransactionStep");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ITransactionStep read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_ITransactionStepStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ITransactionStep value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static ITransactionStep narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof ITransactionStep)
      return (ITransactionStep)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _ITransactionStepStub (delegate);
    }
  }

} // class ITransactionStepHelper
