/*
 * Carries the controller's side of a JMS link to an agent. The constructor copies queue names and
 * JMS settings from the controller's config into a map and gets a server session, passing itself
 * as callback and tracer. Outgoing commands go through command(), which packs a header and fields
 * into an untyped message and reads the agent's answer back from that same object after sending.
 * Business-object requests carry a ReturnStatusDescriptor whose status picks how the answer
 * reaches the consumer. Incoming traffic arrives in the two receiverCallback overloads, and
 * connectedState, shared by both directions, decides whether most commands are sent at all.
 */
package PrineVel.Messaging;

import JalvoDor.StringBucket;

import Connector.AgentProxyConsumer;
import Connector.Controller;
import Connector.ControllerEndConfig;

import PrineVel.Base64;
import PrineVel.BusinessObject;
import PrineVel.Connectors.ConnStatus;
import PrineVel.Connectors.ConnectorConstants;
import PrineVel.CxContext;
import PrineVel.CxProperty;
import PrineVel.DelimBasedStringMessage;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.jms.JMSTransportUtil;
import PrineVel.Messaging.jms.LoggerTracer;
import PrineVel.Messaging.jms.SessionMgr;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;
import PrineVel.TransactionBusinessObject;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPTran;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * The controller's end of the packetized (JMS) transport: it sends the controller's commands and
 * requests to the agent over the JMS queues and answers the agent's commands, events and
 * synchronous calls (the counterpart of ClientPacketSyncDrvFormatter).
 */
