/*
 * Enumeration of collaboration templates, with a more-elements test and a next call that may fail.
 */
package PrideTia;


public interface IReposCollTemplateEnumOperations 
{
  boolean IhasMoreElements ();
  IReposCollaborationTemplate InextElement () throws ICxServerError;
} // interface IReposCollTemplateEnumOperations
