/*
 * Declares the IReposRelationshipDefinitionGlobalDefaults CORBA object type, joining its
 * operations with org.omg.CORBA.Object and IDLEntity.
 */
package PrideTia;

public interface IReposRelationshipDefinitionGlobalDefaults extends IReposRelationshipDefinitionGlobalDefaultsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IReposRelationshipDefinitionGlobalDefaults
