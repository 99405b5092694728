package PrideTia;

/**
 * Holder class for : TableSpecification
 * 
 */
public final class TableSpecificationHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal TableSpecification value
     */
    public PrideTia.TableSpecification value = null;

    /**
     * Default constructor
     */
    public TableSpecificationHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial TableSpecification initial value
     */
    public TableSpecificationHolder(PrideTia.TableSpecification initial)
    {
        // Keeps the given reference; no copy is made, so later changes are seen by _write.
        value = initial;
    }

    /**
     * Read TableSpecification from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a new object from the stream; the prior object is left untouched.
        value = PrideTia.TableSpecificationHelper.read( istream );
    }

    /**
     * Write TableSpecification into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        PrideTia.TableSpecificationHelper.write( ostream, value );
    }

    /**
     * Return the TableSpecification TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // Delegates so the holder and helper always agree on the TypeCode for this value.
        return PrideTia.TableSpecificationHelper.type(  );
    }

}
