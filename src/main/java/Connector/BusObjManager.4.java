package Connector;
import Collaboration.LLBP.LLBPContextManager;
import PrineVel.BenchMark.BenchParticipant;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.DeliveryItem;
import PrineVel.Dtp.DtpMapService;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.Exceptions.BOMInactiveException;
import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxMissingIDException;
import PrineVel.Exceptions.FlowExecContextException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MapFailureException;
import PrineVel.Exceptions.MapNotFoundException;
import PrineVel.Exceptions.ServiceCallUncompletedException;
import PrineVel.Exceptions.VerbNotSetOnBusinessObject;
import PrineVel.FlowExecContext;
import PrineVel.Messaging.MsgCookieContext;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.Subscription;
import PrineVel.SubscriptionItem;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.TransactionBusinessObject;
import PrineVel.WIPServices.WIPTran;
import FlowControl.FCSStateListener;
import java.util.Enumeration;

//The Manager is the main class governing all activities within a Controller.
public class BusObjManager implements BusObjConsumer, BusObjPublisher, AgentProxyConsumer,SubmissionClientInterface, IQClient, Controller, SchedulerCallback, MonitorConstants,EventSequencingDestination,BenchParticipant,FCSStateListener
{

	private String connectorName;
	private BOMDomainState bomDomainState;
	protected ConnStatistics theStats;
	private ControllerEndConfig connEndConfig;
	public int requestTransport = 1; //async
	private Object waitUntilConnectedSemaphore = new Object();
	private boolean connectedToAgent = false;
	private boolean agentAtLeastUpOneTime = false;
	
	//Benchmark flag for BOTM (BusinessObjectThroughputMonitor)
    protected boolean bench_botm = false;
    // Benchmark counters for BOTM (BusinessObjectThroughputMonitor)
    private double benchNumObjectsProcessed;
	//Specifies whether the benchmark requires mapping
	private boolean benchMappingRequired;
	
