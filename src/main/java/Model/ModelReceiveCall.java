/*
 * A service node with no added state whose getType reports ModelDiagram.RECEIVE.
 */
package Model;

public class ModelReceiveCall extends ModelService {

	static final long serialVersionUID = 1234554321L;

	public ModelReceiveCall(ModelProcess parent) {
		super(parent);
	}

	public int getType() {
		return ModelDiagram.RECEIVE;
	}
}
