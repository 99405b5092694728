package PrineVel;

/**
 * What event recovery reads for one persisted event: its queue index, its event sequencing key and
 * the message context (moniker) of the persisted business object, if any.
 */
public class RecoveryData
{
	private int queueIndex;
	private int eventSeqKey;
	private byte[] msgContext;

	public RecoveryData(int queueIndex, int eventSeqKey, byte[] msgContext)
	{
		this.queueIndex = queueIndex;
		this.eventSeqKey = eventSeqKey;
		this.msgContext = msgContext;
	}

	public int getQueueIndex()
	{
		return queueIndex;
	}

	public int getEventSeqKey()
	{
		return eventSeqKey;
	}

	public byte[] getMsgContext()
	{
		return msgContext;
	}
}
