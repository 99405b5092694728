/*
 * A named mapping with version, class name and class file accessors that owns properties. A caller
 * can create an empty property, add one, fetch or delete one by name, or enumerate them all; the
 * property calls may raise ICxServerError.
 */
package PrideTia;


public interface IReposConnMappingOperations 
{
  String Iname ();
  void Iname (String value);
  String IjavaClassName ();
  void IjavaClassName (String value);
  String IjavaClassFileName ();
  void IjavaClassFileName (String value);
  String Iversion ();
  void Iversion (String value);
  IReposProperty IcreateEmptyProperty (String str) throws PrideTia.ICxServerError;
  IReposProperty IgetProperty (String IpropertyName) throws PrideTia.ICxServerError;
  void IaddProperty (IReposProperty Iproperty) throws PrideTia.ICxServerError;
  void IdeleteProperty (String IpropertyName) throws PrideTia.ICxServerError;
  /**
   * The returned enumeration is walked with IhasMoreElements and InextElement.
   */
  IReposPropEnum IgetAllProperties () throws PrideTia.ICxServerError;
} // interface IReposConnMappingOperations
