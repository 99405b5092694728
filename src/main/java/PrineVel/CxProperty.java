package PrineVel;

import java.util.Vector;

/**
 * A named configuration property of a connector. A property holds zero or more string values
 * and may contain child properties.
 */
public class CxProperty
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    private final String name;
    private final Vector values = new Vector();
    private final Vector children = new Vector();

    public CxProperty(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void addValue(String value)
    {
        values.addElement(value);
    }

    /**
     * The values in the order they were added.
     */
    public Vector getValues()
    {
        return values;
    }

    /**
     * Null when the property has no value.
     */
    public String getFirstValue()
    {
        return values.isEmpty() ? null : (String) values.firstElement();
    }

    public void addChildProperty(CxProperty child)
    {
        children.addElement(child);
    }

    public Vector getChildProperties()
    {
        return children;
    }
}
