package JalvoDor;

import PrineVel.BusObjSpec;
import PrineVel.BusObjSpecDirectory;
import PrineVel.ConnectorFrameworkVersion;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.StringMessage;

import PrideTia.IConnController;
import PrideTia.IEngine;
import PrideTia.IEngineHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start of a connector agent:
 *
 *   JalvoDor.AppEnd -n&lt;connector name&gt; -s&lt;server name&gt; [-c&lt;config file&gt;] [-l&lt;connector class&gt;]
 *
 * The agent reads the configuration file (ORB and logging, as the server does), finds the named
 * server through the naming service, takes its connector's properties and business object
 * definitions from the connector's controller, then sets AgentBusinessObjectManager going: it
 * exports the agent object, connects to the controller over the connector's DeliveryTransport,
 * subscribes, and polls the connector.
 */
public class AppEnd
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private static AppEnd theEnd = new AppEnd();
	private static volatile boolean agentExportStatus = false;

	public String homeDir = System.getProperty("user.home");

	private final Map cmdLineArgs = new HashMap();
	private String[] startArgs = new String[0];
	private boolean versionMode = false;

	private AppPolling appPolling;
	private Thread appPollingThread;

	public static AppEnd getTheEnd()
	{
		return theEnd;
	}

	public static void main(String[] args)
	{
		int rc = getTheEnd().run(args);
		if (rc != 0)
			System.exit(rc);
	}

	static void usage()
	{
		System.out.println("usage: JalvoDor.AppEnd -n<connector name> -s<server name> [-c<config file>] [-l<connector class>] [-v]");
	}

	/**
	 * Starts the agent. Returns 0 when the agent runs (its own threads keep it alive), otherwise
	 * the status the process ends with: 1 bad command line, 2 server not found, 3 connector not
	 * known to the server.
	 */
	public int run(String[] args)
	{
		if (!parseArgs(args)) {
			usage();
			return 1;
		}
		if (versionMode) {
			System.out.println(ConnectorFrameworkVersion.getVersion());
			return 0;
		}
		String connectorName = getConnectorName();
		String serverName = getCmdLineArg(AppEndConstants.INTERCHANGE_NAME);

		AppEndConfig config = AppEndConfig.getConfig();
		config.setStartProp(AppEndConstants.CONNECTOR_NAME, connectorName);
		config.setStartProp(AppEndConstants.INTERCHANGE_NAME, serverName);
		if (getCmdLineArg(AppEndConstants.CONNECTOR_CLASS) != null)
			config.setStartProp(AppEndConstants.CONNECTOR_CLASS, getCmdLineArg(AppEndConstants.CONNECTOR_CLASS));

		String sep = File.separator;
		String configFile = getCmdLineArg(AppEndConstants.CONFIG_FILE);
		if (configFile == null)
			configFile = homeDir + sep + "InterchangeSystem.cfg";
		CxContext.setGlobalMessaging(homeDir + sep + "messages" + sep + "InterchangeSystem.txt", "");
		try {
			CxContext.setGlobalConfig(configFile, CxContext.getInfrastructureVersion());
		}
		catch (Exception e) {
			CxLogging.logStdOut(e.getMessage());
			return 1;
		}
		CxContext.setGlobalLogging(homeDir + sep + connectorName + "Agent.log");
		CxContext.setGlobalTracing();
		CxContext.setSpecDir(new BusObjSpecDirectory());

		CxCorbaConfig.setOrb(null, startArgs);

		// the server must be there before anything else is set up
		IEngine engine;
		try {
			engine = (IEngine) CxCorbaConfig.cxBind(serverName, IEngineHelper.class);
		}
		catch (org.omg.CORBA.SystemException e) {
			String msg = "Connector agent " + connectorName + ": server " + serverName
				+ " was not found (" + e.toString() + "). The agent ends.";
			CxLogging.logStdOut(msg);
			CxContext.log.logMsg(msg);
			return 2;
		}

		IConnController controller;
		try {
			controller = engine.IgetConnController(connectorName).IgetIdlController();
			config.loadConfigInfo(controller.IgetAllProperties(""));
			loadSpecs(controller.IgetAllSerializedSpecs());
		}
		catch (Exception e) {
			String msg = "Connector agent " + connectorName + ": server " + serverName
				+ " has no connector " + connectorName + " (" + e.toString() + "). The agent ends.";
			CxLogging.logStdOut(msg);
			CxContext.log.logMsg(msg);
			return 3;
		}

		AgentBusinessObjectManager mgr = new AgentBusinessObjectManager();
		config.setManager(mgr);

		appPolling = new AppPolling(mgr);
		appPollingThread = new Thread(appPolling, connectorName + "Polling");
		appPollingThread.start();
		CxLogging.logStdOut("Connector agent " + connectorName + " is connected to server " + serverName);
		return 0;
	}

	boolean parseArgs(String[] args)
	{
		List orbArgs = new ArrayList();
		for (int i = 0; i < args.length; i++) {
			String a = args[i];
			if (a.length() < 2 || a.charAt(0) != '-')
				return false;
			String value = a.substring(2);
			switch (a.charAt(1)) {
				case 'n':
					cmdLineArgs.put(AppEndConstants.CONNECTOR_NAME, value);
					break;
				case 's':
					cmdLineArgs.put(AppEndConstants.INTERCHANGE_NAME, value);
					break;
				case 'c':
					cmdLineArgs.put(AppEndConstants.CONFIG_FILE, value);
					break;
				case 'l':
					cmdLineArgs.put(AppEndConstants.CONNECTOR_CLASS, value);
					cmdLineArgs.put(AppEndConstants.JAVA_CONNECTOR, "true");
					break;
				case 'v':
					versionMode = true;
					break;
				case 'O':
					// ORB options, passed on as they are: -ORBInitialPort 14500 ...
					orbArgs.add(a);
					if (i + 1 < args.length)
						orbArgs.add(args[++i]);
					break;
				default:
					return false;
			}
		}
		startArgs = (String[]) orbArgs.toArray(new String[0]);
		if (versionMode)
			return true;
		return getConnectorName() != null && getConnectorName().length() > 0
			&& getCmdLineArg(AppEndConstants.INTERCHANGE_NAME) != null
			&& getCmdLineArg(AppEndConstants.INTERCHANGE_NAME).length() > 0;
	}

	private void loadSpecs(String[] specs)
	{
		if (specs == null)
			return;
		for (int i = 0; i < specs.length; i++) {
			try {
				BusObjSpec spec = new BusObjSpec(new StringMessage(specs[i]));
				if (CxContext.getSpecDir().find(spec.getName()) == null)
					CxContext.getSpecDir().insert(spec);
			}
			catch (Exception e) {
				// entries that are not a definition (such as the app-end support list) are skipped
				if (AppEndConfig.traceLevel >= 2)
					CxContext.log.logMsg("Skipped business object definition: " + e.toString());
			}
		}
	}

	public String getConnectorName()
	{
		return getCmdLineArg(AppEndConstants.CONNECTOR_NAME);
	}

	public String getCmdLineArg(String name)
	{
		return (String) cmdLineArgs.get(name);
	}

	/** the class of the Java connector: from -l, else the ConnectorClass property */
	public String getConnectorClassName()
	{
		String name = getCmdLineArg(AppEndConstants.CONNECTOR_CLASS);
		if (name == null)
			name = AppEndConfig.getConfig().getConfigProp(AppEndConstants.CONNECTOR_CLASS);
		return name;
	}

	public boolean isConnectorInVersionMode()
	{
		return versionMode;
	}

	public boolean isJavaConnector()
	{
		return getConnectorClassName() != null;
	}

	public boolean isNativeConnector()
	{
		return !isJavaConnector() && "true".equalsIgnoreCase(AppEndConfig.getConfig().getConfigProp(AppEndConstants.NATIVE_CONNECTOR));
	}

	public boolean getagentExportStatus()
	{
		return agentExportStatus;
	}

	public static void setagentExportStatus(boolean status)
	{
		agentExportStatus = status;
	}

	public AppPolling getAppPolling()
	{
		return appPolling;
	}

	public Thread getAppPollingThread()
	{
		return appPollingThread;
	}

	/**
	 * A serial agent restarts itself: a new agent process is started with this one's command
	 * line, and this one ends.
	 */
	public void restartSerialAgent()
	{
		try {
			ProcessHandle.Info info = ProcessHandle.current().info();
			List cmd = new ArrayList();
			cmd.add(info.command().orElse("java"));
			String[] a = info.arguments().orElse(new String[0]);
			for (int i = 0; i < a.length; i++)
				cmd.add(a[i]);
			new ProcessBuilder(cmd).inheritIO().start();
		}
		catch (Exception e) {
			CxContext.log.logMsg("Connector agent restart failed: " + e.toString());
		}
		System.exit(0);
	}

	/**
	 * Polls the connector every PollFrequency milliseconds. A key sent to the agent ('p') polls
	 * at once; 'q' ends the agent.
	 */
	public static class AppPolling implements Runnable
	{
		private AgentBusinessObjectManager mgr;
		private volatile boolean stopped = false;

		AppPolling(AgentBusinessObjectManager mgr)
		{
			this.mgr = mgr;
		}

		public void run()
		{
			while (!stopped) {
				long interval;
				try {
					interval = Long.parseLong(AppEndConfig.getConfig().getConfigProp("PollFrequency").trim());
				}
				catch (Exception e) {
					interval = 10000L;
				}
				try {
					Thread.sleep(interval);
				}
				catch (InterruptedException e) {
					// woken to poll now or to stop
				}
				if (!stopped)
					mgr.poll();
			}
		}

		public void gotKey(Thread pollingThread, char key)
		{
			switch (key) {
				case 'q':
				case 'Q':
					stopped = true;
					if (pollingThread != null)
						pollingThread.interrupt();
					try {
						mgr.shutDown();
					}
					catch (ActionFailedException e) {
						CxContext.log.logMsg(e.getMessage());
					}
					break;
				default:
					if (pollingThread != null)
						pollingThread.interrupt();
					break;
			}
		}
	}
}