	/**
	 * Sends one delivery item to the connector agent. Order: reject when inactive, check the
	 * connection, add a flow status entry, map, register the cookie, then post or wait. Every exit
	 * after the status entry is added must remove it again.
	 */
	private void actualConsume(DeliveryItem item, boolean synchronous) throws InterchangeExceptions
	{

		boolean traceEnabled = connEndConfig.isTraceEnabled();
		
		int controllerStatus = bomDomainState.getControllerStatus();

		// Controller statuses 6 and 10 reject the call before any tracing or mapping. The item is
		// marked -6 with a message so the caller sees the reason on the item as well as in the
		// thrown exception.
		if((controllerStatus == 6) ||
			(controllerStatus == 10))
		{
			item.setStatus(-6);
			item.setExceptionMsg(CxContext.msgs.generateMsg(14240,6).getFormattedMsg());
			throw new BOMInactiveException(CxContext.msgs.generateMsg(14109,6,"Consume"));
		}
		// The item's string form is the default cookie. addPendList may replace it, and the
		// replaced value is what gets posted and later removed.
		String cookie = item.toString();
		if(connEndConfig.getControllerTraceLevel() >= 5)
			trace("Consume called. DeliveryItem: " + item.dump() +
			". Cookie: " + cookie + ".");
		else
			if(traceEnabled)
				trace("Consume called. DeliveryItem: " + item.getBusinessObject().getName() +
					". Cookie: " + cookie + " with objecteventid " + getObjectEventId(item.getBusinessObject()));
		
		// This applies only to sends that are neither async nor receive-inbound. They are rejected
		// only when the agent has been up at least once, is now disconnected, and
		// store-and-forward is off. If the agent was never up, the item still goes through.
		if(!item.isAsyncSend() && !item.isReceiveInbound()){
            // Locks the same monitor as the write to connectedToAgent in the async failure path
            // below, so both flags are read together.
            synchronized(waitUntilConnectedSemaphore){
                if(!(connectedToAgent || !agentAtLeastUpOneTime ||  connEndConfig.STORE_AND_FORWARD_ENABLED )){
                    item.setStatus(-6);
                    item.setExceptionMsg(CxContext.msgs.generateMsg(14240,6).getFormattedMsg());
                    throw new ServiceCallUncompletedException(CxContext.msgs.generateMsg(14240,6));
                }
            }
        }
        		
		BusinessObject content = item.getContent();
		// Rejected before any flow context is touched, so there is nothing to undo.
		if(content == null)
		{
            throw new IllegalSubscriptionException(CxContext.msgs.generateMsg(14020,7));
        }
		String businessObjectName = content.getName();
		
		int flowCtxtTrcLvl = content.getFlowContext().getTraceLevel();
			
		// Trace level 2 writes only the keys. Level 3 or higher also attaches a full dump of the
		// business object.
		if(flowCtxtTrcLvl == 2)
		{
			CxContext.trace.write(businessObjectName, 
								4, 
								getName(), 
								new StringBuffer().append("Connector Controller sending Business Object ")
								.append(businessObjectName).append(".")
								.append(content.getVerb())
								.append(" (Key(s) ")
								.append(content.getFlowContext().getKey())
								.append(")")
								.append(" to the Connector Agent  ")
								.append(getName()).toString(),
								content.getFlowContext().getKey());
		}
		else if(flowCtxtTrcLvl >= 3)
		{
			CxContext.trace.write(businessObjectName, 
								4, 
								getName(), 
								new StringBuffer().append("Connector Controller sending Business Object ")
								.append(businessObjectName).append(".")
								.append(content.getVerb())
								.append(" (Key(s) ")
								.append(content.getFlowContext().getKey())
								.append(")")
								.append(" to the Connector Agent ")
								.append(getName())
								.append(" & Business Object Dump ").toString(), 
								content.dump());
		}

		// Looked up before the status entry is added, so a missing subscription leaves the flow
		// context unchanged.
		Subscription subscription = getSubscription(content.getName());
		if(subscription == null)
		{
            throw new IllegalSubscriptionException(CxContext.msgs.generateMsg(14014,6,content.getName()));
        }

		// Setup the FlowContext
		//Add status entry to flow execution context
		boolean needToCheckFlowExecCtxt = false;
		BusinessObject mappedBO = null;
		{
			// needToCheckFlowExecCtxt becomes true only after the entry is added. If
			// addFlowExecStatusEntry throws, no cleanup path removes an entry that was never
			// added.
			try
			{
				FlowExecContext flowCtxt = content.getFlowContext();
				String statusAdpName = connectorName;
				String statusAdpVersion = "Connector";
				flowCtxt.addFlowExecStatusEntry(statusAdpName, statusAdpVersion, "Consume");
				CxContext.setFlowContext(flowCtxt);
				needToCheckFlowExecCtxt = true;
			}
			catch(FlowExecContextException ex)
			{
				logMsg(ex.getExceptionObject());
				throw ex;
			}
		}
		// Setup the ObjectEventId if null
		if(content.getAttrValue("ObjectEventId") == null)
			content.setAttrValue("ObjectEventId", content.toString());
			
			
		// Mapping is skipped when the application end supports the object itself. mappedBO then
		// stays null and the unmapped content is sent.
		if(!subscription.getAppEndSupports()){

            //------------------------------------------------
            // Apply the map to the business object
            //------------------------------------------------
			try
			{
				mappedBO = mapBO(item, content, null, "CONSUME");
			}
			catch(MapNotFoundException mnfe)
			{
				// Close the mapping timestamp even though no map was found
				CxContext.finishTimeStamping(getName(), "MappingServiceTimeonConsume", true, 1);
				logMsg(CxContext.msgs.generateMsg(16002,6,content.getName(), connectorName));
				// Each mapping failure path removes the "Consume" status entry before rethrowing,
				// so the flow context does not keep a stale entry.
				if(needToCheckFlowExecCtxt)
				{
					FlowExecContext flowCtxt = content.getFlowContext();
					flowCtxt.removeLastFlowExecStatusEntry();
					CxContext.setFlowContext(flowCtxt);
					needToCheckFlowExecCtxt = false;
				}
				throw mnfe;
			}
			catch(MapFailureException mfe)
			{
				CxContext.finishTimeStamping(getName(), "MappingServiceTimeonConsume", true, 1);
				logMsg(mfe.getMessage());
				try
				{
					// Uses the item's unmapped content. Errors from the notification are only
					// logged, so the original MapFailureException is still the one thrown.
					notifyMapOfConsumeStatus(item.getContent(), -1);
				}
				catch(Exception ex)
				{
					logMsg(ex.getMessage());
				}
				if(needToCheckFlowExecCtxt)
				{
					FlowExecContext flowCtxt = content.getFlowContext();
					flowCtxt.removeLastFlowExecStatusEntry();
					CxContext.setFlowContext(flowCtxt);
					needToCheckFlowExecCtxt = false;
				}
				throw mfe;
			}
			catch(CxMissingIDException idex){
				BusinessObject unMappedBO = item.getContent();
				item.setStatus(-7);
                try
                {
                    item.setContent(new BusinessObject(unMappedBO.getName()));
                    item.getContent().setVerb(unMappedBO.getVerb());
                }
                catch(BusObjSpecNameNotFoundException ex)
                {
                    // ignored; the item keeps its current content
                }
				if(needToCheckFlowExecCtxt)
				{
					FlowExecContext flowCtxt = content.getFlowContext();
					flowCtxt.removeLastFlowExecStatusEntry();
					CxContext.setFlowContext(flowCtxt);
					needToCheckFlowExecCtxt = false;
				}
				return;
			}
		}
		// End Add Status entry

		if(!item.isAsyncSend() && (item.getSource() != null || synchronous))
		{
			// place the item in the pending list so that it can be matched up when
			// the response arrives
			cookie = addPendList(cookie, item);
		}

		// update stats spec
		theStats.totalConsumes++;

        updateRequestsMonitor(item.getBusinessObject()); 

		// With no mapping, the original content is posted unchanged.
		BusinessObject thisBO = mappedBO==null ? content : mappedBO;
		
		// The finally that removes the status entry belongs only to the asynchronous branch below.
		if(synchronous){
			synchronizedWait(item, thisBO, cookie);
		}
		else{
			try{
				if(item.isReceiveInbound()){
					addRecieveInboundSubscription(item, thisBO);
				}
				else{
					postingBusObj(thisBO, cookie, item.getDeliveryProtocol());
				}
			} 
			catch(ServiceCallUncompletedException e){
				removePendList(cookie);//Removing the item on exception
				item.setStatus(-9);
                item.setExceptionMsg(CxContext.msgs.generateMsg(14239,6).getFormattedMsg());

				// Marking the agent disconnected makes the connection check at the top reject
				// later plain sends, unless store-and-forward is on.
				synchronized(waitUntilConnectedSemaphore){
					connectedToAgent=false;
				}
				throw e; //throwing the exception further
			}
			finally {
				if(needToCheckFlowExecCtxt)
				{
					FlowExecContext flowCtxt = content.getFlowContext();
					flowCtxt.removeLastFlowExecStatusEntry();
					CxContext.setFlowContext(flowCtxt);
					needToCheckFlowExecCtxt = false;
				}
			}
		}
                
		if(flowCtxtTrcLvl >= 2)
		{
			CxContext.trace.write(businessObjectName, 
								4, 
								getName(), 
								new StringBuffer().append("Connector Controller received response from Connector Agent  ")
								.append(getName()).toString());
		}
		thisBO = null;
	}

