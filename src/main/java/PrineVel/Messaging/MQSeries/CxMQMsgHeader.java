package PrineVel.Messaging.MQSeries;

import PrineVel.CxVersion;
import PrineVel.Messaging.CxMsgHeader;

/**
 * The header of a message-queue message: the common header plus the version of the message
 * format, which decides how the body was written.
 */
public class CxMQMsgHeader extends CxMsgHeader
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	public CxVersion formatVersion;

	public CxMQMsgHeader(int type, CxVersion formatVersion, String name, CxVersion version, String id)
	{
		super(type, name, version, id);
		this.formatVersion = formatVersion;
	}
}
