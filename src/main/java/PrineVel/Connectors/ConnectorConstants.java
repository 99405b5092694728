/*
 * Holds the connector's shared constants: transport codes and their text names, connection-state
 * codes, restart-mode strings, property names with their default values, and bit flags that record
 * where a property lives. Static helpers convert transport and state codes to and from text,
 * combine and test the location flags, and look up standard properties in a private table of name
 * and default pairs. The class keeps no state of its own beyond that table, and the shown methods
 * only read it. Callers use the helpers in any order, since none depends on an earlier call.
 */
package PrineVel.Connectors;

import java.io.File;

/**
 * Constants which define the connector properties.
 */

public class ConnectorConstants {
	
	private static final String copyright =
		"(C) Copyright Example Corporation 1997, 2003.";

	/**
	 * The CW_EMPTY_STRING character with which we replace empty strings.
	 * We assume that there will never actually *be* a character with value 0x05
	 * in any string. We use \005 because it is not a printable character.
	 */
	public static final String CW_EMPTY_STRING = new Character((char) 0x05).toString();

	/**
	 * The CW_NULL_STRING character with which we replace null strings.
	 * We assume that there will never actually *be* a character with value 0x05
	 * in any string. We use \005 because it is not a printable character.
	 */
	public static final String CW_NULL_STRING = new Character((char) 0x05).toString();
	
	/**
	 * Replacement string for use when Java needs to be told explicitly that
	 * the string is empty. <p>
	 * This would be the Java language "" string.
	 */
	public static final String JAVA_EMPTY_STRING = "";


	/**
	 * Constants for transports.
	 */
	public static final int MQSeries = 0;
	/**
	 * Transport codes run from 0 to 5 together with MQSeries. UNKNOWN is -1, outside that range,
	 * and is the value getTransportCode returns when no name matches.
	 */
	public static final int IIOP = 1;
	public static final int HTTP = 2;
	public static final int HTTPS = 3;
	public static final int JMS = 4;
	public static final int WMQI_JMS = 5;
	public static final int UNKNOWN = -1;
	/**
	 * IIOP_STRING holds "IDL" and IIOP_NEW_STRING holds "IIOP". The two transport-to-string
	 * methods below differ only in which of these they return for the IIOP code.
	 */
	public static final String IIOP_STRING = "IDL";
	public static final String IIOP_NEW_STRING = "IIOP";
	public static final String MQ_STRING = "MQ";
	public static final String JMS_STRING = "JMS";
	public static final String WMQI_JMS_STRING = "WMQI-JMS";
	/**
	 * Returns the String form of the code for a transport.
	 */
	public static String getTransportString(int transportCode){

		// HTTP and HTTPS have no case here, so codes 2 and 3 fall to the default like UNKNOWN or
		// any other int. For example, getTransportString(1) returns "IDL", while
		// getTransportString(2) returns "unknown".
		switch(transportCode){

			case MQSeries: 
				return MQ_STRING;
			case IIOP: 
				return IIOP_STRING;
			case JMS: 
				return JMS_STRING;
			case WMQI_JMS: 
				return WMQI_JMS_STRING;
			default:
				return "unknown";
		}
	}

	/**
	 * Gives the same mapping as getTransportString except for IIOP, so
	 * getUpdatedTransportString(1) returns "IIOP" instead of "IDL".
	 */
	public static String getUpdatedTransportString(int transportCode){

		switch(transportCode){

			case MQSeries: 
				return MQ_STRING;
			case IIOP: 
				return IIOP_NEW_STRING;
			case JMS: 
				return JMS_STRING;
			case WMQI_JMS: 
				return WMQI_JMS_STRING;
			default:
				return "unknown";
		}
	}
	/**
	 * Returns the code for a transport, given its String form.
	 */
	public static int getTransportCode(String transportString){

		// The comparisons ignore case, so "mq" and "Mq" both give MQSeries. A null argument throws
		// NullPointerException, because equalsIgnoreCase is called on the argument itself.
		if (transportString.equalsIgnoreCase(MQ_STRING))
			return MQSeries;

		// Only the text "IDL" maps back to IIOP. The text "IIOP" matches none of these tests and
		// falls through to UNKNOWN, and no text maps to HTTP or HTTPS.
		if (transportString.equalsIgnoreCase(IIOP_STRING))
			return IIOP;
    		
		if (transportString.equalsIgnoreCase(JMS_STRING))
			return JMS;
		
		if (transportString.equalsIgnoreCase(WMQI_JMS_STRING))
			return WMQI_JMS;

		return UNKNOWN;
	}

