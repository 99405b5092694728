/*
 * Lists the operations a scenario object offers, extended by IModelScenario: lookups of nodes and
 * links by int id, conversions between string uids and int graphics ids, and adding and removing
 * nodes and links. It also covers per-uid client data as byte arrays, a declaration block string,
 * and whole-scenario serialization to and from a byte array.
 */
package PrideTia;

public interface IModelScenarioOperations 
{
  boolean IisUniqueId (int newId);
  int IgetGraphicsIdFromUid (String uid) throws PrideTia.ICxServerError;
  String IgetUidFromGraphicsId (int graphicsId) throws PrideTia.ICxServerError;
  PrideTia.IModelNode IgetNode (int nodeId) throws PrideTia.ICxServerError;
  PrideTia.IModelLink IgetLink (int linkId) throws PrideTia.ICxServerError;
  void IaddNode (int nodeId, int parentId) throws PrideTia.ICxServerError;
  void IaddNodeUnder (int nodeId, int parentId, int childNum) throws PrideTia.ICxServerError;
  void IremoveNode (int nodeId) throws PrideTia.ICxServerError;
  void IaddLink (int linkId, int outgoingNodeId, int incomingNodeId, int incomingPortType, int outgoingPortType) throws PrideTia.ICxServerError;
  void IremoveLink (int linkId) throws PrideTia.ICxServerError;
  void IsetOutgoingLink (int linkId, int newOutgoingLinkConnection) throws PrideTia.ICxServerError;
  void IsetIncomingLink (int linkId, int newIncomingLinkConnection) throws PrideTia.ICxServerError;
  void IsetClientData (int uid, byte[] packedIDs) throws PrideTia.ICxServerError;
  /**
   * The only operation that may throw ICwServerNullException as well as ICxServerError.
   */
  byte[] IgetClientData (int uid) throws PrideTia.ICxServerError, PrideTia.ICwServerNullException;
  boolean IClientDataExists (int uid) throws PrideTia.ICxServerError;
  PrideTia.IStringEnumeration IgetComposites (int uid) throws PrideTia.ICxServerError;
  /**
   * The declaration block accessors and IisUniqueId declare no checked exceptions.
   */
  void IsetDeclarationBlock (String newDeclarationBlock);
  String IgetDeclarationBlock ();
  byte[] IserializeToByteArray () throws PrideTia.ICxServerError;
  void IdeserializeFromByteArray (byte[] pickle) throws PrideTia.ICxServerError;
  void IclearDiagram (int appUid) throws PrideTia.ICxServerError;
} // interface IModelScenarioOperations
