package PrineVel;

import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.SerializationVersionFormatException;

/**
 * A business object taking part in a transaction: the primary object together with a reference
 * object of the same spec. Its string form is the primary's followed by the reference's.
 */
public class TransactionBusinessObject extends BusinessObject
{
	private BusinessObject refBusObj;

	public TransactionBusinessObject(BusinessObject primary, BusinessObject ref)
		throws BusObjSpecNameNotFoundException
	{
		super(primary.getName());
		primary.copy(this);
		refBusObj = ref;
	}

	public TransactionBusinessObject(StringMessage msg)
		throws BusObjSpecNameNotFoundException, SerializationVersionFormatException, CxObjectInvalidAttrException
	{
		super(msg);
		refBusObj = new BusinessObject(msg);
	}

	public BusinessObject getRefBusObj()
	{
		return refBusObj;
	}

	/**
	 * Copies the reference object's attribute values, in attribute order, into the given array.
	 */
	public void getRefAttrValues(Object[] dest)
	{
		refBusObj.getAttrValues(dest);
	}

	public StringMessage toStringMessage()
	{
		StringMessage msg = super.toStringMessage();
		refBusObj.write(msg, true);
		return msg;
	}

	public Object clone()
	{
		TransactionBusinessObject copy = (TransactionBusinessObject) super.clone();
		copy.refBusObj = refBusObj == null ? null : (BusinessObject) refBusObj.clone();
		return copy;
	}
}
