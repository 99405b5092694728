package PrineVel.SystemManagement;

import PrideTia.ICxServerError;

import java.util.Enumeration;

/**
 * Shared codes and strings for managing components, plus the control, property and instrumentation
 * calls each managed component answers.
 */
public interface CommonSystemManagement {

	// copyright string
	public static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	/***************************************************************************
	 * CONSTANTS
	 **************************************************************************/
	// / MANAGEABLE ACTIONS - Start, Stop, Pause, Continue, Terminate
	public static final int FIRST_ACTION = 0;
	/**
	 * Action codes run from FIRST_ACTION to LAST_ACTION, and each code is its index into
	 * ACTION_STRINGS. For example, PAUSE (2) maps to "PAUSE". Adding an action means extending
	 * both the strings and LAST_ACTION.
	 */
	public static final int START = 0;
	public static final int STOP = 1;
	public static final int PAUSE = 2;
	public static final int CONTINUE = 3;
	public static final int TERMINATE = 4;
	public static final int LAST_ACTION = 4;
	static final int LOCAL_CLIENT = 0;
	static final int NON_LOCAL_CLIENT = 1;

	public static final String[] ACTION_STRINGS = { "START", "STOP", "PAUSE",
		"CONTINUE", "TERMINATE" };

	// / STATUS OF THE COMPONENT - or System
	// Initializing: Component's internal state is not fully initialized.
	// Inititialized: Component is fully initialized but has not yet been
	// started.
	// Starting: Component is undergoing initial start - do whatever is
	// necessary
	// Stopping: Component is undergoing a stop - release all resources acquired
	// and do corresponding clean up
	// Active: actively processing request - In other words, the component si
	// started
	// Inactive: no active flows are defined or being serviced; system
	// management tasks that do not relate to flow processing may be in progress
	// Resuming: Component is undergoing a continue after pause.
	// Pausing: Component is undergoing a pause.
	// Paused: Pause is complete.
	// Retrying: an error occurred while starting, stoping, continuing, or
	// pausing, automated retry is in progress
	// Unavailable: a fatal error occurred while starting, stoping, continuing,
	// or pausing; the component cannot be started without manual intervention
	// Unknown: a non-fatal error occurred and the actual component status is
	// unknown if it could not be checked in a reasonable amount of time.
	public static final int INITIALIZING = 0;
	/**
	 * Each status code is its index into STATUS_STRINGS, so the codes must stay contiguous from 0
	 * and in the same order as the strings. For example, UNKNOWN (11) maps to "Unknown".
	 * ALL_STATUS (13) is the last entry, "AllStatus".
	 */
	public static final int INITIALIZED = 1;
	public static final int STARTING = 2;
	public static final int RESUMING = 3;
	public static final int ACTIVE = 4;
	public static final int STOPPING = 5;
	public static final int INACTIVE = 6;
	public static final int PAUSING = 7;
	public static final int PAUSED = 8;
	public static final int RETRYING = 9;
	public static final int UNAVAILABLE = 10;
	public static final int UNKNOWN = 11;
	public static final int RECOVERING = 12;
	public static final int ALL_STATUS = 13;

	// / Mapping between status and string
	public static final String[] STATUS_STRINGS = { "Initializing",
		"Inititialized", "Starting", "Resuming", "Active", "Stopping",
		"Inactive", "Pausing", "Paused", "Retrying", "Unavailable",
		"Unknown", "Recovering", "AllStatus" };

	// / ComponentTypes
	public static final int SERVER = 0;
	/**
	 * Type codes from FIRST_COMPONENTTYPE to LAST_COMPONENTTYPE (0 to 9) match COMPONENT_STRINGS
	 * by position. ALL_TYPE (10) lies outside that range, and COMPONENT_STRINGS holds more names
	 * after index 9.
	 */
	public static final int FIRST_COMPONENTTYPE = 0;
	public static final int COLLABORATION = 1;
	public static final int CONNECTOR_CONTROLLER = 2;
	public static final int CONNECTOR_AGENT = 3;
	public static final int CONNECTOR = 4;
	public static final int APPLICATION = 5;
	public static final int NATIVE_MAP = 6;
	public static final int RELATIONSHIP_DEFINITION = 7;
	public static final int SNMP_AGENT = 8;
	public static final int FLOW_MONITORING = 9;
	public static final int ALL_TYPE = 10;
	public static final int LAST_COMPONENTTYPE = 9;

	// / Component Type Strings
	public static final String SUBSYS_NAME_SERVER = "Server";
	/**
	 * Names that have a type code are spelled the same as that code's COMPONENT_STRINGS entry. The
	 * names from Business Object Definition onward have no type code, and some of them contain
	 * spaces.
	 */
	public static final String SUBSYS_NAME_COLLABORATION = "Collaboration";
	public static final String SUBSYS_NAME_CONTROLLER = "ConnectorController";
	public static final String SUBSYS_NAME_AGENT = "ConnectorAgent";
	public static final String SUBSYS_NAME_CONNECTOR = "Connector";
	public static final String SUBSYS_NAME_APPLICATION = "Application";
	public static final String SUBSYS_NAME_COLLABORATION_OBJECT = "CollaborationObject";
	public static final String SUBSYS_NAME_NATIVE_MAP = "NativeMap";
	public static final String SUBSYS_NAME_RELATIONSHIP = "Relationship";
	public static final String SUBSYS_NAME_SNMP_AGENT = "SNMPAgent";
	public static final String SUBSYS_NAME_FLOW_MONITORING = "FLOW_MONITORING";
	public static final String SUBSYS_NAME_BENCHMARK = "BenchMark";
	public static final String SUBSYS_NAME_PERFORMANCE = "PerfMonitors";
	public static final String SUBSYS_NAME_FLOWCONTROL = "FLOWCONTROL";
	public static final String SUBSYS_NAME_SCHEDULE = "Schedule";
	public static final String SUBSYS_NAME_BUSINESS_OBJECT = "Business Object Definition";
	public static final String SUBSYS_NAME_DB_CONNECTION = "DB Connection";
	public static final String SUBSYS_NAME_COLLABORATION_TEMPLATE = "Collaboration Template";
	public static final String SUBSYS_NAME_SYSTEM_DEFAULT_RELN = "System Default Relationship";
	public static final String SUBSYS_NAME_SERVER_CONFIG = "Server Configuration";

	/** This maps strings to the static definitions of component types */
	public static final String[] COMPONENT_STRINGS = { "Server", "Collaboration",
		"ConnectorController", "ConnectorAgent", "Connector",
		"Application", "NativeMap", "Relationship", "SNMPAgent",
		"FLOW_MONITORING", "BenchMark", "AllTypes", "PerfMonitors",
		"CollaborationObject", "FLOWCONTROL" };

	// / END CONSTANTS

	/***************************************************************************
	 * SERVER COMMANDS
	 **************************************************************************/
	public void Istart() throws ICxServerError;

	public void Istop() throws ICxServerError;

	public void Ipause() throws ICxServerError;

	public void Icontinue() throws ICxServerError;

	public void Ishutdown() throws ICxServerError;

	/**
	 * The status accessors and property calls below throw nothing checked. Only the control
	 * commands and IsetProperty declare ICxServerError.
	 */
	public int IgetStatus();

	public String IgetStatusString();

	/***************************************************************************
	 * PROPERTY SERVICE
	 **************************************************************************/
	public Enumeration IgetPropertyNames();

	public String IgetProperty(String argName);

	public void IsetProperty(String argName, String value) throws ICxServerError;

	
	/* Instrumentation information */
	public String IgetName();
	public String IgetType();
	
	public String IgetVersion();

}
