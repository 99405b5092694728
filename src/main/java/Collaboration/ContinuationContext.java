package Collaboration;

/**
 * One step of a running scenario: the node to run next, the node it came from and the enclosing
 * node, with the outcome of the request the step made. internalState is 0 for a plain step, 1
 * while a request is outstanding and 2 once its outcome is recorded; requestStatus is 0 for
 * success and 1 for failure, with the exception that caused it.
 */
public class ContinuationContext implements java.io.Serializable {

	public int nextNode;
	public int prevNode;
	public int parentNode;
	public int executionPathId;

	public int internalState = 0;
	public int requestStatus = 0;

	public String exceptionType;
	public String exceptionMsg;
	public CollaborationException exceptionObject;

	public ContinuationContext(int nextNode, int prevNode, int parentNode) {
		this(nextNode, prevNode, parentNode, 0);
	}

	public ContinuationContext(int nextNode, int prevNode, int parentNode, int executionPathId) {
		this.nextNode = nextNode;
		this.prevNode = prevNode;
		this.parentNode = parentNode;
		this.executionPathId = executionPathId;
	}

	public String toString() {
		return "next=" + nextNode + " prev=" + prevNode + " parent=" + parentNode + " path=" + executionPathId
			+ " state=" + internalState + " status=" + requestStatus;
	}
}
