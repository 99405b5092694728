/*
 * Handles remote configuration requests by passing them to the shared CxContext.config, which the
 * constructor installs. Reads fill each requested attribute's value in place and return the same
 * array. Writes store most attributes as they are scanned and apply numeric trace levels for
 * certain subsystem names at once. Log-file, trace-file and mirror-flag entries are gathered first
 * and applied after the loop, so one request's file name and mirror flag are handled together.
 * Failures from the config layer are rethrown as ICwServerException with only their message.
 */
package PrineVel;

import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.ICwServerException;
import PrideTia.ICxConfigPOA;
import PrideTia.IconfigAttr;

/**
 * IDL servant that reads and writes configuration attributes through
 * CxContext.config, resetting log and trace files as needed.
 */

public class IdlCxConfig extends ICxConfigPOA
{ 
  private static final String copyright    = "(C) Copyright Sample Vendor 1997, 2003.";
 
  private CxConfig CxConfig ;
 
     
  /**
    * Subsystem names that might be needed for special parsing
    */
   static private final String MQSERIES_TRACE_LEVEL = "MQSERIES_TRACE_LEVEL";
   
   /**
    * Attribute names in this group hold trace levels: in IsetAttrValue a non-empty value is parsed
    * as an int and applied to the live trace before it is stored.
    */
   static private final String DOMAIN_STATE_SERVICE     = "DOMAIN_STATE_SERVICE";
   static private final String DB_CONNECTIVITY          = "DB_CONNECTIVITY";
   static private final String EVENT_MANAGEMENT         = "EVENT_MANAGEMENT";
   static private final String REPOSITORY               = "REPOSITORY";
   static private final String MESSAGING                = "MESSAGING";
   static private final String DATAHANDLERS             = "DATAHANDLERS";
   static private final String USER_DB_CONNECTION       = "USER_DB_CONNECTION";
   
   static private final String LOGGING                  = "LOGGING";
   static private final String LOG_FILE                 = "LOG_FILE";
              
   static private final String TRACING                  = "TRACING";
   static private final String TRACE_FILE               = "TRACE_FILE";
   static private final String MIRROR_LOG               = "MIRROR_LOG_TO_STDOUT";
   static private final String MIRROR_TRACE             = "MIRROR_TRACE_TO_STDOUT";
   static private final String PERSISTENT_MONITORING_SERVICE  = "PERSISTENT_MONITORING_SERVICE";
   static private final String FLOWCONTROL                       = "FLOWCONTROL";

   /**
    * Subsystem names under which IsetAttrValue reads and writes the log and trace file names and
    * mirror flags; the one-argument constructor uses LOGGING and TRACING.
    */
   private String logSubSystemName = LOGGING;
   private String traceSubSystemName = TRACING;

  public IdlCxConfig (CxConfig config)
  {
    this (config, LOGGING, TRACING);
  }

  public IdlCxConfig (CxConfig config, String logName, String traceName)
  {
    // Replaces the config held in CxContext, which every method here reads and writes, so each
    // servant works on whichever config was installed last.
    CxContext.config = config ;
    logSubSystemName = logName;
    traceSubSystemName = traceName;
  }


