package PrineVel.CorbaServices;

import PrineVel.CxContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Vector;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.SystemException;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 *  This class is for reading the ORB Object information from 
 *  the CORBA Naming Service;  This class should be called with
 *  one of the following situations: 
 *  <P>
 *    1. in the launch Scenario of the server, the user can
 *       call this class after you start the orbd (COS Name Server).  
 *    2. for later WICS use, the WICS can call this class 
 *       to write the ORB information into files.
 *    3. implement the ORB Object information persistence
 *       with a repository file of its own.
 *  <P>
 *  3 usful functions for the user :
 *    1. writeORBObjecToFile(fileName, orbInfo) 
 *       -- write orb object info. to files
 *    2. readORBObjectFromFile(fileName) 
 *       -- read orb object info. from files
 *    3. updateCosNameServerRepository() 
 *       -- will read ORB Object info. from COS Name Server and
 *          write it to the CosNaming repository File. 
 *   <P>
 *   Notes:
 *     1. updateCosNameServerRepository() will back up the original
 *        CosNaming repository File;
 *     2. Run without -F, main() dumps the valid objects in the name server;
 *        with -F&lt;file&gt;, it loads the objects of that file into the name server.
 *
 */
public class CxCosNameServerService
{
    private static final String copyright = "\n\nLicensed Materials - Property of Acme Ltd\n5724-C10, 5724-E30, 5724-D17\n(C) Copyright Acme Ltd 1997, 2003. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Ltd.\n\n";

    /**
     * This is the default repository file in the user's home directory, used when neither -F nor
     * the configured attribute supplies a name.
     */
    private static final String NAME_SERVER_FILE_NAME = "CxCosNameRepos.ior";
    /**
     * Attribute read from the CORBA subsystem configuration to get the repository file name.
     */
    private static final String NAME_PERSISTECY_FILE = "CosNamingPersistencyFile";

    /**
     * All state is static, so every instance and the static methods share one ORB, one root
     * context and one option set. A later constructor call overwrites the options.
     */
    private static NamingContextExt rootContext;
    private static Binding[] bindings;          
	
    private static ORB orb = null;   
    private static String orbReposiFileName = null;
    private static boolean loadNameServerFromReposFile = false;
    private static boolean providerIsCosNaming = false;
    
    // settings for waiting until the naming server is up: flag, interval in ms, number of tries
    private static boolean waitForNamingServerUp = false;
    /**
     * With the default of 100 tries, the wait lasts about 100 × 200 ms = 20 s before giving up.
     */
    private static final int waitForNamingServerUpInterval = 200;
    private static int  waitForNamingServerUpNumber = 100;

    static Class corbaObjectClass;

    public CxCosNameServerService () {
        this(null);  
    }
    
