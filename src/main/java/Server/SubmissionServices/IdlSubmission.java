/*
 * Exposes the event submission manager as a servant of the ISubmissionPOA skeleton, turning
 * InterchangeExceptions from the manager or repository into ICxServerError with the original
 * message and code 0. Failed-event queries take criteria arrays and optional time bounds, build a
 * SQL condition fragment in constructWhereClause, hand it to the manager, and map each returned
 * PersistentBusObjState into a FailedEventDef whose null strings become empty strings.
 * Resubmission first consults the MemoryCheckThread singleton and may skip the resubmit after a
 * garbage collection and a one-second pause. Other methods list collaboration and trigger entries,
 * the event table's column names and the server's default time zone.
 */
package Server.SubmissionServices;

import PrineVel.BusObjAndSpecSerializer;
import PrineVel.CxAttrNameValueString;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.Dtp.DtpDate;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.DtpDateException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.SubmissionServicesException;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.PersistentServices.PersistentFailedEventKeys;
import PrineVel.PersistentServices.TemporaryPersistentEntity;

import PrideTia.CollabAndTriggerDef;
import PrideTia.FailedEventDef;
import PrideTia.ICxServerError;
import PrideTia.IEventTableColumnNames;
import PrideTia.ISubmissionPOA;
import PrideTia.KeyAttrDef;
import PrideTia.ReturnBusObjOfEventDef;

import Server.Engine;
import Server.MemoryServices.MemoryCheckThread;
import Server.RepositoryServices.ReposBusinessObjectReference;
import Server.RepositoryServices.ReposConnector;

import java.util.Enumeration;
import java.util.TimeZone;

/**
 * Implementation of the Idl SubmissionModule.  
 */ 
public class IdlSubmission extends ISubmissionPOA
{
    private  static final String copyright =
      "(C) Copyright Sample Vendor 1997, 2003.";
      
    /**
     * Manager that the event, query and resubmit methods delegate to; set once by a constructor
     * and never reassigned.
     */
    private SubmissionManager submission; 
    /**
     * SQL fragments used by constructWhereClause; the leading and trailing spaces keep the pieces
     * apart when they are concatenated, and the s and o prefixes are table aliases.
     */
    private static final String ANDStr = " AND "; 
    private static final String ORStr = " OR ";  
    private static final String EMPTYStr = ""; 
    private static final String LEFTPARANStr = "("; 
    private static final String RIGHTPARANStr = ")"; 
    /**
     * Criteria value meaning no filter: a business object name or verb equal to it adds no
     * condition to the where clause.
     */
    private static final String WILDCARDStr = "any";
    private static final String CONNECTORNAMEStr = " s.connectorName = "; 
    private static final String STATEOWNERNAMEStr = " s.stateOwnerName = "; 
    private static final String BUSOBJNAMEStr = " o.busObjName = "; 
     
    private static final String BUSOBJVERBStr = " o.busObjVerb = "; 
    // these available names to
    // be used as selected column names in the retrieve.
    private static final String CONNECTORNAMEcol = "s.connectorName"; 
    private static final String FAILUREDATETIMEcol = "failureDateTime"; 
    private static final String BUSOBJNAMEcol = "busObjName"; 
    private static final String BUSOBJVERBcol = "busObjVerb"; 
    private static final String STATEOWNERNAMEcol = "stateOwnerName"; 

   public IdlSubmission(SubmissionManager submission) 
   {
       this.submission = submission;
   }

   /**
    * Looks the manager up by its registered name on the running engine; a failed lookup surfaces
    * to the remote caller as ICxServerError with code 0.
    */
   public IdlSubmission() throws ICxServerError
   {
      try {
         submission = (SubmissionManager) EngineGlobals.getEngine().getInterchangeObject("EVENT SUBMISSION MANAGER");
      }
      catch (InterchangeExceptions ex) {
        throw new ICxServerError(ex.getMessage(), 0);
      }
   }
    
   public SubmissionManager getObject() {
	 return submission;
   }

