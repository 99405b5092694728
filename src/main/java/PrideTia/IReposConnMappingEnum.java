package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL interface "IReposConnMappingEnum".
 */
public interface IReposConnMappingEnum extends IReposConnMappingEnumOperations, org.omg.CORBA.Object, IDLEntity
{
}
