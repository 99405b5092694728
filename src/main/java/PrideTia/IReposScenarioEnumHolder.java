package PrideTia;

/**
 * Holder class for : IReposScenarioEnum
 */
public final class IReposScenarioEnumHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal IReposScenarioEnum value
     */
    public PrideTia.IReposScenarioEnum value;

    /**
     * Default constructor
     */
    public IReposScenarioEnumHolder()
    {
        // Carries an IReposScenarioEnum through out and inout parameters. The value stays null
        // until it is set or read.
        value = null;
    }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public IReposScenarioEnumHolder (IReposScenarioEnum initial)
    {
        value = initial;
    }

    /**
     * Read IReposScenarioEnum from the stream.
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces the current value with the reference read through the helper, which narrows it
        // to IReposScenarioEnum.
        value = IReposScenarioEnumHelper.read(istream);
    }

    /**
     * Write IReposScenarioEnum to the stream.
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        IReposScenarioEnumHelper.write(ostream, value);
    }

    /**
     * Returns IReposScenarioEnum type.
     * @return IReposScenarioEnum type
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return IReposScenarioEnumHelper.type();
    }

} // class IReposScenarioEnumHolder
