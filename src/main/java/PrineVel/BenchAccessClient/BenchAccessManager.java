package PrineVel.BenchAccessClient;

import PrineVel.BenchMark.BenchmarkUtil;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxConfig;
import PrineVel.CxConfigException;
import PrineVel.CxConstant;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.AccessBenchmarkInitFailedException;
import PrineVel.Exceptions.AccessBenchmarkRuntimeException;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkRuntimeException;
import PrineVel.Exceptions.BenchmarkShutdownException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.SystemManagement.SystemManagementUtil;

import SydeFen.IAccessEngineHelper;
import SydeFen.IAccessEngineOperations;
import SydeFen.ICxAccessError;
import SydeFen.IInterchangeAccessSession;

import PrideTia.BMBOProperty;
import PrideTia.BMComponent;
import PrideTia.BenchProperty;
import PrideTia.IBenchCoordinator;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IEngine;
import PrideTia.IReposBenchmark;

import Server.RepositoryServices.ReposBenchMark;

import com.valredor.DataHandlers.DataHandler;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Hashtable;

import org.omg.CORBA.SystemException;

public class  BenchAccessManager implements PrineVel.BenchMark.BenchParticipant {

	private static final String copyright = "\n\nLicensed Materials - Property of Example Systems\n5724-C10, 5724-E30, 5724-D17\n(C) Copyright Example Systems 1997, 2003. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Systems.\n\n";
	protected IReposBenchmark  benchConfigObj ;	
    protected String           benchmarkName  ; 	
	protected String           serverName     ;
	protected BMBOProperty[]  	busObjList    ;		
	protected Hashtable          threadsList	  ;
	protected double[]             samplesList    ;
	protected IBenchCoordinator theCoordinator;
	protected String fileSeparator;
	protected String homeDirectory;
	protected String iorFilename ;
	public static String ICS_IOR_FILENAME =  "InterchangeServer.ior";
	protected IInterchangeAccessSession[] sessionPool;
	protected static int numberOfSessions  ; 
	protected IEngine theEngine;	
	protected Thread managersTimerThread ;

	// User and Password to connect to Interchange Server.
	protected String userId;
	protected String passwd;
	
	// Tracing related variables.
	
	protected int globalTraceLevel   ;	

	// Benchmark givens.
	protected int numberOfThreads   ;		
	protected int benchTimeInMinutes;
	protected int benchMinutesTillSteadyState ; 
	protected int numSamples ;
	protected int traceLevel ;
	protected String inputDatafile;
	protected String benchmarkType;
	
	/**
	 * These counters, like numberOfSessions and nSession, are static. Every instance in the
	 * process shares them, and nothing here resets them, so a second run in the same process
	 * starts from the old counts.
	 */
	private static int sessionThreadCount =0;
	private boolean shutdownStarted=false;	
	
	// Number of threads that have called unsync. 
	
	private static int unsyncCount = 0;

	// Number of threads that have called sync.
	
	private static int syncThreadsCount = 0;


	protected String  configFilename	;
	private BenchAccessConfig clientConfigInfo;

	protected String DEFAULT_CONFIG_FILE = "InterchangeSystem.cfg";
   	protected String DEFAULT_MSG_FILENAME    = CxConstant.GENERIC_CW_MESSAGE_FILE;
    private String CONFIG_FILE_SECTION     = "ACCESSBENCHMARK";

	// Index of the next access session handed out from the session pool.
	private static int nSession;

  /**
   * Public constructor for BenchAccessManager Class. This instantiates a client
   * for an Interchange Server Benchmark. 
   *  
   * @param String serverName Name of the Interchange Server
   * @param String benchmarkname The specific benchmark name that the 
   * client will attempt to run
   * @exception : BenchMarkInitFailedException 
   * 
   */
	 public BenchAccessManager (String      serverName,
							 String		benchmarkName,
							 String 		configFilename,							 
							 String         userid,
							 String         password )
	   throws BenchMarkInitFailedException , BenchmarkRuntimeException
		{
			this.serverName    = serverName;
			this.benchmarkName = benchmarkName; 
			this.userId	   = userid;
			this.passwd    = password;
			this.configFilename =configFilename;
			clientConfigInfo = new BenchAccessConfig();
 	    	init (this.configFilename); 
		 	printTrace ("Created new BenchAccessManager Class  for benchmark " + this.benchmarkName + " using config file : " + this.configFilename);
  		}
	 
	   
 /**
   * Public constructor for BenchAccessManager Class. This instantiates a client
   * for an Interchange Server Benchmark from the command line arguments.
   *  
   * @param String[] args The command line arguments
   * @exception : BenchMarkInitFailedException 
   * 
   */
	 
 
   public BenchAccessManager( String [] args)
     throws BenchMarkInitFailedException , BenchmarkRuntimeException

   	{

		try{   	
			clientConfigInfo = readCommandLineArgs (args);
		
		}
		catch (Throwable e) {
			// Any parsing failure, including unchecked ones, becomes an init failure.
			throw new BenchMarkInitFailedException (e.toString()) ;
		}

		// Set serverName, benchmarkname, userid and password
		
	     serverName    = clientConfigInfo.getServerName();
	     benchmarkName   = clientConfigInfo.getBenchmarkName();
		 userId = clientConfigInfo.getUserId(); 
	     passwd   = clientConfigInfo.getPassword();    	     
	     
 	    init (clientConfigInfo.getConfigFilename());
 		CxContext.log.logMsg(CxContext.msgs.generateMsg(80212,2, benchmarkName, configFilename));		

   }

/**
* Method 'init' indirectly initializes and checks a number of variables used by 
* this class
* 
* This method should be called first, or through a constructor.  
* 
*
*/