   /**
    * Serializes the business object of the given collaboration's queued event, then fills the
    * reply with the string and its length. The connector argument is not used in the lookup.
    */
   public ReturnBusObjOfEventDef IgetBusObjOfEvent(String connector, String stateOwner, int wipIndex )
                                       throws ICxServerError 
   {
	  ReturnBusObjOfEventDef returnValue;
	  String str = "";
      int length;
        
      try {
		str = BusObjAndSpecSerializer.serialize(submission.getBusObjOfEvent( stateOwner, wipIndex, null ));
		// A null serialization becomes an empty string, so the reply carries length 0 instead of a
		// null string.
		if (str == null)
		{
			str = "";
		}
        // The length is String.length(), a count of UTF-16 units; for "abc" it is 3.
        length = str.length();
        returnValue = new ReturnBusObjOfEventDef();
        returnValue.length = length;
        returnValue.serializedBusObj = str;
      }
      catch (InterchangeExceptions ex) {
        throw new ICxServerError(ex.getMessage(), 0);
      }
        
      return returnValue;
   }


   /**
    * Removes the queued event by connector, collaboration and queue index; failures come back as
    * ICxServerError.
    */
   public void IdropEvent(String connector, String stateOwner, int wipIndex )
                                       throws ICxServerError 
   {
      try {
          submission.dropEvent(connector, stateOwner, wipIndex );
      }
      catch (InterchangeExceptions ex) {
        throw new ICxServerError(ex.getMessage(), 0);
      }
   }


  
   /**
    * Cancels a waiting event and returns its description, with the business object name and verb
    * taken from the CxWIPObjects store instead of from the cancelled state.
    */
   public FailedEventDef IcancelWaitingEvent(String conn, String owner, int windex)
          throws ICxServerError 
   {
       PersistentBusObjState pbo;       
       FailedEventDef returnValue;
		String busObjectName;
		String verb;
		PersistentBusinessObject pOBJ;
       try 
       {
           pbo = submission.cancelWaitingEvent(conn, owner, windex);
           returnValue = getFailedEventDef( pbo );
           /**
	* Fill in the business object name and verb of the cancelled event.
	*/
		pOBJ = new PersistentBusinessObject("CxWIPObjects");//Just to get the getThisBusObjName and getThisBusObjVerb
		// The name lookup runs before getThisBusObjVerb, which takes no arguments of its own.
		busObjectName = pOBJ.getThisBusObjName(owner, windex);
		verb = pOBJ.getThisBusObjVerb();
		// These two assignments overwrite the name and verb that getFailedEventDef copied from the
		// cancelled state.
		returnValue.nameBusObj = busObjectName;
		returnValue.nameVerb   = verb;

       } 
       catch (InterchangeExceptions ex) 
       {
            throw new ICxServerError(ex.getMessage(), 0);
       }
       return returnValue;
   }

   
	/**
	 * Resubmits the event unless memory stays low after a garbage collection.
	 * Returns 1 when the event was not resubmitted, 2 when it was.
	 */
	public int IresubmitEventWithFlowTrace(String connector, String stateOwner, int wipIndex,
                                               int numRetry, int option, int tran )
                                               throws ICxServerError 
	{
		// Stays 0 only if an exception is thrown; each normal return is 1 or 2.
		int flag = 0;
		MemoryCheckThread memThreadObj;
	
		try
		{
	     // Shared checker instance; a true result from updateAndCheckMemory sends the call into
	     // the garbage-collect and wait path.
	     memThreadObj = MemoryCheckThread.getInstance(CxContext.trace);

	 	/**
	  	*Loading the memory service library if it exists.
	  	*/
	 		if (memThreadObj.loadMemoryServiceLibrary())
	 		{
		  /**
		   *update AND check the memory if the library is loaded
		   */
				if (memThreadObj.updateAndCheckMemory())
				{
					// Collects garbage and waits one second before measuring again, so the second
					// check sees memory after the collection.
					System.gc();
					Thread.sleep(1000);
					flag = 1;
					// Still true after the pause means no resubmit is made and 1 is returned;
					// otherwise the event is resubmitted and 2 is returned.
					if (memThreadObj.updateAndCheckMemory())
					{
						System.gc();
					}
					else
					{
						flag = 2;
			     		submission.resubmitEvent(connector, stateOwner, wipIndex, numRetry, 0,/*No trace for callback*/tran);
					}
				}
				else
				{
					// Only this branch, where the library loaded and the first check was false,
					// forwards the caller's option; every other resubmit passes 0.
					submission.resubmitEvent(connector, stateOwner, wipIndex, numRetry, option, tran);
					flag = 2;
				}
			}
			else
			{
				// Without the memory library no check is made and the event is always resubmitted,
				// with option 0.
				submission.resubmitEvent(connector, stateOwner, wipIndex, numRetry, 0, tran);
				flag = 2;
			}
		}
       catch (InterchangeExceptions ex) 
       {
            throw new ICxServerError(ex.getMessage(), 0);
       } 
        catch(java.lang.InterruptedException e) 
        {
             // An interrupted one-second sleep is also reported as ICxServerError with code 0.
             throw new ICxServerError(e.getMessage(), 0);
        }
       return flag;
   }

  
	/**
	 * Same memory-gated resubmit as IresubmitEventWithFlowTrace, but the option passed to the
	 * manager is 0 on every path; returns 1 when skipped after a collection and 2 when
	 * resubmitted.
	 */
	public int IresubmitEvent(String connector, String stateOwner, int wipIndex,
                              int numRetry, int tran )
                              throws ICxServerError 
	{
    
		int flag = 0;
		MemoryCheckThread memThread;
    
       try 
       {
	 /**
	  *Static instance by using the getInstance() method.
	  */
	   memThread =  MemoryCheckThread.getInstance(CxContext.trace);

	   /**
	    *Loading the memory service library if it exists.
	    */
		if (memThread.loadMemoryServiceLibrary())
		{
		  /**
		   *update AND check the memory if the library is loaded
		   */
			if (memThread.updateAndCheckMemory())
			{
				// Collects garbage and waits a second, then checks again; only a false second
				// result lets the resubmit go ahead.
				System.gc();
				Thread.sleep(1000);
				flag = 1;
				if (memThread.updateAndCheckMemory())
				{
					System.gc();
				}
				else
				{
					flag = 2;
			     	submission.resubmitEvent(connector, stateOwner, wipIndex, numRetry, 0,/*No trace for callback*/tran);
				}
			}
			else
			{
			   submission.resubmitEvent(connector, stateOwner, wipIndex, numRetry, 0, tran);
			   flag = 2;
			}
		}
		else
		{
			submission.resubmitEvent(connector, stateOwner, wipIndex, numRetry, 0, tran);
			flag = 2;
		}
       }
       catch (InterchangeExceptions ex) 
       {
            throw new ICxServerError(ex.getMessage(), 0);
       } 
        catch(java.lang.InterruptedException e) 
        {
             throw new ICxServerError(e.getMessage(), 0);
        }
       return flag;
   }


