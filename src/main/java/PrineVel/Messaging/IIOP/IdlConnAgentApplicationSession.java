package PrineVel.Messaging.IIOP;

import JalvoDor.Agent;
import JalvoDor.ConnectorInterface;

import PrideTia.IConnAgentApplicationSessionPOA;
import PrideTia.ICxServerError;

//
// This class is the session object that the server invokes to send and receive
// commands to the connector agent.
//
public class IdlConnAgentApplicationSession extends IConnAgentApplicationSessionPOA {

  private static final String copyright =
    "(C) Copyright Sample Vendor Inc. 1997, 2003."; 
	private ConnectorInterface conn;
    
	// constructor that retrieves the connector object managed by the agent.
	IdlConnAgentApplicationSession(Agent agent) {
		// The connector is fetched once. Later calls use this same object.
		conn = agent.getAppConnector();
	}
    public void IsendCommand ( String data ) throws ICxServerError {
        try {
            conn.sendCommand(this, data);
        } catch (Exception e) {
            // Every failure becomes ICxServerError carrying only the message and code 0, so the
            // cause's type and stack are lost.
            throw new ICxServerError(e.getMessage(), 0);
        }
    }
    
    /*
        Rec an incoming command result from a SendCommand
    */
    public String IrecvCommandResult ( boolean block ) throws ICxServerError {
        try {
            String retData = conn.recvCommandResult(this, block);
            // Null is mapped to an empty string because IDL strings cannot carry null.
            return((retData == null) ? "" : retData);
        } catch (Exception e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }
    
    /*
        Execute a command on an application and return the result string.
    */
    public String IexecuteCommand( String data ) throws ICxServerError {
        try {
            String retData = conn.executeCommand(this, data);
            return((retData == null) ? "" : retData);
        } catch (Exception e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
        
    }
}
