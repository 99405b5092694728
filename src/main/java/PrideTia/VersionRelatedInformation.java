package PrideTia;

/**
 * Class : VersionRelatedInformation
 * 
 */

public final class VersionRelatedInformation
    implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * version defaults to empty and isFrozen to false.
     */
    public String version = "";
    public boolean isFrozen = false;

    /**
     * Default constructor
     */
    public VersionRelatedInformation()
    { }

    /**
     * Constructor with field initialisation
     * @param _version 
     * @param _isFrozen 
     */
    public VersionRelatedInformation(String _version, boolean _isFrozen)
    {
        // Arguments are stored as given; a null version is kept.
        version = _version;
        isFrozen = _isFrozen;
    }

} // class VersionRelatedInformation
