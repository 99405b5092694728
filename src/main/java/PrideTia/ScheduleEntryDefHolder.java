package PrideTia;

/**
 * Holder class for : ScheduleEntryDef
 * 
 */
public final class ScheduleEntryDefHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal ScheduleEntryDef value
     */
    public PrideTia.ScheduleEntryDef value = null;

    /**
     * Default constructor
     */
    public ScheduleEntryDefHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial ScheduleEntryDef initial value
     */
    public ScheduleEntryDefHolder(PrideTia.ScheduleEntryDef initial)
    {
        // Stores the reference as given; later changes to that object are seen by _write.
        value = initial;
    }

    /**
     * Read ScheduleEntryDef from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a new object; the previous one is not filled in place.
        value = PrideTia.ScheduleEntryDefHelper.read( istream );
    }

    /**
     * Write ScheduleEntryDef into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        PrideTia.ScheduleEntryDefHelper.write( ostream, value );
    }

    /**
     * Return the ScheduleEntryDef TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // Delegates so the holder and the helper always return the same TypeCode.
        return PrideTia.ScheduleEntryDefHelper.type(  );
    }

}
