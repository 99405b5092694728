package PrideTia;

/**
 * Carrier for an IConnectorAgent reference in out and inout parameters; value starts null.
 */
public final class IConnectorAgentHolder
    implements org.omg.CORBA.portable.Streamable
{
    //
    // Instance Variables
    //
    public PrideTia.IConnectorAgent value = null;
    //
    // Constructors
    //

    //
    // Default constructor
    //
    public IConnectorAgentHolder()
    {
    }

    //
    // Constructor for argument
    //
    // @param initial
    //
    public IConnectorAgentHolder (final PrideTia.IConnectorAgent initial)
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
        // Replaces value with the decoded reference, which is null when the stream held a null
        // reference.
        value = IConnectorAgentHelper.read (in);
    }

    //
    // Write an instance of this class to CDR Stream
    //
    // @param CDR output stream
    //
    public void _write (final org.omg.CORBA.portable.OutputStream _out)
    {
        IConnectorAgentHelper.write (_out, value);
    }

    //
    // Type Code for this helper class
    //
    public org.omg.CORBA.TypeCode _type ()
    {
        return IConnectorAgentHelper.type ();
    }

}
