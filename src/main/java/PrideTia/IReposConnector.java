package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL interface "IReposConnector".
 */
public interface IReposConnector extends IReposConnectorOperations, org.omg.CORBA.Object, IDLEntity
{
}
