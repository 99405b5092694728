package Server.RelationshipServices;

import PrineVel.CxContext;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.Exceptions.RelationshipRuntimeException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Scheduling.ScheduleEvent;

import PrideTia.DateDef;
import PrideTia.ICwServerException;
import PrideTia.IRelationshipServicesPOA;
import PrideTia.ParticipantInstance;
import PrideTia.RelReqPkg;
import PrideTia.RelationshipInstance;

import Server.RepositoryServices.ReposSysInfo;

import java.util.Date;
import java.util.Vector;

/**
 * CORBA servant for the relationship service. Every public method forwards to the static
 * Relationship API and converts its Participant results into IDL structures. IDL string fields
 * cannot be marshalled as null, so every string copied into a structure is replaced with "" when
 * null. Every RelationshipRuntimeException is rethrown as an ICwServerException that carries the
 * original message and message number.
 */
public class IdlRelationshipServices extends IRelationshipServicesPOA
{
  private static final String copyright = "(C) Copyright Northwind Systems 1997, 2003.";

  /**
   * The default constructor
   */
  public IdlRelationshipServices() 
  {
    super();
  }

  /**
   * The constructor with cellName
   */
  public IdlRelationshipServices(String aCellName) 
  {
	super();
  }

  /**
   * This is the constructor that will open a context.
   *
   * @param xpwd Service password
   * @param xintl Internal password
   * @exception ICwServerException Can't open a context
   */
  public IdlRelationshipServices(String xpwd, String xintl)
    throws ICwServerException
  {
    super();
    // The check runs inside the constructor, so a failed check throws before any servant exists.
    // The other two constructors do no check.
    Iopen(xpwd,xintl);
  }

  /**
   * This method should be invoked on servant initialization.  It will check
   * that the service password is valid.
   *
   * @param xpwd Service password
   * @param expectedPwd Expected password
   * @exception ICwServerException Password is invalid
   */
  private final void Iopen(String xpwd, String expectedPwd) 
    throws ICwServerException
  {
    String actualPwd="";
    String seed=null;
    ReposSysInfo reposSysInfo=new ReposSysInfo();

    // Get the seed
    try 
    {
      // The install id is the decryption seed. If it cannot be read, the stored value is compared
      // as it is rather than failing.
      seed = reposSysInfo.retrieve("DBInstallId").getValue();
    } 
    catch (RepositoryException rex) 
    {
      // No seed: the stored password is used as it is
      seed=null;
    }

    try 
    {
      actualPwd = reposSysInfo.retrieve(xpwd).getValue();
    
      if (seed!=null)
      {
	CxEncryptJavaInterface cexj = new CxEncryptJavaInterface();
	try 
	{
	  // Decrypts only when a seed was read. Any EncryptionException is reported as a password
	  // failure, not as an encryption error.
	  actualPwd = cexj.decrypt(actualPwd,seed);
	} 
	catch (EncryptionException e)
	{
	  throw new ICwServerException(CxContext.msgs.generateMsg(82,6).getMsg(),82,4,0);
	}
      }

      // The repository value stored under the key xpwd must equal the second constructor argument.
      // The value is compared after decryption when a seed exists and as stored otherwise. A
      // mismatch fails with the same message as a decryption failure.
      if (!expectedPwd.equals(actualPwd))
	throw new ICwServerException(CxContext.msgs.generateMsg(82,6).getMsg(),82,4,0);
    }
    catch (RepositoryException rex)
    {
      // Raised when the value under xpwd cannot be read. It uses a different message from a
      // mismatch, so a client can tell a missing entry from a wrong password.
      throw new ICwServerException(CxContext.msgs.generateMsg(93,6).getMsg(),93,4,0);
    }
  }

  /**
   * A method to do the translation from a Java Date object to the 
   * IDL data type DateDef.
   *
   * @param aDate A java Data object
   * @return a DateDef object
   */
  private DateDef getDateDef(Date aDate)
  {
    if (aDate==null)
    {
      // A null Java date becomes an all-zero DateDef with an empty timezone, because IDL
      // structures cannot carry null.
      return(new DateDef(0,0,0,0,0,0,0,""));
    }
    DateDef retDate = ScheduleEvent.getDateDef(aDate);
    // The converted timezone may be null, which IDL cannot marshal.
    if (retDate.timezone==null)
    {
      retDate.timezone="";
    }
    return retDate;
  }