	/**
	 * Posts the object and, when requestTransport is 0, blocks until a response arrives. Posting
	 * and wait both run under the item's monitor. The notify in deliverOriginalItemToSubscriber
	 * takes the same monitor, so it cannot land between posting and waiting.
	 */
	private void synchronizedWait(DeliveryItem item, BusinessObject busObj, String cookie) throws InterchangeExceptions{
		
		if (connEndConfig.isTraceEnabled()) {
			trace("synchronizedWait");
		}
		
		try{
			synchronized(item){
				try{
					if(item.isReceiveInbound()){
						addRecieveInboundSubscription(item, busObj);
					}
					else{
						postingBusObj(busObj, cookie, item.getDeliveryProtocol());
					}
				} 
				catch(ServiceCallUncompletedException e){
					removePendList(cookie);//Removing the item on exception
	
					item.setStatus(-9);
                    item.setExceptionMsg(CxContext.msgs.generateMsg(14239,6).getFormattedMsg());
					throw e; //throwing the exception further
				}
				// A single wait with no status loop. With requestTransport 1, the call returns
				// right after posting.
				if(requestTransport == 0 /*synch*/) // wait for reply
					item.wait();
			}

			// Status -6 after waking means no usable reply. The cookie is dropped so a late
			// response finds nothing pending.
			if(item.getStatus() == -6){
				removePendList(cookie);
				throw new ServiceCallUncompletedException(CxContext.msgs.generateMsg(14201,6, item.getContent().getName(), item.getContent().getVerb(), getObjectEventId(item.getContent())));
			}
        }
		catch(InterruptedException e) {
			// On interrupt, the item is marked -6 and its cookie removed, matching the
			// failed-reply path.
			removePendList(cookie); // Remove the pending item if interrupted
			item.setStatus(-6);
			throw new ServiceCallUncompletedException(CxContext.msgs.generateMsg(14201,6, item.getContent().getName(), item.getContent().getVerb(), getObjectEventId(item.getContent())));
		}
    }
        
