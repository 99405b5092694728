/*
 * Serves a collaboration over CORBA. Life-cycle operations go through CollaborationGroup, and
 * Iabort calls the manager directly. Most other operations forward to the manager and turn its
 * checked exceptions into ICxServerError carrying the same message. Operations that return an
 * object reference wrap a state snapshot or an enumeration in a nested servant, activate it
 * through register, and narrow the generic reference to the IDL type. Two of the nested servants
 * have no generated skeleton and dispatch operation names by hand in _invoke.
 */
package Collaboration;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.DeliveryItem;
import PrineVel.EventSequencing.IdlInstanceQueueEnumeration;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.IBreakPoint;
import PrideTia.IBreakPointEnumeration;
import PrideTia.IBreakPointEnumerationHelper;
import PrideTia.ICollaborationPOA;
import PrideTia.ICollaborationState;
import PrideTia.ICollaborationStateHelper;
import PrideTia.ICollaborationStatePOA;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IDebuggerCallback;
import PrideTia.IInstanceQueueEnumeration;
import PrideTia.IInstanceQueueEnumerationHelper;
import PrideTia.IScenarioState;
import PrideTia.IScenarioStateEnumeration;
import PrideTia.IScenarioStateEnumerationHelper;
import PrideTia.IScenarioStateEnumerationPOA;
import PrideTia.IScenarioStateHelper;
import PrideTia.IScenarioStatePOA;
import PrideTia.ITransactionStateEnumeration;
import PrideTia.ITransactionStateEnumerationHelper;
import PrideTia.ITransactionStateHelper;
import PrideTia.ICxServerErrorHelper;
import PrideTia.IVariable;

import Server.IdlBreakPointEnumeration;
import Server.OrbObjActivator;
import Server.TransactionServices.TransactionState;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * CORBA servant of a collaboration: every ICollaboration operation is handed to the
 * CollaborationManager it wraps. Manager failures reach the client as ICxServerError with the
 * message of the failure.
 */
public class IdlCollaboration extends ICollaborationPOA
{
	private static final String copyright = "(C) Copyright Sample Systems 1997, 2003.";

	/**
	 * Set once by the constructor. getObject reports a null manager as ICwServerNullException.
	 */
	private CollaborationManager cm;

	public IdlCollaboration(CollaborationManager cm) {
		this.cm = cm;
	}

	public CollaborationManager getObject() throws ICwServerNullException {
		if (cm == null)
			throw nullObject();
		return cm;
	}

	/**
	 * The message text comes from the CxContext.msgs catalogue entry 40, 2, and the remaining
	 * constructor arguments are fixed. The result is shared by every path that reports a missing
	 * object.
	 */
	private static ICwServerNullException nullObject() {
		return new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
	}

	/**
	 * Turns null into an empty string, because an IDL string result cannot be marshalled as null.
	 */
	private static String str(String s) {
		return (s == null) ? "" : s;
	}

	/**
	 * Activates the servant and returns an untyped reference, which every caller narrows with the
	 * matching Helper. An activation failure is logged and then replaced by the null-object error,
	 * so the client never sees the activation message.
	 */
	private static org.omg.CORBA.Object register(Servant servant) throws ICwServerNullException {
		try {
			return OrbObjActivator.registerObject(servant);
		}
		catch (CorbaActiveObjException e) {
			CxContext.log.logMsg(e.getMessage());
			throw nullObject();
		}
	}

	// ---- life cycle ----

