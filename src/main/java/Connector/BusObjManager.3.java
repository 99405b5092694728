package Connector;
import PrineVel.BenchMark.BenchParticipant;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusObjSpec;
import PrineVel.BusObjSpecSession;
import PrineVel.BusObjSubscriber;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxExecutionContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.DeliveryItem;
import PrineVel.Dtp.DtpMapService;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.Exceptions.BOMInactiveException;
import PrineVel.Exceptions.BusObjSpecSessionException;
import PrineVel.Exceptions.ClientException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.CwProperty;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.Subscription;
import PrineVel.SubscriptionItem;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.SystemManagement.StringMonitor;
import FlowControl.FCSStateListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;

public class BusObjManager implements BusObjConsumer, BusObjPublisher, AgentProxyConsumer,
SubmissionClientInterface, IQClient, Controller, SchedulerCallback, MonitorConstants,
EventSequencingDestination, BenchParticipant, FCSStateListener {

	private String connectorName;
	private CxVersion connectorVersion;
	private BOMDomainState bomDomainState;
	protected ClientProxy agentProxy;
	private ControllerEndConfig connEndConfig;
	private Hashtable subscriptionList;
	private CxExecutionContext defaultCtx;
	/**
	 * While true, the terminate, suspend and resume methods log a message carrying fatalinitError
	 * instead of calling the agent proxy.
	 */
	private boolean fatalerrorEncountered = false;
	private String fatalinitError;
	/**
	 * Holds keys from getAgentSubscriptionKey(spec, verb). An entry is removed only when its
	 * cancel is actually sent.
	 */
	private Set agentSubscriptionInfo;
	/**
	 * Holds agent subscription keys for which a cancel must not be sent yet (see postCancelSub).
	 */
	private Set pendingRecvInboundEvent;
	private GroupMonitor subscriptionsMonitor;
	private GroupMonitor eventsMonitor;

	/**
	 * Terminate, suspend and resume each log their own message id when startup failed: 17123,
	 * 17122 and 17121. Both suspend variants share 17122.
	 */
	public void terminateConnectorAgent() {
	    CxExceptionObject eo = null;
	  
		if (connEndConfig.isTraceEnabled())
			trace("terminateConnectorAgent");

		// if an error was encountered at startup
		// do not attempt to interact with the agent
		if (!fatalerrorEncountered) {
		    try {
			    agentProxy.terminate();
			}
			catch (TransportException tex) {
			    // Only a ClientException records agent domain state 4. Other transport failures
			    // are just logged.
			    if (tex instanceof ClientException)
			    	bomDomainState.setAgentDomainState (4, tex.getExceptionObject());
				logMsg (tex.getExceptionObject());
			}
		}
		else {
			eo = 
				CxContext.msgs.generateMsg (
					17123, 
					4, 
					connectorName, 
					fatalinitError);
			CxContext.log.logMsg (eo);
		}
	}

	/** Set the given agent into suspended state. 
	 **/
	public void suspendConnectorAgent() {
	    CxExceptionObject eo;
	
		if (connEndConfig.isTraceEnabled())
			trace("suspendConnectorAgent");

		// if an error was encountered at startup do not try to suspend ...
		if (!fatalerrorEncountered) {
		    try {
			    agentProxy.suspend();
			}
			catch (TransportException tex) {
				logMsg (tex.getExceptionObject());
			}
		}
		else {
			eo = 
				CxContext.msgs.generateMsg (
					17122, 
					4, 
					connectorName,
					fatalinitError);
			CxContext.log.logMsg (eo);
		}
	}

	/** Set the given agent into suspended state and record the given message.
	 **/
	public void suspendConnectorAgentWithMsg (CxExceptionObject eo) {
	    CxExceptionObject oeo = null;
	
		if (connEndConfig.isTraceEnabled())
			trace("suspendConnectorAgent");

		// if an error was encountered at startup do not try to suspend ...
		if (!fatalerrorEncountered) {
		    try {
			    agentProxy.suspend();
			    // The caller's message is recorded as agent domain state 8 only when suspend
			    // returns normally. On a TransportException only the transport error is logged.
			    bomDomainState.setAgentDomainState(8, eo);
			}
			catch (TransportException tex) {
				logMsg (tex.getExceptionObject());
			}
		}
		else {
			oeo = 
				CxContext.msgs.generateMsg (
					17122, 
					4, 
					connectorName,
					fatalinitError);
			CxContext.log.logMsg (oeo);
		}
	}

	/** Resume the given agent from suspended state.
	**/
	public void resumeConnectorAgent() {
	    CxExceptionObject eo = null;
	
		if (connEndConfig.isTraceEnabled())
			trace("resumeConnectorAgent");

		// if an error was encountered at startup do not try to resume ...
		if (!fatalerrorEncountered) {

		    // send resume token to agent
		    try {
			    agentProxy.resume();
			}
			catch (TransportException tex) {
				logMsg (tex.getExceptionObject());
			}
		}
		else {
			eo = 
				CxContext.msgs.generateMsg (
					17121, 
					4, 
					connectorName,
					fatalinitError);
			CxContext.log.logMsg (eo);
		}
	}
	/**
	 * Method used to check a subscription item
	 * 
	 * @param si the item to check
	 * @throws IllegalSubscriptionException if the SubscriptionItem is invalid
	 */
	private void checkSubscriptionItem(SubscriptionItem si) throws IllegalSubscriptionException {
		// Checks run in order: null item, then null subject, then null subscriber. Each one throws
		// with its own message id, so only the first failure is reported.
		if (si != null) {
			if (si.getSubject() == null) {
				IllegalSubscriptionException ise =
					new IllegalSubscriptionException(
						CxContext.msgs.generateMsg(14010, 7));
				throw ise;
			}
			if (si.getSubscriber() == null) {
				IllegalSubscriptionException ise =
					new IllegalSubscriptionException(
						CxContext.msgs.generateMsg(14011, 7));
				throw ise;
			}
		} else {
			IllegalSubscriptionException ise =
				new IllegalSubscriptionException(
					CxContext.msgs.generateMsg(14012, 7));
			throw ise;
		}
	}
	
	private void addSubscriptionMonitor (SubscriptionItem item) 
	{
		// The key is a plain concatenation with no separator. For example, spec "Order", verb
		// "Create" and subscriber "Collab1" give "OrderCreateCollab1".
		String keyStr = item.getSubjectName() + item.getSubjectVerb() + item.getSubscriber ().getName();
		
		// Monitors are created only for the first subscription of a spec, verb and subscriber
		// triple. eventsMonitor is keyed by spec name alone, so a first-time triple for an already
		// known spec replaces that spec's event map with a fresh one whose ConnEventsNum is 0.
		if (subscriptionsMonitor.value.get (keyStr) == null) {  // Add monitors only when first subscribed
			StringMonitor newspec = new StringMonitor ("ConnSubscriptionBusObjName", item.getSubjectName());
			StringMonitor newverb = new StringMonitor ("ConnSubscriptionVerb", item.getSubjectVerb());
			StringMonitor newcollab = new StringMonitor ("ConnSubscriptionCollabName", item.getSubscriber().getName());
	
			GroupMonitor subscriptionEntry = new GroupMonitor (keyStr.toString());
			subscriptionEntry.value.put ("ConnSubscriptionBusObjName", newspec);
			subscriptionEntry.value.put ("ConnSubscriptionVerb", newverb);
			subscriptionEntry.value.put ("ConnSubscriptionCollabName", newcollab);
			subscriptionsMonitor.value.put(keyStr.toString(), subscriptionEntry);	
			
			// Add the event map here once as well so we don't have to check for id existence all the time
			// in actualConsume
			GroupMonitor eventMap = new GroupMonitor (item.getSubjectName());
			IntMonitor eventCount = new IntMonitor ("ConnEventsNum", 0);
			eventMap.value.put ("ConnEventsBusObjName", new StringMonitor ("ConnEventsBusObjName", item.getSubjectName ()));
			eventMap.value.put ("ConnEventsNum", eventCount);
			eventsMonitor.value.put (item.getSubjectName (), eventMap);
		}		
	}

	/**
	 * Used for DTP source specs, so the key and the event map use the source spec name rather than
	 * the name the collaboration subscribed to.
	 */
	private void addSubscriptionMonitor (String name, String verb, String subscriberName) {
		String keyStr = name + verb + subscriberName;
		
		if (subscriptionsMonitor.value.get (keyStr) == null) {  // Add monitors only when first subscribed
			StringMonitor newspec = new StringMonitor ("ConnSubscriptionBusObjName", name);
			StringMonitor newverb = new StringMonitor ("ConnSubscriptionVerb", verb);
			StringMonitor newcollab = new StringMonitor ("ConnSubscriptionCollabName", subscriberName);
	
			GroupMonitor subscriptionEntry = new GroupMonitor (keyStr.toString());
			subscriptionEntry.value.put ("ConnSubscriptionBusObjName", newspec);
			subscriptionEntry.value.put ("ConnSubscriptionVerb", newverb);
			subscriptionEntry.value.put ("ConnSubscriptionCollabName", newcollab);
			subscriptionsMonitor.value.put(keyStr.toString(), subscriptionEntry);	
			
			// Add the event map here once as well so we don't have to check for id existence all the time
			// in actualConsume
			GroupMonitor eventMap = new GroupMonitor (name);
			IntMonitor eventCount = new IntMonitor ("ConnEventsNum", 0);
			eventMap.value.put ("ConnEventsBusObjName", new StringMonitor ("ConnEventsBusObjName", name));
			eventMap.value.put ("ConnEventsNum", eventCount);
			eventsMonitor.value.put (name, eventMap);
		}		
	}
	/**
	 * This method is called by Repository code running in the BOM to actually subscribe for a business object
	 *
	 * @param si subscription item specifying the event subscribed to + subscriber name
	 * @return   boolean  true if subscribe succeeded, false if failed
	 * @exception InterchangeExceptions  if the BOM is inactive or the subscription is invalid
	 */
	public boolean Subscribe(SubscriptionItem si) throws InterchangeExceptions {
		
		boolean tracingEnabled = connEndConfig.isTraceEnabled();

		if(tracingEnabled){
			trace("subscribe");
		}

		//Check if the BOM for this connector has been inactivated
		if(bomDomainState.getControllerStatus() == 6){

			//The BOM for this connector has been inactivated
			//Do not allow
			BOMInactiveException e = new BOMInactiveException(CxContext.msgs.generateMsg(14109, 6, "Subscribe"));
			// Subscriptions are refused while the controller status is 6.
			throw e;
		}
		// check the contents of the subscription item
		checkSubscriptionItem(si);

		// At controller trace level 5 or above the whole item is dumped. Otherwise only the spec
		// name and its object event id are traced.
		if (connEndConfig.getControllerTraceLevel() >= 5)
			trace ("Received Subscription Request: " + si.dump ());
		else if (tracingEnabled)
			trace ("Received Subscription Request: " + si.getSubjectName () + " with Objecteventid "+getObjectEventId(si.getSubject()));

		// Get the subscription list for the given business object
		Subscription s = getSubscription(si.getSubjectName());
		// The item is added to the subscription before the app-end and DTP checks below. A later
		// return of false leaves it in place, and so does an exception for an unknown source spec.
		if (s != null)
			s.addSubscriptionItem(si);
		else {
			// Throw an exception if we do not recognize the object
			IllegalSubscriptionException ise = new IllegalSubscriptionException(CxContext.msgs.generateMsg(14014, 7, si.getSubjectName()));
			throw ise;
		}

		// If the spec supports the Agent, forward the event request on down if we need to
		// otherwise just accept it and move on.
		if (s.getAppEndSupports()) {		
			// For an app-end spec the request is only recorded in agentSubscriptionInfo and the
			// monitors here. Unlike updateSubscription, nothing is posted to the agent proxy at
			// this point.
			String specName = si.getSubjectName();
			String subscribeVerb = si.getSubjectVerb();

			addPerfBOTracelevel(specName, si.getPerfTraceLevel());
			
			// Add request to set of requests 
			addAgentSubscriptionInfo (specName, subscribeVerb, false, si.getPerfTraceLevel());

			// Add the subscription to the subscription monitor
			addSubscriptionMonitor (si);

			return true;
		}

		// If this is a DTP spec, we need to see if we have to send the event request
		// to the agent.
		String[] temp1 = DtpMapService.getSrcBONames(si.getSubjectName(), defaultCtx);
		// Set once any source spec of a DTP spec supports the app end.
		boolean foundAgent = false;
		
		// If we cannot find any DTP spec names for the incoming name, log it and fail
		if (temp1 == null || temp1.length == 0) {	
			CxExceptionObject e = CxContext.msgs.generateMsg(14013, 6, si.getSubjectName(), si.getSubscriber().getName());
			logMsg(e);

			return false;
		}			

		// This next check is necessary since it is possible to have composite specs that consist only of
		// app-end specs and will not be caught by the s.getAppEndSupports above
		for (int i = 0; i < temp1.length; i++) {
			
			// Any source spec without a subscription aborts with an exception, but sources handled
			// earlier in this loop stay in agentSubscriptionInfo and the monitors.
			Subscription srcSubscription = getSubscription (temp1[i]);

			if (srcSubscription == null)  {
				IllegalSubscriptionException ise = new IllegalSubscriptionException(CxContext.msgs.generateMsg(14014, 7, si.getSubjectName()));
				throw ise;
			}
			else if (srcSubscription.getAppEndSupports()) {
				foundAgent = true;

				String specName = temp1[i];
				String subscribeVerb = si.getSubjectVerb ();

				// Add request to set of interested event classes
				addAgentSubscriptionInfo (specName, subscribeVerb, false, si.getPerfTraceLevel());

				// Add the subscription to the subscription monitor
				addSubscriptionMonitor (specName, subscribeVerb, si.getSubscriber().getName());
			}
		}
		// False means no source spec supports the app end. The item stays added to the
		// subscription, and no agent request was recorded.
		if (!foundAgent) {
			CxExceptionObject e = CxContext.msgs.generateMsg(14013, 6, si.getSubjectName(), si.getSubscriber().getName(), null, null);
			logMsg(e);
			return false;
		}

		return true;
	}

	/**
	 * This method updates a business object subscription. It is assumed that the same rules apply as above.
	 *
	 * @param si subscription item specifying the event subscribed to + subscriber name
	 * @param status the new subscription status
	 */
	public void updateSubscription(SubscriptionItem si, int status ) throws InterchangeExceptions {
		// Follows the same rules as Subscribe, except that app-end updates are posted straight to
		// the agent proxy. The inactive-BOM message also names "Subscribe".
		boolean tracingEnabled = connEndConfig.isTraceEnabled();

		if(tracingEnabled){
			trace("update subscription");
		}

		//Check if the BOM for this connector has been inactivated
		if(bomDomainState.getControllerStatus() == 6){

			//The BOM for this connector has been inactivated
			//Do not allow
			BOMInactiveException e = new BOMInactiveException(CxContext.msgs.generateMsg(14109, 6, "Subscribe"));
			throw e;
		}

		// check the contents of the subscription item
		checkSubscriptionItem(si);
		if (tracingEnabled)
			trace ("Received Subscription Update Request: " + si.getSubjectName ());
		Subscription s = getSubscription(si.getSubjectName());
		if (s != null) {
			s.updateSubscription(si, status);
		}
		else {
			// Throw an exception if we do not recognize the object
			IllegalSubscriptionException ise = new IllegalSubscriptionException(CxContext.msgs.generateMsg(14014, 7, si.getSubjectName()));
			throw ise;
		}

		// If the spec supports the Agent, forward the event request on down if we need to
		// otherwise just accept it and move on.
		if (s.getAppEndSupports()) {
			addPerfBOTracelevel(si.getSubjectName(), si.getPerfTraceLevel());
			
			if(tracingEnabled)
				trace("Posting update for " + si.getSubjectName() + "." +si.getSubjectVerb() + ", status=" + status);

			// Update the subscription with the agent (app-end)
			agentProxy.postUpdateSub(si.getSubjectName(), si.getSubjectVerb(), status, si.getPerfTraceLevel());
			return;
		}

		// If this is a DTP spec, we need to see if we have to send the event request
		// to the agent.
		// This next check is necessary since it is possible to have composite specs that consist only of
		// app-end specs and will not be caught by the s.getAppEndSupports above
		String[] temp1 = DtpMapService.getSrcBONames(si.getSubjectName(), defaultCtx);
		if (temp1 == null || temp1.length == 0) {	
			CxExceptionObject e = CxContext.msgs.generateMsg(14013, 6, si.getSubjectName(), si.getSubscriber().getName(), null, null);
			logMsg(e);
			return;
		}			

		for (int i = 0; i < temp1.length; i++) {
			Subscription sub = getSubscription (temp1[i]);
			if (!sub.getAppEndSupports()) {
				// A source spec without app-end support is logged at a lower severity than in
				// Subscribe and skipped. The remaining sources are still posted.
				logMsg(CxContext.msgs.generateMsg(14013, 2, si.getSubjectName(), si.getSubscriber().getName(), null, null));
				continue;
			}
			else {
				addPerfBOTracelevel(temp1[i], si.getPerfTraceLevel());
				
				if (tracingEnabled)
					trace("Posting update for " + si.getSubjectName() + "." +si.getSubjectVerb() + ", status=" + status);

				// Update the subscription with the agent (app-end)
				agentProxy.postUpdateSub (temp1[i], si.getSubjectVerb(), status, si.getPerfTraceLevel());
			}
		}
	}

	/**
	 * Method responsible for determining whether an event has subscribers that subscribed for later.
	 *
	 * @param specName the event spec name (cookie id) to check for delayed subscriptions
	 * @return boolean true if there are still delayed subscribers
	 */
	public boolean hasDelayedSubscribersForEvent(String specName) {
		Subscription s = getSubscriptionList(specName);
		
		if (s == null)
			return false;
			
		// True when any subscriber of this spec subscribed for later.
		boolean canDiscard = s.anySubscribedForLater();

		if (connEndConfig.isTraceEnabled())
			trace("hasDelayedSubsribersForEvent: specName=" + specName + ", status=" + canDiscard);

	  	return canDiscard;
	}


	/**
	 * Can the connector end point support a given subscription item
	 *
	 * @param si  subscription item specifying the event subscribed to
	 * @return  boolean true if event Collaboration can support the subscription item
	 */
	public boolean canSubscribe(SubscriptionItem si) {
		// Only checks that the spec is known; it does not check the verb or app-end support.
		return (getSubscription(si.getSubjectName()) != null);
	}

	/**
	 * Can the connector end point support a subscription for the given spec?
	 *
	 * @param specName Specification name of the event in question
	 * @return boolean True if this connector can support the subscription
	 */
	public boolean canSubscribe(String specName) {
		return (getSubscription(specName) != null);
	}

	/**
	 * Method used to check whether a subscription exists on a given subscription key
	 *
	 * @param si subscription item (key)
	 * @return boolean true if subscription list contains a subscription for this item
	 */
	public boolean isSubscribed(SubscriptionItem si) {
		Subscription s;
		// Matches on the subscriber alone, so any verb for this spec counts.
		if ((s = getSubscription(si.getSubjectName())) != null)
			return s.isSubscribed(si.getSubscriber());
		return false;
	}
	
	// Delta support
	public CwProperty[] getDeltaSupportForAgentBOs() {
		CxVector v = null;
		CwProperty[] result = null;
		
		v = new CxVector(10);
		
		// Only agent-supported specs are reported. When there are none, an empty array is returned
		// rather than null.
		for (Enumeration e = getSupportedBOs().elements(); e.hasMoreElements(); ) {
			String specName = (String)e.nextElement();
			//Dont get delta support information for the BO if it not agent supported
			if(isBoAgentSupported(specName)){
				CwProperty tmpProp = new CwProperty();
				tmpProp.name = specName;
				tmpProp.value = getDeltaSupport(specName);
					
				if (connEndConfig.isTraceEnabled(3))
					trace ("adding deltasupport for bo " + tmpProp.name); 
						
				v.addElement(tmpProp);
			}
		} // end foreach spec
		
		result = new CwProperty[v.size()];
		v.toArray (result);
		
		if (connEndConfig.isTraceEnabled())
			trace ("getdeltaSupportProperties: returning delta support property for agent supported BO's"); 
		
		return result;
	}

	/**
	 * 
	 * @return Serialized business object spec and appEndSupports list
	 */
	public String[] getAllSerializedSpecs() throws BusObjSpecSessionException {
		
		String[] result = null;
		CxVector v = null;
		BusObjSpecSession b = null; // BusObjSpecSession instance
		
		v = new CxVector(10); // New vector of strings so we can get array version
		
		for (Enumeration e = getSupportedBOs().elements(); e.hasMoreElements(); ) {
			String specName = (String)e.nextElement();
			// Only agent-supported spec names are passed on for serialization.
			if(isBoAgentSupported(specName)){
				v.addElement(specName);
					
				if (connEndConfig.isTraceEnabled(3))
					trace ("Serializing spec " + specName); 
			}
		} // end foreach spec
		
		//Convert vector to array
		result = new String[v.size()];
		v.toArray(result);
		
		// Now prepare it!
		b = new BusObjSpecSession (); 
		if (connEndConfig.isTraceEnabled())
			trace ("getSerializedSpecs: returning agent supported serialised specs"); 
		
		return b.getSerialisedBusObjSpecAndAppEndSupportsList(result);
	}
	
	/**
	 * Method used to check whether a subscriber is subscribed to a given spec
	 *
	 * @param subscriber the subscriber to check
	 * @param specName the spec name (key)
	 * @return boolean true if subscription list contains a subscription for this subscriber
	 */
	public boolean isSubscribed(BusObjSubscriber subscriber, String specName) {
		Subscription s;
		if ((s = getSubscription(specName)) != null)
			return s.isSubscribed(subscriber);
		return false;
	}

	/**
	 * Given a subscription item, find its mate (key), return the subscription for a given item
	 *
	 * @param spec subscription (key)
	 * @return Subscription the spec for this (null if not found)
	 */
	public Subscription getSubscription(BusObjSpec spec) {
		return getSubscriptionList(spec.getName());
	}

	public boolean isBoAgentSupported(String boName){
		Subscription s = getSubscription(boName);
		if (s == null)
			return false;
		return s.getAppEndSupports();
	}
	/**
	 * Given the spec name, find its mate (key), return the subscription for a given item
	 *
	 * @param specName subscription (key)
	 * @return Subscription the spec for this (null if not found)
	 */
	public Subscription getSubscription(String specName) {
		return getSubscriptionList(specName);
	}

	/**
	 * Return a list of all subscribable specs
	 * @return enumeration of subscribable specs
	 */
	public Enumeration getSubscribableSpecs() {
		return subscriptionList.keys();
	}

	/**
	 * Return a list of all active subscriptions
	 *
	 * @return   enumeration of subscriptions
	 */
	public Enumeration getAllSubscriptions() {
		return subscriptionList.elements();
	}

	/**
	 * Get current client version
	 *
	 * @return CxVersion current client version
	 */
	public CxVersion getVersion() {
		return connectorVersion;
	}

	/**
	 * Method called to notify the publisher that this subscriber will no longer be
	 * listening for events.  The publisher should remove this subscriber from any lookups and
	 * perform necessary cleanup.
	 *
	 * @param subscriber subscriber to be destroyed
	 */
	public void SubscriberDying(BusObjSubscriber subscriber) {
		if (connEndConfig.isTraceEnabled())
			trace("Subscriber Dying called by: " + subscriber.getName());

		// Monitor keys are rebuilt from this subscriber's items, so the monitor cleanup runs while
		// those items are still in the subscription. Only afterwards does removeSubscriber take
		// them out and yield the business objects whose cancels are posted.
		for (Enumeration e = subscriptionList.elements(); e.hasMoreElements();) {
			Subscription subscription = (Subscription) e.nextElement();
			if (subscription.isSubscribed(subscriber)) {
				// remove the monitor entries of this subscriber's items
				for (Enumeration e1 = subscription.getSubscriptionItemList(); e1.hasMoreElements();) {
					SubscriptionItem subItem = (SubscriptionItem) e1.nextElement();
					if (subscriber.getName().equals(subItem.getSubscriber().getName())) {
						String specName = subItem.getSubjectName();
						
						if (subscription.getAppEndSupports()) {
							String tempStr = subItem.getSubjectName() + subItem.getSubjectVerb() +  subItem.getSubscriber ().getName();
							GroupMonitor subscriptionEntry = (GroupMonitor)subscriptionsMonitor.value.get(tempStr);
							if (subscriptionEntry != null) {
								subscriptionEntry.value.clear();
								subscriptionsMonitor.value.remove(tempStr);
							}
						}
						else {
							String[] temp1 = DtpMapService.getSrcBONames(specName, defaultCtx);
							if (temp1 == null || temp1.length == 0) {	
								// Skips only this item; the rest of the subscriber's items are
								// still cleaned up.
								continue;
							}			
					
							String collabName = subItem.getSubscriber().getName();
							String verb = subItem.getSubjectVerb();
							
							for (int i = 0; i < temp1.length; i++) {
	
								Subscription sub = (Subscription)getSubscription(temp1[i]);
	
								if (sub != null) {
									// This rebuilds the key from the source subscription's name
									// plus verb and collaboration name, which is the form the
									// three-string addSubscriptionMonitor stored.
									String tempStr = sub.getSubjectName () + verb + collabName;
		
									GroupMonitor subscriptionEntry = (GroupMonitor)subscriptionsMonitor.value.get(tempStr);
									if (subscriptionEntry != null) {
										subscriptionEntry.value.clear();
										subscriptionsMonitor.value.remove(tempStr);
									}
								}
							}
						}
					}
				}
	
				// Now cancel the event subscriptions in the agent proxy
				for (Enumeration e1 = subscription.removeSubscriber(subscriber); e1.hasMoreElements();)
					postCancelSub ((BusinessObject)e1.nextElement(), subscription, subscriber);
			}
		}
	}

	/**
	 * Method used to place a cancelSub on the agent proxy for any specs removed from the subscription
	 * dictionary
	 *
	 * @param itemRemoved business object removed from subscription
	 * @param subscription the subscription the item was removed from
	 * @param subscriber the subscriber being removed
	 */
	private void postCancelSub (BusinessObject itemRemoved, Subscription subscription, BusObjSubscriber subscriber) {
		// A null entry from removeSubscriber is ignored without posting a cancel.
		if (itemRemoved == null)
			return;
		
		String specName = itemRemoved.getName ();
		String verb = itemRemoved.getVerb();

		String tempSubKey = getAgentSubscriptionKey(specName, verb);

		if (!subscription.getAppEndSupports()) {
		
			String[] temp1 = DtpMapService.getSrcBONames(itemRemoved.getName(), defaultCtx);
			boolean foundAgent = false;
			
			if (temp1 == null || temp1.length == 0) {	
				CxExceptionObject e = CxContext.msgs.generateMsg (14013, 
						6, itemRemoved.getName(), subscriber.getName());
				logMsg (e);
				return;
			}
	
			for (int i = 0; i < temp1.length; i++) {
			
				Subscription sub = (Subscription)getSubscription (temp1[i]);
				
				if (sub.getAppEndSupports()) {
					
					foundAgent = true;
					
					specName = temp1[i];
					verb = itemRemoved.getVerb();
		
					String tempSubKey1 = getAgentSubscriptionKey (specName, verb);
		
					// The same pending-event rule as the app-end path applies to each DTP source
					// spec, keyed by the source spec name and the removed item's verb.
					if (!pendingRecvInboundEvent.contains(tempSubKey1)) {
						try {
							agentSubscriptionInfo.remove (getAgentSubscriptionKey(specName, verb));
							agentProxy.cancelSub (specName, verb);
						} catch (TransportException e) {
							logMsg (e.getExceptionObject());
						}
					}
				}
				
			}
			if (!foundAgent) {
				CxExceptionObject e = CxContext.msgs.generateMsg (14013, 
						6, itemRemoved.getName(), subscriber.getName(), null, null);
				logMsg (e);
			}
			return;
		}
		
		// Check the pending events set and send the cancel request
		// if it is not there
		if (!pendingRecvInboundEvent.contains(tempSubKey)) {
			try {
				agentSubscriptionInfo.remove (getAgentSubscriptionKey(specName, verb));

				agentProxy.cancelSub (specName, verb);
			} catch (TransportException e) {
				logMsg (e.getExceptionObject());
			}
		}
	}

	/** This method is called by the BOM to ask whether this connector type can "consume" or
	  * deliver the Business object
	  *
	  * @param      spec business object spec
	  * @return     boolean  true if this connector can consume the business object spec
	  *                                     false if the connector cannot
	  */
	public boolean canConsume(BusObjSpec spec) {
		return (getSubscription(spec) != null);
	}
	/**
	 * Can connector consume the given event?  Used to check configuration.
	 *
	 * @param specName Specification name of the event in question
	 * @return boolean True if this connector can consume the event
	 */
	public boolean canConsume(String specName) {
		return (getSubscription(specName) != null);
	}

	/**
	 * Delivers the given item to the application.
	 *
	 * @param item  A DeliveryItem
	 * @exception InterchangeExceptions Any Interchange exception
	 */
	public void Consume(DeliveryItem item) throws InterchangeExceptions {
		if (null == item)
			return;

		actualConsume(item, false);
	}

	public void ConsumeSync(DeliveryItem item) throws InterchangeExceptions {
		if (null == item)
			return;

		// The item is marked synchronous before it is handed on. A null item returns silently, as
		// in Consume.
		item.setSynchronous(true);
		actualConsume(item, true);
	}
}
