/*
 * Marshals IReposRelationshipDefinitionArray, an unbounded sequence of
 * IReposRelationshipDefinition references, as a 32-bit count followed by each element written
 * through IReposRelationshipDefinitionHelper. insert and extract move an array in and out of an
 * Any, and type builds a TypeCode that aliases a sequence of the element type.
 */
package PrideTia;

// ----------------------------------------------------------------------
//  Helper class for : IReposRelationshipDefinitionArray 
// ----------------------------------------------------------------------
abstract public class IReposRelationshipDefinitionArrayHelper
{
    private static String  _id = "IDL:PrideTia/IReposRelationshipDefinitionArray:1.0";

    public static void insert (org.omg.CORBA.Any a, IReposRelationshipDefinition[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static IReposRelationshipDefinition[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            // Built from the inside out: the element TypeCode, then a sequence of it with bound 0
            // (unbounded), then an alias that gives the sequence this array's repository ID and
            // name.
            __typeCode = IReposRelationshipDefinitionHelper.type ();
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (IReposRelationshipDefinitionArrayHelper.id (), "IReposRelationshipDefinitionArray",__typeCode);
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static IReposRelationshipDefinition[] read (org.omg.CORBA.portable.InputStream istream)
    {
        IReposRelationshipDefinition value[] = null;
        // The count read from the stream sizes the array directly: 0 gives an empty array, and a
        // negative count makes the allocation throw NegativeArraySizeException.
        int _len0 = istream.read_long ();
        value = new IReposRelationshipDefinition[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = IReposRelationshipDefinitionHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, IReposRelationshipDefinition[] value)
    {
        // value must not be null, because value.length is read first; for example, a 3-element
        // array writes 3 and then three references.
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            IReposRelationshipDefinitionHelper.write (ostream, value[_i0]);
    }

} // class IReposRelationshipDefinitionArrayHelper
