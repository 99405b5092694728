package Server.metadata.components;

import PrineVel.Exceptions.RepositoryException;

import Server.RepositoryServices.ReposBusObjSpecification;
import Server.RepositoryServices.ReposCollaboration;
import Server.RepositoryServices.ReposCollaborationTemplate;
import Server.RepositoryServices.ReposConnector;
import Server.RepositoryServices.ReposNativeMapDefinition;
import Server.RepositoryServices.ReposRelnDefinition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The components the repository holds, read when the set is made: business objects,
 * connectors, collaboration templates, collaborations, native maps and relationships. A
 * connector needs the business objects it supports, a collaboration its template; what they
 * need and the repository lacks is a missing prerequisite.
 */
public class ReposComponentSet
{
	private final Map m_components = new LinkedHashMap();

	public ReposComponentSet() throws RepositoryException
	{
		for (Enumeration e = new ReposBusObjSpecification().getAllNames(); e.hasMoreElements();)
			add((String) e.nextElement(), "BusinessObject");
		for (Enumeration e = new ReposCollaborationTemplate().retrieve(); e.hasMoreElements();)
			add(((ReposCollaborationTemplate) e.nextElement()).getEntityName(), "CollaborationTemplate");
		for (Enumeration e = ReposNativeMapDefinition.retrieveAll(); e.hasMoreElements();)
			add(((ReposNativeMapDefinition) e.nextElement()).getEntityName(), "NativeMap");
		for (Enumeration e = new ReposRelnDefinition().retrieve(); e.hasMoreElements();)
			add(((ReposRelnDefinition) e.nextElement()).getEntityName(), "Relationship");
		for (Enumeration e = new ReposConnector().retrieve(); e.hasMoreElements();) {
			ReposConnector c = (ReposConnector) e.nextElement();
			ComponentInSetInfo info = add(c.getEntityName(), "Connector");
			for (Enumeration s = c.getSupportedBusObjSpecs(); s.hasMoreElements();)
				need(info, (String) s.nextElement(), "BusinessObject");
		}
		for (Enumeration e = new ReposCollaboration().retrieve(); e.hasMoreElements();) {
			ReposCollaboration c = (ReposCollaboration) e.nextElement();
			ComponentInSetInfo info = add(c.getEntityName(), "Collaboration");
			if (c.getFromTemplate() != null)
				need(info, c.getFromTemplate(), "CollaborationTemplate");
		}
	}

	private static String key(String name, String type)
	{
		return type + ":" + name;
	}

	private ComponentInSetInfo add(String name, String type)
	{
		ComponentInSetInfo info = (ComponentInSetInfo) m_components.get(key(name, type));
		if (info == null) {
			info = new ComponentInSetInfo(name, type, true);
			m_components.put(key(name, type), info);
		}
		info.setAvailable(true);
		return info;
	}

	private void need(ComponentInSetInfo dependent, String name, String type)
	{
		ComponentInSetInfo info = (ComponentInSetInfo) m_components.get(key(name, type));
		if (info == null) {
			info = new ComponentInSetInfo(name, type, false);
			m_components.put(key(name, type), info);
		}
		info.addDependent(dependent);
	}

	/** every component held or referred to (ComponentInSetInfo items) */
	public Collection getComponents()
	{
		return new ArrayList(m_components.values());
	}

	/** the component of that name and type, or null */
	public ComponentInSetInfo getComponent(String name, String type)
	{
		return (ComponentInSetInfo) m_components.get(key(name, type));
	}

	/** the components referred to that the repository lacks (ComponentInSetInfo items) */
	public Set getMissingPrerequisites()
	{
		Set missing = new LinkedHashSet();
		for (Iterator i = m_components.values().iterator(); i.hasNext();) {
			ComponentInSetInfo info = (ComponentInSetInfo) i.next();
			if (!info.isAvailable())
				missing.add(info);
		}
		return missing;
	}
}
