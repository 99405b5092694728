package PrideTia;

/**
 * Helper class for : RoleBOAttrArray
 * 
 */
abstract public class RoleBOAttrArrayHelper
{
	/**
	 * Repository ID carried in the alias TypeCode; peers match on this exact string, so changing
	 * it breaks type matching.
	 */
	private static String _id = "IDL:PrideTia/RoleBOAttrArray:1.0";
    /**
     * Insert RoleBOAttrArray into an any
     * @param any an any
     * @param value RoleBOAttrArray value
     */
    public static void insert(org.omg.CORBA.Any any, PrideTia.RoleBOAttr[] value)
    {
        // The value is first marshalled into a scratch stream and then copied into the any.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream(  );
        // The any's type is set before its contents, so it holds the alias TypeCode rather than a
        // bare sequence.
        any.type( type(  ) );
        write( out, value );
        any.read_value( out.create_input_stream(), type(  ) );
    }

    /**
     * Extract RoleBOAttrArray from an any
     * @param any an any
     * @return the extracted RoleBOAttrArray value
     */
    public static PrideTia.RoleBOAttr[] extract(org.omg.CORBA.Any any)
    {
        // No TypeCode check is made; whatever the any holds is read as this sequence.
        return read( any.create_input_stream(  ) );
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    /**
     * Return the RoleBOAttrArray TypeCode
     * @return a TypeCode
     */
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        // Built lazily once; synchronized so concurrent first callers don't race on the field.
        if ( __typeCode == null )
        {
            __typeCode = PrideTia.RoleBOAttrHelper.type(  );
            // Bound 0 means an unbounded sequence.
            __typeCode = org.omg.CORBA.ORB.init(  ).create_sequence_tc( 0, __typeCode );
            // The alias adds the RoleBOAttrArray name and ID around the sequence TypeCode.
            __typeCode = org.omg.CORBA.ORB.init(  ).create_alias_tc( PrideTia.RoleBOAttrArrayHelper.id(  ), "RoleBOAttrArray", __typeCode );
        }
        return __typeCode;
    }

    /**
     * Return the RoleBOAttrArray IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }

    /**
     * Read RoleBOAttrArray from a marshalled stream
     * @param istream the input stream
     * @return the read RoleBOAttrArray value
     */
    public static PrideTia.RoleBOAttr[] read(org.omg.CORBA.portable.InputStream istream)
    {
        PrideTia.RoleBOAttr value[] = null;
        // Length prefix comes first; zero gives an empty array and a negative value makes the
        // allocation throw.
        int _len0 = istream.read_long(  );
        value = new PrideTia.RoleBOAttr[_len0];
        for ( int _o1 = 0; _o1 < value.length; ++_o1 )
            value[_o1] = PrideTia.RoleBOAttrHelper.read( istream );
        return value;
    }

    /**
     * Write RoleBOAttrArray into a marshalled stream
     * @param ostream the output stream
     * @param value RoleBOAttrArray value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, PrideTia.RoleBOAttr[] value)
    {
        // Length goes before the elements, matching read; a null array throws here.
        ostream.write_long( value.length );
        for ( int _i0 = 0; _i0 < value.length; ++_i0 )
            PrideTia.RoleBOAttrHelper.write( ostream, value[_i0] );
    }

}
