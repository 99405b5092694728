package JalvoDor;

import java.io.File;

/**
 * Constants of the connector agent.
 */
public class AppEndConstants
{
	public static final String FILE_SEPERATOR = File.separator;

	// command line options of the agent start, each joined to its value
	public static final String OPT_CONNECTOR_NAME = "-n";
	public static final String OPT_SERVER_NAME = "-s";
	public static final String OPT_CONFIG_FILE = "-c";
	public static final String OPT_CONNECTOR_CLASS = "-l";

	// names under which the command line values are kept
	public static final String CONNECTOR_NAME = "ConnectorName";
	public static final String INTERCHANGE_NAME = "InterchangeName";
	public static final String CONFIG_FILE = "ConfigFile";
	public static final String CONNECTOR_CLASS = "ConnectorClass";
	public static final String JAVA_CONNECTOR = "JavaConnector";
	public static final String NATIVE_CONNECTOR = "NativeConnector";

	// connector return codes
	public static final int SUCCEED = 1;
	public static final int FAIL = -1;
	public static final int APPRESPONSETIMEOUT = -2;
	public static final int UNABLETOLOGIN = -3;
	public static final int VALCHANGE = 2;
	public static final int VALDUPES = 3;
	public static final int MULTIPLE_HITS = 4;
	public static final int FAIL_RETRIEVE_BY_CONTENT = 5;
	public static final int BO_DOES_NOT_EXIST = 6;
	public static final int RETRY = -8;
}
