/*
 * Describes one business object attribute through Java overloads: the no-argument form reads and
 * the one-argument form sets. Name, ordinal position and the simple-type flag are read-only. Type,
 * reference version, cardinality, relationship type, maximum length, the key, foreign key and
 * required flags, app-specific info, default value and comments are writable.
 */
package PrideTia;


public interface IReposBusObjSpecAttrOperations 
{
  String Iname ();
  int IordinalPosition ();
  String IattrType ();
  void IattrType (String newIattrType);
  String IbusObjRefVersion ();
  void IbusObjRefVersion (String newIbusObjRefVersion);
  String Icardinality ();
  void Icardinality (String newIcardinality);
  String IrelationshipType ();
  void IrelationshipType (String newIrelationshipType);
  int ImaxLength ();
  void ImaxLength (int newImaxLength);
  boolean IisKey ();
  void IisKey (boolean newIisKey);
  boolean IisForeignKey ();
  void IisForeignKey (boolean newIisForeignKey);
  boolean IisRequired ();
  void IisRequired (boolean newIisRequired);
  String IappSpecificInfo ();
  void IappSpecificInfo (String newIappSpecificInfo);
  String IdefaultValue ();
  void IdefaultValue (String newIdefaultValue);
  boolean IisRequiredServerBound ();
  void IisRequiredServerBound (boolean newIisRequiredServerBound);
  String Icomments ();
  void Icomments (String newIcomments);
  boolean IisSimpleType ();
} // interface IReposBusObjSpecAttrOperations
