/*
 * Moves IComponentFlowDescriptor references between Java and CORBA streams or Any values, and
 * narrows plain references to this type. insert marshals the reference into a new stream and reads
 * it back into the Any tagged with this type's TypeCode. extract and read go through narrow, which
 * reuses a local implementation or wraps a remote one in _IComponentFlowDescriptorStub.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class IComponentFlowDescriptorHelper
{
	private static String  _id = "IDL:PrideTia/IComponentFlowDescriptor:1.0";
	public static void insert(Any a, IComponentFlowDescriptor that)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}
	public static IComponentFlowDescriptor extract(Any a)
	{
		return read(a.create_input_stream());
	}
	private static TypeCode __typeCode = null;
	synchronized public static TypeCode type()
	{
		if (__typeCode == null)
		{
			// The default ORB from ORB.init() is used only to build the TypeCode; the result is
			// cached, and synchronization keeps concurrent first callers from building separate
			// copies.
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(IComponentFlowDescriptorHelper.id(),"IComponentFlowDescriptor");
		}
		return __typeCode;
	}
	public static String id()
	{
		return _id;
	}
	static Class _IComponentFlowDescriptorStub;
	public static IComponentFlowDescriptor read(org.omg.CORBA.portable.InputStream istream)
	{
		// The stub class is resolved by name on the first read only, then taken from the static
		// field.
		return narrow(istream.read_Object(_IComponentFlowDescriptorStub == null ? (_IComponentFlowDescriptorStub =  loadClass("PrideTia._IComponentFlowDescriptorStub")) :_IComponentFlowDescriptorStub));
	}
	public static void write(org.omg.CORBA.portable.OutputStream ostream, IComponentFlowDescriptor value)
	{
		ostream.write_Object((org.omg.CORBA.Object) value);
	}
	public static IComponentFlowDescriptor narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof IComponentFlowDescriptor)
			return(IComponentFlowDescriptor)obj;
		else if (obj._is_a(id()))
		{
			Delegate delegate = ((ObjectImpl) obj)._get_delegate();
			return new _IComponentFlowDescriptorStub(delegate);
		}
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// A missing stub class becomes an Error, not a checked exception, so callers need no
			// throws clause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
