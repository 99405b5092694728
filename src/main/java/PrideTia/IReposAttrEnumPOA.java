/*
 * Server-side dispatch base for PrideTia/IReposAttrEnum. _invoke maps an operation name through
 * _methods to an index and calls the subclass's IhasMoreElements or InextElement. It then writes
 * the boolean, the IReposAttribute reference or an ICxServerError into the reply. Neither
 * operation takes arguments, so nothing is read from the request stream, and unknown names fail
 * with BAD_OPERATION before any call.
 */
package PrideTia;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IReposAttrEnumPOA extends Servant
	implements PrideTia.IReposAttrEnumOperations, InvokeHandler
{

	// Get to CORBA Object
	public IReposAttrEnum _this()
	{
		return IReposAttrEnumHelper.narrow(super._this_object());
	}

	public IReposAttrEnum _this(org.omg.CORBA.ORB orb)
	{
		return IReposAttrEnumHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		// The copy keeps the shared __ids array unchanged.
		return (String[])__ids.clone();
	}

	private static String[] __ids =
	{ "IDL:PrideTia/IReposAttrEnum:1.0" };

	public org.omg.CORBA.portable.OutputStream _invoke(String method,
		org.omg.CORBA.portable.InputStream _input,
		org.omg.CORBA.portable.ResponseHandler _handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
		if (__method == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION(0,
				org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		switch (__method.intValue())
		{

			case 0: // PrideTia/IReposAttrEnum/IhasMoreElements
			{

				// IhasMoreElements declares no checked exception, so this case has no
				// exception-reply path.
				boolean ReturnValue = this.IhasMoreElements();
				_out = _handler.createReply();
				_out.write_boolean(ReturnValue);
				break;
			}

			case 1: // PrideTia/IReposAttrEnum/InextElement
			{
				try
				{

					IReposAttribute ReturnValue = null;
					ReturnValue = this.InextElement();
					_out = _handler.createReply();
					IReposAttributeHelper.write(_out, ReturnValue);
				}
				catch (ICxServerError ex)
				{
					// This interface reports failures as ICxServerError, not the
					// ICwServerException used by IRelationshipServices.
					_out = _handler.createExceptionReply();
					ICxServerErrorHelper.write(_out, ex);
				}
				break;
			}

			default:
			{
				throw new org.omg.CORBA.BAD_OPERATION(0,
					org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
			}

		}
		return _out;
	}

	public abstract IReposAttribute InextElement() throws ICxServerError;

	public abstract boolean IhasMoreElements();

	// Maps operation names to their dispatch index in _invoke
	private static java.util.Hashtable _methods = new java.util.Hashtable();
		static
		{
			// The indices must match the case labels in _invoke.
			_methods.put("IhasMoreElements", new java.lang.Integer(0));
			_methods.put("InextElement", new java.lang.Integer(1));
		}

}
