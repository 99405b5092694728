package PrideTia;

/**
 * Holder class for : StoredProcedureSpecification
 * 
 */
public final class StoredProcedureSpecificationHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal StoredProcedureSpecification value
     */
    public PrideTia.StoredProcedureSpecification value = null;

    /**
     * Default constructor
     */
    public StoredProcedureSpecificationHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial StoredProcedureSpecification initial value
     */
    public StoredProcedureSpecificationHolder(PrideTia.StoredProcedureSpecification initial)
    {
        // Keeps the given reference, so changes made to that object afterwards are seen by _write.
        value = initial;
    }

    /**
     * Read StoredProcedureSpecification from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a new object read from the stream; the previous object is not
        // updated.
        value = PrideTia.StoredProcedureSpecificationHelper.read( istream );
    }

    /**
     * Write StoredProcedureSpecification into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        PrideTia.StoredProcedureSpecificationHelper.write( ostream, value );
    }

    /**
     * Return the StoredProcedureSpecification TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // Delegates so the holder and helper always return the identical TypeCode for this type.
        return PrideTia.StoredProcedureSpecificationHelper.type(  );
    }

}
