package Collaboration;

/**
 * State of one loop of a running scenario: the current index and the index of the enclosing
 * loop, which is restored when the loop ends.
 */
public class CollaborationLoopContext implements java.io.Serializable {

	private int loopIndex;
	private int parentIndex;

	public CollaborationLoopContext(int loopIndex, int parentIndex) {
		this.loopIndex = loopIndex;
		this.parentIndex = parentIndex;
	}

	public int getLoopIndex() {
		return loopIndex;
	}

	public void setLoopIndex(int loopIndex) {
		this.loopIndex = loopIndex;
	}

	public int getParentIndex() {
		return parentIndex;
	}
}
