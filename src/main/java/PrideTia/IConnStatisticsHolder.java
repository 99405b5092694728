package PrideTia;

/**
 * Carrier for an IConnStatistics reference in out and inout parameters; value starts null.
 */
public final class IConnStatisticsHolder	
    implements org.omg.CORBA.portable.Streamable
{
    //
    // Instance Variables
    //
    public PrideTia.IConnStatistics value = null;
    //
    // Constructors
    //

    // 
    // Default constructor
    // 
    public IConnStatisticsHolder()
    {
    }

    //
    // Constructor for argument
    //
    // @param initial
    //
    public IConnStatisticsHolder (final PrideTia.IConnStatistics initial)
    {
        value = initial;
    }

    //
    // Read an instance of this class from CDR Stream
    //
    // @param CDR input stream
    //
    public void _read (final org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with the decoded reference, which is null if the stream held a null
        // reference.
        value = IConnStatisticsHelper.read (in);
    }

    //
    // Write an instance of this class to CDR Stream
    //
    // @param CDR output stream
    //
    public void _write (final org.omg.CORBA.portable.OutputStream _out)
    {
        IConnStatisticsHelper.write (_out, value);
    }

    //
    // Type Code for this helper class
    //
    public org.omg.CORBA.TypeCode _type ()
    {
        return IConnStatisticsHelper.type ();
    }

}
