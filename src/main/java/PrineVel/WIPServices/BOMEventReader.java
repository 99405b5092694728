package PrineVel.WIPServices;

import Connector.Controller;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EventSequencing.IQClient;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.PersistentBusObjStateException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.MsgObject;
import PrineVel.Messaging.ReceiverCallback;
import PrineVel.Messaging.RecoveringBusObjMsgObject;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.RecoveryData;

import FlowControl.FCSErrList;
import FlowControl.FCSEventKey;
import FlowControl.FCSEventReader;
import FlowControl.FCSException;
import FlowControl.FCSQueDescriptor;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * Reads the persisted events of a controller and delivers them either to the
 * controller (non optimized mode) or to the receiver callback (optimized mode).
 */
public class BOMEventReader implements FCSEventReader
{

	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";
	/**
	 * The delivered count starts at 0 and only grows, so it never equals -1. Every recoverable
	 * event is then delivered and the pending set stays empty.
	 */
	private final int NO_EVENT_LIMIT = -1 ;

	// The delivery destination
	Controller m_NonOptDeliveryDest = null;
	ReceiverCallback m_OptDeliveryDest = null;

	String m_ControllerName;
	InstanceQueue m_InstanceQue;
	boolean m_OptimizedMode = false;
	DataCommSession m_SessionHandle;

	public BOMEventReader(Controller connector, String connName) {
		m_NonOptDeliveryDest = connector;
		m_ControllerName = connName; 
		m_OptimizedMode = false;
	}

	public BOMEventReader(ReceiverCallback session, String connName, DataCommSession  aSessionHandle) {
		m_OptDeliveryDest = session;
		m_ControllerName = connName;
		m_OptimizedMode = true;
		m_SessionHandle = aSessionHandle;
	}

	public void setInstanceQue(IQClient aInstanceQueueClient) {
		// Until this is called, recoverEvents uses no limit and skips beginQueInit and endQueInit.
		m_InstanceQue = aInstanceQueueClient.getInstanceQueue();
	}

	/**
	 * Fetches the persisted events for the given set of event keys.
	 */
	public CxVector readPersistedEvents(CxVector anEvKeySet) throws FCSException {

		try {
			int[] queIndexes = new int[anEvKeySet.size()];
			for (int i=0; i<queIndexes.length; i++) {
				// The event ids of the keys are used as queue indexes, in key-set order.
				queIndexes[i] = ((FCSEventKey)anEvKeySet.get(i)).getEventId();
			}

			CxVector eventSet = null;
			if (m_OptimizedMode == false) {
				// Loads PersistentBusObjState entries, which processNonOptimizedEvents casts to.
				// The optimized loader yields RecoveryData, so the loader must match the mode.
				eventSet = new PersistentBusObjState().loadEventSet(m_ControllerName, queIndexes);
			}
			else {
				// In optimized mode the event set is a list of recovery data.
				eventSet = new PersistentBusinessObject("CxWIPObjects").loadEventSet(m_ControllerName, queIndexes);
			}

			CxVector readList = new CxVector();
			// Nothing is delivered here. All recoverable events go into readList, and the pending
			// set is discarded.
			processEvents(eventSet, NO_EVENT_LIMIT, readList );
			return readList;
		}
		catch(Exception e) {  // every exception is reported as an FCSException
			// Every failure, including a WIPException from processing, is reported as an
			// FCSException that carries the controller name.
			throw new FCSException(FCSErrList.GetEx.getErr(46017, new String[]{m_ControllerName, e.getMessage()}));
		}
	}

	public void enquePersistedEvent(Object busObjMsgObj) {

		// If the destination for the current mode is null, the event is dropped without notice.
		if ((m_OptimizedMode == false) && (m_NonOptDeliveryDest != null)) {
			m_NonOptDeliveryDest.deliverBusObj((BusObjMsgObject)busObjMsgObj);
		} else if ((m_OptimizedMode == true) && (m_OptDeliveryDest != null)) {
			m_OptDeliveryDest.receiverCallback((BusObjMsgObject)busObjMsgObj);
		}

	} 

