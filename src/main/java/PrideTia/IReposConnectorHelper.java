/*
 * Converts IReposConnector object references to and from CORBA streams and Any values, and narrows
 * generic CORBA objects to IReposConnector. type() creates the interface TypeCode once under
 * synchronization and reuses it afterward. read resolves the _IReposConnectorStub class by name on
 * first use and hands the unmarshalled reference to narrow. narrow returns null for null, casts
 * objects that already implement the interface, and throws BAD_PARAM when _is_a rejects this
 * repository id. Otherwise it builds a stub around the object's delegate.
 */
package PrideTia;

import org.omg.CORBA.Any;

public abstract class IReposConnectorHelper
{
	private static String  _id = "IDL:PrideTia/IReposConnector:1.0";

	public static void insert (Any a, PrideTia.IReposConnector that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static PrideTia.IReposConnector extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.IReposConnectorHelper.id (), "IReposConnector");
		}
		return __typeCode;
	}


	public static String id ()
	{
		return _id;
	}

	static Class _IReposConnectorStubClass;

	public static PrideTia.IReposConnector read (org.omg.CORBA.portable.InputStream istream)
	{
		// The stub Class is cached in a static field after the first lookup, so later reads skip
		// Class.forName.
		return narrow (istream.read_Object ((_IReposConnectorStubClass == null ? (_IReposConnectorStubClass = classForName ("PrideTia._IReposConnectorStub")) : _IReposConnectorStubClass)));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IReposConnector value)
	{
		// The cast means value must be a CORBA object or null; any other implementation throws
		// ClassCastException.
		ostream.write_Object ((org.omg.CORBA.Object)value);
	}

	public static PrideTia.IReposConnector narrow (final org.omg.CORBA.Object obj)
	{
		PrideTia.IReposConnector result = null;
		if (obj == null)
		{
			return result;
		}
		else if (obj instanceof PrideTia.IReposConnector)
		{
			return (PrideTia.IReposConnector)obj;
		}
		else if (!obj._is_a (id ()))
		{
			// The remote object does not claim this repository id, so it cannot be used as an
			// IReposConnector.
			throw new org.omg.CORBA.BAD_PARAM ();
		}
		else
		{
			org.omg.CORBA.portable.Delegate dup = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			_IReposConnectorStub stub = new _IReposConnectorStub (dup);
			result = (PrideTia.IReposConnector)stub;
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
			throw new NoClassDefFoundError(e.getMessage ());
        }
    }
}
