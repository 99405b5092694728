/*
 * Remote reference type joining IReposBusObjReferenceOperations with CORBA Object and IDLEntity.
 */
package PrideTia;

public interface IReposBusObjReference extends IReposBusObjReferenceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IReposBusObjReference
