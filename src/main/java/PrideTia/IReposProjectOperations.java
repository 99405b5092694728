/*
 * Declares project content get and set, save, name, structure version and element info; only save
 * and the version setter declare ICwServerException.
 */
package PrideTia;


public interface IReposProjectOperations 
{
  void IsetContent (String content);
  String IgetContent ();
  void Isave () throws PrideTia.ICwServerException;
  String IgetName ();
  String IgetStructureVersion ();
  void IsetStructureVersion (String version) throws PrideTia.ICwServerException;
  PrideTia.ProjElementId[] IgetElementsInfo ();
} // interface IReposProjectOperations
