/*
 * Declares the IReposProperty CORBA object type by joining its operations with
 * org.omg.CORBA.Object and IDLEntity.
 */
package PrideTia;

public interface IReposProperty extends IReposPropertyOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IReposProperty
