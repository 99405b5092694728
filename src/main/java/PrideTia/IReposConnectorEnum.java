package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL interface "IReposConnectorEnum".
 */
public interface IReposConnectorEnum extends IReposConnectorEnumOperations, org.omg.CORBA.Object, IDLEntity
{
}
