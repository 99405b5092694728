package PrideTia;

/**
 * Holder class for : RoleBOAttr
 * 
 */
public final class RoleBOAttrHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal RoleBOAttr value
     */
    public PrideTia.RoleBOAttr value = null;

    /**
     * Default constructor
     */
    public RoleBOAttrHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial RoleBOAttr initial value
     */
    public RoleBOAttrHolder(PrideTia.RoleBOAttr initial)
    {
        // Stores the reference as given; no copy is made.
        value = initial;
    }

    /**
     * Read RoleBOAttr from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with the object read; any previous object is not updated in place.
        value = PrideTia.RoleBOAttrHelper.read( istream );
    }

    /**
     * Write RoleBOAttr into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        PrideTia.RoleBOAttrHelper.write( ostream, value );
    }

    /**
     * Return the RoleBOAttr TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // Reports the same TypeCode as RoleBOAttrHelper, so holder and helper always agree.
        return PrideTia.RoleBOAttrHelper.type(  );
    }

}
