/*
 * Server-side skeleton for IModelLink: the ORB passes an operation name and an argument stream to
 * _invoke, which looks the name up in _methods and reads any argument. It then calls the matching
 * abstract accessor and writes the result into a reply from the ResponseHandler. None of the
 * twelve operations declares a user exception, so every case builds only a normal reply.
 * Subclasses such as IModelLinkPOATie supply the accessor bodies.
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

/**
 * Interface definition: IModelLink.
 */

public abstract class IModelLinkPOA extends Servant
	implements IModelLinkOperations, InvokeHandler
{
	/**
	 * Two ids are reported, so _all_interfaces also lists IModelActivityElement; the first equals
	 * IModelLinkHelper.id().
	 */
	private static String[] __ids = {
		"IDL:PrideTia/IModelLink:1.0",
		"IDL:PrideTia/IModelActivityElement:1.0" };

	/**
	 * Narrows this servant's reference through IModelLinkHelper.narrow, which returns it directly
	 * when it already implements IModelLink and otherwise wraps its delegate in an
	 * _IModelLinkStub.
	 */
	public IModelLink _this()
	{
		return IModelLinkHelper.narrow(_this_object());
	}

	public IModelLink _this(ORB orb)
	{
		return IModelLinkHelper.narrow(_this_object(orb));
	}

	/**
	 * Returns a copy so callers cannot alter the shared __ids array; the POA and object id are not
	 * consulted.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return (String[])__ids.clone();
	}

	/**
	 * Maps names to case indexes and is filled once at class initialization; keys are exact,
	 * case-sensitive operation names, such as "IgetLabel", which maps to 9.
	 */
	private static Hashtable _methods = new Hashtable();
	static
	{
		_methods.put("IsetEvent", new java.lang.Integer(0));
		_methods.put("IgetEvent", new java.lang.Integer(1));
		_methods.put("IsetGuardCondition", new java.lang.Integer(2));
		_methods.put("IgetGuardCondition", new java.lang.Integer(3));
		_methods.put("IsetExceptionName", new java.lang.Integer(4));
		_methods.put("IgetExceptionName", new java.lang.Integer(5));
		_methods.put("IgetType", new java.lang.Integer(6));
		_methods.put("IgetId", new java.lang.Integer(7));
		_methods.put("IsetLabel", new java.lang.Integer(8));
		_methods.put("IgetLabel", new java.lang.Integer(9));
		_methods.put("IsetDescription", new java.lang.Integer(10));
		_methods.put("IgetDescription", new java.lang.Integer(11));
	}

//	see org.omg.CORBA.portable.InvokeHandler
	public OutputStream _invoke(String method, InputStream _is, ResponseHandler rh)
	{
		OutputStream _out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
		// Unknown names fail with BAD_OPERATION before anything is read from _is.
		if (__method == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue()) 
		{
			// Setter cases read one argument and reply with no body; getter cases read nothing and
			// write one result.
			case 0:	// IsetEvent
			{
				// get parameters
				String _event = _is.read_string();

				// do invocation
				this.IsetEvent(_event);
				// create reply
				_out = rh.createReply();
				break;
			}

			case 1:	// IgetEvent
			{
				// do invocation
				String _result = null;
				_result = this.IgetEvent();
				// create reply
				_out = rh.createReply();
				// put parameters
				_out.write_string(_result);
				break;
			}

			case 2:	// IsetGuardCondition
			{
				// get parameters
				String _condition = _is.read_string();

				// do invocation
				this.IsetGuardCondition(_condition);
				// create reply
				_out = rh.createReply();
				break;
			}

			case 3:	// IgetGuardCondition
			{
				// do invocation
				String _result = null;
				_result = this.IgetGuardCondition();
				// create reply
				_out = rh.createReply();
				// put parameters
				_out.write_string(_result);
				break;
			}

			case 4:	// IsetExceptionName
			{
				// get parameters
				String _name = _is.read_string();

				// do invocation
				this.IsetExceptionName(_name);
				// create reply
				_out = rh.createReply();
				break;
			}

			case 5:	// IgetExceptionName
			{
				// do invocation
				String _result = null;
				_result = this.IgetExceptionName();
				// create reply
				_out = rh.createReply();
				// put parameters
				_out.write_string(_result);
				break;
			}

			// Type and id travel as CORBA longs, which are 32-bit Java ints.
			case 6:	// IgetType
			{
				// do invocation
				int _result = 0;
				_result = this.IgetType();
				// create reply
				_out = rh.createReply();
				// put parameters
				_out.write_long(_result);
				break;
			}

			case 7:	// IgetId
			{
				// do invocation
				int _result = 0;
				_result = this.IgetId();
				// create reply
				_out = rh.createReply();
				// put parameters
				_out.write_long(_result);
				break;
			}

			case 8:	// IsetLabel
			{
				// get parameters
				String _label = _is.read_string();

				// do invocation
				this.IsetLabel(_label);
				// create reply
				_out = rh.createReply();
				break;
			}

			case 9:	// IgetLabel
			{
				// do invocation
				String _result = null;
				_result = this.IgetLabel();
				// create reply
				_out = rh.createReply();
				// put parameters
				_out.write_string(_result);
				break;
			}

			// The description uses the wide-string encoding for both read and write, unlike event,
			// condition, exception name and label, which use read_string and write_string.
			case 10:	// IsetDescription
			{
				// get parameters
				String _description = _is.read_wstring();

				// do invocation
				this.IsetDescription(_description);
				// create reply
				_out = rh.createReply();
				break;
			}

			case 11:	// IgetDescription
			{
				// do invocation
				String _result = null;
				_result = this.IgetDescription();
				// create reply
				_out = rh.createReply();
				// put parameters
				_out.write_wstring(_result);
				break;
			}

			// Reached only if _methods gained an index without a case here.
			default:
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		// The reply stream from rh.createReply(); an exception thrown by a servant method
		// propagates instead of returning.
		return _out;
	}

	public abstract void IsetEvent(String _event);
	public abstract String IgetEvent();
	public abstract void IsetGuardCondition(String _condition);
	public abstract String IgetGuardCondition();
	public abstract void IsetExceptionName(String _name);
	public abstract String IgetExceptionName();
	public abstract int IgetType();
	public abstract int IgetId();
	public abstract void IsetLabel(String _label);
	public abstract String IgetLabel();
	public abstract void IsetDescription(String _description);
	public abstract String IgetDescription();
}
