package Connector;

import PrineVel.Connectors.AppStatus;
import PrineVel.Connectors.ConnStatus;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.Exceptions.TransportException;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.MemberStatus;
import PrineVel.SystemManagement.SystemManagementUtil;

import Server.RepositoryServices.ReposConnector;

/** This class manages BusObjectManager state on 
 *  various state descriptors. It is meant to be somewhat
 *  independant of BOM operation. It provides the necessary calls 
 *  to update that tracked state and maintains all the necessary
 *  data on behalf of the bom.
 */
public class BOMDomainState
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
	protected ConnStatus theControllerStatus;
	protected ConnStatus theAgentStatus;
	protected AppStatus theAppStatus;
    private String appName;
	protected DomainMember myControllerIdentity;
	private DomainMember myAgentIdentity;
	private DomainMember myAppIdentity;
	private BusObjManager bom = null;
	private static final String VERSION_UNKNOWN = "UNKNOWN";
	
	/** constructor
	 */
	public BOMDomainState(ReposConnector myReposCfg, BusObjManager bom) {
		this.bom = bom;
		this.appName = myReposCfg.getApplicationName();
		initDomainMemberIdentities(myReposCfg);
		theControllerStatus = new ConnStatus();
		theAgentStatus = new ConnStatus();
		theAppStatus = new AppStatus();
	}
	
	/** Sets the instantaneous state of the Infrastructure reflected by
	 *  this connector.
	 * 	@param state  - updated state of the Infrastructure component
	 */
	public void setControllerStatus(int state) {
		theControllerStatus.setStatus(state);
	} /* setControllerStatus */

	/** Sets the instantaneous state of the Connector Agent reflected by
	 *  the bom.
	 * 	@param state  - updated state of the Agent
	 */	
	public void setAgentStatus(int state) {
		CxVector params=new CxVector();
		params.addElement(SystemManagementUtil.getStatusString(getDomainStatusForConn(state)));

		setAgentDomainState(17064,state,2,params);
	} /* setAgentStatus */
	
	/** Sets the instantaneous state of the Application Infrastructure reflected by
	 *  the bom.
	 * 	@param state  - updated state of the Application
	 */		
	public void setApplicationStatus(int state) {
		CxVector params=new CxVector();
		params.addElement(appName);
		params.addElement(SystemManagementUtil.getStatusString(getDomainStatusForApp(state)));
		
		setAppDomainState(17065,state,2,params);
	}
	
	/** create domain members to represent controller, agent & app and
	 *  register them with the domain state manager.
	 */
	private void initDomainMemberIdentities(ReposConnector myReposCfg) {
		String agentVersion = null;
		if (myReposCfg.getEntityVersion() == null ) {
			agentVersion = VERSION_UNKNOWN;
		} else {
			agentVersion =  myReposCfg.getEntityVersion().toString();
		}
		
		CxExceptionObject exObj = CxContext.msgs.generateMsg(
			155, 
				2,
				myReposCfg.getEntityName() );
		
		
		MemberStatus initialState=new MemberStatus(6,exObj);
		
		myControllerIdentity = new ConnectorMonitorHandler(bom);
		CxContext.domainStateManager.addMember(myControllerIdentity);

		// agent member
		myAgentIdentity = new DomainMember(myReposCfg.getEntityName(), 
											agentVersion,
											3,
											initialState); 
		CxContext.domainStateManager.addMember(myAgentIdentity);									
										
		// application member, version unknown
		myAppIdentity = new DomainMember(appName, 
											VERSION_UNKNOWN,
											5, 
											initialState); 
		CxContext.domainStateManager.addMember(myAppIdentity);								
	}

	
	
	/** setDomainState 
	 *
	 * sets the state of the controller and reports significant state changes to the 
	 * Domain state manager.
	 * @param state the connectors state
	 * @param ex a exception representing the error 
	 * @param message a cleartext message indicating connector & status.
	*/
	protected void setDomainState(int state,
									CxExceptionObject ex,
									CxExceptionObject message) {
		
		CxExceptionObject applicationExceptionObject = ex;
		if (applicationExceptionObject !=null) { 
			//log cause 
			logMsg(message.getMsg() + " : " +
					applicationExceptionObject.getMsg() );
			
		}
		else {
			logMsg(message);
			applicationExceptionObject = message; //for usage below
		}
		
		// even if the ref to myIdentity
		// isn't set, still log the messages.
		if (myControllerIdentity!=null) {
			MemberStatus myStatus = 
				new MemberStatus(state,
								applicationExceptionObject);							
			myControllerIdentity.update(myStatus);
		}
	}

	/** setDomainState 
	 *
	 * sets the state of the controller and reports significant state changes to the 
	 * Domain state manager.
	 * @param message a message ID
	 * @param state the connectors state
	 * @param severity the severity of the status message
	 * @param f a CxVector that has the message fields
	 */
	protected void setDomainState(int message, int state, int severity, CxVector f)
	{
		CxExceptionObject exObj = null;
		if (f != null) {
			exObj= 
				CxContext.msgs.generateMsg(
				message, 
				severity,
				f);
		} 
		else {
			exObj= 
				CxContext.msgs.generateMsg(
				message, 
				severity);
		}
		setDomainState(state,null,exObj);
	}
	
	public void setAgentDomainState(int state) 
	{
		CxVector params=new CxVector();
		params.addElement(SystemManagementUtil.getStatusString(getDomainStatusForConn(state)));

		setAgentDomainState(17064,state,2,params);
	}

	/** setAgentDomainState 
	 *
	 * sets the state of the Agent and reports significant state changes to the 
	 * Domain state manager.
	 * @param message a message ID
	 * @param state the agent state
	 * @param severity the severity of the status message
	 * @param f a CxVector that has the message fields
	 */	
	public void setAgentDomainState(int message,int state, int severity, CxVector f) 
	{
		CxExceptionObject exObj = null;
		if (myAgentIdentity!=null) {
			//set up the status for
			theAgentStatus.setStatus(state);
			exObj= 
				CxContext.msgs.generateMsg(
				message, 
				severity,
				f);

			setAgentDomainState(state, exObj);
		}
	}

	/** setAgentDomainState 
	 *
	 * sets the state of the Agent and reports it to the agent domain member.
	 * @param state - the BOMs connector state.
	 * @param exObj - the exception object.
	 */			
	public void setAgentDomainState(int state, CxExceptionObject exObj) 
	{
		MemberStatus status  = new MemberStatus( getDomainStatusForConn(state),exObj );
		myAgentIdentity.update(status);
	}


	/** setAppDomainState 
	 *
	 * sets the state of the application infrastructure and reports significant 
	 * state changes to the domain manager.
	 * @param state the application state
	 */	
	public void setAppDomainState(int state) {
		CxVector params=new CxVector();
		params.addElement(appName);
		params.addElement(SystemManagementUtil.getStatusString(getDomainStatusForApp(state)));
		
		setAppDomainState(17065,state,2,params);
	
	}
	
	/** setAppDomainState 
	 *
	 * sets the state of the application infrastructure and reports significant 
	 * state changes to the domain manager.
	 * @param message a message ID
	 * @param state an integer as per AppStatus
	 * @param severity the severity of the status message
	 * @param f a CxVector that has the message fields
	 */		
	public void setAppDomainState(int message, int state, int severity, CxVector f)
	{
		CxExceptionObject exObj = null;
		//set up the status for
		if (myAppIdentity!=null) {
			theAppStatus.setStatus(state);
			exObj= 
				CxContext.msgs.generateMsg(
				message, 
				severity,
				f);
				
			MemberStatus status = new MemberStatus(getDomainStatusForApp(state),exObj);
 			myAppIdentity.update(status);						
		}
	}
	
	
	/** getDomainStatusForApp
	 * 
	 *  this function maps the app status to the domain member status
	 */
	public int getDomainStatusForApp(int appStatus) {
		switch (appStatus) {
			case 0: {
				return 6;
			}
			case 1: {
				return 4;
			}
			default: {
				return 11;
			}
		}
	}

	/** getDomainStatusForConn
	 * 
	 *  this function maps the BOM/Agent status to the domain member status
	 */
	public int getDomainStatusForConn(int statusCode) {
		switch (statusCode)
		{
			case 4:
				return 4;					
			case 6:
				return 6;					
			case 8:
				return 8;
			case 10:
				return 11;
			default:
				// the generic unknown state
				return 11;
		}
	}
		 
	
	
	/** getStatusOfController 
	 *
	 *  return the current state of the controller
	 */
	public ConnStatus getStatusOfController() {
		return theControllerStatus;
	} /* getStatusOfController */
	
	
	/** getStatusOfAgent 
	 *
	 *  return the current state of the agent as reported by the agent proxy.
	 *  Without an agent proxy the agent is reported as missing.
	 */
	public ConnStatus getStatusOfAgent() {

		ConnStatus myStatus = new ConnStatus();
		  
		if (bom.agentProxy == null) {
			// no agent proxy: report the agent as missing and
			// the agent and application states as unknown
			myStatus.setStatus(10);
			setAgentDomainState(6);
			setAppDomainState(0);
			return myStatus;
		} else {
			try {
				bom.agentProxy.getAppConnStatus(myStatus);

			} catch (TransportException nte) {
				// exception in communication, the status is returned as is
			}
			return myStatus;
		} 
		
	} /* getStatusOfAgent */


	/** getControllerStatus
	 *  accessor for current state of controller
	 *  
	 * 	@return int -- most recently set status of the controller
	 */	
	public int getControllerStatus() {
		return theControllerStatus.getStatus();
	} /* getControllerStatus */


	/** getAgentStatus
	 *  accessor for current state of agent.
	 *  
	 * 	@return int -- most recently set status of the agent
	 */	
	public int getAgentStatus() {
		return theAgentStatus.getStatus();
	} /* getAgentStatus */

	/** logMsg
	 *  logs a message through the bom.
	 *  
	 * 	@param logLine -- String to put in log
	 */	
	private void logMsg(String logLine) {
		bom.logMsg(logLine);
	}

	/** logMsg
	 *  logs a message through the bom.
	 *  
	 * 	@param logLine -- CxExceptionObject to put in log
	 */	
	private void logMsg(CxExceptionObject logLine) {
		bom.logMsg(logLine);
	}	
	
	public java.lang.String getApplicationName() {

		return appName;
	}
}
