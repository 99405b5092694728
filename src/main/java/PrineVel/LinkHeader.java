package PrineVel;

/**
 * Head of a doubly linked list of LinkObj nodes; a node is in at most one list.
 */
public class LinkHeader
{
	private LinkObj first;
	private LinkObj last;
	private int count = 0;

	public synchronized void addToList(LinkObj obj)
	{
		if (obj.owner != null) {
			obj.owner.delink(obj);
		}
		obj.prev = last;
		obj.next = null;
		if (last == null) {
			first = obj;
		}
		else {
			last.next = obj;
		}
		last = obj;
		obj.owner = this;
		count++;
	}

	public synchronized void delink(LinkObj obj)
	{
		if (obj == null || obj.owner != this) {
			return;
		}
		if (obj.prev == null) {
			first = obj.next;
		}
		else {
			obj.prev.next = obj.next;
		}
		if (obj.next == null) {
			last = obj.prev;
		}
		else {
			obj.next.prev = obj.prev;
		}
		obj.prev = null;
		obj.next = null;
		obj.owner = null;
		count--;
	}

	public synchronized int size()
	{
		return count;
	}
}