	/**
	 * Performs a mapping operation on a business object. If the source
	 * is a transaction business object, its reference business object is
	 * mapped as well and both results are combined into a transaction
	 * business object.
	 *
	 * @param item DeliveryItem holding the request, may be null.
	 * @param origBusObj BusinessObject to map.
	 * @param destStr String name of the destination BO name.
	 * @param dir String map direction.
	 * @return BusinessObject of the mapped BO (may be transaction object), or null.
	 *
	 */
	private BusinessObject mapBO(DeliveryItem item, BusinessObject origBusObj, String destStr, String dir)
		throws MapFailureException,MapNotFoundException,CxMissingIDException, VerbNotSetOnBusinessObject
	{
		boolean traceEnabled = connEndConfig.isTraceEnabled();
        BusinessObject busObjRequest = null;
		if(item != null){
			busObjRequest = item.getContent();
		}

        if(connEndConfig.isTraceEnabled() && traceEnabled)
        {
            if(origBusObj != null)
            {
                trace("Passing the following business object into the map:\n" + origBusObj.dump());
            }
            else
            {
                trace("The business object being passed into the map is null.");
            }
        }
        
		// The closing MonitorMapping call below is skipped when the map throws. Callers then close
		// the mapping timestamp themselves in their catch blocks.
		if(origBusObj.getFlowContext().getperfTraceLevel() > 0) 
		{
			MonitorMapping(dir,true);
		}
        BusinessObject mappedBO = DtpMapService.mapBO( connectorName, busObjRequest, origBusObj, destStr, dir);
		// If the business objects are transactions then the the mapping code needs to run again
		//   This is the case where they are separate Maps for each transactional business
		//   and the complex map was not used.
        if( mappedBO != null )
        {
            BusinessObject mappedRefBO = null;
            BusinessObject reqRefBO = busObjRequest;
            // For a transaction object, the reference object is mapped separately with the same
            // destination and direction. The request is unwrapped to its reference object the same
            // way.
            if(origBusObj instanceof TransactionBusinessObject)
            {
                mappedRefBO = ((TransactionBusinessObject)origBusObj).getRefBusObj();
                //If it is a two way consume processing,we need to call getRefBusObj to retrieve
                //the ref thats originally retrieved by the collab when it send the consume request 
                if(reqRefBO instanceof TransactionBusinessObject)
                {
					reqRefBO = ((TransactionBusinessObject)reqRefBO).getRefBusObj();
                }	
            }
            if( mappedRefBO != null )
            {
                BusinessObject mappedRefResultBO = DtpMapService.mapBO( connectorName, reqRefBO, mappedRefBO, destStr, dir);
                if( mappedRefResultBO != null )
                {
                    try
                    {
                        // If the two results cannot be combined, the primary mapped object is
                        // returned without the reference.
                        mappedBO = new TransactionBusinessObject(mappedBO, mappedRefResultBO);
                    } 
                    catch(Exception ex)
                    {
                        // ignored; the mapped result without the reference is kept
                    }	
                }
            }
        }
        
		if(origBusObj.getFlowContext().getperfTraceLevel() > 0) 
		{
			MonitorMapping(dir,false);
		}
		if(traceEnabled)
		{
			if(mappedBO != null)
			{
	        	trace("Getting the following business object from the map:\n" + mappedBO.dump());
			}
			else
			{
	        	trace("Getting null business object from the map.");
			}
		}
		return mappedBO;
	}

