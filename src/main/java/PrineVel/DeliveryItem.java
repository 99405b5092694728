package PrineVel;

import Collaboration.BaseCollaboration;
import Collaboration.CollaborationException;

import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.SequencedElement;
import PrineVel.Exceptions.MethodNotImplementedException;
import PrineVel.Messaging.MsgCookieContext;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPObject;

import java.util.Vector;

/**
 * A business object on its way from a source to a consumer, with the delivery state that travels
 * with it: status, exception text, synchronous and asynchronous flags, the calling collaboration
 * and its key in the work-in-progress store. An item whose content is not loaded yet (during
 * recovery) is an empty element.
 */
public class DeliveryItem implements WIPObject, SequencedElement, Cloneable
{
	private BusObjConsumer source;
	private BusinessObject content;
	private BusinessObject sourceBO;
	private int status;
	private WIPKey wipKey;
	private String uuid;
	private String exceptionMsg;
	private CollaborationException exceptionObject;
	private boolean synchronous = false;
	private boolean asyncRequest = false;
	private boolean asyncResponse = false;
	private boolean asyncSend = false;
	private boolean receiveInbound = false;
	private Vector receiveInboundMatchingAttributes;
	private int deliveryProtocol;
	private boolean llbpRecovery = false;
	private BaseCollaboration callingCollaboration;
	private EventSequencingDestination eventSequencingDestination;
	private BusinessObject lockObject;
	private int wipObjectStatus = 1;
	private String wipObjectMessage;
	private Object wipQHandle;

	public DeliveryItem()
	{
	}

	public DeliveryItem(BusObjConsumer source, BusinessObject content, int status)
	{
		this.source = source;
		this.content = content;
		this.status = status;
	}

	public DeliveryItem(BusObjConsumer source, BusinessObject content, int status, WIPKey wipKey)
	{
		this(source, content, status);
		this.wipKey = wipKey;
	}

	public BusObjConsumer getSource()
	{
		return source;
	}

	public void setSource(BusObjConsumer source)
	{
		this.source = source;
	}

	public BusinessObject getContent()
	{
		return content;
	}

	public BusinessObject getBusinessObject()
	{
		return content;
	}

	public void setContent(BusinessObject content)
	{
		this.content = content;
	}

	/**
	 * The object as it came from the source, before it was mapped into the content.
	 */
	public BusinessObject getSourceBO()
	{
		return sourceBO;
	}

	public void setSourceBO(BusinessObject sourceBO)
	{
		this.sourceBO = sourceBO;
	}

