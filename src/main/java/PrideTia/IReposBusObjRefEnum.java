/*
 * Remote reference type joining IReposBusObjRefEnumOperations with CORBA Object and IDLEntity.
 */
package PrideTia;

public interface IReposBusObjRefEnum extends IReposBusObjRefEnumOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IReposBusObjRefEnum