	private void notifyMapOfConsumeStatus(BusinessObject busObj, int status)
		throws MapFailureException, MapNotFoundException, CxMissingIDException
	{
		Subscription msgClassSubscription = getSubscription(busObj.getName());
		// Matches actualConsume: objects whose application end supports them are never mapped, so
		// there is nothing to notify.
		if(msgClassSubscription.getAppEndSupports()) return;
        
		//send the status to the map only when the status went fail and
		//verb is up and those verbs other than delete and retrieve.
		if (status == -1 && !busObj.getVerb().equalsIgnoreCase("Retrieve") &&
				!busObj.getVerb().equalsIgnoreCase("Delete") )
		{
			//ignore any exceptions while calling map
			try{
				// The call has no delivery item, so the map receives no request object. Any
				// InterchangeExceptions from the map are dropped.
				mapBO(null, busObj, null, "CONSUME_FAILED");
			}
			catch(InterchangeExceptions e){
			}
		}
	}

	// ----------------------------------------------------------------
	private void deliverOriginalItemToSubscriber(DeliveryItem origItem) throws InterchangeExceptions
	{
		// A synchronous sender is blocked in synchronizedWait on this item and is woken here. An
		// async response is queued to the calling collaboration. Any other item gets no delivery.
		if (origItem.getSynchronous() /*synch*/)
		{
			synchronized(origItem)
			{
				origItem.notify();
			}
		}
		else if(origItem.isAsyncResponse())
		{
			origItem.getCallingCollaboration().getCollaborationManager().getWipQ().enqueue(origItem);
		}

	}

	// ----------------------------------------------------------------
	private void correlateResponse(DeliveryItem origItem, DeliveryItem respItem) throws InterchangeExceptions
	{
		BusinessObject respBO = respItem.getContent();
        String source = "";
        BusinessObject origBO = origItem.getContent();
		String respBusObjName = respBO.getName();
		int flowCtxtTrcLvl = origBO.getFlowContext().getTraceLevel();
		if(origItem.getSource() != null)
			source = origItem.getSource().getName();
		if(flowCtxtTrcLvl == 2)
		{
			CxContext.trace.write(respBusObjName, 
								4, 
								getName(), 
								new StringBuffer().append("Connector Controller sending ")
								.append(respBusObjName).append(" to Collaboration ")
								.append(source).append(" and Original BO ")
								.append(origBO.getName()).append(".")
								.append(origBO.getVerb()).append(" (Key(s) ")
								.append(origBO.getFlowContext().getKey())
								.append(")").toString());
		}
		else if (flowCtxtTrcLvl >= 3) 
		{
			CxContext.trace.write(respBusObjName,
								4,
								getName(),
								new StringBuffer().append("Connector Controller sending ")
								.append(respBusObjName).append(" to Collaboration ")
								.append(source).append(" and Original BO ")
								.append(origBO.getName()).append(".")
								.append(origBO.getVerb()).append(" (Key(s) ")
								.append(origBO.getFlowContext().getKey()).append(")")
								.append(" & Business Object Dump ").toString(), respBO.dump());
		}
		// A synchronous caller reads the result from the original item. The response status and
		// content are carried back through it. An asynchronous caller is acknowledged through its
		// source instead.
		if(origItem.getSynchronous() /*synch*/)
        {
            origItem.setStatus( respItem.getStatus() );
            respBO.copy(origItem.getContent());
		}
        else
        {
			origItem.getSource().receiveAcknowledge(respItem);
		}
	}

