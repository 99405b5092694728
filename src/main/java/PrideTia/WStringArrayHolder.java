package PrideTia;

/**
 * Holder class for : WStringArray
 * 
 */
public final class WStringArrayHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal WStringArray value
     */
    public String value[] = null;

    /**
     * Default constructor
     */
    public WStringArrayHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial WStringArray initial value
     */
    public WStringArrayHolder(String[] initial)
    {
        // The caller's array is kept by reference, not copied.
        value = initial;
    }

    /**
     * Read WStringArray from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a newly allocated array; the old array is not changed.
        value = PrideTia.WStringArrayHelper.read( istream );
    }

    /**
     * Write WStringArray into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // A null value throws, since the helper reads value.length.
        PrideTia.WStringArrayHelper.write( ostream, value );
    }

    /**
     * Return the WStringArray TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return PrideTia.WStringArrayHelper.type(  );
    }

}
