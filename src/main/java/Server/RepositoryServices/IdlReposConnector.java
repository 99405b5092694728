/*
 * Serves one connector's repository metadata to CORBA clients by forwarding calls to the
 * ReposConnector held in reposConnector. Results that are repository objects, such as properties,
 * mappings, string lists and resources, are wrapped in new Idl servants, activated and narrowed to
 * their IDL interfaces. Incoming references are turned back into local servants through the root
 * POA before their repository objects are handed to the connector. Resources travel as plain
 * IResource arrays that are converted to and from ResourceInfo. Repository and ORB failures are
 * mostly rethrown as ICxServerError or ICwServerException.
 */
package Server.RepositoryServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.ResourceManagement.ResourceAllocationInfo;
import PrineVel.ResourceManagement.ResourceInfo;

import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposConnMapping;
import PrideTia.IReposConnMappingEnum;
import PrideTia.IReposConnMappingEnumHelper;
import PrideTia.IReposConnMappingHelper;
import PrideTia.IReposConnectorPOA;
import PrideTia.IReposPropEnum;
import PrideTia.IReposPropEnumHelper;
import PrideTia.IReposProperty;
import PrideTia.IReposPropertyHelper;
import PrideTia.IReposResource;
import PrideTia.IReposResourceHelper;
import PrideTia.IReposStringEnum;
import PrideTia.IReposStringEnumHelper;
import PrideTia.IResource;

import Server.OrbObjActivator;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * Corba/Interchange wrapper for connector metadata object
 *
 */
public class IdlReposConnector extends IReposConnectorPOA {

	private static final String copyright = "(C) Copyright Example Software 1997, 2003.";
  /**
   * Every delegating call goes through this field. The no-argument constructor leaves it null
   * until setReposConnector is called.
   */
  private ReposConnector reposConnector;
  private Hashtable mercatorMaps;

  /**
   * IdlReposConnector constructor
   */
  public IdlReposConnector() {
    super();
  }

  public IdlReposConnector (ReposConnector cm)
    throws ICxServerError {
    reposConnector = cm;

  }

  /**
   * saves Connector metadata object.
   * calls updatebusobj manager after save
   *
   * @exception  ICxServerError if errors
   */
  public final void Isave()
        throws ICxServerError
  {
    try {
	  // Writes the connector first, then refreshes the business object manager. If the write
	  // throws, the refresh is skipped and the caller gets ICxServerError.
	  reposConnector.write(true);
      reposConnector.updateBusObjManager();
    }
    catch (InterchangeExceptions ie) {
      throw new ICxServerError(ie.getMessage(), 0);
    }

  }

  /**
   * Add a BO spec to connector's supported
   * specs
   *
   * @params  name   String
   * @params  isSource   Boolean
   * @exception  ICxServerError if errors
   */
  public final void IaddSupportedSpec(String name, boolean isSource)
        throws ICxServerError
  {
    try {
      reposConnector.addSupportedBusObjSpec( name, isSource);
    }
    catch (RepositoryException ee) {
      throw new ICxServerError(ee.getMessage(), 0);
    }
  }

  /**
   * Add a BO to the list of BOs with delta support
   *
   * @params  boName   String  name of BO
   * @params  isDeltaSupported boolean
   * @exception  ICxServerError if errors
   */
  public final void IaddDeltaSupport(String boName, boolean isDeltaSupported)
      throws ICxServerError
  {
    try {
      reposConnector.addDeltaSupport(boName, isDeltaSupported);
    }
    catch (RepositoryException ex) {
      throw new ICxServerError(ex.getMessage(), 0);
    }
  }

  /**
   * Delete a supported BO spec from connector object
   *
   * @params  name   String
   * @returns void
   * @exception  ICxServerError if errors
   */
  public final void IdeleteSupportedSpec(String name)
        throws ICxServerError
	{
    try {
      reposConnector.deleteSupportedBusObjSpec( name);
    }
    catch (InterchangeExceptions ie) {
      throw new ICxServerError(ie.getMessage(), 0);
    }
  }

  /**
   * is the BO mapped by this connector
   *
   * @params  name   String
   * @returns boolean
   * @exception  ICxServerError if errors
   */
  public final boolean IisMapped(String name)
        throws ICxServerError
  {
      try {
          return reposConnector.isMapped (name);
      }
      catch (InterchangeExceptions ie) {
          throw new ICxServerError(ie.getMessage(), 0);
      }
  }

