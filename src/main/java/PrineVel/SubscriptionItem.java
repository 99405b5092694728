package PrineVel;

import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.WIPServices.WIPQueue;

/**
 * One subscription of a subscriber to a business object spec and verb: the subject is an object
 * of that spec carrying the verb. Deliveries for the subscriber go to its work-in-progress queue.
 */
public class SubscriptionItem
{
	/** Status of a subscription that takes deliveries now. */
	public static final int SUBSCRIBED = 2;

	/** Status of a subscription whose deliveries are held for later. */
	public static final int SUBSCRIBED_FOR_LATER = 4;

	private BusObjSubscriber subscriber;
	private BusinessObject subject;
	private WIPQueue wipQ;
	private int perfTraceLevel = 0;
	private int status = SUBSCRIBED;

	public SubscriptionItem()
	{
	}

	public SubscriptionItem(BusObjSubscriber subscriber, BusinessObject subject)
	{
		this.subscriber = subscriber;
		this.subject = subject;
	}

	/**
	 * Makes the subject an object of the named spec with the given verb.
	 */
	public void setSubject(String specName, CxVersion version, String verb) throws InterchangeExceptions
	{
		BusinessObject bo = new BusinessObject(specName, version);
		bo.setVerb(verb);
		subject = bo;
	}

	public void setSubject(BusinessObject subject)
	{
		this.subject = subject;
	}

	public BusinessObject getSubject()
	{
		return subject;
	}

	public String getSubjectName()
	{
		return subject == null ? null : subject.getName();
	}

	public String getSubjectVerb()
	{
		return subject == null ? null : subject.getVerb();
	}

	public BusObjSubscriber getSubscriber()
	{
		return subscriber;
	}

	public void setSubscriber(BusObjSubscriber subscriber)
	{
		this.subscriber = subscriber;
	}

	public WIPQueue getWIPQ()
	{
		return wipQ;
	}

	public void setWIPQ(WIPQueue wipQ)
	{
		this.wipQ = wipQ;
	}

	public int getPerfTraceLevel()
	{
		return perfTraceLevel;
	}

	public void setPerfTraceLevel(int level)
	{
		perfTraceLevel = level;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public String dump()
	{
		return "SubscriptionItem: subscriber = " + (subscriber == null ? null : subscriber.getName())
			+ ", subject = " + getSubjectName() + "." + getSubjectVerb() + ", status = " + status;
	}
}
