/*
 * Moves ICollaborationState references in and out of CORBA streams and Any values, and narrows
 * plain object references to this type. insert writes the reference to a fresh stream and reloads
 * it into the Any under this type's TypeCode. extract and read both end in narrow, which wraps a
 * remote reference in a _ICollaborationStateStub.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class ICollaborationStateHelper
{
	private static String  _id = "IDL:PrideTia/ICollaborationState:1.0";
	public static void insert(Any a, ICollaborationState that)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}
	public static ICollaborationState extract(Any a)
	{
		return read(a.create_input_stream());
	}
	private static TypeCode __typeCode = null;
	/**
	 * Built on the first call from a default ORB and then reused; synchronized so that concurrent
	 * first callers share one TypeCode.
	 */
	synchronized public static TypeCode type()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(ICollaborationStateHelper.id(),"ICollaborationState");
		}
		return __typeCode;
	}
	public static String id()
	{
		return _id;
	}
	static Class _ICollaborationStateStub;
	public static ICollaborationState read(org.omg.CORBA.portable.InputStream istream)
	{
		// The stub class is loaded by name on the first read and cached in the static field for
		// later reads.
		return narrow(istream.read_Object(_ICollaborationStateStub == null ? (_ICollaborationStateStub =  loadClass("PrideTia._ICollaborationStateStub")) :_ICollaborationStateStub));
	}
	public static void write(org.omg.CORBA.portable.OutputStream ostream, ICollaborationState value)
	{
		ostream.write_Object((org.omg.CORBA.Object) value);
	}
	/**
	 * Null stays null and a local implementation is returned as is; otherwise _is_a checks the
	 * repository ID, a match is wrapped in a stub sharing the object's delegate, and a mismatch
	 * throws BAD_PARAM.
	 */
	public static ICollaborationState narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof ICollaborationState)
			return(ICollaborationState)obj;
		else if (obj._is_a(id()))
		{
			Delegate delegate = ((ObjectImpl) obj)._get_delegate();
			return new _ICollaborationStateStub(delegate);
		}
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// A missing stub class is turned into an Error, so it is not caught by handlers that
			// catch only Exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
