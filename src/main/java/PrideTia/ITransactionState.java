/*
 * CORBA object type for the ITransactionState operations.
 */
package PrideTia;


public interface ITransactionState extends ITransactionStateOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface ITransactionState