	/**
	 * Connection states.
	 */
	public static final int NOTCONNECTED = 0;
	/**
	 * State codes reuse the values 0 and 1 that MQSeries and IIOP also use, so a bare int does not
	 * show whether it is a state or a transport code.
	 */
	public static final int CONNECTED = 1;

	public static final String NOTCONNECTED_STRING = "not connected";
	public static final String CONNECTED_STRING = "connected";
	public static final String UNKNOWN_STRING = "unknown";

	/**
	 * Returns the String for the transport state
	 * @param state a connection state code, one of [ConnectorConstants.NOTCONNECTED,
	 *              ConnectorConstants.CONNECTED]; note that UNKNOWN is *not* a connection state
	 * @return A string for the given state
	 */
	public static String getStateString(int state){

		// Any value other than 0 or 1, including UNKNOWN (-1), returns UNKNOWN_STRING. That string
		// holds the same "unknown" text as the transport methods' default.
		switch(state){
			case NOTCONNECTED:
				return NOTCONNECTED_STRING;
			case CONNECTED:
				return CONNECTED_STRING;
			default:
				return UNKNOWN_STRING;
		}
	}

	public static final int PINGINGWAIT = 60000;

	public static final String ICS_STRING = "ICS";
	public static final String WMQI_STRING = "WMQI";
	public static final String WAS_STRING = "WAS";
	
	/**
	 * These restart-mode strings are what isUpdateableAtRuntime, isComponentRestartable and
	 * isSystemRestartable compare against. The match is exact and case-sensitive.
	 */
	public static final String RUNTIME = "dynamic";

	public static final String CONPONENT_RESTART = "component restart";

	public static final String AGENT_RESTART = "agent restart";

	public static final String SYSTEM_RESTART = "system restart";

	
	
	/**
	 * @param location the location of the property
	 * @return true if the property is located on the controller side
	 */
	public static boolean isControllerEndProp(int location) {
		// Tests only the CONTROLLER_REPOS bit and ignores the other bits. A location of 5
		// (controller plus local config) returns true, and 2 returns false. The flags are declared
		// further down, which Java allows because a method body may refer to any static field.
		return ((CONTROLLER_REPOS & location) == CONTROLLER_REPOS);
	}
	
	
	/**
	 * Tests the AGENT_REPOS bit (2), so a location of 3 gives true and 5 gives false.
	 */
	public static boolean isAppEndProp(int location) {
		return ((AGENT_REPOS & location) == AGENT_REPOS);
	}

	
	/**
	 * Tests the LOCAL_CONFIG bit (4), so locations 5 and 6 give true and 3 gives false.
	 */
	public static boolean isLocalConfigProp(int location) {
		return ((LOCAL_CONFIG & location) == LOCAL_CONFIG);
	}
	/**
	 * calculate the location of the property based on
	 * whether it is on the controller end, the application end and/or in the local config
	 * @return location the location of the property
	 */
	public static int coculateLocation(boolean isControllerEnd, boolean isAppEnd, boolean isLocalConfig) {
		// Starts with no bits set, so when all three inputs are false the result is 0, which each
		// of the three tests above reports as false.
		int location = 0;
		// Each true input ORs in its own flag. For (true, false, true) the value goes from 0 to 1,
		// then from 1|4 to 5, and isAppEndProp(5) is false.
		if(isControllerEnd) location |= CONTROLLER_REPOS;
		if(isAppEnd) location |= AGENT_REPOS;
		if(isLocalConfig) location |= LOCAL_CONFIG;
		return location;
	}



	/* 
	 * Connector-Specific Constants
	 */
	/**
	 * The location of a property - CONTROLLER_REPOS, AGENT_REPOS, || LOCAL_CONFIG
	 */
	public static final int CONTROLLER_REPOS = 1;
	/**
	 * Each location flag is a distinct power of two, so the flags can be ORed into one int without
	 * overlap. Every value from 0 to 7 stands for exactly one combination of the three places.
	 */
	public static final int AGENT_REPOS = 2;
	public static final int LOCAL_CONFIG = 4;

