package Collaboration;

/**
 * One branch of a split or fork in a generated scenario: the node the branch starts at.
 */
public class BranchSubdiagram implements java.io.Serializable {

	private int nodeId;

	public BranchSubdiagram(int nodeId) {
		this.nodeId = nodeId;
	}

	public int getNodeId() {
		return nodeId;
	}
}
