/*
 * Enumeration of connectors: a more-elements test and a next call that may raise ICxServerError.
 */
package PrideTia;


public interface IReposConnectorEnumOperations 
{
  boolean IhasMoreElements ();
  PrideTia.IReposConnector InextElement () throws PrideTia.ICxServerError;
} // interface IReposConnectorEnumOperations