   /**
    * Returns the column names a client may select in failed-event retrievals; fails when the
    * engine has WIP disabled.
    */
   public IEventTableColumnNames IgetEventTableColumnNames() 
       throws ICxServerError 
   {
   	  IEventTableColumnNames returnValue;
      try
      {

		// With WIP disabled the message is logged before the exception is thrown, and the catch
		// below turns it into ICxServerError.
		if (false == EngineGlobals.getWIPEnabled())
		{
			CxExceptionObject exceptionObject = 
					CxContext.msgs.generateMsg(24262, 
												
												4);	
			CxContext.log.logMsg(exceptionObject);
			throw new SubmissionServicesException(exceptionObject);
		}

			
		returnValue = new  IEventTableColumnNames(CONNECTORNAMEcol, 
                                                  FAILUREDATETIMEcol, 
                                                  BUSOBJNAMEcol, 
                                                  BUSOBJVERBcol, 
                                                  STATEOWNERNAMEcol);
      }
      catch (InterchangeExceptions ex) 
      {
			throw new ICxServerError(ex.getMessage(), 0);
      }

      return returnValue;
   
   }


   

   /**
    * Builds the list of collaboration and trigger entries for the client. A non-empty connector
    * gives one entry for the connector itself plus one per supported business object spec, with
    * the connector name as collaboration and sender. An empty connector gives all repository
    * subscriptions plus one wildcard entry per connector known to the engine.
    */
   public CollabAndTriggerDef[] IgetCollaborationsAndTriggers(String connector )
      throws ICxServerError 
   {
      CollabAndTriggerDef[] returnValue;
      // Passed unchanged as the last argument of every entry built here.
      int defaultVerbLength = 4;
      Enumeration enumbObj;
      Engine engine;
      ReposConnector con;
      ReposConnector retrievedCon = null;
      String connectrName;
      // Both default to the wildcard "any", so entries built from them match any business object
      // or verb.
      String verbName = WILDCARDStr;
      String busObName = WILDCARDStr;
      ReposBusinessObjectReference reposBusObjRef = null;
      
      CxVector vect = new CxVector();
     
      try
      {
       engine = EngineGlobals.getEngine();
      }
      catch (Exception ex)
      {
        throw new ICxServerError(ex.getMessage(), 0);
      } /* catch */

      
      // The connector string must not be null, because equals is called on it directly.
      if (!(connector.equals(EMPTYStr)))
      {
         con = new ReposConnector();
         connectrName = connector;
         try
         {
          retrievedCon = con.retrieve(connector);
         }
         catch (RepositoryException ex)
         {
           throw new ICxServerError(ex.getMessage(), 0);
           
         } 

         if (connectrName == null)
            connectrName = EMPTYStr;

         if (busObName == null)
            busObName = EMPTYStr;

         if (verbName == null)
            verbName = EMPTYStr;
         /*adding connector Name as first element*/
         vect.addElement(new CollabAndTriggerDef(connectrName,
                                                 connectrName,
                                                 busObName,
                                                 verbName,
                                                 defaultVerbLength));
       try
       {
         enumbObj = retrievedCon.getSupportedBusObjSpecs();
       }
       catch (RepositoryException exp)
       {
          
          // This failure carries no message, unlike the other repository failures in this method.
          throw new ICxServerError();
       }
         
         // From here verbName holds the connector name and fills the collaboration and sender
         // fields, while busObName still holds the wildcard used as verb.
         verbName = connector; // we need to populate all the verbs with wild card char in 
                               // constructor CollabAndTriggerDef.  Since we do not have 
                               // Verb names for correspondent BusObj's name.
    
         if (verbName == null)
               verbName = EMPTYStr;

         if (busObName == null)
               busObName = EMPTYStr;

         while (enumbObj.hasMoreElements()) 
         {
            String nameOfBusObj;
            nameOfBusObj = (String)enumbObj.nextElement();
            if (nameOfBusObj == null)
               nameOfBusObj = EMPTYStr;

            // One entry per supported spec, e.g. connector C1 supporting Order gives (C1, C1,
            // Order, any, 4).
            vect.addElement( new CollabAndTriggerDef(verbName,      //Collaboration name
                                                     verbName,      //sender name
                                                     nameOfBusObj,  //busObjectname 
                                                     busObName,     //verb
                                                     defaultVerbLength));
         } /* while */
      }
      else
      { 
        try 
        {
            reposBusObjRef = new ReposBusinessObjectReference();
            // Replaces the empty vector with all loaded subscriptions, so connector entries are
            // appended after them.
            vect = reposBusObjRef.loadAllSubscriptions();
        }
        catch (RepositoryException ex)
        {
           throw new ICxServerError(ex.getMessage(), 0);
        } /*catch */

        if (busObName == null)
            busObName = EMPTYStr;

        // Each connector known to the engine adds an entry whose business object and verb are both
        // the wildcard.
        enumbObj = engine.getAllConnectors();
        while (enumbObj.hasMoreElements()) 
        {
           String nameOfConn;

           nameOfConn = (String)enumbObj.nextElement();
           if (nameOfConn == null)
              nameOfConn = EMPTYStr;
    
           vect.addElement( new CollabAndTriggerDef(nameOfConn,    //Collaboration name
                                                    nameOfConn,    //sender name
                                                    busObName,     //busObjectname 
                                                    busObName,     //verb
                                                    defaultVerbLength));

        } /* while */
      }
        
      /*copy the vector to the array of the IDL type array objects*/
      returnValue = new CollabAndTriggerDef[vect.size()];
      // Copies the vector into a typed array sized to hold every entry.
      vect.copyInto(returnValue);

      return returnValue;
   } // end IgetCollaborationsAndTriggers


