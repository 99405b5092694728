/*
 * Converts IReposAttrEnum references to and from CORBA streams and Any values, supplies the
 * interface TypeCode and repository ID, and narrows plain object references to the typed
 * interface, wrapping them in an _IReposAttrEnumStub when needed.
 */
package PrideTia;

public abstract class IReposAttrEnumHelper
{
	public static void insert(org.omg.CORBA.Any a,
		PrideTia.IReposAttrEnum that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// The reference is written to a fresh stream, then the Any is loaded from that stream
		// together with this TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static PrideTia.IReposAttrEnum extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Built on the first call from ORB.init() and cached. It is synchronized so concurrent first
	 * calls share one TypeCode.
	 */
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(),
				"IReposAttrEnum");
		}
		return __typeCode;
	}

	private static String _id = "IDL:PrideTia/IReposAttrEnum:1.0";
	public static String id()
	{
		return _id;
	}

	public static PrideTia.IReposAttrEnum read(org.omg.CORBA.portable.InputStream in)
	{
		// The stub class is looked up by name on first use and kept in reposAttrEnumStubClass for
		// later reads.
		org.omg.CORBA.Object obj = in.read_Object((reposAttrEnumStubClass == null)? (reposAttrEnumStubClass=loadClass("PrideTia._IReposAttrEnumStub")) : reposAttrEnumStubClass);
		return narrow(obj);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
		PrideTia.IReposAttrEnum value)
	{
		out.write_Object(value);
	}

	public static PrideTia.IReposAttrEnum narrow(org.omg.CORBA.Object obj)
	{
		// Null maps to null, and an object already of the typed interface is cast. Otherwise _is_a
		// checks the repository ID, failing with BAD_PARAM, and a stub sharing the object's
		// delegate is returned.
		if (obj == null)
			return null;
		else
			if (obj instanceof PrideTia.IReposAttrEnum)
				return (PrideTia.IReposAttrEnum)obj;
			else
				if (!obj._is_a(id()))
					throw new org.omg.CORBA.BAD_PARAM();
				else
					return new _IReposAttrEnumStub(((org.omg.CORBA.portable.ObjectImpl)obj)
						._get_delegate());
	}

	static Class reposAttrEnumStubClass;

	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// A missing class becomes NoClassDefFoundError, an unchecked error, so read need not
			// declare it.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
