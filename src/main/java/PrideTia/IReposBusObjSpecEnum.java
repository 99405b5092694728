/*
 * Lets IReposBusObjSpecEnumOperations be used through a CORBA object reference.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposBusObjSpecEnum extends IReposBusObjSpecEnumOperations, org.omg.CORBA.Object, IDLEntity 
{
} // interface IReposBusObjSpecEnum