   /**
    * Returns the ID of the JVM's default time zone, for example "UTC", or an empty string if it is
    * null.
    */
   public String IgetTimeZone()
   {
      String str = TimeZone.getDefault().getID();
      return (str == null?EMPTYStr:str);
   }

   /**
    * Queries with flow index 0.
    */
   public FailedEventDef[] IQueryFailedEvents(CollabAndTriggerDef[] inarray,
															 String startTimePointStr,
              												 String endTimePointStr,
              												 int max)
        throws ICxServerError
   {
      int flowIndex = 0 ;
      return (IQueryFailedEvents(inarray,startTimePointStr,endTimePointStr,max,flowIndex));
   } 


   /**
    * Builds the where fragment from the criteria and time bounds and returns at most max failed
    * events for the given flow index.
    */
   public FailedEventDef[] IQueryFailedEvents(CollabAndTriggerDef[] inarray,
											  String startTimePointStr,
              								  String endTimePointStr,
              								  int max,
											  int flowIndex)
       throws ICxServerError
   {
      String whereClause = null;
      try
      {
		 whereClause = constructWhereClause(inarray,startTimePointStr,endTimePointStr);
		 return (queryFailedEvents(whereClause,max,flowIndex));
      }
      catch (InterchangeExceptions ex)
      {
		 throw new ICxServerError(ex.getMessage(), 0);
      }
   } 
   