    /**
     *  Construtor of the CxCosNameServerService, it parses the 
     *  orb arg[], then it : 
     *    -create ORB instance;
     *    -initialize the orbRepositoryFile for the CORBA naming providers;
     *    -initialize waitForNamingServerUp;
     *    -if the providerName is NAME_PROVIDER_COSNAME, it set the 
     *     providerIsCosNaming as true. (CosNaming update only implementeted for this provider)
     */
    public CxCosNameServerService (String[] orbArgs) {
        
        int i;
        
        // Options take the form -<letter><value> with no space. For example, "-Fnames.ior" sets
        // the file "names.ior" and "-N50" allows 50 tries. The same array, options included, is
        // later passed to ORB.init.
        for( i = 0; orbArgs != null && i < orbArgs.length; i++ ) {  
            if( orbArgs[i].charAt(0) == '-') {
                
                switch(orbArgs[i].charAt(1)) {
                case 'F':    // name of a orbName server file in which descriptions of  orb will be written
                    orbReposiFileName = orbArgs[i].substring(2);
                    // Only a non-empty -F switches main into load mode and turns on waiting for
                    // the name server. A bare "-F" leaves both off, and the file name is then
                    // taken from configuration below.
                    if( orbReposiFileName != null && (orbReposiFileName.compareToIgnoreCase("") != 0) ) {
                        loadNameServerFromReposFile = true;
                        waitForNamingServerUp = true;     //set the flag to enable wait for NameServer UP behavior
                    } 
                    break;
                case 'N': // number of loops while wait for NameServer failed to resolve NameService 
                    try {
                        // A value that is not an integer falls back to 100 tries.
                        waitForNamingServerUpNumber  = Integer.parseInt(orbArgs[i].substring(2));
                    } catch (Exception ex){
                        waitForNamingServerUpNumber  = 100; // use default value if missing 
                    }
                    break;
                default: 
                    break;  // ignore unknow inputs
                }
            }
        }
        // The ORB is initialised once per JVM. It is created again only while the root context is
        // still unresolved.
        if (( orb == null) || (rootContext == null))
        {
            orb = (CxORBBase.orb != null) ? CxORBBase.orb : ORB.init(orbArgs, System.getProperties());
            rootContext = getNameServerContext();            
        }
        
    	String userHome = System.getProperty("user.home");   
     	String fileSep = System.getProperty("file.separator");
     	
    	// The file name is chosen in this order: the -F value, then the configured attribute, then
    	// the home-directory default when the configuration classes are missing or the lookup
    	// throws.
    	if( orbReposiFileName == null || (orbReposiFileName.compareToIgnoreCase("") == 0) )
        {
            try
            { 
    			orbReposiFileName = CxContext.config.getAttrValue(CxCorbaConfig.SUBSYSTEM_NAME, 
                                                                     NAME_PERSISTECY_FILE);
    	    }
            catch (NoClassDefFoundError cnfe) // the configuration classes are not available
    		{
                orbReposiFileName = userHome+fileSep+NAME_SERVER_FILE_NAME;   
            }       
    	    catch (Exception ex)  // other exceptions 
            {
                orbReposiFileName = userHome+fileSep+NAME_SERVER_FILE_NAME;   
    		}
        }

        // A system property named CosNaming takes precedence over the provider chosen by
        // CxCorbaConfig. Only a CosNaming provider enables updateCosNameServerRepository.
        String provName = System.getProperty(CxCorbaConfig.NAME_PROVIDER_COSNAME);
        if (provName == null) {
            provName = CxCorbaConfig.orbProviderName;
        }
        if (( provName != null) 
           && (provName.compareToIgnoreCase(CxCorbaConfig.NAME_PROVIDER_COSNAME) == 0))                                       
		{
            providerIsCosNaming = true;		    
		}
    }
    

    public static void main(String args[])
    {   
        
        Vector orbInfo = null;
        
        CxCosNameServerService cRead = new CxCosNameServerService(args);
        
        Enumeration enumNames = null;
        
        Properties prop = System.getProperties();

        // Without a usable -F, the tool only lists the live objects. With it, the tool loads the
        // file and binds its objects into the name server.
        if( !loadNameServerFromReposFile) {
            
            /* when org.omg.CORBA.ORBInitialPort and org.omg.CORBA.ORBInitialHost 
             *  are not provided, show the default values 
             */        
            String port = prop.getProperty("org.omg.CORBA.ORBInitialPort");
            String host = prop.getProperty("org.omg.CORBA.ORBInitialHost");
            // These defaults are only printed; the ORB was already initialised from the system
            // properties as they are.
            if( port==null ) {
                port = "14500";  
            }
            if( host==null ) {
                host = "localhost";  
            }
            
            System.out.println("\n\t------------------------------------------------------------");
            System.out.println("\t Dump the content of WICS ORB objects in the Naming Server:\n\t\t host="+host+"   port="+port);
            System.out.println("\t------------------------------------------------------------\n");
            
            orbInfo = readORBObjectFromNameServer();
            if( orbInfo == null )  return;
            
            enumNames = orbInfo.elements();
            
            String objName = null;
            org.omg.CORBA.Object object = null;
        
            // The vector holds alternating name and reference entries. An odd trailing entry ends
            // the loop through NoSuchElementException.
            while( enumNames.hasMoreElements() )
            {
                try
                {
                    objName = (String)enumNames.nextElement();
                    object  = (org.omg.CORBA.Object)enumNames.nextElement();
                    // Check the validity of the object before listing it.                
                    if(cRead.isCxORBObjectValid(objName, object) )
                    {
                        System.out.println("\t WICS ORB Object: \t" + objName);
                    }                   
                }
                catch(NoSuchElementException e) {
                    return;
                }
            }
            return;
            
        }
        
        orbInfo = readORBObjectFromFile(orbReposiFileName);
        
        if( orbInfo == null )  return;   

        writeORBObjecToNameServer(orbInfo);
        
    }
    
