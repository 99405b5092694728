package PrineVel;

import java.util.LinkedList;

/**
 * A first-in first-out queue on a linked list. dequeue can wait for an element.
 */
public class QueueLL
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    private final LinkedList list = new LinkedList();

    /**
     * The size the owner expects to keep; the queue does not refuse elements beyond it, the owner
     * checks size() itself.
     */
    private int maxSize;

    public QueueLL()
    {
        this(0);
    }

    public QueueLL(int maxSize)
    {
        this.maxSize = maxSize;
    }

    public synchronized void enqueue(Object element)
    {
        list.addLast(element);
        notifyAll();
    }

    /**
     * Puts the element in front, to be dequeued next.
     */
    public synchronized void enqueueAtHead(Object element)
    {
        list.addFirst(element);
        notifyAll();
    }

    /**
     * With wait, blocks until an element arrives; without, returns null on an empty queue.
     */
    public synchronized Object dequeue(boolean wait) throws InterruptedException
    {
        while (list.isEmpty())
        {
            if (!wait)
                return null;
            wait();
        }
        return list.removeFirst();
    }

    public synchronized boolean isEmpty()
    {
        return list.isEmpty();
    }

    public synchronized int size()
    {
        return list.size();
    }

    public synchronized void resetMaxSize(int maxSize)
    {
        this.maxSize = maxSize;
    }

    public synchronized void removeAllElements()
    {
        list.clear();
    }
}