   /**
    * Same query with flow index 0 for callers inside the server; errors stay
    * SubmissionServicesException.
    */
   public FailedEventDef[] queryFailedEvents(String whereClause,int max) throws SubmissionServicesException
   {
    int flowIndex = 0;
	return (queryFailedEvents(whereClause,max,flowIndex));
   }
   
   /**
    * Each vector element must be a PersistentBusObjState; any other type would raise
    * ClassCastException, which is not caught here.
    */
   public FailedEventDef[] queryFailedEvents(String whereClause,
											 int max,
											 int flowIndex) throws SubmissionServicesException
   {
   		FailedEventDef[] idlFailedEventDef;
   		try
		{
			CxVector vct = submission.queryFailedEvents( whereClause, max ,flowIndex);
			int size = vct.size();
	
			idlFailedEventDef = new FailedEventDef[size];
	
			for (int i=0; i<size; i++){
		
				PersistentBusObjState pbo = (PersistentBusObjState)vct.elementAt(i);
				idlFailedEventDef[i] = getFailedEventDef( pbo );
			}
			 
		}
		catch (InterchangeExceptions ex)
		{
			// Manager failures are logged with the original message, then rethrown as
			// SubmissionServicesException.
			CxExceptionObject eo = CxContext.msgs.generateMsg(24251, 8, ex.getMessage());
			CxContext.log.logMsg(eo);
			throw new SubmissionServicesException(eo);
		}
		return idlFailedEventDef; 
   } 
      
