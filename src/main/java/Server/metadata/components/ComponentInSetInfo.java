package Server.metadata.components;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A component in a set of repository components: its name and type, whether the set holds it
 * (a component that only others refer to is not available) and the components that need it.
 */
public class ComponentInSetInfo
{
	private final String m_name;
	private final String m_type;
	private boolean m_available;
	private final Set m_dependents = new LinkedHashSet();

	public ComponentInSetInfo(String name, String type, boolean available)
	{
		m_name = name;
		m_type = type;
		m_available = available;
	}

	public String getComponentName()
	{
		return m_name;
	}

	public String getComponentType()
	{
		return m_type;
	}

	public boolean isAvailable()
	{
		return m_available;
	}

	void setAvailable(boolean available)
	{
		m_available = available;
	}

	void addDependent(ComponentInSetInfo dependent)
	{
		m_dependents.add(dependent);
	}

	/** the components that need this one (ComponentInSetInfo items) */
	public Set getAllDependents()
	{
		return Collections.unmodifiableSet(m_dependents);
	}

	public String toString()
	{
		return m_type + ":" + m_name;
	}
}
