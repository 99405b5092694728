package PrineVel.CwDBConnection;

/**
 * A pool of a user connection in the runtime entity configuration: the connections it is
 * guaranteed and whether connections of it are open.
 */
public class CwDBUserConnectionPool
{
    private int minAllocation;
    private boolean inUse;

    public CwDBUserConnectionPool(int minAllocation, boolean inUse)
    {
        this.minAllocation = minAllocation;
        this.inUse = inUse;
    }

    public int getMinAllocation()
    {
        return minAllocation;
    }

    public boolean getInUse()
    {
        return inUse;
    }
}
