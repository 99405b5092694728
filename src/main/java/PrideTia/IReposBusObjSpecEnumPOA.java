/*
 * Server-side skeleton for a remote enumeration of IReposBusObjSpec references. The ORB hands each
 * request to _invoke. _invoke maps the operation name through the static _methods table to a case
 * number, calls the matching abstract method that a concrete subclass supplies, and marshals the
 * result into a reply. An ICxServerError raised by InextElement is sent back as an exception reply
 * instead of escaping _invoke.
 */
package PrideTia;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IReposBusObjSpecEnumPOA extends Servant implements IReposBusObjSpecEnumOperations, InvokeHandler
{
	public IReposBusObjSpecEnum _this()
	{
		return IReposBusObjSpecEnumHelper.narrow(super._this_object());
	}
	
	public IReposBusObjSpecEnum _this(ORB orb)
	{
		return IReposBusObjSpecEnumHelper.narrow(super._this_object(orb));
	}
	
	private static String[] __ids;

	private static Hashtable _methods;
	
	/**
	 * Reports the single repository ID this servant supports; the clone keeps callers from
	 * altering the shared static array.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		try
		{
			return (String[])__ids.clone();
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	static
	{
		__ids = new String[1];
		__ids[0] = "IDL:PrideTia/IReposBusObjSpecEnum:1.0";
		
		_methods = new Hashtable();
		// Keys are operation names exactly as they arrive in a request; values are the case labels
		// used in _invoke.
		_methods.put("IhasMoreElements", new Integer(0));
		_methods.put("InextElement", new Integer(1));
	}

	public OutputStream _invoke(String meth, InputStream _in, ResponseHandler rh)
	{
		Object _OB_servant = null;
		Integer methodIndex = (Integer)_methods.get(meth);
		// An unknown operation name is rejected before any reply is created.
		if (methodIndex == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		
		OutputStream out = null;
		
		switch (methodIndex.intValue())
		{
		case 0: // IhasMoreElements
		{
			int aux = 0;
			boolean result = this.IhasMoreElements();
			out = rh.createReply();
			out.write_boolean(result);
			break;
		}

		case 1: // InextElement
		{
			try
			{
				 Object aux = null;
				 IReposBusObjSpec result = this.InextElement();
				 out = rh.createReply();
				 IReposBusObjSpecHelper.write(out, result);
			}
			catch (ICxServerError _err0)
			{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out, _err0);
			}

			break;
		}

		default:
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		} // switch
		
		return out;
	}

	public abstract IReposBusObjSpec InextElement()
		throws ICxServerError;

	public abstract boolean IhasMoreElements();

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		throw (T)t;
    }

}