	/**
	 * These names are the keys matched by isStandardProperty and getDefaultValue. The match is
	 * exact, including case and the embedded spaces that some names below contain.
	 */
	public static final String CONTROLLERTRACELEVEL = "ControllerTraceLevel";
	public static final String TRACELEVEL = "AgentTraceLevel";
	public static final String POLLFREQUENCY = "PollFrequency";
	public static final String STORE_AND_FORWARD = "ControllerStoreAndForwardMode";
	public static final String APPLICATION_NAME = "ApplicationName";
	public static final String DELIVERY_TRANSPORT = "DeliveryTransport";
	public static final String LOG_AT_INTERCHANGE_END = "LogAtInterchangeEnd";
	public static final String MESSAGE_FILE_NAME = "MessageFileName";
	public static final String POLL_START_TIME = "PollStartTime";
	public static final String POLL_END_TIME = "PollEndTime";
	public static final String CHARACTER_ENCODING = "CharacterEncoding";
	public static final String CONCURRENT_EVENTS = "ConcurrentEventTriggeredFlows";
	public static final String NUMBER_AGENT_CONNECTIONS = "AgentConnections";
	public static final String LOCALE = "Locale";
	public static final String REPOSITORY_DIR = "RepositoryDirectory";
	public static final String MSG_WIREFORMAT = "WireFormat";
	public static final String BROKER_TYPE = "BrokerType";

	//MQ attributes
	public static final String QUEUE_MANAGER = "QueueManager";
	public static final String QUEUE_MANAGER_LOGIN = "QueueManagerLogin";
	public static final String QUEUE_MANAGER_PASSWORD = "QueueManagerPassword";

	public static final String SUPPORTED_BUSOBJ = "SupportedBusinessObjects";
	public static final String LOG_FILE_NAME = "LogFileName";
	public static final String TRACE_FILE_NAME = "TraceFileName";

	//IIOP attributes
	public static final String ANONYMOUS_CONNECTIONS = "Anonymous Connections";
	public static final String LISTENER_PORT = "Listener Port";
	public static final String CA_CERTIFICATE_LOCATION = "CA Certificate Location";
	public static final String GW_NAME = "GW Name";
	public static final String AGENT_URL = "Agent URL";
	public static final String CONCURRENT_REQUESTS = "ConcurrentRequests";
	public static final String TIMEOUT = "Timeout";

	//JMS attributes
	public static final String BROKER_NAME = "jms." + "BrokerName";
	/**
	 * XML_NAMESPACE_FORMAT carries no "jms." prefix even though it sits among the JMS names.
	 */
	public static final String XML_NAMESPACE_FORMAT = "XMLNameSpaceFormat";
	
	public static final String JMS_MESSAGEBROKER_NAME = "jms." + "MessageBrokerName";
	public static final String JMS_FACTORY_CLASS_NAME = "jms." + "FactoryClassName";
	public static final String JMS_USER_NAME = "jms." + "UserName";
	public static final String JMS_PASSWORD = "jms." + "Password";
	public static final String JMS_NUM_CONCURRENT_REQUESTS = "jms." + "NumConcurrentRequests";
	public static final String ADMIN_IN_QUEUE = "AdminInQueue";
	public static final String ADMIN_OUT_QUEUE = "AdminOutQueue";

	//Broker Queues
	public static final String DELIVERY_QUEUE = "DeliveryQueue";
	public static final String RESPONSE_QUEUE = "ResponseQueue";
	public static final String REQUEST_QUEUE = "RequestQueue";
	public static final String FAULT_QUEUE = "FaultQueue";
	public static final String SYNC_REQUEST_TIMEOUT = "SynchronousRequestTimeout";
	public static final String SYNC_REQUEST_QUEUE = "SynchronousRequestQueue";
	public static final String SYNC_RESPONSE_QUEUE = "SynchronousResponseQueue";
	public static final String CONTAINER_MANAGED_EVENT = "ContainerManagedEvents";
	public static final String DUPLICATE_EVENT_ELIMINATION = "DuplicateEventElimination";
	public static final String RFH2_MESSAGE_DOMAIN = "RFH2MessageDomain";
	
	public static final String MONITOR_QUEUE = "MonitorQueue";
    public static final String SOURCE_QUEUE = "SourceQueue";