	public void Iactivate() throws ICxServerError {
		try {
			// Activation covers the collaboration's group, not only this manager. A failure
			// reaches the client as ICxServerError with the original message.
			CollaborationGroup.activateCollabGroup(cm);
		}
		catch (CollaborationActivationFailedException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public void Isuspend(boolean suspend) {
		CollaborationGroup.suspendCollabGroup(suspend, cm);
	}

	public void Iresume() throws ICxServerError {
		try {
			CollaborationGroup.resumeCollabGroup(cm);
		}
		catch (CollaborationActivationFailedException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public void Ideactivate() throws ICxServerError {
		try {
			// Deactivation runs through the group with both flags false. Iabort below takes the
			// other path, calling deactivateWithUndo on the manager alone.
			CollaborationGroup.deactivateCollabGroup(false, false, cm);
		}
		catch (CollaborationDeactivationFailedException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/** Stops the collaboration at once, together with the threads working for it. */
	public void Iabort() throws ICxServerError {
		try {
			cm.deactivateWithUndo(true);
		}
		catch (CollaborationDeactivationFailedException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	// ---- state ----

	public ICollaborationState IgetState() throws ICwServerNullException {
		// The servant keeps the CollaborationState object returned here and answers every later
		// call from it.
		return ICollaborationStateHelper.narrow(register(new IdlCollaborationState(cm.getState())));
	}

	public String IgetName() {
		return str(cm.getName());
	}

	public String IgetVersion() {
		// A null version becomes an empty string; otherwise the version object's toString is
		// returned.
		return (cm.getVersion() == null) ? "" : cm.getVersion().toString();
	}

	public IScenarioStateEnumeration IgetScenarioStates() throws ICwServerNullException {
		return IScenarioStateEnumerationHelper.narrow(
			register(new IdlScenarioStateEnumeration(cm.getScenarioStates())));
	}

	public IScenarioState IgetScenarioState(String scenarioName) throws ICxServerError {
		try {
			// Both a manager failure and a registration failure leave as ICxServerError, the only
			// exception this operation declares.
			return scenarioState(cm.getScenarioState(scenarioName));
		}
		catch (CollaborationException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (ICwServerNullException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Shared by IgetScenarioState and IdlScenarioStateEnumeration.InextElement, so each scenario
	 * servant is activated in one place.
	 */
	static IScenarioState scenarioState(ScenarioState state) throws ICwServerNullException {
		return IScenarioStateHelper.narrow(register(new IdlScenarioState(state)));
	}

	public IInstanceQueueEnumeration IgetInstanceQueueEnum() throws ICwServerNullException {
		InstanceQueue iq = cm.getInstanceQueue();
		// With no instance queue there is nothing to enumerate, so the client gets the null-object
		// error instead of an empty enumeration.
		if (iq == null)
			throw nullObject();
		return IInstanceQueueEnumerationHelper.narrow(register(new IdlInstanceQueueEnumeration(iq.enumSDQueues())));
	}

	/** Fails when threads of this process wait on each other for monitors or locks. */
	public void IRunTimeDdlkChk() throws ICxServerError {
		ThreadMXBean mx = ManagementFactory.getThreadMXBean();
		long[] ids = mx.findDeadlockedThreads();
		// findDeadlockedThreads returns null when no thread is deadlocked, and the length check
		// covers an empty result as well. Either way the check passes silently.
		if (ids == null || ids.length == 0)
			return;
		StringBuffer buf = new StringBuffer(cm.getName()).append(": deadlocked threads:");
		// getThreadInfo can hold null entries for threads that ended after the search, so those
		// entries are skipped. A two-thread cycle yields text such as "C: deadlocked threads: T1
		// waits on L2 held by T2; T2 waits on L1 held by T1;".
		ThreadInfo[] infos = mx.getThreadInfo(ids);
		for (int i = 0; i < infos.length; i++) {
			if (infos[i] != null)
				buf.append(' ').append(infos[i].getThreadName()).append(" waits on ").append(infos[i].getLockName())
					.append(" held by ").append(infos[i].getLockOwnerName()).append(';');
		}
		throw new ICxServerError(buf.toString(), 0);
	}

	public String IRunDiagnostics() throws ICxServerError {
		// The state is read once, so all the counters in the report come from the same snapshot.
		// The scenario lines are then read live from the manager.
		CollaborationState s = cm.getState();
		StringBuffer buf = new StringBuffer();
		buf.append("Collaboration ").append(cm.getName()).append(' ').append(IgetVersion()).append('\n');
		buf.append("state=").append(s.state).append(" executionState=").append(s.executionState).append('\n');
		buf.append("workers=").append(s.workerCount).append(" active=").append(s.activeWorkerCount)
			.append(" queued=").append(s.currentQueuedCount).append('\n');
		buf.append("work=").append(s.workCount).append(" completed=").append(s.completedWorkCount).append('\n');
		buf.append("inRecovery=").append(cm.isInRecovery()).append(" inDoubt=").append(cm.isInDoubt()).append('\n');
		// Adds one line per running scenario, giving its name, the node it is executing and its
		// start time.
		for (Enumeration e = cm.getScenarioStates(); e.hasMoreElements(); ) {
			ScenarioState st = (ScenarioState) e.nextElement();
			buf.append("scenario ").append(st.name).append(" node=").append(st.executionState)
				.append(" since ").append(st.startTime).append('\n');
		}
		return buf.toString();
	}

	// ---- properties ----

	public String IgetProperty(String propName) throws ICxServerError {
		try {
			// A property with no value comes back as an empty string, so the client cannot tell it
			// apart from one set to "".
			return str(cm.getProperty(propName));
		}
		catch (CollaborationException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public void IsetProperty(String propName, String propValue) throws ICxServerError {
		try {
			cm.setProperty(propName, propValue);
		}
		catch (CollaborationException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public int IgetMaxNumThreadsUpperLimit() {
		// A static value from CollaborationManager, the same for every collaboration.
		return CollaborationManager.getMaxNumThreadsUpperLimit();
	}

	public void IsetMinTranLevelRequired(int minAtomicLevel) {
		cm.setEffectiveTranLevel(minAtomicLevel);
	}

	public String IgetSystemProperty(String propName) throws ICxServerError {
		try {
			return str(cm.getSystemProperty(propName));
		}
		catch (CollaborationException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public void IsetSystemProperty(String propName, String propValue) throws ICxServerError {
		try {
			cm.setSystemProperty(propName, propValue);
		}
		catch (CollaborationException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public void IsetInTransitPersistence(boolean enableTransitPersistence) {
		cm.setConfiguredForPersistentInTransitState(enableTransitPersistence);
	}

	public boolean IgetInTransitPersistence() {
		return cm.isConfiguredForPersistentInTransitState();
	}

	public String IgetMessageRecipient() throws ICxServerError {
		return str(cm.getMessageRecipient());
	}

	// ---- in-doubt transactions ----

	public ITransactionStateEnumeration IgetTransactionStates() throws ICxServerError {
		try {
			Vector names = new Vector();
			// The manager's enumeration is drained into a Vector here, so the list the client
			// walks is fixed at call time. Any InterchangeExceptions raised while reading it
			// surface from this call rather than from a later InextElement.
			for (Enumeration e = cm.getTransactionStates(); e.hasMoreElements(); )
				names.addElement(e.nextElement());
			return ITransactionStateEnumerationHelper.narrow(register(new IdlTransactionStateEnumeration(names.elements())));
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (ICwServerNullException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public void IremoveTran(String tranName, String tranInfo) throws ICxServerError {
		try {
			cm.removeIndoubtTran(tranName, tranInfo);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public void IexecuteTran(String tranName, String tranInfo) throws ICxServerError {
		try {
			// Runs all compensation steps of the named in-doubt transaction through the manager.
			cm.executeAllCompenSteps(tranName, tranInfo);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public void IopenSession(String sessionName, boolean forceNew) throws ICxServerError {
		try {
			cm.openSession(sessionName, forceNew);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public void IcloseSession(String sessionName) throws ICxServerError {
		try {
			cm.closeSession(sessionName);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	// ---- debugging ----

	public void IdebugAttach(String info, IDebuggerCallback cb) throws ICxServerError {
		try {
			cm.debugAttach(info, cb);
		}
		catch (CollaborationException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public void IdebugDetach() {
		cm.debugDetach();
	}

	public boolean IdebugIsAttached() {
		return cm.debugIsAttached();
	}

	public boolean IdebugSetBreakpoint(IBreakPoint bp) {
		return cm.debugSetBreakpoint(bp);
	}

	public boolean IdebugClearBreakpoint(IBreakPoint bp) {
		return cm.debugClearBreakpoint(bp);
	}

	public boolean IdebugSetBreakpoints(IBreakPoint[] bps) {
		// &= does not short-circuit, so every breakpoint is tried even after one fails. The result
		// is true only if each call succeeded, and an empty array yields true.
		boolean ok = true;
		for (int i = 0; i < bps.length; i++)
			ok &= cm.debugSetBreakpoint(bps[i]);
		return ok;
	}

	public boolean IdebugClearBreakpoints(IBreakPoint[] bps) {
		boolean ok = true;
		// Same rule as IdebugSetBreakpoints: every breakpoint is tried and the results are ANDed
		// together.
		for (int i = 0; i < bps.length; i++)
			ok &= cm.debugClearBreakpoint(bps[i]);
		return ok;
	}

	public IBreakPointEnumeration IdebugGetAllBreakpoints() throws ICwServerNullException {
		return IBreakPointEnumerationHelper.narrow(register(new IdlBreakPointEnumeration(cm.debugGetAllBreakpoints())));
	}

	public void IdebugGo(String tranname) throws ICxServerError {
		cm.debugGo(tranname);
	}

	public void IdebugStepInto(String tranname) throws ICxServerError {
		cm.debugStepIn(tranname);
	}

	public void IdebugStepOver(String tranname) throws ICxServerError {
		cm.debugStepOver(tranname);
	}

	public void IdebugStepOut(String tranname) throws ICxServerError {
		cm.debugStepOut(tranname);
	}

	public void IdebugRunTo(String tranname, IBreakPoint bp) throws ICxServerError {
		cm.debugRunto(tranname, bp);
	}

	public boolean IdebugClearAllBreakpoints() {
		return cm.debugClearAllBreakpoints();
	}

	public IVariable[] IdebugGetAllVariables(String sessionName) throws ICwServerNullException {
		IVariable[] vars = cm.debugGetAllVariables(sessionName);
		// A null array becomes the null-object error, while an empty array is returned as is.
		if (vars == null)
			throw nullObject();
		return vars;
	}

	public String IdebugGetVariable(String sessionName, String fqVarName) throws ICxServerError {
		try {
			return str(cm.debugGetVariable(sessionName, fqVarName));
		}
		catch (CollaborationException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public void IdebugSetVariable(String sessionName, String fqVarName, String value) throws ICxServerError {
		try {
			cm.debugSetVariable(sessionName, fqVarName, value);
		}
		catch (CollaborationException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	// ---- state servants ----

	static class IdlCollaborationState extends ICollaborationStatePOA {
		private CollaborationState s;
		/**
		 * Stamped when the servant is built, so the elapsed times report up to that moment, not up
		 * to the client's call.
		 */
		private long taken = System.currentTimeMillis();

		IdlCollaborationState(CollaborationState s) {
			this.s = s;
		}

		public int IcollaborationStateValue() { return s.state; }
		/**
		 * Here startTime is in milliseconds, and 0 means there is no start: the time comes back
		 * empty and the elapsed time as 0.
		 */
		public String IstartTime() { return (s.startTime == 0) ? "" : new java.util.Date(s.startTime).toString(); }
		public int IworkerCount() { return s.workerCount; }
		public int IactiveWorkerCount() { return s.activeWorkerCount; }
		public int IqueuedCount() { return s.currentQueuedCount; }
		/**
		 * The long counters are cast to int, so a count above 2147483647 wraps around to a
		 * negative value.
		 */
		public int IworkCount() { return (int) s.workCount; }
		public int IcompletedWorkCount() { return (int) s.completedWorkCount; }
		/**
		 * The millisecond total is split across two operations: 12345 ms gives 12 from this one
		 * and 345 from the next.
		 */
		public int IexecutionTimeSeconds() { return (int) (s.executionTime / 1000); }
		public int IexecutionTimeMSeconds() { return (int) (s.executionTime % 1000); }
		public int IidleTimeSeconds() { return (int) (s.idleTime / 1000); }
		public int IidleTimeMSeconds() { return (int) (s.idleTime % 1000); }
		/**
		 * With startTime 1000 and taken 4500, elapsed is 3500, which reports as 3 seconds and 500
		 * milliseconds.
		 */
		private long elapsed() { return (s.startTime == 0) ? 0 : taken - s.startTime; }
		public int IelapsedTimeSeconds() { return (int) (elapsed() / 1000); }
		public int IelapsedTimeMSeconds() { return (int) (elapsed() % 1000); }
	}

	static class IdlScenarioState extends IScenarioStatePOA {
		private ScenarioState s;
		private long taken = System.currentTimeMillis();

		IdlScenarioState(ScenarioState s) {
			this.s = s;
		}

		/**
		 * Each helper returns an empty string when the item, or the part it reads, is null, so
		 * scenarios that have not yet sent or received anything still answer.
		 */
		private static String name(DeliveryItem d) {
			return (d == null || d.getContent() == null) ? "" : str(d.getContent().getName());
		}
		private static String verb(DeliveryItem d) {
			return (d == null || d.getContent() == null) ? "" : str(d.getContent().getVerb());
		}
		private static String source(DeliveryItem d) {
			return (d == null || d.getSource() == null) ? "" : str(d.getSource().getName());
		}
		/**
		 * Here startTime is a Date rather than a long, so null takes the place of 0 as the mark
		 * for no start.
		 */
		private long elapsed() { return (s.startTime == null) ? 0 : taken - s.startTime.getTime(); }

		public String IscenarioName() { return str(s.name); }
		public int IscenarioStateValue() { return s.executionState; }
		public String IstartTime() { return (s.startTime == null) ? "" : s.startTime.toString(); }
		public int IelapsedTimeSeconds() { return (int) (elapsed() / 1000); }
		public int IelapsedTimeMSeconds() { return (int) (elapsed() % 1000); }
		public String IeventName() { return name(s.event); }
		public String IeventVerb() { return verb(s.event); }
		public String IeventSource() { return source(s.event); }
		public String IlastSentName() { return name(s.lastSent); }
		public String IlastSentVerb() { return verb(s.lastSent); }
		/**
		 * The destination is read with getSource from the last item sent.
		 */
		public String IlastSentDestination() { return source(s.lastSent); }
		public String IlastReceivedName() { return name(s.lastReceived); }
		public String IlastReceivedVerb() { return verb(s.lastReceived); }
		public String IlastReceivedSource() { return source(s.lastReceived); }
	}

	static class IdlScenarioStateEnumeration extends IScenarioStateEnumerationPOA {
		/**
		 * A single pass: each InextElement consumes an element, and nothing resets the
		 * enumeration.
		 */
		private Enumeration states;

		IdlScenarioStateEnumeration(Enumeration states) {
			this.states = states;
		}

		public boolean IhasMoreElements() {
			return states.hasMoreElements();
		}

		/**
		 * Calling past the end raises NoSuchElementException, which reaches the client as
		 * ICxServerError, as does a failure to activate the scenario servant.
		 */
		public IScenarioState InextElement() throws ICxServerError {
			try {
				return scenarioState((ScenarioState) states.nextElement());
			}
			catch (NoSuchElementException e) {
				throw new ICxServerError(e.getMessage(), 0);
			}
			catch (ICwServerNullException e) {
				throw new ICxServerError(e.getMessage(), 0);
			}
		}
	}

	/**
	 * The in-doubt transactions of the collaboration. The IDL interfaces of the enumeration and of
	 * a transaction state have no skeleton, so these servants answer the operations themselves.
	 */
	static class IdlTransactionStateEnumeration extends Servant implements InvokeHandler {
		/**
		 * Repository IDs returned by _all_interfaces. A clone is handed out, so the shared static
		 * array cannot be altered through it.
		 */
		private static final String[] ids = {"IDL:PrideTia/ITransactionStateEnumeration:1.0"};
		private Enumeration states;

		IdlTransactionStateEnumeration(Enumeration states) {
			this.states = states;
		}

		public String[] _all_interfaces(POA poa, byte[] objectId) {
			return ids.clone();
		}

		/**
		 * Dispatches by operation name. Neither operation takes arguments, so the input stream is
		 * never read, and an unknown name raises BAD_OPERATION.
		 */
		public OutputStream _invoke(String method, InputStream in, ResponseHandler rh) {
			OutputStream out;
			if ("IhasMoreElements".equals(method)) {
				out = rh.createReply();
				out.write_boolean(states.hasMoreElements());
			}
			else if ("InextElement".equals(method)) {
				try {
					TransactionState st = (TransactionState) states.nextElement();
					// Any failure here becomes an exception reply carrying ICxServerError with the
					// exception's toString, not a system exception. That covers an exhausted
					// enumeration, an element of the wrong type and a failed activation.
					org.omg.CORBA.Object ref = register(new IdlTransactionState(st));
					out = rh.createReply();
					ITransactionStateHelper.write(out, ITransactionStateHelper.narrow(ref));
				}
				catch (Exception e) {
					out = rh.createExceptionReply();
					ICxServerErrorHelper.write(out, new ICxServerError(e.toString(), 0));
				}
			}
			else
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
			return out;
		}
	}

	static class IdlTransactionState extends Servant implements InvokeHandler {
		private static final String[] ids = {"IDL:PrideTia/ITransactionState:1.0"};
		private TransactionState st;

		IdlTransactionState(TransactionState st) {
			this.st = st;
		}

		public String[] _all_interfaces(POA poa, byte[] objectId) {
			return ids.clone();
		}

		public OutputStream _invoke(String method, InputStream in, ResponseHandler rh) {
			OutputStream out;
			if ("IgetTransactionName".equals(method)) {
				out = rh.createReply();
				out.write_string(str(st.name));
			}
			else if ("IgetTotalSteps".equals(method)) {
				out = rh.createReply();
				// IDL long is 32 bits, so totalSteps is narrowed to int before it is written.
				out.write_long((int) st.totalSteps);
			}
			else if ("IgetTransactionSteps".equals(method) || "IremoveStep".equals(method)
					|| "IexecuteStep".equals(method)) {
				// steps are handled through the collaboration's session (IremoveTran, IexecuteTran)
				out = rh.createExceptionReply();
				// The reply names the collaboration and the operation, for example "Orders:
				// IremoveStep".
				ICxServerErrorHelper.write(out, new ICxServerError(st.collabName + ": " + method, 0));
			}
			else
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
			return out;
		}
	}
}