   /**
    * Copies one persistent event state into the IDL struct, turning each null string into an empty
    * string so the struct can be marshalled, then loads the event's key attributes.
    */
   private FailedEventDef getFailedEventDef(PersistentBusObjState pbo) 
   	throws InterchangeExceptions
   {
      
      String stateOwnerName = pbo.getStateOwnerName();
	  String connName       = pbo.getConnectorName();
      String message        = "";
      int queueIndex	    = pbo.getQueueIndex(); 

	  FailedEventDef idlFailedEventDef = new FailedEventDef();
	  if ( stateOwnerName == null )
      {
			idlFailedEventDef.nameOwner = EMPTYStr;
      }
      else
      {
			idlFailedEventDef.nameOwner = stateOwnerName;
	  }
        
      if ( connName == null )
      {
           idlFailedEventDef.nameConnector = EMPTYStr;
      }
      else
      {
           idlFailedEventDef.nameConnector = connName;
      }
                
      if (pbo.getBusObjName() == null)
      {
           idlFailedEventDef.nameBusObj = EMPTYStr;
      }
      else
      {
           idlFailedEventDef.nameBusObj = pbo.getBusObjName();
      }
	  {
		   String verb = pbo.getBusObjVerb();
           if(verb == null)
           {
                 idlFailedEventDef.nameVerb = EMPTYStr;
            }
           else
           {
				 idlFailedEventDef.nameVerb = verb;
           }
	  }

      {
 		   String tmpTime = pbo.getFailureDateTime();
		   if (tmpTime == null)
           {
              idlFailedEventDef.strTime = EMPTYStr;
           }
           else
           {
              idlFailedEventDef.strTime = tmpTime;
           }
      }
      {
		   message = pbo.getMessage();
           if(message == null)
           {
                 idlFailedEventDef.strMessage = EMPTYStr;
            }
           else
           {
				 idlFailedEventDef.strMessage = message;
           }
	  }
      idlFailedEventDef.wipIndex  = queueIndex;
      idlFailedEventDef.eventStatus = pbo.getStatus();
      {
 		   String tmpTime = pbo.getExpirationDateTime();
		   if (tmpTime == null)
           {
              idlFailedEventDef.expirationTime = EMPTYStr;
           }
           else
           {
              idlFailedEventDef.expirationTime = tmpTime;
           }
      }
      // Get failed scenario id and state.
            {
               String tmpStr = pbo.getScenarioName();
               if (tmpStr == null)
               {
                  idlFailedEventDef.scenarioName = EMPTYStr;
               }
               else
               {
                  idlFailedEventDef.scenarioName = tmpStr;
               }

               idlFailedEventDef.scenarioState = pbo.getScenarioState();
            }


		{
			// Key attributes are fetched by connector name and queue index; the string argument
			// appears to be a label for the entity.
			PersistentFailedEventKeys peKey = new PersistentFailedEventKeys("Retrieve Failed Event Keys : ");
			CxVector vkt = new CxVector();
			peKey.retrieve(vkt,connName,queueIndex);

			// Every array slot gets a fresh KeyAttrDef before conversion, since the converter
			// writes into existing elements and does not create them.
			idlFailedEventDef.strbusObjKeys = new KeyAttrDef[vkt.size()];
			int attsize = vkt.size();
			for (int i=0; i<attsize; i++){
				idlFailedEventDef.strbusObjKeys[i] = new KeyAttrDef();
			}
			convertCxAttrNameValueStringTOKeyAttrDef(vkt,idlFailedEventDef.strbusObjKeys);
			idlFailedEventDef.nKeys = vkt.size();
		}
   	  return idlFailedEventDef;
   }   
   
   /**
    * Copies name and value pairs from the vector into the matching array slots, replacing nulls
    * with empty strings; the array must be at least as long as the vector.
    */
   private void convertCxAttrNameValueStringTOKeyAttrDef(CxVector vct,KeyAttrDef keyAttrDefArr[]) {
   		CxAttrNameValueString attrValueString;
   		int size = vct.size();
   		String key,value;
		for (int i=0;i<vct.size();i++) {
			attrValueString = (CxAttrNameValueString)vct.elementAt(i);
			key = attrValueString.keyName;
			value = attrValueString.keyValue;
			if (key == null) {key = EMPTYStr;}
			if (value == null) {value = EMPTYStr;}
			keyAttrDefArr[i].keyName = key;
			keyAttrDefArr[i].keyValue = value;
		}
		return;
	}  	  


   /**
    * Counts failed events matching the same criteria and time bounds as IQueryFailedEvents;
    * maxEvents is passed through to the manager.
    */
   public int IQueryNumFailedEvents(CollabAndTriggerDef[] inarray, 
									String startTimePointStr,
									String endTimePointStr, 
                              int maxEvents)
   throws ICxServerError
   {
      String whereClause = null;
	  final int max = 0 ;
      try
      {
		 whereClause = constructWhereClause(inarray,startTimePointStr,endTimePointStr);
      	 return (submission.queryNumFailedEvents(whereClause,maxEvents));
      }
      catch (InterchangeExceptions ex)
      {
		 	throw new ICxServerError(ex.getMessage(), 0);
      }
   }
   


