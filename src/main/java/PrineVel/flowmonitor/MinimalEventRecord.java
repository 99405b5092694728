package PrineVel.flowmonitor;

import com.ibm.wbis.flowmonitor.EventRecord;
import com.ibm.wbis.flowmonitor.FlowMonitorConstants;
import com.ibm.wbis.flowmonitor.MonitorEvent;
import com.ibm.wbis.flowmonitor.components.ComponentKey;

/**
 * One monitor event held in memory, with the flow ids, time and source component it came with. It
 * carries no sequence number, so getSequenceNumber always throws.
 */
public class MinimalEventRecord implements EventRecord
{
  public static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

  protected       final ComponentKey  sourceComponent;
  protected             String        monitorflowId;
  protected             String        outboundFlowId;    
  protected             long          timestamp;
  protected             MonitorEvent  event;

  /**
   * Private, so callers must use the checking constructor below. The final component field still
   * has to be assigned here.
   */
  private MinimalEventRecord()
  { this.sourceComponent = null; } 

  public MinimalEventRecord(
    ComponentKey sourceComponent,
    String monitorflowId,
    String outboundFlowId,
    long timestamp, 
    MonitorEvent event)            
  { 
    // A record needs a flow id, an event, a source component and a timestamp above zero. Only
    // outboundFlowId may be null.
    if ( (monitorflowId == null) || (event == null) || (timestamp <= 0) || (sourceComponent == null) ) {
      throw new IllegalArgumentException(" Invalid arguments encountered in constructor of MinimalEventRecord");      
    }
    this.sourceComponent = sourceComponent;
    this.monitorflowId = monitorflowId;
    this.outboundFlowId = outboundFlowId;    
    this.timestamp = timestamp;
    this.event = event;
  }

  public String toString() 
  {
    StringBuffer buffer = new StringBuffer(256);
    // Append prefix
    buffer.append("In-Memory MonitorEvent: ");

    // Append the variables
    buffer.append(" MonitorFlowId= ");
    buffer.append(getMonitorFlowId());
    buffer.append(", OutboundFlowId= ");
    buffer.append(getOutboundFlowId());    
    buffer.append(", Timestamp= ");
    buffer.append(getTimestamp());
    buffer.append(", Event= ");
    buffer.append(getEvent());
    buffer.append(", ComponentName= ");
    buffer.append(getComponentName());
    buffer.append(", ComponentType= ");
    // The component type is used directly as an index into the description array, so a type
    // outside its bounds makes toString throw.
    buffer.append(FlowMonitorConstants.componentTypeDescriptions[getComponentType()]);
    return buffer.toString();
  
  } /* toString() */

  /**
   * Gets the monitorflowid
   * @return Returns a String
   */
  public String getMonitorFlowId() {
    return monitorflowId;
  }
  /**
   * Sets the monitorflowid
   * @param monitorflowid The monitorflowid to set
   */
  public void setMonitorFlowId(String monitorflowid) {
    // Unlike the constructor, this accepts null, which toString then prints as "null".
    this.monitorflowId = monitorflowid;
  }

  /**
   * Gets the outboundFlowId.
   */
  public String getOutboundFlowId()
  { return outboundFlowId; }
  
  /**
   * Sets the outboundFlowId.
   * @param outboundFlowId The outboundFlowId to set.
   */
  public void setOutboundFlowId(String outboundFlowId)
  { this.outboundFlowId = outboundFlowId; }
  
  /**
   * Gets the timestamp
   * @return Returns a long
   */
  public long getTimestamp() {
    return timestamp;
  }

  /**
   * Sets the timestamp
   * @param timestamp The timestamp to set
   */
  public void setTimestamp(long timestamp) {
    // Unlike the constructor, this does not require a value above zero.
    this.timestamp = timestamp;
  }

  /**
   * Gets the event
   * @return Returns a MonitorEvent
   */
  public MonitorEvent getEvent() {
    return event;
  }

  /**
   * Sets the event
   * @param event The event to set
   */
  public void setEvent(MonitorEvent event) {
    // Keeps the constructor's rule that the event is non-null.
    if (event==null)
      throw new IllegalArgumentException("MinimalEventRecord.setEvent invalid argument for event");
    this.event = event;
  }

  /**
   * @see EventRecord#getSequenceNumber()
   */
  public long getSequenceNumber()
  { throw new UnsupportedOperationException(); }

  /**
   * @see EventRecord#getComponentName()
   */
  public String getComponentName()
  { return sourceComponent.getComponentName(); }

  /**
   * @see EventRecord#getComponentType()
   */
  public int getComponentType()
  { return sourceComponent.getComponentType(); }
  
} /* class MinimalEventRecord */
