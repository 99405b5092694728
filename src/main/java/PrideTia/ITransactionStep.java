/*
 * CORBA object reference type for a transaction step's remote operations.
 */
package PrideTia;

public interface ITransactionStep extends ITransactionStepOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface ITransactionStep
