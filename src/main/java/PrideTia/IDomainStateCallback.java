/*
 * Combines the IDomainStateCallbackOperations methods with CORBA object reference behavior.
 */
package PrideTia;

public interface IDomainStateCallback extends IDomainStateCallbackOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IDomainStateCallback
