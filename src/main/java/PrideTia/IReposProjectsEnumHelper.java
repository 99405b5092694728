/*
 * Marshals IReposProjectsEnum references through CORBA streams and Any values and supplies their
 * TypeCode and repository id. insert writes the reference to a scratch stream and loads the Any
 * from it; extract reads it back through read. read unmarshals with the _IReposProjectsEnumStub
 * class and narrows the result. narrow passes local implementations through, wraps confirmed
 * remote ones in a fresh stub, and throws BAD_PARAM on a type mismatch.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public abstract class IReposProjectsEnumHelper
{
	public static void insert (org.omg.CORBA.Any any, PrideTia.IReposProjectsEnum value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, value);
		any.read_value (out.create_input_stream (), type ());
	}

	public static PrideTia.IReposProjectsEnum extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	/**
	 * The TypeCode is created lazily on the first call and cached; the lock keeps the first
	 * creation to one thread.
	 */
	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = ORB.init().create_interface_tc (id(), "IReposProjectsEnum");
		}
		return __typeCode;
	}

	private static String _id = "IDL:PrideTia/IReposProjectsEnum:1.0";

	public static String id ()
	{
		return _id;
	}

	public static PrideTia.IReposProjectsEnum read (org.omg.CORBA.portable.InputStream in)
	{
		// The stub class is resolved once by name and cached in reposProjectsEnumStubClass.
		return narrow (in.read_Object (reposProjectsEnumStubClass == null ? (reposProjectsEnumStubClass = classForName("PrideTia._IReposProjectsEnumStub")) : reposProjectsEnumStubClass ));
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, PrideTia.IReposProjectsEnum value)
	{
		out.write_Object (value);
	}

	public static IReposProjectsEnum narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof PrideTia.IReposProjectsEnum)
			return (PrideTia.IReposProjectsEnum)obj;
		else if (!obj._is_a (id()))
			throw new org.omg.CORBA.BAD_PARAM ();
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate (); 
			return new _IReposProjectsEnumStub (delegate);
		}
	}

	static Class reposProjectsEnumStubClass;
	
	static Class classForName (String name)
	{
		try
		{
			return Class.forName (name);
		}
		catch (ClassNotFoundException ex)
		{
			// A missing stub class surfaces as NoClassDefFoundError carrying the lookup's message.
			throw new NoClassDefFoundError (ex.getMessage ());
		}
	} 
}
