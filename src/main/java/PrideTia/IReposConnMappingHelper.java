/*
 * Marshals IReposConnMapping references to and from CORBA streams and Any values, and supplies the
 * interface's TypeCode and repository id. narrow turns a generic object reference into the typed
 * interface. A null stays null, and a local implementation is cast. Any other object that confirms
 * the id through _is_a is wrapped in a new stub sharing its delegate; all else gets BAD_PARAM.
 */
package PrideTia;

/**
 * Generated from IDL interface "IReposConnMapping".
 */
public abstract class IReposConnMappingHelper
{
	private static String  _id = "IDL:PrideTia/IReposConnMapping:1.0";

	public static void insert(org.omg.CORBA.Any any, PrideTia.IReposConnMapping s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		// Type is set before read_value, so the stored value carries this interface's TypeCode.
		any.type(type());
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}

	public static PrideTia.IReposConnMapping extract(org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if(__typeCode == null)
		{
			// Created lazily on the first call, through the singleton ORB, and reused afterwards.
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IReposConnMapping");
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static PrideTia.IReposConnMapping read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(PrideTia._IReposConnMappingStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.IReposConnMapping s )
	{
		out.write_Object( s );
	}

	public static PrideTia.IReposConnMapping narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
		{
			return null;
		}
		else if(obj instanceof PrideTia.IReposConnMapping)
		{
			return(PrideTia.IReposConnMapping)obj;
		}
		else
		{
			if(obj._is_a(id()))
			{
				org.omg.CORBA.portable.Delegate del = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
				PrideTia._IReposConnMappingStub stub = new PrideTia._IReposConnMappingStub(del);
				return stub;
			}
			else
			{
				throw new org.omg.CORBA.BAD_PARAM();
			}
		}
	}
}
