package PrineVel;

import java.util.Collection;
import java.util.Vector;

/**
 * The vector used throughout the product for parameter lists and result sets.
 */
public class CxVector extends Vector
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    public CxVector()
    {
        super();
    }

    public CxVector(int initialCapacity)
    {
        super(initialCapacity);
    }

    public CxVector(int initialCapacity, int capacityIncrement)
    {
        super(initialCapacity, capacityIncrement);
    }

    public CxVector(Collection c)
    {
        super(c);
    }
}