    public static final String POLL_QUANTITY = "PollQuantity";
	public static final String CONTROLLER_EVENT_SEQUENCING = "ControllerEventSequencing";
    public static final String RESTART_RETRY_COUNT = "RestartRetryCount";
    public static final String RESTART_RETRY_INTERVAL = "RestartRetryInterval";
    public static final String OAD_AUTO_RESTART_AGENT = "OADAutoRestartAgent";
    public static final String OAD_MAX_NUMBER_RETRY = "OADMaxNumRetry";
    public static final String OAD_RETRY_TIME_INTERVAL = "OADRetryTimeInterval";
    public static final String JVM_MAX_HEAP_SIZE = "JvmMaxHeapSize";
    public static final String JVM_MIN_HEAP_SIZE = "JvmMinHeapSize";
    public static final String JVM_MAX_NATIVESTACK_SIZE = "JvmMaxNativeStackSize";
    public static final String MAX_EVENT_CAPACITY = "MaxEventCapacity";
    
    public static final String LISTENER_CONCURRENCY = "ListenerConcurrency";

	public static final int DEFAULT_PROPERTY_TYPE = 0x5;

	/**
	 * Default values of the standard properties.
	 */
	public static final String DEFAULT_CONTROLLER_TRACE_LEVEL = "0";
	public static final String DEFAULT_TRACE_LEVEL = "0";
	public static final String DEFAULT_POLL_FREQUENCY = "10000";
	public static final String DEFAULT_STORE_AND_FORWARD = "true";
	public static final String DEFAULT_CHARACTER_ENCODING = "ascii7";
	public static final String DEFAULT_CONCURRENT_EVENTS = "1";
	public static final String DEFAULT_RESTART_RETRY_COUNT = "0";
	public static final String DEFAULT_RESTART_RETRY_INTERVAL = "1";
	public static final String DEFAULT_NUMBER_AGENT_CONNECTIONS = "1";
    public static final String DEFAULT_OAD_AUTO_RESTART_AGENT = "false";
    public static final String DEFAULT_OAD_MAX_NUMBER_RETRY = "10000";
    public static final String DEFAULT_OAD_RETRY_TIME_INTERVAL = "10";
	/**
	 * "MQ" equals MQ_STRING, so getTransportCode(DEFAULT_DELIVERY_TRANSPORT) returns MQSeries (0).
	 */
	public static final String DEFAULT_DELIVERY_TRANSPORT = "MQ";
	public static final String DEFAULT_LOG_AT_INTERCHANGE_END = "false";
	public static final String DEFAULT_LOCALE = "";
	public static final String DEFAULT_REPOSITORY_DIR = "<REMOTE>";
	public static final String DEFAULT_MSG_WIREFORMAT = "CwBO";
	public static final String DEFAULT_RFH2_MESSAGE_DOMAIN = "mrm"; 
	/**
	 * Refers to ICS_STRING, so the default broker type is the text "ICS".
	 */
	public static final String DEFAULT_BROKER_TYPE = ICS_STRING;
	/**
	 * Built with File.separator when the class initializes. The value is therefore
	 * "message/InterchangeSystem.txt" on systems using '/' and uses a backslash on Windows.
	 */
	public static final String DEFAULT_MESSAGE_FILE_NAME = "message"+File.separator+"InterchangeSystem.txt";
	public static final String DEFAULT_POLL_START_TIME = "HH:MM";
	public static final String DEFAULT_POLL_END_TIME = "HH:MM";
	public static final String DEFAULT_CONTROLLER_EVENT_SEQUENCING = "YES";
	public static final String DEFAULT_JMS_MESSAGEBROKER_NAME = "valredor.queue.manager";
	public static final String DEFAULT_JMS_FACTORY_CLASS_NAME = "PrineVel.Messaging.jms.IBMMQSeriesFactory";
	public static final String DEFAULT_JMS_USER_NAME = "";
	public static final String DEFAULT_JMS_PASSWORD = "";
	public static final String DEFAULT_ADMIN_IN_QUEUE = "/ADMININQUEUE";
	public static final String DEFAULT_ADMIN_OUT_QUEUE = "/ADMINOUTQUEUE";
	public static final String DEFAULT_DELIVERY_QUEUE = "/DELIVERYQUEUE";
	public static final String DEFAULT_RESPONSE_QUEUE = "/RESPONSEQUEUE";
	public static final String DEFAULT_REQUEST_QUEUE = "/REQUESTQUEUE";
	public static final String DEFAULT_FAULT_QUEUE = "/FAULTQUEUE";
	public static final String DEFAULT_SYNC_REQUEST_QUEUE = "/SYNCHRONOUSREQUESTQUEUE";
	public static final String DEFAULT_SYNC_RESPONSE_QUEUE = "/SYNCHRONOUSRESPONSEQUEUE";
	public static final String DEFAULT_MONITOR_QUEUE = "/MONITORQUEUE";
    public static final String DEFAULT_SOURCE_QUEUE = "/SOURCEQUEUE";

