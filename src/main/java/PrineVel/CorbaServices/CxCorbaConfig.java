package PrineVel.CorbaServices;

import PrineVel.Configurable;
import PrineVel.CxContext;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxUpgradeFailureException;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Static entry points to the ORB service.  All calls are delegated to the
 * configured naming provider; the process exits if the provider has not been
 * set up before a service call.
 */
public class CxCorbaConfig implements Configurable {

    private static final String copyright =
            "(C) Copyright Acme Ltd 1997, 2003.";

    public static final String SUBSYSTEM_NAME      = "CORBA";

    public static final String NAME_PROVIDER       = "ORBNamingProvider";
    public static final String NAME_PROVIDER_COSNAME   = "CosNaming";
    public static final String NAME_PROVIDER_LDAP      = "LDAP";
    public static final String NAME_PROVIDER_IORFILE   = "IORFile";
    
    /* This field denotes which ORB provider is used by WICS.    */
    protected static String orbProviderName = null;     
    private static CxORBBase orbProviderObj;

    /**
     *  This method sets the CORBA naming provider for WICS. When no provider
     *  is configured, CosNaming is used as the default. Only the CosNaming
     *  provider is instantiated.
     */
    private static void setOrbProvider(String orbName, String[] orbArgs)
    {
        String orbPropName = null;
        
        // The provider name is resolved once per process. cleanOrb clears only orbProviderObj, so
        // a later setOrb reuses this name without reading the configuration again.
        if (null == orbProviderName) {		
            String cp = null;
            // The lookup is handed a clone, so it works on its own copy rather than the live
            // system property set.
            Properties sp = (Properties)System.getProperties().clone();
            
            // The section name is "CORBA " plus the ORB name, e.g. "CORBA Srv" for orbName "Srv",
            // or plain "CORBA" when none is given.
            if (orbName != null) {
                orbPropName = 
                    "CORBA "+orbName;
            }
            else {
                orbPropName = "CORBA";
            }
            orbProviderName = CxORBBase.setConfigORBProperty(sp, NAME_PROVIDER, 
              					    		                 cp, orbPropName, orbName, true);
            // An unset provider falls back to CosNaming. The warning goes to stdout only when no
            // logger exists yet.
            if (orbProviderName == null) {
                orbProviderName = NAME_PROVIDER_COSNAME;
                if (CxContext.log != null) {
                    CxContext.log.logMsg
                        (CxContext.msgs.generateMsg(24000, 4, orbProviderName));
                }
                else {
                    System.out.println
                        ("WARNING: The ORB naming provider is not defind. Using the default provider:" + orbProviderName);
                }
            }
        }
        // The comparison ignores case. Only CosNaming builds a provider object; LDAP, IORFile or
        // any other name leaves orbProviderObj null, and setOrb then ends the process.
        if (orbProviderName.equalsIgnoreCase(NAME_PROVIDER_COSNAME)) {
            orbProviderObj = new CxORBCosNaming ();
        }
    }

    /**
     * Initializes ORB and POA parameters required to use ORB.
     *
     * @param orbName    The name of the ORB Configuration section where
     *                    ORB related parameters are stored
     * @param orbArgs     Additional ORB-specific arguments
     */
    public static void setOrb (String orbName, String[] orbArgs)  {
        
        if (orbProviderObj == null) {
            setOrbProvider(orbName, orbArgs);
        }
        // This second check covers a provider name that produced no object.
        if (orbProviderObj == null) {
            logErrorAndExit();
        }
        orbProviderObj.setOrb (orbName, orbArgs);
    }
    
    /** Initializes POA required to handle service-related objects            
     */      
    public static void setPOA () {
        // Unlike setOrb, the other entry points never create the provider, so setOrb must run
        // first or the process exits.
        if (orbProviderObj == null) {
            logErrorAndExit();
        }
        orbProviderObj.setPOA();
    }
           
    /**
     * Returns an instance of ORB previously created by the <CODE>setOrb</CODE> method
     */
    public static ORB getOrb() {
        if (orbProviderObj == null) {
            logErrorAndExit();
        }
        return orbProviderObj.getOrb();
    }

    /** Clean ORB-related service information */
    public static void cleanOrb () {
        // Shared ORB state is cleared before the provider is dropped, and the next setOrb builds a
        // new provider object.
        CxORBBase.cleanOrb();
        orbProviderObj = null;
    }

    public final void upgradeConfig(CxVersion currentVersion, CxVersion prevVersion)
      throws CxUpgradeFailureException {
        // Nothing to do here yet
    }

    /**
     * Returns the Root POA previously created by the <CODE>setPOA</CODE>
     */
    public static POA getRootPOA() {
        if (orbProviderObj == null) {
            logErrorAndExit();
        }
        return orbProviderObj.getRootPOA();
    }

    /**
     * Returns the named POA previously created by the <CODE>setPOA</CODE>
     */
    public static POA getNamedPOA() {
        if (orbProviderObj == null) {
            logErrorAndExit();
        }
        return orbProviderObj.getNamedPOA();
    }    

    /**
     * Gets an object by its name through the configured naming provider.
     * <P>
     * (Reminder: With this function, once the caller(Client) gets the object,
     * it must cast the object to the CORBA Interface name).
     *
     * @param  objectName          Object Name
     * @param  corbaObjHelperType  the helper type of the CORBA object
     * @return the object with the <CODE>objectName</CODE> as resolved by the provider
     */ 
    public static org.omg.CORBA.Object cxBind (String objectName, Class corbaObjHelperType)
        throws org.omg.CORBA.SystemException {

        if (orbProviderObj == null) {
            logErrorAndExit();
        }
        return orbProviderObj.cxBind (objectName, corbaObjHelperType); 
    }

    /**
     * Export an object into an ORB.
     *     
     * @param  objectName        Object Name
     * @param  staticStubServant the servant for the object to be exported
     */
    public static void cxExport (String objectName, Servant staticStubServant) {
        if (orbProviderObj == null) {
            logErrorAndExit();
        }
        orbProviderObj.cxExport(objectName, staticStubServant);
    }

    /**
     * This method never returns: it ends the JVM with status -1. That is what lets callers
     * dereference orbProviderObj right after their null check.
     */
    private static  void logErrorAndExit () {
        if (CxContext.log != null) {
             CxContext.log.logMsg (CxContext.msgs.generateMsg(24001,
                                                              8));
        }
        else {
            System.out.println
                ("ERROR (Internal fatal error): The ORB is not initialized yet when ORB service call invoked. Contect the tech support for help." );           
        }
        System.exit(-1);
    }

}
