/*
 * Operations on a named transaction: its total step count, an enumeration of its steps, and
 * removing or executing a step by name.
 */
package PrideTia;


public interface ITransactionStateOperations 
{
  String IgetTransactionName ();
  int IgetTotalSteps ();
  PrideTia.ITransactionStepEnumeration IgetTransactionSteps () throws PrideTia.ICxServerError;
  void IremoveStep (String stepName) throws PrideTia.ICxServerError;
  void IexecuteStep (String stepName) throws PrideTia.ICxServerError;
} // interface ITransactionStateOperations
