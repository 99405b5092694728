/*
 * Converts IReposConnectorEnum object references to and from CORBA streams and Any values, and
 * narrows plain CORBA objects to that interface. type() builds the interface TypeCode from the
 * repository id on first use and caches it; insert and the Holder rely on it. read gets a
 * reference through the stub class, which is loaded by name on first use. It then passes the
 * reference to narrow, which returns null for null, casts a local implementation directly, rejects
 * objects that fail the _is_a check, and otherwise wraps the remote delegate in a new stub.
 */
package PrideTia;

import org.omg.CORBA.Any;

public abstract class IReposConnectorEnumHelper
{
	private static String  _id = "IDL:PrideTia/IReposConnectorEnum:1.0";

	public static void insert (Any a, PrideTia.IReposConnectorEnum that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		// Writes the reference into a scratch stream and reads it back, so the Any holds it under
		// this interface's TypeCode.
		a.read_value (out.create_input_stream (), type ());
	}

	public static PrideTia.IReposConnectorEnum extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// The method is synchronized, so concurrent first callers cannot both build the
			// TypeCode.
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.IReposConnectorEnumHelper.id (), "IReposConnectorEnum");
		}
		return __typeCode;
	}


	public static String id ()
	{
		return _id;
	}

	static Class _IReposConnectorEnumStubClass;

	public static PrideTia.IReposConnectorEnum read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object ((_IReposConnectorEnumStubClass == null ? (_IReposConnectorEnumStubClass = classForName ("PrideTia._IReposConnectorEnumStub")) : _IReposConnectorEnumStubClass)));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IReposConnectorEnum value)
	{
		ostream.write_Object ((org.omg.CORBA.Object)value);
	}

	public static PrideTia.IReposConnectorEnum narrow (final org.omg.CORBA.Object obj)
	{
		PrideTia.IReposConnectorEnum result = null;
		if (obj == null)
		{
			return result;
		}
		else if (obj instanceof PrideTia.IReposConnectorEnum)
		{
			return (PrideTia.IReposConnectorEnum)obj;
		}
		else if (!obj._is_a (id ()))
		{
			throw new org.omg.CORBA.BAD_PARAM ();
		}
		else
		{
			// Reuses the incoming object's delegate, so the new stub talks to the same remote
			// object.
			org.omg.CORBA.portable.Delegate dup = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			_IReposConnectorEnumStub stub = new _IReposConnectorEnumStub (dup);
			result = (PrideTia.IReposConnectorEnum)stub;
		}
		return result;
	}

    static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
        }
		catch (ClassNotFoundException e)
		{
			// read cannot throw the checked exception, so a missing stub class becomes an
			// unchecked error.
			throw new NoClassDefFoundError(e.getMessage ());
        }
    }
}
