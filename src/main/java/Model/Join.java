/*
 * A model node with no added state whose getType reports ModelDiagram.JOIN.
 */
package Model;

public class Join extends ModelNode {

	static final long serialVersionUID = 1234554321L;

	public Join(ModelProcess parent) {
		super(parent);
	}

	public int getType() {
		return ModelDiagram.JOIN;
	}
}
