package PrideTia;

/**
 * Holder class for : ScheduleEntryDefArray
 * 
 */
public final class ScheduleEntryDefArrayHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal ScheduleEntryDefArray value
     */
    public PrideTia.ScheduleEntryDef value[] = null;

    /**
     * Default constructor
     */
    public ScheduleEntryDefArrayHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial ScheduleEntryDefArray initial value
     */
    public ScheduleEntryDefArrayHolder(PrideTia.ScheduleEntryDef[] initial)
    {
        // The caller's array is kept by reference, not copied, so later edits to it are written.
        value = initial;
    }

    /**
     * Read ScheduleEntryDefArray from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a freshly allocated array; the previous array is not modified.
        value = PrideTia.ScheduleEntryDefArrayHelper.read( istream );
    }

    /**
     * Write ScheduleEntryDefArray into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // A null value throws, since the helper reads value.length.
        PrideTia.ScheduleEntryDefArrayHelper.write( ostream, value );
    }

    /**
     * Return the ScheduleEntryDefArray TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return PrideTia.ScheduleEntryDefArrayHelper.type(  );
    }

}
