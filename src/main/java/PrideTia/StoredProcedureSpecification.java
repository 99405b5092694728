package PrideTia;

/**
 * Class : StoredProcedureSpecification
 * 
 */

public final class StoredProcedureSpecification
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
    public StoredProcedureSpecification()
    { }

    /**
     * Constructor with field initialisation
     * @param _owner 
     * @param _name 
     */
    public StoredProcedureSpecification(String _owner, String _name)
    {
        // Arguments are stored as given; null is not turned into empty.
        owner = _owner;
        name = _name;
    }

} // class StoredProcedureSpecification
