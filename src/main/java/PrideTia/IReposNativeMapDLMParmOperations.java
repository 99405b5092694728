package PrideTia;

/**
* IReposNativeMapDLMParm
*
* This interface represents the object on the server supporting the
* NMP manager application. The object managed by this object is the
* PrideTia.NativeMapDLMParmInfo object
*/

public interface IReposNativeMapDLMParmOperations 
{
  // This method sets the business object managed by this object
  void IsetInstanceAttributes(NativeMapDLMParmInfo info)
    throws ICxServerError;

  // This method returns the BO. identitfied by this object
  NativeMapDLMParmInfo IgetInstanceAttributes()
    throws ICwServerNullException;
  
  // This method returns the name of the NMP BO
  String IgetName();
  
  // This method returns the BO id of the BO this object references
  BusinessObjectDefinitionId IgetBOId();
} // interface IReposNativeMapDLMParmOperations