	public void recoverEvents(CxVector anEvKeySet) throws WIPException {
	try {
		int maximumEventsToDeliver = NO_EVENT_LIMIT; // The initial value will be "no such limit"

		if (m_InstanceQue != null) {
			FCSQueDescriptor fcsQDescriptor = (FCSQueDescriptor)m_InstanceQue.getFCSDescriptor();
			if (fcsQDescriptor != null ) {
				// The queue's max depth caps how many events are delivered. For example, with max
				// depth 2 and 5 recoverable events, 2 are delivered and 3 keys go to endQueInit.
				maximumEventsToDeliver = fcsQDescriptor.getMaxDepth();
			}
		}

		// Create the list into which processEvents will place the events in condition to be delivered
		CxVector diliverableWIP = new CxVector();
		CxVector pendingEventSet = processEvents(anEvKeySet, maximumEventsToDeliver, diliverableWIP);

		// Signal the start of recovery
		if (m_InstanceQue != null) {
			// Begin is signalled only after all states are classified, and before any event is
			// delivered.
			m_InstanceQue.beginQueInit();
		}

		// Emit all events pertaining to the diliverableWIP set
		Iterator it = diliverableWIP.iterator();
		while (it.hasNext()) {
			enquePersistedEvent(it.next());
		}

		diliverableWIP.removeAllElements();

		// And signal the end of recovery, passing the pending events.
		// This call is made even if there are no pending events.
		if (m_InstanceQue != null) {
			m_InstanceQue.endQueInit(pendingEventSet);
		}
	}
	catch (FCSException e) {
		// Only FCSException is converted here. A WIPException from processEvents propagates
		// unchanged.
		throw new WIPException(e.getExceptionObject());
	}
}

/**
 * Process a collection of persisted states. Events that can be delivered are
 * added to the wipListToEvacuate list; once the limit is reached, the keys of
 * the remaining events are returned as the pending event set.
 */
private CxVector processEvents(CxVector eventStates, int maxNumOfWIPobjsInPendingBucket, CxVector wipListToEvacuate)
throws WIPException {
	if (m_OptimizedMode == true)
		return processOptimizedEvents(eventStates, maxNumOfWIPobjsInPendingBucket, wipListToEvacuate);
	else 
		return processNonOptimizedEvents(eventStates, maxNumOfWIPobjsInPendingBucket, wipListToEvacuate);
} 

private CxVector processNonOptimizedEvents(CxVector eventStates, int maxNumOfWIPobjsInPendingBucket, CxVector wipListToEvacuate)
throws WIPException {

	// Prepare the pending event set
	CxVector psPendingEventList = new CxVector(eventStates.size());
	int wipObjsEvacuated = 0;
	
	Enumeration stateElems = eventStates.elements();
	while (stateElems.hasMoreElements()) {
		PersistentBusObjState stateObj = (PersistentBusObjState)stateElems.nextElement();
		
		// Events in these states are not recovered
		int currStatus = stateObj.getStatus();
		// Skipped events count neither toward the limit nor as pending.
		if ((currStatus == 2) 
			|| (currStatus == 6)
			|| (currStatus == 9)
			|| (currStatus == 7))
			continue;
		
		WIPKey aWIPKey = new WIPKey(stateObj.getConnectorName(), stateObj.getQueueIndex(), null);
		// Status 12 marks the key with setBomo, and the event below also gets a magic id.
		aWIPKey.setBomo(stateObj.getStatus() == 12);		
		
		// Equality works because the count grows by one per delivered event. Once it reaches the
		// limit, every later event goes pending.
		if (wipObjsEvacuated == maxNumOfWIPobjsInPendingBucket) {
			psPendingEventList.add(aWIPKey);
		} else {
			++wipObjsEvacuated;
			// Only delivered keys carry the event sequence key. Pending keys do not.
			aWIPKey.setEventSeqKey(stateObj.getEventSeqKey());
			// Create a WIP Object to drive the deliver mechanism
			MsgObject  msgObject = new RecoveringBusObjMsgObject(aWIPKey);
			if (currStatus == 12 ) {
				msgObject.setMagicId("ConsumeAsyncRequest" + stateObj.getUUID());
			}
			wipListToEvacuate.add(msgObject);
		}
	} // While state exist in list
	return psPendingEventList;
}

