/*
 * FlowMonitorException subtype that passes its message and error code unchanged to the parent, so
 * getErrorCode returns the code given.
 */
package com.ibm.wbis.flowmonitor;

public class FlowMonitorUnavailableException extends FlowMonitorException implements Messages {
  private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";
  private int errorCode = UNKNOWN_ERROR;
  public FlowMonitorUnavailableException(int errorCode) {
    super(errorCode);
  }
  public FlowMonitorUnavailableException(String s, int errorCode) {
    super(s, errorCode);
  }
}
