/*
 * CORBA reference type for the connector, carrying IConnectorOperations.
 */
package PrideTia;

public interface IConnector extends IConnectorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IConnector