  /**
   * is delta scenario supported
   *
   * @params boName String name of BO
   * @returns boolean
   * @exception  ICxServerError if errors
   */
  public final boolean IisDeltaSupported(String boName)
      throws ICxServerError
  {
    try {
      return reposConnector.isDeltaSupported(boName);
    }
    catch (InterchangeExceptions ie) {
      throw new ICxServerError(ie.getMessage(), 0);
    }
  }

  /**
   * get all supported BO specs
   *
   * @returns an IReposStringEnum enumerator interface
   * @exception  ICxServerError if errors
   */
  public final IReposStringEnum IgetAllSupportedBusObjSpecs()
        throws ICxServerError
  {
    try
    {
        // Wraps the connector's supported spec names in a string enumerator servant and activates
        // it; each call creates a new enumerator.
        IReposStringEnum irpe = IReposStringEnumHelper.narrow(OrbObjActivator.registerObject(
                new IdlReposStringEnum(reposConnector.getSupportedBusObjSpecs())));
        return irpe;
    }

    catch (CorbaActiveObjException cae) {
        throw new ICxServerError(cae.getMessage(), 0);
    }
    catch (InterchangeExceptions ie) {
        throw new ICxServerError(ie.getMessage(), 0);
    }
  }

  /**
   * Get BOs marked for delta processing
   *
   * @returns an IReposStringEnum enumerator interface
   * @exception  ICxServerError if errors
   */
  public final IReposStringEnum IgetAllBusObjDeltaSupports()
      throws ICxServerError
  {
    try
    {
      IReposStringEnum irpe = IReposStringEnumHelper.narrow(OrbObjActivator.registerObject(
              new IdlReposStringEnum(reposConnector.getAllBusObjDeltaSupports())));
      return irpe;
    }
    catch (CorbaActiveObjException cae) {
      throw new ICxServerError(cae.getMessage(), 0);
    }
    catch (InterchangeExceptions ie) {
      throw new ICxServerError(ie.getMessage(), 0);
    }
  }

