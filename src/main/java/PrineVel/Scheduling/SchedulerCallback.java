package PrineVel.Scheduling;

import java.util.Date;

/**
 * A component a schedule acts on (a collaboration or a connector): told at the time of an event
 * to do the event's action.
 */
public interface SchedulerCallback {

	public void schedulerCallback(Date time, ScheduleEvent event);
}