	/**
	 * The flow context of the content, or null for an empty element.
	 */
	public FlowExecContext getFlowExecContext()
	{
		return content == null ? null : content.getFlowContext();
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public String getExceptionMsg()
	{
		if (exceptionMsg == null && exceptionObject != null) {
			return exceptionObject.getMessage();
		}
		return exceptionMsg;
	}

	public void setExceptionMsg(String msg)
	{
		exceptionMsg = msg;
	}

	public CollaborationException getExceptionObject()
	{
		return exceptionObject;
	}

	public void setExceptionObject(CollaborationException ex)
	{
		exceptionObject = ex;
	}

	public boolean getSynchronous()
	{
		return synchronous;
	}

	public void setSynchronous(boolean synchronous)
	{
		this.synchronous = synchronous;
	}

	public boolean isAsyncRequest()
	{
		return asyncRequest;
	}

	public void setAsyncRequest()
	{
		asyncRequest = true;
	}

	public boolean isAsyncResponse()
	{
		return asyncResponse;
	}

	public void setAsyncResponse()
	{
		asyncResponse = true;
	}

	public boolean isAsyncSend()
	{
		return asyncSend;
	}

	public void setAsyncSend()
	{
		asyncSend = true;
	}

	public boolean isReceiveInbound()
	{
		return receiveInbound;
	}

	/**
	 * Marks the item as a request whose reply comes in from the application; the reply is matched
	 * on the given attributes.
	 */
	public void setReceiveInbound(Vector matchingAttributes)
	{
		receiveInbound = true;
		receiveInboundMatchingAttributes = matchingAttributes;
	}

	public Vector getRecieveInboundMatchingAttributes()
	{
		return receiveInboundMatchingAttributes;
	}

	public int getDeliveryProtocol()
	{
		return deliveryProtocol;
	}

	public void setDeliveryProtocol(int protocol)
	{
		deliveryProtocol = protocol;
	}

	public boolean isLLBPRecovery()
	{
		return llbpRecovery;
	}

	public void setLLBPRecovery(boolean recovery)
	{
		llbpRecovery = recovery;
	}

	public BaseCollaboration getCallingCollaboration()
	{
		return callingCollaboration;
	}

	public void setCallingCollaboration(BaseCollaboration collaboration)
	{
		callingCollaboration = collaboration;
	}

	/**
	 * A copy for another consumer: the same delivery state and key, with its own copy of the
	 * content.
	 */
	public Object clone()
	{
		DeliveryItem copy;
		try {
			copy = (DeliveryItem) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
		if (content != null)
			copy.content = (BusinessObject) content.clone();
		return copy;
	}

	/**
	 * The cookie a consumer sends the response back with: for the request of a long-lived process,
	 * its UUID, collaboration, scenario and state (MsgCookieContext), each field ended by the separator.
	 */
	public String toString()
	{
		if (!asyncRequest || uuid == null || callingCollaboration == null)
			return super.toString();
		char s = MsgCookieContext.FIELD_SEPARATOR;
		return MsgCookieContext.ASYNC_PREFIX + uuid + s + callingCollaboration.getCollaborationManager().getName() + s
			+ callingCollaboration.getRunningScenario() + s + callingCollaboration.getScenarioState() + s;
	}

	public String dump()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("DeliveryItem: source = ").append(source == null ? null : source.getName());
		buf.append(", status = ").append(status);
		buf.append(", synchronous = ").append(synchronous);
		buf.append(", UUID = ").append(uuid);
		buf.append(", exception = ").append(getExceptionMsg());
		buf.append(System.getProperty("line.separator"));
		buf.append(content == null ? "<no business object>" : content.dump());
		return buf.toString();
	}

	//////////////////////////////////////////////////////////////////////
	// WIPObject
	//////////////////////////////////////////////////////////////////////

	public WIPKey getWIPKey()
	{
		return wipKey;
	}

	public void setWIPKey(WIPKey key)
	{
		wipKey = key;
	}

	public Object getWIPObject()
	{
		return content;
	}

	/**
	 * The form kept in the work-in-progress store: the content's string form.
	 */
	public Object getPersistentWIPObject()
	{
		return content == null ? null : content.toStringMessage().toString();
	}

	public String getUUID()
	{
		return uuid;
	}

	public void setUUID(String uuid)
	{
		this.uuid = uuid;
	}

	public int getWIPObjectStatus()
	{
		return wipObjectStatus;
	}

	public void setWIPObjectStatus(int status)
	{
		wipObjectStatus = status;
	}

	public String getWIPObjectMessage()
	{
		return wipObjectMessage;
	}

	public void setWIPObjectMessage(String message)
	{
		wipObjectMessage = message;
	}

	public Object getWIPQHandle() throws MethodNotImplementedException
	{
		return wipQHandle;
	}

	public void setWIPQHandle(Object handle) throws MethodNotImplementedException
	{
		wipQHandle = handle;
	}

	//////////////////////////////////////////////////////////////////////
	// SequencedElement
	//////////////////////////////////////////////////////////////////////

	public EventSequencingDestination getEventSequencingDestination()
	{
		return eventSequencingDestination;
	}

	public void setEventSequencingDestination(EventSequencingDestination destination)
	{
		eventSequencingDestination = destination;
	}

	/**
	 * Sequencing locks on the content as it is when the request is sequenced.
	 */
	public void setLockObject()
	{
		lockObject = content;
	}

	public void setLockObject(BusinessObject bo)
	{
		lockObject = bo;
	}

	public BusinessObject getLockObject()
	{
		return lockObject;
	}

	public int getEventSeqKey()
	{
		return wipKey == null ? content.getKeyStr().hashCode() : wipKey.getEventSeqKey();
	}

	public boolean isEmptyElement()
	{
		return content == null;
	}
}
