/*
 * Holds event-type names, a table name and identifiers shared by flow monitoring code, as
 * constants on a CORBA interface that declares no operations of its own.
 */
package PrideTia;

/**
 * Interface PrideTia.IFlowMonitorConstants
 */

public interface IFlowMonitorConstants extends IFlowMonitorConstantsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
	public static final String EVENT_ENTER_COLLABORATION = "ENTER_COLLABORATION";
	public static final String EVENT_START_OUTBOUND_SERVICE_CALL = "START_OUTBOUND_SERVICE_CALL";
	public static final String EVENT_EXECUTE_ASYNC_SERVICE_CALL = "EXECUTE_ASYNC_SERVICE_CALL";
	public static final String EVENT_EXIT_COLLABORATION = "EXIT_COLLABORATION";
	public static final String EVENT_EXIT_COLLABORATION_SYSTEM_FAILURE = "EXIT_COLLABORATION_SYSTEM_FAILURE";
	public static final String EVENT_SERVER_CRASH = "SERVER_CRASH";
	public static final String SERVER_CRASH_MONITORFLOWID = "ICS Server";
	public static final String FLOW_EVENT_TABLE_NAME = "CXFLOWEVENTRECORDS";
	public static final String EVENT_TEST_RECORD = "TEST_RECORD";
	public static final String TEST_FLOWID = "test flow id";
	/**
	 * ICS_COLLABORATION is 1 and ICS_SERVER is 0, so an int field left at Java's default of 0
	 * reads as ICS_SERVER.
	 */
	public static final int ICS_COLLABORATION = 1;
	public static final int ICS_SERVER = 0;
} // interface IFlowMonitorConstants