  /**
   *  A method to do the translation from the Relationship.retrieveParticipants 
   * method's return object to an array of IDL data type ParticipantInstance.
   *
   * @param relName the name of the relationship definition
   * @param roleName the name of the role definition
   * @param relInstanceId the instance Id
   * @param partValue the data value
   * @return An array of ParticipantInstance
   * @exception RelationshipRuntimeException Error
   */
  private ParticipantInstance[] retrieveParticipantInstance(String relName, 
							    String roleName, 
							    int relInstanceId, 
							    String partValue)
                                          throws RelationshipRuntimeException
  {
    Participant[] participants = Relationship.retrieveParticipants(relName, 
								   roleName, 
								   relInstanceId, 
								   partValue);
    ParticipantInstance[] retVal = new ParticipantInstance[participants.length];
	
    // These replacements run after the lookup, so Relationship.retrieveParticipants still receives
    // the caller's nulls. Only the IDL result gets empty strings. Every entry carries the caller's
    // relName, roleName, partValue and relInstanceId rather than values read from the participant.
    if (relName==null)
    {
      relName="";
    }
    if (roleName==null)
    {
      roleName="";
    }
    if (partValue==null)
    {
      partValue="";
    }

    for (int i=0; i<participants.length; i++)
    {
      String dataType = participants[i].getDataType();
      if (dataType==null)
      {
        dataType="";
      }
      retVal[i] = new ParticipantInstance( relName,
					   relInstanceId,
					   roleName,
					   partValue,
					   dataType,
					   participants[i].getLogicalState(),
					   getDateDef(participants[i].getModifiedDate()),
                     participants[i].actionType(),
					   getDateDef(participants[i].getUpdtTstamp()),
					   getDateDef(participants[i].getLStateTstamp()),
					   getDateDef(participants[i].getCrtTstamp()));
    }
    return retVal;
  }

  /**
   *  Get the RelationshipInstance for the instance id.
   * This method is used by the other methods to do the 
   * translation from Participant to RelationshipInstance
   *
   * @param relName the name of the relationship definition
   * @param roleName the name of the role definition
   * @param relInstanceId the instance Id
   * @param partValue the data value 
   * @return A RelationshipInstance
   * @exception RelationshipRuntimeException Error
   */
  private RelationshipInstance retrieveRelationshipInstance(String relName, 
							    String roleName, 
							    int relInstanceId, 
							    String partValue)
                                          throws RelationshipRuntimeException
  {
    ParticipantInstance[] partInsts = retrieveParticipantInstance(
					relName,
					roleName,
					relInstanceId,
					partValue);
    String relDefName = relName;
    if (relDefName==null)
    {
      relDefName="";
    }
    RelationshipInstance retVal = new RelationshipInstance(
					relDefName,relInstanceId,
					Relationship.isIdentityRelationship(relName),
					partInsts);
    // To indicate the instance does not exist
    if (partInsts.length==0)
    {
      // An instance with no participants is returned, not thrown, with instanceId -1. Callers of
      // the create, update, add and activate methods must check for -1 rather than expect an
      // exception.
      retVal.instanceId = -1;
    }
    return retVal;
  }