  protected void init(String configFile)
   throws BenchMarkInitFailedException , BenchmarkRuntimeException
	{

     fileSeparator =System.getProperty("file.separator");
     homeDirectory =System.getProperty("user.home");
		
	 configFilename = null;

     if (configFile == null) {
		configFilename = homeDirectory +  fileSeparator  + DEFAULT_CONFIG_FILE;
     } else {
		// A given relative file name is placed under the user's home directory, so "bench.cfg"
		// becomes "<home>/bench.cfg". An absolute path is used as given.
		configFilename = new File(configFile).isAbsolute() ? configFile : homeDirectory +  fileSeparator + configFile;
     }
      
	String messageFilename = homeDirectory +  fileSeparator + DEFAULT_MSG_FILENAME;
    
    	CxConfig benchClientConfig = null;
    	try {
     	CxContext.setGlobalMessaging(messageFilename, "");
     	benchClientConfig = CxContext.setGlobalConfig(configFilename,
      	  CxContext.getInfrastructureVersion());
     	CxContext.setGlobalLogging(homeDirectory +  fileSeparator + "STDOUT",false);
     	CxContext.setGlobalTracing();
    	}catch (CxConfigException ce) {
				throw new AccessBenchmarkInitFailedException ( ce.getExceptionObject());
		}

	// If either value is missing, both are replaced by built-in defaults.
	if ((userId== null) || (passwd==null)) {
		userId = "admin";
		passwd = "null";
	}


    	// The order matters. The engine connection is needed for the repository properties, which
    	// set traceLevel, numberOfThreads and numSamples. Those values must be known before worker
    	// threads are created, and the coordinator lookup needs the engine. setupServerCallFormats
    	// and setupAccessConnection read clientConfigInfo, which must be set before init runs.
    	setupLoggingAndTracing(benchClientConfig);                                                          
    	setupEngineConnection();
	setupServerCallFormats();
    	setupBenchmarkProperties();
    	setupAccessConnection(); 
    	spawnBenchmarkThread();		   		
    	spawnSamplingThread();
	findCoordinator();
   }

	public void runBenchmark()
	throws BenchmarkRuntimeException , BenchmarkShutdownException , BenchMarkSyncFailedException
	{
		
    	   syncWithWorkerThreads();
	}

/**
 * Method setupLoggingAndTracing sets up this processes logging and
 * tracing. If the input Config file does not specify how to do logging,
 * the log is written to stdout.
 * 
 * @param a PrineVel.CxConfig instance.
 * @exception a PrineVel.Exceptions.AccessBenchmarkInitFailedException 
 */

 protected void setupLoggingAndTracing(CxConfig benchClientConfig)
    throws 	AccessBenchmarkInitFailedException 
    

	{

	String log = null;

		try {
	  			
      			
	  			try {
	  				log =  benchClientConfig.getAttrValue("LOGGING","LogFile");
	  			}catch (Exception e) {
	  				log = null;
	  			}
	  			
	  			// The log file falls back to STDOUT and is written back into the config, so the
	  			// getAttrValue calls below read the final value.
	  			if (log == null)
	      			log =  "STDOUT";		           		      
          		benchClientConfig.setAttrValue("LOGGING","LogFile",log);

	  			          		           		           		          		      
	          	     			String trace = null;
	  			try {
	  				trace =  benchClientConfig.getAttrValue("TRACING","TraceFileName");
	  			}catch (Exception e) {
	  				trace = null;
	  			}
	  			
	  			if (trace == null)
	  				trace =  homeDirectory +  fileSeparator + "AccessBenchmark.log";
	  
         		CxContext.setGlobalLogging(	benchClientConfig.getAttrValue("LOGGING","LogFile")
	                                   ,false);             
         		CxContext.log.resetLogFile(	benchClientConfig.getAttrValue("LOGGING","LogFile")
	                                   ,false);                    
         		CxContext.setGlobalTracing("TRACING");                                                                      

		   }
	        catch (CxConfigException  ce) {
	                throw new  AccessBenchmarkInitFailedException (ce.getExceptionObject());
	        }
    }
	    

 /**
  * Method 'setupEngineConnection' creates a connection to the engine of the
  * Interchange Server named serverName and keeps the engine reference for use.
  * @exception : AccessBenchmarkInitFailedException

  */
 protected void setupEngineConnection()
 throws AccessBenchmarkInitFailedException

    	{
        iorFilename =  System.getProperty("user.home") +  System.getProperty("file.separator") + serverName + ICS_IOR_FILENAME;
		CxCorbaConfig.setOrb(null,(String [])null);
    		
	// traceLevel stays 0 until setGlobalProperties reads BenchTraceLevel, so trace checks before
	// setupBenchmarkProperties print nothing.
	if (traceLevel > 4) {
 		printTrace("Orb options : vbroker.orb.enableNullString=true ");
	
	}
	    // create an engine reference. 

 		try {
 			theEngine = (IEngine) CxCorbaConfig.cxBind( serverName    
    	    								  ,
    	    								  engineHelperClass == null ? (engineHelperClass = loadClass("PrideTia.IEngineHelper")) : engineHelperClass);


		}		
	        catch (SystemException s) {
			CxExceptionObject excpObj =null;
			excpObj = CxContext.msgs.generateMsg(45135, 8,serverName,s.getMessage(),benchmarkName);				
	            throw new AccessBenchmarkInitFailedException(excpObj);
	        }        

	if (traceLevel >2) {
 		printTrace("Connected to Engine : " + serverName);
	
	}

 
      }
	  

 protected void setupAccessConnection()
 throws AccessBenchmarkInitFailedException

