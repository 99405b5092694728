/*
 * Static helper for ICxFlowTracing references. It marshals them on CORBA streams and into Any
 * values, keeps the repository id and builds the interface type code once. Its narrow method turns
 * generic references into ICxFlowTracing, making remote ones into _ICxFlowTracingStub instances.
 */
package PrideTia;

/**
 *	Generated from IDL interface "ICxFlowTracing"
 */

public abstract class ICxFlowTracingHelper
{
	private static final String _id = "IDL:PrideTia/ICxFlowTracing:1.0";

	public static void insert(org.omg.CORBA.Any any, PrideTia.ICxFlowTracing s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		// The Any is filled by reading back what was just written, with the same type code on both
		// steps.
		any.read_value(out.create_input_stream(), type());
	}

	public static PrideTia.ICxFlowTracing extract(final org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		// Built on the first call through ORB.init() and reused after that; the method lock keeps
		// two threads from building it at once.
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(PrideTia.ICxFlowTracingHelper.id(), "ICxFlowTracing");
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static PrideTia.ICxFlowTracing read(final org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object(PrideTia._ICxFlowTracingStub.class));
	}

	public static void write(final org.omg.CORBA.portable.OutputStream ostream, final PrideTia.ICxFlowTracing value)
	{
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	public static PrideTia.ICxFlowTracing narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof PrideTia.ICxFlowTracing)
		{
			return(PrideTia.ICxFlowTracing)obj;
		}
		else if (!obj._is_a(id()))
		{
			// An object that does not claim the ICxFlowTracing id is rejected here instead of
			// being wrapped.
			throw new org.omg.CORBA.BAD_PARAM();
		}
		else
		{
			// Reuses the object's delegate, so the new stub reaches the same remote target.
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			return new PrideTia._ICxFlowTracingStub(delegate);
		}
	}
}
