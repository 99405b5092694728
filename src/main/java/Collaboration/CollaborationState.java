package Collaboration;

/**
 * A snapshot of a collaboration: its state bits and the figures of its worker thread group.
 */
public class CollaborationState {

	public int state;
	public int executionState;
	public int workerCount;
	public int activeWorkerCount;
	public long workCount;
	public long completedWorkCount;
	public int currentQueuedCount;
	public long startTime;
	public long executionTime;
	public long idleTime;

	public CollaborationState() {
	}
}
