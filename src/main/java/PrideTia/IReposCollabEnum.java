package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

/**
 * interface IReposCollabEnum
 * Enumeration interface for collaborations.
 **/
public interface IReposCollabEnum
        extends IReposCollabEnumOperations, org.omg.CORBA.Object, IDLEntity
{

} // interface IReposCollabEnum

//
// IDL:PrideTia/IReposCollabEnum:1.0
//
