/*
 * Recovers a connector's in-flight work. It reads the connector's WIP states, hands them to a
 * BOMEventReader that replays them into the controller, then rewrites WIP states in the persistent
 * store in one transaction. The store is rewritten only after replay returns without error. Each
 * failure becomes a TransportException that names the connector.
 */
package Connector;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.TransportException;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.WIPServices.BOMEventReader;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPTran;

import java.util.Vector;

public class NonOptimizedWIPRecovery implements RecoveryProxy {
  private static final String copyright =
       "(C) Copyright Example Vendor 1997, 2003.";

   Controller controller;
     String connectorName;

   /**
    * The name is cached once; the WIP lookup, the event reader and every error message use it.
    */
   public NonOptimizedWIPRecovery(Controller controller){
      this.controller=controller;
      connectorName = this.controller.getName();
   }

   public void recoverEvents() throws TransportException {
        CxVector eventKeys = new CxVector();
        CxVector wipsToProcess = null;
        WIPTran wipTran = new WIPTran();

      try {
        // A lookup failure stops recovery before any event is replayed or any state is changed.
        wipsToProcess = wipTran.getWIPStates (connectorName);
      } catch (WIPException wipEx) {
         throw new TransportException(CxContext.msgs.generateMsg (9036, 8, connectorName,  wipEx.getMessage()) );
      }

      BOMEventReader eventReader = new BOMEventReader(this.controller,connectorName);
      // The cast requires the controller to be a BusObjManager; any other type fails here with a
      // ClassCastException rather than a TransportException.
      eventReader.setInstanceQue((BusObjManager)controller);

         try{
            eventReader.recoverEvents(wipsToProcess);
         }catch(WIPException we){

            CxVector args = new CxVector();
            args.addElement(connectorName);
            throw new TransportException(CxContext.msgs.generateMsg (9036, 8,args,we.getMessage()));
         }

         // now change the WIP working state

        PersistentSession ps = null;
        try {
            ps = EngineGlobals.getPersistentSession (0);
        } catch ( InterchangeExceptions ce ) {
            throw new TransportException ( CxContext.msgs.generateMsg (9036, 8, connectorName, ce.getMessage() ) );
        }

        PersistentBusObjState state        = null;
        Vector updateInfo = null;
        // Three parameters for updateWIPState: the first call gets [2, connectorName, 3], then
        // slots 0 and 2 are replaced to give [9, connectorName, 10] for the second call.
        CxVector values = new CxVector(3);
        values.addElement(new Integer(2));
        values.addElement(connectorName);
        values.addElement(new Integer(3));

        state = new PersistentBusObjState();

        try {
            // Both updates run in one unit of work, so either both commit or neither does.
            ps.beginWork(); 	          
	    state.updateWIPState(ps,values,(short) 2);                   
            values.setElementAt(new Integer(9),0);
            values.setElementAt(new Integer(10),2);
            state.updateWIPState(ps,values,(short) 2);            	    
            ps.commit();
        } catch (InterchangeExceptions ie) {
            // Rollback errors are ignored so that the session is still released and the original
            // error is still reported.
            try {
                if ( ps.inTransaction() ) {
                    ps.rollback();
                }
            } catch(PersistentSessionException pse ) {}
            ps.release();
	    ps = null;
            CxVector exArgs = new CxVector(1);
            exArgs.addElement ( connectorName );
            throw new TransportException(CxContext.msgs.generateMsg(1725,8,exArgs,ie.getMessage()));
        }

        ps.release();
	ps = null;
	state = null;
	values = null;
   }
}
