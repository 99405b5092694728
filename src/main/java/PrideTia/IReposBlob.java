/*
 * Remote reference type joining IReposBlobOperations with CORBA Object and IDLEntity.
 */
package PrideTia;

public interface IReposBlob extends IReposBlobOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IReposBlob
