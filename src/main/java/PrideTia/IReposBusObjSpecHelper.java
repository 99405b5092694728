/*
 * Static marshalling and conversion support for IReposBusObjSpec object references. It writes and
 * reads them on CORBA streams, packs them into an Any, and narrows a generic CORBA object to the
 * typed interface, wrapping a remote delegate in an _IReposBusObjSpecStub proxy.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public abstract class IReposBusObjSpecHelper
{
	private static String  _id = "IDL:PrideTia/IReposBusObjSpec:1.0";

	public static void insert(org.omg.CORBA.Any a, IReposBusObjSpec that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static IReposBusObjSpec extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static TypeCode __typeCode = null;

	/**
	 * The TypeCode is built on first use and then cached; synchronized keeps concurrent first
	 * callers from racing on the field.
	 */
	public static synchronized TypeCode type()
	{
		if (__typeCode == null)
		{
			__typeCode = ORB.init().create_interface_tc(IReposBusObjSpecHelper.id(), "IReposBusObjSpec");
		}
		
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static IReposBusObjSpec read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object(_IReposBusObjSpecStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, IReposBusObjSpec value)
	{
		ostream.write_Object(value);
	}

	/**
	 * Null yields null, and an object that already implements the interface is cast directly.
	 * Otherwise _is_a checks the repository ID: a mismatch raises BAD_PARAM, and a match gets a
	 * new stub that shares the original delegate.
	 */
	public static IReposBusObjSpec narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof IReposBusObjSpec)
			return (IReposBusObjSpec)obj;
		else if (!obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else
		{
			org.omg.CORBA.portable.Delegate dlg = ((ObjectImpl)obj)._get_delegate();
			_IReposBusObjSpecStub stub = new _IReposBusObjSpecStub(dlg);
			return stub;
		}
	}
}
