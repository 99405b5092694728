package PrideTia;

/**
 * Carrier for an IConnStatus reference in out and inout parameters; value starts null.
 */
public final class IConnStatusHolder
    implements org.omg.CORBA.portable.Streamable
{
    //
    // Instance Variables
    //
    public PrideTia.IConnStatus value = null;
    //
    // Constructors
    //

    //
    // Default constructor
    //
    public IConnStatusHolder()
    {
    }

    //
    // Constructor for argument
    //
    // @param initial
    //
    public IConnStatusHolder (final PrideTia.IConnStatus initial)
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
        // Overwrites value with the decoded reference, which may be null.
        value = IConnStatusHelper.read (in);
    }

    //
    // Write an instance of this class to CDR Stream
    //
    // @param CDR output stream
    //
    public void _write (final org.omg.CORBA.portable.OutputStream _out)
    {
        IConnStatusHelper.write (_out, value);
    }

    //
    // Type Code for this helper class
    //
    public org.omg.CORBA.TypeCode _type ()
    {
        return IConnStatusHelper.type ();
    }

}
