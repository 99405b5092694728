package PrideTia;

/**
 * Holder class for : StateChangeValues
 * 
 */
public final class StateChangeValuesHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal StateChangeValues value
     */
    public PrideTia.StateChangeValues value = null;

    /**
     * Default constructor
     */
    public StateChangeValuesHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial StateChangeValues initial value
     */
    public StateChangeValuesHolder(PrideTia.StateChangeValues initial)
    {
        // Keeps the given reference; no copy is made.
        value = initial;
    }

    /**
     * Read StateChangeValues from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a new object read from the stream; the old object is left untouched.
        value = PrideTia.StateChangeValuesHelper.read( istream );
    }

    /**
     * Write StateChangeValues into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        PrideTia.StateChangeValuesHelper.write( ostream, value );
    }

    /**
     * Return the StateChangeValues TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // Delegates so the holder and helper always agree on the TypeCode reported for this value.
        return PrideTia.StateChangeValuesHelper.type(  );
    }

}
