/*
 * Server-side dispatch for IBusObjSpecSession: a subclass supplies the operations, and _invoke
 * maps each incoming request name to an index, then unmarshals the arguments, calls the
 * implementation and marshals the reply. The single operation takes a string array and answers
 * with a wide-string array.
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

/** Server-side skeleton for IBusObjSpecSession.
*/
public abstract class IBusObjSpecSessionPOA
	extends Servant
	implements InvokeHandler, IBusObjSpecSessionOperations
{

	private static String[] __ids = { "IDL:PrideTia/IBusObjSpecSession:1.0"};

	public IBusObjSpecSession _this() {
		return IBusObjSpecSessionHelper.narrow(super._this_object());
	}

	public IBusObjSpecSession _this(ORB orb) {
		return IBusObjSpecSessionHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectID) {
		// A copy is returned so that no caller can alter the shared static id list.
		return (String[])__ids.clone();
	}

	/**
	 * Keys are operation names as sent on the wire; values are the case labels used by _invoke.
	 */
	private static Hashtable _methods = new Hashtable();
	static {
		_methods.put("IgetSerialisedBusObjSpec", new java.lang.Integer(0));
	}

	public OutputStream _invoke(String method,
								InputStream input,
								ResponseHandler handler) {
		OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
		// An unknown operation name fails here, before any argument is read from the input.
		if (__method == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
	
		switch (__method.intValue()) {
			case 0: // PrideTia/IBusObjSpecSession/IgetSerialisedBusObjSpec
			{
				try {
					String[] busObjNames = StringArrayHelper.read(input);
					String _result[] = null;
					_result = this.IgetSerialisedBusObjSpec(busObjNames);
					out = handler.createReply();
					WStringArrayHelper.write(out, _result);
				}
				catch (ICwServerException missing) {
					out = handler.createExceptionReply();
					ICwServerExceptionHelper.write(out, missing);
				}
				break;
			}
	
			default:
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}
	
		return out;
	}

} // class IBusObjSpecSessionPOA
