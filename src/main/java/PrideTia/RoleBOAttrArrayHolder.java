package PrideTia;

/**
 * Holder class for : RoleBOAttrArray
 * 
 */
public final class RoleBOAttrArrayHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal RoleBOAttrArray value
     */
    public PrideTia.RoleBOAttr value[] = null;

    /**
     * Default constructor
     */
    public RoleBOAttrArrayHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial RoleBOAttrArray initial value
     */
    public RoleBOAttrArrayHolder(PrideTia.RoleBOAttr[] initial)
    {
        // Keeps the caller's array itself, not a copy, so later changes to it show up in _write.
        value = initial;
    }

    /**
     * Read RoleBOAttrArray from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a newly allocated array; the old array is left untouched.
        value = PrideTia.RoleBOAttrArrayHelper.read( istream );
    }

    /**
     * Write RoleBOAttrArray into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // A null value throws, because the helper reads its length.
        PrideTia.RoleBOAttrArrayHelper.write( ostream, value );
    }

    /**
     * Return the RoleBOAttrArray TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return PrideTia.RoleBOAttrArrayHelper.type(  );
    }

}