    	{	

	 	// Create an a connection to the local Access Server
	 	
	 	String fileName = System.getProperty("user.home") + System.getProperty("file.separator") + serverName + ICS_IOR_FILENAME;
	
	 	if (traceLevel >3) {
		 	printTrace(" Contacting Access Engine : "+ fileName);
        }
        
        IAccessEngineOperations theAccessEngine= null;
        
		try{
		    
		    LineNumberReader reader = new LineNumberReader(new FileReader(fileName));
		    // The first line of the IOR file is taken as a stringified object reference. The file
		    // must sit in the user's home directory, named as the server name followed by
		    // ICS_IOR_FILENAME, for example "ICS1InterchangeServer.ior".
		    org.omg.CORBA.Object myObject = CxCorbaConfig.getOrb().string_to_object(reader.readLine());
		    theAccessEngine = IAccessEngineHelper.narrow(myObject);
			
		} catch(IOException ioe){
		
           CxExceptionObject excpObj= null;
		   excpObj = CxContext.msgs.generateMsg(45139,8,serverName, benchmarkName);				
	       throw new AccessBenchmarkInitFailedException(excpObj);
        }
        
        if(theAccessEngine != null) {
	
			if (traceLevel >3) {
	 			printTrace("Connected to Access Engine ");
		   }
     	} else {


           CxExceptionObject excpObj= null;
		   excpObj = CxContext.msgs.generateMsg(45141,8,serverName, benchmarkName);				
	       throw new AccessBenchmarkInitFailedException(excpObj);	       
        }
		
		IInterchangeAccessSession tmpSession = null;
		
		// Get Number of access sessions to create
		
		numberOfSessions=clientConfigInfo.getAccessSessionCount();
		// A count of 0 still opens one session.
		if(numberOfSessions==0){
		    numberOfSessions=1;
		}
		
		// The pool is allocated only when absent; an existing pool keeps its size even if
		// numberOfSessions differs.
		if (sessionPool == null)
	    	sessionPool = new IInterchangeAccessSession[numberOfSessions];

		try{
			// All sessions use the same credentials. One failed request aborts initialization, and
			// sessions already opened stay in the pool.
			for(int i=0;i<numberOfSessions;i++) {
		
				tmpSession = theAccessEngine.IgetInterchangeAccessSession(userId,passwd);
				sessionPool[i] = tmpSession;
			}
        } catch (ICxAccessError re){

	           CxExceptionObject excpObj= null;
			   excpObj = CxContext.msgs.generateMsg(45142,8,serverName, benchmarkName,re.IerrorMessage);				
		       throw new AccessBenchmarkInitFailedException(excpObj);
        
        }
        
        if (traceLevel >3) 
	 		printTrace("Created " + numberOfSessions + " access connections ");

    }
    
	/**
	 * Method 'setupBenchmarkProperties' Sets the global and member properties of the 
	 * benchmark. If it is unable to retrieve the properties or the benchmark type 
	 * is not an access benchmark type, initialization fails.
	 *    
	 * 
	 *@exception : AccessBenchmarkInitFailedException
	 
	 */

	protected void setupBenchmarkProperties ()
	throws AccessBenchmarkInitFailedException
	{
		BMComponent[]  bmComponentList = null ;
		BenchProperty[]   bcBenchPropertyList = null ;

		if (traceLevel >3) {
		 		printTrace("Getting repository properties for benchmark : " 
										+ benchmarkName);	
		}

		try {
			
            benchConfigObj = theEngine.IgetRepositorySession (userId, passwd).IgetBenchmark();
			
            int bmgStatus = benchConfigObj.IgetStatus(benchmarkName);
            if(traceLevel > 4){
		    	printTrace("Benchmark status : " + bmgStatus);
	    	}

            // status 2: the benchmark is suspended
            if (bmgStatus == 2) {
	           	CxExceptionObject excpObj= null;
                excpObj = CxContext.msgs.generateMsg(45137, 8,benchmarkName);		
            	CxContext.log.logMsg(excpObj) ;
               	// A suspended benchmark ends the client process with exit code 0 instead of
               	// failing initialization.
               	System.exit(0);
            }
			
			int bmType = benchConfigObj.IgetType(benchmarkName);		
			if(traceLevel > 4){
		    	printTrace("Benchmark Idl type : " + bmType);
	    	}
			benchmarkType = BenchmarkUtil.convertIdlBenchmarkTypeToString(bmType);

	    	if (traceLevel >4) {
		    	printTrace(" Benchmark Type : " + benchmarkType);
	    	}


	    // Only the two access benchmark types are accepted; a null or unknown type fails
	    // initialization.
	    if (benchmarkType == null ||
		!(
	     	  (benchmarkType.equalsIgnoreCase("AccessResponseTimeBenchMark")== true )
	   		||(benchmarkType.equalsIgnoreCase("AccessThroughputBenchMark") == true )
	   		)
	 		) {
			    // the benchmark type must be either response time or Throughput ! 
	        	CxExceptionObject excpObj= null;
                excpObj = CxContext.msgs.generateMsg(45138, 8,benchmarkName,"benchmarkType");
	            throw new AccessBenchmarkInitFailedException(excpObj);
		
	    	}
		
			// Get global properties                            
            BenchProperty[] globalPropList = benchConfigObj.IgetGlobalProperty(benchmarkName);                  
		
			setGlobalProperties( globalPropList);
	  		
            bmComponentList = benchConfigObj.IgetAllComponents(benchmarkName);
				
	    	for (int i=0; i < bmComponentList.length; i++) {
				// Only components named BenchAccessClient, in any letter case, contribute
				// properties. If several match, a later one overwrites the earlier values.
				if (bmComponentList[ i].name.equalsIgnoreCase("BenchAccessClient") ) {
					int paramType = 4;		
					// Get all properties for this component 																	
					bcBenchPropertyList = benchConfigObj.IgetComponentProperty(benchmarkName,
					                                                         	bmComponentList[ i].name,
					                                                         	paramType);	     		
					extractComponentProperties(bmComponentList[ i].name, bcBenchPropertyList);
				}	
	    	}
			// get Business objects or collaboration entries, depending on what was provided.
	    	busObjList = benchConfigObj.IgetAllBO(benchmarkName);

	  	}// end try
        catch (ICxServerError re){
					        
	            CxExceptionObject excpObj= null;
			   	excpObj = CxContext.msgs.generateMsg(45136
	                                                , 8
	                                                , serverName
	                                                , benchmarkName
	                                                , re.IerrorMessage + re.IerrorNumber );				
	            throw new AccessBenchmarkInitFailedException(excpObj);							
      
        } catch (ICwServerException e){
        
	           CxExceptionObject excpObj= null;
			   excpObj = CxContext.msgs.generateMsg(45136, 8,serverName,benchmarkName,e.IerrorMessage+e.IerrorNumber);				
        	   throw new AccessBenchmarkInitFailedException(excpObj);
		}
        catch (ICwServerNullException e){
      
	           CxExceptionObject excpObj= null;
			   excpObj = CxContext.msgs.generateMsg(45136, 8,serverName,benchmarkName,e.IerrorMessage+e.IerrorNumber);				
            	throw new AccessBenchmarkInitFailedException(excpObj);
	    
		}

    } // end -  setupBenchmarkProperties