    /*=========================================================
         Methods for Connection to ORBD (Server Name Service)
      ========================================================*/
    /**
     * This method is called when error is generated while trying to 
     * connect to the name Server to see if the function need to exit
     * or wait till next loop if waiting for name server is set
     *
     * @returns true: needs to exit getNameServerContext because of different reason.
     *          false: wait till next loop if waiting for name server is set
     */
    private static boolean handleNSerror () {
        // With waiting on, each failure costs one 200 ms sleep and the caller keeps looping; an
        // interrupt is ignored. With waiting off, the first failure is logged and ends the lookup.
        if (waitForNamingServerUp) {  // only wait name server if flag is set
            try {                     // try to wait not to consume too much 
                Thread.sleep(waitForNamingServerUpInterval);  // wait in ms;
            } catch (InterruptedException ie) {}
            return  false; // continue loop
        } else {
            if( (CxContext.log != null) && (CxContext.msgs != null) ) { 
               CxContext.log.logMsg(CxContext.msgs.generateMsg(24006, 8, " "));
            }
            else {
                System.out.println("Error: Cannot connect to the CORBA name server; It may not be running or is running at a different port.");
            }
            return true; // exit getNameServerContext 
        }
    }    
        
    private static NamingContextExt getNameServerContext() 
    {
    	NamingContextExt nc = null;
        
        if (orb == null) { // if the ORB is not initilized yet
            return nc;
        }
        
        // At most waitForNamingServerUpNumber attempts are made. A count of zero or less skips
        // straight to the error message and returns null.
        for (int i = 0; i < waitForNamingServerUpNumber; i++) {
            try {
                // get the root naming context 
                nc = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
                if (nc != null) {
                    return nc;
                }
                else {
                  if( handleNSerror() ) return null;
                }
                
            } catch (SystemException se) {
                if( handleNSerror() ) return null;
            } catch (InvalidName in) {
                if( handleNSerror() ) return null; 
            }
        }
        if( (CxContext.log != null) && (CxContext.msgs != null) ) { 
            CxContext.log.logMsg(CxContext.msgs.generateMsg(24006, 8, " "));
        }
        else {
            System.out.println("Error: Cannot connect to the CORBA name server; It may not be running or is running at a different port.");
        }
        return null; 
    }
    

    /*=================================================================
                     Methods for Persistence of The ORBD 
      =================================================================*/    
    public static Vector readORBObjectFromNameServer()
    {
       if(orb == null) 		return null;
       if( rootContext == null)   rootContext = getNameServerContext();
       if( rootContext == null) return null;
       
       // list returns at most this many bindings in bl; any remainder is delivered through the
       // iterator in bi.
       int how_many = 1000;

       Vector orbDataVec = new Vector();
       String objName = null;
       org.omg.CORBA.Object objRef = null;
       
       BindingListHolder bl = new BindingListHolder();
       BindingIteratorHolder bi  = new BindingIteratorHolder();

       try {
           rootContext.list( how_many, bl, bi );
       } catch( org.omg.CORBA.TRANSIENT e) {
           if( (CxContext.log != null) && (CxContext.msgs != null) ) { 
              CxContext.log.logMsg(CxContext.msgs.generateMsg(24006, 8, e.toString()));
           }
           else {
               System.out.println("Error: Cannot connect to the CORBA name server; It may not be running or is running at a different port.\n"+e.toString());
           }
           e.printStackTrace();
           return  null;   // just return, don't excute the following.
      }
       
       int nSize = 0;
       
       bindings  =  bl.value;   
       
       nSize = bindings.length;

       // An empty name server yields null rather than an empty vector, as does a missing ORB or
       // root context.
       if( nSize == 0 )   return null;
       
       for( int i=0; i< bindings.length; i++ ) 
       {
           try{
                int lastIndex;
                // Only the last name component is used, and it is resolved from the root context.
                // Subcontext bindings are skipped, and a binding whose lookup fails is dropped
                // without notice.
                lastIndex = bindings[i].binding_name.length -1;
                objName = bindings[i].binding_name[lastIndex].id;
                if( bindings[i].binding_type != BindingType.ncontext) {
                    objRef = rootContext.resolve_str( objName );
                
                    // Check the validity of the object first.
                    if( isCxORBObjectValid(objName, objRef) )
                    {
                         // if it is valid, add its name and reference into the vector;
                        orbDataVec.add(objName);
                        orbDataVec.add(objRef);
                    }
                }
            }
            catch(org.omg.CosNaming.NamingContextPackage.InvalidName e) { }
            catch(org.omg.CosNaming.NamingContextPackage.CannotProceed e) { }
            catch(org.omg.CosNaming.NamingContextPackage.NotFound e) { }
                
       }
       return orbDataVec;
    }
    
