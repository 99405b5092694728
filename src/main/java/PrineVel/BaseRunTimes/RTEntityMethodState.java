package PrineVel.BaseRunTimes;

/**
 * The state of one method of a run time entity: its name, how many calls of it are running
 * (executionState) and whether the entity has it (status 0) or not (status 1).
 */
public class RTEntityMethodState {

	public String name;
	public int executionState;
	public int status;

	public RTEntityMethodState(String name, int executionState, int status) {
		this.name = name;
		this.executionState = executionState;
		this.status = status;
	}
}
