package Server.RepositoryServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.IdlRange;

import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IRange;
import PrideTia.IRangeHelper;
import PrideTia.IReposBusObjRefEnum;
import PrideTia.IReposBusObjRefEnumHelper;
import PrideTia.IReposBusObjReference;
import PrideTia.IReposBusObjReferenceHelper;
import PrideTia.IReposCollaborationTemplate;
import PrideTia.IReposCollaborationTemplateHelper;
import PrideTia.IReposCollaborationTemplatePOA;
import PrideTia.IReposPropEnum;
import PrideTia.IReposPropEnumHelper;
import PrideTia.IReposProperty;
import PrideTia.IReposPropertyHelper;
import PrideTia.IReposScenario;
import PrideTia.IReposScenarioEnum;
import PrideTia.IReposScenarioEnumHelper;
import PrideTia.IReposScenarioHelper;
import PrideTia.IStringEnumeration;
import PrideTia.IStringEnumerationHelper;

import Server.IdlStringEnumeration;
import Server.OrbObjActivator;

import java.util.Enumeration;

import org.omg.CORBA.SystemException;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * CORBA servant wrapping a repository collaboration template (or collaboration).
 * The collaboration has business object references, properties and scenarios;
 * business object references have verbs.
 */
public class IdlReposCollaborationTemplate extends IReposCollaborationTemplatePOA {

    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * Null after the default constructor until setBaseCollaboration is called; almost every method
     * here dereferences it without a check.
     */
    protected ReposBaseCollaboration baseCollaboration;

    /**
     * The default constructor.
     */
    public IdlReposCollaborationTemplate() {
    }

    /**
     * Class constructor. This creates the wrapper class for the corresponding corba object
     * 
     * @param    baseCol
     *                The collaboration (template) this object is wrapping around.
     */
    public IdlReposCollaborationTemplate(ReposBaseCollaboration baseCol) {
        baseCollaboration = baseCol;
    }

    /**
     * Returns Collaboration Version
     * 
     * @return    String The collaboration version.
     */
    public String Iversion() {
        // CORBA strings cannot be marshalled as null, so a missing version is sent as an empty
        // string.
        return (baseCollaboration.getEntityVersion() != null) ? baseCollaboration.getEntityVersion().toString() : "";
    }

    /**
     * Returns Message File
     * 
     * @return    String A String indicating the Message File.
     */
    public String IgetMessageFile() {
        // Assumes the wrapped object is a ReposCollaborationTemplate; the message file, XML
        // template, sync value and structure version methods all share this cast.
        return ((ReposCollaborationTemplate) baseCollaboration).getMsgFile();
    }

    /**
     * Saves an XML template
     * 
     * @param    xmlTemplate
     *                The XML to save
     * @param    updateDB
     *                determines if the updatedb script should be called
     */
    public void IsetXMLTemplate(String xmlTemplate, boolean updateDB) {
        try {
            ((ReposCollaborationTemplate) baseCollaboration).setXMLTemplate(xmlTemplate, updateDB);
        } catch (RepositoryException ex) {
            throw new org.omg.CORBA.BAD_PARAM(ex.getMessage());
        }
    }

    /**
     * Initialize the collaboration from the specified xml template
     * 
     * @param    xmldef
     *                The xml template definition
     * @param    insert
     *                if true the populated object will be an insert into the db, if false the populated object will be an update into the db
     */
    public void IinitFromXML(String xmldef, boolean insert) {
        ((ReposCollaborationTemplate) baseCollaboration).initFromXML(xmldef, insert);
    }

