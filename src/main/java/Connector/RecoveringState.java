/*
 * Handles a connector's BusObjManager while it is recovering. It allows moves only to states 4, 6
 * and 8, which map to start, stop and pause. Each move works on the owning manager, saves the new
 * state number through the repository config and installs the next ConnState. When start or stop
 * fails, it undoes its messaging changes, falls back to PausedState and throws a
 * TransitionFailureException.
 */
package Connector;

import PrineVel.CxContext;
import PrineVel.Exceptions.IllegalTransitionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransitionFailureException;
import PrineVel.Messaging.ServerTransportManager;

public class RecoveringState extends ConnState {
	private static final String copyright =
	 "(C) Copyright Example Vendor 1997, 2003.";

    /**
     * These allowed targets go to ConnState, which validateTransition checks before the switch
     * runs.
     */
    private static final int[] nextStates = {4,
        6,  8};



    public RecoveringState(BusObjManager bom) {
        super(bom,nextStates);
    }

    public void transition(int newState)
        throws IllegalTransitionException, TransitionFailureException {
        validateTransition(newState);
        switch (newState) {
            case 4 :
                start();
                break;

            case 6 :
                stop();
                break;

            case 8 :
                pause();
                break;
        }
    }

    public void start() throws TransitionFailureException {
        try {
            // During boot the manager is initialised and events are recovered before initDone
            // reaches the message driver and the client proxy.
            if (owningBom.getBootStatus() == true){
                 owningBom.init (1);
		 owningBom.setIsBooting(false);
                owningBom.recoverEvents();
		// The message driver gets initDone only when the delivery transport type is 0.
		if ( owningBom.getDeliveryTransportType() == 0 ) {
            		owningBom.getMsgDrv().initDone();
        	}
		((ServerTransportManager)(owningBom.getTransportManager())).getClientProxy().initDone(4);
		// After boot the agent stays suspended unless canResumeAgent allows it.
		if(!owningBom.canResumeAgent()) {
		    owningBom.suspendConnectorAgent();
		}	    
            }
            else{
		resumeMessaging();
                owningBom.activateConnectorAgent();
            }
            // State 4 is saved only after the activation steps succeed; an exception skips it.
            owningBom.getReposConfig().persistStateChange(4);

            ConnState nextState = new ActiveState(owningBom);
            owningBom.setNewState(nextState);
        }
        catch (Exception exc) {
	    // Messaging and the agent are suspended only outside boot. An InterchangeExceptions keeps
	    // its own exception object; any other error is wrapped in message 14302 with the manager
	    // name.
	    if(!owningBom.getBootStatus()){
             	suspendMessaging();
            	owningBom.suspendConnectorAgent();
            }
            ConnState nextState = new PausedState(owningBom);
            owningBom.setNewState(nextState);

            if (exc instanceof InterchangeExceptions) {
               throw new TransitionFailureException(((InterchangeExceptions)exc).getExceptionObject());
            }
            throw new TransitionFailureException(CxContext.msgs.generateMsg(14302, 6, owningBom.getName(), exc.toString()));
        }
    }

    public void stop() throws TransitionFailureException {
        try {
            // Messaging is suspended first; outside boot, pending consumes finish before the agent
            // is deactivated.
            suspendMessaging();

            if(owningBom.getBootStatus() == false){
                owningBom.waitForPendingConsumes();
                owningBom.deactivateConnectorAgent();
            }

            owningBom.getReposConfig().persistStateChange(6);

            ConnState nextState = new InactiveState(owningBom);
            owningBom.setNewState(nextState);
        }
        catch (Exception exc) {
            // Undoes the suspend and lands in PausedState instead of InactiveState.
            resumeMessaging();
            if(owningBom.getBootStatus() == false){
                owningBom.suspendConnectorAgent();
            }
            ConnState nextState = new PausedState(owningBom);
            owningBom.setNewState(nextState);

            if (exc instanceof InterchangeExceptions) {
               throw new TransitionFailureException(((InterchangeExceptions)exc).getExceptionObject());
            }
            throw new TransitionFailureException(CxContext.msgs.generateMsg(14303, 6, owningBom.getName(), exc.toString()));
        }
    }

    /**
     * Pause only suspends messaging; it neither saves a state nor touches the agent.
     */
    public void pause() throws TransitionFailureException {
      suspendMessaging();

      ConnState nextState = new PausedState(owningBom);
      owningBom.setNewState(nextState);
    }

}
