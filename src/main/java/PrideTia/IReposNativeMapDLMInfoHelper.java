package PrideTia;

// File: PrideTia/IReposNativeMapDLMInfoHelper.java

/**
 *       Helper class for : IReposNativeMapDLMInfo
 *       <P>Helpers are useful in dealing with the CORBA <tt>Any</tt>.
 *       <P><pre>
 *       For example:
 *         // Create a new <tt>Any</tt>.
 *         Any any = ORB.init().create_any();
 *         // Assign a value, assuming current object implements <tt>IReposNativeMapDLMInfo</tt>
 *         IReposNativeMapDLMInfoHelper.insert( any, this );
 *   	   </pre>
 * <P>
 * <P>
 * @see IReposNativeMapDLMInfo
 * @see IReposNativeMapDLMInfoHolder          
 */
public abstract class IReposNativeMapDLMInfoHelper
{

	/**
	 * Inserts a value object into an Any.
	 * @param a an <tt>Any</tt>
	 * @param that the value object
	 */
	public static void insert(org.omg.CORBA.Any a, IReposNativeMapDLMInfo that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		// The type code must be set before the value is read back into the Any.
		a.type(type());
		write(out, that);
		// Re-reads the marshalled reference so the Any holds it under this interface's type code.
		a.read_value(out.create_input_stream(), type());
	}
	
	/**
	 * Extracts an <tt>IReposNativeMapDLMInfo</tt> object from an <tt>Any</tt>.
	 * @param a an <tt>Any</tt>
	 * @return the narrowed object
	 */
	public static IReposNativeMapDLMInfo extract(final org.omg.CORBA.Any a)
	{
		// Goes through read, so the result is narrowed. The Any's type code is not checked first.
		return read(a.create_input_stream());
	}
	
	/* Type */
	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Synchronized so concurrent first calls build the TypeCode only once. It is cached after
	 * that.
	 */
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if( __typeCode == null )
		{
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IReposNativeMapDLMInfo");
		}
		return __typeCode;
	}
	
	/* Type ID */
	private static String _id = "IDL:PrideTia/IReposNativeMapDLMInfo:1.0";
	public static String id()
	{
		return _id;
	}

	/**
	 * Read operation.
	 * @param is the input stream
	 * @return the value read from the input stream
	 */
	public static IReposNativeMapDLMInfo read(final org.omg.CORBA.portable.InputStream is)
	{
		// Passing the stub class lets the stream build an _IReposNativeMapDLMInfoStub for a remote
		// reference.
		return narrow(is.read_Object(_IReposNativeMapDLMInfoStub.class));
	}
	
	/**
	 * Write operation.
	 * @param os the output stream
	 * @param val the value to write to the output stream
	 */
	public static void write(final org.omg.CORBA.portable.OutputStream os, final IReposNativeMapDLMInfo val)
	{
		os.write_Object(val);
	}

	/**
	 * Narrow method to convert the given CORBA object to an object of type <tt>IReposNativeMapDLMInfo</tt>.
	 *
	 * @param obj the CORBA Object
	 * @return IReposNativeMapDLMInfo Object
	 */
	public static IReposNativeMapDLMInfo narrow(org.omg.CORBA.Object obj)
	{
		// A null reference is returned as null rather than treated as an error.
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof IReposNativeMapDLMInfo)
		{
			// Local implementations and existing stubs are returned as they are, with no _is_a
			// check.
			return (IReposNativeMapDLMInfo)obj;
		}
		else if (!obj._is_a(id()))
		{
			// Raised when the reference does not report this repository ID.
			throw new org.omg.CORBA.BAD_PARAM();
		}
		else
		{
			// Reuses the existing delegate, so the new stub refers to the same remote object.
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			org.omg.CORBA.portable.ObjectImpl newStub = new _IReposNativeMapDLMInfoStub(delegate);
			return (IReposNativeMapDLMInfo)newStub;
		}
	}

} // IReposNativeMapDLMInfoHelper
