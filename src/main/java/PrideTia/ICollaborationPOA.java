/*
 * Serves incoming CORBA requests for the ICollaboration interface as an abstract skeleton servant.
 * The ORB hands each request to _invoke with its operation name. The static _methods table turns
 * that name into an index. The switch on that index reads the in-parameters from the request
 * stream in wire order, calls the matching abstract operation that a subclass implements, then
 * asks the ResponseHandler for a reply stream and writes any result. Declared user exceptions are
 * caught per case and written into an exception reply instead, and _this narrows the servant's
 * object reference to the typed interface.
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
 * A concrete subclass supplies every operation body. This class only adapts between the ORB's
 * generic InvokeHandler entry point and those Java methods, so it holds no instance state of its
 * own.
 */
public abstract class ICollaborationPOA extends Servant
	implements PrideTia.ICollaborationOperations, InvokeHandler
{

  /**
   * Narrows the reference that the inherited Servant._this_object produces for this servant. The
   * result is typed as ICollaboration, so callers can invoke operations on it without casting.
   */
  public ICollaboration _this()
  {
	return ICollaborationHelper.narrow(super._this_object());
  }

  /**
   * Same narrowing as the no-argument form, but the reference is obtained through the given ORB
   * rather than the servant's current POA context.
   */
  public ICollaboration _this(ORB orb)
  {
	return ICollaborationHelper.narrow(super._this_object(orb));
  }

  /**
   * Returns a copy of the shared repository-id array, so a caller that edits the result cannot
   * change what later calls return. Both arguments are ignored, since this servant exposes one
   * interface for any POA and object id.
   */
  public String[] _all_interfaces(POA poa, byte [] objectId)
  {
	return (String[]) __ids.clone();
  }

  /**
   * Holds a single repository id; _all_interfaces reports exactly this list for the servant.
   */
  private static String[] __ids = {"IDL:PrideTia/ICollaboration:1.0"};

  // Operation name -> dispatch index used by _invoke
  private static Hashtable _methods = new Hashtable();
  /**
   * Each operation name must match the request's operation string exactly, including case. Each
   * index must match a case label in _invoke. For example, a request for "IgetName" maps to 5, and
   * case 5 calls IgetName and writes its string. An operation added here without a case falls into
   * the default branch and fails with BAD_OPERATION. A name missing from the table fails before
   * the switch.
   */
  static
  {
	_methods.put("Iactivate", new Integer(0));
	_methods.put("Isuspend", new Integer(1));
	_methods.put("Iresume", new Integer(2));
	_methods.put("Ideactivate", new Integer(3));
	_methods.put("IgetState", new Integer(4));
	_methods.put("IgetName", new Integer(5));
	_methods.put("IgetVersion", new Integer(6));
	_methods.put("IgetScenarioStates", new Integer(7));
	_methods.put("IgetScenarioState", new Integer(8));
	_methods.put("IgetProperty", new Integer(9));
	_methods.put("IsetProperty", new Integer(10));
	_methods.put("IgetMaxNumThreadsUpperLimit", new Integer(11));
	_methods.put("IsetMinTranLevelRequired", new Integer(12));
	_methods.put("IgetSystemProperty", new Integer(13));
	_methods.put("IsetSystemProperty", new Integer(14));
	_methods.put("IgetInstanceQueueEnum", new Integer(15));
	_methods.put("IRunTimeDdlkChk", new Integer(16));
	_methods.put("IRunDiagnostics", new Integer(17));
	_methods.put("Iabort", new Integer(18));
	_methods.put("IgetTransactionStates", new Integer(19));
	_methods.put("IremoveTran", new Integer(20));
	_methods.put("IexecuteTran", new Integer(21));
	_methods.put("IopenSession", new Integer(22));
	_methods.put("IcloseSession", new Integer(23));
	_methods.put("IdebugAttach", new Integer(24));
	_methods.put("IdebugDetach", new Integer(25));
	_methods.put("IdebugIsAttached", new Integer(26));
	_methods.put("IdebugSetBreakpoint", new Integer(27));
	_methods.put("IdebugClearBreakpoint", new Integer(28));
	_methods.put("IdebugSetBreakpoints", new Integer(29));
	_methods.put("IdebugClearBreakpoints", new Integer(30));
	_methods.put("IdebugGetAllBreakpoints", new Integer(31));
	_methods.put("IdebugGo", new Integer(32));
	_methods.put("IdebugStepInto", new Integer(33));
	_methods.put("IdebugStepOver", new Integer(34));
	_methods.put("IdebugStepOut", new Integer(35));
	_methods.put("IdebugRunTo", new Integer(36));
	_methods.put("IdebugClearAllBreakpoints", new Integer(37));
	_methods.put("IdebugGetAllVariables", new Integer(38));
	_methods.put("IdebugGetVariable", new Integer(39));
	_methods.put("IdebugSetVariable", new Integer(40));
	_methods.put("IsetInTransitPersistence", new Integer(41));
	_methods.put("IgetInTransitPersistence", new Integer(42));
	_methods.put("IgetMessageRecipient", new Integer(43));
  }

  /**
   * Implementations that throw ICxServerError have it reported to the client as a user exception
   * by case 0 of _invoke. A runtime exception is not caught there and leaves _invoke to the ORB.
   */
  public abstract void Iactivate() throws ICxServerError;

    /**
     * Declares no checked exception, so its dispatch case has no try block. The boolean comes
     * straight from the request.
     */
    public abstract void Isuspend(boolean bAbort);

    public abstract void Iresume() throws ICxServerError;

    public abstract void Ideactivate() throws ICxServerError;

    /**
     * Reports failure with ICwServerNullException rather than ICxServerError, and its case catches
     * only that type.
     */
    public abstract ICollaborationState IgetState() throws ICwServerNullException;

    public abstract String IgetName();

    public abstract String IgetVersion();

    public abstract IScenarioStateEnumeration IgetScenarioStates() throws ICwServerNullException;

    public abstract IScenarioState
	IgetScenarioState(String bstrScenarioName) throws ICxServerError;

    /**
     * Its case reads the property name as a narrow string but writes the returned value as a wide
     * string, so clients must use the matching encodings.
     */
    public abstract String IgetProperty(String bstrPropertyName) throws ICxServerError;

    public abstract void
	IsetProperty(String bstrPropertyName, String bstrPropertyValue) throws ICxServerError;

    /**
     * Its value is written as a CORBA long, which holds the full 32-bit Java int range.
     */
    public abstract int IgetMaxNumThreadsUpperLimit();

    public abstract void IsetMinTranLevelRequired(int lMinLevel);

    public abstract String IgetSystemProperty(String bstrPropertyName) throws ICxServerError;

    public abstract void IsetSystemProperty(String bstrPropertyName, String bstrPropertyValue) throws ICxServerError;

    public abstract IInstanceQueueEnumeration IgetInstanceQueueEnum() throws ICwServerNullException;

    public abstract void IRunTimeDdlkChk() throws ICxServerError;

    public abstract String IRunDiagnostics() throws ICxServerError;

    public abstract void Iabort() throws ICxServerError;

    public abstract ITransactionStateEnumeration IgetTransactionStates() throws ICxServerError;

    public abstract void IremoveTran(String bstrSessionName, String bstrTranActionName) throws ICxServerError;

    public abstract void IexecuteTran(String bstrSessionName, String bstrTranActionName) throws ICxServerError;

    public abstract void IopenSession(String bstrSessionName, boolean bRecovery) throws ICxServerError;

    public abstract void IcloseSession(String bstrSessionName) throws ICxServerError;

    /**
     * The callback argument arrives as an object reference unmarshaled by IDebuggerCallbackHelper,
     * so it can be used to call back into the client side.
     */
    public abstract void IdebugAttach(String progID, IDebuggerCallback idebugger) throws ICxServerError;

    public abstract void IdebugDetach();

    public abstract boolean IdebugIsAttached();

    public abstract boolean IdebugSetBreakpoint(IBreakPoint iBp);

    public abstract boolean IdebugClearBreakpoint(IBreakPoint iBp);

    public abstract boolean IdebugSetBreakpoints(IBreakPoint[] iBps);

    public abstract boolean IdebugClearBreakpoints(IBreakPoint[] iBps);

    public abstract IBreakPointEnumeration IdebugGetAllBreakpoints() throws ICwServerNullException;

    public abstract void IdebugGo(String bstrSessionName) throws ICxServerError;

    public abstract void IdebugStepInto(String bstrSessionName) throws ICxServerError;

    public abstract void IdebugStepOver(String bstrSessionName) throws ICxServerError;

    public abstract void IdebugStepOut(String bstrSessionName) throws ICxServerError;

    public abstract void IdebugRunTo(String bstrSessionName, IBreakPoint iBP) throws ICxServerError;

    public abstract boolean IdebugClearAllBreakpoints();

    /**
     * Returns an array that the dispatcher writes with IVariableArrayHelper. Failure is signalled
     * with ICwServerNullException.
     */
    public abstract IVariable[] IdebugGetAllVariables(String bstrSessionName) throws ICwServerNullException;

    public abstract String IdebugGetVariable(String bstrVarName, String bstrSessionName) throws ICxServerError;

    public abstract void IdebugSetVariable(String bstrVarName, String bstrSessionName, String bstrValue) throws ICxServerError;

    public abstract void IsetInTransitPersistence(boolean bFlag);

    public abstract boolean IgetInTransitPersistence();

    public abstract String IgetMessageRecipient() throws ICxServerError;

	/**
	 * Runs once per incoming request. It gets its result by looking up the operation index,
	 * unmarshaling arguments, calling the subclass method, and returning the reply stream that the
	 * ResponseHandler created. Locals declared directly in the switch body, such as iBp, bSet,
	 * bCleared, iBps and bFlag, are shared by later cases, which reassign them instead of
	 * redeclaring.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		// Every case assigns this, either a normal reply or an exception reply, before breaking.
		// The null start is never returned.
		org.omg.CORBA.portable.OutputStream out = null;
		// An unknown operation name gives null here. The request is then rejected with
		// BAD_OPERATION and COMPLETED_MAYBE before any argument is read.
		java.lang.Integer __method = (java.lang.Integer)_methods.get (method);
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		// Dispatches on the index from _methods. Each case must read its in-parameters in exactly
		// the order the client wrote them, because the stream is positional.
		switch (__method.intValue ())
		{

//*******************************************************************
			  // void Iactivate ()
			  //    raises ( ICxServerError );
			case 0:

				try
				{
				   	// If this throws, createReply below is skipped, so the handler never starts a
				   	// normal reply that would then need replacing.
				   	Iactivate();	// ICxServerError thrown

					// The normal reply stream must be created before anything is written to it. A
					// void operation writes nothing further.
					out = rh.createReply();
				    // void, so no Helper required
				}
				catch(ICxServerError ex)
				{
					// Switches to an exception reply. ICxServerErrorHelper then writes the
					// exception so the client side can rebuild it as the same user exception.
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}
				break;

//*******************************************************************
			  // void Isuspend (boolean bAbort )
			  case 1:

				// in parameters
				boolean bAbort = in.read_boolean();

					// No try here because Isuspend declares no checked exception. Anything it
					// throws propagates out of _invoke.
					Isuspend(bAbort);

					out = rh.createReply();
				    // void, so no Helper required
				break;

//*******************************************************************
			  // void Iresume ()
			  //    raises ( ICxServerError );
			case 2:
				try
				{
				   	// Handled exactly like Iactivate: a thrown ICxServerError becomes an exception
				   	// reply, otherwise an empty normal reply is sent.
				   	Iresume();	// ICxServerError thrown

					out = rh.createReply();
				    // void, so no Helper required
				}
				catch(ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}
				break;

//*******************************************************************
			  // void Ideactivate ()
			  //    raises ( ICxServerError );
			case 3:

				try
				{
				   	// A failure is reported through the exception reply in the catch block, never
				   	// through a normal reply.
				   	Ideactivate();	// ICxServerError thrown

					out = rh.createReply();
				    // void, so no Helper required
				}
				catch(ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}
				break;

//*******************************************************************
			  // readonly returns ICollaborationState State;
			  case 4:

				try
				{
				    // out parameters
					ICollaborationState State = null;

					// The result is captured before createReply, so a thrown
					// ICwServerNullException leaves no half-written normal reply.
					State = IgetState();

					out = rh.createReply();

					// The state is marshaled by its helper. The client must read it with the same
					// helper for the layout to match.
					ICollaborationStateHelper.write (out, State);
				}
				catch(ICwServerNullException ex)
				{
					out = rh.createExceptionReply();

					// ICwServerNullException
					ICwServerNullExceptionHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // readonly returns string Name;
			  case 5:

				    // out parameters
					String Name = null;

					// IgetName declares no checked exception, so this case has no catch, and the
					// result is written as a narrow string.
					Name = IgetName();

					out = rh.createReply();

					out.write_string (Name);

				break;

//*******************************************************************
			  // readonly returns string Version ;
			  case 6:

				    // out parameters
					String Version = null;

					Version = IgetVersion();

					// The reply is created only after IgetVersion returns, so the written string
					// is its full result.
					out = rh.createReply();
					out.write_string (Version);

				break;

//*******************************************************************
			// throws ICwServerNullException
			case 7:

				try
				{
				    // out parameters
					IScenarioStateEnumeration ppenumState = null;

					// Failure here is ICwServerNullException, so the catch below differs from the
					// ICxServerError cases.
					ppenumState = IgetScenarioStates();

					out = rh.createReply();

					IScenarioStateEnumerationHelper.write (out, ppenumState);
				}
				catch(ICwServerNullException ex)
				{
					out = rh.createExceptionReply();

					// ICwServerNullException
					ICwServerNullExceptionHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IgetScenarioState (
			  // [in] WC_string bstrScenarioName,
			  // [out, retval]  IScenarioState **ppiScenarioState )
			  //    raises ( ICxServerError );
			case 8:

				try
				{
					// in parameters
					String bstrScenarioName = in.read_string();

				    // out parameters
					IScenarioState ppiScenarioState = null;

					// The scenario name read above is the only in-parameter; the returned scenario
					// state is marshaled by IScenarioStateHelper.
					ppiScenarioState = IgetScenarioState (bstrScenarioName);

					out = rh.createReply();

					IScenarioStateHelper.write (out, ppiScenarioState);
				}
				catch(ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IgetProperty (
			  // [in] UTI_string bstrPropertyName,
			  // [out, retval] UTI_string *pbstrPropertyValue )
			  //    raises ( ICxServerError );
			case 9:

				try
				{
					// in parameters
					String bstrPropertyName = in.read_string();

				    // out parameters
					String pbstrPropertyValue = null;

					// A thrown ICxServerError skips both createReply and the wide-string write.
					pbstrPropertyValue = IgetProperty (bstrPropertyName);

					out = rh.createReply();
					out.write_wstring (pbstrPropertyValue);
				}
				catch(ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IsetProperty (
			  // [in] string bstrPropertyName,
			  // [in] UTI_string bstrPropertyValue )
			  //    raises ( ICxServerError );
			case 10:

				try
				{
					// Java evaluates arguments left to right, so the narrow-string name is read
					// before the wide-string value. This matches their order in the request.
					IsetProperty( in.read_string(), in.read_wstring());

					out = rh.createReply();
				}
				catch(ICxServerError ex)
				{
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IgetMaxNumThreadsUpperLimit (
			  // [out, retval] long *plMaxNumThreads );
			case 11:

					// The zero start is always overwritten by the call below; it only gives the
					// local a definite value.
					int plMaxNumThreads = 0;

					plMaxNumThreads = IgetMaxNumThreadsUpperLimit();

					out = rh.createReply();

					out.write_long (plMaxNumThreads);

				break;

//*******************************************************************
			  // HRESULT IsetMinTranLevelRequired (
			  // [in] long lMinLevel );
			case 12:

				// lMinLevel is declared in the switch body rather than in a block, so its name
				// cannot be reused as a declaration in a later case.
				int lMinLevel = in.read_long();

					IsetMinTranLevelRequired(lMinLevel);

					out = rh.createReply();

				break;

//*******************************************************************
			  // HRESULT IgetSystemProperty (
			  // [in] wc_string bstrPropertyName,
			  // [out, retval] wc_string *pbstrPropertyValue );
			case 13:

				try
				{
					// in parameters
					String bstrPropertyName = in.read_string();

				    // out parameters
					String pbstrPropertyValue = null;

					// The name was read as a narrow string, but the value is written as a wide
					// string, as in IgetProperty.
					pbstrPropertyValue = IgetSystemProperty(bstrPropertyName );

					out = rh.createReply();

					out.write_wstring (pbstrPropertyValue );
				}
				catch(ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IsetSystemProperty (
			  // [in] wc_string bstrPropertyName,
			  // [in] wc_string bstrPropertyValue );
			case 14:

				try
				{
					// in parameters
					String bstrPropertyName = in.read_string();
					// The value is a wide string while the name before it is narrow; swapping
					// these reads would misparse the request.
					String bstrPropertyValue = in.read_wstring();

						IsetSystemProperty (bstrPropertyName, bstrPropertyValue);

						out = rh.createReply();
				}
				catch(ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IgetInstanceQueueEnum (
			  // [out, retval] IInstanceQueueEnumeration **ppenumInstance );
			case 15:

				try
				{
				    // out parameters
					IInstanceQueueEnumeration ppenumInstance = null;

					// A null-related failure arrives as ICwServerNullException and is written with
					// its own helper.
					ppenumInstance = IgetInstanceQueueEnum();

					out = rh.createReply();

					IInstanceQueueEnumerationHelper.write (out, ppenumInstance);
				}
				catch (ICwServerNullException ex)
				{
					out = rh.createExceptionReply();

					// ICwServerNullException
					ICwServerNullExceptionHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // void IRunTimeDdlkChk ()
			  //    raises ( ICxServerError );
			case 16:

				try
				{
					// Takes no arguments and returns nothing, so the only reply content is either
					// empty or the ICxServerError.
					IRunTimeDdlkChk();

					out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  //HRESULT IRunDiagnostics (
			  //[out, retval] wc_string *pbstrXmlRepsonse );
			case 17:

				try
				{
				    // out parameters
					String pbstrXmlRespponse = null;

					// The diagnostics text is written as a wide string. A thrown ICxServerError
					// replaces the whole reply.
					pbstrXmlRespponse = IRunDiagnostics();

					out = rh.createReply();
					out.write_wstring (pbstrXmlRespponse);
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // void Iabort ()
			  //    raises ( ICxServerError );
			case 18:

				try
				{
					// On success an empty normal reply is sent; on ICxServerError the exception
					// reply below is sent instead.
					Iabort();
					out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IgetTransactionStates (
			  // [out, retval] ITransactionStateEnumeration **ppenumTranState );
			case 19:

				try
				{
				    // out parameters
					ITransactionStateEnumeration ppenumTranState = null;

					// The enumeration is written by ITransactionStateEnumerationHelper after the
					// normal reply is created.
					ppenumTranState = IgetTransactionStates();

					out = rh.createReply();

					ITransactionStateEnumerationHelper.write (out, ppenumTranState);
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IremoveTran (
			  // [in]  wc_string bstrSessionName,
			  // [in]  wc_string bstrTranActionName );
			case 20:

				try
				{
					// in parameters
					String bstrSessionName = in.read_string();
					// The session name must be read before the transaction name, matching the
					// parameter order of IremoveTran.
					String bstrTranActionName = in.read_string();

						IremoveTran (bstrSessionName, bstrTranActionName);

						out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IexecuteTran (
			  // [in]  wc_string bstrSessionName,
			  // [in]  wc_string bstrTranActionName );
			case 21:

				try
				{
					// in parameters
					String bstrSessionName = in.read_string();
					// Same read order as IremoveTran: session name first, then transaction name.
					String bstrTranActionName = in.read_string();

						IexecuteTran (bstrSessionName, bstrTranActionName);

						out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IopenSession (
			  // [in]  wc_string bstrSessionName,
			  // [in]  VARIANT_BOOL bRecovery );
			case 22:

				try
				{
					// in parameters
					String bstrSessionName = in.read_string();
					// The recovery flag follows the session name in the stream, so it is read
					// second.
					boolean bRecovery = in.read_boolean();

						IopenSession (bstrSessionName, bRecovery);

						out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IcloseSession (
			  // [in]  wc_string bstrSessionName );
			case 23:

				try
				{
					// in parameters
					String bstrSessionName = in.read_string();

						// The single session name is the only in-parameter; success gives an empty
						// reply.
						IcloseSession (bstrSessionName);

						out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IdebugAttach (
			  // [in] wc_string progId,
			  // [in] IDebuggerCallback *iDebugger );
			case 24:

				try
				{
					// in parameters
					String progId = in.read_string();
					// The callback reference is unmarshaled after progId, matching the declared
					// parameter order.
					IDebuggerCallback iDebugger = IDebuggerCallbackHelper.read (in);

						IdebugAttach (progId, iDebugger);

						out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IdebugDetach ();
			case 25:

				// Declares no checked exception, so there is no try, and the reply carries no
				// data.
				IdebugDetach();

					out = rh.createReply();

				break;

//*******************************************************************
			  // HRESULT IdebugIsAttached (
			  // [out, retval] VARIANT_BOOL *bAttached );
			case 26:

					// The boolean result is captured before the reply is created and then written
					// as its only content.
					boolean bAttached = IdebugIsAttached();

					out = rh.createReply();

					out.write_boolean (bAttached);

				break;

//*******************************************************************
			  // HRESULT IdebugSetBreakpoint (
			  // [in] IBreakPoint *iBp,
			  // [out, retval] VARIANT_BOOL *bSet );
			case 27:

				// iBp is declared here at switch-body scope. Cases 28 and 36 assign this same
				// variable, so wrapping this case in braces or removing it would stop those cases
				// compiling.
				IBreakPoint iBp = IBreakPointHelper.read (in);

					boolean bSet = IdebugSetBreakpoint (iBp);

					out = rh.createReply();

					out.write_boolean (bSet);

				break;

//*******************************************************************
			  // HRESULT IdebugClearBreakpoint (
			  // [in] IBreakPoint *iBp,
			  // [out, retval] VARIANT_BOOL *bCleared );
			case 28:

				// Reuses the iBp variable declared in case 27. It is assigned before use here, so
				// the value from a previous case never leaks in.
				iBp = IBreakPointHelper.read (in);

					boolean bCleared = IdebugClearBreakpoint (iBp);

					out = rh.createReply();

					out.write_boolean (bCleared);

				break;

//*******************************************************************
			  // HRESULT IdebugSetBreakpoints (
			  // [in, size_is(cBp)]  IBreakPoint *iBps[],
			  // [out, retval] VARIANT_BOOL *bSet );
			case 29:

				// iBps is declared here for case 30 to reuse. IBreakPointArrayHelper reads the
				// array, including its length.
				IBreakPoint[] iBps = IBreakPointArrayHelper.read (in);

					// bSet was declared in case 27 and is reassigned here.
					bSet = IdebugSetBreakpoints (iBps);

					out = rh.createReply();

					out.write_boolean (bSet);

				break;

//*******************************************************************
			  // HRESULT IdebugClearBreakpoints (
			  // [in, size_is(cBp)]  IBreakPoint *iBps[],
			  // [out, retval] VARIANT_BOOL *bCleared );
			case 30:

				// Assigns the iBps variable declared in case 29 instead of declaring a new one.
				iBps = IBreakPointArrayHelper.read (in);

					// bCleared was declared in case 28 and is reassigned here, and again in case
					// 37.
					bCleared = IdebugClearBreakpoints (iBps);

					out = rh.createReply();

					out.write_boolean (bCleared);

				break;

//*******************************************************************
			  // HRESULT IdebugGetAllBreakpoints (
			  // [out, retval] IBreakPointEnumeration **ppBps );
			case 31:

				try
				{
				   // out parameters
					IBreakPointEnumeration ppBps = IdebugGetAllBreakpoints();

					out = rh.createReply();

					IBreakPointEnumerationHelper.write (out, ppBps);
				}
				catch (ICwServerNullException ex)
				{
					out = rh.createExceptionReply();

					// ICwServerNullException
					ICwServerNullExceptionHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IdebugGo (
			  // [in] wc_string bstrSessionName );
			case 32:

				try
				{
					// in parameters
					String bstrSessionName = in.read_string();

						// Each debug stepping case reads just the session name and replies empty
						// unless ICxServerError is thrown.
						IdebugGo (bstrSessionName);

						out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IdebugStepInto (
			  // [in] wc_string bstrSessionName );
			case 33:

				try
				{
					// in parameters
					String bstrSessionName = in.read_string();

						// Same pattern as IdebugGo: the session name is the only argument.
						IdebugStepInto (bstrSessionName);

						out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IdebugStepOver (
			  // [in] wc_string bstrSessionName );
			case 34:

				try
				{
					// in parameters
					String bstrSessionName = in.read_string();

						// Same pattern as IdebugGo: the session name is the only argument.
						IdebugStepOver (bstrSessionName);

						out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IdebugStepOut (
			  // [in] wc_string bstrSessionName );
			case 35:

				try
				{
					// in parameters
					String bstrSessionName = in.read_string();

						// Same pattern as IdebugGo: the session name is the only argument.
						IdebugStepOut (bstrSessionName);

						out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IdebugRunTo (
			  // [in] wc_string bstrSessionName,
			  // [in] IBreakPoint *iBp );
			case 36:

				try
				{
					// in parameters
					String bstrSessionName = in.read_string();
					// Assigns the switch-level iBp from case 27. It is read after the session
					// name, matching IdebugRunTo's parameter order.
					iBp = IBreakPointHelper.read(in);

						IdebugRunTo (bstrSessionName, iBp);

						out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IdebugClearAllBreakpoints (
			  // [out, retval] VARIANT_BOOL* bCleared );
			case 37:

					// Takes no arguments; the boolean goes into the shared bCleared and is then
					// written as the reply.
					bCleared = IdebugClearAllBreakpoints ();

					out = rh.createReply();

					out.write_boolean (bCleared );

				break;

//*******************************************************************
			  // HRESULT IdebugGetAllVariables (
			  // [in]  wc_string bstrSessionName,
			  // [out, retval] IVariable** ppVariables );
			case 38:

				try
				{
				    // in parameters
					String bstrSessionName = in.read_string();

					// out parameters
					IVariable[] ppVariables = IdebugGetAllVariables(bstrSessionName);

					out = rh.createReply();

					// The variables array is written by its array helper, which also writes the
					// length, so an empty array is sent as a zero-length sequence.
					IVariableArrayHelper.write (out, ppVariables);
				}
				catch (ICwServerNullException ex)
				{
					out = rh.createExceptionReply();

					// ICwServerNullException
					ICwServerNullExceptionHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IdebugGetVariable (
			  // [in]  wc_string bstrVarname,
			  // [in]  wc_string bstrSessionName,
			  // [out, retval] wc_string pbstrVariableValue );
			case 39:

				try
				{
					// in parameters
					String bstrVarname = in.read_string();
					// The variable name comes first and the session name second, which is the
					// reverse of how they are named in the call below.
					String bstrSessionName = in.read_string();

					// out parameters
					String pbstrVariableValue = IdebugGetVariable(bstrVarname, bstrSessionName);

					out = rh.createReply();

					// The value is written as a wide string, unlike the narrow-string names read
					// above.
					out.write_wstring(pbstrVariableValue);
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IdebugSetVariable (
			  // [in] wc_string bstrVarName,
			  // [in] wc_string bstrSessionName,
			  // [in] wc_string bstrValue );
			case 40:

				try
				{
					// in parameters
					String bstrVarName = in.read_string();
					// Uses a distinct local name, though the earlier bstrSessionName locals are
					// confined to their own try blocks.
					String bstrSessionName2 = in.read_string();
					// The third parameter is a wide string, read after the two narrow strings.
					String bstrValue = in.read_wstring();

						IdebugSetVariable (bstrVarName, bstrSessionName2, bstrValue);

						out = rh.createReply();
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

//*******************************************************************
			  // HRESULT IsetInTransitPersistence (
			  // [in]  VARIANT_BOOL bFlag );
			case 41:

				// bFlag is declared here at switch-body scope and reused by case 42.
				boolean bFlag = in.read_boolean();

					IsetInTransitPersistence(bFlag);

					out = rh.createReply();

				break;

//*******************************************************************
			  // HRESULT IgetInTransitPersistence (
			  // [out] VARIANT_BOOL *bFlag );
			case 42:

					// Assigns the bFlag declared in case 41 rather than declaring a new local.
					bFlag = IgetInTransitPersistence();

					out = rh.createReply();

					out.write_boolean (bFlag);

				break;

//*******************************************************************
			  // HRESULT IgetMessageRecipient (
			  // [out] wc_string* pbstrName );
			case 43:

				try
				{
					// out parameters
					String pbstrName = IgetMessageRecipient();

					out = rh.createReply();

					// The recipient name is written as a narrow string, unlike most other string
					// results here, so clients must read it with read_string.
					out.write_string (pbstrName);
				}
				catch (ICxServerError ex)
				{
					out = rh.createExceptionReply();

					// ICxServerError
					ICxServerErrorHelper.write (out, ex);
				}

				break;

			default:
				// Reached only for an index in _methods that has no case label; every index 0 to
				// 43 currently has one.
				throw new org.omg.CORBA.BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		// The returned stream is the one the ResponseHandler created, holding either the normal
		// result or the exception reply.
		return out;
	} // _invoke

} // ICollaborationPOA
