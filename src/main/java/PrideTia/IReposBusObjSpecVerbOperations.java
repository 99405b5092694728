/*
 * Name, event subscription flag, app-specific info and scenario name each have an overloaded read
 * form and write form.
 */
package PrideTia;


public interface IReposBusObjSpecVerbOperations 
{
  String Iname ();
  void Iname (String arg);
  boolean IsubscribesEvents ();
  void IsubscribesEvents (boolean arg);
  String IappSpecificInfo ();
  void IappSpecificInfo (String arg);
  String IscenarioName ();
  void IscenarioName (String arg);
} // interface IReposBusObjSpecVerbOperations
