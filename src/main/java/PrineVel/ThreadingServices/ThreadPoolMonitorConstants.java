package PrineVel.ThreadingServices;

/**
 * Names of the monitors every ThreadPool keeps; getMonitor answers each of them.
 */
public interface ThreadPoolMonitorConstants {

	/** callbacks waiting in the queue (IntMonitor) */
	public static final String TP_NUM_QUEUED_CALLBACKS = "NumQueuedCallbacks";
	/** callbacks running at this moment (IntMonitor) */
	public static final String TP_NUM_CONCURRENT_EVENTS = "NumOfConcurrentEvents";
	/** callbacks finished since the pool was made (LongMonitor) */
	public static final String TP_NUM_COMPLETED_CALLBACKS = "NumCompletedCallbacks";
	/** average run time of the finished callbacks in milliseconds (LongMonitor) */
	public static final String TP_EXECUTION_TIME = "ExecutionTime";
}