   /**
    * Parses a timestamp laid out as month, day, year and time, and rewrites it as year-month-day
    * time with ".000" appended for fractional seconds. Parse errors are logged and rethrown with
    * the date exception's object.
    */
   public String convertIntoDB2TimestampFormat(String timestamp)
   throws SubmissionServicesException
   {
		// Initial capacity of the buffer; it grows if the formatted text is longer.
		final int FORMAT_SIZE = 23;
		StringBuffer buffer = new StringBuffer(FORMAT_SIZE);
		try {
			DtpDate dtp = new DtpDate(timestamp,"M D Y h:m:s");
			buffer.append(dtp.getDate("Y-M-D h:m:s",false));
		}
		catch(DtpDateException dte) {
			CxContext.log.logMsg(dte.getMessage());
			throw new SubmissionServicesException(dte.getExceptionObject());
		}
		/**
		 * Append the fractional seconds part of the timestamp.
		 */
		buffer.append(".000");
		return buffer.toString();

   }

   // Doubles single quotes so a value cannot end the SQL string literal it is placed in.
   private static String escapeSqlLiteral(String value)
   {
      // For example it's becomes it''s; null stays null.
      return (value == null ? null : value.replaceAll("'", "''"));
   }

  /**
   * Builds the condition fragment for failed-event queries: an optional failureDateTime
   * comparison, then the criteria entries, each in parentheses and joined by OR. Each part is
   * prefixed by " AND " and the result ends with a space. Text values are quoted through
   * escapeSqlLiteral.
   */
  public String constructWhereClause(CollabAndTriggerDef[] inarray,
												   String startTimePointStr,
												   String endTimePointStr)
throws SubmissionServicesException {
	
	String subStr = null;
 	CxStringBuffer sqlClause = null ;
 	CxStringBuffer finalClause = null;
	// Oracle TO_DATE format and language settings, used only when the configured DBMS code is 3.
	String format = "'MONTH DD YYYY HH24:MI:SS', 'NLS_DATE_LANGUAGE = American'";  
    
	// For DBMS code 5, non-empty bounds are first rewritten by convertIntoDB2TimestampFormat; an
	// empty bound stays empty.
	if (TemporaryPersistentEntity.getConfiguredDbms() == 5 ) {
									
		if(!startTimePointStr.equals(""))
			startTimePointStr = convertIntoDB2TimestampFormat
                 (startTimePointStr);
	
		if(!endTimePointStr.equals(""))
			endTimePointStr = convertIntoDB2TimestampFormat
                  (endTimePointStr);
	}

    try {
    	 // An empty bound means no limit: only an end gives <=, only a start gives >=, both give
    	 // between, and neither leaves subStr null so no date condition is added.
    	 if (startTimePointStr.equals(""))
		 	{	 	
        	if (!endTimePointStr.equals(""))
          
       			if (TemporaryPersistentEntity.getConfiguredDbms() == 3)
					subStr = ("failureDateTime" + " <= " 
								+ "TO_DATE( " + "'" 
								+ escapeSqlLiteral(endTimePointStr) + "'" + " , " + 
								format + ") ");
			else
		       		subStr = ("failureDateTime" + " <= " + 
					"'" + escapeSqlLiteral(endTimePointStr) + "'") ; 
		} 
   		else
			if (endTimePointStr.equals(""))
				if (TemporaryPersistentEntity.getConfiguredDbms() == 3)
                	
						subStr = ("failureDateTime"+ " >= " 
						+ "TO_DATE( " + "'" + escapeSqlLiteral(startTimePointStr) + "'" + " , " + 
						format + ") ");
				else
					subStr = ("failureDateTime"+ " >= " + 
						"'" + escapeSqlLiteral(startTimePointStr)  + "'") ; 
		    	else
		    		if (TemporaryPersistentEntity.getConfiguredDbms() == 3)
						subStr = ("failureDateTime" + " between "+
              			"TO_DATE( " + "'" + escapeSqlLiteral(startTimePointStr) + "'" + " , " + 
											                   format + ")" +
              			"  and " + "TO_DATE( " + 
							"'" + escapeSqlLiteral(endTimePointStr) + "'" + 
                  			" , " + format + ") ");
					else
						subStr = ("failureDateTime" + " between " + 
						"'" + escapeSqlLiteral(startTimePointStr) + "'" + 
						" and " + "'" + escapeSqlLiteral(endTimePointStr) + "'"); 


    	// Each time condition is appended with a leading AND, e.g. " AND failureDateTime >=
    	// '...'".
    	sqlClause = new CxStringBuffer(250);
		if (subStr != null) 
		{
			sqlClause.append(ANDStr + subStr);

	  		if (submission.isTraceEnabled(1))
	      		submission.printTrace("constructWhereClause(): date Comparison string is : " + subStr);
   		} 

    	
		/*
		 * Building finalClause for the other criteria that has been sent from the 
		 * GUI. finalClause will be part of the sqlClause string.
		 * 1. check for the incoming array against the Collab name...etc
		 * 2. check against the ANY wildcard, don't put it in the Query 
		 */
     
		finalClause = new CxStringBuffer(200);

		// Walks the criteria until the first null entry or the end of the array, whichever comes
		// first. A null array raises NullPointerException, which the outer catch turns into
		// SubmissionServicesException.
		for (int i=0;i>=0;i++)
		{
	  		try {      
            		if (inarray[i] == null)
		    			break; 
		  		}
	  	  		catch (ArrayIndexOutOfBoundsException ex){
		  		break;
	  			} // end try-catch
		  
			 // Entries after the first are joined with OR.
			 if (finalClause.length()> 0)
	     		finalClause.append(ORStr);

	     	boolean valueExists = false;
	     	finalClause.append(LEFTPARANStr);

	     	// Empty connector or collaboration names add no condition; business object and verb
	     	// are also skipped when they equal the wildcard. For entry (C1, "", any, Create) the
	     	// group is "( s.connectorName = 'C1' AND  o.busObjVerb = 'Create')".
	     	if (!(inarray[i].nameConnector.equals(EMPTYStr)))
	     	{
			   valueExists = true;
 	           finalClause.append(CONNECTORNAMEStr); // internal
 	           finalClause.append("'");  
	           finalClause.append(escapeSqlLiteral(inarray[i].nameConnector)); 
	           finalClause.append("'");  
	     	} // end if

	    	if (!(inarray[i].nameCollaboration.equals(EMPTYStr)))
	    	{
		   		// valueExists puts AND only between conditions of the same entry, never before the
		   		// first one.
		   		if (valueExists)
				   finalClause.append(ANDStr);
				valueExists = true;
                finalClause.append(STATEOWNERNAMEStr); //internal
                finalClause.append("'");      
                finalClause.append(escapeSqlLiteral(inarray[i].nameCollaboration)); 
                finalClause.append("'");  
	    	} // end if

	    	if (!(inarray[i].nameBusObj.equals(EMPTYStr)) && 
            	!(inarray[i].nameBusObj.equals(WILDCARDStr)))
	    	{
	       		if (valueExists)
					    finalClause.append(ANDStr);
			    valueExists = true;
	            finalClause.append(BUSOBJNAMEStr);//internal
	            finalClause.append("'");  
   	            finalClause.append(escapeSqlLiteral(inarray[i].nameBusObj));
	            finalClause.append("'");  
	    	} // end if

	    	if (!(inarray[i].verb.equals(EMPTYStr)) && 
				!(inarray[i].verb.equals(WILDCARDStr)))
	    	{
			    if (valueExists)
					finalClause.append(ANDStr);

				valueExists = true;

                finalClause.append(BUSOBJVERBStr); //internal
                finalClause.append("'");  
	            finalClause.append(escapeSqlLiteral(inarray[i].verb)); 
	            finalClause.append("'");  
	    	} // end if
	  
	    	finalClause.append(RIGHTPARANStr);

		} // end for

	    // append the criteria unless the only group built is empty
      
		if (!(finalClause.toString().equals("()")))
		{
 	   		sqlClause.append(ANDStr);
	   		sqlClause.append(finalClause); 
		} 

        sqlClause.append(" ");
		
		if (submission.isTraceEnabled(1))
    		submission.printTrace("constructWhereClause(): WhereClause is : " + sqlClause);
    }/*try*/
    	catch(Exception e)
    {
    	// Any failure while building, including null fields in an entry, is logged with a generic
    	// message, printed, and rethrown as SubmissionServicesException.
    	CxExceptionObject eo = CxContext.msgs.generateMsg(24264, 6);
    	CxContext.log.logMsg(eo);
    	e.printStackTrace();
      	throw new SubmissionServicesException(eo);
    } /*catch*/
    
    return sqlClause.toString();
}
   
  
  
} // end IdlSubmission
