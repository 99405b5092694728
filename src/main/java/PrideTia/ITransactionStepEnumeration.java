/*
 * CORBA object reference type for iterating remotely over transaction steps.
 */
package PrideTia;

public interface ITransactionStepEnumeration extends ITransactionStepEnumerationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface ITransactionStepEnumeration
