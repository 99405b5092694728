/*
 * CORBA object type for the ITransactionStateEnumeration operations.
 */
package PrideTia;


public interface ITransactionStateEnumeration extends ITransactionStateEnumerationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface ITransactionStateEnumeration
