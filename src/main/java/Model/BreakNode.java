/*
 * A model node with no added state whose getType reports ModelDiagram.BREAKNODE.
 */
package Model;

public class BreakNode extends ModelNode {

	static final long serialVersionUID = 1234554321L;

	public BreakNode(ModelProcess parent) {
		super(parent);
	}

	public int getType() {
		return ModelDiagram.BREAKNODE;
	}
}
