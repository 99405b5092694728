/*
 * CORBA object reference type exposing the relationship role operations.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposRelationshipRole
	extends PrideTia.IReposRelationshipRoleOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface IReposRelationshipRole
