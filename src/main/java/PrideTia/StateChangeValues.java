package PrideTia;

/**
 * Class : StateChangeValues
 * 
 */

public final class StateChangeValues
    implements org.omg.CORBA.portable.IDLEntity
{
    public String activity = "";
    /**
     * Unlike activity, timeStamp defaults to null.
     */
    public PrideTia.DateDef timeStamp = null;

    /**
     * Default constructor
     */
    public StateChangeValues()
    { }

    /**
     * Constructor with field initialisation
     * @param _activity 
     * @param _timeStamp 
     */
    public StateChangeValues(String _activity, PrideTia.DateDef _timeStamp)
    {
        // Arguments are stored as given, null included.
        activity = _activity;
        timeStamp = _timeStamp;
    }

} // class StateChangeValues