    /**
     * Gets the xml definition of the collaboration template
     * 
     * @param updateDB
     * @return    The xml definition of the collaboration template
     */
    public String IgetXMLTemplate(boolean updateDB) throws ICwServerException {
        try {
            return ((ReposCollaborationTemplate) baseCollaboration).getXMLTemplate(updateDB);
        } catch (RepositoryException e) {
            // The repository message number is passed on, so clients can map the error; the
            // trailing 4, 0 match every other ICwServerException raised in this class.
            throw new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 4, 0);
        }
    }

    /**
     * Gets the sync value
     * 
     * @return    The sync value
     */
    public int IgetSyncValue() {
        return ((ReposCollaborationTemplate) baseCollaboration).getSyncValue();
    }

    /**
     * Gets the structure version
     * 
     * @return    The structure version
     */
    public String IgetStructureVersion() {
        // Unlike Iversion, there is no null-to-empty mapping here, so getStructureVersion must
        // return a version.
        return ((ReposCollaborationTemplate) baseCollaboration).getStructureVersion().toString();
    }

    /**
     * Sets the structure version
     * 
     * @param    structureVersion
     *                The structure version
     */
    public void IsetStructureVersion(String structureVersion) throws ICwServerException {
        try {
            ((ReposCollaborationTemplate) baseCollaboration).setStructureVersion(structureVersion);
        } catch (RepositoryException e) {
            // Failures from setStructureVersion, such as a version it rejects, reach the client
            // with the repository message number.
            throw new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 4, 0);
        }
    }

    /**
     * Returns the name of its repository collaboration.
     * 
     * @return    String The Collaboration's name.
     */
    public String Iname() {
        // returns the name of the collaboration in ReposBaseCollaboration
        return baseCollaboration.getEntityName();
    }

    /**
     * Sets the collaboration version. Invalid versions are ignored.
     * 
     * @param    version The collaboration version.
     */
    public final void Iversion(String version) {
        try {
            // If new CxVersion(version) throws, setEntityVersion is never called and the current
            // version stays; the caller gets no error and no log entry.
            baseCollaboration.setEntityVersion(new CxVersion(version));
        } catch (InterchangeExceptions ex) {
        }
    }

    /**
     * Compares the collaboration's version to a specified version.
     * 
     * @param    theVersion The collaboration version.
     * @return    int        Always 0
     */
    public int IcompareVersionTo(String theVersion) {
        return 0;
    }

    /**
     * Populate the collaboration from the repository.
     * 
     * @exception ICwServerException
     */
    public void Ipopulate() throws ICwServerException {
        try {
            ((ReposCollaborationTemplate) baseCollaboration).populate();
        } catch (RepositoryException e) {
            throw new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 4, 0);
        }
    }

    /**
     * Writes the collaboration (template) to the repository.
     * 
     * @exception ICwServerException
     *                    If the save cannot be performed
     */
    public void Isave() throws ICwServerException {
        try {
            // Only a ReposCollaboration gets the two-stage write; any other wrapped object is cast
            // to ReposCollaborationTemplate, so this servant must wrap one of those two types for
            // Isave to work.
            if (!(baseCollaboration instanceof ReposCollaboration)) {
                ((ReposCollaborationTemplate) baseCollaboration).write();
            } else {
                // The base-class write runs before write(true), and this order is kept; if the
                // first write throws, write(true) is never reached.
                baseCollaboration.write();
                ((ReposCollaboration) baseCollaboration).write(true);
            }
        } catch (InterchangeExceptions e) {
            throw new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 4, 0);
        }
    }

    /**
     * Commits the changes made to the collab, verbs, scenarios, etc...
     * 
     * @exception ICwServerException
     *                    If one of the commmits fails.
     */
    public void IsaveAll() throws ICwServerException {
        // commit collaboration changes
        Isave();

        // Reached only when Isave returned normally; an ICwServerException from Isave propagates
        // unchanged and skips these writes.
        try {
            // write the collaboration once more
            baseCollaboration.write();
            if (baseCollaboration instanceof ReposCollaboration) {
                ((ReposCollaboration) baseCollaboration).write(true);
            }
        } catch (InterchangeExceptions e) {
            throw new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 4, 0);
        }
    }

    // Business Object References //////////////////////////////////////

    /**
     * Creates an empty BusObjRef that doesn't yet have any values set.
     * 
     * @param    theName       The name of the BusObjRef.
     * @return    IReposBusObjReference A reference to the newly created Business Object Reference (ReposBusinessObjectReference).
     * @exception ICxServerError
     *                    If the BusObjRef cannot be created.
     */
    public IReposBusObjReference IcreateEmptyBusObjRef(String theName) throws ICxServerError {
        ReposBusinessObjectReference busObjRef = null;
        try {
            busObjRef = baseCollaboration.createEmptyBusObjRef(theName);
            // Each call registers a new servant around the freshly created reference; the
            // reference is not added to the collaboration here, which is what IaddBusObjRef does.
            IReposBusObjReference ref = IReposBusObjReferenceHelper.narrow(OrbObjActivator.registerObject(new IdlReposBusObjReference(busObjRef)));
            return ref;
        } catch (CorbaActiveObjException e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (InterchangeExceptions e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Adds a BusObjRef to the collaboration.
     * 
     * @param    busObjRef The BusObjRef to be added.
     * @exception ICxServerError
     *                    If the BusObjRef cannot be added.
     */
    public void IaddBusObjRef(IReposBusObjReference busObjRef) throws ICxServerError {
        // reference_to_servant follows the POA rules: WrongAdapter if the reference was not
        // created by the root POA, ObjectNotActive if its servant is no longer active, WrongPolicy
        // if the POA policies do not allow the lookup. All three become ICxServerError with code
        // 0.
        try {
            // look up the local servant behind the passed object reference
            IdlReposBusObjReference idlBusObjRefImpl = (IdlReposBusObjReference) CxCorbaConfig.getRootPOA().reference_to_servant(busObjRef);
            // The cast requires the servant behind the reference to be an IdlReposBusObjReference;
            // the collaboration receives the wrapped repository object, not the CORBA reference.
            baseCollaboration.addBusObjReference(idlBusObjRefImpl.getBusObjReference());
        } catch (ObjectNotActive e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (WrongAdapter e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (WrongPolicy e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (InterchangeExceptions e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Gets a reference to the specified busObjectReference.
     * 
     * @param    theBusObjRefName The name of the BusObjRef.
     * @return    IReposBusObjReference A reference to the information for the specified Business Object Reference.
     * @exception ICxServerError
     *                    If the Business Object Reference information cannot be obtained for the specified name.
     */
    public IReposBusObjReference IgetBusObjRef(String theBusObjRefName) throws ICxServerError {
        try {
            // get the reference to the IDLReposBusinessObjectReference-Impl
            return (IReposBusObjReferenceHelper.narrow(OrbObjActivator.registerObject(new IdlReposBusObjReference(baseCollaboration.getSpecificBusinessObject(theBusObjRefName)))));
        } catch (CorbaActiveObjException e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (InterchangeExceptions e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Deletes the specified busObjectReference.
     * 
     * @param    theName The name of the BusObjRef.
     * @param    ver         Passed on to deleteBusObjReference.
     * @exception ICxServerError
     *                    If the BusObjRef cannot be deleted.
     */
    public void IdeleteBusObjRef(String theName, String ver) throws ICxServerError {
        try {
            // ver is passed through unchanged; any matching on it is done by
            // deleteBusObjReference.
            baseCollaboration.deleteBusObjReference(theName, ver);
        } catch (InterchangeExceptions e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Retrieves the enumeration of all of the business object references of a
     * collaboration template
     * 
     * @return    IReposBusObjRefEnum
     * @exception ICwServerNullException
     *                    if the operation failed
     */
    public IReposBusObjRefEnum IgetAllBusObjRefs() throws ICwServerNullException {
        // A collaboration with no references yields an empty enumeration, not an exception; only a
        // registration failure leads to ICwServerNullException.
        IReposBusObjRefEnum result = null;
        try {
            Enumeration retEnumeration = null;
            CxVector idlReposBusObjRefVec = new CxVector();
            retEnumeration = baseCollaboration.getAllBusinessObjects();
            while (retEnumeration.hasMoreElements()) {
                // Every element from getAllBusinessObjects must be a ReposBusinessObjectReference,
                // and each gets its own newly registered servant.
                idlReposBusObjRefVec.addElement(IReposBusObjReferenceHelper.narrow(OrbObjActivator.registerObject(new IdlReposBusObjReference((ReposBusinessObjectReference) retEnumeration.nextElement()))));
            }
            // get the reference to the IDLReposBusinessObjRefEnum
            result = IReposBusObjRefEnumHelper.narrow(OrbObjActivator.registerObject(new IdlReposBusObjRefEnum(idlReposBusObjRefVec.elements())));
        } catch (CorbaActiveObjException e) {
            // Only registration failures are caught and logged here; any other exception from the
            // loop propagates to the caller.
            CxContext.log.logMsg(e.getMessage());
            // do nothing; result stays null
        }

        if (result != null) {
            return result;
        }

        // Reached only when registration failed, because result is assigned last in the try block.
        throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
    }

    // Property ///////////////////////////////////////////

    /**
     * Creates an empty ReposProperty that has no value specified.
     * 
     * @param    theName The name of the ReposProperty.
     * @return    IReposProperty A reference to the information for the new (empty) Property.
     * @exception ICxServerError
     *                    If the specified ReposProperty cannot be created.
     */
    public IReposProperty IcreateEmptyProperty(String theName) throws ICxServerError {
        try {
            String parent = null;
            ReposProperty reposProperty = null;
            // The parent label names the owner of the new property. For a template named Orders
            // the label is Collaboration Template "Orders". A null name is concatenated as the
            // text null, giving Collaboration "null" for a collaboration.
            if (baseCollaboration instanceof ReposCollaborationTemplate) {
                parent = "Collaboration Template \"";
            } else {
                parent = "Collaboration \"";
            }
            // get the reference to the IDLReposPropertyImpl
            IReposProperty result = IReposPropertyHelper.narrow(OrbObjActivator.registerObject(new IdlReposProperty(baseCollaboration.createEmptyProperty(theName, parent + baseCollaboration.getEntityName() + "\""))));
            return result;
        } catch (CorbaActiveObjException e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (InterchangeExceptions e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Adds a ReposProperty to the collaboration template.
     * 
     * @param    prop The ReposProperty to add.
     * @exception ICxServerError
     *                    If the ReposProperty cannot be added.
     */
    public void IaddProperty(IReposProperty prop) throws ICxServerError {
        try {
            // Same lookup rules as IaddBusObjRef; the servant must be an IdlReposProperty.
            IdlReposProperty idlProp = (IdlReposProperty) CxCorbaConfig.getRootPOA().reference_to_servant(prop);
            baseCollaboration.addProperty(idlProp.getReposProperty());
        } catch (ObjectNotActive e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (WrongAdapter e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (WrongPolicy e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (InterchangeExceptions e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Deletes a ReposProperty from a collaboration template.
     * 
     * @throws    ICxServerError If the ReposProperty cannot be deleted.
     * @param    valueName The name of the ReposProperty.
     */
    public void IdeleteProperty(String valueName) throws ICxServerError {
        try {
            baseCollaboration.deleteProperty(valueName);
        } catch (InterchangeExceptions e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Retrieves the specified ReposProperty.
     * 
     * @param    theName The ReposProperty's name.
     * @return    IReposProperty A reference to the information for the specified Property.
     * @exception ICxServerError
     *                    If the ReposProperty cannot be obtained.
     */
    public IReposProperty IgetProperty(String theName) throws ICxServerError {
        try {
            // Every call registers a new servant, even for the same name.
            IReposProperty result = IReposPropertyHelper.narrow(OrbObjActivator.registerObject(new IdlReposProperty(baseCollaboration.getProperty(theName))));
            return result;
        } catch (CorbaActiveObjException e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (InterchangeExceptions e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Retrieves an enumeration of the collaboration's properties.
     * 
     * @return    IReposPropEnum A reference to the information for the Property Enumeration for a given Collaboration.
     * @exception ICwServerNullException
     *                    If the operation fails
     */
    public IReposPropEnum IgetAllProperties() throws ICwServerNullException {
        IReposPropEnum result = null;
        try {
            Enumeration retEnumeration = null;
            CxVector idlReposPropertyVec = new CxVector();
            retEnumeration = baseCollaboration.getAllProperties();
            while (retEnumeration.hasMoreElements()) {
                // Every element from getAllProperties must be a ReposProperty; an empty
                // collaboration yields an empty enumeration.
                idlReposPropertyVec.addElement(IReposPropertyHelper.narrow(OrbObjActivator.registerObject(new IdlReposProperty((ReposProperty) retEnumeration.nextElement()))));
            }
            // get the reference to the IDLReposPropEnum
            result = IReposPropEnumHelper.narrow(OrbObjActivator.registerObject(new IdlReposPropEnum(idlReposPropertyVec.elements())));
        } catch (CorbaActiveObjException e) {
            CxContext.log.logMsg(e.getMessage());
            // do nothing; result stays null
        }

        if (result != null) {
            return result;
        }

        throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
    }

    // scenario

    /**
     * Create an empty scenario in this collaboration.
     * 
     * @param    theName  the name to give it
     * @return    IReposScenario  a reference to the newly-created scenario
     * @exception ICxServerError
     *                If the scenario cannot be created.
     */
    public IReposScenario IcreateEmptyScenario(String theName) throws SystemException, ICxServerError {
        try {
            // The new scenario is wrapped in a servant here; it is added to the collaboration by
            // IaddScenario.
            IReposScenario result = IReposScenarioHelper.narrow(OrbObjActivator.registerObject(new IdlReposScenario(baseCollaboration.createEmptyScenario(theName))));
            return result;
        } catch (CorbaActiveObjException e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (InterchangeExceptions e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Adds a scenario to this collaboration.
     * 
     * @param    scenario a reference to the scenario to add to this collaboration.
     * @exception ICxServerError
     *                If the scenario cannot be added
     */
    public void IaddScenario(IReposScenario scenario) throws SystemException, ICxServerError {
        try {
            // Same lookup rules as IaddBusObjRef; the servant must be an IdlReposScenario.
            IdlReposScenario idlScen = (IdlReposScenario) CxCorbaConfig.getRootPOA().reference_to_servant(scenario);
            baseCollaboration.addScenario(idlScen.getReposScenario());
        } catch (ObjectNotActive e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (WrongAdapter e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (WrongPolicy e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (InterchangeExceptions e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Delete a scenario from this collaboration.
     * 
     * @param    theName  the name of the scenario to delete
     * @exception ICxServerError
     *                If the scenario cannot be deleted
     */
    public void IdeleteScenario(String theName) throws SystemException, ICxServerError {
        try {
            baseCollaboration.deleteScenario(theName);
        } catch (InterchangeExceptions e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Retrieve a specific scenario.
     * 
     * @param    theName  the name of the scenario
     * @return    IReposScenario  a reference to the scenario specified
     * @exception ICxServerError
     *                If the specified scenario cannot be obtained
     */
    public IReposScenario IgetScenario(String theName) throws SystemException, ICxServerError {
        try {
            // Every call registers a new servant, even for the same name.
            IReposScenario result = IReposScenarioHelper.narrow(OrbObjActivator.registerObject(new IdlReposScenario(baseCollaboration.getScenario(theName))));
            return result;
        } catch (CorbaActiveObjException e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (InterchangeExceptions e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Retrieve an enumerator containing all the scenarios for this
     * collaboration.
     * 
     * @return    IReposScenarioEnum used to enumerate through the scenarios one at a time
     * @exception ICwServerNullException
     *                    If the operation fails
     */
    public IReposScenarioEnum IgetAllScenarios() throws SystemException, ICwServerNullException {
        IReposScenarioEnum result = null;
        try {
            Enumeration retEnumeration = null;
            CxVector idlReposScenarioVec = new CxVector();
            retEnumeration = baseCollaboration.getAllScenarios();
            while (retEnumeration.hasMoreElements()) {
                // Every element from getAllScenarios must be a ReposScenario; an empty
                // collaboration yields an empty enumeration.
                idlReposScenarioVec.addElement(IReposScenarioHelper.narrow(OrbObjActivator.registerObject(new IdlReposScenario((ReposScenario) retEnumeration.nextElement()))));
            }
            // get the reference to the IDLReposScenarioEnum
            result = IReposScenarioEnumHelper.narrow(OrbObjActivator.registerObject(new IdlReposScenarioEnum(idlReposScenarioVec.elements())));
        } catch (CorbaActiveObjException e) {
            CxContext.log.logMsg(e.getMessage());
            // do nothing; result stays null
        }

        if (result != null) {
            return result;
        }

        throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
    }

    //------------------- overridden ReposCollaborationTemplate methods ------------------

    /**
     * Gets the collaboration template's name
     * 
     * @return    The collaboration template's name
     */
    public String ItemplateName() {
        String s = baseCollaboration.getEntityName();

        // Null becomes an empty string because a CORBA string return cannot be null; the getters
        // below follow the same rule.
        return (s == null) ? "" : s;
    }

    /**
     * Sets the collaboration template's name
     */
    public void ItemplateName(String name) {
        baseCollaboration.setEntityName(name);
    }

    /**
     * Gets the collaboration template's description
     * 
     * @return    The collaboration template's description
     */
    public String Idescription() {
        return (baseCollaboration.getDescription() == null) ? "" : baseCollaboration.getDescription();
    }

    /**
     * Sets the collaboration template's description
     */
    public void Idescription(String val) {
        baseCollaboration.setDescription(val);
    }

    /**
     * Gets the collaboration template's installDate
     * 
     * @return    The collaboration template's installDate
     */
    public String IinstallDate() {
        return (baseCollaboration.getInstallDate() == null) ? "" : baseCollaboration.getInstallDate();
    }

    /**
     * Sets the collaboration template's install date
     */
    public void IinstallDate(String val) {
        baseCollaboration.setInstallDate(val);
    }

    /**
     * Gets the collaboration template's maxTranLevel
     * 
     * @return    The collaboration template's max tran level
     */
    public int ImaxTranLevel() {
        return baseCollaboration.getMaxTranLevel();
    }

    /**
     * Sets the collaboration template's max transaction level
     */
    public void ImaxTranLevel(int val) {
        baseCollaboration.setMaxTranLevel(val);
    }

    /**
     * Gets the collaboration template's create time (when entered into the
     * repository)
     * 
     * @return    The creation time
     */
    public String IcreationTime() {
        return (baseCollaboration.getCreationTime() == null) ? "" : baseCollaboration.getCreationTime();
    }

    /**
     * Sets the collaboration template's create time (when entered into the
     * repository)
     */
    public void IcreationTime(String val) {
        baseCollaboration.setCreationTime(val);
    }

    /**
     * Gets the collaboration template's last modified time
     * 
     * @return    The collaboration template's last modified time
     */
    public String IlastModified() {
        return (baseCollaboration.getLastModified() == null) ? "" : baseCollaboration.getLastModified();

    }

    /**
     * Sets the collaboration template's modified time
     */
    public void IlastModified(String val) {
        baseCollaboration.setLastModified(val);
    }

    /**
     * Gets the collaboration template's start execution time
     * 
     * @return    The collaboration template's start execution time
     */
    public String IstartExecutionTime() {
        return (baseCollaboration.getStartExecutionTime() == null) ? "" : baseCollaboration.getStartExecutionTime();

    }

    /**
     * Sets the collaboration template's start execution time
     */
    public void IstartExecutionTime(String val) {
        baseCollaboration.setStartExecutionTime(val);
    }

    /**
     * Gets the collaboration template's end execution time
     * 
     * @return    The collaboration template's end execution time
     */
    public String IendExecutionTime() {
        return (baseCollaboration.getEndExecutionTime() == null) ? "" : baseCollaboration.getEndExecutionTime();

    }

    /**
     * Sets the collaboration template's end execution time
     */
    public void IendExecutionTime(String val) {
        baseCollaboration.setEndExecutionTime(val);
    }

    /**
     * Gets the collaboration template's recurrence factor
     * 
     * @return    The collaboration template's recurrence factor
     */
    public String IrecurrenceFactor() {
        return (baseCollaboration.getRecurrenceFactor() == null) ? "" : baseCollaboration.getRecurrenceFactor();

    }

    /**
     * Sets the collaboration template's recurrence factor
     */
    public void IrecurrenceFactor(String val) {
        baseCollaboration.setRecurrenceFactor(val);
    }

    /**
     * Gets the collaboration template's package name
     * 
     * @return    The collaboration template's package name
     */
    public String IpackageName() {
        return (baseCollaboration.getPackageName() == null) ? "" : baseCollaboration.getPackageName();
    }

    /**
     * Sets the collaboration template's package name
     */
    public void IpackageName(String val) {
        baseCollaboration.setPackageName(val);
    }

    /**
     * Gets the collaboration template's parent
     * 
     * @return    The collaboration template's parent
     */
    public String Iparent() {
        return (baseCollaboration.getParent() == null) ? "" : baseCollaboration.getParent();
    }

    /**
     * Sets the collaboration template's parent
     */
    public void Iparent(String val) {
        baseCollaboration.setParent(val);
    }

    /**
     * Gets the collaboration template's parent version
     * 
     * @return    The collaboration template's parent version
     */
    public String IparentVersion() {
        return (baseCollaboration.getParentVersion() == null) ? "" : baseCollaboration.getParentVersion();
    }

    /**
     * Sets the collaboration template's parent version
     */
    public void IparentVersion(String val) {
        baseCollaboration.setParentVersion(val);
    }

    /**
     * Gets the collaboration template's trace level
     * 
     * @return    The collaboration template's trace level
     */
    public int ItraceLevel() {
        return baseCollaboration.getTraceLevel();
    }

    /**
     * Sets the collaboration template's trace level
     */
    public void ItraceLevel(int val) {
        baseCollaboration.setTraceLevel(val);
    }

    /**
     * Gets the collaboration template's message recipient
     * 
     * @return    The collaboration template's message recipient
     */
    public String ImessageRecipient() {
        return (baseCollaboration.getMessageRecipient() == null) ? "" : baseCollaboration.getMessageRecipient();
    }

    /**
     * Sets the collaboration template's message recipient
     */
    public void ImessageRecipient(String val) {
        baseCollaboration.setMessageRecipient(val);
    }

    /**
     * Clones the collaboration template
     * 
     * @param    name The new clone's name
     * @return    The clone
     * @exception ICxServerError    If the template cannot be cloned
     */
    public IReposCollaborationTemplate Iclone(String name) throws ICxServerError {

        try {
            // Cloning requires the wrapped object to be a ReposCollaborationTemplate; the clone
            // gets a new servant, and this servant keeps wrapping the original.
            ReposCollaborationTemplate cloned = ((ReposCollaborationTemplate) baseCollaboration).copyObject(name);
            return IReposCollaborationTemplateHelper.narrow(OrbObjActivator.registerObject(new IdlReposCollaborationTemplate(cloned)));
        } catch (CorbaActiveObjException e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (InterchangeExceptions e) {
            // Unlike the other mappings in this class, this one passes the exception's own message
            // number to ICxServerError instead of 0.
            throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
        }
    }

    /**
     * Retrieves the collaboration wrapped by this object.
     * 
     * @return    ReposBaseCollaboration The Collaboration.
     */
    public ReposBaseCollaboration getBaseCollaboration() {
        return baseCollaboration;
    }

    /**
     * Sets the collaboration wrapped by this object.
     */
    public void setBaseCollaboration(ReposBaseCollaboration obj) {
        // Later calls act on the new object; servants handed out earlier for references,
        // properties or scenarios keep pointing at the objects of the old one.
        baseCollaboration = obj;
    }

    /**
     * Runs the check method on the repos collaboration.
     * 
     * @return    IStringEnumeration  -   Referencing the IDLStringEnumeration object
     * @exception ICwServerNullException
     *                If the result cannot be registered
     */
    public IStringEnumeration Icheck() throws SystemException, ICwServerNullException {
        IStringEnumeration result = null;
        try {
            // Requires a ReposCollaborationTemplate; the check results are handed to the client as
            // a string enumeration.
            Enumeration results = ((ReposCollaborationTemplate) baseCollaboration).check();

            // wrap it with an IDLStringEnumeration
            result = IStringEnumerationHelper.narrow(OrbObjActivator.registerObject(new IdlStringEnumeration(results)));
        } catch (CorbaActiveObjException e) {
            // Only registration failures are caught; exceptions from check itself propagate.
            CxContext.log.logMsg(e.getMessage());
            // do nothing; result stays null
        }

        if (result != null) {
            return result;
        }

        // if result is still null after the try/catch section, throw a new
        // ServerNullException
        throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
    }

    /**
     * Requests a compile from the collaboration.
     * 
     * @return    IStringEnumeration  Object reference to the IDLStringEnumeration object
     * @exception ICwServerException
     *                    If a compile error occurs.
     */
    public IStringEnumeration Icompile() throws ICwServerException {
        // validate the collaboration image
        Ipopulate();

        Enumeration en = null;
        try {
            // compile runs only after Ipopulate succeeded; its failures are reported with message
            // number 0, not the repository's number.
            en = ((ReposCollaborationTemplate) baseCollaboration).compile();
        } catch (InterchangeExceptions e) {
            throw new ICwServerException(e.getMessage(), 0, 4, 0);
        }
        // The enumeration from compile is wrapped as is, so its elements must be strings for the
        // client's string enumeration.
        IdlStringEnumeration idlen = new IdlStringEnumeration(en);

        try {
            // If registration fails the compile has already run; only the result is lost.
            return IStringEnumerationHelper.narrow(OrbObjActivator.registerObject(idlen));
        } catch (CorbaActiveObjException e) {
            throw new ICwServerException(e.getMessage(), 0, 4, 0);
        }
    }

    /**
     * Find out the range of values for transaction levels exposed by the
     * named connector.
     * 
     * @param    connectorName the connector name
     * @return    IRange  a range representing the min,default,max transaction levels exposed by this connector
     * @exception ICxServerError
     *                If the range cannot be determined
     */
    public IRange InegotiateTranRangeWithConn(String connectorName) throws ICxServerError {
        try {
            // The connector's transaction levels are returned as a new range servant holding the
            // minimum, default and maximum.
            IRange result = IRangeHelper.narrow(OrbObjActivator.registerObject(new IdlRange(baseCollaboration.negotiateTranRangeWithConn(connectorName))));
            return result;
        } catch (CorbaActiveObjException e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (InterchangeExceptions e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Find out the range of transaction levels for the named collaboration.
     * 
     * @param    collabName  the collaboration name
     * @return    IRange  a range representing the min,default,max transaction levels exposed by this collaboration
     * @exception ICxServerError
     *                If the range cannot be determined
     */
    public IRange InegotiateTranRangeWithCollab(String collabName) throws ICxServerError {
        try {
            // Same as the connector case, but the range comes from the named collaboration.
            IRange result = IRangeHelper.narrow(OrbObjActivator.registerObject(new IdlRange(baseCollaboration.negotiateTranRangeWithCollab(collabName))));
            return result;
        } catch (CorbaActiveObjException e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (InterchangeExceptions e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Saves the collaboration; if requested, first marks it and all of its
     * properties, scenarios, business object references and verbs as new.
     * 
     * @exception ICwServerException
     *                    If the save cannot be performed
     */
    public final void IsaveInsert(boolean updateDb) throws ICwServerException {
        // With updateDb false nothing is flagged and the collaboration goes straight to Isave.
        // With true, the order is: the collaboration itself, then every property, then every
        // scenario, then each business object reference together with its verbs.
        if (updateDb) {
            // need to mark every entity as a new entity
            // the template itself
            if (baseCollaboration instanceof ReposCollaborationTemplate) {
                ((ReposCollaborationTemplate) baseCollaboration).setIsNewObject(true);
            } else {
                ((ReposCollaboration) baseCollaboration).setIsNewObject(true);
            }
            // get the object's property information
            Enumeration propEnum = baseCollaboration.getAllProperties();
            ReposProperty tmpProperty = null;
            while (propEnum.hasMoreElements()) {
                tmpProperty = (ReposProperty) propEnum.nextElement();
                tmpProperty.setIsNewObject(true);
            }
            // get the object's scenario information
            Enumeration scenEnum = baseCollaboration.getAllScenarios();
            ReposScenario tmpScenario = null;
            while (scenEnum.hasMoreElements()) {
                tmpScenario = (ReposScenario) scenEnum.nextElement();
                tmpScenario.setIsNewObject(true);
            }

            // get the object's busObjRef information
            Enumeration busObjRefEnum = baseCollaboration.getAllBusinessObjects();
            ReposBusinessObjectReference tmpBusObjRef = null;
            Enumeration verbEnum = null;
            ReposVerb tmpVerb = null;
            while (busObjRefEnum.hasMoreElements()) {
                tmpBusObjRef = (ReposBusinessObjectReference) busObjRefEnum.nextElement();
                tmpBusObjRef.setIsNewObject(true);
                /* Now get all of the verbs referred by this Busobjref */
                try {
                    verbEnum = tmpBusObjRef.getAllVerbs();

                    while (verbEnum.hasMoreElements()) {
                        tmpVerb = (ReposVerb) verbEnum.nextElement();
                        tmpVerb.setIsNewObject(true);
                    }
                } catch (RepositoryException re) {
                    // A failure while reading one reference's verbs aborts before Isave runs, but
                    // every entity flagged so far keeps its new-object flag; nothing here resets
                    // it.
                    throw new ICwServerException(re.getMessage(), re.getExceptionObject().getMsgNumber(), 4, 0);
                }

            }

        } // end if(new)

        // do the save
        try {
            Isave();
        } catch (ICwServerException e) {
            // The message text is kept, but the message number is always replaced with 0, whatever
            // Isave reported.
            throw new ICwServerException(e.getMessage(), 0, 4, 0);
        }
    }

    /**
     * Deletes the collaboration template's CLM files
     * 
     * @exception ICwServerException
     *                If the files cannot be deleted
     */
    public void IdeleteCLMFile() throws ICwServerException {
        // RepositoryException from deleting the files is passed on with its message number.
        try {
            ((ReposCollaborationTemplate) baseCollaboration).deleteClmFiles();
        } catch (RepositoryException e) {
            throw new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 4, 0);
        }
    }

    /**
     * Return the String representing the creation of a business object
     * reference.
     * 
     * @param    varName       The variable name prefix.
     * @param    busObjRefName The business object type name.
     * @return    String The business object reference
     */
    public String IgenBusObjReference(String varName, String busObjRefName) {

        // For varName "order" and busObjRefName "Customer" the result is BusObj  orderBusObj = new
        // BusObj("Customer"); with two spaces after the type. Neither argument is escaped, so
        // busObjRefName must not contain a quote or backslash for the output to be a valid string
        // literal.
        String retStr = "BusObj  " + varName + "BusObj" + " = new BusObj(\"" + busObjRefName + "\");";

        return retStr;
    }

    /**
     * Returns the XML representation of the Collaboration / Collaboration Template
     * 
     * @throws    ICwServerNullException  Thrown when the XML representation can't be generated
     * @return    The XML representation
     */
    public String ItoXML() throws ICwServerNullException {
        String xml = null;
        try {
            // Any exception from toXML, runtime ones included, is only logged; the null check
            // below then turns it into ICwServerNullException, just as a null return from toXML
            // would.
            xml = baseCollaboration.toXML();
        } catch (Exception e) {
            CxContext.log.logMsg(e.toString());
        }
        if (xml == null) {
            throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
        }
        return xml;
    }

}
