/*
 * Numeric codes in the 4000 to 4045 range, carried by exceptions and reported in trace. Classes
 * implementing this interface, such as FlowMonitorException, use these names without
 * qualification.
 */
package com.ibm.wbis.flowmonitor;

/**
 * This interface provides numeric constants that are used in exception
 * messages and in trace.
 */
public interface Messages {
  static final String copyright =
      "(C) Copyright IBM Corporation 1997, 2003.";
  static final int SERVICE_IS_UNAVAILABLE$1 = 4000;
  static final int UNABLE_TO_ACTIVATE_SERVICE$1 = 4001;
  static final int FLOW_DESCRIPTOR_QUERY_FAILED$1 = 4002;
  static final int UNEXPECTED_FAILURE$1 = 4003;
  static final int UNABLE_TO_REGISTER_COMPONENT$3 = 4004;
  static final int UNABLE_TO_REMOVE_COMPONENT$3 = 4005;
  static final int COMPONENT_SHUTDOWN_FAILED = 4006;
  static final int DEACTIVATE_FAILED = 4007;
  static final int ACTIVATE_FAILED = 4008;
  static final int UNABLE_TO_ACTIVATE_REASON$1 = 4009;
  static final int COMPONENT_TYPE$1_NOT_SUPPORTED = 4010;
  /**
   * FlowMonitorException stores this code before its constructor assigns the real one.
   */
  static final int UNKNOWN_ERROR = 4011;
  static final int INVALID_MAX_QUEUE_DEPTH = 4012;
  static final int UNABLE_TO_SET_CONFIG_VALUE$3 = 4013;
  static final int SERVICE_ACTIVE = 4040;
  static final int SERVICE_NOT_ACTIVE = 4041;
  static final int INVALID_VALUE$1_FOR$2_REASON$3_DEFAULT$4 = 4042;
  static final int UNABLE_TO_FIND_TABLE$1_DB$2_SCHEMA$3_USER$4 = 4045;
}
