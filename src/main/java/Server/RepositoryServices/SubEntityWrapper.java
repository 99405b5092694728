/*
 * Keeps two parallel vectors, one of sub-entities and one of their statuses, kept the same length
 * because every add and remove touches both at the same index. Index-based methods read or change
 * one entry; the methods without an index act on the last entry.
 */
package Server.RepositoryServices;

import java.util.Vector;

/**
 * The sub-entities of a repository entity, each with its status: 1 as read from the
 * repository, 2 added, 3 deleted. setDelegate appends an entry; setStatus(int) sets the
 * status of the entry appended last.
 */
public class SubEntityWrapper
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static int STATUS_STORED = 1;

    /**
     * Entry i here pairs with entry i in statuses.
     */
    private Vector delegates = new Vector();
    private Vector statuses = new Vector();

    public SubEntityWrapper(Object delegate)
    {
        this(delegate, STATUS_STORED);
    }

    public SubEntityWrapper(Object delegate, int status)
    {
        delegates.addElement(delegate);
        statuses.addElement(new Integer(status));
    }

    public void setDelegate(Object delegate)
    {
        delegates.addElement(delegate);
        statuses.addElement(new Integer(STATUS_STORED));
    }

    public Object getDelegate()
    {
        // Returns null on an empty wrapper, where getDelegate(int) throws instead.
        return delegates.isEmpty() ? null : delegates.lastElement();
    }

    public Object getDelegate(int index)
    {
        return delegates.elementAt(index);
    }

    public void setStatus(int status)
    {
        // On an empty wrapper this does nothing rather than throw.
        if (!statuses.isEmpty())
            statuses.setElementAt(new Integer(status), statuses.size() - 1);
    }

    public void setStatus(int status, int index)
    {
        statuses.setElementAt(new Integer(status), index);
    }

    public int getStatus(int index)
    {
        return ((Integer) statuses.elementAt(index)).intValue();
    }

    public void remove(int index)
    {
        // Both are removed so later entries stay paired; removing index 0 of three shifts entries
        // 1 and 2 to 0 and 1 in both vectors.
        delegates.removeElementAt(index);
        statuses.removeElementAt(index);
    }

    public int size()
    {
        return delegates.size();
    }
}
