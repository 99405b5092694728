package Collaboration;
import PrineVel.BusObjAndSpecSerializer;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusObjSubscriber;
import PrineVel.BusinessObject;
import PrineVel.Configurable;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.SubmissionClientException;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.Scheduling.ScheduleEvent;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.LongMonitor;
import PrineVel.SystemManagement.MemberStatus;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.ThreadingServices.ThreadPool;
import PrineVel.ThreadingServices.ThreadPoolMonitorConstants;
import PrineVel.Tracing.Trace;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPObject;
import PrineVel.WIPServices.WIPQueue;
import PrineVel.WIPServices.WIPTran;
import PrineVel.flowmonitor.FlowMonitoredResource;
import FlowControl.FCSErrList;
import FlowControl.FCSException;
import FlowControl.FCSStateListener;
import Server.Engine;
import Server.InterchangeObject;
import Server.RepositoryServices.ReposBenchMark;
import Server.RepositoryServices.ReposProperty;
import Server.TransactionServices.TransactionContext;
import com.ibm.wbis.flowmonitor.components.ComponentKey;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

public class CollaborationManager extends InterchangeObject
	implements BusObjConsumer,
		   BusObjSubscriber,
		   BusObjPublisher,
		   SubmissionClientInterface,
		   IQClient,
		   SchedulerCallback,
		   Runnable,
		   MonitorConstants,
		   ThreadPoolMonitorConstants,
		   EventSequencingDestination,
		   Configurable,
		   FCSStateListener,
		   FlowMonitoredResource,
		   ComponentKey {

	private String collaborationName = "" ;
	private DomainMember myIdentity = null;
	private String msgPrefix = "";

	public Trace traceObject;

	private WIPQueue wipQ; // wip event queue
	private String messageRecipient = "";
	private int maxTranLevel, effectiveTranLevel;
	private ReposProperty xactStateProperty;
	private ReposProperty runtimeAttrsProperty;
	boolean pauseonTransCollabCompFailure = true;
	private int numOfRecoverThread = 0;
	
	
	// sentinel token meaning that no client session is open
	private String clientToken = "MAgICtOkEn";
	

	private ReposBenchMark benchConfigObj;
	private CxVector subscriptions;
	private ThreadPool workerGroup;

	private CxVector indoubtTrans;
	
	LongMonitor accessEventsMonitor;
	
	/**
	 * Delivers busObj synchronously to the consumer registered under cName and turns every failure
	 * into a CollaborationException. A null busObj or cName is rejected before any lookup.
	 */
	public static final void recoveryCompensate(BusinessObject busObj, String cName) throws CollaborationException {
		BusObjConsumer consumer = null;
		DeliveryItem item;

		if(busObj == null)
			throw new CollaborationException("ObjectException", CxContext.msgs.generateMsg(11112, 6));

		if(cName == null)
			throw new CollaborationException("ObjectException", CxContext.msgs.generateMsg(11113, 6));

		try {
			consumer = (BusObjConsumer) getObject(cName);
		} catch (CxEngineObjectNotFound ex) {
			throw new CollaborationException("SystemException", CxContext.msgs.generateMsg(11111, 6, cName, ex.getMessage()));
		}

		// deliver the business object itself
		item = new DeliveryItem();
		item.setContent(busObj);
			
		try {
			consumer.ConsumeSync(item);
		} catch(InterchangeExceptions ex) {
			throw new CollaborationException("ConsumerException", CxContext.msgs.generateMsg(11110, 6, busObj.getName(),
													consumer.getName(), busObj.getName(), busObj.getVerb(), item.getExceptionMsg()));
		}

		// Any status of -1 or below counts as a failure except -5, which is let through. Status 0
		// and positive statuses pass.
		if(item.getStatus() <= -1  && item.getStatus() != -5) {
			throw new CollaborationException("ConsumerException", BaseCollaboration.getErrorSubType(item.getStatus()),
											 CxContext.msgs.generateMsg(11110, 6,
																		busObj.getName(),
																		consumer.getName(),
																		busObj.getName(),
																		busObj.getVerb(),
																		item.getExceptionMsg()));
		}
	}


   /**
    * Stop WIP handler before it gets finalized.
    */
   protected void finalize() {
	stopWipHandler();
   }

	public long benchSample() {
		String benchType = benchConfigObj.getBenchMarkType();
		// The benchmark type is compared ignoring case. Every type other than access throughput
		// samples the worker pool's work count.
		if(benchType.equalsIgnoreCase("AccessThroughputBenchMark")) {
		   return accessEventsMonitor.value;
		} else {
			return workerGroup.benchSampleWorkCount();
	} 
	}

	public void setSteadyState() {
		return;
	}

	public void receiveDelivery(DeliveryItem dev) { Consume(dev); }

	public void PublisherInactive(BusObjPublisher pub) {
		return;
	}

	public void PublisherActive(BusObjPublisher pub) {
		return;
	}

	/**
	 * Subscriber equality is identity. This overloads Object.equals rather than overriding it.
	 */
	public boolean equals(BusObjSubscriber sub) { return this == sub;}




   /**
    * Vector.elements() is a live view, not a copy. Callers must keep holding the indoubtTrans lock
    * for the whole iteration.
    */
   private Enumeration getIndoubtTrans() {
	   synchronized (indoubtTrans) {
		return indoubtTrans.elements();
	   }
   }

   /**
    * Holds the same lock that getIndoubtTrans takes again; Java monitors are reentrant. Returns
    * null when no transaction has that name.
    */
   private TransactionContext getIndoubtTran(String name) {
	   synchronized (indoubtTrans) {
		   Enumeration transactions = getIndoubtTrans();

		   TransactionContext trans;
	   
		   while(transactions.hasMoreElements()) {
			   trans = (TransactionContext) transactions.nextElement();
			   if(name.equals(trans.getName())) {
				   return trans;
			   }
		   }

		   return null;
	   }
   }

   private void removeIndoubtTran(TransactionContext trans) {
	   synchronized (indoubtTrans) {
		   indoubtTrans.removeElement(trans);
	   }
   }



   /**
    * The transaction is removed from the list before resumeAfterRecovery runs. That call resumes
    * only when the list is empty, so reversing the order would leave the collaboration paused.
    */
   private void finishIndoubtTran(TransactionContext trans) throws InterchangeExceptions {
	   trans.removePersistStatesOfIndoubtTran();
	   removeIndoubtTran(trans);

	   InterchangeExceptions ex = null;

	   if(pauseonTransCollabCompFailure) {
		   resumeAfterRecovery();
	   }
   }

   /**
    * Return current indoubt transactions(Transaction States) of this collaboration
    **/
   public Enumeration getTransactionStates() throws InterchangeExceptions  {
	   if(isCollaborationSystemTraceEnabled(5)) {
		printTrace("start getting transaction contexts for collaboration " + collaborationName);
	   }

	   // The states are copied into a new Vector, so the returned enumeration is unaffected by
	   // later additions or removals.
	   synchronized (indoubtTrans) {
		   Enumeration transactions = getIndoubtTrans();

		   Vector transactionStates = new Vector();

		   while(transactions.hasMoreElements()) {
			   transactionStates.addElement(((TransactionContext)transactions.nextElement()).getTransactionState());
		   }

		   return transactionStates.elements();
	   }
   }

   public Enumeration getTransactionSteps(String tranName) throws InterchangeExceptions {
	   TransactionContext trans = getIndoubtTran(tranName);
	   Vector transactionSteps;

	   if(trans != null) {
		   return trans.getTransactionSteps();
	   } else {
		   if(isCollaborationSystemTraceEnabled(2))
			printTrace((CxContext.msgs.generateMsg(11121, 1, tranName, collaborationName)).getMsg());

		   // An unknown transaction name gives an empty enumeration, not null. getBusinessObject
		   // below returns null instead.
		   transactionSteps = new Vector();
		   return transactionSteps.elements();
	   }
   }



   public BusinessObject getBusinessObject(String tranName, int stepId, int busObjId) throws InterchangeExceptions {
	   TransactionContext trans = getIndoubtTran(tranName);

	   if(trans != null) {
		   return ((PersistentBusinessObject)trans.getBusObj(busObjId, stepId, true)).getBusinessObject();
	   } else {
		   if(isCollaborationSystemTraceEnabled(2))
			printTrace((CxContext.msgs.generateMsg(11121, 1, tranName, collaborationName)).getMsg());

		   return null;
	   }
   }



   public void setBusinessObject(String tranName, int stepId, int busObjId, BusinessObject newBusObj) throws InterchangeExceptions {
	   TransactionContext trans = getIndoubtTran(tranName);

	   if(trans != null) {
		   trans.setBusObj(busObjId, stepId, newBusObj);
	   } else {
		   if(isCollaborationSystemTraceEnabled(2))
			printTrace((CxContext.msgs.generateMsg(11121, 1, tranName, collaborationName)).getMsg());
	   }
   }

	public void openSession(String token, boolean takeOver) throws InterchangeExceptions {
		if(clientToken.equals(token))
			return;
		
		// Takes the session if no client holds it (the token still equals the sentinel), or if
		// takeOver is set. Otherwise a second client is refused. Re-opening with the current token
		// returns early at the check above.
		if(clientToken.equals("MAgICtOkEn") || takeOver) {
			clientToken = token;
			return;
		} else {
			throw new CollaborationException("TransactionException", CxContext.msgs.generateMsg(11124, 6, collaborationName));
		}
	}
	
	public void closeSession(String token) throws InterchangeExceptions{
		// Only the holder of the current token can close the session. Closing puts the sentinel
		// back, so the next openSession succeeds without takeOver.
		if(clientToken.equals(token)) {
			clientToken = "MAgICtOkEn";
			return;
		} else {
			throw new CollaborationException("TransactionException", CxContext.msgs.generateMsg(11124, 6, collaborationName));
		}
		
	}
	   
	   public String getBusObjAndSpec(String tranName, int stepId, int busObjId) throws InterchangeExceptions {
		   try {
			   return BusObjAndSpecSerializer.serialize(getBusinessObject(tranName, stepId, busObjId));
		   } catch(InterchangeExceptions ex) {
			   throw ex;
		   }
	   }


	   public void setBusObjAndSpec(String tranName, int stepId, int busObjId, String serializedBusObj, String token) throws InterchangeExceptions {
	   	// Every change to an in-doubt transaction requires the caller's token to equal the open
	   	// session token. A null token fails here on the equals call, not with the session
	   	// exception.
	   	if(token.equals(clientToken)) {
		   try {
		   		BusinessObject newBusObj = BusObjAndSpecSerializer.deSerialize(serializedBusObj);
		   		if(isCollaborationSystemTraceEnabled(5)) {
			printTrace("set business object : " + collaborationName + " : " + newBusObj.toStringMessage().toString());
						}
			   	setBusinessObject(tranName, stepId, busObjId, newBusObj);
		   } catch(InterchangeExceptions ex) {
			   throw ex;
		   }
	   	} else {
	   		throw new CollaborationException("TransactionException", CxContext.msgs.generateMsg(11124, 6, collaborationName));
	   	}
	   }

   public void removeIndoubtTran(String tranName, String token) throws InterchangeExceptions {
	   if(token.equals(clientToken)) {
	   TransactionContext tran = getIndoubtTran(tranName);

	   if(tran != null) {
		   if(isCollaborationSystemTraceEnabled(5)) {
			printTrace("poping all compensation steps: " +collaborationName);
		   }

		   finishIndoubtTran(tran);
	   } else {
		if(isCollaborationSystemTraceEnabled(2)) {
		printTrace((CxContext.msgs.generateMsg(11121, 1, tranName, collaborationName)).getMsg());
	}
	   }
	   } else {
	   	throw new CollaborationException("TransactionException", CxContext.msgs.generateMsg(11124, 6, collaborationName));
	   }
	   
   }


   public void popCompenStep(String tranName, String token) throws InterchangeExceptions {
	   if(token.equals(clientToken)) {
	   TransactionContext tran = getIndoubtTran(tranName);

	   if(tran != null) {
		   if(isCollaborationSystemTraceEnabled(5)) {
			printTrace("popping top compensation step: " +collaborationName);
		   }

		   tran.pop();

		   // finish if there are no compensation steps left
		   if(tran.getNumOfTranSteps() == 0)
			   finishIndoubtTran(tran);
	   } else {
		if(isCollaborationSystemTraceEnabled(2)) {
		printTrace((CxContext.msgs.generateMsg(11121, 1, tranName, collaborationName)).getMsg());
	}
	   }
	   } else {
	   	throw new CollaborationException("TransactionException", CxContext.msgs.generateMsg(11124, 6, collaborationName));
	   }
	   
   }

   public void executeCompenStep(String tranName, String token) throws InterchangeExceptions {
	   if(token.equals(clientToken)) {
	   TransactionContext tran = getIndoubtTran(tranName);

	   if(tran != null) {
		   if(isCollaborationSystemTraceEnabled(5)) {
			printTrace("executing top compensation: " +collaborationName);
		   }
		   tran.executeTopCompenStep();

		   // finish if there are no compensation steps left
		   if(tran.getNumOfTranSteps() == 0)
			   finishIndoubtTran(tran);
	   } else {
		if(isCollaborationSystemTraceEnabled(2)) {
		printTrace(CxContext.msgs.generateMsg(11121, 1, tranName, collaborationName).getMsg());
	}
	   }
	   } else {
	   	throw new CollaborationException("TransactionException", CxContext.msgs.generateMsg(11124, 6, collaborationName));
	   }
	   
   }

   public void executeAllCompenSteps(String tranName, String token)  throws InterchangeExceptions {
	   if(token.equals(clientToken)) {
	   TransactionContext tran = getIndoubtTran(tranName);

	   if(tran != null) {
		   if(isCollaborationSystemTraceEnabled(5)) {
			printTrace("executing all compensation steps: " +collaborationName);
		   }
		   tran.executeAllCompenSteps();

		   // Finishes unconditionally after running all steps, without checking the remaining step
		   // count.
		   finishIndoubtTran(tran);
	   } else {
		if(isCollaborationSystemTraceEnabled(2)) {
		printTrace((CxContext.msgs.generateMsg(11121, 1, tranName, collaborationName)).getMsg());
	}
	   }
	   } else {
	   	throw new CollaborationException("TransactionException", CxContext.msgs.generateMsg(11124, 6, collaborationName));
	   }
	   
   }




   public void addIndoubtTran(TransactionContext trans) {
	   synchronized (indoubtTrans) {
		   indoubtTrans.addElement(trans);
	   }
   }

   /**
    * The counter is guarded by the indoubtTrans monitor so that resumeAfterRecovery reads it
    * together with the list size.
    */
   public void incRecoverThreadCount() {
	   synchronized (indoubtTrans) {
		   numOfRecoverThread++;
	   }
   }

   public void decRecoverThreadCount() {
	   synchronized (indoubtTrans) {
		   numOfRecoverThread --;
	   }
   }

   public void resumeAfterRecovery() throws InterchangeExceptions {

	   synchronized (indoubtTrans) {
		   // Recovery counts as complete only when no in-doubt transactions remain and no recovery
		   // thread is running. Only then is the connector notified and the group activated and
		   // resumed.
		   if(indoubtTrans.size() == 0 && numOfRecoverThread == 0) {
			   CxContext.log.logMsg(1,
										  msgPrefix,
									CxContext.msgs.generateMsg(7035, 2, collaborationName));
 

			   notifyConnectorOfRecoveryCompletion();
			   CollaborationGroup.activateCollabGroup(this);
			   CollaborationGroup.resumeCollabGroup(this);
		   }

		   // Wakes one thread waiting on indoubtTrans once the recovery threads reach zero, even
		   // while in-doubt transactions remain.
		   if(numOfRecoverThread == 0) {
			   indoubtTrans.notify();
		   }
	   }
   }

   private void setDomainState(int state, CxExceptionObject excepObj) {
	   // Does nothing when no domain identity is set.
	   if(myIdentity != null) {
		   MemberStatus ms = new MemberStatus(state, excepObj);
		   myIdentity.update(ms);
	   }
   }

	/**
	 * Equals Short.MAX_VALUE.
	 */
	public static final int getMaxNumThreadsUpperLimit() {
		return 32767;
	}

	public int getMaxTranLevel() {
		return maxTranLevel;
	}

	public void setMaxTranLevel(int t) {
		maxTranLevel = t;
	}

  /**
	 * Set the system tracelevel used by this object.
	 * */
	public void setSystemTraceLevel(int traceLevel) {
		traceObject.setTraceFor(collaborationName, "Collaboration", traceLevel);
	}


  /**
	 * Set the Collaboration tracelevel used by this object.
	 * */
	public void setCollaborationTraceLevel(int traceLevel) {
		traceObject.setTraceFor(collaborationName, "CollaborationObject", traceLevel);
	}

   public void setMessageRecipient(String addr){
               // A null address is stored as the empty string, so messageRecipient is never null
               // after this call.
               if(addr != null)
               messageRecipient = new String(addr);
               else
               messageRecipient = "";
   }

   public int getEffectiveTranLevel() {
	return effectiveTranLevel;
   }

   public void setEffectiveTranLevel(int effectiveTranLevel) {
	this.effectiveTranLevel = effectiveTranLevel;
   }

   public ReposProperty getXactStateProperty() {
	return xactStateProperty;
   }
   public void setXactStateProperty(ReposProperty xactStateProperty) {
	this.xactStateProperty = xactStateProperty;
   }

   public ReposProperty getRuntimeAttrsProperty() {
	return runtimeAttrsProperty;
   }

   public int getRecoverThreadCount() {
	return numOfRecoverThread;
   }
   public void setRuntimeAttrsProperty(ReposProperty runtimeAttrsProperty) {
	this.runtimeAttrsProperty = runtimeAttrsProperty;
   }

/**
 *  Supply the API for WIP submission client.
 */

	public void dropEvent(WIPObject wipObj) throws SubmissionClientException {
		// drop the event
		try { wipQ.delete(wipObj); }
		catch(WIPException wipEx) {
			throw new SubmissionClientException(wipEx.getExceptionObject());
		}
		return; // if successfully dropped
	}

	public void resubmitEvent(WIPObject wipObj, int newStatus) throws SubmissionClientException {

		WIPTran wt;
		boolean successfullyQueued = false;
		CxExceptionObject excepObj = null;
		try {
			wt = new WIPTran();
			wt.beginWIPTran();
			// Maps the requested status to the one stored while the event is being resubmitted:
			// 2→3, 4→5, 6→8, 9→10. Any other value is refused.
			switch (newStatus) {
				case 2 :
					wipObj.setWIPObjectStatus(3);
					break;
				case 4 :
					wipObj.setWIPObjectStatus(5);
					break;
				case 6 :
					wipObj.setWIPObjectStatus(8);
					break;
				case 9 :
					wipObj.setWIPObjectStatus(10);
					break;
				default :
					throw new SubmissionClientException((CxContext.msgs.generateMsg(11059, 7,  Integer.toString(newStatus), this.getName() ))); // illegal argument				
			}
			// The interim status is committed in its own WIP transaction before the queue is
			// checked, so it persists even if the resubmit then fails.
			wt.update(wipQ, wipObj);
			wt.commitWIPTran();
			wt = null;
			
			// Re-submit the event to WIP event queue
			if (!wipQ.isAvailable(wipObj)) {
				excepObj = CxContext.msgs.generateMsg(46018,7,this.getName());
				throw new SubmissionClientException(excepObj);
			}

			// After isAvailable has passed, a later failure hands one unit back through release(1,
			// wipObj) in the handler below.
			successfullyQueued = true;

			wipObj.getWIPKey().setReSubmitted();
			wipQ.enqueueFront(wipObj);
			return;

		} catch (InterchangeExceptions ex) {
			wipObj.getWIPKey().resetReSubmitted();
			if (successfullyQueued == true) { 
				try {
					wipQ.release(1, wipObj);
				} catch (FCSException fcsEx) {
					CxContext.log.logMsg(FCSErrList.GetEx.getErr(46022, new String[] {this.getName(), fcsEx.getMessage()}) );
				}
			}

			// On failure the event goes back to the requested status and is written in a second
			// WIP transaction. If that write fails, the error is only logged and the original
			// exception is still thrown.
			wipObj.setWIPObjectStatus(newStatus);
			CxContext.log.logMsg((ex.getExceptionObject()));
			// excepObj is set only when the queue was unavailable. Other failures store the
			// exception text on the event.
			if (excepObj == null) {
				// is internal error
				wipObj.setWIPObjectMessage(ex.getMessage());
			}
			try {
				wt = new WIPTran();
				wt.beginWIPTran();
				wt.update(wipQ, wipObj);
				wt.commitWIPTran();
				wt = null;
			} catch (WIPException wipEx) {
					CxContext.log.logMsg(wipEx.getExceptionObject());
			}
			throw new SubmissionClientException(ex.getExceptionObject());

		}
	}

	public void schedulerCallback(Date time, ScheduleEvent event) {
		String tmpString = event.toString();
		int action = event.getAction();
		boolean sysTraceEnabled = this.isCollaborationSystemTraceEnabled(1);

		
		// The actions are 0 start, 1 stop, 2 pause, 3 resume and 4 terminate. Unknown actions are
		// logged and ignored.
		switch(action) {
			case 0 :
				if (sysTraceEnabled){
					this.printTrace("Scheduled Start of " + collaborationName + ", time is " + time.toString() + ", event=" + tmpString);
				}

				// nothing to do if already active
				if (isActive() == true) {
					if (sysTraceEnabled) {
						this.printTrace("Scheduled Start of " +collaborationName+ " which is already active, time is "+ time.toString());
					}
					return;
				}
				
				try {
					// A suspended collaboration is resumed. Otherwise it is activated.
					if(isSuspended()) {
						CollaborationGroup.resumeCollabGroup(this);	
					} else {
						CollaborationGroup.activateCollabGroup(this);
					}
					
				} catch (CollaborationActivationFailedException actEx) {
					CxContext.log.logMsg(1,
											   msgPrefix,
											   CxContext.msgs.generateMsg(11134, 6, actEx.getMessage()));

					return;
				}

				// Skipped when start fails, so the scheduled-pause flag keeps its previous value.
				resetScheduledPause();  // Not scheduled to pause - we just got started
				break;
			case 1 :
				if (sysTraceEnabled){
					this.printTrace("Scheduled Stop of " + collaborationName+ ", time is " + time.toString() + ", event=" +tmpString);
				}
				try {
					EngineGlobals.getEngine().unloadCollaboration(this, true, true);
				} catch (InterchangeExceptions ex2) {
					CxContext.log.logMsg(1,
											   msgPrefix,
											   CxContext.msgs.generateMsg(11134, 6, ex2.getMessage()));
					return;
				}

				resetScheduledPause();  // Not scheduled to pause - we just stopped

				break;

			case 2 :
				if (sysTraceEnabled){
					this.printTrace("Scheduled Pause of " + collaborationName + ", time is " + time.toString() + ", event=" + tmpString);
				}

				// A pause needs a loaded collaboration. If it is not loaded, the callback only
				// logs.
				if (!isLoaded()) {
					// not loaded, can't pause
					CxContext.log.logMsg(1,
											   msgPrefix,
											   CxContext.msgs.generateMsg(11131, 4));
					return;
				}
				//suspend collaboration
				CollaborationGroup.suspendCollabGroup(false, this);
				// Publishers are told option 4 on pause and option 2 on resume.
				updateSubscriptionList(4);
				setScheduledPause();  // Let everyone else know we are Scheduled to Pause
				break;
			case 3 :
				if (sysTraceEnabled){
					this.printTrace("Scheduled Resume of " +collaborationName+ ", time is " + time.toString() + ", event=" +tmpString);
				}

				try {
					CollaborationGroup.resumeCollabGroup(this);
					updateSubscriptionList(2);
					// If the resume fails, the scheduled-pause flag stays set and the failure is
					// only logged.
					resetScheduledPause();
				} catch (CollaborationActivationFailedException actEx2) {
					CxContext.log.logMsg(actEx2);
				}
				break;
			case 4 :
				if (sysTraceEnabled){
					this.printTrace("Scheduled Termination of " + collaborationName + ", time is " + time.toString() + ", event=" + tmpString);
				}
				Engine myEngine = EngineGlobals.getEngine();
				
				try {
					// Termination ignores unload failures, unlike stop, which logs them.
					myEngine.unloadCollaboration(this, false, true);
				} 
				catch (InterchangeExceptions exc) {}
				

				break;
			default :
				CxContext.log.logMsg(1,
											   msgPrefix,
										CxContext.msgs.generateMsg(11133, 7));
				return;
		}
	}

	/**
	 * Send update request to all its publishers.
	 */
	private void updateSubscriptionList(int option) {
		// Entries without a publisher name are skipped. A missing publisher or a failed update is
		// ignored, so the remaining publishers are still updated.
		Enumeration e = subscriptions.elements();
		CxVector emptySubs = null;
		BusObjPublisher aPublisher = null;

		while (e.hasMoreElements()) {
			SubscriptionInfo subRef = (SubscriptionInfo)e.nextElement();
			try {
				if (subRef.publisherName != null) {
					aPublisher = (BusObjPublisher)getObject(subRef.publisherName);
					try {
						aPublisher.updateSubscription(subRef.subscriptionItem, option);
					} catch (InterchangeExceptions p) {
						// Silently eat the exception - non fatal
					}
				}
			} catch (CxEngineObjectNotFound cxE) {
			}
		}
	}
}