	/**
	 *
	 * Method setGlobalProperties()
	 * This method assigns the values provided in the propList propperty List
	 * to the associated member properties of this class
	 */

	protected void setGlobalProperties(BenchProperty[] propList)
    throws AccessBenchmarkInitFailedException
	{
		String propName = null;
        String propValue = null;
	    if (traceLevel >3) {
	 			printTrace("Setting benchmark global properties " );	
		}

	try {
        for (int i = 0; i < propList.length; i++) {
			propName = propList[i].propertyName	;
			propValue = propList[i].value ;			
				        
	   	  if (traceLevel >4) {
	   	  
	   			printTrace(" Property Name : " + propList[i].propertyName);								
	   			printTrace("PropertyValue : " + propList[i].value);				          	  
	        }
			                                                                                                                                       
		  // Names are matched ignoring case, and unknown names are skipped. A value that is not an
		  // integer throws NumberFormatException, which is not caught here.
		  if (propName.equalsIgnoreCase("BenchTimeInMinutes")) {
	     		benchTimeInMinutes = Integer.parseInt(propValue);		     		
			}else if  (propName.equalsIgnoreCase("BenchMinutesTillSteadyState")) {                                                                      
	     		benchMinutesTillSteadyState = Integer.parseInt(propValue);
			}else if  (propName.equalsIgnoreCase("NumSamples")) {                                                                      
	     			numSamples = Integer.parseInt(propValue);				     	                                                                                                                                                                 
			}else if  (propName.equalsIgnoreCase("BenchTraceLevel")) {                                                                      
	     			traceLevel = Integer.parseInt(propValue);						 	                                                                                                                                                                 
			}
       }

	 } catch (NullPointerException ne1){
	
           CxExceptionObject excpObj= null;
		   excpObj = CxContext.msgs.generateMsg(45138,8,benchmarkName, propName);				
		   throw new AccessBenchmarkInitFailedException(excpObj);
		
     
       } // end try

	}
	/**
	 * Method extractComponentProperties() extracts the component properties for this
	 * benchmark from the list in the propList.  The assigns them to the associated
	 * member variables of this class
	 *
	 */

	protected void extractComponentProperties(String id, BenchProperty[] propList)
	   throws AccessBenchmarkInitFailedException
	{
		 String propName = null;
	     String propValue = null;
		if (traceLevel > 3) {
			printTrace("Extracting component properties for " + id );	
    	    			
		}

		for (int i=0; i <propList.length;i++) {
	    	 propName = propList[i].propertyName;
	    	 propValue = propList[i].value  ;
	    	  if (traceLevel >4) {
	   				printTrace("Property Name : " + propList[i].propertyName);
	   				printTrace("Property Value : " + propList[i].value);	   				    			
			  }

	    	 // A null property name throws NullPointerException out of this method.
	    	 if (propName.equalsIgnoreCase("BenchInputFile")) {
	    		 inputDatafile = propValue;
	    	 }else if (propName.equalsIgnoreCase("NumThreads")) {
	    	 		try {
	  			    		numberOfThreads = Integer.parseInt(propValue);	    
	    			}catch (NumberFormatException ne){
	    			  numberOfThreads     =  1 ;  // set a default of 1 incase of exception. 
	    			  
	    			}	    		 	
	  		 }
	   }// end for
    
   }//endextractComponentProperties
/* ------------------------- main -------------------*/
	/**
	 * Method main creates a BenchAccessManager instance and
	 * trigers the first sync with the coordinator. 
	 * This method is the first thing called on the client side of the benchrun.
	 *
	 **/ 
 
	public static void main(String[] args)
	{
		BenchAccessManager theManager = null;
		      	
	    // With no arguments the usage text is printed and the process exits with code 0.
	    if (args.length == 0) {
	    	System.out.println("No benchmark name or InterchangeServer name specified ");
	       	usage();       	
	        System.exit(0);
	        
	    }

		try 
	    {
		 // Failures are logged. Runtime, sync and shutdown failures end the process with exit
		 // codes -10, -20 and -30, while an init failure is only logged.
		 theManager = new BenchAccessManager(args);
		 theManager.runBenchmark();
		}catch (BenchMarkInitFailedException bme1) {
			CxContext.log.logMsg (bme1) ;
  		} catch (BenchmarkRuntimeException bme) {
	  		CxContext.log.logMsg (bme) ;
	  		System.exit (-10);
		}catch (BenchMarkSyncFailedException syncE) {
		
			CxContext.log.logMsg (syncE) ;
	  		System.exit (-20);
		} catch (BenchmarkShutdownException shutE) {
			CxContext.log.logMsg (shutE) ;
			System.exit (-30);
        
		} 
	}// end main


	/**
	 * Method printUsageInstructions 
	 * Just prints the instructions of how to run this program
	 */

