/*
 * Moves IBusinessObjectArray object references to and from CORBA streams and Any values under one
 * repository ID. write sends the reference; read receives it as an _IBusinessObjectArrayStub and
 * then narrows it. insert marshals into a scratch stream and loads the bytes into the Any. extract
 * reads straight from the Any without checking its TypeCode, so a mismatched Any fails only inside
 * narrow.
 */
package SydeFen;

public abstract class IBusinessObjectArrayHelper
{
	private static String _id = "IDL:SydeFen/IBusinessObjectArray:1.0";

	public static void insert(org.omg.CORBA.Any a, SydeFen.IBusinessObjectArray that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static SydeFen.IBusinessObjectArray extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Synchronized lazy initialisation, so concurrent first calls create one interface TypeCode
	 * and every later call returns the cached one.
	 */
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(IBusinessObjectArrayHelper.id(), "IBusinessObjectArray");
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static IBusinessObjectArray read(org.omg.CORBA.portable.InputStream istream)
	{
		return(narrow(istream.read_Object(_IBusinessObjectArrayStub.class)));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, IBusinessObjectArray value)
	{
		ostream.write_Object(value);
	}

	/**
	 * A null reference stays null and a local implementation is returned by cast. An object whose
	 * _is_a rejects the ID raises BAD_PARAM. Otherwise its delegate is reused in a fresh stub.
	 */
	public static IBusinessObjectArray narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof IBusinessObjectArray)
		{
			return (IBusinessObjectArray)obj;
		}
		else if (!obj._is_a(id()))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		else
		{
			org.omg.CORBA.portable.Delegate dele = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_IBusinessObjectArrayStub stub = new _IBusinessObjectArrayStub(dele);
			return stub;
		}
	}

} // class IBusinessObjectArrayHelper