  /**
   * create empty persistent property in connector object
   *
   * @params propName - propertyName
   *
   * @exception  ICxServerError if errors
   */
  public final IReposProperty IcreateEmptyProperty(String propName)
    throws ICxServerError
  {

	ReposProperty prop;

    try
    {
      // The context string is the word Connector plus the entity name; for example, a connector
      // named Orders gives Connector Orders.
      prop = reposConnector.createEmptyProperty(propName, "Connector " + reposConnector.getEntityName());
      IdlReposProperty idlRp = new IdlReposProperty(prop);
      org.omg.CORBA.Object reposProp = OrbObjActivator.registerObject(idlRp);
      IReposProperty irp = IReposPropertyHelper.narrow(reposProp);
      return irp;
    }
    catch (CorbaActiveObjException e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
    catch (InterchangeExceptions ie) {
      throw new ICxServerError(ie.getMessage(), 0);
    }

  }

  /**
   * get configurator specific configuration
   * information
   *
   * @return  a String containing the appendix data
	 * @exception ICxServerError if no properties were found
   */
  public final String IgetAppEndConfigInfo()
					throws ICxServerError {
    
    String ccf;
    // The XML property string is returned as is. Only a null result is an error, so an empty
    // string passes through.
    ccf = reposConnector.getXMLPropertyString();
    
    if (ccf == null) {
    	throw new ICxServerError("No proprties was found for connector" + reposConnector.getEntityName(), 0);
    }
    

    return ccf;
  }

  /**
   * get a property
   *
   * @params propName - property name
   *
   * @return IReposProperty
   * @exception  ICxServerError if errors
   */
  public final IReposProperty IgetProperty(String propName)
    throws ICxServerError
  {
    try
    {
      IdlReposProperty idlRp = new IdlReposProperty(reposConnector.getProperty(propName));
      org.omg.CORBA.Object reposProp = OrbObjActivator.registerObject(idlRp);
      IReposProperty irp = IReposPropertyHelper.narrow(reposProp);
      return irp;
    }
    catch (CorbaActiveObjException e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
    catch (InterchangeExceptions ie) {
      throw new ICxServerError(ie.getMessage(), 0);
    }
  }

  /**
   * add a property to the connector
   *
   * @params IReposProperty
   * @exception  ICxServerError if errors
   */
  public final void IaddProperty(IReposProperty p_prop)
        throws ICxServerError
  {
        IdlReposProperty idlProp;

    try {
      // The reference must resolve, through the root POA, to an active IdlReposProperty servant;
      // its ReposProperty is what the connector receives.
      idlProp =(IdlReposProperty) CxCorbaConfig.getRootPOA().reference_to_servant(p_prop);
      reposConnector.addProperty(idlProp.getReposProperty());
    }
    catch (ObjectNotActive ona) {
      throw new ICxServerError(ona.getMessage(), 0);
    }
    catch (WrongAdapter wa) {
      throw new ICxServerError(wa.getMessage(), 0);
    }
    catch (WrongPolicy wp) {
      throw new ICxServerError(wp.getMessage(), 0);
    }
    catch (InterchangeExceptions ie) {
      throw new ICxServerError(ie.getMessage(), 0);
    }
  }

  /**
   * delete a property
   *
   * @params propName - property name
   * @exception  ICxServerError if errors
   */
  public final void IdeleteProperty(String propName)
    throws ICxServerError
	{
    try
    {
      reposConnector.deleteProperty(propName);
    }
    catch (InterchangeExceptions ie) {
      throw new ICxServerError(ie.getMessage(), 0);
    }
  }

  /**
   * create an empty persistent MerMap object
   *
   * @params name String
   * @exception  ICxServerError if errors
   */
  public final IReposConnMapping IcreateEmptyMap(String p_name)
        throws ICxServerError
  {
    try {
      // Builds a new ReposMercMap under the given name and returns it as a servant. This method
      // never touches reposConnector; IaddMapping is what hands a mapping to the connector. Here a
      // RepositoryException keeps its own message number.
      return (IReposConnMappingHelper.narrow(OrbObjActivator.registerObject(new IdlReposConnMapping(new ReposMercMap(p_name)))));
    }
    catch (CorbaActiveObjException e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
    catch (RepositoryException e) {
      throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
    }
  }

  /**
   * add a mapping
   *
   * @params IReposConnMapping
   * @exception  ICxServerError if errors
   */
  public final void IaddMapping(IReposConnMapping p_msrc)
        throws ICxServerError
  {
        IdlReposConnMapping ignSrc;

    try {
      // The reference must resolve, through the root POA, to an IdlReposConnMapping servant; the
      // connector stores its ReposMercMap, not the servant.
      ignSrc =(IdlReposConnMapping) CxCorbaConfig.getRootPOA().reference_to_servant(p_msrc);
      reposConnector.addMapping(ignSrc.getReposConnMapping());
    }
    catch (ObjectNotActive ona) {
      throw new ICxServerError(ona.getMessage(), 0);
    }
    catch (WrongAdapter wa) {
      throw new ICxServerError(wa.getMessage(), 0);
    }
    catch (WrongPolicy wp) {
      throw new ICxServerError(wp.getMessage(), 0);
    }
    catch (RepositoryException re) {
      throw new ICxServerError(re.getMessage(), 0);
    }
  }

  /**
   * delete a mapping object from this connector
   *
   * @params name mapping name
   * @exception  ICxServerError if errors
   */
  public final void IdeleteMapping (String p_merName)
        throws ICxServerError
  {
    try {
      reposConnector.deleteMapping(p_merName);
    }
    catch (RepositoryException re) {
      throw new ICxServerError(re.getMessage(), 0);
    }
  }

  /**
   * get an enumerator interface to the IReposConnMapping objects
   *
   * @exception  ICwServerNullException if the connector has no mappings
   */
  public final IReposConnMappingEnum IgetAllMappings()
        throws ICwServerNullException
  {
      IReposConnMappingEnum      irpe  = null;
      IdlReposConnMappingEnum    idl_rpe;
	  CxVector      v     = new CxVector();

      IdlReposConnMapping    idl_mm = null;
      ReposMercMap       mm;

    // Unlike IgetAllProperties, a null mapping enumeration is an error here: the method ends by
    // throwing ICwServerNullException.
    Enumeration e = reposConnector.getAllMercMappings();

    try
    {
		if (e != null) {
			while (e.hasMoreElements())
	      	{
	        		mm = (ReposMercMap) e.nextElement();
				idl_mm = new IdlReposConnMapping(mm);
				org.omg.CORBA.Object reposProp = OrbObjActivator.registerObject(idl_mm);
				IReposConnMapping irp = IReposConnMappingHelper.narrow(reposProp);
	      	v.addElement(irp);
		  	}
			idl_rpe = new IdlReposConnMappingEnum(v.elements());
			irpe = IReposConnMappingEnumHelper.narrow(OrbObjActivator.registerObject(idl_rpe));
		 }

		 else {
		 	Vector null_vec = new Vector(1);
		 	idl_rpe = new IdlReposConnMappingEnum(null_vec.elements());
		 	irpe = IReposConnMappingEnumHelper.narrow(OrbObjActivator.registerObject(idl_rpe));
		}
    }

    catch (CorbaActiveObjException wa) {
        // Activation failures are logged, not rethrown.
        CxContext.log.logMsg(wa.getMessage());
    }

		if (e != null) return irpe;
		else {
			throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
		}
  }

  /**
   * get an enumerator interface to the IReposProperty objects
   *
   * @exception  ICwServerNullException if no enumerator could be created
   */
  public final IReposPropEnum IgetAllProperties()
        throws ICwServerNullException
  {
      IReposPropEnum         irpe = null;
      IdlReposPropEnum       idl_rpe;
	  CxVector         v = new CxVector();

      IdlReposProperty       idl_prop = null;
      ReposProperty          prop;

    Enumeration e = reposConnector.getAllProperties();

    try
    {
		if (e != null) {
			while (e.hasMoreElements())
	      	{
	        		prop = (ReposProperty) e.nextElement();
				idl_prop = new IdlReposProperty(prop);
				org.omg.CORBA.Object reposProp = OrbObjActivator.registerObject(idl_prop);

				IReposProperty irp = IReposPropertyHelper.narrow(reposProp);
				v.addElement(irp);
		  	}
			idl_rpe = new IdlReposPropEnum(v.elements());
			irpe = IReposPropEnumHelper.narrow(OrbObjActivator.registerObject(idl_rpe));
		}

		else {
			Vector null_vec = new Vector(1);
		 	idl_rpe = new IdlReposPropEnum(null_vec.elements());
	    	irpe = IReposPropEnumHelper.narrow(OrbObjActivator.registerObject(idl_rpe));
		}
    }

    catch (CorbaActiveObjException wa) {
        CxContext.log.logMsg(wa.getMessage());
    }

    // A null property enumeration still yields an empty enumerator, so only a failed activation
    // leaves irpe null and reaches this exception.
    if (irpe != null) return irpe;
    else {
        throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
    }
}

// get all Resources of this Connector
public final IResource[] IgetAllResources()
  throws ICwServerException {
	IResource[] temp = null;
	ResourceInfo[] resInfoArray = null;
	
	try {
		// Fetches the connector's resources and converts them in one step to the IDL IResource
		// array.
		resInfoArray = reposConnector.getAllResources();
		temp = ResourceInfo.getIResourceInfoArray(resInfoArray);
		return temp;
	}
	catch(RepositoryException e2) {
  	throw new ICwServerException(e2.getMessage(), 0, 0, 0);
	}
}

// update the repository with the given Resource values of this connector
 public void IupdateResources(IResource[] iResources) throws 
	ICwServerException
	 {
	// build ResourceInfo array
	ResourceInfo[] r_resources = null;
	try
	{
		// A null array, or a null nested element, throws inside the try. Like every other failure
		// here, it is reported as ICwServerException with message number 0.
		int iresize = iResources.length;
		
		
		r_resources = new ResourceInfo[iresize];
		// Resources are added one at a time inside this loop, so the elements before a failing one
		// have already been passed to addResource when the exception is thrown.
		for(int i=0; i<iresize; i++) {
			// Each client allocation is copied field by field; for example, a resource with three
			// allocations produces a three-element ResourceAllocationInfo array.
			int allocResize = iResources[i].allocArray.length;
			ResourceAllocationInfo[] rAllocations = new ResourceAllocationInfo[allocResize];
			for(int j=0; j<allocResize; j++) {
				rAllocations[j] = new ResourceAllocationInfo(iResources[i].allocArray[j].resourceClassName,
															iResources[i].allocArray[j].resourceTag, 
															iResources[i].allocArray[j].minAllocValue,
															iResources[i].allocArray[j].maxAllocValue);

			}
			// build new ResourceInfo object
			r_resources[i] =  new ResourceInfo(iResources[i].resourceName, 
												iResources[i].resourceValue, 
												rAllocations);
	
			// save ResourceInfo object in repository
			reposConnector.addResource(reposConnector, r_resources[i], true);
		} // end for
	}
	catch (Exception e) {
		throw new ICwServerException(e.getMessage(), 0, 0, 0);
	}
}

// get Resource by name, with its value read from the repository
 public final IReposResource IgetResource(String resourceName) 
	throws ICwServerException {
	
	 ReposResource reposResource = null;
	 IdlReposResource idlReposResource = null;

	 try {
		// Builds a fresh ReposResource keyed by the resource name and this connector's entity
		// name, then retrieveValue reads its stored value before it is wrapped.
		reposResource = new ReposResource(resourceName, reposConnector.getEntityName(), Integer.toString(3));
		reposResource.retrieveValue();
		idlReposResource = new IdlReposResource(reposResource);
		// Activation goes directly through the root POA's servant_to_reference rather than
		// OrbObjActivator, which is why ServantNotActive and WrongPolicy are caught here.
		return(IReposResourceHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference
													(idlReposResource)));
	
	 }
	 
	 catch(InterchangeExceptions e) {
  			// Repository failures keep their message number; POA failures below use 0.
  			throw new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 4, 0);	
  	 }
	 catch(ServantNotActive e1) {
  			throw new ICwServerException(e1.getMessage(), 0, 0, 0);	
  	 }
	 catch(WrongPolicy e2) {
  			throw new ICwServerException(e2.getMessage(), 0, 0, 0);	
  	 }
 }

 
  // get an empty resource object
 public final IReposResource IgetEmptyResource(String resourceName) 
	throws ICwServerException {
	
	 ReposResource reposResource = null;
	 IdlReposResource idlReposResource = null;
	
	 // Built the same way as in IgetResource, but without retrieveValue, so no stored value is
	 // read.
	 reposResource = new ReposResource(resourceName, reposConnector.getEntityName(), Integer.toString(3));
	 try {
		idlReposResource = new IdlReposResource(reposResource);
		return(IReposResourceHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference
													(idlReposResource)));
	 }
	 catch(ServantNotActive e1) {
  			throw new ICwServerException(e1.getMessage(), 0, 0, 0);	
  	 }
	 catch(WrongPolicy e2) {
  			throw new ICwServerException(e2.getMessage(), 0, 0, 0);	
  	 }
 }