    public static void writeORBObjecToNameServer( Vector orbDataVec)
	{
       if( orb == null )  return;

       if( rootContext == null)   rootContext = getNameServerContext();
       if( rootContext == null) return;
       
      
       String objName = null;
       org.omg.CORBA.Object objRef = null;
       NameComponent[] objName2Bind = null;
       
       Enumeration enumNames = orbDataVec.elements();
       
       if( enumNames == null ) {
           return;
       }

       while( enumNames.hasMoreElements() )
       {
           try
		   {
				// Objects that fail the validity check are not bound. A naming error is printed
				// and skips only that pair.
				objName = (String)enumNames.nextElement();
                objRef = (org.omg.CORBA.Object)enumNames.nextElement();
             
                if( isCxORBObjectValid(objName, objRef) )
				{
					// to_name parses the stored string name. rebind replaces any existing binding
					// of that name, so loading the same file again is repeatable.
					objName2Bind = rootContext.to_name(objName);
					rootContext.rebind(objName2Bind,objRef);
				}
		   }
		   catch(NoSuchElementException e) {
               break;
		   }
           catch(org.omg.CosNaming.NamingContextPackage.InvalidName e) {
               System.err.println(e.getMessage());
               continue;
           }
           catch(org.omg.CosNaming.NamingContextPackage.CannotProceed e) {
               System.err.println(e.getMessage());
               continue;    
           }
           catch(org.omg.CosNaming.NamingContextPackage.NotFound e) {
               System.err.println(e.getMessage()); 
           }
		   
       }    //end of while
	   
    }
    
