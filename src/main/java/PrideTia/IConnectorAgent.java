package PrideTia;

// 
// Corba interface for controlling the connector.
// 

public interface IConnectorAgent extends IConnectorAgentOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IConnectorAgent
