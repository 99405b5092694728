package JalvoDor;

import java.util.ArrayList;
import java.util.List;

/**
 * The request slaves that serve one resource class; requests go to the connected slaves in turn.
 */
public class AgentSlavePool
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private String resourceClassName;
	private final List slaves = new ArrayList();
	private int next = 0;

	public AgentSlavePool(String resourceClassName)
	{
		this.resourceClassName = resourceClassName;
	}

	public String getResourceClassName()
	{
		return resourceClassName;
	}

	public synchronized void addSlave(AgentSlaveConnection slave)
	{
		slaves.add(slave);
	}

	public synchronized int getConnectedCount()
	{
		int n = 0;
		for (int i = 0; i < slaves.size(); i++)
			if (((AgentSlaveConnection) slaves.get(i)).getStatus() == 1)
				n++;
		return n;
	}

	/** the next connected slave, or null if none is connected */
	public synchronized AgentSlaveConnection nextConnected()
	{
		for (int i = 0; i < slaves.size(); i++) {
			AgentSlaveConnection s = (AgentSlaveConnection) slaves.get((next + i) % slaves.size());
			if (s.getStatus() == 1) {
				next = (next + i + 1) % slaves.size();
				return s;
			}
		}
		return null;
	}
}
