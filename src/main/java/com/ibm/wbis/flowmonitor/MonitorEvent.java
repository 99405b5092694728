package com.ibm.wbis.flowmonitor;

/**
 * This class is meant to be something like a typesafe enumeration for describing
 * events that the flow monitor may be informed about.
 */
public class MonitorEvent {
  public static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

  private String description;
  
  /**
   * Package-private, so all instances come from this package, as in FlowMonitorConstants. There is
   * no equals override, so instances compare by identity.
   */
  MonitorEvent(String description) {
    this.description = description;
  }
  
  private MonitorEvent() {}
  
  public String getDescription() {
    return this.description;
  }
  
  @Override
public String toString() {
    return this.getDescription();
  }
    
  
}