  /**
   * return the entity version for this
   * object
   *
   * @return a String containing the version
   */
  public final String Iversion() {
    String        version;
    // A null version becomes an empty string instead of being returned to the client.
    if (reposConnector.getEntityVersion() != null) {
      version = reposConnector.getEntityVersion().toString();
    }
    else {
      version = "";
    }
    return  version;
  }

  public final void Iversion(String version) {

    try {
      // An invalid version string is ignored, and the previous version remains.
      reposConnector.setEntityVersion(new CxVersion(version));
    }
    catch (InterchangeExceptions ie) {
    }
  }


  public final int IcompareVersionTo(String p_v) {


    int ret;

    ret = 0;

    return(ret);

  }


  public final void IConfiguredStatus(String cStat) {
    reposConnector.setConfiguredStatus(cStat);
  }

  public final String IConfiguredStatus() {
    return( reposConnector.getConfiguredStatus());
  }

  public final String IsendQueue() {
    return(reposConnector.getSendQueue ());
  }

  public final void IsendQueue(String val) {
    reposConnector.setSendQueue (val);
  }

  public final String IlistenQueue() {
    return(reposConnector.getListenQueue ());
  }

  public final void IlistenQueue(String val) {
    reposConnector.setListenQueue (val);
  }

  public final int ImaxTranLevelSupported() {
    return(reposConnector.getMaxTranLevelSupported ());
  }

