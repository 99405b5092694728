package Connector;

import PrineVel.CxContext;
import PrineVel.Exceptions.IllegalTransitionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransitionFailureException;

/** ConnState describes the state in which an associated business object manager exists
 *  at a given point in time. From the active state the following transitions can be made:
 *      * Stop        : the connector agent is suspended, pending consumes are awaited,
 *                      messaging is suspended and the agent is deactivated.
 *      * Pause       : messaging and the connector agent are suspended.
 */
public class ActiveState extends ConnState 
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
    	// stopped, paused, pending start
    	private static final int nextStates[] = {
		6,
		8,
		4
	};

	public ActiveState(BusObjManager theBusObjManager) 
	{
		super(theBusObjManager, nextStates);
	}

	
	/** Transition
	 *  Inherited from State.
	 *  
	 */
	public void transition(int transitionDirection) 
		throws IllegalTransitionException,
		       TransitionFailureException
	{
		// validate that transition *can* be made
		validateTransition(transitionDirection);

		
		// transition them as intended
		switch (transitionDirection) {
			case 6 : {
				// stopped
				stop();
				break;
			}
			case 8 : {
				// paused
				pause();
				break;
			}
			default : {
				// nothing to do
				break;			
			}
		}

	} /* transition */
	
	
	/** pause the business object manager 
	 *  
	 * 	@throws TransitionFailureException if there is a problem.
	 */			
	public void pause() throws TransitionFailureException {
	
		try {
			// suspend messaging
			suspendMessaging();
	
			// suspend the connector agent
			owningBom.suspendConnectorAgent();
            
            // update the repository with the new state
            owningBom.getReposConfig().persistStateChange(8);

			// transition into paused
			owningBom.setNewState(new PausedState(owningBom));
		}
		catch (Exception e) {
			// cleanup
			resumeMessaging();
			owningBom.activateConnectorAgent();

			// the connector stays in the "active" state
			ActiveState myState = new ActiveState(owningBom);
			owningBom.setNewState(myState);

			if (e instanceof InterchangeExceptions) 
				throw new TransitionFailureException(((InterchangeExceptions)e).getExceptionObject());
			else
				throw new TransitionFailureException(CxContext.msgs.generateMsg(
		                14304,
		                6, owningBom.getName(), e.toString()));
		}

	} /* pause */
	
							

	
	/** stop the business object manager.
	 *  
	 *  @throws TransitionFailureException if there is a problem.
	 */
	public void stop() throws TransitionFailureException {
	
		try {
			// suspend the connector agent
			owningBom.suspendConnectorAgent();
	
			// wait for pending consume requests to complete
			owningBom.waitForPendingConsumes();
	
			// suspend messaging after all the consumes have returned.
			suspendMessaging();

			// deactivate the connector agent
			owningBom.deactivateConnectorAgent();

            // set the persistent state
            owningBom.getReposConfig().persistStateChange(6);
           
			// set the new state
			owningBom.setNewState(new InactiveState(owningBom));
		}
		catch (Exception e) {
			// attempt at cleanup
			resumeMessaging();
			owningBom.activateConnectorAgent();

			// the connector stays in the "active" state
			ActiveState myState = new ActiveState(owningBom);
			owningBom.setNewState(myState);

			if (e instanceof InterchangeExceptions) 
				throw new TransitionFailureException(((InterchangeExceptions)e).getExceptionObject());
			else
				throw new TransitionFailureException(CxContext.msgs.generateMsg(
		                14303,
		                6 , owningBom.getName(), e.toString()));
		}

	} /* stop */	


} /* class ActiveState */
