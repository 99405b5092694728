/*
 * One operation that returns an ITranslator and can fail with ICxServerError.
 */
package PrideTia;


public interface IUtilityServiceOperations 
{
  ITranslator IgetTranslator () throws ICxServerError;
} // interface IUtilityServiceOperations