    public static final String DEFAULT_SYNC_REQUEST_TIMEOUT = "0";
	public static final String DEFAULT_POLL_QUANTITY = "1";
	public static final String DEFAULT_CONTAINER_MANAGED_EVENT = "";
	public static final String DEFAULT_DUPLICATE_EVENT_ELIMINATION = "false";
	public static final String DEFAULT_JVM_MAX_HEAP_SIZE = "128m";
	public static final String DEFAULT_JVM_MIN_HEAP_SIZE = "1m";
	public static final String DEFAULT_JVM_MAX_NATIVESTACK_SIZE = "128k";
	public static final String DEFAULT_JMS_NUM_CONCURRENT_REQUESTS = "10";
	/**
	 * This is Integer.MAX_VALUE, the largest int. Integer.parseInt accepts it, but one more would
	 * throw NumberFormatException.
	 */
	public static final String DEFAULT_MAX_EVENT_CAPACITY = "2147483647";
	public static final String DEFAULT_LISTENER_CONCURRENCY = "1";
	/**
	 * The default is "long". The next two constants hold the other format texts, "short" and "no",
	 * which have no property row of their own.
	 */
	public static final String DEFAULT_XML_NAMESPACE_FORMAT = "long";
	public static final String SHORT_XML_NAMESPACE_FORMAT = "short";
	public static final String NO_XML_NAMESPACE_FORMAT = "no";
    /**
     * Each row is a {name, default} pair, and both lookup methods scan the rows from index 0. A
     * name gets a default only if it has a row, so QUEUE_MANAGER, TIMEOUT and BROKER_NAME, for
     * example, are not standard. APPLICATION_NAME defaults to "" without a named constant.
     */
    private static String[][] standardProps = {
        {CONTROLLERTRACELEVEL, DEFAULT_CONTROLLER_TRACE_LEVEL},
        {TRACELEVEL, DEFAULT_TRACE_LEVEL},
        {POLLFREQUENCY, DEFAULT_POLL_FREQUENCY},
        {STORE_AND_FORWARD, DEFAULT_STORE_AND_FORWARD},
        {APPLICATION_NAME, ""},
        {DELIVERY_TRANSPORT, DEFAULT_DELIVERY_TRANSPORT},
        {LOG_AT_INTERCHANGE_END, DEFAULT_LOG_AT_INTERCHANGE_END},
        {MESSAGE_FILE_NAME, DEFAULT_MESSAGE_FILE_NAME},
        {POLL_START_TIME, DEFAULT_POLL_START_TIME},
        {POLL_END_TIME, DEFAULT_POLL_END_TIME},
        {CHARACTER_ENCODING, DEFAULT_CHARACTER_ENCODING},
        {CONCURRENT_EVENTS, DEFAULT_CONCURRENT_EVENTS},
        {NUMBER_AGENT_CONNECTIONS, DEFAULT_NUMBER_AGENT_CONNECTIONS},
        {RESTART_RETRY_COUNT, DEFAULT_RESTART_RETRY_COUNT},
        {RESTART_RETRY_INTERVAL, DEFAULT_RESTART_RETRY_INTERVAL},
        {OAD_AUTO_RESTART_AGENT, DEFAULT_OAD_AUTO_RESTART_AGENT},
        {OAD_MAX_NUMBER_RETRY, DEFAULT_OAD_MAX_NUMBER_RETRY},
        {OAD_RETRY_TIME_INTERVAL, DEFAULT_OAD_RETRY_TIME_INTERVAL},
        {JMS_MESSAGEBROKER_NAME, DEFAULT_JMS_MESSAGEBROKER_NAME},
        {JMS_FACTORY_CLASS_NAME, DEFAULT_JMS_FACTORY_CLASS_NAME},
        {JMS_USER_NAME, DEFAULT_JMS_USER_NAME},
        {JMS_PASSWORD, DEFAULT_JMS_PASSWORD},
        {LOCALE, DEFAULT_LOCALE},
        {REPOSITORY_DIR, DEFAULT_REPOSITORY_DIR},
        {MSG_WIREFORMAT, DEFAULT_MSG_WIREFORMAT},
        {JMS_NUM_CONCURRENT_REQUESTS, DEFAULT_JMS_NUM_CONCURRENT_REQUESTS},
        {ADMIN_IN_QUEUE, DEFAULT_ADMIN_IN_QUEUE},
        {ADMIN_OUT_QUEUE, DEFAULT_ADMIN_OUT_QUEUE},
        {DELIVERY_QUEUE, DEFAULT_DELIVERY_QUEUE},
        {RESPONSE_QUEUE, DEFAULT_RESPONSE_QUEUE},
        {REQUEST_QUEUE, DEFAULT_REQUEST_QUEUE},
        {FAULT_QUEUE, DEFAULT_FAULT_QUEUE},
        {SYNC_REQUEST_TIMEOUT, DEFAULT_SYNC_REQUEST_TIMEOUT},
        {SYNC_REQUEST_QUEUE, DEFAULT_SYNC_REQUEST_QUEUE},
        {SYNC_RESPONSE_QUEUE, DEFAULT_SYNC_RESPONSE_QUEUE},
        {CONTAINER_MANAGED_EVENT, DEFAULT_CONTAINER_MANAGED_EVENT},
        {DUPLICATE_EVENT_ELIMINATION, DEFAULT_DUPLICATE_EVENT_ELIMINATION},
        {MONITOR_QUEUE, DEFAULT_MONITOR_QUEUE},
        {SOURCE_QUEUE, DEFAULT_SOURCE_QUEUE},

        {POLL_QUANTITY, DEFAULT_POLL_QUANTITY},
        {JVM_MAX_HEAP_SIZE, DEFAULT_JVM_MAX_HEAP_SIZE},
        {JVM_MIN_HEAP_SIZE, DEFAULT_JVM_MIN_HEAP_SIZE},
        {JVM_MAX_NATIVESTACK_SIZE, DEFAULT_JVM_MAX_NATIVESTACK_SIZE},
        {MAX_EVENT_CAPACITY, DEFAULT_MAX_EVENT_CAPACITY},
        {RFH2_MESSAGE_DOMAIN, DEFAULT_RFH2_MESSAGE_DOMAIN},
        {BROKER_TYPE, DEFAULT_BROKER_TYPE},
        {XML_NAMESPACE_FORMAT, DEFAULT_XML_NAMESPACE_FORMAT}
    };


