package PrideTia;

/**
 * Holder class for : IReposScenario
 */
public final class IReposScenarioHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal IReposScenario value
     */
    public PrideTia.IReposScenario value;

    /**
     * Default constructor
     */
    public IReposScenarioHolder()
    {
        // Carries an IReposScenario through out and inout parameters. The value stays null until
        // it is set or read.
        value = null;
    }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public IReposScenarioHolder (IReposScenario initial)
    {
        value = initial;
    }

    /**
     * Read IReposScenario from the stream.
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces the current value with the reference read through the helper, which narrows it
        // to IReposScenario.
        value = IReposScenarioHelper.read(istream);
    }

    /**
     * Write IReposScenario to the stream.
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        IReposScenarioHelper.write(ostream, value);
    }

    /**
     * Returns IReposScenario type.
     * @return IReposScenario type
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return IReposScenarioHelper.type();
    }

} // class IReposScenarioHolder