  public final void ImaxTranLevelSupported(int val) {
    reposConnector.setMaxTranLevelSupported (val);
  }


  /**
   * get the IdlReposConnector MetaObject Name
	 *
   * @return String containing the object name
   */
  public final String Iname() {
    return reposConnector.getEntityName();
  }

  /**
   * Gives local server code the wrapped ReposConnector behind this servant.
   */
  public final ReposConnector getReposConnector() {
    return reposConnector;
  }

  public final void setReposConnector(ReposConnector conn) {
    reposConnector = conn;
  }

  public final void IsaveInsert(boolean isNew)
        throws ICwServerException
  {

    // For a new connector, the connector and each property it currently holds are flagged as new
    // before the save, so every flag is set by the time Isave writes.
    if (isNew) {
  	  reposConnector.setIsNewObject(true);
        
        Enumeration allReposProperty = reposConnector.getAllProperties();
        while (allReposProperty.hasMoreElements()) {
          ReposProperty aProp = (ReposProperty)allReposProperty.nextElement();
		  aProp.setIsNewObject(true);
        }

    }

	try 
	{
      // Reuses Isave, so the write and the business object manager refresh keep their order; its
      // ICxServerError is rethrown as ICwServerException with message number 0.
      Isave();
	}
	catch (ICxServerError ie) {
      throw new ICwServerException(ie.getMessage(), 0, 4, 0);
	}
  }

  
  public void IinitFromXML( String xmlSpec, boolean ignoreObjAttr ) throws ICwServerException 
  {
  	// Loads connector state from the XML text; ignoreObjAttr is passed through unchanged.
  	reposConnector.initFromXML(xmlSpec, ignoreObjAttr );
  	
  }

  public String ItoXML() throws ICwServerException 
  {
  	return reposConnector.toXML();

  }


}