 public static void usage()
  {

	System.out.println("Usage : java BenchAccessManager "
		+ "-u<userid> -p<passwd> -c<fullyqualifiedConfigFile> -sInterchangeServername -nBenchmark");
  }


	/**
	 * Method checkForBenchProperty
	 * Always returns true.
	 */

	public boolean checkForBenchProperty ()
	{
 		return true;
	} // end checkForBenchProperty

	public void configureBenchProperties(ReposBenchMark mark)
		throws BenchMarkInitFailedException
	{
	}

	/**
	 * Method findCoordinator
	 * This method obtians a reference to the coordinator for the benchRun we are about
	 * to do
	 * @exceptions BenchmarkRuntimeException
	 */
	public PrineVel.BenchMark.BenchCoordinator findCoordinator()
		throws BenchmarkRuntimeException
	{	

		// Create Idl Reference for Coordinator on InterchangeServer.
		if (traceLevel >3) {
		 		printTrace(" Contacting Idl Object representing the benchmark Coordinator ");							 
		}

		try {

			// The reference is kept in theCoordinator; this method always returns null.
			theCoordinator = theEngine.IgetBenchCoordinator(benchmarkName);
		}catch (ICwServerException cwE) {
	
			CxExceptionObject excpObj= null;
			excpObj = CxContext.msgs.generateMsg(45139,8,benchmarkName,cwE.IerrorNumber+cwE.IerrorMessage);				
			throw new AccessBenchmarkRuntimeException(excpObj);
		}
		return null;
	}// end find coordinator 


	/**
	 * Method syncWithCoordinator
	 * This method calls the method in the coordinator class to 
	 * alert the coordinator that the client has started.
	 *@exceptions BenchMarkSyncFailedException
	 */
	public synchronized void syncWithCoordinator()
		throws BenchMarkSyncFailedException
	{
		if (traceLevel >3) {
	 		printTrace("Access manager attempting to sync with benchmark coordinator in Interchange Server ");
		}
	    		
   		try {
	    	
	  		// Response-time runs sync as sample providers; any other type syncs as a plain
	  		// participant.
	  		if(benchmarkType.equalsIgnoreCase("AccessResponseTimeBenchMark")) {
	  			theCoordinator.IsyncWithSampleProviders(true);
	  		}
	  		else {
	  			theCoordinator.IsyncWithParticipants(); 
	  		}	  		
	  		
	    }catch (ICwServerException cwE)
    	{
			CxExceptionObject excpObj= null;
			// The server's own error number is used as the message id.
			excpObj = CxContext.msgs.generateMsg(cwE.IerrorNumber, 8, cwE.IerrorMessage); 	    	
    		throw new  BenchMarkSyncFailedException(excpObj);
    	}catch (SystemException cSE) {
	    		CxExceptionObject excpObj= null;
				excpObj = CxContext.msgs.generateMsg(45051,8,benchmarkName,cSE.getMessage());					
	    		throw new  BenchMarkSyncFailedException(excpObj);
    	
	    }// end try
	  	
	 }// end sync with coordinator

	/**
	 * Method spawnSamplingThread
	 * The access manager needs no sampling thread, so this does nothing.
	 * @exceptions BenchMarkInitFailedException
	 */
	public void spawnSamplingThread() 
		throws BenchMarkInitFailedException
	{
	}   				
     
    /*** Method spawnBenchmarkthread
	  * Creates the access worker threads and registers them by name.
	  */
	public void spawnBenchmarkThread()
	throws BenchMarkInitFailedException
	{
	    String threadName = null;	
		AccessWorkerThread  managersNewThread = null;		
		if (threadsList == null)
			threadsList = new Hashtable();
		if (traceLevel >3)  {
	 		printTrace("Spawning Access benchmark worker threads ");		
		}		
		
  		for (int i=0; i< numberOfThreads; i++) {
	    	threadName = "WorkerThread" + i;	    	
	    	// Workers are named WorkerThread0 up to WorkerThread(n-1) and registered under that
	    	// name, which getCurrentSession later looks up. With numberOfThreads at 0, none are
	    	// created.
	    	managersNewThread = new AccessWorkerThread(this,threadName);	    	
			threadsList.put(threadName,managersNewThread);
			if (traceLevel >4 ) {
		 		printTrace("Spawning Access worker Thread : "+ threadName);		
			}		
		}// end for
  	}


    /**Method getCurrentSession
	   This method returns an access connection to be used by an individual worker thread.
	   The sessions of the pool are handed out in turn, regardless of which
	   thread needs one.
 	**/     
 	
    public synchronized IInterchangeAccessSession getCurrentSession(String threadName)
    	throws BenchmarkRuntimeException
    {
		AccessWorkerThread tmpThread = null;	    	
    	if(traceLevel>3){
    		printTrace("Getting access session for thread : "+threadName);
    	}
    	
    	tmpThread = (AccessWorkerThread) threadsList.get(threadName);
    	// Only names registered by spawnBenchmarkThread may take a session; any other name fails
    	// with a runtime exception.
    	if(tmpThread == null){
            CxExceptionObject excpObj = null;
			excpObj = CxContext.msgs.generateMsg(45143,8,benchmarkName,threadName);			
			throw new BenchmarkRuntimeException(excpObj);
    	}
    	
    	// Sessions are handed out round robin across the pool. With 3 sessions, successive calls
    	// get indexes 0, 1, 2, 0 and so on. A pool of one gives every thread the same session.
    	if (nSession > (numberOfSessions -1)){
       		nSession = 0;
    	}
        IInterchangeAccessSession tmpSession=null;
        tmpSession = sessionPool[nSession];

		nSession ++;

    	return tmpSession;
    }


    /**Method getSample
	   
	   The manager does not collect samples, so this always returns 0.
	   @param String sampleName The name of the sample that is to be collated.
	**/ 

