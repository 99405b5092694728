/*
 * Declares the calls of a session: setting a locale, running a named collaboration with a verb on
 * a business object or on a string in a given language and encoding, creating business objects and
 * arrays by type or from a string, and releasing them. The collaboration calls may raise
 * IExecuteCollaborationError and the creation calls ICxAccessError.
 */
package SydeFen;


public interface IInterchangeAccessSessionOperations 
{
  void setLocale (String locale);
  IBusinessObject IexecuteCollaboration (String collabName, String collabVerb, IBusinessObject vBo) throws IExecuteCollaborationError;
  String IexecuteCollaborationExtFmt (String collabName, String collabVerb, String vBoString, String sourceLanguageName, String sourceEncoding) throws IExecuteCollaborationError;
  IBusinessObject IcreateBusinessObjectWithVerb (String busObjectType, String verb) throws ICxAccessError;
  IBusinessObjectArray IcreateBusinessObjectArray (String busObjType) throws ICxAccessError;
  IBusinessObject IcreateBusinessObject (String busObjectType) throws ICxAccessError;
  IBusinessObject IcreateBusinessObjectFrom (String verb, String vBoString) throws ICxAccessError;
  void IreleaseBusinessObject (IBusinessObject vBo);
  void IreleaseBusinessObjectArray (IBusinessObjectArray vBoArray);
  String IgetICSVersion ();
} // interface IInterchangeAccessSessionOperations
