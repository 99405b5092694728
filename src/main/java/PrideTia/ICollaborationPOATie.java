/*
 * Serves collaboration operations over CORBA by handing every call to a separate
 * ICollaborationOperations object, so the real behaviour can live in a class outside the
 * ICollaborationPOA hierarchy. Each method forwards its arguments unchanged to the delegate and
 * returns the delegate's result or lets its exception pass through. The only state is the delegate
 * and an optional POA, both set at construction. The delegate can be replaced later through the
 * one-argument _delegate method.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class ICollaborationPOATie extends ICollaborationPOA
{
	//
	// Instance variables
	//
	private ICollaborationOperations _delegate;
	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the inherited default.
	 */
	private POA _poa;
	public ICollaborationPOATie(ICollaborationOperations delegate) {
		this._delegate = delegate;
	}
	/**
	 * Binds the servant to the given POA; passing null here behaves the same as the one-argument
	 * constructor.
	 */
	public ICollaborationPOATie(ICollaborationOperations delegate, POA poa) {
		this._delegate = delegate;
		this._poa = poa;
	}
	public ICollaborationOperations _delegate() {
		return this._delegate;
	}
	/**
	 * Every call made after this goes to the new object; the field has no synchronization, so a
	 * switch made while requests run on other threads gets no visibility guarantee.
	 */
	public void _delegate(ICollaborationOperations delegate) {
		this._delegate = delegate;
	}
	/**
	 * A POA given at construction wins; otherwise Servant's own default applies, which for a
	 * standard ORB is the root POA.
	 */
	public POA _default_POA() {
		if (_poa != null) {
			return _poa;
		}
		else {
			return super._default_POA();
		}
	}
	/**
	 * Activate, suspend, resume, deactivate and abort are pure pass-throughs, so any ordering rule
	 * between them is enforced by the delegate, not here.
	 */
	public void Iactivate() throws ICxServerError {
		_delegate.Iactivate();
	}
	public void Isuspend(boolean value) {
		_delegate.Isuspend(value);
	}
	public void Iresume() throws ICxServerError {
		_delegate.Iresume();
	}
	public void Ideactivate() throws ICxServerError {
		_delegate.Ideactivate();
	}
	/**
	 * The state reference returned by the delegate is passed on as is; this tie does not narrow or
	 * wrap it.
	 */
	public ICollaborationState IgetState() throws ICwServerNullException {
		return _delegate.IgetState();
	}
	public String IgetName() {
		return _delegate.IgetName();
	}
	public String IgetVersion() {
		return _delegate.IgetVersion();
	}
	public IScenarioStateEnumeration IgetScenarioStates() throws ICwServerNullException {
		return _delegate.IgetScenarioStates();
	}
	public IScenarioState IgetScenarioState(String name) throws ICxServerError {
		return _delegate.IgetScenarioState(name);
	}
	/**
	 * Keyword validation and the ICxServerError raised for a bad keyword both come from the
	 * delegate.
	 */
	public String IgetProperty(String keyword) throws ICxServerError {
		return _delegate.IgetProperty(keyword);
	}
	public void IsetProperty(String keyword, String value) throws ICxServerError {
		_delegate.IsetProperty(keyword, value);
	}
	public int IgetMaxNumThreadsUpperLimit() {
		return _delegate.IgetMaxNumThreadsUpperLimit();
	}
	public void IsetMinTranLevelRequired(int tranLevelRequiredForNewRequest) {
		_delegate.IsetMinTranLevelRequired(tranLevelRequiredForNewRequest);
	}
	/**
	 * System properties use their own get and set pair, separate from the collaboration properties
	 * above, and are forwarded the same way.
	 */
	public String IgetSystemProperty(String keyword) throws ICxServerError {
		return _delegate.IgetSystemProperty(keyword);
	}
	public void IsetSystemProperty(String keyword, String value) throws ICxServerError {
		_delegate.IsetSystemProperty(keyword, value);
	}
	public IInstanceQueueEnumeration IgetInstanceQueueEnum() throws ICwServerNullException {
		return _delegate.IgetInstanceQueueEnum();
	}
	public void IRunTimeDdlkChk() throws ICxServerError {
		_delegate.IRunTimeDdlkChk();
	}
	public String IRunDiagnostics() throws ICxServerError {
		return _delegate.IRunDiagnostics();
	}
	public void Iabort() throws ICxServerError {
		_delegate.Iabort();
	}
	public ITransactionStateEnumeration IgetTransactionStates() throws ICxServerError {
		return _delegate.IgetTransactionStates();
	}
	/**
	 * A transaction is identified by signature and label together; both strings reach the delegate
	 * unchanged.
	 */
	public void IremoveTran(String tranSignature, String tranLabel) throws ICxServerError {
		_delegate.IremoveTran(tranSignature, tranLabel);
	}
	public void IexecuteTran(String tranSignature, String tranLabel) throws ICxServerError {
		_delegate.IexecuteTran(tranSignature, tranLabel);
	}
	/**
	 * Sessions are keyed by user name, and the install flag is forwarded without interpretation.
	 */
	public void IopenSession(String userName, boolean install) throws ICxServerError {
		_delegate.IopenSession(userName, install);
	}
	public void IcloseSession(String userName) throws ICxServerError {
		_delegate.IcloseSession(userName);
	}
	/**
	 * The callback reference is handed to the delegate, which decides how and when to call back.
	 */
	public void IdebugAttach(String userName, IDebuggerCallback callback) throws ICxServerError {
		_delegate.IdebugAttach(userName, callback);
	}
	public void IdebugDetach() {
		_delegate.IdebugDetach();
	}
	public boolean IdebugIsAttached() {
		return _delegate.IdebugIsAttached();
	}
	public boolean IdebugSetBreakpoint(IBreakPoint bPoint) {
		return _delegate.IdebugSetBreakpoint(bPoint);
	}
	public boolean IdebugClearBreakpoint(IBreakPoint bPoint) {
		return _delegate.IdebugClearBreakpoint(bPoint);
	}
	/**
	 * The batch forms pass the whole array in one call and return the single boolean the delegate
	 * reports for it.
	 */
	public boolean IdebugSetBreakpoints(IBreakPoint[] bPoints) {
		return _delegate.IdebugSetBreakpoints(bPoints);
	}
	public boolean IdebugClearBreakpoints(IBreakPoint[] bPoints) {
		return _delegate.IdebugClearBreakpoints(bPoints);
	}
	public IBreakPointEnumeration IdebugGetAllBreakpoints() throws ICwServerNullException {
		return _delegate.IdebugGetAllBreakpoints();
	}
	public void IdebugGo(String userName) throws ICxServerError {
		_delegate.IdebugGo(userName);
	}
	public void IdebugStepInto(String userName) throws ICxServerError {
		_delegate.IdebugStepInto(userName);
	}
	public void IdebugStepOver(String userName) throws ICxServerError {
		_delegate.IdebugStepOver(userName);
	}
	public void IdebugStepOut(String userName) throws ICxServerError {
		_delegate.IdebugStepOut(userName);
	}
	public void IdebugRunTo(String userName, IBreakPoint bPnt) throws ICxServerError {
		_delegate.IdebugRunTo(userName, bPnt);
	}
	public boolean IdebugClearAllBreakpoints() {
		return _delegate.IdebugClearAllBreakpoints();
	}
	/**
	 * The delegate's array is returned without copying, so the caller sees exactly what the
	 * delegate built.
	 */
	public IVariable[] IdebugGetAllVariables(String userName) throws ICwServerNullException {
		return _delegate.IdebugGetAllVariables(userName);
	}
	public String IdebugGetVariable(String userName, String variableName) throws ICxServerError {
		return _delegate.IdebugGetVariable(userName, variableName);
	}
	public void IdebugSetVariable(String userName, String variableName, String variableValue) throws ICxServerError {
		_delegate.IdebugSetVariable(userName, variableName, variableValue);
	}
	/**
	 * The in-transit persistence flag is stored and read only by the delegate; this tie keeps no
	 * copy.
	 */
	public void IsetInTransitPersistence(boolean inTransitPersistence) {
		_delegate.IsetInTransitPersistence(inTransitPersistence);
	}
	public boolean IgetInTransitPersistence() {
		return _delegate.IgetInTransitPersistence();
	}
	public String IgetMessageRecipient() throws ICxServerError {
		return _delegate.IgetMessageRecipient();
	}
}
