package PrineVel;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;

/**
 * A HashMap that can also hand out its keys and values as enumerations.
 */
public class CxHashMap extends HashMap
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    public CxHashMap()
    {
        super();
    }

    public CxHashMap(int initialCapacity)
    {
        super(initialCapacity);
    }

    /**
     * The enumeration walks a copy, so the map may change while it is read.
     */
    public Enumeration elements()
    {
        return Collections.enumeration(new CxVector(values()));
    }

    public Enumeration keys()
    {
        return Collections.enumeration(new CxVector(keySet()));
    }
}
