package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL interface "IReposConnMapping".
 */
public interface IReposConnMapping extends IReposConnMappingOperations, org.omg.CORBA.Object, IDLEntity
{
}
