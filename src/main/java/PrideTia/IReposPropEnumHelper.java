/*
 * Marshals IReposPropEnum references to and from CORBA streams and Any values and supplies their
 * TypeCode and repository id. insert sets the Any's type and then loads it from a stream holding
 * the written reference. read unmarshals with the _IReposPropEnumStub class and narrows the
 * result. narrow returns null for null, returns local implementations directly, and wraps remote
 * ones in a new stub. It throws BAD_PARAM if _is_a rejects the id.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public abstract class IReposPropEnumHelper
{
	public static void insert (org.omg.CORBA.Any any, PrideTia.IReposPropEnum value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, value);
		any.read_value (out.create_input_stream (), type ());
	}

	public static PrideTia.IReposPropEnum extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	/**
	 * Created on first use from the default ORB and cached; synchronized so the first creation is
	 * not raced.
	 */
	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = ORB.init().create_interface_tc (id(), "IReposPropEnum");
		}
		return __typeCode;
	}

	private static String _id = "IDL:PrideTia/IReposPropEnum:1.0";

	public static String id ()
	{
		return _id;
	}

	public static PrideTia.IReposPropEnum read (org.omg.CORBA.portable.InputStream in)
	{
		// The stub class is resolved by name on the first read and cached.
		return narrow (in.read_Object (reposPropEnumStubClass == null ? (reposPropEnumStubClass = classForName("PrideTia._IReposPropEnumStub")) : reposPropEnumStubClass ));
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, PrideTia.IReposPropEnum value)
	{
		out.write_Object (value);
	}

	public static IReposPropEnum narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof PrideTia.IReposPropEnum)
			return (PrideTia.IReposPropEnum)obj;
		else if (!obj._is_a (id()))
			throw new org.omg.CORBA.BAD_PARAM ();
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate (); 
			return new _IReposPropEnumStub (delegate);
		}
	}

	static Class reposPropEnumStubClass;
	
	static Class classForName (String name)
	{
		try
		{
			return Class.forName (name);
		}
		catch (ClassNotFoundException ex)
		{
			// A missing stub class is rethrown as NoClassDefFoundError.
			throw new NoClassDefFoundError (ex.getMessage ());
		}
	} 
}