	public final  IconfigAttr[] IgetAttrValue (IconfigAttr[] args)
					throws ICwServerException 
     	{
     		int i = -1;
     		try {
     			for(i=0; i<args.length; ++i) {
					// Each element is updated in place, so the returned array is the caller's own;
					// if one lookup throws, earlier elements already hold new values and later
					// ones keep their old values.
					args[i].attrValue = CxContext.config.getAttrValueFromUI (args[i].subsystemName, args[i].attrName) ;
	                                
     			}
     		} catch (InterchangeExceptions ex) {
     			// Only the message text is passed on; the original exception is not chained.
     			throw new ICwServerException(ex.getMessage(), 0, 0, 0) ;
     		}
     
     		return args;
     
     	}
     
    
	public final void IsetAttrValue (IconfigAttr[] args)
					throws ICwServerException 
    	{
    		int len = args.length;
		// Holds the currently configured LOG_FILE value for comparison
		String currentLogFileName ;
    		
    		// An empty name means no non-null file name was sent. The Set counters record whether
    		// a mirror flag appeared at all, since the boolean alone cannot tell false from
    		// absent.
    		String logFileName = "";
    		boolean isMirrorLogToStdout = false;
    		int isMirrorLogToStdoutSet = 0;
    		String traceFileName = "";
    		boolean isMirrorTraceToStdout = false;
    		int isMirrorTraceToStdoutSet = 0;
    		for(int i=0; i<len; i++) {
    			int iter = 0;
    			String attrName = args[i].attrName;
			boolean isEncrypted = args[i].attrType ;
    			try {
    			   if(attrName.equals(LOG_FILE)) {
    			   	if(args[i].attrValue != null){
    			   		logFileName =args[i].attrValue;
    			   	}
    			   }
    			   else if(attrName.equals(MIRROR_LOG)) {
    			   	// Boolean.valueOf gives true only for the text true in any letter case, so
    			   	// null or any other text gives false.
    			   	isMirrorLogToStdout = (Boolean.valueOf(args[i].attrValue)).booleanValue();
    			   	isMirrorLogToStdoutSet = 1;
    			   }
    			   else if (attrName.equals(TRACE_FILE)) {
    			   	if(args[i].attrValue != null){
    			   		traceFileName =args[i].attrValue;
    			   	}
    			   }
    			   else if (attrName.equalsIgnoreCase(MIRROR_TRACE)) {
    			   	isMirrorTraceToStdout = (Boolean.valueOf(args[i].attrValue)).booleanValue();
    			   	isMirrorTraceToStdoutSet = 1;
    			   }
    			   else if ( attrName.equals(MQSERIES_TRACE_LEVEL) 
				             || attrName.equals(DOMAIN_STATE_SERVICE)
				             || attrName.equals(DB_CONNECTIVITY)
				             || attrName.equals(EVENT_MANAGEMENT)
				             || attrName.equals(REPOSITORY)
				             || attrName.equals(DATAHANDLERS)
				             || attrName.equals(USER_DB_CONNECTION)
				             || attrName.equals(MESSAGING)
                                             || attrName.equals(PERSISTENT_MONITORING_SERVICE) 
                                             || attrName.equals(FLOWCONTROL)) {
				String currAttrValue = args[i].attrValue;
				// An empty value is stored without changing the live trace level. A non-numeric
				// value makes parseInt throw NumberFormatException, which this catch does not
				// handle, so entries stored earlier in the loop stay stored.
				if (!currAttrValue.equals("")) {
			             int level = Integer.parseInt (currAttrValue) ;
			             CxContext.trace.setTraceFor(attrName, level) ;
				}   	
				CxContext.config.setAttrValueFromUI (args[i].subsystemName, attrName, currAttrValue, isEncrypted);
				
			   }
			   else {
			        CxContext.config.setAttrValueFromUI (args[i].subsystemName, attrName, args[i].attrValue, isEncrypted);
			   }
			   
			} catch (InterchangeExceptions ex) {
    				throw new ICwServerException(ex.getMessage(), 0, 0, 0) ;
    			}
    		}
    				       
		// When a mirror flag was sent, the log file is reset even if no LOG_FILE was sent, using
		// the configured name. For example, a request holding only MIRROR_LOG_TO_STDOUT=true
		// stores TRUE and reopens the current log file.
		if((isMirrorLogToStdoutSet) == 1){
			try {
				// The flag is stored upper-case, so true is written as TRUE.
				CxContext.config.setAttrValueFromUI (logSubSystemName, MIRROR_LOG, String.valueOf(isMirrorLogToStdout).toUpperCase());
				currentLogFileName = CxContext.config.getAttrValueFromUI(logSubSystemName, LOG_FILE);
				if(logFileName.equals("") && currentLogFileName != null) {
					logFileName = currentLogFileName;
				}
				if(!logFileName.equalsIgnoreCase(currentLogFileName)) {
					CxContext.log.resetLogFile(logFileName);				
				}
				else {
					CxContext.log.resetLogFile(logFileName);
				} 
				CxContext.config.setAttrValueFromUI (logSubSystemName, LOG_FILE, logFileName); 
			} catch (InterchangeExceptions ex) {
				throw new ICwServerException(ex.getMessage(), 0, 0, 0) ; 
			}
		}
		else if(logFileName != null && !(logFileName.equals(""))) {
			try {	
				currentLogFileName = CxContext.config.getAttrValueFromUI(logSubSystemName, LOG_FILE);
				if(!logFileName.equalsIgnoreCase(currentLogFileName)) {
					CxContext.log.resetLogFile(logFileName);				
				}
				CxContext.config.setAttrValueFromUI (logSubSystemName, LOG_FILE, logFileName);
			} catch (InterchangeExceptions ex) {
				throw new ICwServerException(ex.getMessage(), 0, 0, 0); 
			}
		} 
       
		// If no TRACE_FILE was sent, this falls back to the configured name. If that is also null,
		// an empty name is stored and passed to resetTraceFile.
		if((isMirrorTraceToStdoutSet) == 1){	
			try {
				CxContext.config.setAttrValueFromUI (traceSubSystemName, MIRROR_TRACE, String.valueOf(isMirrorTraceToStdout).toUpperCase() );
				if(traceFileName.equals("")) {
					String currentTraceFileName = CxContext.config.getAttrValueFromUI(traceSubSystemName, TRACE_FILE);
					if(currentTraceFileName != null) {
						traceFileName = currentTraceFileName;
					}
				}
				CxContext.config.setAttrValueFromUI (traceSubSystemName, TRACE_FILE, traceFileName);   
				CxContext.trace.resetTraceFile(traceFileName);
			} catch (InterchangeExceptions ex) {
				throw new ICwServerException(ex.getMessage(), 0, 0, 0) ; 
			} 
		}
		else if( traceFileName != null && !(traceFileName.equals(""))) {
			try {
				CxContext.config.setAttrValueFromUI (traceSubSystemName, TRACE_FILE, traceFileName);
				CxContext.trace.resetTraceFile(traceFileName);
			} catch (InterchangeExceptions ex) {
				throw new ICwServerException(ex.getMessage(), 0, 0, 0) ; 	
			}	    	       
		}
    
    	}
 
	/**
	 * Calls update on the shared config and wraps its failure the same way as the other methods.
	 */
	public final void Iupdate() throws ICwServerException
    	{
      		try {
	  		CxContext.config.update() ;
      		} catch (InterchangeExceptions ex) {
      			throw new ICwServerException(ex.getMessage(), 0, 0, 0) ;
      		}	
    	}   
    
	/**
	 * Never returns null: a missing file name comes back as an empty string.
	 */
	public final String IgetConfigFileName() 
	{
		String fileName = CxContext.config.getFileName() ;
		if(fileName == null) {
			fileName = "";	
		}
		return fileName;			
	}
                          

}
