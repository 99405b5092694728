/*
 * Declares relationship calls, each keyed by a relationship name. They create instances; retrieve
 * them by name, id, id range, participant type or value; count them under a filter package; and
 * query participant activity over DateDef dates. They also add, update, activate, delete or
 * reverse participant instances, and reload or unload a relationship cache. Every operation
 * declares ICwServerException, not the ICxServerError used by the map and model interfaces.
 */
package PrideTia;


public interface IRelationshipServicesOperations 
{
  /**
   * Returns one instance built from a participant type and key, unlike the retrieval calls, most
   * of which return arrays.
   */
  RelationshipInstance IcreateRelationshipInstance (String RelName, String ParticipantType, String ParticipantKey) throws ICwServerException;
  /**
   * Takes the same RelReqPkg filter as ICountRelationshipInstances, which returns an int count
   * instead of instances.
   */
  RelationshipInstance[] IretrieveRelationshipInstances (String RelName, RelReqPkg FilteringRequest) throws ICwServerException;
  int ICountRelationshipInstances (String RelName, RelReqPkg FilteringRequest) throws ICwServerException;
  RelationshipInstance[] IretrieveRelationshipInstancesByName (String RelName) throws ICwServerException;
  RelationshipInstance IretrieveRelationshipInstanceByID (String RelName, int RelID) throws ICwServerException;
  /**
   * The range is given by two integer relationship ids, FromRelID and ToRelID.
   */
  RelationshipInstance[] IretrieveRelationshipInstanceByIDRange (String RelName, int FromRelID, int ToRelID) throws ICwServerException;
  RelationshipInstance[] IretrieveParticipantInstanceByName (String RelName, String ParticipantType) throws ICwServerException;
  RelationshipInstance[] IretrieveParticipantInstanceByValue (String RelName, String ParticipantType, String ParticipantValue) throws ICwServerException;
  RelationshipInstance[] IretrieveRelationshipInstanceByValue (String RelName, String ParticipantType, String ParticipantValue) throws ICwServerException;
  /**
   * This call and IretrieveCurrentParticipantInstance take the same four arguments and each return
   * a single instance.
   */
  RelationshipInstance IretrieveParticipantByID (String RelName, String ParticipantType, int RelParticipantID, String ParticipantValue) throws ICwServerException;
  RelationshipInstance IretrieveCurrentParticipantInstance (String RelName, String ParticipantType, int RelParticipantID, String ParticipantValue) throws ICwServerException;
  /**
   * Takes only an end date, while IretrieveParticipantActivity takes both a start and an end
   * DateDef.
   */
  ParticipantInstance[] IretrieveParticipantActivityToDate (String RelName, String ParticipantType, DateDef ToDate) throws ICwServerException;
  ParticipantInstance[] IretrieveParticipantActivity (String RelName, String ParticipantType, DateDef FromDate, DateDef ToDate) throws ICwServerException;
  RelationshipInstance[] IretrieveDeactivatedParticipantInstance (String RelName, String ParticipantType) throws ICwServerException;
  RelationshipInstance IaddParticipantInstance (String RelName, String ParticipantType, int RelParticipantID, String ParticipantValue) throws ICwServerException;
  RelationshipInstance IupdateParticipantInstance (String RelName, String ParticipantType, int RelParticipantID, String ParticipantValue) throws ICwServerException;
  /**
   * Both delete calls take a DeletePermanently flag; the single-instance form also names the
   * participant by type, id and value.
   */
  void IdeleteAllParticipantInstances (String RelName, boolean DeletePermanently) throws ICwServerException;
  void IdeleteASpecificParticipantInstance (String RelName, String ParticipantType, int RelParticipantID, String ParticipantValue, boolean DeletePermanently) throws ICwServerException;
  /**
   * Reversal follows the same split as retrieval: a date range here, only an end date in the
   * ToDate variant.
   */
  void IreverseParticipantActivity (String RelName, String ParticipantType, DateDef FromDate, DateDef ToDate) throws ICwServerException;
  void IreverseParticipantActivityToDate (String RelName, String ParticipantType, DateDef ToDate) throws ICwServerException;
  void IdeleteDeActivatedParticipants (String RelName, String ParticipantType, DateDef ToDate) throws ICwServerException;
  /**
   * The last parameter is named Value, unlike ParticipantValue in the other participant calls.
   */
  RelationshipInstance IactivateParticipantInstance (String RelName, String ParticipantType, int RelParticipantID, String Value) throws ICwServerException;
  /**
   * Reload and unload act on a whole relationship by name and return nothing.
   */
  void IreloadRelationshipCache (String RelName) throws ICwServerException;
  void IunloadRelationshipCache (String RelName) throws ICwServerException;
} // interface IRelationshipServicesOperations
