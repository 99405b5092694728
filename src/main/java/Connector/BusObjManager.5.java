package Connector;
import PrineVel.BenchMark.BenchParticipant;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusinessObject;
import PrineVel.CxConfig;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxExecutionContext;
import PrineVel.DeliveryItem;
import PrineVel.Dtp.DtpMapService;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MapFailureException;
import PrineVel.Exceptions.MapNotFoundException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.SubNoSuchSubscriberException;
import PrineVel.FlowExecContext;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.MsgCookieContext;
import PrineVel.PerformanceServices.CwPerfObjectFactory;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.Subscription;
import PrineVel.SubscriptionItem;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.ThreadingServices.MaxQueueDepthException;
import PrineVel.ThreadingServices.ThreadCallback;
import PrineVel.ThreadingServices.ThreadPool;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPTran;
import PrineVel.WIPServices.WIPUtility;
import FlowControl.FCSStateListener;
import java.util.Enumeration;
import java.util.List;
import java.util.Random;

/**
 * Receives business objects for a connector and delivers subscription events to
 * application-specific subscribers, mapped generic subscribers and receive-inbound requests.
 * Delivery runs inside a WIP transaction. Async responses are sequenced through the instance
 * queue.
 */
public class BusObjManager implements BusObjConsumer, BusObjPublisher,
		AgentProxyConsumer, SubmissionClientInterface, IQClient, Controller,
		SchedulerCallback, MonitorConstants, EventSequencingDestination,
		BenchParticipant, FCSStateListener {
	private String connectorName;
	protected ConnStatistics theStats;
	private ControllerEndConfig connEndConfig;
	private CxExecutionContext defaultCtx;
	private InstanceQueue instanceQueue;
	private ThreadPool threadPool;
	private ReceiveInboundManager rcvMgr;
	protected boolean bench_botm;
	private double benchNumObjectsProcessed;
	private boolean benchMappingRequired;

	private boolean deliverToGenericBOSubscribers(WIPTran wiptran,
			BusinessObject businessobject, DeliveryItem deliveryitem)
			throws InterchangeExceptions {
		boolean traceEnabled = connEndConfig.isTraceEnabled();
		boolean detailTraceEnabled = connEndConfig.isTraceEnabled(3);
		if (traceEnabled)
			trace("deliverToGenericBOSubscribers");
		String destBONames[] = DtpMapService.getDestBONames(
				businessobject.getName(), defaultCtx);
		if (destBONames == null) {
			if (traceEnabled)
				trace((new StringBuffer(
						"Unable to determine generic business object names associated with the application specific business object ")).append(
						businessobject.getName()).toString());
			return false;
		}
		boolean hasSubscribers = false;
		for (int i = 0; i < destBONames.length; i++) {
			Subscription subscription = getSubscription(destBONames[i]);
			// One generic name with at least one subscriber is enough to go on to mapping.
			if (subscription != null && subscription.subscriptionCount() > 0) {
				hasSubscribers = true;
				break;
			}
		}

		if (!hasSubscribers) {
			if (traceEnabled)
				trace((new StringBuffer(
						"Unable to determine native Subscribers for bo: ")).append(
						businessobject.getName()).toString());
			return false;
		}
		if (detailTraceEnabled)
			trace((new StringBuffer("Before Mapping ")).append(
					businessobject.dump()).toString());
		BusinessObject businessobject1 = null;
		// A missing map is logged and reported as not delivered. Any other mapping error reaches
		// the caller as MapFailureException.
		try {
			businessobject1 = mapBO(deliveryitem, businessobject, null,
					"SUBSCRIPTION_DELIVERY");
		} catch (MapNotFoundException e) {
			CxContext.finishTimeStamping(getName(),
					"MappingServiceTimeonsubscriptiondelivery", true, 1);
			logMsg(CxContext.msgs.generateMsg(80203, 2, businessobject
					.getName()));
			return false;
		} catch (InterchangeExceptions interchangeexceptions) {
			CxContext.finishTimeStamping(getName(),
					"MappingServiceTimeonsubscriptiondelivery", true, 1);
			throw new MapFailureException(
					interchangeexceptions.getExceptionObject());
		}
		// In benchmark mode the mapped object is counted as processed but never queued.
		if(bench_botm) {
			benchNumObjectsProcessed++;
			return true;
		}
		DeliveryItem deliveryitem1 = new DeliveryItem(this, businessobject1,
				4, deliveryitem.getWIPKey());
		deliveryitem1.setExceptionMsg(deliveryitem.getExceptionMsg());
		// The item is keyed on the original object and carries the mapped one as its subject.
		SubscriptionItem subscriptionitem = new SubscriptionItem(null,
				businessobject);
		subscriptionitem.setSubject(businessobject1);
		// Subscribers are checked again under the mapped object's name, which can differ from the
		// names tested above.
		Subscription subscription1 = getSubscription(businessobject1.getName());
		if (subscription1 == null || subscription1.subscriptionCount() <= 0) {
			logMsg(CxContext.msgs.generateMsg(80204, 2, businessobject1
					.getName()));
			return false;
		}
		if (detailTraceEnabled)
			trace((new StringBuffer("After mapping ")).append(
					businessobject1.dump()).toString());
		return postBOSubscribers(wiptran, getSubscription(
				businessobject1.getName()).getSubscriptionItemList(
				subscriptionitem), businessobject1, deliveryitem1);
	}

	private boolean postBOSubscribers(WIPTran wiptran, Enumeration enumeration,
			BusinessObject businessobject, DeliveryItem deliveryitem)
			throws WIPException {
		// Returns false when there are no subscription items, so nothing is enqueued.
		if (enumeration.hasMoreElements()) {
			int i = 0;
			while (enumeration.hasMoreElements()) {
				SubscriptionItem subscriptionitem = (SubscriptionItem) enumeration
						.nextElement();
				if (connEndConfig.isTraceEnabled())
					trace((new StringBuffer("Delivering Business Object: "))
							.append(businessobject.getName()).append(" to ")
							.append(subscriptionitem.getSubscriber().getName())
							.toString());
				theStats.totalSubDevToCollabs++;
				FlowExecContext flowexeccontext = deliveryitem
						.getFlowExecContext();
				flowexeccontext.setOriginatorCollabName(subscriptionitem
						.getSubscriber().getName());
				if (flowexeccontext.getperfTraceLevel() > 0) {
					CwPerfObjectFactory
							.getInstance()
							.getHandleToMyObjectPool(
									flowexeccontext.getObjectEventId())
							.setBusinessProcessName(
									subscriptionitem.getSubscriber().getName());
				}
				// the first subscriber gets the original item, the others get copies
				wiptran.enqueue(subscriptionitem.getWIPQ(),
						++i == 1 ? deliveryitem : (DeliveryItem) deliveryitem
								.clone());
			}

			return true;
		}
		return false;
	}

	private void deliverSubscription(String magicId, BusinessObject businessobject,
			DeliveryItem deliveryitem, BusObjMsgObject busobjmsgobject,
			boolean isResubmit) throws InterchangeExceptions {
		if (connEndConfig.isTraceEnabled())
			trace((new StringBuffer("Received SubscriptionDelivery BusinessObject BusObjName: "))
					.append(businessobject.getName()).toString());
		theStats.totalSubDevFromConnector++;
		updateEventsMonitor(businessobject);
		// In benchmark mode without mapping, the object is only counted and no WIP transaction is
		// opened.
		if (bench_botm && !benchMappingRequired) {
			benchNumObjectsProcessed++;
			return;
		}
		boolean subscribersFound = true;
		PersistentSession persistentsession = null;
		List list = null;
		WIPTran wiptran = new WIPTran();
		boolean shutdownRequired = false;
		try {

			persistentsession = EngineGlobals.getPersistentSession(0);
			wiptran.beginWIPTran(persistentsession);
			// A resubmitted item is removed from WIP by its stored key. A fresh message is
			// dequeued only when its key has no message context.
			if (isResubmit)
				wiptran
						.dequeue(new DeliveryItem(this, businessobject, 4,
								deliveryitem.getWIPKey()));
			else if (busobjmsgobject.getWIPKey().getMsgContext() == null)
				wiptran.dequeue(busobjmsgobject);
			// Both calls always run, unlike a short-circuit test, so the object is offered to
			// application-specific and generic subscribers alike.
			boolean deliveredToAppSpecific = deliverToAppSpecificBOSubscribers(wiptran,
					businessobject, deliveryitem);
			boolean deliveredToGeneric = deliverToGenericBOSubscribers(wiptran,
					businessobject, deliveryitem);
			if (!deliveredToAppSpecific && !deliveredToGeneric)
				subscribersFound = false;
			list = rcvMgr.deliverReceiveInboundEvents(wiptran, persistentsession,
					businessobject, deliveryitem);
			// An event counts as unsubscribed only if no subscriber of either kind and no
			// receive-inbound request took it. The throw leaves the open transaction to the
			// rollback in finally.
			if ((list == null || list.isEmpty()) && !subscribersFound) {
				if (connEndConfig.isTraceEnabled())
					trace((new StringBuffer(
							"Delivering Business Object failed: unsubscribed event "))
							.append(businessobject.getName()).toString());
				throw new SubNoSuchSubscriberException(CxContext.msgs
						.generateMsg(14014, 6, businessobject.getName()));
			}
			// With no subscribers but at least one receive-inbound taker, the original message is
			// deleted in the same transaction.
			if (!isResubmit && !subscribersFound)
				wiptran.delete(busobjmsgobject);
			// trace level 6661 simulates a connector failure for testing
			if (!isResubmit && magicId != null
					&& magicId.equals("SubscriptionDelivery")
					&& CxContext.trace.getMyTraceObject(connectorName,
							"ConnectorController").getLevel() >= 6661)
				throw new MapFailureException(
						"Testing for connector failure 6661");
			if (isResubmit)
				checkResubmitAllowed(deliveryitem, wiptran.getWIPQueues());

			int retryCount = CxConfig.getDeadlockRetryCount();
			int retryInterval = CxConfig.getDeadlockRetryInterval();
			int retryAttempts = 0;
			Random random = new Random(System.currentTimeMillis());
			// on a deadlock, retry after a random pause of up to retryInterval seconds
			do {
				try {
					wiptran.executeWIPTran(persistentsession);
					wiptran.commitWIPTran(persistentsession);
					break;
				} catch (WIPException wipexception) {
					try {
						// The session is rolled back before deciding on a retry, so the next
						// executeWIPTran starts from a clean session. If that rollback fails, the
						// original WIP error is rethrown instead.
						persistentsession.rollback();
					} catch (Throwable e) {
						throw wipexception;
					}
					PersistentSessionException persistentsessionexception = wipexception
							.getPersistentSessionExceptionObject();
					if (persistentsessionexception != null
							&& persistentsessionexception
									.isThisADeadlockException()) {
						// A retryCount of 0 turns retrying off, so the first deadlock is logged
						// and rethrown. Otherwise up to retryCount retries follow the first
						// attempt.
						if (retryAttempts != retryCount && retryCount != 0) {
							retryAttempts++;
							// retryInterval must be positive, because Random.nextInt rejects zero
							// or less. With 5, the pause is 0 to 4 seconds, logged as 0 to 4000
							// ms.
							int sleepSeconds = random.nextInt(retryInterval);
							CxContext.log
									.logMsg(CxContext.msgs.generateMsg(5533, 2,
											wipexception.getMessage()));
							CxContext.log.logMsg((new StringBuffer("Sleeping for : ")).append(sleepSeconds * 1000).append(" ms").toString());
							try {
								Thread.sleep(sleepSeconds * 1000);
							} catch (InterruptedException e) {
							}
						} else {
							CxContext.log
									.logMsg(CxContext.msgs.generateMsg(5532, 8,
											wipexception.getMessage()));
							throw wipexception;
						}
					}
				}
			} while (retryAttempts <= retryCount);
			// Clearing the transaction marks success, so the finally block rolls back only on the
			// failure paths.
			wiptran = null;
		} catch (WIPException wipexception1) {
			// Any WIP failure, including an exhausted deadlock retry, shuts the engine down. This
			// happens only after finally has rolled back and released the session.
			shutdownRequired = true;
			logMsg(CxContext.msgs.generateMsg(14301, 8, wipexception1
					.getMessage()));
		} catch (MapFailureException e) {
			logMsg(CxContext.msgs.generateMsg(15013, 8, e.getMessage()));
			throw e;
		} finally {
			if (wiptran != null)
				try {
					wiptran.rollbackWIPTran(persistentsession);
				} catch (PersistentSessionException persistentsessionexception1) {
					logMsg(persistentsessionexception1.toString());
				}
			if (persistentsession != null) {
				persistentsession.release();
				persistentsession = null;
			}
			if (shutdownRequired)
				EngineGlobals.getEngine().IshutdownImmediate();
		}
		if (list != null) {
			// Responses are sent after the transaction ends, each carrying the delivered object as
			// content. A failed send is logged so the remaining responses still go out.
			for (DeliveryItem responseitem : (List<DeliveryItem>) list) {
				responseitem.setContent(businessobject);
				try {
					deliverResponseBusinessObject("ConsumeAsyncRequest"
							+ responseitem.getUUID(), responseitem);
				} catch (InterchangeExceptions interchangeexceptions) {
					logMsg(CxContext.msgs.generateMsg(14328, 6, getName(),
							responseitem.getUUID(), interchangeexceptions.toString()));
				}
			}

		}
		list = null;
		wiptran = null;
		persistentsession = null;
	}

	public int deliverBusObj(BusObjMsgObject busobjmsgobject) {
		int i = 0;
		if (connEndConfig.isTraceEnabled())
			trace("deliverBusObj");
		String magicId = busobjmsgobject.getMagicId();
		boolean recoveredObj = busobjmsgobject.isRecoveredObj();
		boolean asyncResponse = false;
		boolean subscriptionDelivery = false;
		// A magic id starting with "ConsumeAsyncRequest" is an async response whose request id
		// follows the prefix. A null magic id on an empty element marks a recovered placeholder,
		// handled as a subscription delivery.
		if (magicId != null) {
			if (magicId.startsWith("ConsumeAsyncRequest"))
				asyncResponse = true;
			else if (magicId.equals("SubscriptionDelivery"))
				subscriptionDelivery = true;
		} else if (busobjmsgobject.isEmptyElement())
			subscriptionDelivery = true;
		if (asyncResponse) {
			PersistentBusObjState persistentbusobjstate = new PersistentBusObjState();
			MsgCookieContext msgcookiecontext = new MsgCookieContext(magicId);
			String requestId = magicId.substring("ConsumeAsyncRequest".length());
			try {
				// Recovered objects skip recording the response arrival. If recording is refused
				// or fails, the event is written to the failed tables and -1 is returned.
				if (!recoveredObj
						&& !persistentbusobjstate.setWorkflowResponseArrival(
								msgcookiecontext.getUUID(),
								msgcookiecontext.getCollabName(),
								msgcookiecontext.getScenarioName(),
								msgcookiecontext.getScenarioState()))
					i = -1;
			} catch (InterchangeExceptions interchangeexceptions) {
				logMsg(interchangeexceptions.getExceptionObject());
				i = -1;
			}
			if (i == -1) {
				CxExceptionObject cxexceptionobject = CxContext.msgs
						.generateMsg(38004, 6, requestId);
				logMsg(cxexceptionobject);
				try {
					WIPUtility.writeFailedEventToTables(
							busobjmsgobject.getWIPKey(), cxexceptionobject
									.getMsg(), connectorName);
				} catch (WIPException wipexception) {
					logMsg(wipexception.getExceptionObject());
				}
				return i;
			}
		}
		if (subscriptionDelivery) {
			// For transport type 1, delivery first waits listenerTime milliseconds. An interrupt
			// cuts the wait short and sets the thread to priority 5.
			if (getDeliveryTransportType() == 1) {
				long listenerTime = EngineGlobals.getListenerTime();
				if (listenerTime > 0L) {
					CxContext.log.logMsg(CxContext.msgs.generateMsg(190, 2,
							"IIOP Listener", Long.toString(listenerTime)));
					try {
						Thread.sleep(listenerTime);
					} catch (InterruptedException e) {
						Thread.currentThread().setPriority(5);
					}
				}
			}
			// When sequencing says to block, delivery is not started here. Otherwise it runs on a
			// pool thread. Either way the return value does not reflect the delivery outcome.
			boolean blocked = enqueueOnIQAsync(busobjmsgobject);
			if (!blocked)
				doWorkForDeliveryOfEvents(busobjmsgobject);
		} else if (asyncResponse) {
			boolean blocked = enqueueOnIQAsync(busobjmsgobject);
			if (!blocked)
				doWorkForDeliveryOfEvents(busobjmsgobject);
		} else {
			// All other messages are delivered on the calling thread, and that result is returned.
			i = actualDeliverBusObj(busobjmsgobject);
		}
		busobjmsgobject = null;
		return i;
	}

	private boolean enqueueOnIQAsync(BusObjMsgObject busobjmsgobject) {
		boolean traceEnabled = connEndConfig.isTraceEnabled();
		boolean mustBlock = false;
		// Set before sequencing, so the instance queue sees this manager as the event's
		// destination.
		busobjmsgobject.setEventSequencingDestination(this);
		try {
			// Only non-empty elements are converted to get a name for the trace. Conversion errors
			// are logged and do not stop sequencing.
			if (traceEnabled && !busobjmsgobject.isEmptyElement())
				trace((new StringBuffer("Connector:")).append(
						connectorName).append(
						". enqueueOnIQAsync: Sequencing business object").append(
						busobjmsgobject.convertMsgObjtoBO().getName())
						.toString());
		} catch (BusObjSpecNameNotFoundException busobjspecnamenotfoundexception) {
			logMsg(CxContext.msgs.generateMsg(63, 6, busobjspecnamenotfoundexception
					.getMessage()).getFormattedMsg(), 6);
		} catch (CxObjectInvalidAttrException cxobjectinvalidattrexception) {
			logMsg(cxobjectinvalidattrexception.getMessage());
		}
		if (connEndConfig.EVENT_SEQUENCING_ENABLED)
			try {
				mustBlock = instanceQueue.sequenceRequest(
						busobjmsgobject, false);
			} catch (InterchangeExceptions e) {
				// A sequencing error is treated as no block, so delivery proceeds at once.
				mustBlock = false;
			}
		else
			mustBlock = false;
		if (traceEnabled)
			if (mustBlock)
				trace((new StringBuffer("Connector:")).append(
						connectorName).append(
						". enqueueOnIQAsync: event delivery must block on an identical prior instance of the business object being processed.").toString());
			else
				trace((new StringBuffer("Connector:")).append(
						connectorName).append(
						". enqueueOnIQAsync: event delivery can proceed without blocking since there are no prior instances of the business object being processed.").toString());
		return mustBlock;
	}

	private void doWorkForDeliveryOfEvents(final BusObjMsgObject msgObj) {
		ThreadCallback threadcallback = new ThreadCallback() {
			public void callback() {
				BusObjMsgObject busobjmsgobject = msgObj;
				// Empty elements are reloaded from WIP first. If that yields null, the event is
				// not delivered.
				if (msgObj.isEmptyElement()) {
					busobjmsgobject = restoreRecoveredBO(msgObj);
					if (busobjmsgobject == null)
						return;
				}
				actualDeliverBusObj(busobjmsgobject);
			}
		};
		try {
			threadPool.callFromOtherThread(threadcallback);
		} catch (MaxQueueDepthException e) {
		}
	}

	public BusObjMsgObject restoreRecoveredBO(BusObjMsgObject msgObj) {
		BusObjMsgObject busobjmsgobject = null;
		WIPKey wipkey = msgObj.getWIPKey();
		DataCommSession datacommsession = wipkey.getSessionHdl();
		try {
			// A record read by message context that holds no business object yields null without a
			// failed-event entry.
			if (wipkey.getMsgContext() != null) {
				busobjmsgobject = (BusObjMsgObject) datacommsession
						.readThisWIPObject(wipkey.getMsgContext());
				if (busobjmsgobject != null
						&& busobjmsgobject.getBusinessObject() == null)
					return null;
			} else {
				busobjmsgobject = readBusObjMsgObject(msgObj);
			}
			// The restored object takes the caller's WIP key.
			if (busobjmsgobject != null)
				busobjmsgobject.setWIPKey(wipkey);
		} catch (Exception exception) {
			// Any read failure writes the event to the failed tables and returns null.
			String message = exception.getMessage();
			busobjmsgobject = null;
			try {
				WIPUtility.writeFailedEventToTables(wipkey, message, connectorName);
			} catch (WIPException e) {
				CxContext.log.logMsg(e.getMessage());
			}
		}
		return busobjmsgobject;
	}

}
