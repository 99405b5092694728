/*
 * Extends the shared element operations with paired setters and getters. They cover a node's code
 * fragment, its iterator variable, business object and type, and the name, verb and reference name
 * of two business object roles labelled Reg and Comp.
 */
package PrideTia;


public interface IModelNodeOperations extends PrideTia.IModelActivityElementOperations
{
  void IsetCodeFragment (String newCodeFragment);
  String IgetCodeFragment ();
  void IsetIteratorVariable (String newIteratorVariable);
  String IgetIteratorVariable ();
  void IsetIteratorBusinessObj (String newIteratorBusinessObj);
  String IgetIteratorBusinessObj ();
  /**
   * Iterator type is the only int-valued pair here; every other pair carries strings.
   */
  void IsetIteratorType (int newIteratorType);
  int IgetIteratorType ();
  void IsetRegBusObjName (String newRegBusObjName);
  String IgetRegBusObjName ();
  void IsetRegBusObjVerb (String newRegBusObjVerb);
  String IgetRegBusObjVerb ();
  void IsetCompBusObjName (String newCompBusObjName);
  String IgetCompBusObjName ();
  void IsetCompBusObjVerb (String newCompBusObjVerb);
  String IgetCompBusObjVerb ();
  void IsetRegBusObjRefName (String newRegBusObjRefName);
  String IgetRegBusObjRefName ();
  void IsetCompBusObjRefName (String newCompBusObjRefName);
  String IgetCompBusObjRefName ();
} // interface IModelNodeOperations
