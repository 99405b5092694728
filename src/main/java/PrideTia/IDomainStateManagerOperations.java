/*
 * Declares lookups of domain members by name, version and type, by name and type, by type alone or
 * all at once, and calls that add and remove listeners; the two single-member lookups can throw
 * ICxServerError.
 */
package PrideTia;


public interface IDomainStateManagerOperations 
{
  IDomainMemberDef IgetMember (String _interchangeName, String _version, int _type) throws ICxServerError;
  IDomainMemberDef IgetMemberIgnoreVersion (String _interchangeName, int _type) throws ICxServerError;
  IDomainMemberDef[] IgetMembers (int _type);
  IDomainMemberDef[] IgetAllMembers ();
  void IaddListener (IDomainStateListenerDef listener);
  void IremoveListener (IDomainStateListenerDef listener);
} // interface IDomainStateManagerOperations
