package PrideTia;

// File: PrideTia/IReposNativeMapDLMInfoHolder.java

/**
 *       Holder class for : IReposNativeMapDLMInfo
 *
 * <P>
 * <P>
 * @see IReposNativeMapDLMInfo
 * @see IReposNativeMapDLMInfoHelper         
 */
final public class IReposNativeMapDLMInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	/* Holder instance */
	public IReposNativeMapDLMInfo value = null;
	
	/** Default constructor */
	public IReposNativeMapDLMInfoHolder()
	{
	}
	
	/** Constructor with value initializer */
	public IReposNativeMapDLMInfoHolder(IReposNativeMapDLMInfo initial)
	{
		value = initial;
	}
	
	/** Read from input stream */
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// Goes through the helper, so the value read is narrowed and may be null.
		value = IReposNativeMapDLMInfoHelper.read(i);
	}
	
	/** Write to output stream */
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IReposNativeMapDLMInfoHelper.write(o, value);
	}
	
	/** Return the CORBA TypeCode */
	public org.omg.CORBA.TypeCode _type()
	{
		// Shares the helper's cached TypeCode.
		return IReposNativeMapDLMInfoHelper.type();
	}
	
}
