/*
 * A model node with no added state whose getType reports ModelDiagram.SUCCESSEND.
 */
package Model;

public class SuccessEnd extends ModelNode {

	static final long serialVersionUID = 1234554321L;

	public SuccessEnd(ModelProcess parent) {
		super(parent);
	}

	public int getType() {
		return ModelDiagram.SUCCESSEND;
	}
}
