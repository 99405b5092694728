/*
 * Checked exception carrying a numeric code from Messages along with its message; toString appends
 * the code, for example "...; errorCode=4011".
 */
package com.ibm.wbis.flowmonitor;

public class FlowMonitorException extends java.lang.Exception implements Messages {
  public static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";
  
  private int errorCode = UNKNOWN_ERROR;
  
  public FlowMonitorException(int errorCode) {
    // Supplies an empty message, so the code alone identifies the failure.
    this("", errorCode);
  }

  public FlowMonitorException(String s, int errorCode) {
    super(s);
    this.errorCode = errorCode;
  }
  
  public int getErrorCode() {
    return this.errorCode;
  }
  
  @Override
public String toString() {
    return super.toString() + "; errorCode=" + errorCode;
  }
  
}
