package PrideTia;

/**
 * Class : ScheduleEntryDef
 * 
 */

public final class ScheduleEntryDef
    implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Ints default to 0 and strings to empty; event alone defaults to null.
     */
    public int id = 0;
    public int status = 0;
    public int action = 0;
    public int componentType = 0;
    public String componentName = "";
    public String componentVersion = "";
    public PrideTia.ITimerEvent event = null;
    public String userComments = "";

    /**
     * Default constructor
     */
    public ScheduleEntryDef()
    { }

    /**
     * Constructor with field initialisation
     * @param _id 
     * @param _status 
     * @param _action 
     * @param _componentType 
     * @param _componentName 
     * @param _componentVersion 
     * @param _event 
     * @param _userComments 
     */
    public ScheduleEntryDef(int _id, int _status, int _action, int _componentType, String _componentName, String _componentVersion, PrideTia.ITimerEvent _event, String _userComments)
    {
        // Every field is assigned as given; null strings are kept rather than replaced by empty
        // ones.
        id = _id;
        status = _status;
        action = _action;
        componentType = _componentType;
        componentName = _componentName;
        componentVersion = _componentVersion;
        event = _event;
        userComments = _userComments;
    }

} // class ScheduleEntryDef
