package PrideTia;

/**
 * Holder class for : VersionRelatedInformation
 * 
 */
public final class VersionRelatedInformationHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal VersionRelatedInformation value
     */
    public PrideTia.VersionRelatedInformation value = null;

    /**
     * Default constructor
     */
    public VersionRelatedInformationHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial VersionRelatedInformation initial value
     */
    public VersionRelatedInformationHolder(PrideTia.VersionRelatedInformation initial)
    {
        // Keeps the given reference; changes made to that object later are seen by _write.
        value = initial;
    }

    /**
     * Read VersionRelatedInformation from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a new object read from the stream; the previous object is not
        // updated.
        value = PrideTia.VersionRelatedInformationHelper.read( istream );
    }

    /**
     * Write VersionRelatedInformation into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        PrideTia.VersionRelatedInformationHelper.write( ostream, value );
    }

    /**
     * Return the VersionRelatedInformation TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // Delegates so the holder and helper always report the same TypeCode for this type.
        return PrideTia.VersionRelatedInformationHelper.type(  );
    }

}
