/*
 * Plain CORBA struct for one participant instance within a named relationship. It holds
 * identifiers, the participant's data object and its type, integer state and action codes, and
 * four DateDef timestamps. It has no behaviour: the fields are public and are set directly or
 * through the full constructor.
 */
package PrideTia;

public final class ParticipantInstance implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The String fields start as empty strings, while the DateDef fields below start null until they
   * are assigned.
   */
  public String relationshipName = "";
  public int instanceID = (int)0;
  public String participantDefinitionName = "";
  public String participantDataObject = "";
  public String participantDataObjectType = "";
  public int logicalState = (int)0;
  public PrideTia.DateDef modifiedDate = null;
  public int action = (int)0;
  public PrideTia.DateDef updateTimeStamp = null;
  public PrideTia.DateDef stateChangeTimeStamp = null;
  public PrideTia.DateDef createTimeStamp = null;

  public ParticipantInstance ()
  {
  } // ctor

  /**
   * Assigns each field from its argument in declaration order, with no copying or validation, so
   * nulls are stored as given.
   */
  public ParticipantInstance (String _relationshipName, int _instanceID, String _participantDefinitionName, String _participantDataObject, String _participantDataObjectType, int _logicalState, PrideTia.DateDef _modifiedDate, int _action, PrideTia.DateDef _updateTimeStamp, PrideTia.DateDef _stateChangeTimeStamp, PrideTia.DateDef _createTimeStamp)
  {
    relationshipName = _relationshipName;
    instanceID = _instanceID;
    participantDefinitionName = _participantDefinitionName;
    participantDataObject = _participantDataObject;
    participantDataObjectType = _participantDataObjectType;
    logicalState = _logicalState;
    modifiedDate = _modifiedDate;
    action = _action;
    updateTimeStamp = _updateTimeStamp;
    stateChangeTimeStamp = _stateChangeTimeStamp;
    createTimeStamp = _createTimeStamp;
  } // ctor

} // class ParticipantInstance
