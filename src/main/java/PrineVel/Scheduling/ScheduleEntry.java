/*
 * Holds one schedule's id, status, component type, name and version, along with its event and
 * comments; the constructor rejects a null event or an empty component name. Only same-package
 * code can change the id and the status, which PersistentScheduler sets when it creates, enables
 * or disables an entry.
 */
package PrineVel.Scheduling;

import PrineVel.CxContext;

/**
 * One schedule: an event (a timer) with the action it does on a component, enabled or disabled.
 */
public class ScheduleEntry implements SchedulerConstants {

	private int id;
	private int status;
	private int type;
	private String componentName;
	private String componentVersion;
	private ScheduleEvent event;
	private String userComments;

	public ScheduleEntry(int id, int status, int type, String componentName, String componentVersion,
			ScheduleEvent event, String userComments) throws SchedulerException {
		if (event == null || componentName == null || componentName.length() == 0)
			throw new SchedulerException(CxContext.msgs.generateMsg(1660, 7, String.valueOf(event)));
		this.id = id;
		this.status = status;
		this.type = type;
		this.componentName = componentName;
		this.componentVersion = componentVersion;
		this.event = event;
		this.userComments = userComments;
	}

	public int getID() { return id; }
	void setID(int id) { this.id = id; }
	public int getScheduleStatus() { return status; }
	void setScheduleStatus(int status) { this.status = status; }
	public boolean isEnabled() { return status == STATUS_ENABLED; }
	public int getType() { return type; }
	public String getComponentName() { return componentName; }
	public String getComponentVersion() { return componentVersion; }
	public ScheduleEvent getEvent() { return event; }
	public String getUserComments() { return userComments; }

	/** True when the entry is of the component; an empty version matches any. */
	boolean isOf(int type, String name, String version) {
		// Type and name must match exactly, and versions are compared only when both are
		// non-empty; for example, asking for "" or null matches both "1.0" and "2.0".
		return this.type == type && componentName.equals(name)
			&& (version == null || version.length() == 0 || componentVersion == null
				|| componentVersion.length() == 0 || componentVersion.equals(version));
	}
}
