package PrideTia;

/** 
* IReposNativeMapDLMParm
*
* This interface represents the object on the server supporting the
* NMP manager application. The object managed by this object is the
* PrideTia.NativeMapDLMParmInfo object
*/

public interface IReposNativeMapDLMParm 
    extends IReposNativeMapDLMParmOperations,
    org.omg.CORBA.Object,
    org.omg.CORBA.portable.IDLEntity 
{
} // interface IReposNativeMapDLMParm
