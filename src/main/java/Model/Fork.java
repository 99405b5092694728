/*
 * A model node with no added state whose getType reports ModelDiagram.FORK.
 */
package Model;

public class Fork extends ModelNode {

	static final long serialVersionUID = 1234554321L;

	public Fork(ModelProcess parent) {
		super(parent);
	}

	public int getType() {
		return ModelDiagram.FORK;
	}
}
