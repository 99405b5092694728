package PrineVel;

/**
 * The root of the product's data objects. The dump format writes a null value as
 * DUMP_FORMAT_NULL and an empty string as DUMP_FORMAT_BLANK.
 */
public abstract class PrineVelObjectBase
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    public static final String DUMP_FORMAT_NULL  = "CxIgnore";
    public static final String DUMP_FORMAT_BLANK = "CxBlank";

    /**
     * The object in the string form that agents and the server exchange.
     */
    public abstract Object toStringMessage();
}
