package PrideTia;

/**
 * Helper class for : WStringArray
 * 
 */
abstract public class WStringArrayHelper
{
	/**
	 * Repository ID carried in the alias TypeCode; peers match on this exact string.
	 */
	private static String _id = "IDL:PrideTia/WStringArray:1.0";
    /**
     * Insert WStringArray into an any
     * @param any an any
     * @param value WStringArray value
     */
    public static void insert(org.omg.CORBA.Any any, String[] value)
    {
        // The value is marshalled into a scratch stream, then copied into the any.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream(  );
        // Type is set first, so the any carries the alias TypeCode.
        any.type( type(  ) );
        write( out, value );
        any.read_value( out.create_input_stream(), type(  ) );
    }

    /**
     * Extract WStringArray from an any
     * @param any an any
     * @return the extracted WStringArray value
     */
    public static String[] extract(org.omg.CORBA.Any any)
    {
        // No TypeCode check; the contents are read as a wide-string sequence.
        return read( any.create_input_stream(  ) );
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    /**
     * Return the WStringArray TypeCode
     * @return a TypeCode
     */
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        // Built once on first use; synchronized to avoid a race between first callers.
        if ( __typeCode == null )
        {
            // Bound 0 makes both the wide string and the sequence unbounded.
            __typeCode = org.omg.CORBA.ORB.init(  ).create_wstring_tc( 0 );
            __typeCode = org.omg.CORBA.ORB.init(  ).create_sequence_tc( 0, __typeCode );
            __typeCode = org.omg.CORBA.ORB.init(  ).create_alias_tc( PrideTia.WStringArrayHelper.id(  ), "WStringArray", __typeCode );
        }
        return __typeCode;
    }

    /**
     * Return the WStringArray IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }

    /**
     * Read WStringArray from a marshalled stream
     * @param istream the input stream
     * @return the read WStringArray value
     */
    public static String[] read(org.omg.CORBA.portable.InputStream istream)
    {
        String value[] = null;
        // Length prefix first; 0 yields an empty array and a negative value makes the allocation
        // throw.
        int _len0 = istream.read_long(  );
        value = new String[_len0];
        for ( int _o1 = 0; _o1 < value.length; ++_o1 )
            value[_o1] = istream.read_wstring(  );
        return value;
    }

    /**
     * Write WStringArray into a marshalled stream
     * @param ostream the output stream
     * @param value WStringArray value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, String[] value)
    {
        // Elements are written as wide strings, matching read; switching to write_string would
        // break the encoding peers expect.
        ostream.write_long( value.length );
        for ( int _i0 = 0; _i0 < value.length; ++_i0 )
            ostream.write_wstring( value[_i0] );
    }

}
