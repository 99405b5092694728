package PrineVel;

import PrineVel.Exceptions.InterchangeExceptions;

/**
 * Joins a business object with its specification into one string for clients that show objects
 * they have no specification of (debugger, failed event tools), and reads such a string back.
 */
public class BusObjAndSpecSerializer
{
	/**
	 * Returns the specification's string form and the object's string form as one StringMessage,
	 * or "" for a null object.
	 */
	public static String serialize(BusinessObject bo)
	{
		if (bo == null) {
			return "";
		}
		StringMessage msg = new StringMessage();
		msg.appendField(bo.getSpecFor().toStringMessage().toString());
		msg.appendField(bo.toStringMessage().toString());
		return msg.toString();
	}

	/**
	 * Reads the object back; its specification is the one known to this server.
	 * @throws IllegalArgumentException the string is not a serialized object
	 */
	public static BusinessObject deSerialize(String serialized)
	{
		try {
			StringMessage msg = new StringMessage(serialized, true);
			msg.nextToken();
			return new BusinessObject(new StringMessage(msg.nextToken(), true));
		}
		catch (InterchangeExceptions e) {
			throw new IllegalArgumentException(e.getMessage());
		}
	}
}