	// ----------------------------------------------------------------
	private DeliveryItem getMappedItem(DeliveryItem origItem, DeliveryItem respItem)
	{
		String origBusobjName = origItem.getContent().getName();
		BusinessObject origBO = respItem.getContent();
		String reqBusObjName = origBO.getName();
		BusinessObject mappedBusObj = null;
		DeliveryItem mappedItem;
		MapFailureException mfex = null;

		// if the subscribed name and request name are the same do not perform a mapping
		if(reqBusObjName.equalsIgnoreCase(origBusobjName)) return respItem;

		// Perform the mapping
		try
		{
			// Map errors are logged, not thrown. A null result falls through to the failed-object
			// path below.
			mappedBusObj = mapBO(origItem, origBO, origBusobjName, "DELIVERBUSOBJ");
		}
		catch(MapNotFoundException mnfex)
		{
			// Close the mapping timestamp even though no map was found
			CxContext.finishTimeStamping(getName(), "MappingServiceTimeondeliverBusobj", false, 1);
			logMsg(mnfex.getMessage());
			logMsg(CxContext.msgs.generateMsg(14030,6,origBO.getName(), origBusobjName, origItem.getSource().getName(),null));
		}
		catch(InterchangeExceptions exc)
		{
			if(exc instanceof MapFailureException)
				mfex = (MapFailureException) exc;
			CxContext.finishTimeStamping(getName(), "MappingServiceTimeondeliverBusobj", false, 1);
			logMsg(exc.getMessage());
			logMsg(CxContext.msgs.generateMsg(14021,6, reqBusObjName, origBusobjName));
		}
		if((mappedBusObj != null) && connEndConfig.isTraceEnabled())
			trace("Mapped Business Object: " + mappedBusObj.getName());

		if(connEndConfig.isTraceEnabled(3))
		{
			if(mappedBusObj != null)
				trace("AfterMapping: " + mappedBusObj.dump());
			else
				trace("Mapping failed for " + origBO.getName() + " Verb " + origBO.getVerb());
		}

		//-----------------------------------------------------------
		// Mapping failed
		// Produce a failed business object with the expected up verb
		//-----------------------------------------------------------
		int mappingFailed = 0;
		// On failure, an empty object is built with the requested name and the response's verb,
		// and its status is forced to -1. If that object cannot be built, the returned item
		// carries null content.
		if(mappedBusObj == null)
		{
			mappingFailed = 1;
			try
			{
				mappedBusObj = new BusinessObject(origBusobjName);
				mappedBusObj.setVerb(origBO.getVerb());
			}
			catch(BusObjInvalidVerbException e){
				// Ok, some fundamental problem with the object definition, we cannot recover.
				mappedBusObj = null;
			}
			catch (BusObjSpecNameNotFoundException e) {
				// Ok, some fundamental problem with the object definition, we cannot recover.
				mappedBusObj = null;
			}
		}

		//-----------------------------------------------------------------
		// Return a completed deliverItem with exception info if necessary
        //-----------------------------------------------------------------
		mappedItem = new DeliveryItem(this, mappedBusObj, respItem.getStatus());
		if(mappingFailed != 0)
		{
			// Only a MapFailureException supplies its own message. A missing map or other errors
			// get the generic message.
			mappedItem.setExceptionMsg(mfex != null ? mfex.getFormattedMessage() :
				CxContext.msgs.generateMsg(14021,6, reqBusObjName, origBusobjName).getFormattedMsg());

			mappedItem.setStatus(-1);
		}
		else
		{
			mappedItem.setExceptionMsg(respItem.getExceptionMsg());
		}

		return mappedItem;
	}

	// ----------------------------------------------------------------
	private void deliverResponseBusinessObject(String cookie, DeliveryItem respItem) throws InterchangeExceptions
	{
		boolean traceEnabled = connEndConfig.isTraceEnabled();
		BusinessObject busObj = respItem.getBusinessObject();

		// ------------------------------------------------------------------------------
		// Retrieve the original item that the response belongs to
		// ------------------------------------------------------------------------------
		DeliveryItem origItem;

		// A null result means no pending or LLBP item matched the cookie, so the response is
		// dropped.
		origItem = getOriginalItem(cookie,respItem);
		if(origItem == null)
		{
			if(traceEnabled)
				trace("Failed to find the delivery item in the pending list while recieving an non-subscription delivery; item ignored");
			return;
		}
		// Catches everything so one bad response cannot end the delivering thread.
		try
		{
			origItem.setExceptionMsg(respItem.getExceptionMsg());
			respItem = getMappedItem(origItem,respItem);
			correlateResponse(origItem,respItem);
			deliverOriginalItemToSubscriber(origItem);
        }
		catch(Exception e)
        {
			// ------------------------------------------------------------------------
            // Catch all exceptions to prevent the termination of the deliver thread 
            // and ignore the item.
            // ------------------------------------------------------------------------
			if(traceEnabled)
				trace("Unable to deliver BusinessObject: " + busObj.getName() +
                    ". Discarding response to asynchronous consume. Exception: " + e.getMessage());
		}
		finally
		{
			// Removes the "DeliverBusObj" entry that getOriginalItem added to this response's flow
			// context. It is not reached when no original item was found, and in that case no
			// entry was added.
			try
			{
				FlowExecContext flowCtxt = busObj.getFlowContext();
				flowCtxt.removeLastFlowExecStatusEntry();
				CxContext.setFlowContext(flowCtxt);
			}
			catch(FlowExecContextException e)
			{
				CxContext.log.logMsg(e.getExceptionObject());
			}
		}
    }