  /**
   * Given a Participant array 
   * this method will build the RelationshipInstance object for it.
   *
   * @param results An array of Participant instances.
   * @param sIndx The start index of results array of the 
   * participants for a RelationshipInstance
   * @param partCnt The number of participants for the relationship instance
   * @return A RelationshipInstance
   * @exception RelationshipRuntimeException Error
   */
  private RelationshipInstance buildRelationshipInstance( Participant[] results, 
							  int sIndx, 
							  int partCnt)
				  throws RelationshipRuntimeException
  {
    ParticipantInstance[] partInstances = new ParticipantInstance[partCnt];
    // Instance id and definition name come from results[sIndx] alone and are stamped on every
    // participant in the range. The range must therefore hold a single instance. Callers must pass
    // a valid sIndx and sIndx + partCnt <= results.length. results[sIndx] is read even when
    // partCnt is 0.
    int newInstanceId = results[sIndx].getInstanceId();
    String relDefName = results[sIndx].getRelationshipDefinition();
    if (relDefName==null)
    {
      relDefName="";
    }
    // i indexes the output and j the input. For sIndx = 2 and partCnt = 3, results[2..4] fill
    // partInstances[0..2].
    for (int i=0,j=sIndx; j<(sIndx+partCnt); i++,j++)
    {
      String roleDefName = results[j].getRole();
      String dataValue= results[j].getDataAsString();
      String dataType = results[j].getDataType();
      if (roleDefName==null)
      {
	roleDefName="";
      }
      if (dataValue==null)
      {
	dataValue="";
      }
      if (dataType==null)
      {
	dataType="";
      }
      partInstances[i] = new ParticipantInstance( 
					relDefName,
					newInstanceId,
					roleDefName,
					dataValue,
					dataType,
					results[j].getLogicalState(),
					getDateDef(results[j].getModifiedDate()),
                    results[j].actionType(),
					getDateDef(results[j].getUpdtTstamp()),
					getDateDef(results[j].getLStateTstamp()),
					getDateDef(results[j].getCrtTstamp()));
    }
    return (new RelationshipInstance( relDefName, 
                                      newInstanceId, 
				      Relationship.isIdentityRelationship(relDefName), 
				      partInstances));
  }

  /**
   * This method build an array of RelationshipInstance
   * for the results that passed in, grouping consecutive
   * participants with the same instance id
   *
   * @param relName The relationship definition name 
   * @param results The results set.
   * @return An array of RelationshipInstance
   * @exception RelationshipRuntimeException Error
   */
 private RelationshipInstance[] buildRelationshipInstanceArray( String relName, 
							        Participant[] results)
				throws RelationshipRuntimeException
  {
    RelationshipInstance[] retList=null;
    // Both null and empty input give a zero-length array, never null, so the IDL return value can
    // always be marshalled.
    if ((results==null)||(results.length==0))
    {
      retList = new RelationshipInstance[0];
    }
    else
    {
      Vector retVector = new Vector();
      int piIndex=0, rsInsts;
      int tempInstId,tempResultIndex;

      piIndex = 0;
      while ( piIndex < results.length )
      {
        tempResultIndex = piIndex;
	tempInstId = results[piIndex].getInstanceId();
        // Advances past every consecutive participant with the same instance id. The loop stops at
        // the first different id or at the end of the array, so each pass consumes at least one
        // element and the outer loop always terminates.
        while (( piIndex<results.length )&&
              (tempInstId == results[piIndex].getInstanceId()))
        {
	  piIndex++;
        }
        rsInsts = piIndex - tempResultIndex;
	// Builds one instance from the run just found. For instance ids [5,5,7,5] the runs are 5
	// (length 2), 7 (length 1) and 5 (length 1), giving three instances, two of them with id 5.
	// Only consecutive equal ids are merged, so callers sort the input by instance id first.
	RelationshipInstance  retInst=buildRelationshipInstance(results, tempResultIndex, rsInsts);
        retVector.addElement(retInst);
      }
      retList = new RelationshipInstance[retVector.size()];
      retVector.copyInto(retList);
    }
    return(retList);
  }

  //Now all the interface methods

