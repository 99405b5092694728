/*
 * Moves IInterchangeAccessSession references to and from CORBA streams and Any values, and narrows
 * generic object references to this interface. read pulls a reference typed with the stub class
 * and passes it through narrow, so every read result is either null, already typed, or wrapped in
 * a stub. type() builds the interface type code once and reuses it.
 */
package SydeFen;

public abstract class IInterchangeAccessSessionHelper {
	private static String _id = "IDL:SydeFen/IInterchangeAccessSession:1.0";
	
	public static void insert(org.omg.CORBA.Any a, IInterchangeAccessSession that) {
		// The reference is written into a fresh stream and then read back into the Any, so the Any
		// holds the marshalled value under this type code.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static IInterchangeAccessSession extract(org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	synchronized public static org.omg.CORBA.TypeCode type() {
		// Built on the first call only; synchronized so that concurrent first calls create a
		// single TypeCode.
		if (__typeCode == null) {
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IInterchangeAccessSession");
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static IInterchangeAccessSession read(org.omg.CORBA.portable.InputStream istream) {
		return narrow(istream.read_Object(_IInterchangeAccessSessionStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, IInterchangeAccessSession value) {
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	public static IInterchangeAccessSession narrow(org.omg.CORBA.Object obj) {
		if (obj == null) {
			return null;
		}
		else if (obj instanceof IInterchangeAccessSession) {
			return (IInterchangeAccessSession)obj;
		}
		else if (!obj._is_a(id())) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		else {
			// Reusing the delegate makes the new stub talk to the same remote object as the given
			// reference.
			org.omg.CORBA.portable.ObjectImpl target = ((org.omg.CORBA.portable.ObjectImpl)obj);
			return new _IInterchangeAccessSessionStub(target._get_delegate());
		}
	}
}
