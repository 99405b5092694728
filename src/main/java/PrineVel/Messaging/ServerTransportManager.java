/*
 * Builds and holds the server-side transport objects for one connector, chosen by an integer
 * delivery transport code. The constructor picks the client proxy, which also serves as the
 * request proxy. startAcceptConnections then creates the controller object exported for admin and
 * delivery calls, along with the recovery proxy, and initDone runs post-initialization for
 * transports that need it. Calls must follow that order, since the exported objects, the recovery
 * proxy and the message driver interface stay null until startAcceptConnections runs. Trace output
 * goes through the owning controller and only when its configuration enables tracing.
 */
package PrineVel.Messaging;

import Connector.AgentProxyConsumer;
import Connector.Controller;
import Connector.MsgDrvInterface;
import Connector.NonOptimizedWIPRecovery;
import Connector.RecoveryProxy;

import PrineVel.Connectors.ConnectorConstants;
import PrineVel.Connectors.ConnectorManager;
import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.IIOP.IDLAgentProxy;
import PrineVel.Messaging.IIOP.IDLController;
import PrineVel.Messaging.IIOP.IDLSlaveAgentProxy;
import PrineVel.Tracing.TraceLevelChecker;

public class ServerTransportManager
{
	private static final String copyright = "(C) Copyright Example Corp 1997, 2003.";

	/**
	 * Fixed at construction; every switch in the class branches on this code, and
	 * verifyAgentAndControllerDeliveryTransports compares against it.
	 */
	private int deliveryTransport;
	private ClientProxy clientProxy;
	private RequestProxy requestProxy;
	private RecoveryProxy recoveryProxy;
	private ConnectorManager owner;
	private AgentProxyConsumer agentProxyConsumer;
	private IDLController idlController;
	private MsgDrvInterface msgDrvInterface;
	private TraceLevelChecker config;
	boolean isAgentMaster = false;

	public ServerTransportManager(Controller newOwner,
			AgentProxyConsumer newAgentProxyConsumer,
			int newDeliveryTransport, boolean newIsAgentMaster)
			throws TransportException
	{
		// Master/slave mode is accepted only with transport code 1; any other code fails before
		// any field is set.
		if (newIsAgentMaster && newDeliveryTransport != 1)
		{
			throw new TransportException(CxContext.msgs.generateMsg(
					"Agent master/slave communication only supports IIOP transport",
					6));
		}

		String transportString;

		owner = newOwner;
		config = (TraceLevelChecker) owner.getConfig();
		agentProxyConsumer = newAgentProxyConsumer;
		deliveryTransport = newDeliveryTransport;
		isAgentMaster = newIsAgentMaster;

		if (config.isTraceEnabled())
		{
			transportString = ConnectorConstants
					.getTransportString(deliveryTransport);
			trace("Creating ServerTransportManager for connector "
					+ owner.getName() + " with delivery transport = "
					+ transportString);
		}

		try
		{
			// Transport 4 uses one ServerPacketSyncDrvFormatter as both client and request proxy.
			// Every other code, including 0, gets an IDL agent proxy, using the slave variant when
			// this side is the agent master.
			switch (deliveryTransport)
			{
				case 4:
					clientProxy = new ServerPacketSyncDrvFormatter(
							(Controller) owner, agentProxyConsumer,
							deliveryTransport);
					requestProxy = (ServerPacketSyncDrvFormatter) clientProxy;
					break;

				default:
					if (isAgentMaster)
					{
						clientProxy = new IDLSlaveAgentProxy(
								(Controller) owner, agentProxyConsumer);
					}
					else
					{
						clientProxy = new IDLAgentProxy((Controller) owner,
								agentProxyConsumer);
					}
					requestProxy = (RequestProxy) clientProxy;
					break;
			}
		} catch (Throwable e)
		{
			// Any failure while building a proxy, including a failed cast, is rewrapped as a
			// TransportException carrying only the exception text, not the stack trace.
			String msgString = CxLogging.getExceptionStringWithoutStackTrace(e);
			throw new TransportException(CxContext.msgs.generateMsg(
					14315,
					6, msgString));
		}
	}

	public ClientProxy getClientProxy()
	{
		return clientProxy;
	}

	public RequestProxy getRequestProxy()
	{
		return requestProxy;
	}

	public int getTypeForDeliveryTransport()
	{
		return deliveryTransport;
	}

	public void stopAcceptConnections() throws TransportException
	{
	}

	public RecoveryProxy getRecoveryProxy()
	{
		// Null until startAcceptConnections has run.
		return recoveryProxy;
	}

	public void startAcceptConnections() throws TransportException
	{
		if (config.isTraceEnabled())
		{
			trace("Processing startAcceptConnection");
		}

		try
		{
			// Transports 1 and 4 pair the IDL controller with a NonOptimizedWIPRecovery and leave
			// msgDrvInterface null, and transport 4 also tells its formatter to start accepting.
			// Any other code builds a MsgDrvInterface that doubles as the recovery proxy.
			switch (deliveryTransport)
			{
			case 1:
				idlController = new IDLController((Controller) owner);
				msgDrvInterface = null;
				recoveryProxy = new NonOptimizedWIPRecovery((Controller) owner);
				break;

			case 4:
				idlController = new IDLController((Controller) owner);
				msgDrvInterface = null;
				recoveryProxy = new NonOptimizedWIPRecovery((Controller) owner);
				((ServerPacketSyncDrvFormatter) clientProxy)
						.startAcceptConnections();

				break;

			default:
				idlController = new IDLController((Controller) owner);
				msgDrvInterface = new MsgDrvInterface((Controller) owner,
						agentProxyConsumer);
				recoveryProxy = msgDrvInterface;
				break;
			}
		} catch (InterchangeExceptions e)
		{
			// Rewrapped keeping the original exception object rather than just its text.
			throw new TransportException(e.getExceptionObject());
		}
	}

	public void initDone()
	{
		// Transport 0 relies on msgDrvInterface, which startAcceptConnections creates only in its
		// default branch, so this must run after it.
		switch (deliveryTransport)
		{
		case 0:
			msgDrvInterface.initDone();
			break;

			case 4:
				((ServerPacketSyncDrvFormatter) clientProxy).initEventFlow();
				break;

			//no other deliveries need to do any post-initialization work
		}
	}

	// Object exported for delivery calls, chosen by the delivery transport
	public Object getDeliveryExportedObject()
	{
		Object remoteControllerInterface = null;

		if (config.isTraceEnabled())
		{
			trace("Processing getDeliveryExportedObject");
		}

		switch (deliveryTransport)
		{
		// Transports 4 and 1 export the IDL controller, and all others export the message driver
		// interface, so the result is null before startAcceptConnections.
		case 4:
		case 1:
			remoteControllerInterface = idlController;
			break;

		default:
			remoteControllerInterface = msgDrvInterface;
			break;
		}

		return remoteControllerInterface;
	}

	// Object exported for admin calls into the controller
	public Object getAdminExportedObject()
	{
		Object ACInterface = null;

		if (config.isTraceEnabled())
		{
			trace("Processing getAdminExportedObject");
		}

		// The same IDL controller for every transport, null until startAcceptConnections has run.
		ACInterface = idlController;

		return ACInterface;
	}

	private void trace(String s)
	{
		((Controller) owner).trace(s);
	}

	public boolean verifyAgentAndControllerDeliveryTransports(
			int newDeliveryTransport)
	{
		// True only for an exact match of the two transport codes.
		if (newDeliveryTransport == deliveryTransport)
		{
			return true;
		}
		return false;
	}
}
