/*
 * A model node with no added state whose getType reports ModelDiagram.FAILUREEND.
 */
package Model;

public class FailureEnd extends ModelNode {

	static final long serialVersionUID = 1234554321L;

	public FailureEnd(ModelProcess parent) {
		super(parent);
	}

	public int getType() {
		return ModelDiagram.FAILUREEND;
	}
}
