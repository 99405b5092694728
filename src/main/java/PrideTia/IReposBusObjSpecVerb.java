/*
 * Combines the verb operations with CORBA object reference behavior.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public  interface IReposBusObjSpecVerb
        extends IReposBusObjSpecVerbOperations, org.omg.CORBA.Object, IDLEntity
{
}

//
// IDL:PrideTia/IReposBusObjSpecVerb:1.0
//
