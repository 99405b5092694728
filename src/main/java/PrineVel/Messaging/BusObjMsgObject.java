package PrineVel.Messaging;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.SequencedElement;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.MethodNotImplementedException;
import PrineVel.Exceptions.SerializationVersionFormatException;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;
import PrineVel.TransactionBusinessObject;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPObject;

/**
 * A business object travelling as a message: its body is the object's string form, the magic id
 * is the cookie ("SubscriptionDelivery" for events, the request id for replies), the tag the verb
 * of a synchronous request. The reply carries a status and a ReturnStatusDescriptor. While it
 * waits for delivery the message is also a work-in-progress object and a sequenced element.
 */
public class BusObjMsgObject extends MsgObject implements WIPObject, SequencedElement
{
	private static final String MSG_TOKEN = "BusObjMsgObject";
	private static final String TRAN_MSG_TOKEN = "TransactionBusObjMsgObject";

	private String tag;
	private int status;
	private ReturnStatusDescriptor returnObj;
	private BusinessObject busObj;
	private BusinessObject lockObject;
	private WIPKey wipKey;
	private String uuid;
	private int wipObjectStatus = 1;
	private String wipObjectMessage;
	private Object wipQHandle;
	private EventSequencingDestination eventSequencingDestination;
	private MsgCookieContext cookieContext;
	private boolean tranObj;

	public BusObjMsgObject(String msg, String magicId)
	{
		super(msg, magicId, BusinessObject.BO_TOKEN);
	}

	public BusObjMsgObject(String msg, String magicId, String tag)
	{
		this(msg, magicId);
		this.tag = tag;
	}

	public BusObjMsgObject(BusinessObject bo, String magicId)
	{
		this(bo.toStringMessage().toString(), magicId);
		busObj = bo;
	}

	/**
	 * Rebuilds a message from the form written by serialize, a transaction message too.
	 */
	public BusObjMsgObject(StringMessage serialized) throws SerializationVersionFormatException
	{
		super(null, null, BusinessObject.BO_TOKEN);
		String token = serialized.nextToken();
		tranObj = TRAN_MSG_TOKEN.equals(token);
		if (!tranObj && !MSG_TOKEN.equals(token)) {
			throw new SerializationVersionFormatException(CxContext.msgs.generateMsg(88, 6, serialized.toString()));
		}
		magicId = nullable(serialized.nextToken());
		tag = nullable(serialized.nextToken());
		try {
			status = Integer.parseInt(serialized.nextToken());
		}
		catch (NumberFormatException e) {
			throw new SerializationVersionFormatException(CxContext.msgs.generateMsg(88, 6, serialized.toString()));
		}
		String ret = serialized.nextToken();
		if (!"null".equals(ret)) {
			returnObj = new ReturnStatusDescriptor(new StringMessage(ret));
		}
		msg = nullable(serialized.nextToken());
	}

	/**
	 * Returns the message as one string: cookie, tag, status, return status and body.
	 */
	public String serialize()
	{
		StringMessage out = new StringMessage();
		out.appendField(isTranObj() ? TRAN_MSG_TOKEN : MSG_TOKEN);
		out.appendField(magicId);
		out.appendField(tag);
		out.appendField(Integer.toString(status));
		out.appendField(returnObj == null ? null : returnObj.toStringMessage().toString());
		out.appendField((String) msg);
		return out.toString();
	}

	public void setMsg(String msg)
	{
		super.setMsg(msg);
		busObj = null;
	}

	public String getTag()
	{
		return tag;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public ReturnStatusDescriptor getReturnObj()
	{
		return returnObj;
	}

	public void setReturnObj(ReturnStatusDescriptor returnObj)
	{
		this.returnObj = returnObj;
	}

	/**
	 * The parsed cookie of an asynchronous reply.
	 */
	public MsgCookieContext getCookieContext()
	{
		return cookieContext;
	}

	public void setCookieContext(MsgCookieContext cookieContext)
	{
		this.cookieContext = cookieContext;
	}

	public boolean isTranObj()
	{
		return tranObj;
	}

	public boolean isRecoveredObj()
	{
		return false;
	}

	/**
	 * Builds a new business object from the body.
	 */
	public BusinessObject convertMsgObjtoBO() throws BusObjSpecNameNotFoundException, CxObjectInvalidAttrException
	{
		try {
			StringMessage body = new StringMessage((String) msg);
			return isTranObj() ? new TransactionBusinessObject(body) : new BusinessObject(body);
		}
		catch (SerializationVersionFormatException e) {
			throw new CxObjectInvalidAttrException(e.getExceptionObject());
		}
	}

	/**
	 * Returns the business object of the body, or null when the body does not parse. The object
	 * is built once and kept.
	 */
	public BusinessObject getBusinessObject()
	{
		if (busObj == null && msg != null) {
			try {
				busObj = convertMsgObjtoBO();
			}
			catch (Exception e) {
				return null;
			}
		}
		return busObj;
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
		return msg;
	}

	public Object getPersistentWIPObject()
	{
		return msg;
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

	public void setLockObject()
	{
		lockObject = getBusinessObject();
	}

	public void setLockObject(BusinessObject bo)
	{
		lockObject = bo;
	}

	/**
	 * The object sequencing locks on: the one set, else the business object of the body.
	 */
	public BusinessObject getLockObject()
	{
		return lockObject != null ? lockObject : getBusinessObject();
	}

	public int getEventSeqKey()
	{
		return wipKey == null ? 0 : wipKey.getEventSeqKey();
	}

	/**
	 * A message without a body, such as one being recovered, is an empty element.
	 */
	public boolean isEmptyElement()
	{
		return msg == null;
	}

	private static String nullable(String s)
	{
		return "null".equals(s) ? null : s;
	}
}
