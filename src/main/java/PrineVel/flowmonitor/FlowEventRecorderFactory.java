package PrineVel.flowmonitor;

/**
 * Provides facility to create FlowEventRecorder objects.
 */
public class FlowEventRecorderFactory {
    
public static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

    public static final FlowEventRecorderFactory home = new FlowEventRecorderFactory();
    /**
     * Both recorders are single static instances shared by every caller; the flag only picks one
     * and never builds a new recorder.
     */
    private static FlowEventRecorder emptyRecorder = new EmptyEventRecorder();
    private static FlowEventRecorder actualRecorder = new QueueEventRecorder();
    
    /**
     * Creates an appropriate FlowEventRecorder object.
     * 
     * @return FlowEventRecorder configured as indicated by the flowMonitoringEnabled parameter
     */
    public FlowEventRecorder getFlowEventRecorder( boolean flowMonitoringEnabled ) {
        return  flowMonitoringEnabled ? actualRecorder : emptyRecorder;
    }

}
