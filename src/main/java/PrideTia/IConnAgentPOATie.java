/*
 * Delegation servant for IConnAgent: it wraps any IConnAgentOperations implementation, so the
 * logic need not subclass IConnAgentPOA. Every operation that the inherited _invoke dispatches is
 * forwarded unchanged to the delegate, and declared exceptions pass straight back to _invoke's
 * catch blocks. An optional POA given at construction replaces the default POA reported by
 * _default_POA.
 */
package PrideTia;

import GalnoBex.ItIProcessTestDriver;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IConnAgentPOATie extends IConnAgentPOA {

    /**
     * Receives every forwarded call. No null check is made, so a tie built with null throws
     * NullPointerException on its first request.
     */
    private IConnAgentOperations _delegate;
    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the inherited default.
     */
    private POA _poa;

    public IConnAgentPOATie(IConnAgentOperations delegate) {
        this._delegate = delegate;
    }

    public IConnAgentPOATie(IConnAgentOperations delegate, POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    /**
     * Returns the current target so callers can reach the implementation behind the tie.
     */
    public IConnAgentOperations _delegate() {
        return this._delegate;
    }

    /**
     * Replaces the target; requests dispatched after the change reach the new delegate.
     */
    public void _delegate(IConnAgentOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Returns the POA given at construction when there is one, otherwise the inherited default,
     * which for a Servant is the ORB's root POA.
     */
    public POA _default_POA() {
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    /**
     * Each forwarding method adds no behaviour of its own, and its signature must mirror
     * IConnAgentOperations exactly.
     */
    public void testAlive() {
        _delegate.testAlive();
    }

    public void IinitDone(int nodeStatus) {
        _delegate.IinitDone(nodeStatus);
    }

    public void Isuspend() {
        _delegate.Isuspend();
    }

    public void Iresume() {
        _delegate.Iresume();
    }

    public void Ideactivate() {
        _delegate.Ideactivate();
    }

    public void Iactivate() {
        _delegate.Iactivate();
    }

    public void IshutdownImmediate() {
        _delegate.IshutdownImmediate();
    }

    /**
     * Any ICwServerException from the delegate is rethrown unchanged, so the skeleton can turn it
     * into an exception reply.
     */
    public void Iterminate() throws ICwServerException {
        _delegate.Iterminate();
    }

    public void IpostNewSubBOSpec(String AgentClusterSpecXML) {
        _delegate.IpostNewSubBOSpec(AgentClusterSpecXML);
    }

    public void IpostNewSub(String Trigger, String SubId, int AssociateData) {
        _delegate.IpostNewSub(Trigger, SubId, AssociateData);
    }

    public void IpostUpdateSub(String Trigger, String SubId, int UpdateStatus, int AssociateData) {
        _delegate.IpostUpdateSub(Trigger, SubId, UpdateStatus, AssociateData);
    }

    public void IcancelSub(String Trigger, String SubId, String Reason) {
        _delegate.IcancelSub(Trigger, SubId, Reason);
    }

    /**
     * The holders are the same objects _invoke created, so values the delegate stores in them are
     * what the skeleton writes to the reply.
     */
    public int IpostBusObj(byteArrayHolder LABusinessObject, String subId, boolean endSubscription,
            String extLogName, StringHolder persistentData) {
        return _delegate.IpostBusObj(LABusinessObject, subId, endSubscription, extLogName, persistentData);
    }

    /**
     * Forwards the same out holders, so the delegate fills them in place.
     */
    public void IgetStatus(IntHolder PollTime, IntHolder NumSubsWaitingForPolling) {
        _delegate.IgetStatus(PollTime, NumSubsWaitingForPolling);
    }

    public IConnAgentApplicationSession IgetApplicationSession() throws ICwServerException {
        return _delegate.IgetApplicationSession();
    }

    public void IupdateConfigProp(String prop, String value) {
        _delegate.IupdateConfigProp(prop, value);
    }

    public void IupdateConfigProperty(String prop, String value) {
        _delegate.IupdateConfigProperty(prop, value);
    }

    public String IgetConfigProp(String prop) {
        return _delegate.IgetConfigProp(prop);
    }

    public void IdeleteConfigProp(String prop) {
        _delegate.IdeleteConfigProp(prop);
    }

    public void ImaintainAgentConnection() throws ICwServerException {
        _delegate.ImaintainAgentConnection();
    }

    public AgentSubInfo[] IgetAllSubscriptions() throws ICwServerException {
        return _delegate.IgetAllSubscriptions();
    }

    public int IPoll() {
        return _delegate.IPoll();
    }

    public IControllerWrapper IgetSlaveController(String SlaveHBName) throws ICwServerNullException {
        return _delegate.IgetSlaveController(SlaveHBName);
    }

    public void IsendPollKey(char ch) {
        _delegate.IsendPollKey(ch);
    }

    public byte[] IgetSerializedAgentMonitors() throws ICwServerException {
        return _delegate.IgetSerializedAgentMonitors();
    }

    public perfMonitorInfo[] IgetSerializedAgentPerfMonitors() throws ICwServerException {
        return _delegate.IgetSerializedAgentPerfMonitors();
    }

    public void IupdateResources(byte[] serializedResources) throws ICwServerException {
        _delegate.IupdateResources(serializedResources);
    }

    public ItIProcessTestDriver ItIgetProcessTestDriver() throws ICwServerNullException {
        return _delegate.ItIgetProcessTestDriver();
    }

    public String IgetAgentSlaveName() throws ICwServerException {
        return _delegate.IgetAgentSlaveName();
    }

    public String IgetResourceClassName(String resourceName) throws ICwServerException {
        return _delegate.IgetResourceClassName(resourceName);
    }

    public int IgetCurrentRestartRetryNumber(String slaveName) throws ICwServerNullException, ICwServerException {
        return _delegate.IgetCurrentRestartRetryNumber(slaveName);
    }

    public boolean IcheckIfAnySubscriptionsWereObtained() {
        return _delegate.IcheckIfAnySubscriptionsWereObtained();
    }

    public boolean IcheckIfRequestProcessedDuringMetadataSync() throws ICwServerException {
        return _delegate.IcheckIfRequestProcessedDuringMetadataSync();
    }
}
