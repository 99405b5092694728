package PrideTia;

/**
* IReposNativeMapDefinition
*
* This interface is used in conjunction with a native map business object
* definition id object.
*/
public interface IReposNativeMapDefinition extends IReposNativeMapDefinitionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
