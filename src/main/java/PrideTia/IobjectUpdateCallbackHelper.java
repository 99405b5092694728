/*
 * Moves IobjectUpdateCallback references between CORBA streams, Any values and plain
 * org.omg.CORBA.Object references, and supplies the interface type code and repository id. read
 * decodes a reference and passes it through narrow, the same check callers use on untyped
 * references.
 */
package PrideTia;

public abstract class IobjectUpdateCallbackHelper
{
	private static String  _id = "IDL:PrideTia/IobjectUpdateCallback:1.0";

	public static void insert (org.omg.CORBA.Any a, IobjectUpdateCallback that)
	{
		// Marshals the reference into a scratch stream and reloads it into the Any, so its
		// contents and type code agree.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static IobjectUpdateCallback extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Builds the interface type code lazily on first call; synchronized so concurrent first
	 * callers share one instance.
	 */
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IobjectUpdateCallbackHelper.id (), "IobjectUpdateCallback");
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static IobjectUpdateCallback read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object (_IobjectUpdateCallbackStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, IobjectUpdateCallback value)
	{
		ostream.write_Object ((org.omg.CORBA.Object) value);
	}

	public static IobjectUpdateCallback narrow (org.omg.CORBA.Object obj)
	{
		// Null stays null, a local implementation is simply cast, a reference failing the remote
		// _is_a check raises BAD_PARAM, and anything else gets a new stub around its delegate.
		if (obj == null)
			return null;
		else if (obj instanceof IobjectUpdateCallback)
			return (IobjectUpdateCallback)obj;
		else if (!obj._is_a (id ()))
			throw new org.omg.CORBA.BAD_PARAM ();
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			return new _IobjectUpdateCallbackStub (delegate);
		}
	}
}
