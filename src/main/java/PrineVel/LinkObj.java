package PrineVel;

/**
 * A node of a doubly linked list (LinkHeader), naming the object it stands for.
 */
public class LinkObj
{
	String name;
	LinkObj prev;
	LinkObj next;
	LinkHeader owner;

	public LinkObj(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
