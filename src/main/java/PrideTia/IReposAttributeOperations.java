/*
 * Declares a read-only name, plus overloaded getter and setter pairs for the int type, the value
 * and the description.
 */
package PrideTia;


public interface IReposAttributeOperations 
{
  String Iname ();
  int IattrType ();
  void IattrType (int newIattrType);
  String Ivalue ();
  void Ivalue (String newIvalue);
  String Idescription ();
  void Idescription (String newIdescription);
} // interface IReposAttributeOperations
