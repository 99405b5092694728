package Connector;

import PrideTia.IConnControllerApplicationSessionPOA;
import PrideTia.ICxServerError;

/**
 * The <EM>IdlConnControllerApplicationSession</EM> class implements the
 * IDL interface definition for the Connector Controller Appserver session.
 */

public class IdlConnControllerApplicationSession
    extends IConnControllerApplicationSessionPOA {
    
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
    private TestCollabInterface collab;
    
    IdlConnControllerApplicationSession(BusObjManager theBusObjMgr) {
        // The test collaboration is read once. A later change in the manager is not seen by this
        // session.
        collab = theBusObjMgr.getTestCollab();
    }
    
    /**
     * Send a command to Connector Agent
     * @param   cmd  Command
     */
    public void IsendCommand (String cmd)
        throws ICxServerError {
        
        try {
            // Each call passes this session object. IgetApplicationSession creates a new session
            // per call.
            collab.sendCommand(this, cmd);
        } catch (Exception ce) {
            // Any exception, unchecked ones included, becomes ICxServerError with only its
            // message.
            throw new ICxServerError(ce.getMessage(), 0);
        }
    }
    
    /**
     * Receive command result
     * @param   block   true for blocked recv, false for non-blocked recv
     * @return  the command result, or an empty string if there is none
     */
    public String IrecvCommandResult (boolean block)
        throws ICxServerError {
        
        String s = null;
        
        try {
            // A null result, for example from a non-blocking receive, is returned as an empty
            // string.
            if ((s = collab.recvCommandResult(this, block)) == null)
                s = "";
            return s;
        } catch (Exception ce) {
            throw new ICxServerError(ce.getMessage(), 0);
        }
    }
    
    /**
     * execute a command
     * @param   cmd     Command
     * @return  Command results, or an empty string if there are none
     */
    public String IexecuteCommand (String cmd)
        throws ICxServerError {
        
        String s = null;
        
        try {
            if ((s = collab.executeCommand(this, cmd)) == null)
                s = "";
            return s;
        } catch (Exception ce) {
            throw new ICxServerError(ce.getMessage(), 0);
        }
    }
}