    /**
     * Write the ORB Objects data into files [fileName].
     * @param  fileName    the name of the CORBA name server repository file for
     *                     updating or writing
     * @param  orbInfo     Vector of object name and ORB object pairs
     */
    public static void writeORBObjecToFile(String fileName, Vector orbInfo)
    {
        OutputStreamWriter writeToFile = null;
        PrintWriter orbInfoOut = null;
       
        try
        {
            // The file is truncated and rewritten. Each object takes two lines: its name, then its
            // stringified IOR from object_to_string.
            writeToFile = new OutputStreamWriter(new FileOutputStream(fileName));
            orbInfoOut = new PrintWriter(writeToFile);

            Enumeration enumNames = orbInfo.elements();
            
            if( enumNames == null ) {
                return;
            }
            
            String objName = null;
            org.omg.CORBA.Object object = null;
            String stringOfObject = null;
            
            while( enumNames.hasMoreElements() )
            {
                try
                {
                    objName = (String)enumNames.nextElement();
                    object  = (org.omg.CORBA.Object)enumNames.nextElement();
                    stringOfObject  = orb.object_to_string( object );
                    orbInfoOut.println(objName);
                    orbInfoOut.println(stringOfObject);
                }
                catch(NoSuchElementException e)
                {
                    break;
                }
            }
        } // end of try
        catch (Exception e) { // internal error, or failed in opening the repository file
              // Any failure, including a null vector, is only logged.
              if( (CxContext.log != null) && (CxContext.msgs != null) ) {
                  CxContext.log.logMsg(CxContext.msgs.generateMsg(24007, 8, fileName, e.toString()));
              }
              else {
                  System.out.println("#### CosNaming Error: cannot open Name Server Repository File: "+
                                          fileName + "\",  reason: "+ e.toString());
              }
        }
        finally {
            // Closing the PrintWriter also closes the stream writer beneath it, so the second
            // close has nothing left to do.
            if( orbInfoOut !=  null )  orbInfoOut.close();
            orbInfoOut = null;
            
            if( writeToFile != null )  {
                try {
                    writeToFile.close();
                    writeToFile = null;
                }
                catch( IOException e2) { }
            }
        }
    } 
   
    
    /**
      * Read the information from the specified file and
      * store it into a vector of objects containing ORBObject pairs.
      * @returns orbDataVec   -Vector. 
      */
    public static Vector readORBObjectFromFile(String fileName)
    {
        Vector orbDataVec = new Vector();
        String objName = null;
        String strObj = null;
        org.omg.CORBA.Object orbObj = null;
        
        FileInputStream readFromFile = null;
        BufferedReader orbInfoIn = null;
        
        try {  
             readFromFile = new FileInputStream(fileName);
             orbInfoIn = new BufferedReader(new InputStreamReader(readFromFile));
              
             try{
                 objName = orbInfoIn.readLine();
                 strObj = orbInfoIn.readLine();
                 
                 // A file with fewer than two lines yields an empty vector. If the first IOR fails
                 // to parse, orbObj stays null and the loop below never runs.
                 if(strObj == null) {
                     orbObj = null;
                     return orbDataVec;
                 }
                 orbObj = orb.string_to_object(strObj);
             }
             catch(IOException e){
                 strObj =null;
             }
             catch(org.omg.CORBA.SystemException e)
             {
                 strObj = null;
             }
  
             // Reading stops at end of file, including when a name line has no IOR line after it.
             // Only objects that pass the validity check are kept.
             while ( (orbObj != null) && (objName != null))
             {
                 try
                 {
                  
                      // Check the validity of the object first.                     
                      if(isCxORBObjectValid(objName, orbObj) )
                          {
                          orbDataVec.add(objName);
                          orbDataVec.add(orbObj);
                          }
                      
                      objName = orbInfoIn.readLine();
                      strObj = orbInfoIn.readLine();
                      if (strObj != null) 
                      {
                          orbObj = orb.string_to_object(strObj);
                      }
                      else break;
                 }
                 catch(IOException ex) {
                      break;
                 }
                 catch(SystemException ex) {
                     break;
                 }
             } // end of while
         } // end of try
         catch (Exception e) { // internal error, or failed in opening the repository file
             if( (CxContext.log != null) && (CxContext.msgs != null) ) {
                 CxContext.log.logMsg(CxContext.msgs.generateMsg(24007, 2, fileName,e.toString()));
             }
             else {
                 System.out.println("#### CosNaming info: cannot open Name Server Repository File: "+
                                         fileName + "  reason: "+ e.toString());
             }
            
         }
         finally {
             try{
                 if(orbInfoIn != null) {
                     orbInfoIn.close();
                     orbInfoIn = null;
                 }
             }
             catch(IOException e) { }

             try {
                if(readFromFile != null){
                    readFromFile.close ();  
                    readFromFile = null;
                }
             }
             catch(IOException e2){ }
             // This return in finally overrides every other outcome and discards any exception
             // still in flight. A missing or unreadable file therefore still returns the vector,
             // empty in that case.
             return orbDataVec;
         }
    }
   
