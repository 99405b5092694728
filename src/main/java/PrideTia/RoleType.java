package PrideTia;

/**
 * Class : RoleType
 * 
 */

public final class RoleType
    implements org.omg.CORBA.portable.IDLEntity
{
    public PrideTia.BusinessObjectDefinitionId busObjDef = null;
    /**
     * Defaults to null, not an empty array.
     */
    public PrideTia.RoleBOAttr busObjAttrs[] = null;
    public boolean isCwManaged = false;
    public boolean isDataOnly = false;

    /**
     * Default constructor
     */
    public RoleType()
    { }

    /**
     * Constructor with field initialisation
     * @param _busObjDef 
     * @param _busObjAttrs 
     * @param _isCwManaged 
     * @param _isDataOnly 
     */
    public RoleType(PrideTia.BusinessObjectDefinitionId _busObjDef, PrideTia.RoleBOAttr[] _busObjAttrs, boolean _isCwManaged, boolean _isDataOnly)
    {
        busObjDef = _busObjDef;
        // The caller's array is kept by reference, so later changes to it are visible here.
        busObjAttrs = _busObjAttrs;
        isCwManaged = _isCwManaged;
        isDataOnly = _isDataOnly;
    }

} // class RoleType
