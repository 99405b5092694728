package Connector;

import JalvoDor.StringBucket;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Exceptions.SerializationVersionFormatException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.MsgDriver;
import PrineVel.Messaging.ReceiverCallback;
import PrineVel.Messaging.RequestProxy;
import PrineVel.Messaging.TransactionBusObjMsgObject;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;
import PrineVel.TransactionBusinessObject;

import Server.InterchangeServerMain;

import java.util.StringTokenizer;

public class MsgDrvInterface implements ReceiverCallback, RequestProxy, RecoveryProxy {
	private static final String copyright =
			"(C) Copyright Example Vendor 1997, 2003.";

	protected String listenQ;
	protected String sendQ;

	protected Controller controller;
	protected AgentProxyConsumer agentProxyConsumer;

	protected DataCommSession  hDataCommSess = null;

	private ControllerEndConfig config = null;
	
	protected MsgDrvInterface() {}

	/**
	 * Constructor setting the controller object and the service call back
	 * object name.
	 */
	public MsgDrvInterface(BusObjManager controllerAgentProxyConsumer)
		throws InterchangeExceptions {

		// Use the same object for both Controller and Service Call Back.
		this(controllerAgentProxyConsumer,
				controllerAgentProxyConsumer,
				"AP/BusinessObject", "IC/BusinessObject");
	}

	public MsgDrvInterface(Controller controller,
	AgentProxyConsumer agentProxyConsumer) throws InterchangeExceptions {

		this(controller, agentProxyConsumer,
				"AP/" + controller.getName() +"/" + InterchangeServerMain.getServerName(),
				"IC/" + InterchangeServerMain.getServerName() + "/" + controller.getName());
	}

	public MsgDrvInterface(Controller controller,
				AgentProxyConsumer agentProxyConsumer,
				String listenQ, String sendQ) throws InterchangeExceptions {
		this.controller = controller;
		this.agentProxyConsumer = agentProxyConsumer;
		this.listenQ = listenQ;
		this.sendQ = sendQ;

		config = (ControllerEndConfig)this.controller.getConfig ();

		MsgDriver msgDriver = new MsgDriver ();
		hDataCommSess = msgDriver.createSession (this.controller.getName ());
		try {
			// now set up a listener call back for the listen queue
			this.controller.logMsg (CxContext.msgs.generateMsg (14100, 2, this.listenQ));
			hDataCommSess.subscribe (this.listenQ, this);
		} catch (MsgDrvException mde) {
			hDataCommSess = null;
			throw mde;
		} catch (Exception e) {
			hDataCommSess = null;
			throw new MsgDrvException (CxContext.msgs.generateMsg (14300, 6,
				e.toString ()));
		}
	}


	private  void init() {
		if (config.isTraceEnabled ()) {
			controller.trace("MsgDrvInterface init()");
		}
		/** If this is the first time; just start the listener thread */
			if (!hDataCommSess.getInitStatus ()) {
				Thread t = hDataCommSess.getListenerThread ();
				if (t != null) {
					t.start ();
				}
			}
	}

	/**
	 * @see PrineVel.Messaging.ReceiverCallback#receiverCallback
	 */
	public void  receiverCallback (BusObjMsgObject busObj) {
		gotBusObj (busObj);
	}

	/**
	 * @see PrineVel.Messaging.ReceiverCallback#receiverCallback
	 */
	public void receiverCallback (UntypedMsgObject untypedMsgObj ){
		gotAck (untypedMsgObj);
	}

	public void gotBusObj (BusObjMsgObject busObj) {
		if (config.isTraceEnabled ()) {
			controller.trace("MsgDrvInterface gotBusObj()");
		}
		int result = controller.deliverBusObj(busObj);
		if( result == -1 ) {
			controller.logMsg (CxContext.msgs.generateMsg (14108, 7, busObj.getMagicId () ,(String) busObj.getMsg()));
		}
	}

