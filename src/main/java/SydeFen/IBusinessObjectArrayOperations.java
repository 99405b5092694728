/*
 * Operations on an array of business objects: get, set and delete by index, set without an index,
 * size, copy and clear. The indexed calls declare IInvalidIndexException, and the setters declare
 * IInvalidBusinessObjectTypeException for an object they will not hold.
 */
package SydeFen;


public interface IBusinessObjectArrayOperations 
{
  void IdeleteBusinessObjectAtIndex (int index) throws IInvalidIndexException;
  void IsetBusinessObjectAtIndex (int index, IBusinessObject busObject) throws IInvalidIndexException, IInvalidBusinessObjectTypeException;
  int IgetSize ();
  IBusinessObjectArray Iduplicate () throws ICxAccessError;
  void IsetBusinessObject (IBusinessObject busObject) throws IInvalidBusinessObjectTypeException;
  IBusinessObject IgetBusinessObjectAtIndex (int index) throws IInvalidIndexException;
  void IremoveAllElements ();
} // interface IBusinessObjectArrayOperations