public class ServerPacketSyncDrvFormatter implements ClientProxy, RequestProxy, SyncDriverCallback, LoggerTracer
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	/**
	 * Replies to the agent's data requests are split on this character instead of the default
	 * delimiter used for command fields, so the agent must parse them with the same one.
	 */
	private static final char METADATADELIMITER = (char) 2;

	private Controller theController;
	private AgentProxyConsumer theConsumer;
	private int deliveryTransport;
	private ControllerEndConfig config;
	private SessionMgr session;
	/**
	 * Volatile because the callbacks and the sending methods can run on different threads; 0 means
	 * no agent, and only 1 is ever set otherwise.
	 */
	private volatile int connectedState = 0;
	/**
	 * The controller's name: first field of every command, prefix of the connection thread's name,
	 * and the queue name under which events are stored as work in progress.
	 */
	private String headerInfo;

	public ServerPacketSyncDrvFormatter(Controller controller, AgentProxyConsumer consumer, int deliveryTransport)
	{
		theController = controller;
		theConsumer = consumer;
		this.deliveryTransport = deliveryTransport;
		config = (ControllerEndConfig) controller.getConfig();
		headerInfo = controller.getName();
		// The session and JMSTransportUtil read these keys; "logTrace" sends the session's logging
		// back through this object, and JMSTransportUtil is built after the other entries are in,
		// so it sees them.
		HashMap props = new HashMap(25);
		props.put("isBrokerSession", Boolean.FALSE);
		props.put("adminInQN", prop(ConnectorConstants.ADMIN_IN_QUEUE));
		props.put("adminOutQN", prop(ConnectorConstants.ADMIN_OUT_QUEUE));
		props.put("deliveryQN", prop(ConnectorConstants.DELIVERY_QUEUE));
		props.put("requestQN", prop(ConnectorConstants.REQUEST_QUEUE));
		props.put("responseQN", prop(ConnectorConstants.RESPONSE_QUEUE));
		props.put("faultQN", prop(ConnectorConstants.FAULT_QUEUE));
		props.put("syncRequestQN", prop(ConnectorConstants.SYNC_REQUEST_QUEUE));
		props.put("syncResponseQN", prop(ConnectorConstants.SYNC_RESPONSE_QUEUE));
		props.put("factoryClassName", prop(ConnectorConstants.JMS_FACTORY_CLASS_NAME));
		props.put("brokerName", prop(ConnectorConstants.JMS_MESSAGEBROKER_NAME));
		props.put("userName", prop(ConnectorConstants.JMS_USER_NAME));
		props.put("password", prop(ConnectorConstants.JMS_PASSWORD));
		props.put("syncReqTimeout", prop(ConnectorConstants.SYNC_REQUEST_TIMEOUT));
		props.put("numConsumeThreads", prop(ConnectorConstants.JMS_NUM_CONCURRENT_REQUESTS));
		props.put("logTrace", this);
		props.put("JMSTransportUtil", new JMSTransportUtil(props));
		session = SessionMgr.getServerSession(props, this);
	}

	/**
	 * A property that is missing or fails to read becomes null, so one bad entry does not abort
	 * construction; the map then holds null for that key.
	 */
	private String prop(String name)
	{
		try {
			return config.getProperty(name);
		}
		catch (Exception e) {
			return null;
		}
	}

	// ---- session ----

	public void createSession() throws TransportException
	{
		session.startConnection();
	}

	public void stopSession() throws TransportException
	{
		session.stopSession();
		// Going to 0 also pushes agent domain state 6 and app domain state 0 to the controller.
		setConnected(0);
	}

	public void startAcceptConnections() throws TransportException
	{
		// Only traces; the session accepts messages once started.
		if (config.isTraceEnabled())
			trace("ServerPacketSyncDrvFormatter accepting connections");
	}

	public void initEventFlow()
	{
		// A failure is logged rather than thrown, so the caller carries on without event flow.
		try {
			session.initEventFlow();
		}
		catch (TransportException e) {
			theController.logMsg(e.getExceptionObject());
		}
	}

	public int getConnectedState()
	{
		return connectedState;
	}

	private void setConnected(int state)
	{
		// Computed before the assignment so only a change from 0 to connected starts the thread; 1
		// to 1 only assigns, while any change to 0 pushes the domain states even if already 0.
		boolean wasDown = connectedState == 0;
		connectedState = state;
		if (state == 0) {
			theController.setAgentDomainState(6);
			theController.setAppDomainState(0);
		}
		else if (wasDown) {
			// set going on its own thread: the controller's first commands to the agent wait for
			// answers that the agent can give only once its own command here is answered
			new Thread(new Runnable() {
				public void run()
				{
					theController.connectionEstablished();
				}
			}, headerInfo + "ConnectionEstablished").start();
		}
	}

	/** called by the agent's heartbeat over IIOP: the agent is still there if it answers */
	public void maintainControllerConnection() throws TransportException
	{
		// GetStatus is the one command command() lets through while disconnected, so the heartbeat
		// can still reach the agent; a failed send marks the link down.
		command("GetStatus");
	}

	public void exchangePassPhrase() throws TransportException
	{
		command("PassPhrase", prop("PassPhrase"));
	}

	// ---- commands to the agent ----

	private String command(String name, String... fields) throws TransportException
	{
		// without an agent a command would wait for an answer that does not come
		if (connectedState == 0 && !"GetStatus".equals(name))
			throw new TransportException(CxContext.msgs.generateMsg(14201, 6, name + ": the agent is not connected"));
		// Layout is the header and then each field, with null sent as an empty string; for example
		// Subscribe, Customer, Create, 0 gives fields header, Customer, Create, 0.
		DelimBasedStringMessage msg = new DelimBasedStringMessage();
		msg.appendField(headerInfo);
		for (int i = 0; i < fields.length; i++)
			msg.appendField(fields[i] == null ? "" : fields[i]);
		// The command name travels as the message name with a fixed magic id.
		UntypedMsgObject umsg = new UntypedMsgObject(msg.toString(), "cookie", name);
		try {
			session.send(umsg);
		}
		catch (TransportException e) {
			// Marking the link down before rethrowing makes later commands fail fast instead of
			// waiting on an absent agent.
			if (connectedState != 0)
				setConnected(0);
			throw e;
		}
		// The session's send must leave the agent's answer in the message body, since the reply is
		// read back from this same object.
		return (String) umsg.getMsg();
	}

	/**
	 * Lifecycle commands return quietly when no agent is connected instead of letting command()
	 * throw.
	 */
	public void initDone(int status) throws TransportException
	{
		// as over IDL: without the agent there is nothing to tell it
		if (connectedState == 0)
			return;
		command("InitDone", Integer.toString(status));
	}

	public void activate() throws TransportException
	{
		// as over IDL: without the agent there is nothing to tell it
		if (connectedState == 0)
			return;
		command("Activate");
	}

	public void deactivate() throws TransportException
	{
		// as over IDL: without the agent there is nothing to tell it
		if (connectedState == 0)
			return;
		command("Deactivate");
	}

	public void suspend() throws TransportException
	{
		// as over IDL: without the agent there is nothing to tell it
		if (connectedState == 0)
			return;
		command("Suspend");
	}

	public void resume() throws TransportException
	{
		// as over IDL: without the agent there is nothing to tell it
		if (connectedState == 0)
			return;
		command("Resume");
	}

	public void terminate() throws TransportException
	{
		// as over IDL: without the agent there is nothing to tell it
		if (connectedState == 0)
			return;
		command("Terminate");
	}

	/**
	 * Skipped while disconnected; the agent fetches the whole subscription list on connecting, so
	 * nothing is lost.
	 */
	public void postNewSub(String boName, String verb, int traceLevel) throws TransportException
	{
		// the agent asks for the subscriptions when it connects
		if (connectedState == 0)
			return;
		command("Subscribe", boName, verb, Integer.toString(traceLevel));
	}

	public void postUpdateSub(String boName, String verb, int status, int traceLevel) throws TransportException
	{
		// the agent asks for the subscriptions when it connects
		if (connectedState == 0)
			return;
		command("UpdateSubscription", boName, verb, Integer.toString(status), Integer.toString(traceLevel));
	}

	public void cancelSub(String boName, String verb) throws TransportException
	{
		// the agent asks for the subscriptions when it connects
		if (connectedState == 0)
			return;
		command("CancelSub", boName, verb);
	}

	public void getAppConnStatus(ConnStatus status) throws TransportException
	{
		String r = command("GetAppConnStatus");
		// The first token of the answer is the agent's header and is skipped; the second must be
		// an integer status, otherwise NumberFormatException escapes.
		DelimBasedStringMessage dsm = new DelimBasedStringMessage(r);
		dsm.nextToken();
		status.setStatus(Integer.parseInt(dsm.nextToken()));
	}

	public byte[] getSerializedAgentMonitors() throws TransportException
	{
		// The whole answer is decoded as Base64.
		return Base64.decode(command("GetAgentMonitors"), false);
	}

	public void updateAgentConfigProp(String propName, String propValue) throws TransportException
	{
		command("UpdateAgentConfigProp", propName, propValue);
	}

	public void updateAgentConfigProp(String propName, CxProperty prop) throws TransportException
	{
		// A null property is sent as an empty value.
		command("UpdateAgentConfigProp", propName, prop == null ? "" : prop.getFirstValue());
	}

	public void updateResources(byte[] resources) throws TransportException
	{
		command("UpdateResources", Base64.encode(resources, false));
	}

	// ---- requests to the agent ----

	public void postBusObj(BusinessObject busObj, String cookie, String connName, int deliveryMode) throws TransportException
	{
		BusObjMsgObject msg = new BusObjMsgObject(busObj.toStringMessage().toString(), cookie, connName);
		// An empty descriptor for the session to fill with the agent's status; the body is
		// replaced with the agent's answer.
		msg.setReturnObj(new ReturnStatusDescriptor());
		session.send(msg);
		// a long-lived process's request is answered later, on the response queue
		if (cookie.startsWith(MsgCookieContext.ASYNC_PREFIX))
			return;
		// Status 1 or -5 delivers the returned body as a business object, -8 asks the consumer to
		// retry the original object, and anything else, for example 0, becomes an acknowledgement
		// with the status as text, here "0".
		int rc = msg.getReturnObj().getStatus();
		if (rc == 1 || rc == -5) {
			BusObjMsgObject answer = new BusObjMsgObject((String) msg.getMsg(), cookie);
			answer.setReturnObj(msg.getReturnObj());
			theConsumer.deliverBusObj(answer);
		}
		else if (rc == -8) {
			theConsumer.retryRequest(busObj, cookie, deliveryMode);
		}
		else {
			theConsumer.deliverAcknowledge(Integer.toString(rc), cookie, msg.getReturnObj());
		}
	}

	public void postBusObj(String busObjString, String cookie, String connName, int deliveryMode) throws TransportException
	{
		// Parse failures become TransportException; a TransportException from the send is rethrown
		// unchanged so it is not wrapped twice.
		try {
			postBusObj(new BusinessObject(new StringMessage(busObjString, true)), cookie, connName, deliveryMode);
		}
		catch (TransportException e) {
			throw e;
		}
		catch (Exception e) {
			throw new TransportException(CxContext.msgs.generateMsg(14201, 6, e.toString()));
		}
	}

	/**
	 * Unlike the other overloads, the answer is handed back in the bucket and the raw status
	 * returned, with no routing to the consumer.
	 */
	public int postBusObj(StringBucket busObj, String cookie, boolean isTransObj, String connName, int deliveryMode) throws TransportException
	{
		BusObjMsgObject msg = isTransObj ? new TransactionBusObjMsgObject(busObj.content, cookie, connName)
			: new BusObjMsgObject(busObj.content, cookie, connName);
		msg.setReturnObj(new ReturnStatusDescriptor());
		session.send(msg);
		busObj.content = (String) msg.getMsg();
		return msg.getReturnObj().getStatus();
	}

	// ---- what the agent sends ----

	/**
	 * an event of the agent, a synchronous call of a collaboration (magic id ConsumeSync), or the
	 * response to a long-lived process's request (its cookie as magic id)
	 */
	public int receiverCallback(BusObjMsgObject busObj)
	{
		// Async responses are handled first, so they neither mark the agent connected nor get
		// stored; a delivery error returns -1.
		if (busObj.getMagicId() != null && busObj.getMagicId().startsWith(MsgCookieContext.ASYNC_PREFIX))
			try {
				return theConsumer.deliverBusObj(busObj);
			}
			catch (Exception e) {
				theController.logMsg(CxContext.msgs.generateMsg(14201, 6, "deliverBusObj: " + e.toString()));
				return -1;
			}
		if (connectedState == 0)
			setConnected(1);
		// A synchronous call is answered in the same object: the body becomes the collaboration's
		// result and the status comes from the descriptor; 0 is returned even when the call
		// failed, the failure being reported as status -1 with the error text.
		if ("ConsumeSync".equals(busObj.getMagicId())) {
			ReturnStatusDescriptor rtn = new ReturnStatusDescriptor();
			try {
				DeliveryItem di = new DeliveryItem();
				di.setStatus(0);
				di.setContent(busObj.isTranObj()
					? new TransactionBusinessObject(new StringMessage((String) busObj.getMsg(), true))
					: new BusinessObject(new StringMessage((String) busObj.getMsg(), true)));
				theController.consumeSync(busObj.getTag(), di, rtn);
				// setMsg also drops the message's cached business object, so later reads parse the
				// new body.
				busObj.setMsg(di.getContent().toStringMessage().toString());
			}
			catch (Exception e) {
				rtn.setStatus(-1);
				rtn.setErrorString(e.toString());
			}
			busObj.setReturnObj(rtn);
			busObj.setStatus(rtn.getStatus());
			return 0;
		}
		// Events get a descriptor if none came, are stored and then delivered; any exception in
		// either step yields -1 with its text as the error string, and the final code is mirrored
		// in the descriptor.
		if (busObj.getReturnObj() == null)
			busObj.setReturnObj(new ReturnStatusDescriptor());
		int rc;
		try {
			// as over IDL: the event is kept as work in progress before the controller takes it
			storeEventPersistently(busObj);
			rc = theController.deliverBusObj(busObj);
		}
		catch (Exception e) {
			theController.logMsg(CxContext.msgs.generateMsg(14201, 6, "deliverBusObj: " + e.toString()));
			busObj.getReturnObj().setErrorString(e.toString());
			rc = -1;
		}
		busObj.getReturnObj().setStatus(rc);
		return rc;
	}

	/**
	 * -1 means not loaded; the first stored event reads the highest stored index for this
	 * controller's queue.
	 */
	private int wipIndex = -1;

	private void storeEventPersistently(BusObjMsgObject event) throws Exception
	{
		int index;
		// Index allocation is synchronized so concurrent events get distinct indexes; for example
		// a stored highest of 41 gives 42 next, and on reaching Integer.MAX_VALUE - 1 the counter
		// restarts so the next index is 1.
		synchronized (this) {
			if (wipIndex < 0)
				wipIndex = new PersistentBusinessObject("CxWIPObjects").getHighestQueueIndex(headerInfo);
			if (wipIndex == Integer.MAX_VALUE - 1)
				wipIndex = 0;
			index = ++wipIndex;
		}
		String text = (String) event.getWIPObject();
		WIPKey key = new WIPKey(headerInfo, index, (DataCommSession) null,
			BusinessObject.getSpecNameFromBusObjString(text), BusinessObject.getVerbFromBusObjString(text));
		// Events whose lock objects share a key string get the same sequencing key, from its hash.
		key.setEventSeqKey(event.getLockObject().getKeyStr().hashCode());
		event.setWIPKey(key);
		// Enqueue and save happen in one work-in-progress transaction, committed before the
		// controller sees the event.
		WIPTran tran = new WIPTran();
		tran.beginWIPTran();
		tran.enqueue(event);
		tran.save(event);
		tran.commitWIPTran();
	}

	public int receiverCallback(UntypedMsgObject umsg) throws TransportException
	{
		String name = umsg.getName();
		DelimBasedStringMessage in = new DelimBasedStringMessage((String) umsg.getMsg());
		// MaintainConnection and SetClientDomainState mark the agent connected, SetAppDomainState
		// does not; the two state names are matched ignoring case, all others exactly.
		in.nextToken(); // the agent's header
		if ("MaintainConnection".equals(name)) {
			if (connectedState == 0)
				setConnected(1);
			return 0;
		}
		if ("LogMsgSeverity".equals(name)) {
			String msg = in.nextToken();
			int severity = Integer.parseInt(in.nextToken());
			theController.logAgentMsgWithSeverity(msg, severity);
			return 0;
		}
		if ("SetAppDomainState".equalsIgnoreCase(name)) {
			theController.setAppDomainState(Integer.parseInt(in.nextToken()));
			return 0;
		}
		if ("SetClientDomainState".equalsIgnoreCase(name)) {
			if (connectedState == 0)
				setConnected(1);
			theController.setAgentDomainState(Integer.parseInt(in.nextToken()));
			return 0;
		}
		// Data replies are a count followed by the items, put back into the message body; two
		// subscriptions give 2, bo1, verb1, bo2, verb2.
		DelimBasedStringMessage out = new DelimBasedStringMessage();
		out.setDelimiter(METADATADELIMITER);
		if ("SubscriptionListRequest".equals(name)) {
			CwConnectorSubInfo[] subs = theController.getConnectorSubInfo();
			out.appendField(Integer.toString(subs.length));
			for (int i = 0; i < subs.length; i++) {
				out.appendField(subs[i].boName);
				out.appendField(subs[i].verb);
			}
		}
		else if ("GetBusObjSpecs".equals(name)) {
			String[] specs;
			try {
				specs = theController.getAllSerializedSpecs();
			}
			catch (Exception e) {
				throw new TransportException(CxContext.msgs.generateMsg(14313, 6, e.getMessage()));
			}
			// A null spec list is answered as count 0.
			if (specs == null)
				specs = new String[0];
			out.appendField(Integer.toString(specs.length));
			for (int i = 0; i < specs.length; i++)
				out.appendField(specs[i]);
		}
		else if ("GetAllProperties".equals(name)) {
			String xml = config.getConfigInfo();
			// An empty configuration is sent as the shared empty-string marker.
			out.appendField(xml == null || xml.length() == 0 ? ConnectorConstants.CW_EMPTY_STRING : xml);
		}
		else if ("GetCollabNames".equals(name)) {
			String[] names = theController.getCollabNames();
			out.appendField(Integer.toString(names.length));
			for (int i = 0; i < names.length; i++)
				out.appendField(names[i]);
		}
		else if ("GetDeltaProperties".equals(name)) {
			CwProperty[] props = theController.getDeltaSupportForAgentBOs();
			out.appendField(Integer.toString(props.length));
			for (int i = 0; i < props.length; i++) {
				out.appendField(props[i].name);
				out.appendField(props[i].value);
			}
		}
		else if ("GetAllResources".equals(name)) {
			// Answered as a Java-serialized array in Base64, returning early because it does not
			// use the delimited reply.
			try {
				ResourceInfo[] r = config.getAllResourceInfo();
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(bytes);
				oos.writeObject(r);
				oos.close();
				umsg.setMsg(Base64.encode(bytes.toByteArray(), false));
				return 0;
			}
			catch (Exception e) {
				throw new TransportException(CxContext.msgs.generateMsg(17310, 6, e.getMessage()));
			}
		}
		else {
			// Unknown requests are logged and answered with -1, leaving the body as received.
			theController.logMsg(CxContext.msgs.generateMsg(14107, 7));
			return -1;
		}
		umsg.setMsg(out.toString());
		return 0;
	}

	// ---- LoggerTracer ----

	public boolean isTraceEnabled(int level)
	{
		// These let the session trace and log through the controller; log goes to the
		// agent-message method with the level as severity.
		return config.isTraceEnabled(level);
	}

	public void trace(String msg)
	{
		theController.trace(msg);
	}

	public void log(String msg, int level)
	{
		theController.logAgentMsgWithSeverity(msg, level);
	}
}
