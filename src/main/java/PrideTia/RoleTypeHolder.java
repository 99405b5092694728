package PrideTia;

/**
 * Holder class for : RoleType
 * 
 */
public final class RoleTypeHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal RoleType value
     */
    public PrideTia.RoleType value = null;

    /**
     * Default constructor
     */
    public RoleTypeHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial RoleType initial value
     */
    public RoleTypeHolder(PrideTia.RoleType initial)
    {
        // Holds the given reference; changes made to that object after construction are seen by
        // _write.
        value = initial;
    }

    /**
     * Read RoleType from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Overwrites value with a new object read from the stream.
        value = PrideTia.RoleTypeHelper.read( istream );
    }

    /**
     * Write RoleType into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        PrideTia.RoleTypeHelper.write( ostream, value );
    }

    /**
     * Return the RoleType TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // Delegates so the holder and the helper always report the same TypeCode.
        return PrideTia.RoleTypeHelper.type(  );
    }

}
