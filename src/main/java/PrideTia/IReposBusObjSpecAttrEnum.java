/*
 * Combines IReposBusObjSpecAttrEnumOperations with org.omg.CORBA.Object so the type can be passed
 * as a remote reference.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposBusObjSpecAttrEnum extends IReposBusObjSpecAttrEnumOperations, org.omg.CORBA.Object, IDLEntity 
{
} // interface IReposBusObjSpecAttrEnum
