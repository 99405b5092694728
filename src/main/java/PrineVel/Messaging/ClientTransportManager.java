package PrineVel.Messaging;

import JalvoDor.Agent;
import JalvoDor.AgentBusinessObjectManager;
import JalvoDor.AppEndConfig;
import JalvoDor.EventMsgInterface;

import PrineVel.BenchMark.BenchAdminProxy;
import PrineVel.Connectors.ConnectorConstants;
import PrineVel.Connectors.ConnectorManager;
import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.IIOP.BaseIDLControllerProxy;
import PrineVel.Messaging.IIOP.IDLAgentServer;
import PrineVel.Messaging.IIOP.IDLControllerProxy;
import PrineVel.Messaging.IIOP.IDLMasterControllerProxy;
import PrineVel.Messaging.jms.CMEProxy;

/**
 * The TransportManager class holds information about a given connection
 * type and retrieves the proxy objects for that transport on client ends of the
 * connection.
 */


public class ClientTransportManager
{
  private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

  private int deliveryTransport;

  private ServerProxy serverProxy;
  private DeliveryProxy deliveryProxy;
  private CMEProxy cmeProxy;
  private AccessRequestProxy accessRequestProxy;
  private MetaDataProxy metadataProxy;
  private BenchAdminProxy benchmarkCmdObject;
  private ConnectorManager owner;
  private Object listener;
  private boolean isAgentSlave = false;

  /**
   * Constructor:
   * @param	owner	The <CODE>ConnectorManager</CODE> that created this <CODE>ClientTransportManager</CODE>.
   * @param	typeOfDeliveryTransport	The delivery transport type to create the <CODE>ClientTransportManager</CODE> for.
   * @param	createDeliveryProxy	True if delivery services are desired, else false.
   */
  public ClientTransportManager(Agent owner, int typeOfDeliveryTransport, boolean createDeliveryProxy, boolean isAgentSlave)
  throws TransportException
  {
    this.owner = owner;
    this.deliveryTransport = typeOfDeliveryTransport;
    this.isAgentSlave = isAgentSlave;

    if (AppEndConfig.traceLevel >= 5)
    {
      if (owner != null)
      {
        owner.trace("Creating ClientTransportManger for connector "+owner.getName()+" for delivery "+
             "transport "+ConnectorConstants.getTransportString(deliveryTransport)+". And isAgentSlave = "+isAgentSlave);
      }
    }

		// Each case fills the server, access request, metadata, delivery and benchmark roles. For
		// a non-slave agent in types 0 and 1, one IDLControllerProxy fills every role except the
		// type 0 delivery proxy. The casts below rely on that sharing.
		switch(deliveryTransport)
		{
      // For type 0, delivery goes through an EventMsgInterface, so the owner must also be an
      // AgentBusinessObjectManager or the cast throws ClassCastException.
      case 0:
        accessRequestProxy = new IDLControllerProxy((Agent)this.owner);
        if (isAgentSlave) {
          // A slave agent reaches the server through its own IDLMasterControllerProxy. Access
          // requests still use the IDLControllerProxy created above.
          serverProxy = new IDLMasterControllerProxy((Agent)this.owner);
        } else serverProxy =(IDLControllerProxy)accessRequestProxy;

        if (createDeliveryProxy)
        {
          deliveryProxy = new EventMsgInterface((AgentBusinessObjectManager)this.owner);
        }
        metadataProxy =(IDLControllerProxy)serverProxy;
        benchmarkCmdObject = (BaseIDLControllerProxy)serverProxy;
        break;

      // For type 1, a non-slave agent reuses the server proxy for delivery. A slave agent gets a
      // separate IDLControllerProxy, so delivery does not go through the master proxy.
      case 1:
        accessRequestProxy = new IDLControllerProxy((Agent)this.owner);
        if (isAgentSlave) {
          serverProxy = new IDLMasterControllerProxy((Agent)this.owner);
        } else serverProxy =(IDLControllerProxy)accessRequestProxy;

        if (createDeliveryProxy)
        {
          if (isAgentSlave)
          {
            deliveryProxy = new IDLControllerProxy((Agent)this.owner);
          }
          else
          {
            deliveryProxy = (IDLControllerProxy)serverProxy;
          }
        }
        benchmarkCmdObject = (BaseIDLControllerProxy)serverProxy;
        metadataProxy =(IDLControllerProxy)serverProxy;
        break;

      case 4:

        // A slave agent keeps IIOP proxies for the server, metadata and access requests, and uses
        // ClientPacketSyncDrvFormatter only for delivery and CME. The break here skips the
        // non-slave setup below.
        if (isAgentSlave)
        {
          accessRequestProxy = new IDLControllerProxy((Agent)this.owner);
          serverProxy = new IDLMasterControllerProxy((Agent)this.owner);
          benchmarkCmdObject = (BaseIDLControllerProxy)serverProxy;
          metadataProxy =(IDLControllerProxy)serverProxy;

          if (createDeliveryProxy)
          {
            deliveryProxy = new ClientPacketSyncDrvFormatter((Agent)this.owner, deliveryTransport);
            cmeProxy = (ClientPacketSyncDrvFormatter)deliveryProxy;
          }
          break;
        }

        // For a non-slave agent, one ClientPacketSyncDrvFormatter fills every role. cmeProxy stays
        // null unless a delivery proxy was requested.
        serverProxy = new ClientPacketSyncDrvFormatter((Agent)this.owner, deliveryTransport);

        if (createDeliveryProxy)
        {
          deliveryProxy = (ClientPacketSyncDrvFormatter)serverProxy;
          cmeProxy = (ClientPacketSyncDrvFormatter)serverProxy;
        }

        metadataProxy = (ClientPacketSyncDrvFormatter)serverProxy;
        accessRequestProxy = (ClientPacketSyncDrvFormatter)serverProxy;
        benchmarkCmdObject = (BaseClientPacketSyncDrvFormatter)serverProxy;
        break;

      // Any other transport type leaves every proxy null, so the getters return null.
      default: // Nothing to do here.
        break;

		}//end switch
  }

