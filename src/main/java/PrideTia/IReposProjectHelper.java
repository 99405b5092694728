/*
 * Marshals IReposProject references to and from CORBA streams and Any values, and supplies their
 * TypeCode and repository id. read unmarshals a reference with the _IReposProjectStub class and
 * passes it to narrow. narrow returns local implementations as they are and wraps remote ones in a
 * new stub after an _is_a check. It throws BAD_PARAM when the object is not an IReposProject.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public abstract class IReposProjectHelper
{
	public static void insert (org.omg.CORBA.Any any, PrideTia.IReposProject value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, value);
		any.read_value (out.create_input_stream (), type ());
	}

	public static PrideTia.IReposProject extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	/**
	 * The TypeCode is built once from the default ORB and cached; synchronized so that concurrent
	 * first calls do not race on the field.
	 */
	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = ORB.init().create_interface_tc (id(), "IReposProject");
		}
		return __typeCode;
	}

	private static String _id = "IDL:PrideTia/IReposProject:1.0";

	public static String id ()
	{
		return _id;
	}

	public static PrideTia.IReposProject read (org.omg.CORBA.portable.InputStream in)
	{
		// The stub class is looked up by name on the first read and reused afterwards.
		return narrow (in.read_Object (reposProjectStubClass == null ? (reposProjectStubClass = classForName("PrideTia._IReposProjectStub")) : reposProjectStubClass ));
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, PrideTia.IReposProject value)
	{
		out.write_Object (value);
	}

	public static IReposProject narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof PrideTia.IReposProject)
			return (PrideTia.IReposProject)obj;
		else if (!obj._is_a (id()))
			throw new org.omg.CORBA.BAD_PARAM ();
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate (); 
			return new _IReposProjectStub (delegate);
		}
	}

	static Class reposProjectStubClass;
	
	static Class classForName (String name)
	{
		try
		{
			return Class.forName (name);
		}
		catch (ClassNotFoundException ex)
		{
			// Turns a missing stub class into an Error, so read needs no checked exception.
			throw new NoClassDefFoundError (ex.getMessage ());
		}
	} 
}
