package PrineVel.Messaging;

import PrineVel.CxVersion;

/**
 * The header a transport reads before a message body: the message type (1 untyped, 2 business
 * object, 3 transaction business object), the message name, its version and its id.
 */
public class CxMsgHeader
{
	public int type;
	public String name;
	public CxVersion version;
	public String id;

	public CxMsgHeader(int type, String name, CxVersion version, String id)
	{
		this.type = type;
		this.name = name;
		this.version = version;
		this.id = id;
	}
}
