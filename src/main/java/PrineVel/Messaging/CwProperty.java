package PrineVel.Messaging;

import PrideTia.ConnectorPropsDef;

/**
 * A named connector property value exchanged between controller and agent.
 */
public class CwProperty
{
	public String name;
	public String value;
	public int type;

	public CwProperty()
	{
	}

	/**
	 * Takes the values of a property received over IIOP.
	 */
	public CwProperty(int source, ConnectorPropsDef def)
	{
		name = def.name;
		value = def.value;
		type = def.type;
	}
}
