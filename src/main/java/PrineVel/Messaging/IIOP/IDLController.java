package PrineVel.Messaging.IIOP;

import JalvoDor.AgentBusinessObjectManager;
import JalvoDor.AgentSlaveController;
import JalvoDor.AppEndConfig;

import Connector.BusObjManager;
import Connector.Controller;
import Connector.ControllerEndConfig;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.BusObjSpecSessionException;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.CwConnectorSubInfo;
import PrineVel.Messaging.CwProperty;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.ServerPacketSyncDrvFormatter;
import PrineVel.Messaging.ServerTransportManager;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;
import PrineVel.Tracing.TraceLevelChecker;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPObject;
import PrineVel.WIPServices.WIPTran;

import PrideTia.BenchProperty;
import PrideTia.ConnectorPropsDef;
import PrideTia.ConnectorSubInfo;
import PrideTia.IBenchAdmin;
import PrideTia.IConnControllerPOA;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IResource;
import PrideTia.byteArrayHolder;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class IDLController extends IConnControllerPOA {
	
	private static final String copyright = 
    "(C) Copyright Example Corp 1997, 2003.";
	
	private Controller theController;
    private String connectorName;
    private int wipIndex;
	private TraceLevelChecker config;
	
	public IDLController(Controller controller) throws MsgDrvException {
		theController = controller;
		connectorName = theController.getName();
        config = (TraceLevelChecker) theController.getConfig();
		if (config.isTraceEnabled()) {
        	trace("IDLController constructor");
        }
        if (theController instanceof BusObjManager) {
        	setupWIP(); // need by agent and connector on queue
        }
	}
	
	private BusObjMsgObject getBusObjMsgObject (BusinessObject busObj, WIPKey key) {
		BusObjMsgObject msgObj = new BusObjMsgObject(busObj.toStringMessage().toString(), "SubscriptionDelivery");
		msgObj.setReturnObj(new ReturnStatusDescriptor());
		msgObj.setWIPKey(key);
		return msgObj;
	}

	public void recoverEvents () throws MsgDrvException {
        Object returnObj = new Object();
		BusinessObject busObj;
        CxVector wipVec = new CxVector();
		WIPTran wip = new WIPTran();
        try {
        	wipVec = wip.getWIPStates(connectorName);
		} catch (WIPException we) { 
			CxVector minorErrors = new CxVector();
			minorErrors.addElement(connectorName);
			throw new MsgDrvException(CxContext.msgs.generateMsg(9036, 8, 
						minorErrors, we.getMessage()));
		}

		for (Enumeration e = wipVec.elements(); e.hasMoreElements();) {
			PersistentBusObjState wipState = (PersistentBusObjState)e.nextElement();
			int status = wipState.getStatus();
			if (status == 2 ||
			    status == 6) {
				// delivery attempt made but we have not yet verified receipt
				// from conn end, disregard
				continue;
			} else {
	            WIPKey key = new WIPKey(wipState.getConnectorName(), wipState.getQueueIndex(), (DataCommSession) null); 
		    	try { 
					busObj = wip.getBusinessObject(key);
				} catch (WIPException we) {
					CxVector minorErrors = new CxVector();
					minorErrors.addElement(connectorName);
					// throw it
					throw new MsgDrvException(CxContext.msgs.generateMsg(9036, 8, 
								minorErrors, we.getMessage()));
				}
				BusObjMsgObject bmsgobj = getBusObjMsgObject(busObj, key);
				theController.deliverBusObj(bmsgobj); // direct call
			}
		}
		returnObj = null;

	}

	public void IlogMsg(String message) {
		theController.logAgentMsg(message);
	}

    public void IlogMsgWithSeverity(String message, int severity) {
		theController.logAgentMsgWithSeverity(message, severity);
    }	
	
    public String[] IgetAllSerializedSpecs() throws ICwServerNullException, ICwServerException  {
       try {
           if ( theController.getAllSerializedSpecs() != null) {
            return theController.getAllSerializedSpecs();
	   }
           else {
                throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
		}
	}
       catch (BusObjSpecSessionException e) {
              theController.logMsg(CxContext.msgs.generateMsg(14313, 6, e.getMessage()));
              throw new ICwServerException(e.getMessage(), 0, 0, 0);
       }
      }
	
    public String IgetAllProperties(String passWord) throws ICwServerException {
		String returnXml = null;

        if (theController instanceof BusObjManager) {
          returnXml = ((ControllerEndConfig) theController.getConfig()).getConfigInfo();
        } else {
          if (theController instanceof AgentSlaveController) {
            returnXml = ((AppEndConfig) theController.getConfig()).getAppConfigInfo();
        }
    }
		
		if(returnXml == null) {
			throw new ICwServerException("Failed to get XML string of properties from conntroller", 0, 0, 0);
		} else {
			return returnXml;
		}
	}

    public ConnectorPropsDef[] IgetDeltaSupportForAgentBOs() {   
		CwProperty[] props = theController.getDeltaSupportForAgentBOs();
		ConnectorPropsDef[] connectorProps = null;
		String name = null;
		String value = null;
		int i = 0, nProps = 0;

		nProps = props.length;

		connectorProps = new ConnectorPropsDef[nProps];
    
		for(i=0; i<nProps; i++) {
			name = props[i].name;
			value = props[i].value;
			if(name == null) {
				name = "";
			}
			if(value == null) {
				value = "";
			}
			connectorProps[i] = new ConnectorPropsDef(name, value, props[i].type);
		}
       
		return connectorProps;
	}

    public IResource[] IgetAllResourceInfo() throws ICwServerException {
		ResourceInfo[] resourceInfo = null;
		IResource[] iResourceInfo = null;

        try {
            if (theController instanceof BusObjManager) {
               resourceInfo = ((ControllerEndConfig) theController.getConfig())
               .getAllResourceInfo();
            } else {
          	   resourceInfo = ((AppEndConfig) theController.getConfig())
               .getResourceInfoArray();
            }
            iResourceInfo = ResourceInfo.getIResourceInfoArray(resourceInfo);
            return iResourceInfo;
        } catch(RepositoryException re) {
            throw new ICwServerException(re.getMessage(), 0, 0, 0);
        }
	}
	
	/**
	 ** returns the delivery status of the business object,
	 ** delivered by a direct Java call.
	**/
	public int IdeliverBusObj(byte[] b, String version) {
		int returnStatus = -1;
		String str = "";
		ReturnStatusDescriptor returnObj = null;

		try {
			str = new String(b, "UTF8");
		} catch (UnsupportedEncodingException uee) {
			CxContext.log.logMsg(uee.getMessage());
			return returnStatus;
		}

		BusObjMsgObject busObj;
				
		try {
			busObj = new BusObjMsgObject(str, version);
			returnObj = new ReturnStatusDescriptor();
			busObj.setReturnObj(returnObj);
			storeEventPersistently(busObj, busObj.getLockObject().getKeyStr().hashCode());
			returnStatus = theController.deliverBusObj(busObj); // direct call, bus obj real   
		} catch (Exception ex) {
			if (config.isTraceEnabled()) {
				trace("Error delivering business object: " + str + ". Exception:" + ex.toString());
			}
			return returnStatus;
		}
		
		return returnStatus;
	}
	
	public void IconsumeSync(String connName, byteArrayHolder b, StringHolder sh) {
		
		String str = "";
		
		try {
			str = new String(b.value, "UTF8");
		} catch (UnsupportedEncodingException uee) {
			ReturnStatusDescriptor returnObj = new ReturnStatusDescriptor();
			returnObj.setStatus(-1);
			returnObj.setErrorString(uee.toString());
			sh.value = returnObj.toStringMessage().toString();
			return;
		}
		
		BusinessObject busObj;
		ReturnStatusDescriptor returnObj;
		
		try {
			// change the business object into its StringMessage representation
			busObj = new BusinessObject(new StringMessage(str, true));
			returnObj = new ReturnStatusDescriptor(
				new StringMessage(sh.value, "\u0004"));
			DeliveryItem di = new DeliveryItem();
			di.setStatus(0);
			di.setContent(busObj);
			theController.consumeSync(connName, di, returnObj);
			b.value = di.getContent().toStringMessage().toString().getBytes("UTF8");
			sh.value = returnObj.toStringMessage().toString();
		} catch (Exception ex) {			
			if (config.isTraceEnabled()) {
				trace("Error consuming business object: " + str + ". Exception:" + ex.toString());
			}
			returnObj = new ReturnStatusDescriptor();
			returnObj.setStatus(-1);
			returnObj.setErrorString(ex.toString());
			sh.value = returnObj.toStringMessage().toString();
		}
	}
	
	public void IgetStatus (IntHolder status) {
        status.value = theController.getStatus().getStatus();
	}
	
	private void trace (String str) {
		theController.trace(str);
	}
    
	public void ItraceInMaster(String component, String method, String message) {
        ((AgentSlaveController) theController).trace(component, method, message);
    }
    
	public int IgetMasterConnStatus() {
		return AgentBusinessObjectManager.getTheMgr().getConnState();
	}

	private void setupWIP () throws MsgDrvException {
		PersistentBusinessObject wipObject;
		
		try {
			wipObject = new PersistentBusinessObject("CxWIPObjects");
			wipIndex = wipObject.getHighestQueueIndex(connectorName);
		} catch (PersistentBusinessObjectException pe) {
			throw new MsgDrvException(pe.getExceptionObject());
		}
	}
	
	 private void storeEventPersistently(BusObjMsgObject event, int eventSeqKey) throws MsgDrvException {
         WIPObject wipObj = event;
		 WIPTran wipObject = new WIPTran();
		
		 try {
			int index;
			synchronized (this) {
	            if (wipIndex == Integer.MAX_VALUE - 1) {
                   theController.logMsg(CxContext.msgs.generateMsg(1712, 4, connectorName));
                   wipIndex = 0;
               }
               index = ++wipIndex;
		    }
			
			String stringBusObj = (String)wipObj.getWIPObject();
			WIPKey key = new WIPKey(connectorName, index, (DataCommSession) null, BusinessObject.getSpecNameFromBusObjString(stringBusObj), BusinessObject.getVerbFromBusObjString(stringBusObj));
			key.setEventSeqKey(eventSeqKey);
			wipObj.setWIPKey(key);
			wipObject.beginWIPTran();
			wipObject.enqueue(wipObj);
	       	wipObject.save(wipObj);
            wipObject.commitWIPTran();
			wipObject = null;
	    } catch (WIPException we) {
                        throw new MsgDrvException(CxContext.msgs.generateMsg(9035, 8, we.getMessage()));
	    }
    }

        public String[] IgetCollabNames()
          {
                return theController.getCollabNames();
          }

        public void IsetAgentDomainState(int state) 
            {
            theController.setAgentDomainState(state);
            }

        public void IsetAppDomainState(int state)
            {
             theController.setAppDomainState(state);
            }

  /**
   * Get a list of all types of business objects that the agent
   * will send to the server. Filters will be applied on this
   * list of business objects. If the agent has no subscriptions for
   * a particular business object type, then the agent will not
   * consume any more business objects.
  */
  public ConnectorSubInfo[] IgetAllSubscriptions() {    
    CwConnectorSubInfo[] agentSubs = theController.getConnectorSubInfo();

    int i = 0;
    int nSubs = agentSubs.length;
    ConnectorSubInfo[] serverInfoSubs = new ConnectorSubInfo[nSubs];
    String name = null;
    String svrd = null;

    for(i=0; i<nSubs; i++) {
      name = agentSubs[i].boName;
      svrd = agentSubs[i].verb;
      if(name == null) {
        name = "";
      }
      if(svrd == null) {
        svrd = "";
      }

      serverInfoSubs[i] = new ConnectorSubInfo(name, svrd, agentSubs[i].perfTraceLevel);
    }
    return serverInfoSubs;
  }

  /**
   * The Engine makes CORBA calls to the agent to maintain the agent
   * in an active state. This method allows the Engine to ensure the
   * life of the agent. It passes the delivery transports
   * configured for the integration server. If the agent does not have
   * any of the transports configured, an ICxServerError exception is
   * thrown to get the Engine exit.
  */
  public void ImaintainControllerConnection(int deliveryTransports)
    throws ICxServerError {

    boolean match = false;

    ServerTransportManager stm = (ServerTransportManager)theController.getTransportManager();

    match = stm.verifyAgentAndControllerDeliveryTransports(deliveryTransports);

    if (match != true) {
      if(config.isTraceEnabled()) {
        theController.trace("ImaintainControllerConnection : The agent has a different delivery transport configured than the controller.");
      }

      throw new ICxServerError(" Incomptaible transport protocols between the agent and the controller. ", -1);
    }

    ClientProxy cp = stm.getClientProxy();

    if (cp instanceof IDLAgentProxy) {
      ((IDLAgentProxy)cp).maintainControllerConnection();
    } else if (cp instanceof ServerPacketSyncDrvFormatter) {
      try {
       ((ServerPacketSyncDrvFormatter)cp).maintainControllerConnection();
      } catch (TransportException te) {           
         throw new ICxServerError("The client is no longer alive. Returning back the ORB thread", 0);       
       }
     }
  }


   /**
   * This API is called by the Connector to maintain the
   * connection if the sync calls on maintain connection
   * drain the thread pool or when no maintain connection
   * calling is possible for the transport like MQ
   */
   public void IkeepAliveConnection() {
          synchronized (Thread.currentThread()) {
            try {
          Thread.currentThread().wait(60000L);
            }
            catch (InterruptedException ie) { 
            } 
          }
   }
      

   /*
      Stores the pass phrase in memory and exchanges it
      through the client proxy.
   */
    public void IpostPassPhrase(String passPhrase) throws ICwServerException {
        ((ControllerEndConfig) theController.getConfig()).setConfigPropInMemory("PassPhrase", passPhrase); 
        ClientProxy cp = ((ServerTransportManager)theController.getTransportManager()).getClientProxy();
        try {
        	if (cp instanceof ServerPacketSyncDrvFormatter) {
         		((ServerPacketSyncDrvFormatter)cp).exchangePassPhrase();
		    }
		} catch (TransportException te) {
            throw new ICwServerException(te.toString(), 0, 0, 0);
		}
    }

   /*
      Defining the API to get the bench properties
    */
   public BenchProperty[] IgetBenchProperties() throws ICwServerException {
      return ((BusObjManager) theController).getBenchProperties();
   }

   /*
      Defining the API to get the bench admin object
    */
   public IBenchAdmin IgetBenchAdmin()  throws ICwServerException {
      return ((BusObjManager)theController).getBenchAdminProxy();
   }

}
