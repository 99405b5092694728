package PrineVel.Scheduling;

/**
 * The actions of schedule events, the kinds of components scheduled, and the status of an entry.
 */
public interface SchedulerConstants {

	public static final int ACTION_START = 0;
	public static final int ACTION_STOP = 1;
	public static final int ACTION_PAUSE = 2;
	public static final int ACTION_RESUME = 3;
	public static final int ACTION_TERMINATE = 4;

	public static final int COMPONENT_COLLABORATION = 1;
	public static final int COMPONENT_CONNECTOR = 4;

	public static final int STATUS_DISABLED = 0;
	public static final int STATUS_ENABLED = 1;
}