	/**
	 * Returns true if property with name propName is a standard property.
	 * @return true if property with name propName is a standard property.
	 */
    public static boolean isStandardProperty(String propName) {
        // This is a linear, case-sensitive scan over the table. A null propName never equals a
        // stored name, so it returns false instead of throwing.
        for (int i = 0; i < standardProps.length; i++) {
            if (standardProps[i][0].equals(propName))
                return true;
        }
        return false;
    }

    /**
     * Returns the default value for standard property with name propName.
     * @return the default value for standard property with name propName.
     */
    public static String getDefaultValue(String propName) {
        // There is no bounds check here. The caller must first confirm
        // isStandardProperty(propName), or i runs past standardProps.length and
        // ArrayIndexOutOfBoundsException is thrown, which also happens for null.
        int i = 0;
        while (!standardProps[i][0].equals(propName))
            i++;
        // The first matching row wins. For example, POLLFREQUENCY matches row 2 and returns
        // "10000".
        return standardProps[i][1];
    }

    
	/**
     * @param restart the restart property
	 * @return true if the property is runtime changable
	 */
	public static boolean isUpdateableAtRuntime(String restart){
		// The constant is on the left, so a null restart returns false instead of throwing. The
		// match is case-sensitive, so "Dynamic" is false.
		return RUNTIME.equals(restart);
	}

	/**
	 * True only for the exact text "component restart". AGENT_RESTART and SYSTEM_RESTART return
	 * false here.
	 */
	public static boolean isComponentRestartable(String restart){
		return CONPONENT_RESTART.equals(restart);
	}

	/**
	 * True only for the exact text "system restart". As above, a null restart gives false.
	 */
	public static boolean isSystemRestartable(String restart){
		return SYSTEM_RESTART.equals(restart);
	}

}
