/*
 * Serves as the server-side base for IReposConnectorEnum servants: subclasses supply
 * IhasMoreElements and InextElement, and incoming requests arrive through _invoke. _invoke looks
 * up the operation name in the static _methods table, calls the matching method and writes its
 * result into a reply stream. An ICxServerError from InextElement becomes an exception reply
 * instead. The _this overloads obtain the servant's object reference and narrow it to the
 * interface.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public abstract class IReposConnectorEnumPOA extends org.omg.PortableServer.Servant implements IReposConnectorEnumOperations, org.omg.CORBA.portable.InvokeHandler
{
	public IReposConnectorEnum _this()
	{
		return IReposConnectorEnumHelper.narrow(super._this_object());
    }

	public IReposConnectorEnum _this(org.omg.CORBA.ORB orb)
	{
		return IReposConnectorEnumHelper.narrow(super._this_object(orb));
    }

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		// Returns a copy, so callers cannot change the shared id array.
		return (String[])__ids.clone();
    }

    private static String[] __ids =
	{
		"IDL:PrideTia/IReposConnectorEnum:1.0"
	};
 
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static
	{
		_methods.put("IhasMoreElements", new Integer(0));
		_methods.put("InextElement", new Integer(1));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		Integer __method = (Integer)_methods.get(method);
		if (__method == null)
		{
			// Unknown operation names fail here, before any servant code runs.
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		switch (__method.intValue ())
		{
		case 0:
		{
			int ignored = 0;
			boolean any_block = IhasMoreElements();
			out = rh.createReply();
			out.write_boolean(any_block);
		}
		break;

		case 1:
		{
			try
			{
				IReposConnector any_block = InextElement();
				out = rh.createReply();
				IReposConnectorHelper.write(out, any_block);
			}
			catch (ICxServerError __exception)
			{
				// The exception reply replaces the normal reply, so the client sees ICxServerError
				// rather than a result.
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write (out, __exception);
			}
			break;
		}
		default:
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		return out;
	}

	public abstract IReposConnector InextElement() throws ICxServerError;

	public abstract boolean IhasMoreElements();
}
