/*
 * Declares every operation a collaboration object offers; ICollaboration combines it with the
 * CORBA object type, so each one is callable on a remote reference. Failures surface as the
 * checked ICxServerError, except that some getters of state, enumerations and debugger variables
 * declare ICwServerNullException, and methods with no throws clause can fail only with unchecked
 * exceptions.
 */
package PrideTia;

/** Operations of a collaboration */
public interface ICollaborationOperations
{
	/** activate */
	void Iactivate()
		throws ICxServerError;
	/** suspend */
	void Isuspend(boolean suspend);
	/** resume */
	void Iresume()
		throws ICxServerError;
	/** deactivate */
	void Ideactivate()
		throws ICxServerError;
	/** getState */
	ICollaborationState IgetState()
		throws ICwServerNullException;
	/** getName */
	String IgetName();
	/** getVersion */
	String IgetVersion();
	/** getScenarioStates */
	IScenarioStateEnumeration IgetScenarioStates()
		throws ICwServerNullException;
	/** getScenarioState */
	IScenarioState IgetScenarioState(String scenarioName)
		throws ICxServerError;
	/** getProperty */
	String IgetProperty(String propName) throws ICxServerError;
	/** setProperty */
	void IsetProperty(String propName, String propValue) throws ICxServerError;
	/** getMaxNumThreadsUpperLimit */
	int IgetMaxNumThreadsUpperLimit();
	/** setMinTranLevelRequired */
	void IsetMinTranLevelRequired(int minAtomicLevel);
	/** getSystemProperty */
	String IgetSystemProperty(String propName) throws ICxServerError;
	/** setSystemProperty */
	void IsetSystemProperty(String propName, String propValue) throws ICxServerError;
	/** getInstanceQueueEnum */
	IInstanceQueueEnumeration IgetInstanceQueueEnum()
		throws ICwServerNullException;
	/** runtimeDdlkChk */
	void IRunTimeDdlkChk()
		throws ICxServerError;
	/** RunDiagnostics */
	String IRunDiagnostics()
		throws ICxServerError;
	/**
	 * Like the lifecycle calls above, this reports failure through ICxServerError.
	 */
	void Iabort()
		throws ICxServerError;
	/**
	 * Unlike the other enumeration getters, this declares ICxServerError rather than
	 * ICwServerNullException.
	 */
	ITransactionStateEnumeration IgetTransactionStates()
		throws ICxServerError;
	void IremoveTran(String tranName, String tranInfo)
		throws ICxServerError;
	void IexecuteTran(String tranName, String tranInfo)
		throws ICxServerError;
	void IopenSession(String sessionName, boolean forceNew)
		throws ICxServerError;
	void IcloseSession(String sessionName)
		throws ICxServerError;
	/**
	 * Takes an IDebuggerCallback object reference alongside a string; the breakpoint calls that
	 * follow report their outcome as a boolean rather than by exception.
	 */
	void IdebugAttach(String info, IDebuggerCallback cb)
		throws ICxServerError;
	void IdebugDetach();
	boolean IdebugIsAttached();
	boolean IdebugSetBreakpoint(IBreakPoint bp);
	boolean IdebugClearBreakpoint(IBreakPoint bp);
	boolean IdebugSetBreakpoints(IBreakPoint[] bps);
	boolean IdebugClearBreakpoints(IBreakPoint[] bps);
	IBreakPointEnumeration IdebugGetAllBreakpoints()
		throws ICwServerNullException;
	/**
	 * Each stepping call names a transaction by string and declares ICxServerError.
	 */
	void IdebugGo(String tranname)
		throws ICxServerError;
	void IdebugStepInto(String tranname)
		throws ICxServerError;
	void IdebugStepOver(String tranname)
		throws ICxServerError;
	void IdebugStepOut(String tranname)
		throws ICxServerError;
	void IdebugRunTo(String tranname, IBreakPoint bp)
		throws ICxServerError;
	boolean IdebugClearAllBreakpoints();
	/**
	 * Each variable call takes a session name; the single-variable ones add fqVarName and pass
	 * values as strings.
	 */
	IVariable[] IdebugGetAllVariables(String sessionName)
		throws ICwServerNullException;
	String IdebugGetVariable(String sessionName, String fqVarName)
		throws ICxServerError;
	void IdebugSetVariable(String sessionName, String fqVarName, String value)
		throws ICxServerError;
	/**
	 * The in-transit persistence flag is set and read back as a plain boolean with no checked
	 * exception.
	 */
	void IsetInTransitPersistence(boolean enableTransitPersistence);
	boolean IgetInTransitPersistence();
	String IgetMessageRecipient()
		throws ICxServerError;
} // interface ICollaborationOperations
