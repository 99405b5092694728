/*
 * Exposes one connector mapping to CORBA clients by forwarding each call to the ReposMercMap held
 * in mercMapping. Property calls wrap each ReposProperty in a new IdlReposProperty servant,
 * register it through OrbObjActivator and narrow the result to IReposProperty. IaddProperty goes
 * the other way: it turns a client reference back into its local servant through the root POA.
 * Repository and activation failures are rethrown as ICxServerError with message number 0. The
 * Java class name attributes hold no state: their setters do nothing and their getters return an
 * empty string.
 */
package Server.RepositoryServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.ICxServerError;
import PrideTia.IReposConnMappingPOA;
import PrideTia.IReposPropEnum;
import PrideTia.IReposPropEnumHelper;
import PrideTia.IReposProperty;
import PrideTia.IReposPropertyHelper;

import Server.OrbObjActivator;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * Connector Mapping Object.
 *
 */

public class IdlReposConnMapping extends IReposConnMappingPOA {

	private static final String copyright = "(C) Copyright Example Software 1997, 2003.";
  
  //reference to the persistent object that 
  // this Idl object is just a pass-through for
  private ReposMercMap mercMapping;


  /** 
   * IdlReposConnMapping constructor
   */

  public IdlReposConnMapping() {
    super();
  }
  
  //creates the IdlReposConnMapping with a reference to its interchange equivalent
  /**
   * IdlReposConnMapping Constructor
   *
   * @param mm ReposMercMap
   */
  public IdlReposConnMapping(ReposMercMap mm) {
    this();
    this.mercMapping = mm;
  }

  /**
   * get the mapping's entity version
   *
   * @return String - the version, or an empty string if none is set
   */
  public final String Iversion() {
    String        version = "";
    CxVersion vers = mercMapping.getEntityVersion();
    // A mapping with no version reports an empty string instead of null, so remote callers always
    // get a string.
    if (vers == null) {
      version = "";
    }
    else {
      version = vers.toString();
    }

    return version;
  }


/**
 * Sets the mapping's entity version
 *
 * @param version java.lang.String
 */
public final void Iversion(String version) {

    try {
        // If the CxVersion constructor rejects the string, setEntityVersion is never reached and
        // the previous version stays in place.
        mercMapping.setEntityVersion(new CxVersion(version));
    }
    catch (InterchangeExceptions ie) {
        //an invalid version string is ignored
    }
}


  /**
   * Create empty persistent property in mapping object
   *
   * @param  p_prop propertyName
   * @throws ICxServerError
   */
  public final IReposProperty IcreateEmptyProperty(String p_prop)
    throws ICxServerError {

	ReposProperty prop;

    try {
    	
    	
    	// The repository property comes from the mapping, which is also asked for its message
    	// prefix to pass as the second argument; every call produces a new property and a new
    	// servant.
    	prop = mercMapping.createEmptyProperty(p_prop, mercMapping.getMsgPrefix());
      
    	
      	IdlReposProperty idlRp = new IdlReposProperty(prop);
      	// Registering activates the servant with the ORB and yields a generic object reference,
      	// which narrow converts to the typed IReposProperty interface.
      	org.omg.CORBA.Object reposProp = OrbObjActivator.registerObject(idlRp);
		IReposProperty irp = IReposPropertyHelper.narrow(reposProp);
      	
      	return irp;
    }
    catch (CorbaActiveObjException e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
    catch (RepositoryException e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
  }  
	

  public final IReposProperty IgetProperty(String propName)
    throws ICxServerError {

    try {
      // Uses the same wrap, register and narrow chain as IcreateEmptyProperty, applied to the
      // existing property looked up by name; a new servant is activated on every call.
      IReposProperty irp = IReposPropertyHelper.narrow(OrbObjActivator.registerObject(new IdlReposProperty(mercMapping.getProperty(propName))));
      return irp;
    }
    catch (CorbaActiveObjException e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
    catch (RepositoryException e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
  }
  
  public final void IaddProperty(IReposProperty p_p) throws ICxServerError  {
    
    IdlReposProperty idlProp;

    try {
      // Recovers the local servant behind the client's reference from the root POA, so the
      // reference must belong to an IdlReposProperty active there; POA lookup failures become
      // ICxServerError.
      idlProp =(IdlReposProperty) CxCorbaConfig.getRootPOA().reference_to_servant(p_p);
      mercMapping.addProperty(idlProp.getReposProperty());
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
    catch (RepositoryException e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
  }

  public final void IdeleteProperty(String p_prop)
    throws ICxServerError {

    try {
      mercMapping.deleteProperty(p_prop);
    }
    catch (RepositoryException e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
  }


  public final IReposPropEnum IgetAllProperties()
        throws ICxServerError {
    IReposPropEnum      irpe  = null;
    IdlReposPropEnum    idl_rpe;
    CxVector      v     = new CxVector();

    IdlReposProperty    idlProp = null;
    ReposProperty       prop;

    Enumeration e = mercMapping.getAllProperties();

    try {

        // A null enumeration from the mapping is treated as no properties: the else branch still
        // returns an enumerator, just an empty one.
        if (e != null) {

            while (e.hasMoreElements())
            {
                prop = (ReposProperty) e.nextElement();
		        idlProp = new IdlReposProperty(prop);
		        org.omg.CORBA.Object reposProp = OrbObjActivator.registerObject(idlProp);
		        IReposProperty irp = IReposPropertyHelper.narrow(reposProp);

            // Each property gets its own registered servant, so enumerating 3 properties activates
            // 4 objects once the enumerator itself is counted.
            v.addElement(irp);
            }

            idl_rpe = new IdlReposPropEnum(v.elements());
            irpe = IReposPropEnumHelper.narrow(OrbObjActivator.registerObject(idl_rpe));
        } // end if

        else {
            Vector null_vec = new Vector(1);
            idl_rpe = new IdlReposPropEnum(null_vec.elements());
            irpe = IReposPropEnumHelper.narrow(OrbObjActivator.registerObject(idl_rpe));
        } // end else
    }

    catch (CorbaActiveObjException  ex) {
        throw new ICxServerError(ex.getMessage(), 0);
    }

    return irpe;
  }

  public final void IjavaClassName(String p_jcn) {
    //this method is not supported
    return;
  }

  public final String IjavaClassName() {
    
    //this method is not supported
    return "";
  }

  public final void IjavaClassFileName(String p_cf) {
    //this method is not supported
    return;
  }

  /**
   * Always returns an empty string; no class file name is stored.
   */
  public final String IjavaClassFileName() {

    return "";
  }

  /**
   * sets the MapName attribute
   *
   * @param name String - The mapping name
   */
  public final void Iname(String name) {
    mercMapping.setEntityName(name);
  }


  /**
   * get the MapName attribute
   *
   * @return String - MapName
   */
  public final String Iname() {
    String name = mercMapping.getEntityName();

    // A null name is returned as an empty string, matching Iversion.
    if (name == null) {
      name = "";
    }
    return name;
  }

  /**
   * Exposes the wrapped ReposMercMap so local server code, such as IdlReposConnector.IaddMapping,
   * can reach the repository object behind a servant.
   */
  public final ReposMercMap getReposConnMapping() {
    return mercMapping;
  }

  public final void setReposConnMapping(ReposMercMap map) {
    this.mercMapping = map;
  }

}
