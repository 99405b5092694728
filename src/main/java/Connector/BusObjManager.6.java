package Connector;
import PrineVel.BenchMark.BenchParticipant;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExecutionContext;
import PrineVel.DeliveryItem;
import PrineVel.Dtp.DtpMapService;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxMissingIDException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.FlowExecContextException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MapFailureException;
import PrineVel.Exceptions.MapNotFoundException;
import PrineVel.Exceptions.SubNoSuchSubscriberException;
import PrineVel.Exceptions.SubmissionClientException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Exceptions.VerbNotSetOnBusinessObject;
import PrineVel.FlowExecContext;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.MsgCookieContext;
import PrineVel.Messaging.ServerTransportManager;
import PrineVel.PerformanceServices.CwPerfObjectFactory;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.Subscription;
import PrineVel.SubscriptionItem;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.WIPServices.WIPDanglingMessageContextException;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPObject;
import PrineVel.WIPServices.WIPQueue;
import PrineVel.WIPServices.WIPTran;
import FlowControl.FCSStateListener;
import java.util.Enumeration;
import java.util.Hashtable;

public class BusObjManager
	implements BusObjConsumer, BusObjPublisher, AgentProxyConsumer, 
		   SubmissionClientInterface, IQClient, Controller, 
		   SchedulerCallback, MonitorConstants, EventSequencingDestination, BenchParticipant,
			FCSStateListener
{
	
	private String connectorName;
	private RecoveryProxy recoveryProxy;

	private ServerTransportManager srvTransportManager;
	private String ListenQ;

	private ControllerEndConfig connEndConfig;


	private Hashtable subscriptionList;


	private Hashtable pendList;


	private CxExecutionContext defaultCtx;

	private int subscribersInRecoveryCount = 0;

	private InstanceQueue instanceQueue;

	/**
	 * An empty array serves only as the monitor for the recovery count.
	 */
	private final byte waitForRecoveringSubscribersSemaphore[] = new byte[0]; 


	protected boolean bench_botm = false ; // boolean for benchmarking purposes

	private double benchNumObjectsProcessed;




	protected int
		actualDeliverBusObj(BusObjMsgObject ctrlData)
	{
		int status = 0;
        String theCookie = ctrlData.getMagicId();
        BusinessObject theBO = null;
        DeliveryItem dItem = getDeliveryItem(ctrlData);
        
        if(dItem != null)
        {
           theBO = dItem.getContent();
        }//end if

        boolean fcCtxSet = false;

        // If no delivery item or content could be built, the result is -1. A subscription delivery
        // is also marked with status 2 and deleted from WIP.
        if (theBO == null)
        {
           if (theCookie.equals("SubscriptionDelivery"))
           {
               try
               {
                 String bomsg = CxContext.msgs.generateMsg(14204,7).getFormattedMsg();
                 ctrlData.setWIPObjectStatus(2);
           
                 ctrlData.setWIPObjectMessage(bomsg);
                 WIPQueue.delete(null, ctrlData);
               }

               catch (Exception e){}

            }// end if
            theBO = null;
            dItem = null;
            return -1;
        }

        try
        {
          if(theCookie.equals("SubscriptionDelivery"))
          {
            int perfLevel = getBOPerftracelevel(theBO.getName());

            theBO.updateFlowExecContext(getName(), "Connector", "Subscription_Delivery");

            // The performance pool and timestamps are only set up when the business object has a
            // positive perf trace level.
            if(perfLevel > 0)
            {
	      CwPerfObjectFactory.getInstance().createPool(theBO.getFlowContext().getObjectEventId());

              theBO.getFlowContext().setperfTraceLevel(perfLevel);
              theBO.getFlowContext().setOriginatorConnector(getName());
              CxContext.startTimeStamping(theBO.getFlowContext(), getName(), "ConnectorTotalServiceTime", true, 1);
             }

             fcCtxSet = true;


               int trcLevel = theBO.getFlowContext().getTraceLevel();

            if(trcLevel == 2)
            {
                    CxContext.trace.write(theBO.getName(), 4, this.getName(),
                            "Connector Controller picked up "+ theBO.getName() 
								   +"."+ theBO.getVerb() +" (Key(s) "+ theBO.getFlowContext().getKey() +")"
								   +" to route to subscribed collaborations ");
            }
            else if(trcLevel >= 3)
            {
                    CxContext.trace.write(theBO.getName(), 4, this.getName(),
                               "Connector Controller picked up  "+ theBO.getName() 
								   +"."+ theBO.getVerb() +" (Key(s) "+ theBO.getFlowContext().getKey() +")"
								   +" to route to subscribed collaborations  & Business Object Dump ", theBO.dump());

            }
            deliverSubscription(theCookie, theBO,dItem,ctrlData, false);
          }
         else
         {
             deliverResponseBusinessObject(theCookie,dItem);
         }

       }
       catch (Exception e)
       {
        if(e instanceof MapFailureException || e instanceof SubNoSuchSubscriberException)
        {
            logMsg(e.toString(), 6);
        }

        if (theCookie.equals("SubscriptionDelivery"))
        {
            // On failure the WIP object to update is the delivery item if one was built, and
            // otherwise the raw message object.
            WIPObject ctrldata = (dItem == null ? (WIPObject)ctrlData : (WIPObject) dItem);
            if (connEndConfig.isTraceEnabled())
                trace("wip key reference count is " + Integer.toString(dItem.getWIPKey().getStateRefCount()));
            try
            {
                    ctrldata.setWIPObjectStatus(2);
                    if (e instanceof InterchangeExceptions)
                    {
                       logMsg(((InterchangeExceptions)e).getMessage());
                       ctrldata.setWIPObjectMessage(e.getMessage());
                    }
                    else
                        ctrldata.setWIPObjectMessage(e.toString());



                    // The state reference count is zeroed before the delete, as dropEvent also
                    // does.
                    dItem.getWIPKey().setStateRefCount(0);
                    WIPQueue.delete(null, dItem);
                    status = -1;
            }// end try
            catch (Exception e1)
            {
                status = -1;
            }//end catch
        }
        else
        {
           try
           {
                    if (connEndConfig.isTraceEnabled())
                        trace("Error occurred in controller while processing consume response; notifying consumer of failure. Error:" +e.toString());
                    // Responses to asynchronous requests have no pending original, so only other
                    // response cookies get a failure status of -6 correlated with the original.
                    // The original is then delivered and its pending entry removed.
                    if(!theCookie.startsWith("ConsumeAsyncRequest"))
                    {
                        DeliveryItem origItem = getPendList(theCookie);
                        correlateResponse(origItem, new DeliveryItem(this, theBO, -6));
                        deliverOriginalItemToSubscriber(origItem);
                        removePendList(theCookie);

                        status = -1;
                    }
                    status = -1;
           }//end try
           catch (Exception e2)
           {
                logMsg(CxContext.msgs.generateMsg(80205, 6, e.toString()));
                status = -1;
           }
        }
      }
     finally
      {
	  boolean deliSubscription = false; 
          

	  // Only subscription deliveries and asynchronous request responses take part in event
	  // sequencing.
	  if(theCookie.equals("SubscriptionDelivery") || theCookie.startsWith("ConsumeAsyncRequest"))
	      {
		  deliSubscription = true;
	      }
	      
           if(deliSubscription && connEndConfig.EVENT_SEQUENCING_ENABLED)
            {
		
				
			// theBO is non-null here, because the null case returns before the try. Time stamping
			// is finished before the instance queue is released.
			CxContext.finishTimeStamping(theBO.getFlowContext(), getName(), "ConnectorTotalServiceTime", true, 1);
			// Finishing this request may release the next queued event for the same instance,
			// which is then delivered in turn.
			BusObjMsgObject theOne = (BusObjMsgObject)instanceQueue.finishRequest(ctrlData);
			if(theOne != null)
			 {				
				doWorkForDeliveryOfEvents(theOne);				
			 }
				
	    } 
                             
            
              
                                 
        // Only the subscription path sets the flow context, so only that path removes its status
        // entry and unsets it.
        if(fcCtxSet)
        { 
                theBO.getFlowContext().removeLastFlowExecStatusEntry();
                CxContext.unsetFlowContext();
       }
            
            

         ctrlData = null;

         theBO = null;
         dItem = null;
        }
        return status;

    }






	/**
	 * Builds a DeliveryItem from the message and its return status. Returns null when the message
	 * cannot be converted to a business object.
	 */
	protected DeliveryItem
		getDeliveryItem(BusObjMsgObject ctrlData)
	{
		int response = 4;
		BusinessObject theBO = null;
		DeliveryItem dItem = null;
		if (connEndConfig.isTraceEnabled())
			trace("actualdeliverBusObj");

		String theCookie = ctrlData.getMagicId();
		try	
		{
			theBO = ctrlData.convertMsgObjtoBO();
		}
		catch(BusObjSpecNameNotFoundException e)
		{
			logMsg((CxContext.msgs.generateMsg(63, 
				6, e.getMessage()).getFormattedMsg()));
		}
		catch (CxObjectInvalidAttrException ce)
		{
			logMsg(ce.getMessage());
		}

		if (connEndConfig.isTraceEnabled() && !theCookie.equals("SubscriptionDelivery"))
			trace("[9543] actualDeliverBusObj status="+ctrlData.getStatus()+" cookie="+theCookie
			+" rtnObj.status="+ctrlData.getReturnObj().getStatus()+" rtnObj.message="+ctrlData.getReturnObj().getErrorString());

		if (theBO == null)
		{
			if (theCookie.equals("SubscriptionDelivery"))
			{
				try
				{
					String bomsg = CxContext.msgs.generateMsg(
						14204,7).getFormattedMsg();
					ctrlData.setWIPObjectStatus(2);
					ctrlData.setWIPObjectMessage(bomsg);
					WIPQueue.delete(null, ctrlData);
				} // end try
				catch (Exception e1)
				{}

			}// end if
			theBO = null;
			ctrlData = null;
			dItem = null;
			return null;
		}

		// With no return object the status stays 4.
		if(ctrlData.getReturnObj() != null)
		{
			response = ctrlData.getReturnObj().getStatus();
		}
		// Statuses 1 and -5 are both delivered as 0.
		if(response == 1 || 
		response == -5)
		{
			response = 0;
		}
			dItem = new DeliveryItem(this, theBO, response, ctrlData.getWIPKey());
			dItem.setExceptionMsg(ctrlData.getReturnObj().getErrorString());

			theBO = null;
			ctrlData = null;
			return dItem;
		}




	
	
	/**
	 * Enqueues the unmapped business object only on the WIP queues of subscribers whose name
	 * equals category. A WIPException stops delivery to any remaining subscription items.
	 */
	private void specialDeliveryUnmappedBO(
		String category, 
		BusinessObject bo,
		WIPKey wipKey)
		{
			if (connEndConfig.isTraceEnabled())
				trace("specialDeliveryUnmappedBO");

			DeliveryItem dItem = new DeliveryItem(this, bo, 4, wipKey);
			SubscriptionItem sub = new SubscriptionItem(null, bo);
			Subscription cs = getSubscription(bo.getName());
			Enumeration subscriptItemList = cs.getSubscriptionItemList(sub);
			while (subscriptItemList.hasMoreElements())
			{
				SubscriptionItem subscriptItem = (SubscriptionItem)subscriptItemList.nextElement();
				try
				{
					String  name   =subscriptItem.getSubscriber().getName();
					if(name.equals(category))
					{
						WIPQueue wipq = subscriptItem.getWIPQ();
						wipq.enqueue(dItem);
					}

				}// end try

				catch (WIPException we)
				{
					logMsg(we.getMessage());
					return;

				}// end catch

			}// end while
	}// end of specialDeliveryUnmappedBO method

	

	/**
	 * The subscription is looked up by the mapped object's name, and the item carries the mapped
	 * object as content while keeping the original WIP key.
	 */
	private void specialDeliveryMappedBO(
		String category, 
		BusinessObject wipbo,
		WIPKey wipKey, 
		BusinessObject mappedbo)
	{
		if (connEndConfig.isTraceEnabled())
			trace("specialDeliveryMappedBO");

		DeliveryItem dItem = new DeliveryItem(this, wipbo, 4, wipKey);
		dItem.setContent(mappedbo);
		SubscriptionItem sub = new SubscriptionItem(null, wipbo);
		sub.setSubject(mappedbo);
		Subscription cs = getSubscription(mappedbo.getName());
		Enumeration subscriptItemList = cs.getSubscriptionItemList(sub);

		while (subscriptItemList.hasMoreElements())
		{
			SubscriptionItem subscriptItem = (SubscriptionItem)subscriptItemList.nextElement();

			try
			{
				String  name   =subscriptItem.getSubscriber().getName();
				if(name.equals(category))
				{
					WIPQueue wipq = subscriptItem.getWIPQ();
					wipq.enqueue(dItem);
				}

			}// end try

			catch (WIPException we)
			{
				logMsg(we.getMessage());
				return;
	
			}// end catch

		}// end while
	
	}// end of specialDeliveryMappedBO method
	



	
	public String
		getListenQ()
	{
		return this.ListenQ;
	}






	/**
	 * Only delivery transport type 0 needs a session handle.
	 */
	public boolean
		doesDeliveryTransportNeedSessionHdl()
	{
		
			if ( getDeliveryTransportType() == 0 )
				return true;
			else
				return false;
	}


	/**
	 * Blocks while subscribers are still in recovery, then creates the transport manager on first
	 * use and recovers events through its recovery proxy.
	 */
	public void
		recoverEvents() throws TransportException
	{
		synchronized(waitForRecoveringSubscribersSemaphore)
		{
			if (subscribersInRecoveryCount > 0)
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(
				14317 , 2,getName()));
				try {
					waitForRecoveringSubscribersSemaphore.wait();
				} catch (InterruptedException e) {}
			}
		}
		if (srvTransportManager == null){
			srvTransportManager = new ServerTransportManager(this, this, 
													 getDeliveryTransportType(), false);
		}
		recoveryProxy = srvTransportManager.getRecoveryProxy();
		recoveryProxy.recoverEvents();
		CxContext.log.logMsg(CxContext.msgs.generateMsg(
		14318 , 2,getName()));
	}


	/**
	 * The count is raised here and lowered in decSubscribersInRecovery. recoverEvents waits until
	 * it reaches zero.
	 */
	public void incSubscribersInRecovery() {
		subscribersInRecoveryCount++;
	}

	public void decSubscribersInRecovery() {
		synchronized(waitForRecoveringSubscribersSemaphore){
			// The count never goes below zero. The waiter is notified whenever it is zero after
			// the call.
			if (subscribersInRecoveryCount > 0) {
				subscribersInRecoveryCount--;
			}
			if (subscribersInRecoveryCount == 0) {
				waitForRecoveringSubscribersSemaphore.notify();
			}
		}
	}


	public void
		specialDelivery(
			String      category, 
			BusinessObject wipbo,
			WIPKey      wipKey)
	{
		if (connEndConfig.isTraceEnabled())
			trace("specialDelivery Receiver: "+category + 
			      " BOName: "  + wipbo.getName() + 
			      " BOVerb: "+ wipbo.getVerb());

		// The unmapped copy is enqueued first, so a mapping failure below returns after it has
		// already been delivered.
		specialDeliveryUnmappedBO(category,wipbo,wipKey);

		BusinessObject mappedbo = null;
		try
		{
			mappedbo = mapBO(null, wipbo, null, "SUBSCRIPTION_DELIVERY");
		}
		catch(MapNotFoundException mnfe) 
		{
			logMsg(mnfe.getMessage());
			return;
		}
		catch(MapFailureException mfe)
		{
			logMsg(mfe.getMessage());
			return;
		}
		catch (CxMissingIDException cxex)
		{
			logMsg(cxex.getMessage());
			return;
		}
		catch (VerbNotSetOnBusinessObject vex)
		{
			logMsg(vex.getMessage());
			return;
		}

		specialDeliveryMappedBO(category, wipbo, wipKey, mappedbo);
	} // end special delivery

	

	/**
	 * A retry posts the object again with the same category and delivery mode.
	 */
	public void
		retryRequest(
			BusinessObject  bo, 
			String     category,
			int        deliveryMode)
								 throws TransportException
	{
		postingBusObj(bo, category, deliveryMode);
	}



	public int
		deliverAcknowledge(String status, String cookie, ReturnStatusDescriptor rtnObj)
	{
		if (connEndConfig.isTraceEnabled())
			trace("[9543] deliverAcknowledge status="+status+" cookie="+cookie+
			" rtnObj.status="+rtnObj.getStatus()+" rtnObj.message="+rtnObj.getErrorString());

		DeliveryItem origItem = null;
		BusinessObject theBO = null;
		DeliveryItem alert = null;
		Controller source = null;
		String exceptionMsg = null;
		int value = 0;
		int s = -1;
           
 		if (connEndConfig.isTraceEnabled())
			trace("Received Ack response in lieu of BusObj. Status: "+status+" Cookie: "+cookie);

		if (rtnObj != null)
		{
			exceptionMsg = rtnObj.getErrorString();
		}

		// An acknowledgement for an unknown cookie is logged and ignored, returning 0.
		origItem = getPendList(cookie);
		if (origItem == null) {
			if (connEndConfig.isTraceEnabled())
				trace("Fail to find the delivery item from the pending list while recieving an achnowledgement. Ignore the acknowledgement and return.");
			CxContext.log.logMsg(CxContext.msgs.generateMsg(
					80200, 2,cookie));
			return value;
		}
		theBO = origItem.getContent();
		String cname = theBO.getName();

		alert = new DeliveryItem(this, null, 4);
		alert.setContent(theBO);

		try
		{
			s = Integer.parseInt(status);

		}
		catch (NumberFormatException ex)
		{
			logMsg(CxContext.msgs.generateMsg(14106, 7, status));
			value = -1;

			try
			{
				FlowExecContext ctx = origItem.getFlowExecContext();
    			        ctx.removeLastFlowExecStatusEntry();
    				CxContext.setFlowContext(ctx);

			}

			catch (FlowExecContextException fC)
			{
				CxContext.log.logMsg(fC.getExceptionObject());
			}


		} // end catch
        
		// On a status that cannot be parsed the acknowledgement carries -1.
		alert.setStatus(s);

		if (connEndConfig.isTraceEnabled()){
			if (origItem.getSource() != null){
				trace("Delivering Acknowledgement for Business Object: "+cname+" to "+origItem.getSource().getName());
			}
			else{
				trace("Delivering Acknowledgement for Business Object: "+cname);
			}
		}

		origItem.setExceptionMsg(exceptionMsg);
		alert.setExceptionMsg(exceptionMsg);

		if ((connEndConfig.isTraceEnabled()) && (exceptionMsg != null))
			trace("Connector:"+connectorName+"received message from application"+exceptionMsg);



		// In benchmark mode the acknowledgement is only counted. The map is not notified, no
		// waiter is woken and the pending entry is not removed.
		if(bench_botm)
        {
                benchNumObjectsProcessed++;
                return 0;
        }

		try{
			notifyMapOfConsumeStatus(theBO, s);
		}
		catch (InterchangeExceptions ce)
		{
		logMsg(ce.getMessage());
		value = -1;
		}

		// A synchronous sender waits on the original item, so status and content are copied onto
		// it before it is notified. An asynchronous sender receives the alert through its source
		// instead.
		if (origItem.getSynchronous())
		{
		  origItem.setStatus(alert.getStatus());
		  origItem.setContent(alert.getContent());
		  synchronized (origItem)
		  {
		  origItem.notify();
		  }
		}
		else
		{
		source = origItem.getSource();
                source.receiveAcknowledge(alert);
		}
                // The pending entry is removed only after the sender has been told.
                removePendList(cookie);
       

		// The flow context of the original item is restored with its last status entry removed.
		try
		{
                 FlowExecContext ctx = origItem.getFlowExecContext();
                 ctx.removeLastFlowExecStatusEntry();
                 CxContext.setFlowContext(ctx);
		}
  		catch (FlowExecContextException fC)
		{
		logMsg(fC.getExceptionObject());
		}

		return value;
	}


	/**
	 * This only traces. The full item dump is written from controller trace level 5 upward.
	 */
	public void
		receiveAcknowledge(DeliveryItem alert)
	{
		if (connEndConfig.getControllerTraceLevel() >= 5)
		{
			trace("Connector"+ connectorName+": receiveAcknowledge called with DeliveryItem: " + alert.dump());
		}
		else if (connEndConfig.isTraceEnabled())
		{
			trace("Connector" + connectorName + ": receiveAcknowledge called with DeliveryItem: " + alert.getContent().getName() + 
			" with objecteventid " + getObjectEventId(alert.getContent())
		);
		}
	}


	
	/**
	 * The consumable specs are exactly the business object names used as keys in the subscription
	 * list.
	 */
	public Enumeration
		getConsumableSpecs()
	{
		return subscriptionList.keys();
	}


	/**
	 * Returns the BusinessObject associated with key. A
	 * WIPDanglingMessageContextException from the WIP store is passed on.
	 */
	public BusinessObject
		getBusObj(WIPKey key)
		throws WIPDanglingMessageContextException
	{
		return (BusinessObject)readBusObj(key);
	}

	/**
	 * A stored BusObjMsgObject gets its status copied into the return descriptor, a fresh cookie
	 * context and WIP status 12. A stored plain business object is wrapped in a new message, with
	 * an empty or null cookie replaced by "SubscriptionDelivery". Returns null if nothing could be
	 * read.
	 */
	private BusObjMsgObject
		readBusObjMsgObject(BusObjMsgObject cdata)
	throws WIPDanglingMessageContextException
	{
		WIPKey key = cdata.getWIPKey();
		BusObjMsgObject ret = null;
		Object obj = readBusObj(key);
		if (obj != null)
		{
			if (obj instanceof BusObjMsgObject)
			{
				ret = (BusObjMsgObject)obj;
				int status = ret.getStatus();
				String cookie = ret.getMagicId();
				ret.getReturnObj().setStatus(status);
				ret.setCookieContext(new MsgCookieContext(cookie));
				ret.setWIPObjectStatus(12);
			}
			else
			{
				BusinessObject bo = (BusinessObject)readBusObj(key);
				String cookie = cdata.getMagicId();
				if(cookie==null || cookie.length()==0) {
					cookie = "SubscriptionDelivery";
				}
				ret = new BusObjMsgObject(bo.toStringMessage().toString(),
						cookie);
				ret.setReturnObj(new ReturnStatusDescriptor());
				ret.setLockObject(bo);
			}
		}
		return ret;
	}
	
		/** Returns the WIPObject associated with key, or null if it cannot be read.
	*	A WIPDanglingMessageContextException from the WIP store is passed on.
	**/
	private Object
		readBusObj(WIPKey key)
		throws WIPDanglingMessageContextException
	{
		Object ret = null;
		try
		{
			WIPTran cTran = new WIPTran();
			// Under optimized WIP with transport type 0 a key is expected to carry a session
			// handle, so its absence is traced.
			if (connEndConfig.isTraceEnabled() &&
				(key.getSessionHdl() == null) &&
				(EngineGlobals.optimizedWIP && (getDeliveryTransportType() == 0)))
				trace("Connector:"+connectorName+"getBusObjMsgObject(): key has no session hdl");
			ret = (Object)cTran.getBusObj(key, key.getSessionHdl());
		}
		catch (WIPException c)
		{
			// A dangling message context is passed to the caller. Any other WIP failure yields
			// null.
			if (c instanceof WIPDanglingMessageContextException)
			{
				throw (WIPDanglingMessageContextException)c;
			}
			else
			{
				if (connEndConfig.isTraceEnabled())
					trace("Connector:"+connectorName+"fail to get bus obj in getBusObjMsgObject()");
			}
		}

		return ret;
	}

	/**
	 * Map a BusinessObject from its source BO representation to its destination BO representation. It does not deliver the object.
	 * If no map exists or if a BO does not match to an existing subscription, it simply returns the incoming BO.
	 * @param subscriber Name of the component that is consuming the mapped BO.
	 * @param wipbo A <code>BusinessObject</code> to be consumed and mapped.
	 * @exception MapFailureException If mapping this BusinessObject fails.
	 */
	public BusinessObject
		mapBusObj(String subscriber, BusinessObject wipbo)
		throws MapFailureException
	{
		try
		{
            // A null business object maps to null.
            if (wipbo == null)
				return null;

			// check if the incoming BO needs to be mapped
			// destBONames is an array of dest BO names that the incoming BO may be mapped to
            String[] destBONames = DtpMapService.getDestBONames(wipbo.getName(), defaultCtx);

			// the incoming BO does not need to be mapped, return it unchanged
            if(destBONames == null || destBONames.length == 0) 
				return wipbo;

			// the incoming BO does need mapping. check if it is of interest to this subscriber.
			for (int i = 0; i < destBONames.length; i++) 
			{
				// get the subscription for one of the possible BO's that the incoming BO can be mapped to
				Subscription subscription = getSubscription(destBONames[i]);

				// skip destination BO's without subscriptions
				if (subscription == null || subscription.subscriptionCount() <= 0)
				{
					continue;
				}
				// otherwise test if there's an entry in subscription matching the expected BO and the subscriber?
				Enumeration subscriptionItemList = subscription.getSubscriptionItemList();
				while (subscriptionItemList.hasMoreElements())
				{
					SubscriptionItem subscriptionItem = (SubscriptionItem) subscriptionItemList.nextElement();
					// A match needs both the subscriber name and, when the subscription names a
					// verb, the same verb on the incoming object.
					if (subscriptionItem.getSubscriber().getName().equals(subscriber))
					{
						// if the subscriber to the Q satisfies this subscription, also need to check
						// if this event corresponds to the verb in the subscription.
						if (subscriptionItem.getSubjectVerb() == null ||
								wipbo.getVerb().equals(subscriptionItem.getSubjectVerb()))
							return mapBO(null, wipbo, null, "SUBSCRIPTION_DELIVERY");
					}
				}
				// continue search for other possible destination BO's
			}
			// the incoming BO does need mapping, but none of the destination BO is of interest to this subscriber
			// so simply return the incoming BO
			return wipbo;
		}
		catch (Exception e)
		{
			trace("Connector:"+connectorName+"fail to map bus obj in mapBusObj()");
            // Every failure, including one from mapBO, is rethrown as MapFailureException carrying
            // only the message.
            throw new MapFailureException(e.getMessage());
		}
	}

	public BusinessObject
		getAndMapBusObj(String subscriber, WIPKey key)
		throws WIPDanglingMessageContextException, MapFailureException
	{
		return mapBusObj(subscriber, getBusObj(key));
	}

	
	
	/**
	 * The reference count is zeroed before deleting, and WIP failures are rethrown as
	 * SubmissionClientException.
	 */
	public void dropEvent(WIPObject event) throws SubmissionClientException
	{
		try
		{
			event.getWIPKey().setStateRefCount(0);
			WIPQueue.delete(null, event);
		}
		catch (WIPException we)
		{
			throw new SubmissionClientException(we.getExceptionObject());
		}

	}
	
	
} // end BusObjManager class
