package Connector;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TempPersistentEntityException;
import PrineVel.Exceptions.TransportException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.WIPServices.WIPTran;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The requests of collaborations to receive the next inbound event of a business object (a
 * "receive inbound" consume): each waits, under its UUID, for an event of the same business
 * object and verb whose matching attributes have the request's values.
 */
public class ReceiveInboundManager
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private BusObjManager theBom;
	private final Map requests = new LinkedHashMap();

	public ReceiveInboundManager(BusObjManager bom)
	{
		theBom = bom;
	}

	private static class Request
	{
		String uuid;
		BusinessObject template;
		Vector matchingAttributes;
	}

	/** After a new connection to the agent, the pending requests' subscriptions are posted again. */
	public void init() throws TempPersistentEntityException, TransportException
	{
		List pending;
		synchronized (requests) {
			pending = new ArrayList(requests.values());
		}
		for (Iterator it = pending.iterator(); it.hasNext();) {
			Request r = (Request) it.next();
			theBom.addAgentSubscriptionInfo(r.template.getName(), r.template.getVerb(), true, 0);
		}
	}

	public void addRecieveInboundEvent(String uuid, BusinessObject template, Vector matchingAttributes)
		throws InterchangeExceptions
	{
		Request r = new Request();
		r.uuid = uuid;
		r.template = template;
		r.matchingAttributes = matchingAttributes;
		synchronized (requests) {
			requests.put(uuid, r);
		}
	}

	/**
	 * The responses for the requests this event satisfies: one delivery item a request, carrying
	 * its UUID. The satisfied requests are removed.
	 */
	public List deliverReceiveInboundEvents(WIPTran tran, PersistentSession session, BusinessObject event, DeliveryItem item)
	{
		List responses = new ArrayList();
		synchronized (requests) {
			for (Iterator it = requests.values().iterator(); it.hasNext();) {
				Request r = (Request) it.next();
				if (!matches(r, event))
					continue;
				DeliveryItem response = new DeliveryItem(theBom, event, 0);
				response.setUUID(r.uuid);
				responses.add(response);
				it.remove();
			}
		}
		return responses;
	}

	private boolean matches(Request r, BusinessObject event)
	{
		if (!r.template.getName().equals(event.getName()))
			return false;
		if (r.template.getVerb() != null && !r.template.getVerb().equals(event.getVerb()))
			return false;
		if (r.matchingAttributes == null)
			return true;
		try {
			for (int i = 0; i < r.matchingAttributes.size(); i++) {
				String attr = (String) r.matchingAttributes.elementAt(i);
				Object want = r.template.getAttrValue(attr);
				Object got = event.getAttrValue(attr);
				if (want == null ? got != null : !want.equals(got))
					return false;
			}
		}
		catch (Exception e) {
			CxContext.log.logMsg(e.getMessage());
			return false;
		}
		return true;
	}
}
