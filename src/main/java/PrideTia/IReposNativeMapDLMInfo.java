package PrideTia;

// File: PrideTia/IReposNativeMapDLMInfo.java

/**
 * Interface definition: IReposNativeMapDLMInfo
 *
 * @see IReposNativeMapDLMInfoOperations
 * @see _IReposNativeMapDLMInfoStub
 * @see IReposNativeMapDLMInfoHolder
 * @see IReposNativeMapDLMInfoHelper     
 */
public interface IReposNativeMapDLMInfo
 extends org.omg.CORBA.Object, IReposNativeMapDLMInfoOperations , org.omg.CORBA.portable.IDLEntity 
{
} // IReposNativeMapDLMInfo
