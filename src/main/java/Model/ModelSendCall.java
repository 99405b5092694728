/*
 * A service node with no added state whose getType reports ModelDiagram.SERVICE.
 */
package Model;

public class ModelSendCall extends ModelService {

	static final long serialVersionUID = 1234554321L;

	public ModelSendCall(ModelProcess parent) {
		super(parent);
	}

	public int getType() {
		return ModelDiagram.SERVICE;
	}
}