	private CxVector processOptimizedEvents(CxVector eventStates,	int maxNumOfWIPobjsInPendingBucket, CxVector busObjMsgObjList) throws WIPException {

		// Prepare the pending event set
		CxVector psPendingEventList = new CxVector(eventStates.size());
		int wipCountToEvacuate = 0;
		CxVector contextSetOfAPartnerAndBOType = new CxVector();
		String contextBOType = null;
		String contextUniqENameOfRespPartner = null;
		MsgContext contextToUse = null;
		PersistentBusinessObject persBOObj = new PersistentBusinessObject("CxWIPObjects");

		Enumeration stateElems = eventStates.elements();
		// A single state object is reused for all lookups in the loop.
		PersistentBusObjState aState = new PersistentBusObjState();
		MsgContext aMsgContext = null;
		WIPHelper wipHelper = CxContext.getWIPKeyCoordinator();
		while (stateElems.hasMoreElements()) {

			RecoveryData rd = (RecoveryData)stateElems.nextElement();
			int qIndex = rd.getQueueIndex();
			int eventSeqKey = rd.getEventSeqKey();
			byte[] monikerToPersistedBOForRespMsg = rd.getMsgContext();

			// Skip events that are being recovered by a collaboration
			boolean isCollabDeleteInProgress = wipHelper.isBeingRecoveredByCollab(m_ControllerName, qIndex);
			// Events held by a collaboration are neither delivered nor pending.
			if (isCollabDeleteInProgress)
				continue;

			WIPKey aWIPKey = new WIPKey(m_ControllerName, qIndex, m_SessionHandle);
			aWIPKey.setEventSeqKey(eventSeqKey);

			// Skip events with more than one state, unresolved events, in-transit
			// runtime events and events owned by another party than the connector.
			CxVector list = null; 
			try {
				list = new CxVector();
				aState.getStateForConnectorAndQueueIndex(list, m_ControllerName, aWIPKey.getIndex());
				if (list.size() > 1) {
					continue;
				}
				if (aState.isItAnUnresolvedEvent(m_ControllerName, aWIPKey.getIndex())) {
					continue;
				}
				if (aState.isItAnInTransitRuntimeEvent(  m_ControllerName, aWIPKey.getIndex() )) {
					continue;
				}
			} catch( PersistentBusObjStateException pbose ) {
				CxVector ApmMsg = new CxVector();
				ApmMsg.addElement(m_ControllerName);
				// A lookup failure aborts the whole pass. Messages already added to
				// busObjMsgObjList stay in it.
				throw new WIPException(CxContext.msgs.generateMsg(9036, 8, ApmMsg, pbose.getMessage()));					
			}
			// With no state found, the owner check is skipped and the event proceeds.
			if (list.size() == 1) {
				PersistentBusObjState aPersistBOState = (PersistentBusObjState)list.elementAt(0);
				if (!(aPersistBOState.getStateOwnerName().equals(aPersistBOState.getConnectorName()))) 
					continue;
			}

			if (wipCountToEvacuate == maxNumOfWIPobjsInPendingBucket) {
				// Pending keys carry the session handle and sequence key, but no MsgContext.
				psPendingEventList.add(aWIPKey);
				continue;
			} 

			wipCountToEvacuate++;

			// A MsgContext is attached only when the recovery data holds one.
			if (monikerToPersistedBOForRespMsg != null) {
				aMsgContext = new MsgContext(monikerToPersistedBOForRespMsg, aWIPKey);
				aWIPKey.setMsgContext(aMsgContext);
			}
			// And emit the WIP Object so that it can be delivered.
			BusObjMsgObject r = new RecoveringBusObjMsgObject( aWIPKey);

			busObjMsgObjList.add(r);
		} // While stateElems hasMoreElements()
		return psPendingEventList;

	} // processOptimizedEvents
	}
