/*
 * Mutable holder for one flow-monitor event record, with a setter for each getter. Callers either
 * fill an empty instance through the setters or copy every field from another EventRecord. toLine
 * then renders the seven fields as one bracketed, bar-separated line ending with the platform line
 * separator.
 */
package com.ibm.wbis.flowmonitor;

import com.ibm.wbis.flowmonitor.util.FieldFormatter;

/**
 * An EventRecord represents an event that needs to be recorded for the flow monitor.  Each
 * instance represents exactly one event at one point in time.
 */
public class EventRecordImpl implements EventRecord {
  public static final String copyright =
      "(C) Copyright IBM Corporation 1997, 2003.";

  /**
   * Read once when the class loads, so every line from toLine ends with the running platform's
   * separator.
   */
  private static final String lineSeparator = System.getProperty("line.separator");

  private long sequenceNumber;
  private MonitorEvent event;
  private String monitorFlowId;
  private String outboundFlowId;
  private long timestamp;

  private String componentName;
  private int componentType;

  /**
   * Leaves every field at its Java default: sequence number and timestamp 0, strings and event
   * null, and component type 0, which is the value FlowMonitorConstants gives ICS_SERVER.
   */
  public EventRecordImpl() {}

  /**
   * Takes all seven values from the given record's getters, including the two ComponentKey ones; a
   * null record throws NullPointerException.
   */
  public EventRecordImpl(EventRecord record) {
    this.sequenceNumber = record.getSequenceNumber();
    this.event = record.getEvent();
    this.monitorFlowId = record.getMonitorFlowId();
    this.outboundFlowId = record.getOutboundFlowId();
    this.timestamp = record.getTimestamp();
    this.componentName = record.getComponentName();
    this.componentType = record.getComponentType();
  }

  /* (non-Javadoc)
   * @see com.ibm.wbis.flowmonitor.components.ComponentKey#getComponentName()
   */
  public String getComponentName() {
    return this.componentName;
  }
  
  public void setComponentName(String name) {
    this.componentName = name;
  }

  /* (non-Javadoc)
   * @see com.ibm.wbis.flowmonitor.components.ComponentKey#getComponentType()
   */
  public int getComponentType() {
    return this.componentType;
  }
  
  public void setComponentType(int type) {
    this.componentType = type;
  }

  /* (non-Javadoc)
   * @see com.ibm.wbis.flowmonitor.EventRecord#getSequenceNumber()
   */
  public long getSequenceNumber() {
    return this.sequenceNumber;
  }
  
  public void setSequenceNumber(long n) {
    this.sequenceNumber = n;
  }

  /* (non-Javadoc)
   * @see com.ibm.wbis.flowmonitor.EventRecord#getTimestamp()
   */
  public long getTimestamp() {
    return this.timestamp;
  }
  
  public void setTimestamp(long t) {
    this.timestamp = t;
  }

  /* (non-Javadoc)
   * @see com.ibm.wbis.flowmonitor.EventRecord#getOutboundFlowId()
   */
  public String getOutboundFlowId() {
    return this.outboundFlowId;
  }
  
  public void setOutboundFlowId(String flowId) {
    this.outboundFlowId = flowId;
  }

  /* (non-Javadoc)
   * @see com.ibm.wbis.flowmonitor.EventRecord#getMonitorFlowId()
   */
  public String getMonitorFlowId() {
    return this.monitorFlowId;
  }
  
  public void setMonitorFlowId(String flowId) {
    this.monitorFlowId = flowId;
  }

  /* (non-Javadoc)
   * @see com.ibm.wbis.flowmonitor.EventRecord#getEvent()
   */
  public MonitorEvent getEvent() {
    return this.event;
  }
  
  public void setEvent(MonitorEvent event) {
    this.event = event;
  }
  
  public String toLine() {
    // The field widths passed below add up to 124, so 150 leaves room for the eight bracket and
    // bar delimiters and the line separator.
    StringBuffer sb = new StringBuffer(150);
    FieldFormatter fmt = new FieldFormatter();
    // Fields follow the order of columnNames in FlowMonitorConstants. The numbers are turned into
    // strings by concatenating an empty string before truncation. event must be set first, or
    // getDescription throws NullPointerException.
    sb.append('[') 

  .append(fmt.truncateField(sequenceNumber + "", 5, true))
  .append('|')
	.append(fmt.truncateField(event.getDescription(), 32, false))
  .append('|')
  .append(fmt.truncateField(monitorFlowId, 25, false))
  .append('|')
  .append(fmt.truncateField(outboundFlowId, 30,false))
  .append('|')
  .append(fmt.truncateField(timestamp + "", 14, true))
  .append('|')
  .append(fmt.truncateField(componentName, 16, false))
  .append('|')
  .append(fmt.truncateField(componentType + "", 2, true))
  .append(']')
  .append(lineSeparator);
  return sb.toString();
  }
}
