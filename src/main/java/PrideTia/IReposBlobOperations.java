/*
 * Signatures of the IReposBlob operations, shared by client references and servants: getters and
 * setters for blob bytes, text, component type, ID, data type and flags, plus save, update, delete
 * and retrieve.
 */
package PrideTia;

public interface IReposBlobOperations 
{
  void IsetBlob (byte[] val);
  void IsetText (String txt);
  void IsetComponentType (String clsid) throws ICwServerException;
  String IgetComponentType ();
  void IsetId (String id);
  String IgetId ();
  void IsetDataType (int dataType) throws ICwServerException;
  int IgetDataType ();
  void IsetFlags (int flag);
  int IgetFlags ();
  void Isave () throws ICwServerException;
  void Iupdate () throws ICwServerException;
  void Idelete () throws ICwServerException;
  void Iretrieve () throws ICwServerException;
  String IgetText ();
  byte[] IgetBlob () throws ICwServerNullException;
} // interface IReposBlobOperations
