/*
 * Declares the CORBA object type `IReposMercatorMapDefinition`, combining its operations with
 * `org.omg.CORBA.Object` and `IDLEntity`.
 */
package PrideTia;

public interface IReposMercatorMapDefinition extends PrideTia.IReposMercatorMapDefinitionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IReposMercatorMapDefinition
