package PrineVel.Messaging;

/**
 * A message carried by a transport: its body, the magic id (cookie) that ties a reply to its
 * request, and a name.
 */
public abstract class MsgObject
{
	protected Object msg;
	protected String magicId;
	protected String name;

	protected MsgObject(Object msg, String magicId, String name)
	{
		this.msg = msg;
		this.magicId = magicId;
		this.name = name;
	}

	public Object getMsg()
	{
		return msg;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}

	public String getMagicId()
	{
		return magicId;
	}

	public void setMagicId(String magicId)
	{
		this.magicId = magicId;
	}

	public String getName()
	{
		return name;
	}
}
