/*
 * Accessors for a transaction step's connector name, transaction name and sequence number, plus
 * getting and setting a business object by int index.
 */
package PrideTia;


public interface ITransactionStepOperations 
{
  String IgetConnectorName ();
  String IgetTransactionName ();
  int IgetSequenceNumber ();
  String IgetBusinessObject (int index) throws ICxServerError;
  void IsetBusinessObject (int index, String name, String value) throws ICxServerError;
} // interface ITransactionStepOperations
