package PrideTia;

/**
 * Helper class for : ScheduleEntryDefArray
 * 
 */
abstract public class ScheduleEntryDefArrayHelper
{
	/**
	 * Repository ID carried in the alias TypeCode; peers match on this exact string.
	 */
	private static String _id = "IDL:PrideTia/ScheduleEntryDefArray:1.0";
    /**
     * Insert ScheduleEntryDefArray into an any
     * @param any an any
     * @param value ScheduleEntryDefArray value
     */
    public static void insert(org.omg.CORBA.Any any, PrideTia.ScheduleEntryDef[] value)
    {
        // The value is marshalled into a scratch stream, then copied into the any.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream(  );
        // The any's type is set first, so it carries the alias TypeCode and not a bare sequence.
        any.type( type(  ) );
        write( out, value );
        any.read_value( out.create_input_stream(), type(  ) );
    }

    /**
     * Extract ScheduleEntryDefArray from an any
     * @param any an any
     * @return the extracted ScheduleEntryDefArray value
     */
    public static PrideTia.ScheduleEntryDef[] extract(org.omg.CORBA.Any any)
    {
        // No TypeCode check is made; the any's contents are read as this sequence.
        return read( any.create_input_stream(  ) );
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    /**
     * Return the ScheduleEntryDefArray TypeCode
     * @return a TypeCode
     */
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        // Built once on first use; synchronized so concurrent first callers don't both build it.
        if ( __typeCode == null )
        {
            __typeCode = PrideTia.ScheduleEntryDefHelper.type(  );
            // Bound 0 means an unbounded sequence.
            __typeCode = org.omg.CORBA.ORB.init(  ).create_sequence_tc( 0, __typeCode );
            // The alias wraps the sequence with the ScheduleEntryDefArray name and ID.
            __typeCode = org.omg.CORBA.ORB.init(  ).create_alias_tc( PrideTia.ScheduleEntryDefArrayHelper.id(  ), "ScheduleEntryDefArray", __typeCode );
        }
        return __typeCode;
    }

    /**
     * Return the ScheduleEntryDefArray IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }

    /**
     * Read ScheduleEntryDefArray from a marshalled stream
     * @param istream the input stream
     * @return the read ScheduleEntryDefArray value
     */
    public static PrideTia.ScheduleEntryDef[] read(org.omg.CORBA.portable.InputStream istream)
    {
        PrideTia.ScheduleEntryDef value[] = null;
        // Length prefix is read first; 0 gives an empty array and a negative value makes the
        // allocation throw.
        int _len0 = istream.read_long(  );
        value = new PrideTia.ScheduleEntryDef[_len0];
        for ( int _o1 = 0; _o1 < value.length; ++_o1 )
            value[_o1] = PrideTia.ScheduleEntryDefHelper.read( istream );
        return value;
    }

    /**
     * Write ScheduleEntryDefArray into a marshalled stream
     * @param ostream the output stream
     * @param value ScheduleEntryDefArray value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, PrideTia.ScheduleEntryDef[] value)
    {
        // Length precedes the elements, the same order read expects; a null array throws here.
        ostream.write_long( value.length );
        for ( int _i0 = 0; _i0 < value.length; ++_i0 )
            PrideTia.ScheduleEntryDefHelper.write( ostream, value[_i0] );
    }

}
