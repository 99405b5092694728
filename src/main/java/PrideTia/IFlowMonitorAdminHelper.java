/*
 * Moves IFlowMonitorAdmin object references to and from CORBA streams and Any values, and narrows
 * plain CORBA objects to that interface. Both read and extract pass through narrow, and every
 * caller shares one lazily built interface type code.
 */
package PrideTia;

/**
 * Class PrideTia.IFlowMonitorAdminHelper
 */

public abstract class IFlowMonitorAdminHelper
{
	private static String  _id = "IDL:PrideTia/IFlowMonitorAdmin:1.0";

	public static void insert (org.omg.CORBA.Any any, PrideTia.IFlowMonitorAdmin that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, that);
		// Reloads the Any from the bytes just written, tagged with the type code, so the Any ends
		// up holding the marshalled reference.
		any.read_value (out.create_input_stream (), type ());
	}

	public static PrideTia.IFlowMonitorAdmin extract (
			org.omg.CORBA.Any any)
	{
                return read(any.create_input_stream());
        }

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		// Built once on first use under the class lock, so every later caller gets the same
		// TypeCode; the no-argument ORB.init() supplies the singleton ORB.
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.IFlowMonitorAdminHelper.id (), "IFlowMonitorAdmin");
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static PrideTia.IFlowMonitorAdmin read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object (_IFlowMonitorAdminStub.class));
	}
	public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IFlowMonitorAdmin value)
	{
		ostream.write_Object ((org.omg.CORBA.Object) value);
	}

	/**
	 * null maps to null, and an object already of this type is only cast; anything else must pass
	 * _is_a for this id or BAD_PARAM is thrown.
	 */
	public static PrideTia.IFlowMonitorAdmin narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		if (obj instanceof PrideTia.IFlowMonitorAdmin)
		{
			return (PrideTia.IFlowMonitorAdmin) obj;
		}
		
		if (!obj._is_a (id ()))
		{
			throw new org.omg.CORBA.BAD_PARAM ();
		}
                {
                    org.omg.CORBA.portable.Delegate dup = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
                    return new _IFlowMonitorAdminStub(dup);
                }

	}

}
