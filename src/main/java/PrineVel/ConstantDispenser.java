package PrineVel;

import PrineVel.Exceptions.UnsupportedConstantException;

/**
 * Translates between the names of a set of constants and their numbers: the name at index i of
 * the table has the number i. A null entry leaves its number unused.
 */
public class ConstantDispenser
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    private final String[] names;

    public ConstantDispenser(String[] names)
    {
        this.names = names;
    }

    /**
     * The number of the named constant, matched in any case.
     */
    public int type2int(String name) throws UnsupportedConstantException
    {
        if (name != null)
        {
            for (int i = 0; i < names.length; i++)
            {
                if (names[i] != null && names[i].equalsIgnoreCase(name))
                    return i;
            }
        }
        throw new UnsupportedConstantException(CxContext.message(98, 6, String.valueOf(name)));
    }

    /**
     * The name of the constant, or null for a number the table lacks.
     */
    public String int2type(int type)
    {
        return (type >= 0 && type < names.length) ? names[type] : null;
    }
}