	public synchronized int getSample(String sampleName)
		throws BenchmarkRuntimeException
	{
 	// this class does not deal with any type of sample.
	if (traceLevel > 4)
	  printTrace(" In getSample : Returning 0 because there are no samples for Manager thread ");					   
    return 0;  // manager does not deal with samples 	
    } 

    /**Method benchShut
       About to shut down the benchmark and/or the client
    */

    public synchronized void benchShut()
    throws BenchmarkShutdownException
    {
	
		CxContext.log.logMsg(CxContext.msgs.generateMsg(80213,2,benchmarkName) ) ;
		// Ends the process with exit code 0, so callers never see this method return.
		System.exit(0);
    }
    	   
    /**Method unsync
       This is where we end the benchRun, also here is
   	   where we call the unsyn routine for the Coordinator
   	   with all of samples.
	   @param double[] samples
	   @Exceptions BenchmarkUnsyncFailedException
    */

    public synchronized void unsync(double[] samples)
    throws BenchmarkUnsyncFailedException
    {
    
    	if(benchmarkType.equalsIgnoreCase("AccessThroughputBenchMark")){    	
    		// A worker calling unsync directly is counted here. In throughput runs it joins the
    		// barrier in unsyncWithWorkerThreads; in response-time runs it is counted through
    		// collectSamples as a thread with no samples.
    		if (unsyncCount < numberOfThreads) {
				unsyncWithWorkerThreads();
			}	
    	}else if (benchmarkType.equalsIgnoreCase("AccessResponseTimeBenchMark")){    	
    		if (unsyncCount < numberOfThreads) {
				collectSamples(new double[0]);
			}	
    	}
    	
		
	
	if (traceLevel > 3)  {
 		printTrace("Unsyncing with Benchmark coordinator ");					   
	} 
    
   	
   	try{
   		// Any type other than throughput is treated as a response-time run and sends the collected
   		// samples under this participant's name.
   		if(benchmarkType.equalsIgnoreCase("AccessThroughputBenchMark")){
   			theCoordinator.IunsyncWithParticipants();    			
   		}else{
   			theCoordinator.IunsyncWithSampleProviders(samplesList, getParticipantName());
   		}		   		  		
    }catch (ICwServerException cwE)
    {
			CxExceptionObject excpObj= null;
			excpObj = CxContext.msgs.generateMsg(45145,8,benchmarkName);				
    		throw new  BenchmarkUnsyncFailedException(excpObj);
    }catch (SystemException cSE) {
	    		CxExceptionObject excpObj= null;
				excpObj = CxContext.msgs.generateMsg(45053,8,benchmarkName,cSE.getMessage());					
	    		throw new  BenchmarkUnsyncFailedException(excpObj);
    	
    }
		
   
 
    }


	/**Method collectSamples
	   Collates the samples of one worker thread into the samples list.
	   The last thread to report unsyncs from the coordinator, the others
	   wait for it; afterwards the client shuts down.
	   
	   @param double[] samples
	 
    */
    
    public synchronized void collectSamples(double[] samples)
    	throws BenchmarkUnsyncFailedException
    {
    	
		if (traceLevel > 3)  {
 			printTrace("Collating samples from worker threads ");	
		} 
		
		if(samplesList == null){
			// Sized once for every thread's samples. The first caller allocates it and later
			// callers reuse it.
			samplesList = new double[numberOfThreads*numSamples];
		}
		
		// Each reporting thread owns a slice of numSamples slots, chosen by the order in which
		// threads report. With 4 threads and 10 samples the list has 40 slots, and the third
		// thread to report writes slots 20 to 29. A thread must pass at most numSamples values; a
		// longer array runs into the next slice, or past the end for the last thread.
		int bias   = unsyncCount*numSamples;
		int nlimit = samples.length;
			
		for(int i =0; i<nlimit; i++){
			samplesList[i+bias]=samples[i];			
		}
		
		unsyncCount ++;

		if (traceLevel > 4) {
			printTrace("Number of Threads unsynced : "+unsyncCount);		
		} 

		// The last thread to report hands the full list to unsync, which reaches the coordinator.
		// Since unsyncCount now equals numberOfThreads, unsync skips its own counting step.
		if (unsyncCount == numberOfThreads) {
	
		    // All the worker threads have unsynced from the manager - OK to unsync from coordinator.

			unsync(samplesList);
			
			}else {
// wait until the last thread has unsynced.

				try {
					wait();
				}catch (InterruptedException iex) {
					throw new BenchmarkUnsyncFailedException ();
					
				}
			}

		// Wakes the threads still waiting here; each of them then reaches benchShut as well.
		notifyAll();
	
		try{
			// benchShut exits the process, so nothing after this call runs in any thread that gets
			// here.
			benchShut();					
		}catch (BenchmarkShutdownException bowl) {
			CxContext.log.logMsg(bowl) ;
			System.exit(-1);
		}
	
	
    }



   /**Method unsyncWithWorkerThreads()
      This method is called for Throughput benchmarks only. 
   	  This is where we end the benchRun.
	  @Exceptions BenchmarkUnsyncFailedException
    */

	public synchronized void unsyncWithWorkerThreads()
		throws BenchmarkUnsyncFailedException
	{
			if (traceLevel > 3)  {
	 			printTrace("Worker Threads now unsyncing with Manager ");					   
			} 

			unsyncCount ++;

			if (traceLevel > 4) {
				printTrace("Number of worker Threads unsynced : "+unsyncCount);		
			} 

		// The last worker to arrive wakes the others, unsyncs from the coordinator and ends the
		// process through benchShut; earlier ones wait.
		if (unsyncCount == numberOfThreads) {
	
		    // All the worker threads have unsynced from the manager - OK to unsync from coordinator.
			notifyAll();
			unsync(samplesList);
			try{
				benchShut();					
			}catch (BenchmarkShutdownException bowl) {
				CxContext.log.logMsg(bowl) ;
				System.exit(-1);
			}
		
		}else {

			try {
				// An interrupt ends the wait silently, and control returns to the caller as if the
				// thread had been released.
				wait();
			}catch (InterruptedException ie) {			
			}
		}

	} // end unsyncWithWorkerThreads