  public ClientTransportManager(Agent owner, int typeOfDeliveryTransport)
    throws TransportException
  {
    // Creates the delivery proxy and treats the agent as not a slave.
    this(owner, typeOfDeliveryTransport, true, false);
  }

	/**
	 * Get the CMEProxy for this system
	 * @return	A CMEProxy for the end of the connection represented by this ClientTransportManager
	 */
	public CMEProxy getCMEProxy()
	{
		return cmeProxy;
	}

	/**
	 * Get the ServerProxy for this system
	 * @return	A ServerProxy for the end of the connection represented by this ClientTransportManager
	 */
	public ServerProxy getServerProxy()
	{
		return serverProxy;
	}

  /**
   * Get the AccessRequestProxy for this system
   * @return  A AccessRequestProxy for the end of the connection represented by this ClientTransportManager
   */
  public AccessRequestProxy getAccessRequestProxy()
  {
    return accessRequestProxy;
  }


	/**
	 * Get the DeliveryProxy for this system
	 * @return	A DeliveryProxy for the end of the connection represented by this ClientTransportManager
	 */
	public DeliveryProxy getDeliveryProxy()
	{
		return deliveryProxy;
	}

	/**
	 * Get the MetaDataProxy for this system
	 * @return	A MetaDataProxy for the end of the connection represented by this ClientTransportManager
	 */
	public MetaDataProxy getMetaDataProxy()
	{
		return metadataProxy;
	}

	/**
	 * Get the delivery transport type represented by this Transport Manager
	 * @return The delivery transport type as defined in ConnectorConstants
	 * @see <CODE>ConnectorConstants</CODE>
	 */
	public int getTypeForDeliveryTransport()
	{
		return deliveryTransport;
	}

  /**
   * Get the <code>ConnectorManager</code> that owns this
   * <code>ClientTransportManager</code>.
   *
   * @return	The <CODE>ConnectorManager</CODE> registered as this
   *		<code>ClientTransportManager</code>'s owner.
   */
  public ConnectorManager getOwner()
  {
    return owner;
  }

  public Object startAcceptConnections() throws TransportException
  {
    // Every transport type starts the same IDLAgentServer for the owner. A later call keeps the
    // existing listener instead of starting a second one. Any Throwable is rethrown as
    // TransportException carrying the cause's text without its stack trace. The method always
    // returns null.
    if (AppEndConfig.traceLevel >= 5)
    {
      owner.trace("Processing startAcceptConnections");
    }

		try
		{
			switch(deliveryTransport)
			{
        default:
          if (listener == null)
          {
            listener = new IDLAgentServer((Agent)owner);
            ((IDLAgentServer)listener).start();
          }
          break;

			}//end switch

		} //end try
		catch (Throwable e)
		{
			String msgText = CxLogging.getExceptionStringWithoutStackTrace(e);
			throw new TransportException(CxContext.msgs.generateMsg(17300, 6, msgText));
		} //end catch(Throwable)

		return null;
  } //end startAcceptConnections

  public void stopAcceptConnections() throws TransportException
  {
    if (AppEndConfig.traceLevel >= 5)
    {
      owner.trace("Processing stopAcceptConnections");
    }

    // Every type deactivates the listener if one was started. Types 4 and 5 also stop the session
    // of the ClientPacketSyncDrvFormatter: serverProxy, or for a slave agent the delivery proxy,
    // which a slave has only when delivery was requested.
    switch (deliveryTransport)
    {
      case 4:
      case 5:
        if (listener != null)
        {
          ((IDLAgentServer)listener).agentDeactivate();
        }

        ClientPacketSyncDrvFormatter session = (ClientPacketSyncDrvFormatter)(isAgentSlave ? deliveryProxy : serverProxy);
        if (session != null)
        {
          session.stopSession();
        }
        break;

      default:
        if (listener != null)
        {
          ((IDLAgentServer)listener).agentDeactivate();
        }
        break;
    }
  } //end stopAcceptConnections

  public Object getListener()
  {
    return listener;
  } //end getListener

  /**
   * Returns the Server Benchmarking Command Object if available
   * @return Minimal command object for Server Admin of performance data, or null if it is not available
   */
  public BenchAdminProxy getBenchAdminProxy()
  {
    // The server's bench admin reference is fetched through the metadata proxy. A
    // TransportException is logged and gives null. Otherwise the separate benchmarkCmdObject is
    // returned.
    BenchAdminProxy BBCO = null;
    if (metadataProxy instanceof IDLControllerProxy)
    {
      BBCO = (IDLControllerProxy)metadataProxy;
    }
    else if (metadataProxy instanceof ClientPacketSyncDrvFormatter)
    {
      BBCO = (BaseClientPacketSyncDrvFormatter)metadataProxy;
    }
    if (BBCO == null)
    {
      return null;
    }

		try
		{
			BBCO.getServerBenchAdminObjReference();
		}
		catch (TransportException e)
		{
			CxContext.log.logMsg(e);
			return null;
		}

		return benchmarkCmdObject;

  } //getBenchAdminProxy

}
