package PrineVel;

/**
 * A key attribute name with its value, as kept for a failed event.
 */
public class CxAttrNameValueString
{
	public String keyName;
	public String keyValue;
}
