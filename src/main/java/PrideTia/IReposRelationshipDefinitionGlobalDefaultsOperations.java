/*
 * Database connection defaults: URL, login name, password and int type each have a setter that may
 * raise ICxServerError, and a getter. Only the type getter can also fail. A boolean check reports
 * whether the defaults exist, and Isave can raise ICxServerError.
 */
package PrideTia;


public interface IReposRelationshipDefinitionGlobalDefaultsOperations 
{
  void IsetDbmsURL (String IURL) throws PrideTia.ICxServerError;
  String IgetDbmsURL ();
  void IsetDbmsLoginName (String IName) throws PrideTia.ICxServerError;
  String IgetDbmsLoginName ();
  void IsetDbmsPassword (String IPassword) throws PrideTia.ICxServerError;
  String IgetDbmsPassword ();
  void IsetDbmsType (int IType) throws PrideTia.ICxServerError;
  int IgetDbmsType () throws PrideTia.ICxServerError;
  boolean IcheckGlobalDefaultExists ();
  void Isave () throws PrideTia.ICxServerError;
} // interface IReposRelationshipDefinitionGlobalDefaultsOperations