	/*** Method createBOGenerator
	   Does nothing.
	  */
	
	public void createBOGenerator()
		throws BenchMarkInitFailedException
	{
	}

    /**Method getParticipantName
       Returns the fully qualified name of this participant
    */
    public String getParticipantName()
    {
		// For benchmark "Bench1" this gives "Bench1 BenchAccessClient".
		return benchmarkName  +" "+ "BenchAccessClient"; 
    }


	/**Method syncWithWorkerThreads()
		All threads will call this method; they will all sync with the 
		benchmanager class.
		Only the last thread will call the coordinator's sync method
		and notify all sleeping threads.
		* @exceptions BenchMarkSyncFailedException 
	*/
	
	public synchronized void syncWithWorkerThreads()
	throws BenchMarkSyncFailedException
	{
		if (traceLevel > 3) {
			printTrace("Synchronizing with all threads ");						
		}
		
		syncThreadsCount++;		
		
		if (traceLevel > 5) {
			printTrace("Number of threads synchronized so far : " +syncThreadsCount );			
		}
		
		// The barrier counts every worker plus the thread that calls runBenchmark, hence the +1.
		// With 3 worker threads the fourth arrival syncs with the coordinator and wakes the other
		// three. Every earlier arrival waits here.
		if (syncThreadsCount == numberOfThreads +1) {
					
	    	// The remote sync runs while this monitor is held, so no waiting thread resumes until
	    	// the coordinator call returns or throws.
	    	syncWithCoordinator();
					
			notifyAll();
		} else {

			try {
				wait();  
			}catch (InterruptedException e) {
				CxExceptionObject excpObj= null;
				excpObj = CxContext.msgs.generateMsg(45146,8,benchmarkName,e.getMessage());			
    		    throw new  BenchMarkSyncFailedException(excpObj);
			}
		} // end wait   		
	}

	/**Method getBenchmarkName()
   		Return the name of this benchmark
	*/
	
	public synchronized String getBenchmarkName()
	{
		return benchmarkName;
	}
	
	/**Method getBenchmarkType()
	   Returns the string representing the benchmark type.
	   
	   Expected benchmark types : AccessResponseTimeBenchMark | AccessThroughputBenchMark
	   
	*/
	public synchronized String getBenchmarkType()
	{
		return 	benchmarkType;
	}
	
	
	/**Method getBenchTimeInMinutes()
   		Returns the number of minutes that this benchRun is expected to 
		take.
	*/
	
	public synchronized int getBenchTimeInMinutes()
	{
		return benchTimeInMinutes;
	}
	
	/**Method getBenchtimeTillSteadyState ()
	   Returns the total number of minutes after which infinite
	   looping benchmarks can be assumed to be in steadyState 
	*/
	public synchronized int getBenchTimeTillSteadyState()
	{

		return benchMinutesTillSteadyState ;
	}  

	/**Method getNumberOfSamples()
	   Returns the number of samples that the manager is expecting 
	   from all clients
	 */
	public synchronized int getNumberOfSamples()
	{
		return numSamples;
	}				

	/**Method getBusinessObjectCollabEntries()
	   Returns the collaboration list for this benchmark
	   
	*/

	public synchronized  BMBOProperty[] getBusinessObjectCollabEntries ()
	{
		return busObjList;
	}

	/**Method getBenchInputFile()
		Always returns null.
	*/

	public synchronized String getBenchInputFilename()
	{
		return null;
	}

	/**Method getTrace Level()
	   Returns the trace level for this client  
	*/
	public synchronized int getTraceLevel()
	{
		return traceLevel;
	}

/**
      Method getUserid()
   */
   
   public synchronized String getUserid()
   {
		return userId;   
   }
   
/**
      Method getPassword()
   */
   
   public synchronized String getPassword()
   {
		return passwd;   
   }
   
 /**
      Method getInterchangeServerName()
   */     
   public synchronized String getInterchangeServerName()
   {
		return serverName;   
   }
   

	protected void printTrace(String message){
		String  clazzName = "BenchMark";
		// Trace output always goes under the BenchMark component.
		int clazzId = SystemManagementUtil.getComponentType(clazzName);
		CxContext.trace.write(clazzId, clazzName, message);
	}
	
