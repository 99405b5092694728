package PrideTia;

/**
 * Operations of IReposScenario.
 */

public interface IReposScenarioOperations
{
    /*   Attributes   */
    public String Iname();
    /**
     * Iname has only a getter, so it is read-only. Iversion, Idescription and Icontent each pair a
     * getter with a setter of the same name that takes the new value, which is how IDL read-write
     * attributes appear in Java.
     */
    public String Iversion();
    public void Iversion(String value);
    public String Idescription();
    public void Idescription(String value);
    public String Icontent();
    public void Icontent(String value);

    /**
     * IcreateEmptyProperty - create an empty IReposProperty.
     * See Also: IReposProperty.
     */
    public IReposProperty IcreateEmptyProperty(String Iname)
            throws PrideTia.ICxServerError, PrideTia.ICwServerException;

    /**
     * IaddProperty - add a repository property
     */
    public void IaddProperty(IReposProperty Iproperty)
            throws PrideTia.ICxServerError;

    /**
     * IdeleteProperty - delete a repository property
     */
    public void IdeleteProperty(String Iname)
            throws PrideTia.ICxServerError;

    /**
     * IgetProperty - returns the IReposProperty associated
     * with the name Iname.
     * See Also: IReposProperty.
     */
    public IReposProperty IgetProperty(String Iname)
            throws PrideTia.ICxServerError;

    /**
     * IgetAllProperties - get an enumeration of all of the properties.
     * See Also: IReposPropEnum, IReposProperty.
     */
    public IReposPropEnum IgetAllProperties()
            throws PrideTia.ICwServerNullException;

    /**
     * IcreateEmptyModelScenario - creates an empty IModelScenario.
     */
    public IModelScenario IcreateEmptyModelScenario()
            throws PrideTia.ICwServerNullException;

    /**
     * IgetModelScenario - returns the IModelScenario of this scenario.
     */
    public IModelScenario IgetModelScenario()
            throws PrideTia.ICxServerError;
} // interface IReposScenarioOperations
