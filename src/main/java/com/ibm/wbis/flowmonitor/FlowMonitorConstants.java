package com.ibm.wbis.flowmonitor;

public interface FlowMonitorConstants {

  static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

  /**
   * These strings become the descriptions of the MonitorEvent constants below, so renaming one
   * changes what gets recorded and displayed.
   */
  static final String  EVENT_ENTER_COLLABORATION = "ENTER_COLLABORATION";
  static final String  EVENT_START_OUTBOUND_SERVICE_CALL = "START_OUTBOUND_SERVICE_CALL";
  static final String  EVENT_EXECUTE_ASYNC_SERVICE_CALL = "EXECUTE_ASYNC_SERVICE_CALL";
  static final String  EVENT_EXIT_COLLABORATION = "EXIT_COLLABORATION";
  static final String  EVENT_EXIT_COLLABORATION_SYSTEM_FAILURE = "EXIT_COLLABORATION_SYSTEM_FAILURE";
  static final String  EVENT_SERVER_CRASH = "SERVER_CRASH";
  static final String  EVENT_TEST_RECORD = "TEST_RECORD";
  static final String  SERVER_CRASH_MONITORFLOWID = "ICS Server";
  static final String  TEST_FLOWID = "test flow id";
  
  /**
   * Name of table used for storing flow event information
   */
  static final String FLOW_EVENT_TABLE_NAME = "CXFLOWEVENTRECORDS";
  
  /** Used to indicate that a Collaboration component is represented */
  public static final int ICS_COLLABORATION = 1; 
  /** Used to indicate that this ICS server is represented */
  public static final int ICS_SERVER        = 0;
  /** An array of description strings for the two types of components */
  public static final String[] componentTypeDescriptions = {"Server", "Collaboration"};  

  /** 
   * MonitorEvent used to represent collaboration entering 
   */
  public static final MonitorEvent ENTERED_COLLABORATION =
    new MonitorEvent(EVENT_ENTER_COLLABORATION);
  
  /** 
   * MonitorEvent used to represent the starting of an outbound service call
   */
  public static final MonitorEvent START_OUTBOUND_SERVICE_CALL =
    new MonitorEvent(EVENT_START_OUTBOUND_SERVICE_CALL);

  /** 
   * MonitorEvent used to represent the execution of an asynchronous service call
   */
  public static final MonitorEvent EXECUTE_ASYNC_SERVICE_CALL =
    new MonitorEvent(EVENT_EXECUTE_ASYNC_SERVICE_CALL);
  
  /** 
   * MonitorEvent used to represent collaboration exiting 
   */
  public static final MonitorEvent EXIT_COLLABORATION =
    new MonitorEvent(EVENT_EXIT_COLLABORATION);

  /** 
   * MonitorEvent used to represent collaboration exiting with system failure
   */
  public static final MonitorEvent EXIT_COLLABORATION_SYSTEM_FAILURE =
    new MonitorEvent(EVENT_EXIT_COLLABORATION_SYSTEM_FAILURE);

  /** 
   * MonitorEvent used to represent crash of the ICS server
   */
  public static final MonitorEvent SERVER_CRASH =
    new MonitorEvent(EVENT_SERVER_CRASH);

  /** 
   * Monitor event used by test record
   */
  public static final MonitorEvent TEST_RECORD =
    new MonitorEvent(EVENT_TEST_RECORD);
    
  /**
   * MonitorEvents used by flowEvent instances
   */
  public static final MonitorEvent[] eventTypes = {
    ENTERED_COLLABORATION, START_OUTBOUND_SERVICE_CALL, EXECUTE_ASYNC_SERVICE_CALL, EXIT_COLLABORATION, EXIT_COLLABORATION_SYSTEM_FAILURE, SERVER_CRASH
  };
  
  /**
   * Names used for columns in the flow event table 
   */
  public static final String[] columnNames = {
    "SEQUENCENUMBER",
    "EVENT",
    "MONITORFLOWID",
    "OUTBOUNDFLOWID",
    "TIMESTAMP",
    "COMPONENTNAME",
    "COMPONENTTYPE"
  };
  
}
