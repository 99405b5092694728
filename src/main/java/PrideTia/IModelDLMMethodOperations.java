/*
 * Declares calls that edit a graph of nodes and links identified by integer ids. They convert
 * between graphics ids and uid strings, add and remove nodes and links, wire incoming and outgoing
 * links, attach byte data per client id, hold a declaration block, and serialize the whole model
 * to bytes and back.
 */
package PrideTia;


public interface IModelDLMMethodOperations 
{
  /**
   * Only this check and the two declaration block accessors declare no ICxServerError.
   */
  boolean IisUniqueId (int _id);
  int IgetGraphicsIdFromUid (String _uid) throws PrideTia.ICxServerError;
  String IgetUidFromGraphicsId (int _id) throws PrideTia.ICxServerError;
  PrideTia.IModelNode IgetNode (int _id) throws PrideTia.ICxServerError;
  PrideTia.IModelLink IgetLink (int _id) throws PrideTia.ICxServerError;
  void IaddNode (int _source, int _target) throws PrideTia.ICxServerError;
  void IaddNodeWLabel (int _source, int _target, String _label) throws PrideTia.ICxServerError;
  void IaddNodeUnder (int _parent, int _parentOutLinkId, int _node) throws PrideTia.ICxServerError;
  void IremoveNode (int _id) throws PrideTia.ICxServerError;
  void IaddLink (int _sourceNodeId, int _outLinkId, int _targetNodeId, int _inLinkId, int _linkType) throws PrideTia.ICxServerError;
  void IremoveLink (int _id) throws PrideTia.ICxServerError;
  void IsetOutgoingLink (int _nodeId, int _linkId) throws PrideTia.ICxServerError;
  void IsetIncomingLink (int _nodeId, int _linkId) throws PrideTia.ICxServerError;
  void IsetClientData (int _clientId, byte[] _data) throws PrideTia.ICxServerError;
  byte[] IgetClientData (int _clientId) throws PrideTia.ICxServerError;
  boolean IClientDataExists (int _clientId) throws PrideTia.ICxServerError;
  void IsetDeclarationBlock (String _usingList);
  String IgetDeclarationBlock ();
  /**
   * Paired with IdeserializeFromByteArray, which takes the same byte array form back.
   */
  byte[] IserializeToByteArray () throws PrideTia.ICxServerError;
  void IdeserializeFromByteArray (byte[] _data) throws PrideTia.ICxServerError;
} // interface IModelDLMMethodOperations
