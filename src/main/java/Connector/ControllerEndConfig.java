package Connector;

import JalvoDor.AppEndConfig;

import PrineVel.Connectors.ConnectorConstants;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxProperty;
import PrineVel.Exceptions.ConnectorPropertyNotFound;
import PrineVel.Exceptions.NoRuntimeUpdateException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Messaging.CwProperty;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.ResourceManagement.ResourceAllocationInfo;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.Tracing.TraceLevelChecker;

import Server.RepositoryServices.ReposAttribute;
import Server.RepositoryServices.ReposConnector;
import Server.RepositoryServices.ReposProperty;

import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The controller's view of its connector's configuration: the connector properties of the
 * repository (the attributes of its "AppEndConfInfo" property), changes made at run time, and
 * the defaults of the standard properties.
 */
public class ControllerEndConfig implements TraceLevelChecker
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	public static final String APPENDCONFINFO = "AppEndConfInfo";

	private BusObjManager theBom;
	private ReposConnector reposConfig;
	private String connectorName;

	// property name to value, in repository order
	private final Map props = new LinkedHashMap();
	private ResourceInfo[] resources;

	public boolean STORE_AND_FORWARD_ENABLED = true;
	public boolean EVENT_SEQUENCING_ENABLED = true;

	private int controllerTraceLevel = 0;

	public ControllerEndConfig(BusObjManager bom, ReposConnector config)
	{
		theBom = bom;
		reposConfig = config;
		connectorName = config.getEntityName();
		loadProperties();
	}

	private void loadProperties()
	{
		synchronized (props) {
			props.clear();
			try {
				ReposProperty appEnd = reposConfig.getProperty(APPENDCONFINFO);
				if (appEnd != null) {
					for (Enumeration e = appEnd.getAttrEnumerator(false); e.hasMoreElements();) {
						ReposAttribute attr = (ReposAttribute) e.nextElement();
						props.put(attr.getAttributeName(), attr.getAttributeValue());
					}
				}
			}
			catch (Exception e) {
				CxContext.log.logMsg(CxContext.msgs.generateMsg(17067, 4, APPENDCONFINFO, e.toString()));
			}
		}
		refreshSwitches();
	}

	private void refreshSwitches()
	{
		STORE_AND_FORWARD_ENABLED = !"false".equalsIgnoreCase(getValue(ConnectorConstants.STORE_AND_FORWARD));
		String seq = getValue(ConnectorConstants.CONTROLLER_EVENT_SEQUENCING);
		EVENT_SEQUENCING_ENABLED = !("NO".equalsIgnoreCase(seq) || "false".equalsIgnoreCase(seq));
		try {
			controllerTraceLevel = Integer.parseInt(getValue(ConnectorConstants.CONTROLLERTRACELEVEL).trim());
		}
		catch (Exception e) {
			controllerTraceLevel = 0;
		}
	}

	// the value set for the connector, else the standard default, else null
	private String getValue(String name)
	{
		synchronized (props) {
			Object v = props.get(name);
			if (v != null)
				return (String) v;
		}
		if (ConnectorConstants.isStandardProperty(name))
			return ConnectorConstants.getDefaultValue(name);
		return null;
	}

	public String getProperty(String name) throws ConnectorPropertyNotFound
	{
		String value = getValue(name);
		if (value == null) {
			CxExceptionObject eo = CxContext.msgs.generateMsg(17067, 6, name, connectorName);
			throw new ConnectorPropertyNotFound(eo);
		}
		return value;
	}

	public boolean isTraceEnabled()
	{
		return controllerTraceLevel > 0;
	}

	public boolean isTraceEnabled(int level)
	{
		return controllerTraceLevel >= level;
	}

	public int getControllerTraceLevel()
	{
		return controllerTraceLevel;
	}

	/** Sets a value for this run only; the repository keeps its value. */
	public void setConfigPropInMemory(String name, String value)
	{
		synchronized (props) {
			props.put(name, value);
		}
		refreshSwitches();
	}

	/**
	 * Changes a property while the connector runs: the controller takes the new value at once and
	 * the agent is told of it.
	 */
	public void updateConfigProperty(String name, String value, int type) throws NoRuntimeUpdateException
	{
		setConfigPropInMemory(name, value);
		theBom.updateControllerConfigProp(name, value);
		theBom.updateAgentConfigProp(name, value);
	}

	public void deleteProperty(String name)
	{
		synchronized (props) {
			props.remove(name);
		}
		refreshSwitches();
	}

	/** All properties set for the connector (not the defaults), as name, value and type. */
	public CwProperty[] getAllProperties(boolean withDefaults)
	{
		Map all = new LinkedHashMap();
		if (withDefaults) {
			String[] std = ConnUpgradeTemplateNames.STANDARD;
			for (int i = 0; i < std.length; i++)
				all.put(std[i], ConnectorConstants.getDefaultValue(std[i]));
		}
		synchronized (props) {
			all.putAll(props);
		}
		CwProperty[] result = new CwProperty[all.size()];
		int i = 0;
		for (Object o : all.entrySet()) {
			Map.Entry en = (Map.Entry) o;
			CwProperty p = new CwProperty();
			p.name = (String) en.getKey();
			p.value = (String) en.getValue();
			p.type = ConnectorConstants.DEFAULT_PROPERTY_TYPE;
			result[i++] = p;
		}
		return result;
	}

	/** The hierarchical properties; the controller keeps its properties as simple values only. */
	public CxProperty[] getAllConfigProps()
	{
		return new CxProperty[0];
	}

	/** The connector's configuration as the agent reads it (see AppEndConfig.parseConfigInfo). */
	public String getConfigInfo()
	{
		Map all;
		synchronized (props) {
			all = new LinkedHashMap(props);
		}
		if (!all.containsKey(ConnectorConstants.DELIVERY_TRANSPORT))
			all.put(ConnectorConstants.DELIVERY_TRANSPORT, getValue(ConnectorConstants.DELIVERY_TRANSPORT));
		return AppEndConfig.toConfigInfo(connectorName, all);
	}

	public void reloadAllComponentRestartProperties() throws RepositoryException
	{
		loadProperties();
	}

	public ResourceInfo[] getAllResourceInfo() throws RepositoryException
	{
		synchronized (props) {
			if (resources == null) {
				resources = reposConfig.getAllResources();
				if (resources == null)
					resources = new ResourceInfo[0];
			}
			return resources;
		}
	}

	public void updateResources(ResourceInfo[] newResources)
	{
		synchronized (props) {
			resources = newResources;
		}
	}

	public void updateResources(ResourceInfo[] newResources, PersistentSession session)
	{
		updateResources(newResources);
	}

	/** The resources a connector gets when it is upgraded: one process (ParallelProcessDegree 1). */
	public static ResourceInfo[] getAllResourcesToAddForUpgrade()
	{
		return new ResourceInfo[] {
			new ResourceInfo("ParallelProcessDegree", 1, new ResourceAllocationInfo[0])
		};
	}

	/** names of the standard properties reported with their defaults */
	private static class ConnUpgradeTemplateNames
	{
		static final String[] STANDARD = {
			ConnectorConstants.CONTROLLERTRACELEVEL,
			ConnectorConstants.TRACELEVEL,
			ConnectorConstants.POLLFREQUENCY,
			ConnectorConstants.STORE_AND_FORWARD,
			ConnectorConstants.DELIVERY_TRANSPORT,
			ConnectorConstants.CONCURRENT_EVENTS,
			ConnectorConstants.OAD_AUTO_RESTART_AGENT
		};
	}
}
