/*
 * Declares two callbacks, each given an IDomainMemberDef event: one plain notify and one delete
 * notify.
 */
package PrideTia;


public interface IDomainStateCallbackOperations 
{
  void InotifyCallback (IDomainMemberDef domainEvent);
  void InotifyDeleteCallback (IDomainMemberDef domainEvent);
} // interface IDomainStateCallbackOperations
