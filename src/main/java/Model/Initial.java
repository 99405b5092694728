/*
 * A model node with no added state whose getType reports ModelDiagram.INITIAL.
 */
package Model;

public class Initial extends ModelNode {

	static final long serialVersionUID = 1234554321L;

	public Initial(ModelProcess parent) {
		super(parent);
	}

	public int getType() {
		return ModelDiagram.INITIAL;
	}
}