	// ----------------------------------------------------------------
	private DeliveryItem getOriginalItem(String cookie, DeliveryItem respItem)throws InterchangeExceptions
	{
		boolean traceEnabled = connEndConfig.isTraceEnabled();
		BusinessObject respBusObj = respItem.getContent();
		String respBusObjName = respBusObj.getName();
		DeliveryItem origItem;
		
		if(traceEnabled)
			trace("Received response BusinessObject. " +
                "BusObjName: " + respBusObj.getName() +
                " Cookie: " + cookie);

		//----------------------------------------------------------
		// Get the original delivery item and remove it from the list
		//----------------------------------------------------------
		if(cookie.startsWith("ConsumeAsyncRequest"))
		{
			MsgCookieContext msgCookieContext = new MsgCookieContext(cookie);
			String uuid = msgCookieContext.getUUID();
			origItem = LLBPContextManager.getInstance().getLLBPContext(uuid);                   
			origItem.setSynchronous(false);
			origItem.setAsyncResponse();
		}
		else
        {
            // Removing the cookie makes delivery at most once per cookie. A repeated response with
            // the same cookie returns null.
            origItem = getPendList(cookie);
			if(origItem != null)removePendList(cookie);
		}
		if(origItem == null)
			return null;

		// Reset the Exception Message from System Agent
		// This is needed because the Client-Side Collaboration uses the err info (rc)
		// and we rely on the System Agent delivers to transfer this info
		// and the above getPendlist does not know about this
		origItem.setExceptionMsg(respItem.getExceptionMsg());
        	
		BusinessObject origBO = origItem.getContent();
		String origBCName = origBO.getName();
		int flowCtxtTrcLvl = origBO.getFlowContext().getTraceLevel();
		try 
		{
			// The response shares the original item's flow context, so the finally in
			// deliverResponseBusinessObject removes this entry. A failure here is only logged.
			FlowExecContext flowCtxt = origItem.getFlowExecContext();
			flowCtxt.addFlowExecStatusEntry(connectorName, "Connector", "DeliverBusObj");
			CxContext.setFlowContext(flowCtxt);	
			respBusObj.setFlowContext(flowCtxt);
		}
		catch(FlowExecContextException e)
		{
			CxContext.log.logMsg(e.getExceptionObject());
		}		
		if(flowCtxtTrcLvl == 2)
		{
			CxContext.trace.write(respBusObjName, 
								4, 
								getName(), 
								new StringBuffer().append("Connector Controller recieved ")
								.append(respBusObjName).append(" from Connector Agent and Original BO is ")
								.append(origBCName).append(".")
								.append(origBO.getVerb()).append(" (Key(s) ")
								.append(origBO.getFlowContext().getKey())
								.append(")").toString());
		}
		else if(flowCtxtTrcLvl >= 3)
		{
			CxContext.trace.write(respBusObjName, 
								4, 
								getName(), 
								new StringBuffer().append("Connector Controller received ")
								.append(respBusObjName).append(" from Connector Agent and Original BO is  ")
								.append(origBCName).append(".")
								.append(origBO.getVerb()).append(" (Key(s) ")
								.append(origBO.getFlowContext().getKey())
								.append(")").append(" and Business Object Dump ").toString(), 
								respBusObj.dump());
		}
		return origItem;
	}

	// ----------------------------------------------------------------
	private boolean deliverToAppSpecificBOSubscribers(WIPTran tran, BusinessObject origBO, DeliveryItem origItem) throws InterchangeExceptions
	{
		boolean traceEnabled = connEndConfig.isTraceEnabled();
        //
		// For Benchmark purposes only, break early  -- BOTM (BusinessObjectThroughputMonitor)
		//  Use this for benchmarking to avoid asynchronous overhead and mapping.
		//
		if(bench_botm && !benchMappingRequired )
		{
			// If no mapping required avoid all processing and just count number of calls
			benchNumObjectsProcessed = benchNumObjectsProcessed + 1.0;
			return true;
		}
		
		if (traceEnabled) {
			trace("deliverToAppSpecificBOSubscribers");
		}
		
		if(connEndConfig.isTraceEnabled(3))
		{
			trace("Delivering business object tosubscribers "+origBO.dump());
		}
		Subscription subscription = getSubscription(origBO.getName());
		SubscriptionItem item = new SubscriptionItem(null, origBO);
		Enumeration subscribers = subscription.getSubscriptionItemList(item);
		return postBOSubscribers(tran, subscribers, origBO, origItem);
		
	}
}