 /**
   * To create a new relationship instance
   *
   * @param relName The relationship definition name 
   * @param roleName The role name 
   * @param partValue The data value 
   * @return A RelationshipInstance
   * @exception ICwServerException Error
   */
  public RelationshipInstance IcreateRelationshipInstance(String relName, 
							  String roleName, 
							  String partValue)
        throws ICwServerException
  {
    RelationshipInstance retInst=null;
    int retId;

    try{
      retId = Relationship.create(relName,roleName,partValue);
      // The created instance is re-read so the client gets its stored participants and timestamps.
      // If nothing is found, instanceId is -1.
      retInst = retrieveRelationshipInstance(relName,roleName,retId,partValue);
    }
    catch (RelationshipRuntimeException rex) {
      // The message number comes from the wrapped exception. The third argument differs between
      // methods: 2 here and 4 for the delete calls.
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
    return retInst;
  }

  /**
   * To change a participant data value
   *
   * @param relName The relationship definition name 
   * @param roleName The role name 
   * @param instId The instance Id
   * @param newValue The new data value 
   * @return A RelationshipInstance
   * @exception ICwServerException Error
   */
  public RelationshipInstance IupdateParticipantInstance( String relName, 
							 String roleName, 
							 int instId, 
							 String newValue)
        throws ICwServerException
  {
    RelationshipInstance retInst=null;
    try {
      Relationship.updateParticipantByInstance(relName,roleName,instId,newValue);
	    // The instance is re-read by the new value. The returned participants therefore match the
	    // value just written, not the old one.
	    retInst = retrieveRelationshipInstance(relName,roleName,instId, newValue);
    }
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
    return retInst;
  }

  /**
   * Delete all the participants for the relationship
   *
   * @param relName The relationship definition name 
   * @param keepDeactivatedParticipants Whether deactivated participants are kept
   * @exception ICwServerException Error
   */
  public void IdeleteAllParticipantInstances(String relName, boolean keepDeactivatedParticipants)
	        throws ICwServerException
  {
    try {
      // The IDL flag is inverted. true means deactivated participants are kept, so the API's
      // second argument is false.
      Relationship.deleteAllParticipants( relName, !keepDeactivatedParticipants );
    } 
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 4, 0);
    }
  }

  /**
   * Delete the participants which are deactivated before a date
   *
   * @param relName The relationship definition name 
   * @param roleName The role name
   * @param aDateDef The cut-off date
   * @exception ICwServerException Error
   */
  public void IdeleteDeActivatedParticipants(String relName, String roleName, DateDef aDateDef)
	throws ICwServerException
  {
  	// Converted before the try, so a conversion failure is not wrapped in an ICwServerException by
  	// this method.
  	Date aDate = ScheduleEvent.getDate(aDateDef);

    try 
    {
     Relationship.deleteHardDeActivatedParticipantsByTime( relName, roleName, aDate ); 
    } 
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 4, 0);
    }
  }

  /**
   * Reverse the activities that are done date1<date stamp <date2
   *
   * @param relName The relationship definition name 
   * @param roleName The role name
   * @param aDate1DateDef The starting date
   * @param aDate2DateDef The end date
   * @exception ICwServerException Error
   */
  public void IreverseParticipantActivity( String relName, 
					   String roleName, 
					   DateDef aDate1DateDef, 
					   DateDef aDate2DateDef)
        throws ICwServerException
  {
  	Date aDate1 = ScheduleEvent.getDate(aDate1DateDef);
  	Date aDate2 = ScheduleEvent.getDate(aDate2DateDef);
    try {
      Relationship.reverseParticipantsActivities(relName,roleName,aDate1,aDate2);
    }
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
  }

  /**
   * Reverse the activities from the date to NOW.
   *
   * @param relName The relationship definition name 
   * @param roleName The role name
   * @param aDate The starting date
   * @exception ICwServerException Error
   */
  public void IreverseParticipantActivityToDate( String relName, 
						 String roleName, 
						 DateDef aDate)
        throws ICwServerException
  {
    Date temp_date = new Date();
    // The end of the range is the current time at the moment of the call. It is converted to
    // DateDef and back to Date inside IreverseParticipantActivity.
    IreverseParticipantActivity(relName,roleName,aDate,ScheduleEvent.getDateDef(temp_date));
  }

  /**
   * Retrieve an array of RelationshipInstance for all the relationship name 
   * @param relName The relationship definition name 
   * @return An array of RelationshipInstance
   * @exception ICwServerException Error
   */
  public RelationshipInstance[] IretrieveRelationshipInstancesByName( String relName)
        throws ICwServerException
  {
    Participant[] results=null;
    RelationshipInstance[] retList=null;

    try 
    {
      results = Relationship.retrieveParticipants(relName);
      // An empty or null result is reported as an error naming relName rather than as an empty
      // array. The same applies to every retrieve method below.
      if ((results==null)||(results.length==0))
      {
        CxExceptionObject cxEO = CxContext.msgs.generateMsg(26244,2,relName);
        throw new ICwServerException(cxEO.getMsg(),cxEO.getMsgNumber(),9,0);
      }
      retList = this.buildRelationshipInstanceArray(
					relName,
					Relationship.sortParticipantsByInstanceIdDate(results,0,results.length-1));
      results=null;
    } 
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
    return retList;
  }

  /**
   * Retrieve an array of RelationshipInstance according to the request 
   * package passed in
   * @param relName The relationship definition name 
   * @param aReq A IDL data type that specify the request to do
   * @return An array of RelationshipInstance
   * @exception ICwServerException Error
   */
 public RelationshipInstance[] IretrieveRelationshipInstances(String relName, RelReqPkg aReq)
     throws ICwServerException
  {
    // Bits are tested in a fixed order and only the first match runs. A bitMask of 3 does the
    // id-range query and ignores partValueReq, and 6 does the value query. A mask with none of
    // bits 1, 2 or 4 set, for example 0 or 8, gets the request error below.
    if ((aReq.bitMask&1)==1)
    {
      return(this.IretrieveRelationshipInstanceByIDRange(
						  relName,
						  aReq.idRangeReq.startId,
						  aReq.idRangeReq.endId));
    }
    if ((aReq.bitMask&2)==2)
    {
      return(this.IretrieveRelationshipInstanceByValue(
						  relName,
						  aReq.partValueReq.partName,
						  aReq.partValueReq.partValue));
    }
    if ((aReq.bitMask&4)==4)
    {
      return(this.IretrieveRelationshipInstancesByName(relName));
    }
    CxExceptionObject cxEO = CxContext.msgs.generateMsg(26255,6);
    throw new ICwServerException(cxEO.getMsg(),cxEO.getMsgNumber(),4,0);
  }

  /**
   * Count the number of RelationshipInstance that match the 
   * requirement in aReq
   * @param relName The relationship definition name 
   * @param aReq A IDL data type that specify the request to do
   * @return A nubmer of relationship instance
   * @exception ICwServerException Error
   */
 public int ICountRelationshipInstances(String relName, RelReqPkg aReq)
     throws ICwServerException
  {
    int retVal=0;
    try {
      // Only bits 1 and 2 are accepted here. Unlike IretrieveRelationshipInstances, a mask with
      // only bit 4 set reaches the error branch. That ICwServerException is not a
      // RelationshipRuntimeException, so it passes through the catch below unchanged.
      if ((aReq.bitMask&1)==1)
      {
        retVal = Relationship.countParticipantsByIdRange(relName, aReq.idRangeReq.startId,aReq.idRangeReq.endId);
      }
      else
      if ((aReq.bitMask&2)==2)
      {
        retVal = Relationship.countRelationshipInstanceByValue(relName, aReq.partValueReq.partName,aReq.partValueReq.partValue);
      }
      else
      {
        CxExceptionObject cxEO = CxContext.msgs.generateMsg(26255,6);
        throw new ICwServerException(cxEO.getMsg(),cxEO.getMsgNumber(),4,0);
      }
    } catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
    return(retVal);
  }

  /**
   * Retrieve the RelationshipInstance for a given relName and
   * instId
   * @param relName The relationship definition name 
   * @param instId The instance Id
   * @return A RelationshipInstance
   * @exception ICwServerException Error
   */
  public RelationshipInstance IretrieveRelationshipInstanceByID(String relName, int instId)
        throws ICwServerException
  {
    Participant[] results=null;
    RelationshipInstance retInst=null;

    try {
      results = Relationship.retrieveParticipants(relName,instId);
      if ((results==null)||(results.length==0))
      {
        CxExceptionObject cxEO = CxContext.msgs.generateMsg(26244,2,relName);
        throw new ICwServerException(cxEO.getMsg(),cxEO.getMsgNumber(),9,0);
      }
      // The whole result is built as one instance, taking its id from the first participant.
      retInst = buildRelationshipInstance(results,0,results.length);
      results=null;
    } 
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
    return retInst;
  }

  /**
   * Retrieve an array of RelationshipInstance for a given relName and
   * partVal
   * @param relName The relationship definition name 
   * @param partName The participant name
   * @param partVal The participant data value
   * @return An array of RelationshipInstance
   * @exception ICwServerException Error
   */
  public RelationshipInstance[] IretrieveRelationshipInstanceByValue(String relName, 
								     String partName, 
								     String partVal)
	        throws ICwServerException
  {
    Participant[] results=null;
    RelationshipInstance[] retInst=null;

    try {
      results = Relationship.retrieveRelationshipInstanceByValue( relName, partName, partVal);
      if ((results==null)||(results.length==0))
      {
        CxExceptionObject cxEO = CxContext.msgs.generateMsg(26244,2,relName);
        throw new ICwServerException(cxEO.getMsg(),cxEO.getMsgNumber(),9,0);
      }
      retInst = this.buildRelationshipInstanceArray(relName,results);
      results=null;
    } 
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
    return retInst;
  }

  /**
   * Retrieve an array of RelationshipInstance which has instance id
   * within the idRange
   * @param relName The relationship definition name 
   * @param lowId The starting instance id
   * @param highId The end instance id
   * @return An array of RelationshipInstance
   * @exception ICwServerException Error
   */
  public RelationshipInstance[] IretrieveRelationshipInstanceByIDRange(String relName, 
								       int lowId, 
								       int highId)
        throws ICwServerException
  {
    Participant[] results=null;
    RelationshipInstance[] retList=null;

    try {
      results = Relationship.retrieveParticipantsByIdRange(relName, lowId, highId);
      if ((results==null)||(results.length==0))
      {
        CxExceptionObject cxEO = CxContext.msgs.generateMsg(26244,2,relName);
        throw new ICwServerException(cxEO.getMsg(),cxEO.getMsgNumber(),9,0);
      }
      retList = this.buildRelationshipInstanceArray(
					relName,
					Relationship.sortParticipantsByInstanceIdDate(results,0,results.length-1));
      results=null;
    } 
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
    return retList;
  }

  /**
   * Add participant to the specified RelationshipInstance
   * @param relName The relationship definition name 
   * @param roleName The role name
   * @param instId The instance Id
   * @param partVal The participant data value
   * @return A RelationshipInstance
   * @exception ICwServerException Error
   */
  public RelationshipInstance IaddParticipantInstance(String relName, 
						      String roleName, 
						      int instId, 
						      String partVal)
        throws ICwServerException
  {
    RelationshipInstance retInst=null;
    try {
      Relationship.addParticipant(relName,roleName,instId,partVal);
      retInst = retrieveRelationshipInstance(relName,roleName,instId,partVal);
    }
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
    return retInst;
  }

  /**
   * Delete the participant by the instance id
   * @param relName The relationship definition name 
   * @param roleName The role name
   * @param iId The instance Id
   * @param partVal The participant data value
   * @param deactivate Indicate either the action is deactivate or not
   * @exception ICwServerException Error
   */
  public void IdeleteASpecificParticipantInstance(String relName, 
						   String roleName, 
						   int iId, 
						   String partVal, 
						   boolean deactivate)
	        throws ICwServerException
  {
    try {
      if (deactivate)
      {
        // Deactivation and deletion are separate API calls. Only deletion removes the participant
        // outright.
        Relationship.deactivateParticipantByInstance(relName,roleName,iId,partVal);
      }
      else
      {
        Relationship.deleteParticipantByInstance(relName,roleName,iId,partVal);
      }
    }
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
  }

  /**
   * Activate the RelationshipInstance
   * @param relName The relationship definition name 
   * @param roleName The role name
   * @param iId The instance Id
   * @param partVal The participant data value
   * @return A RelationshipInstance
   * @exception ICwServerException Error
   */
 public RelationshipInstance IactivateParticipantInstance(String relName, 
							  String roleName, 
							  int iId, 
							  String partVal)
	        throws ICwServerException
  {
    RelationshipInstance retInst=null;
    try {
      Relationship.activate(relName,roleName,iId,partVal);
      retInst = this.retrieveRelationshipInstance(relName,roleName,iId,partVal);
    }
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
    return retInst;
  }

  /**
   * Retrieve the RelationshipInstance for the given relName and 
   * role name
   * @param relName The relationship definition name 
   * @param partName The role name
   * @return An array of RelationshipInstance
   * @exception ICwServerException Error
   */
 public RelationshipInstance[] IretrieveParticipantInstanceByName( String relName, String partName)
     throws ICwServerException
  {
    Participant[] results=null;
    RelationshipInstance[] retList=null;

    try {
      results = Relationship.retrieveParticipants(relName,partName);
      if ((results==null)||(results.length==0))
      {
        CxExceptionObject cxEO = CxContext.msgs.generateMsg(26244,2,relName);
        throw new ICwServerException(cxEO.getMsg(),cxEO.getMsgNumber(),9,0);
      }
      retList = this.buildRelationshipInstanceArray(
					relName,
					Relationship.sortParticipantsByInstanceIdDate(results,0,results.length-1));
      results=null;
    } 
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
    return retList;
  }

  /**
   * Retrieve a set of the RelationshipInstance that has the given 
   * partValue
   * @param relName The relationship definition name 
   * @param partName The participant name
   * @param partVal The participant data value
   * @return An array of RelationshipInstance
   * @exception ICwServerException Error
   */
  public RelationshipInstance[] IretrieveParticipantInstanceByValue(String relName, String partName, String partVal)
	        throws ICwServerException
  {
    Participant[] results=null;
    RelationshipInstance[] retInst=null;

    try {
      results = Relationship.retrieveParticipantsByValue( relName, partName, partVal);
      if ((results==null)||(results.length==0))
      {
        CxExceptionObject cxEO = CxContext.msgs.generateMsg(26244,2,relName);
        throw new ICwServerException(cxEO.getMsg(),cxEO.getMsgNumber(),9,0);
      }
      retInst = this.buildRelationshipInstanceArray(
					relName,
					Relationship.sortParticipantsByInstanceIdDate(results,0,results.length-1));
      results=null;
    } 
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
    return retInst;
  }

  /**
   * Retrieve all the Participants for the given RelationshipInstance
   * @param relName The relationship definition name 
   * @param roleName The role name
   * @param iId The instance Id
   * @param partVal The participant data value
   * @return A RelationshipInstance
   * @exception ICwServerException Error
   */
  public RelationshipInstance IretrieveParticipantByID( String relName, 
							String roleName, 
							int iId, 
							String partVal)
        throws ICwServerException
  {
    Participant[] results=null;
    RelationshipInstance retInst=null;

    try {
      results = Relationship.retrieveParticipants(relName, roleName, iId, partVal);
      if ((results==null)||(results.length==0))
      {
        CxExceptionObject cxEO = CxContext.msgs.generateMsg(26244,2,relName);
        throw new ICwServerException(cxEO.getMsg(),cxEO.getMsgNumber(),9,0);
      }
      // As above, all returned participants form one instance whose id comes from results[0].
      retInst = buildRelationshipInstance(results,0,results.length);
      results=null;
    } 
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
    return retInst;
  }

  /**
   * Retrieve all the active participants for the specified 
   * relationship instance
   * @param relName The relationship definition name 
   * @param roleName The role name
   * @param iId The instance Id
   * @param partVal The participant data value
   * @return A RelationshipInstance
   * @exception ICwServerException Error
   */
  public RelationshipInstance IretrieveCurrentParticipantInstance(String relName, String roleName, int iId, String partVal)
	        throws ICwServerException
  {
    Participant[] results=null;
    RelationshipInstance retInst=null;

    try {
      results = Relationship.retrieveCurrentParticipants(relName,roleName,iId,partVal);
      if ((results==null)||(results.length==0))
      {
        CxExceptionObject cxEO = CxContext.msgs.generateMsg(26244,2,relName);
        throw new ICwServerException(cxEO.getMsg(),cxEO.getMsgNumber(),9,0);
      }
      retInst = buildRelationshipInstance(results,0,results.length);
      results=null;
    } 
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
    return retInst;
  }

  /**
   * Retrieve the results of all activities done to the relationship 
   * instances between the two dates.
   *
   * @param relName The relationship definition name 
   * @param roleName The role name
   * @param sDateDef The starting date
   * @param eDateDef The end date
   * @return An array of the ParticipantInstance
   * @exception ICwServerException Error
   */
 public ParticipantInstance[] IretrieveParticipantActivity( 
							String relName, 
							String roleName, 
							DateDef sDateDef, 
							DateDef eDateDef)
        throws ICwServerException
  {
  	Date sDate = ScheduleEvent.getDate(sDateDef);
  	Date eDate = ScheduleEvent.getDate(eDateDef);
    ParticipantInstance[] retList=null;
    try 
    {
      Participant[] results = Relationship.retrieveParticipantsActivities(relName,roleName,sDate,eDate);
      if ((results==null)||(results.length==0))
      {
        CxExceptionObject cxEO = CxContext.msgs.generateMsg(26244,2,relName);
        throw new ICwServerException(cxEO.getMsg(),cxEO.getMsgNumber(),9,0);
      }
      // The result stays a flat list of participant entries. Sorting orders it by instance id and
      // date but no grouping into instances is done.
      results = Relationship.sortParticipantsByInstanceIdDate(results,0,results.length-1);
      retList = new ParticipantInstance[results.length];
      if (relName==null)
      {
	relName="";
      }
      if (roleName==null)
      {
	roleName="";
      }

      for (int i=0;i<results.length;i++)
      {
	String dataVal = results[i].getDataAsString();
	if (dataVal==null)
	{
	   dataVal="";
	}
        String dataType = results[i].getDataType();
	if (dataType==null)
	{
	  dataType="";
	}
        // Each entry takes its instance id from the participant. Its relationship and role names
        // come from the arguments, not from the participant.
        retList[i] = new ParticipantInstance(
					relName,
					results[i].getInstanceId(),
					roleName,
					dataVal,
					dataType,
					results[i].getLogicalState(),
					getDateDef(results[i].getModifiedDate()),
                    results[i].actionType(),
					getDateDef(results[i].getUpdtTstamp()),
					getDateDef(results[i].getLStateTstamp()),
					getDateDef(results[i].getCrtTstamp()));
      }
    }
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
    return retList;
  }

  /**
   * Retrieve the results of all activities done to the relationship 
   * instances from the date to NOW.
   *
   * @param relName The relationship definition name 
   * @param roleName The role name
   * @param sDate The starting date
   * @return An array of the ParticipantInstance
   * @exception ICwServerException Error
   */
  public ParticipantInstance[] IretrieveParticipantActivityToDate( String relName, String roleName, DateDef sDate)
        throws ICwServerException
  {
    // Same as the reversal above: the current time at the call becomes the end date.
    Date temp_date = new Date();
    return(this.IretrieveParticipantActivity(relName,roleName,sDate,ScheduleEvent.getDateDef(temp_date)));
  }

  /**
   * Retrieve the deactivated RelationshipInstances for the specified relationship
   * @param relName The relationship definition name 
   * @param roleName The role name
   * @return An array of RelationshipInstance
   * @exception ICwServerException Error
   */
  public RelationshipInstance[] IretrieveDeactivatedParticipantInstance(String relName, String roleName)
        throws ICwServerException
  {
    Participant[] results=null;
    RelationshipInstance[] retList=null;

    try 
    {
      results = Relationship.retrieveDeActivatedParticipants(relName,roleName);
      if ((results==null)||(results.length==0))
      {
        CxExceptionObject cxEO = CxContext.msgs.generateMsg(26244,2,relName);
        throw new ICwServerException(cxEO.getMsg(),cxEO.getMsgNumber(),9,0);
      }

      // Same sort as in the other list queries, done before grouping so each instance id forms one
      // run.
      results = Relationship.sortParticipantsByInstanceIdDate(results,0,results.length-1);
      retList = this.buildRelationshipInstanceArray(relName,results);
    }
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
    return retList;
  }

  /**
   * Reload all the relationships into the cache.
   * @param relName The relationship definition name
   * @exception ICwServerException Error
   */
  public void IreloadRelationshipCache(String relName)
  	throws ICwServerException
  {
    try {
      Relationship.reloadRelationshipCache(relName);
    } 
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
  }

  /**
   * Unload all the relationships from the cache
   * @param relName The relationship definition name
   * @exception ICwServerException Error
   */
  public void IunloadRelationshipCache(String relName)
  	throws ICwServerException
  {
    try {
      Relationship.unloadRelationshipCache(relName);
    } 
    catch (RelationshipRuntimeException rex) 
    {
      throw new ICwServerException(rex.getMessage(), rex.getExceptionObject().getMsgNumber(), 2, 0);
    }
  }
}
