package PrineVel;

/**
 * Holds one reference, so a method can pass a result back through its argument.
 */
public class CxPointer
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    public Object value;

    public CxPointer()
    {
        value = null;
    }

    public CxPointer(Object value)
    {
        this.value = value;
    }
}