   /**
    * Update the information of the CORBA Name Server repository file.
    * Note:
    *    ORB Information in the CORBA Name Server can change sometime,
    * and if it is expected to be persistent,  this method can be called.
    */
    public static synchronized void updateCosNameServerRepository()
    {
        // The method does nothing unless the provider is CosNaming. It is synchronized so the
        // backup rename and the rewrite cannot interleave between threads.
        if( (!providerIsCosNaming) )  return;
        
        File orbReposiFile = new File(orbReposiFileName);

        if( orbReposiFile == null ){                  
             if( (CxContext.log != null) && (CxContext.msgs != null) ) {
                  CxContext.log.logMsg(CxContext.msgs.generateMsg(24008, 8, orbReposiFileName));
             }
             else {
                  System.out.println("#### CosNaming Error: cannot open Name Server Repository File:"+ orbReposiFileName + ". reason: get null pointer of orbReposiFile.");
             }
             return;
         }

         
         Vector orbInfo = readORBObjectFromNameServer();
         if( orbInfo == null )  return;

         // The existing file becomes "<name>_bak", replacing any older backup. If the delete or
         // rename fails, the failure is only printed and the rewrite still goes ahead.
         if ( orbReposiFile.exists() ) 
         {
             File orbReposFileBak = new File(orbReposiFileName+"_bak");
           
             if( orbReposFileBak.exists() ){
                 if( !orbReposFileBak.delete() )
                     System.out.println("### Delete of " + orbReposiFileName+"_bak" + " failed.");
             }
             if(!orbReposiFile.renameTo(orbReposFileBak) )
                 System.out.println("### Rename of "+orbReposiFileName+" to its backup file failed.");
            
             orbReposFileBak = null; 
         }
         
         orbReposiFile = null;
         
         // The file is rewritten from the live name server contents, so objects that fail
         // validation there are left out of it.
         writeORBObjecToFile(orbReposiFileName, orbInfo);
        
    }
    
    /**
     *  Verify the validity of the named object.
     *  @return true if the object narrows to its helper type and
     *          answers testAlive; false otherwise.
     */  
    public static boolean isCxORBObjectValid (String objName, org.omg.CORBA.Object orbObj) {
        
        boolean isValid = false;    /* True if it is a valid WICS Object.   */
        Method  opAlive = null;
        String  helperCLS = null;
        Class helper = null;
        int endNameIndex, indexUS;
        String  className = null;
        org.omg.CORBA.Object  corbaObject = null;
        
        
        if( orbObj == null  || objName == null )  return isValid;
        
        try{
            // The helper class name is derived from the stub class name. For "pkg._FooStub", the
            // first '_' is removed and the last four characters ("Stub") are cut, giving
            // "pkg.FooHelper".
            className = orbObj.getClass().getName();
            indexUS = className.indexOf("_");
            if( indexUS < 0 )  return isValid;
            endNameIndex = className.length() - 4;
            helperCLS = className.substring(0, indexUS)+ className.substring(indexUS+1, endNameIndex)+"Helper";
            
                // Try to cast the object reference into the specific type.
            helper = Class.forName(helperCLS);
            // The Class object for org.omg.CORBA.Object is loaded once and cached in
            // corbaObjectClass.
            Class [] narrowParms = { corbaObjectClass == null ? (corbaObjectClass = loadClass("org.omg.CORBA.Object")) :
                corbaObjectClass };
            Method narrow  = helper.getMethod( "narrow", narrowParms);
            Object [] narrowArgs = { orbObj };
  
            // narrow is static, so the target argument is ignored. Exceptions thrown by narrow or
            // testAlive arrive wrapped in InvocationTargetException, so a wrong type or an
            // unreachable object makes this method return false.
            corbaObject = (org.omg.CORBA.Object) narrow.invoke(helper.getClass(), narrowArgs);
            
            // If successfully casted, try invoking the operation.
            // If it supports the operation, it is a valid WICS Object.
    
            if( corbaObject != null )
            {
                Class argus[] = { };
                // An object counts as valid when it has a public no-argument testAlive and the
                // call returns; the result of the call is ignored.
                opAlive = corbaObject.getClass().getMethod( "testAlive", argus);
                Object args[] = { };
                opAlive.invoke(corbaObject, args);
                isValid = true;
            }
           
         }catch(NoSuchMethodException e) { 
         }catch(IllegalAccessException e ) {
         }catch(java.lang.reflect.InvocationTargetException e) {
         }catch(ClassNotFoundException e) {
         }
         return isValid;
     }  
    
      /*
       * Loads the named class, turning ClassNotFoundException into NoClassDefFoundError.
       */
      static Class loadClass(String className)
      {
          // A missing class becomes NoClassDefFoundError, which the catch clauses of
          // isCxORBObjectValid do not handle.
          try {
              return Class.forName(className);
          } catch (ClassNotFoundException cnf) {
              throw new NoClassDefFoundError(cnf.getMessage());
          }
      }

}