	private BenchAccessConfig readCommandLineArgs(String [] args)
  	 throws Exception
	{
	    BenchAccessConfig accessConfig = new BenchAccessConfig();  
	    	 
		for (int i = 0; i < args.length; i++) {
		// The flag is the second character, whatever the first one is, and the value is everything
		// after it: "-sICS1" sets the server name to "ICS1". An argument shorter than two
		// characters throws, which the constructor reports as an init failure. Unknown flags are
		// ignored, and a repeated flag keeps its last value.
		char flag = args[i].charAt(1);
	    
		switch (flag)  {
	      
	      case 'm' : 
	         // This flag takes no value; any text after it is ignored.
	         accessConfig.setMultipleCallformat(true);
	      		 break;
	      case 'o' : 
	      		accessConfig.setResponseMimetype(args[i].substring(2));
	      		break;
	      case 'i' :
	      	accessConfig.setInputMimeType(args[i].substring(2));
	      	break;
	      case 'b' :
	      	accessConfig.setBoPrefix(args[i].substring(2));
	      	break;
	      case 's' : accessConfig.setServerName(args[i].substring(2));
	         break;
	      case 'd' : accessConfig.setDatahandlerClassname(args[i].substring(2)); 
	      		break;
	      case 'c' : accessConfig.setConfigFilename(args[i].substring(2)); 
	         	break;
	      case 'u' : accessConfig.setUserId(args[i].substring(2)); 
	      	break;
	     
	      case 'p' : accessConfig.setPassword(args[i].substring(2)); 
	      	break;
	      case 'n' : accessConfig.setBenchmarkName(args[i].substring(2));
	      	break;
	      case 't' : accessConfig.setAccessSessionCount(args[i].substring(2));
	      	break;
	    }// end switch
	  }// end for
	  
	  
	  return accessConfig;	  
	  
}
	private void setupServerCallFormats()
	throws BenchMarkInitFailedException
	{

		String inputMimetype = clientConfigInfo.getInputMimetype();
    	
    	if(!clientConfigInfo.getmultipleCallFormat()){
    		CxContext.log.logMsg(CxContext.msgs.generateMsg(80214,2)) ;
    	} 
	
	if (clientConfigInfo.getDatahandlerClassName() != null){
	      	try{
	
	      		// The data handler class is instantiated only to show that it can be; the instance
	      		// is discarded and only the policy is recorded. If this fails, the input mime type
	      		// is tried instead, and if that fails too, initialization aborts.
	      		Class dh1 = Class.forName(clientConfigInfo.getDatahandlerClassName());
	      		Object dhandler = dh1.newInstance();
				  clientConfigInfo.setInputDatahandlerPolicy("UseDataHandlerClass");	      		   	
	         }catch ( Exception dh1){
	         		CxContext.log.logMsg(CxContext.msgs.generateMsg(80215,6,clientConfigInfo.getDatahandlerClassName())) ;                                                          
	         		
	         		CxContext.log.logMsg(CxContext.msgs.generateMsg(80216,6,clientConfigInfo.getInputMimetype())) ; 
	         		// try instantiating mimetype
					try {
						// The handler is created from the mime type alone, only to check it; the
						// result is discarded.
						Object myHandler =  DataHandler.createHandler((String) null,inputMimetype,(Hashtable) null,null);				
						clientConfigInfo.setInputDatahandlerPolicy("UseMimeType");	                
					}catch (Exception dh){
							CxContext.log.logMsg(CxContext.msgs.generateMsg(80217,6,clientConfigInfo.getInputMimetype())) ;                                                          
	              			CxExceptionObject excpObj= null;
							excpObj = CxContext.msgs.generateMsg(80218,6,dh.toString()) ; 
							CxContext.log.logMsg(excpObj) ;
							throw new BenchMarkInitFailedException(dh.toString());
					}
			}// end catch 1.		   
			
		}else if(clientConfigInfo.getInputMimetype()!=null){
		    		
   				CxContext.log.logMsg(CxContext.msgs.generateMsg(80216,2,clientConfigInfo.getInputMimetype())) ;                                                          //try instantiating mimetype
				try {
				
					Object myHandler =  DataHandler.createHandler((String) null,inputMimetype,(Hashtable) null,null);
					clientConfigInfo.setInputDatahandlerPolicy("UseMimeType");	                
				
				}catch (Exception dh){
						CxContext.log.logMsg(CxContext.msgs.generateMsg(80217,6,clientConfigInfo.getInputMimetype())) ;                                                          
              			CxExceptionObject excpObj= null;
						excpObj = CxContext.msgs.generateMsg(80218,6,dh.toString()) ;
						CxContext.log.logMsg(excpObj) ;		    
						throw new BenchMarkInitFailedException(dh.toString());
				}
    	}else{
			CxContext.log.logFormattedMsg("Benchmark Client : No value specified for mime type or Datahandler class. Using Default Valredor format.");
			clientConfigInfo.setInputDatahandlerPolicy("UseCwFormat");
			clientConfigInfo.setInputMimeType("ValreDorBoFormat");
		}	    
		    // In multiple-call format without a response mime type, the response reuses the input
		    // mime type unless the input is unset or uses the default format.
		    if(clientConfigInfo.getmultipleCallFormat() && clientConfigInfo.getResponseMimetype() == null){
		    	if(clientConfigInfo.getInputMimetype() == null){
		    	}else if(clientConfigInfo.getInputMimetype().equalsIgnoreCase("ValreDorBoFormat")){
		    	}else {
		    		clientConfigInfo.setResponseMimetype(clientConfigInfo.getInputMimetype());
		    		clientConfigInfo.setResponseDatahandlerPolicy("UseMimeType");
		    	}
		    }

		    String responseMimetype = clientConfigInfo.getResponseMimetype();

	   	    		
		    // A response mime type is checked by creating a handler for it; without one, responses
		    // use the default format.
		    if(responseMimetype != null){
      				// try instantiating mimetype
				    try {
					    Object myHandler =  DataHandler.createHandler((String) null,
																	  responseMimetype,
																	 (Hashtable) null,
																	 null);				
	    				CxContext.log.logMsg(CxContext.msgs.generateMsg(80219,2,responseMimetype)) ;
					}catch (Exception dh) {
					    CxContext.log.logMsg(CxContext.msgs.generateMsg(80220,6,responseMimetype)) ;                                                          

      					CxExceptionObject excpObj= null;
						excpObj = CxContext.msgs.generateMsg(80218,6,dh.toString()) ;
						CxContext.log.logMsg(excpObj) ;
				    	throw new BenchMarkInitFailedException(dh.toString());		    		
				    }
					
		    }else {
		    	
		    	clientConfigInfo.setResponseDatahandlerPolicy("UseCwFormat") ;
		    	clientConfigInfo.setResponseMimetype("ValreDorBoFormat");
		    	CxContext.log.logMsg(CxContext.msgs.generateMsg(80221,2)) ; 
			    			    					
		    }	
	}
	public BenchAccessConfig getAccessConfigObj(){
		return clientConfigInfo;
	}
	
    static Class loadClass (String s) {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException e) {
	    // Turns the checked lookup failure into an Error, so callers need not declare it.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    static Class engineHelperClass;
}// end BenchAccessManager
