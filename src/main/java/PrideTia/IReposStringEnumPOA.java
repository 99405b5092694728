/*
 * Server-side skeleton for the string enumeration: _invoke looks the operation name up in
 * _methods, calls the matching abstract method a subclass supplies, and writes the result into a
 * reply. An unknown name raises BAD_OPERATION, while an ICxServerError from InextElement is sent
 * back as an exception reply rather than thrown.
 */
package PrideTia;

public abstract class IReposStringEnumPOA extends org.omg.PortableServer.Servant
	implements IReposStringEnumOperations, org.omg.CORBA.portable.InvokeHandler
{

	public IReposStringEnum _this() {
		return IReposStringEnumHelper.narrow(_this_object());
	}

	public IReposStringEnum _this(org.omg.CORBA.ORB orb) {
		return IReposStringEnumHelper.narrow(_this_object(orb));
	}

	static private String[] __ids = {"IDL:PrideTia/IReposStringEnum:1.0"};

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		// Returns a clone so callers cannot alter the shared id array.
		return (String[])__ids.clone();
	}

	/**
	 * Maps operation names to the switch indexes in _invoke; each number must match its case
	 * label.
	 */
	static private java.util.Hashtable _methods = new java.util.Hashtable();
	static {
		_methods.put("IhasMoreElements", new java.lang.Integer(0));
		_methods.put("InextElement", new java.lang.Integer(1));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(final String opName, final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get(opName);
		if (__method == null) {
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		switch (__method.intValue()) {
			// IhasMoreElements
			case 0: {
				boolean _result = IhasMoreElements();
				out = rh.createReply();
				out.write_boolean(_result);
				break;
			}
			// InextElement
			case 1: {
				String _result;
				try {
					_result = InextElement();  // can throw ICxServerError
					out = rh.createReply();
					out.write_string(_result);
				}
				catch (ICxServerError ex) {
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out, ex);
				}
				break;
			}
			default:
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		return out;
	}

	public abstract String InextElement() throws ICxServerError;

	public abstract boolean IhasMoreElements();
}
