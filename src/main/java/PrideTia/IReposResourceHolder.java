package PrideTia;

/**
 * Holder class for : IReposResource
 */
public final class IReposResourceHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal IReposResource value
     */
    public PrideTia.IReposResource value;

    /**
     * Default constructor
     */
    public IReposResourceHolder()
    {
        // Carries an IReposResource through out and inout parameters. The value stays null until
        // it is set or read.
        value = null;
    }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public IReposResourceHolder (IReposResource initial)
    {
        value = initial;
    }

    /**
     * Read IReposResource from the stream.
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces the current value with the reference read through the helper, which narrows it
        // to IReposResource.
        value = IReposResourceHelper.read(istream);
    }

    /**
     * Write IReposResource to the stream.
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        IReposResourceHelper.write(ostream, value);
    }

    /**
     * Returns IReposResource type.
     * @return IReposResource type
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return IReposResourceHelper.type();
    }

} // class IReposResourceHolder
