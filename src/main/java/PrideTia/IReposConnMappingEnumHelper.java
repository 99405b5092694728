/*
 * Converts IReposConnMappingEnum references to and from CORBA streams and Any values, and supplies
 * the interface's TypeCode and repository id. read and extract both end in narrow. narrow casts
 * the object if possible, otherwise builds a local stub over the same delegate, and rejects any
 * object that does not claim the id.
 */
package PrideTia;

/**
 * Generated from IDL interface "IReposConnMappingEnum".
 */
public abstract class IReposConnMappingEnumHelper
{
	private static String  _id = "IDL:PrideTia/IReposConnMappingEnum:1.0";

	public static void insert(org.omg.CORBA.Any any, PrideTia.IReposConnMappingEnum s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		// The Any's TypeCode is set before read_value, so the stored value carries this
		// interface's type.
		any.type(type());
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}

	public static PrideTia.IReposConnMappingEnum extract(org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		// Built once on first use, through the singleton ORB; synchronized so that concurrent
		// first callers share one instance.
		if(__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IReposConnMappingEnum");
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static PrideTia.IReposConnMappingEnum read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(PrideTia._IReposConnMappingEnumStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.IReposConnMappingEnum s )
	{
		out.write_Object( s );
	}

	public static PrideTia.IReposConnMappingEnum narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
		{
			return null;
		}
		else if(obj instanceof PrideTia.IReposConnMappingEnum)
		{
			return(PrideTia.IReposConnMappingEnum)obj;
		}
		else
		{
			if(obj._is_a(id()))
			{
				// _is_a may query the remote object. On success, the new stub wraps the existing
				// delegate and so addresses the same object.
				org.omg.CORBA.portable.Delegate del = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
				PrideTia._IReposConnMappingEnumStub stub = new PrideTia._IReposConnMappingEnumStub(del);
				return stub;
			}
			else
			{
				throw new org.omg.CORBA.BAD_PARAM();
			}
		}
	}
}
