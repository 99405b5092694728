/*
 * Converts between IReposStringEnum references and CORBA streams, Any values and generic object
 * references, all keyed by the repository id held in _id. Both read and extract go through narrow,
 * which returns an already typed reference as is and otherwise wraps the remote delegate in a
 * _IReposStringEnumStub.
 */
package PrideTia;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public abstract class IReposStringEnumHelper {
	private static String _id = "IDL:PrideTia/IReposStringEnum:1.0";
	private static TypeCode __typeCode = null;

	public static void insert(org.omg.CORBA.Any a, IReposStringEnum that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static IReposStringEnum extract(org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	/**
	 * Built once on first use and cached; synchronized so concurrent first calls create a single
	 * TypeCode.
	 */
	public synchronized static TypeCode type() {
		if (__typeCode == null) {
			__typeCode = ORB.init().create_interface_tc(IReposStringEnumHelper.id(), "IReposStringEnum");
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static IReposStringEnum read(org.omg.CORBA.portable.InputStream istream) {
		return narrow(istream.read_Object(_IReposStringEnumStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, IReposStringEnum value) {
		ostream.write_Object(value);
	}

	/**
	 * Null maps to null; an object not claiming this repository id fails with BAD_PARAM, and the
	 * _is_a check may itself be a remote call.
	 */
	public static IReposStringEnum narrow(org.omg.CORBA.Object obj) {
		if (obj == null) {
			return null;
		}
		else if (obj instanceof IReposStringEnum) {
			return (IReposStringEnum)obj;
		}
		else if (!obj._is_a(id())) {
			throw new BAD_PARAM();
		}
		else {
			Delegate delegate = ((ObjectImpl)obj)._get_delegate();
			_IReposStringEnumStub stub = new _IReposStringEnumStub(delegate);
			return ((IReposStringEnum)stub);
		}
	}

}
