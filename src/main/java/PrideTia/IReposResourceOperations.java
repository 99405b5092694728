/*
 * Accessors for a resource's name, owner name and owner type, a settable int value and its pool
 * allocation array, plus Isave; the allocation calls and Isave may throw ICwServerException.
 */
package PrideTia;


public interface IReposResourceOperations 
{
  String Iname ();
  String IownerName ();
  String IownerType ();
  int Ivalue ();
  void Ivalue (int value);
  PrideTia.IResourcePoolAllocation[] IgetResourcePoolAllocation () throws PrideTia.ICwServerException;
  void IsetResourcePoolAllocation (PrideTia.IResourcePoolAllocation[] Iaps) throws PrideTia.ICwServerException;
  void Isave () throws PrideTia.ICwServerException;
} // interface IReposResourceOperations
