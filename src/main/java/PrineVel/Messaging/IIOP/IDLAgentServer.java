package PrineVel.Messaging.IIOP;

import JalvoDor.Agent;
import JalvoDor.AppEnd;
import JalvoDor.AppEndConfig;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;

import PrideTia.IConnAgent;
import PrideTia.IConnAgentHelper;
import PrideTia.IEngine;
import PrideTia.IEngineHelper;

/**
 * Exports the agent servant through CORBA and runs the ORB for it.
 */
public class IDLAgentServer extends Thread {
		
	private static final String copyright = 
    "(C) Copyright Example Corp 1997, 2003.";
    
	private String agentCorbaName = null;
	public IDLAgent theIDLAgent;
	private String agentName = null;
	private Agent owner = null;
	private boolean unNamedObject = false;

	private final int ERR_EXIT = -1;
	
	public IDLAgentServer(Agent a) {
		super();
		if (a == null) {
                   agentName = AppEndConfig.getConfig().getConfigProp("ConnectorName");
		} else {
		   agentName = a.getName();
		}
		owner = a;
    
                String icName = AppEndConfig.getConfig().getConfigProp("InterchangeName");
                if (owner != null) {
		   agentCorbaName = icName + agentName + "Agent";
		} else {
		   agentCorbaName = this.toString();
		   unNamedObject = true;
		}

		if (owner != null) {
		   theIDLAgent = new IDLAgent(agentCorbaName, a, this);
		} else {
		   theIDLAgent = new IDLAgent(agentCorbaName, this);
		}
	}
	
	public void run() {
		// check if the object has already been exported,
		// if it has exit since only one agent instance
		// is supported per Controller process.
		boolean active = false;
                Object retObj = null;

		if (AppEndConfig.traceLevel >= 1 && owner != null) {
			owner.trace("In IDLAgentServer run()");
		}
		try {
		   for(;;) {
			IConnAgent retAgent = (IConnAgent)CxCorbaConfig.cxBind(agentCorbaName, IConnAgentHelper.class);
			if (owner.getConnState() == 9) {
			   deactivate();
			} else { // exit if we do not get an exception
			   break; 
			}
		   }  
		} catch (org.omg.CORBA.SystemException ex) {
			retObj = null;
			// since bind threw an exception this instance must be the first one
			active = true;
		} catch (Throwable e) {
		   CxContext.log.logMsg(e);
		   System.exit(ERR_EXIT);
		}
			
		if (active) { 
			// only one instance of agent may run per JVM
			activate();
			AppEnd.setagentExportStatus(true);
			// Now that the cosnaming repository has been updated, update
			// IEngine by the same token so that it can connect to this agent
			try {
				String icName = AppEndConfig.getConfig().getConfigProp("InterchangeName");
				IEngine engine = (IEngine)CxCorbaConfig.cxBind(
                        icName, IEngineHelper.class);
				engine.IupdateCosNameServerRepository();      
			} catch (org.omg.CORBA.SystemException ex) {
				if (AppEndConfig.traceLevel >= 2 && owner != null) {
			 		owner.trace("Error in IDLAgentServer IupdateCosNameServerRepository() " +
					ex.toString());
				}
			}
			CxCorbaConfig.getOrb().run(); // block to allow requests
		} else {
			if (owner != null) {
                        owner.logMsg(CxContext.msgs.generateMsg(17128, 8, agentName, agentCorbaName).getFormattedMsg(), 8);
			} else {
                        CxContext.log.logMsg(CxContext.msgs.generateMsg(17128, 8, agentName, agentCorbaName).getFormattedMsg());
			}
		
			agentName = null;
			agentCorbaName = null;
			retObj = null; 

			System.exit(ERR_EXIT);
		}
	}

	/**
	 * This method removes the agent registration from the naming
	 * and then loops until the object is de-registered.
	 */
	public void deactivate() {

		if (AppEndConfig.traceLevel >= 1 && owner != null) owner.trace("In IDLAgentServer deactivate()");

		byte[] obj_id = null;

        obj_id = agentCorbaName.getBytes();
		try {
		   // nothing to de-export for the 'unNamed' object
		   if (!unNamedObject) {
			   CxCorbaConfig.getNamedPOA().deactivate_object(obj_id);
		   }
		} catch (org.omg.PortableServer.POAPackage.WrongPolicy e){
			CxContext.log.logMsg(e.getMessage());
		} catch(org.omg.PortableServer.POAPackage.ObjectNotActive oe){
			CxContext.log.logMsg(oe.getMessage());
		}

		// poll the naming service until the object no longer exists
		boolean poll = true;
		Object returnObj = null;

		while ( poll ) {
		   try {
			IConnAgent retAgent = (IConnAgent)CxCorbaConfig.cxBind(agentCorbaName, IConnAgentHelper.class);
			if (retAgent._non_existent() == true) {
			   poll = false;
			} else {
			   returnObj = null;
			   Thread.sleep(10000L); 
			}
		   } catch (org.omg.CORBA.NO_IMPLEMENT nof) {
			poll = false;
                	returnObj = null;
			break;
		   } catch (org.omg.CORBA.OBJECT_NOT_EXIST noExist) {
			poll = false;
                	returnObj = null;
			break;
		   } catch (InterruptedException ie) {
			// do nothing
		   } catch (Throwable e) {
				CxContext.log.logMsg(e);
				System.exit(ERR_EXIT);
		   }
		};
	}

	/**
	 * This method starts a new slowDeactivate thread to perform the 
	 * deactivation after a short delay
	 */
	public void agentDeactivate() {
		if (AppEndConfig.traceLevel >= 2 && owner != null) {
           owner.trace("IDLAgentServer agentDeactivate()");
		}

		// this sleeps before doing anything
		slowDeactivate slowdeact = new slowDeactivate(this);
		slowdeact.deactivate(this);
		slowdeact.start(); // Actually does the deactivation
	}

	/**
	 * This method uses CxCorbaConfig methods to activate the agent
	 * servant and export it into the name space for clients
	 * to locate it.
	 */
	public void activate() {
	   try {
		// nothing to export for the 'unNamed' object
		if (!unNamedObject) {
			CxCorbaConfig.cxExport(agentCorbaName, theIDLAgent);
		} else {
			CxCorbaConfig.getRootPOA().activate_object(theIDLAgent);
		}
	   } catch (org.omg.PortableServer.POAPackage.WrongPolicy e){
		CxContext.log.logMsg(e.getMessage());
	   } catch (org.omg.PortableServer.POAPackage.ServantAlreadyActive sae){
		CxContext.log.logMsg(sae.getMessage());
	   }
	}

	// This thread does the actual deactivation after
	// sleeping for a short time
	private static class slowDeactivate extends Thread {

		IDLAgentServer iAgentServer;
		private final IDLAgentServer outerServer;

		private slowDeactivate(IDLAgentServer ias) {
			super();
			outerServer = ias;
			iAgentServer = null;
		}

		public void deactivate(IDLAgentServer ias) {
			iAgentServer = ias;
		}

		public void run() {
		   try {
		   	Thread.sleep(1000);
		   } catch (InterruptedException ie) {
		   } 

		   iAgentServer.deactivate();
		   System.out.println("Agent deactivated");
		}
	}


}
