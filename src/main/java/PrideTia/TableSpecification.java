package PrideTia;

/**
 * Class : TableSpecification
 * 
 */

public final class TableSpecification
    implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Both strings default to empty rather than null.
     */
    public String owner = "";
    public String name = "";

    /**
     * Default constructor
     */
    public TableSpecification()
    { }

    /**
     * Constructor with field initialisation
     * @param _owner 
     * @param _name 
     */
    public TableSpecification(String _owner, String _name)
    {
        // Values are stored as given; null is kept.
        owner = _owner;
        name = _name;
    }

} // class TableSpecification
