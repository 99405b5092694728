/*
 * Keeps the agent's configuration in one shared instance. A lookup takes the value stored in the
 * properties map, else the standard connector default, else one of the few agent defaults listed
 * here. Values set at start are also recorded separately, so loadConfigInfo, which takes the
 * controller's XML, leaves them as they are. getAppConfigInfo writes the map out in the same XML
 * form. Resource data from the controller can override the parallel degree, and every change of
 * TraceLevel updates the static trace level.
 */
package JalvoDor;

import PrineVel.Connectors.ConnectorConstants;
import PrineVel.CxProperty;
import PrineVel.Messaging.CwConnectorSubInfo;
import PrineVel.ResourceManagement.ResourceAllocationInfo;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.Tracing.TraceLevelChecker;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The agent's configuration: the values of its start (connector and server names), the
 * connector properties it received from its controller and the changes made since.
 * The agent's role in a group of parallel agents follows from the properties too: a slave has a
 * MasterName; a master has slaves when its ParallelProcessDegree is above 1.
 */
public class AppEndConfig implements TraceLevelChecker
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	/**
	 * Shared by every caller of the trace checks below. This class changes it only when the
	 * TraceLevel property is set or removed.
	 */
	public static int traceLevel = 0;

	private static AppEndConfig theConfig = new AppEndConfig();

	/**
	 * Its monitor also guards resources, so reads and writes of both use the same lock.
	 */
	private final Map props = new LinkedHashMap();
	private ResourceInfo[] resources = new ResourceInfo[0];
	private CwConnectorSubInfo[] savedSubs;
	private volatile AgentBusinessObjectManager manager;

	// defaults of agent properties that are not standard connector properties
	private static final String[][] agentDefaults = {
		{"DontSpawnSlaves", "true"},
		{"StandAlone", "false"},
		{"SerialAgent", "false"},
		{"ParallelProcessDegree", "1"}
	};

	protected AppEndConfig()
	{
	}

	public static AppEndConfig getConfig()
	{
		return theConfig;
	}

	public String getConfigProp(String name)
	{
		synchronized (props) {
			Object v = props.get(name);
			if (v != null)
				return (String) v;
		}
		// Standard property names fall back to their connector default before the agent defaults
		// below are tried. A null name skips this step and ends with null.
		if (name != null && ConnectorConstants.isStandardProperty(name))
			return ConnectorConstants.getDefaultValue(name);
		for (int i = 0; i < agentDefaults.length; i++)
			if (agentDefaults[i][0].equals(name))
				return agentDefaults[i][1];
		return null;
	}

	public void setConfigProp(String name, String value)
	{
		synchronized (props) {
			if (value == null)
				props.remove(name);
			else
				props.put(name, value);
		}
		// Removing TraceLevel passes null, which the parse below turns into level 0.
		if (ConnectorConstants.TRACELEVEL.equals(name))
			setTraceLevel(value);
	}

	private static void setTraceLevel(String value)
	{
		try {
			// For example, " 3 " gives 3, while null or text that isn't a number gives 0.
			traceLevel = Integer.parseInt(value.trim());
		}
		catch (Exception e) {
			traceLevel = 0;
		}
	}

	public void updateConfigProp(String name, String value)
	{
		setConfigProp(name, value);
	}

	public void updateConfigProp(String name, CxProperty prop)
	{
		setConfigProp(name, prop == null ? null : prop.getFirstValue());
	}

	public void deleteConfigProp(String name)
	{
		setConfigProp(name, null);
	}

	/**
	 * Takes the connector properties its controller sent (the form of getAppConfigInfo). Values
	 * given at the agent's start keep their value.
	 */
	public void loadConfigInfo(String xml) throws Exception
	{
		Map received = parseConfigInfo(xml);
		for (Iterator it = received.entrySet().iterator(); it.hasNext();) {
			Map.Entry en = (Map.Entry) it.next();
			String name = (String) en.getKey();
			// Values for CONNECTOR_NAME and INTERCHANGE_NAME in the received XML are ignored.
			if (AppEndConstants.CONNECTOR_NAME.equals(name) || AppEndConstants.INTERCHANGE_NAME.equals(name))
				continue;
			synchronized (props) {
				// A name given at start that is still set keeps its value. If that start value has
				// since been removed, the controller can set the name again.
				if (props.containsKey(name) && startValues.containsKey(name))
					continue;
			}
			setConfigProp(name, (String) en.getValue());
		}
	}

	// names given at the start (command line or local file); they win over the controller's
	private final Map startValues = new LinkedHashMap();

	/**
	 * Records the name as a start value and then stores it like any other property.
	 */
	public void setStartProp(String name, String value)
	{
		startValues.put(name, value);
		setConfigProp(name, value);
	}

	public String getAppConfigInfo()
	{
		Map copy;
		synchronized (props) {
			// Copied under the lock so the XML is built without holding it.
			copy = new LinkedHashMap(props);
		}
		return toConfigInfo(getConfigProp(AppEndConstants.CONNECTOR_NAME), copy);
	}

	public boolean isTraceEnabled()
	{
		return traceLevel > 0;
	}

	public boolean isTraceEnabled(int level)
	{
		return traceLevel >= level;
	}

	public boolean isStandAlone()
	{
		return "true".equalsIgnoreCase(getConfigProp("StandAlone"));
	}

	public boolean isSerial()
	{
		return "true".equalsIgnoreCase(getConfigProp("SerialAgent"));
	}

	public boolean isThisASlave()
	{
		String master = getConfigProp("MasterName");
		// A MasterName made only of blanks counts as absent.
		return master != null && master.trim().length() > 0;
	}

	public boolean isThisAPollingSlave()
	{
		// Compared without regard to case, so a slave with no SlaveType is a request slave.
		return isThisASlave() && "Polling".equalsIgnoreCase(getConfigProp("SlaveType"));
	}

	public boolean isThisARequestSlave()
	{
		return isThisASlave() && !isThisAPollingSlave();
	}

	public boolean isAMaster()
	{
		return !isThisASlave();
	}

	public int getParallelProcessDegree()
	{
		synchronized (props) {
			// A resource named ParallelProcessDegree, in any case, overrides the property.
			for (int i = 0; i < resources.length; i++)
				if (resources[i] != null && "ParallelProcessDegree".equalsIgnoreCase(resources[i].resourceName))
					return resources[i].resourceValue;
		}
		try {
			// The property defaults to "1", and a value like "abc" also falls back to 1. With "4"
			// and no overriding resource, the agent is a master with slaves only when it has no
			// MasterName.
			return Integer.parseInt(getConfigProp("ParallelProcessDegree").trim());
		}
		catch (Exception e) {
			return 1;
		}
	}

	public boolean isThisAMasterWithSlaves()
	{
		return isAMaster() && getParallelProcessDegree() > 1;
	}

	public boolean isThisAMasterWithoutSlaves()
	{
		return isAMaster() && !isThisAMasterWithSlaves();
	}

	public void saveSubs(CwConnectorSubInfo[] subs)
	{
		savedSubs = subs;
	}

	public CwConnectorSubInfo[] getSavedSubs()
	{
		return savedSubs;
	}

	/**
	 * A standalone agent has no controller to send it subscriptions: it subscribes to the saved
	 * ones, else to those its Subscriptions property lists ("BO.Verb,BO.Verb").
	 */
	public void setupSubscriptions()
	{
		AgentBusinessObjectManager mgr = getManager();
		if (mgr == null)
			return;
		// Saved subscriptions, even an empty array, take precedence, and the property list is then
		// not read.
		if (savedSubs != null) {
			for (int i = 0; i < savedSubs.length; i++)
				mgr.SubscribeTo(savedSubs[i].boName, savedSubs[i].verb, savedSubs[i].perfTraceLevel);
			return;
		}
		String list = getConfigProp("Subscriptions");
		if (list == null)
			return;
		String[] subs = list.split(",");
		for (int i = 0; i < subs.length; i++) {
			String s = subs[i].trim();
			// Splits on the last dot, so "Orders.Create" subscribes to Orders with verb Create and
			// "A.B.C" subscribes to A.B with verb C. An entry with no dot, or starting with one,
			// is skipped, and property subscriptions use trace level 0.
			int dot = s.lastIndexOf('.');
			if (dot > 0)
				mgr.SubscribeTo(s.substring(0, dot), s.substring(dot + 1), 0);
		}
	}

	public ResourceInfo[] getResourceInfoArray()
	{
		synchronized (props) {
			return resources;
		}
	}

	/** new resources as the controller sends them: a serialized ResourceInfo[] */
	public void updateResources(byte[] data) throws Exception
	{
		// Only ResourceInfo, ResourceAllocationInfo and arrays of them may be resolved. Any other
		// class in the stream, or a proxy class, fails with InvalidClassException and leaves the
		// current resources unchanged.
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data)) {
			protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
			{
				String n = desc.getName();
				if (n.equals(ResourceInfo[].class.getName()) || n.equals(ResourceInfo.class.getName())
					|| n.equals(ResourceAllocationInfo[].class.getName()) || n.equals(ResourceAllocationInfo.class.getName()))
					return super.resolveClass(desc);
				throw new InvalidClassException(n, "unexpected class in resource data");
			}

			protected Class resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException
			{
				throw new InvalidClassException("proxy", "unexpected class in resource data");
			}
		};
		try {
			// A stream whose top object isn't a ResourceInfo array fails this cast with
			// ClassCastException.
			ResourceInfo[] r = (ResourceInfo[]) in.readObject();
			synchronized (props) {
				// A null array is stored as an empty one, so readers never see null here.
				resources = (r == null) ? new ResourceInfo[0] : r;
			}
		}
		finally {
			in.close();
		}
	}

	public AgentBusinessObjectManager getManager()
	{
		return manager;
	}

	public void setManager(AgentBusinessObjectManager mgr)
	{
		manager = mgr;
	}

	/**
	 * The configuration exchanged between controller and agent:
	 * &lt;ConnectorConfig name="..."&gt;&lt;property name="..." value="..."/&gt;...&lt;/ConnectorConfig&gt;
	 */
	public static String toConfigInfo(String connectorName, Map properties)
	{
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = doc.createElement("ConnectorConfig");
			// A null connector name leaves the name attribute off.
			if (connectorName != null)
				root.setAttribute("name", connectorName);
			doc.appendChild(root);
			for (Iterator it = properties.entrySet().iterator(); it.hasNext();) {
				Map.Entry en = (Map.Entry) it.next();
				// Entries with a null key or value are left out rather than written as empty
				// attributes.
				if (en.getKey() == null || en.getValue() == null)
					continue;
				Element p = doc.createElement("property");
				p.setAttribute("name", (String) en.getKey());
				p.setAttribute("value", (String) en.getValue());
				root.appendChild(p);
			}
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			StringWriter w = new StringWriter();
			t.transform(new DOMSource(doc), new StreamResult(w));
			return w.toString();
		}
		catch (Exception e) {
			// Any DOM or transform failure yields null instead of an exception.
			return null;
		}
	}

	public static Map parseConfigInfo(String xml) throws Exception
	{
		Map result = new LinkedHashMap();
		// Null or blank input gives an empty map without parsing.
		if (xml == null || xml.trim().length() == 0)
			return result;
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(new InputSource(new StringReader(xml)));
		// Finds property elements at any depth, not only under ConnectorConfig; the root's name
		// attribute is not read.
		NodeList nl = doc.getElementsByTagName("property");
		for (int i = 0; i < nl.getLength(); i++) {
			Element p = (Element) nl.item(i);
			// A missing attribute reads as an empty string, as DOM getAttribute returns. If a name
			// repeats, its last value is kept.
			result.put(p.getAttribute("name"), p.getAttribute("value"));
		}
		return result;
	}
}