	public void postBusObj (String pattern, String methodName, String cookie, int fcflag){

	}

	public void postBusObj (BusinessObject bObj, String cookie, String verb, int fcflag) {
		if (config.isTraceEnabled ()) {
			controller.trace("MsgDrvInterface postBusObj()");
		}
		try {
			BusObjMsgObject busObjMsgObj;
			if(bObj instanceof TransactionBusinessObject) {
				busObjMsgObj = new TransactionBusObjMsgObject (bObj.toStringMessage ().toString (), cookie);
			}
			else {
				busObjMsgObj = new BusObjMsgObject (bObj.toStringMessage ().toString (), cookie);
			}
			ReturnStatusDescriptor rsd = new ReturnStatusDescriptor ();
			rsd.setErrorString ("null");
			busObjMsgObj.setReturnObj (rsd);
			
			hDataCommSess.send (busObjMsgObj);
		} catch (MsgDrvException mde) {
			controller.logMsg (CxContext.msgs.generateMsg (14104, 6, mde.getMessage ()));
		}
	}
	
	public void initDone () {
		init ();
	}

	/**
	 * Handle the ACK sent from the agent
	 */
	private void gotAck (UntypedMsgObject untypedMsg )  {
		if (config.isTraceEnabled ()) {
			controller.trace("MsgDrvInterface gotAck()");
		}
		String ackMessage = (String) untypedMsg.getMsg ();
		StringTokenizer t = new StringTokenizer (ackMessage,"\u0003");

		String firstToken = t.nextToken();

		if (!firstToken.equals ("ACK")) {
			controller.logMsg (CxContext.msgs.generateMsg (14107, 7));
			return;
		}

		String status = t.nextToken ();

		if (config.isTraceEnabled ()) {
			controller.trace("MsgDrvInterface: Received ack, status =" + status);
		}

		ReturnStatusDescriptor returnStatus = null;
		String errouMsgPresent = t.nextToken();
		if (errouMsgPresent.equals ("ErrorMsgPresent")) {
			StringMessage returnStatusMessage = new StringMessage (t.nextToken (), "\u0004");
			try {
				returnStatus = new ReturnStatusDescriptor (returnStatusMessage);
			} catch (SerializationVersionFormatException sve) {
				controller.logMsg (CxContext.msgs.generateMsg (202, 7));
				return;
			}

		}

		String cookie = untypedMsg.getMagicId();

		/** An ack carrying the magic id "cookie" is not delivered to the consumer. */
		if (!cookie.equals ("cookie")) {
			if (!(agentProxyConsumer.deliverAcknowledge (status, cookie, returnStatus) == 0)) {
				if (config.isTraceEnabled ()) {
					controller.trace("MsgDrvInterface: deliver Ack failed for cookie: "+cookie);
				}
			}
		}
	}

	// the following methods do nothing
	public void benchSync (Object pipeline) {}

	public void benchSync (Object pipeline, boolean requestAck) {}

	public DataCommSession getSessionHdl () {
		return hDataCommSess;
	}

	public void deactivate () {
		hDataCommSess.suspendMessaging ();
	}

	public void activate () {
		hDataCommSess.resumeMessaging ();
	}
	
	public void createSession() throws TransportException {
		throw new TransportException (null);
	}

	public void stopSession() throws TransportException {
		throw new TransportException (null);
	}

	public  void recoverEvents() throws TransportException {
		if (config.isTraceEnabled ()) {
			controller.trace("MsgDrvInterface: recovering events");
		}
		try {
			if (hDataCommSess != null) {
				hDataCommSess.recoverEvents ();
			}
		} catch (MsgDrvException mde) {
			throw new TransportException (CxContext.msgs.generateMsg (14313, 6, controller.getName (), mde.getMessage ()));
		}
	}

	public int postBusObj(StringBucket bucket, String str, boolean b, String str1, int i) throws TransportException { return 0;}
}
