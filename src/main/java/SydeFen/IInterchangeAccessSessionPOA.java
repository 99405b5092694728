/*
 * Server-side skeleton for IInterchangeAccessSession: a subclass supplies the abstract operations,
 * and the ORB calls _invoke for each incoming request. _invoke turns the operation name into an
 * index through the static _methods table and reads the arguments from the request stream. It then
 * calls the matching operation and writes either its result or its declared user exception into
 * the reply. _this returns a typed reference to this servant by narrowing the one the base class
 * provides.
 */
package SydeFen;

public abstract class IInterchangeAccessSessionPOA extends org.omg.PortableServer.Servant implements IInterchangeAccessSessionOperations, org.omg.CORBA.portable.InvokeHandler {
	public IInterchangeAccessSession _this() {
		return IInterchangeAccessSessionHelper.narrow(super._this_object());
	}

	public IInterchangeAccessSession _this(org.omg.CORBA.ORB orb) {
		return IInterchangeAccessSessionHelper.narrow(super._this_object(orb));
	}

	/**
	 * Repository ids this servant supports, reported by _all_interfaces.
	 */
	private static String[] __ids = {
		"IDL:SydeFen/IInterchangeAccessSession:1.0"
	};

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] oid) {
		// A copy is returned so that callers cannot change the shared static array.
		return (String[])__ids.clone();
	}

	/**
	 * Maps each operation name to a switch index. The names must match the incoming operation
	 * names exactly, including case, and every index needs a case in _invoke.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static {
		_methods.put("setLocale", new Integer(0));
		_methods.put("IexecuteCollaboration", new Integer(1));
		_methods.put("IexecuteCollaborationExtFmt", new Integer(2));
		_methods.put("IcreateBusinessObjectWithVerb", new Integer(3));
		_methods.put("IcreateBusinessObjectArray", new Integer(4));
		_methods.put("IcreateBusinessObject", new Integer(5));
		_methods.put("IcreateBusinessObjectFrom", new Integer(6));
		_methods.put("IreleaseBusinessObject", new Integer(7));
		_methods.put("IreleaseBusinessObjectArray", new Integer(8));
		_methods.put("IgetICSVersion", new Integer(9));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
		Object _so = null;
		Integer _iM = (Integer)_methods.get(method);
		// An unknown operation name ends the request with BAD_OPERATION and a completion status of
		// maybe.
		if (_iM == null) {
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		org.omg.CORBA.portable.OutputStream out = null;

		// Arguments are read in the order they were marshalled. Java evaluates call arguments left
		// to right, so reordering the read calls would give parameters the wrong values.
		switch (_iM.intValue()) {
			case 0:
				setLocale(
					in.read_string()
				);
				// Void operations answer with an empty reply body.
				out = handler.createReply();
				break;

			case 1:
				// If the operation throws IExecuteCollaborationError, no normal reply is created
				// and the catch writes an exception reply instead. Other exceptions leave _invoke
				// and reach the ORB.
				try {
					IBusinessObject __result = null;
					__result = IexecuteCollaboration(
						in.read_string(),
						in.read_string(),
						IBusinessObjectHelper.read(in)
					);
					out = handler.createReply();
					IBusinessObjectHelper.write(out, __result);
					// This break leaves the switch on success; the break after the catch covers
					// the exception path.
					break;
				}
				catch (IExecuteCollaborationError ex) {
					out = handler.createExceptionReply();
					IExecuteCollaborationErrorHelper.write(out, ex);
				}
				break;

			case 2:
				try {
					String __result = null;
					// The third argument is read as a wide string and the result is sent back as a
					// wide string, while the other arguments are narrow strings.
					__result = IexecuteCollaborationExtFmt(
						in.read_string(),
						in.read_string(),
						in.read_wstring(),
						in.read_string(),
						in.read_string()
					);
					out = handler.createReply();
					out.write_wstring(__result);
					break;
				}
				catch (IExecuteCollaborationError ex) {
					out = handler.createExceptionReply();
					IExecuteCollaborationErrorHelper.write(out, ex);
				}
				
				break;

			case 3:
				try {
					IBusinessObject __result = null;
					__result = IcreateBusinessObjectWithVerb(
						in.read_string(),
						in.read_string()
					);
					out = handler.createReply();
					IBusinessObjectHelper.write(out, __result);
					break;
				}
				catch (ICxAccessError ex) {
					out = handler.createExceptionReply();
					ICxAccessErrorHelper.write(out, ex);
				}
				break;

			case 4:
				try {
					IBusinessObjectArray __result = null;
					__result = IcreateBusinessObjectArray(
						in.read_string()
					);
					out = handler.createReply();
					IBusinessObjectArrayHelper.write(out, __result);
					break;
				}
				catch (ICxAccessError ex) {
					out = handler.createExceptionReply();
					ICxAccessErrorHelper.write(out, ex);
				}
				break;

			case 5:
				try {
					IBusinessObject __result = null;
					__result = IcreateBusinessObject(
						in.read_string()
					);
					out = handler.createReply();
					IBusinessObjectHelper.write(out, __result);
					break;
				}
				catch (ICxAccessError ex) {
					out = handler.createExceptionReply();
					ICxAccessErrorHelper.write(out, ex);
				}
				break;

			case 6:
				try {
					// The first value read is a wide string and becomes verb; the second is a
					// narrow string and becomes vBoString.
					IBusinessObject __result = null;
					__result = IcreateBusinessObjectFrom(
						in.read_wstring(),
						in.read_string()
					);
					out = handler.createReply();
					IBusinessObjectHelper.write(out, __result);
					break;
				}
				catch (ICxAccessError ex) {
					out = handler.createExceptionReply();
					ICxAccessErrorHelper.write(out, ex);
				}
				break;

			// The release operations declare no user exception and send back an empty reply.
			case 7:
				IreleaseBusinessObject(
					IBusinessObjectHelper.read(in)
				);
				out = handler.createReply();
				break;

			case 8:
				IreleaseBusinessObjectArray(
					IBusinessObjectArrayHelper.read(in)
				);
				out = handler.createReply();
				break;

			case 9:
				// IgetICSVersion declares no user exception, so its narrow string result is
				// written without a try block.
				String __result = null;
				__result = IgetICSVersion();
				out = handler.createReply();
				out.write_string(__result);
				break;
		
			default:
				// This cannot be reached while every index in _methods has a case. It catches a
				// table entry that was added without a matching case.
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		return out;
	}

	/**
	 * The throws clauses below decide which exceptions _invoke can turn into exception replies.
	 */
	public abstract String IgetICSVersion();
	public abstract void IreleaseBusinessObjectArray(IBusinessObjectArray vBoArray);
	public abstract void IreleaseBusinessObject(IBusinessObject vBo);
	public abstract String IexecuteCollaborationExtFmt(String collabName, String collabVerb, String vBoString, String sourceLanguageName, String sourceEncoding) throws IExecuteCollaborationError;
	public abstract IBusinessObjectArray IcreateBusinessObjectArray(String busObjType) throws ICxAccessError;
	public abstract IBusinessObject IcreateBusinessObjectFrom(String verb, String vBoString) throws ICxAccessError;
	public abstract IBusinessObject IcreateBusinessObjectWithVerb(String busObjectType, String verb) throws ICxAccessError;
	public abstract void setLocale(String locale);
	public abstract IBusinessObject IexecuteCollaboration(String collabName, String collabVerb, IBusinessObject vBo) throws IExecuteCollaborationError;
	public abstract IBusinessObject IcreateBusinessObject(String busObjectType) throws ICxAccessError;
}
