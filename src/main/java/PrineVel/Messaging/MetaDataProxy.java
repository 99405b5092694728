package PrineVel.Messaging;

import PrineVel.Exceptions.TransportException;
import PrineVel.ResourceManagement.ResourceInfo;

/**
 * Fetches the connector's definitions from the controller: specs, properties, delta support, resources.
 */
public interface MetaDataProxy
{
	public String[] getAllBusObjSpecs() throws TransportException;

	public String getAllProperties(String appId) throws TransportException;

	public CwProperty[] getDeltaSupportForAgentBOs() throws TransportException;

	public ResourceInfo[] getAllResourceInfo() throws TransportException;
}
