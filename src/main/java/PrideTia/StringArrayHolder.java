package PrideTia;

/**
 * Holder class for : StringArray
 * 
 */
public final class StringArrayHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal StringArray value
     */
    public String value[] = null;

    /**
     * Default constructor
     */
    public StringArrayHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial StringArray initial value
     */
    public StringArrayHolder(String[] initial)
    {
        // The caller's array is kept by reference, not copied.
        value = initial;
    }

    /**
     * Read StringArray from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Uses StringArrayHelper, not WStringArrayHelper; the two are separate IDL types.
        value = PrideTia.StringArrayHelper.read( istream );
    }

    /**
     * Write StringArray into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // Writes through StringArrayHelper, so the encoding matches _read.
        PrideTia.StringArrayHelper.write( ostream, value );
    }

    /**
     * Return the StringArray TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return PrideTia.StringArrayHelper.type(  );
    }

}
