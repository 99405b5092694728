/*
 * A model link with no added state whose getType reports ModelDiagram.TRANSITION.
 */
package Model;

public class Transition extends ModelLink {

	static final long serialVersionUID = 1234554321L;

	public Transition(ModelProcess parent) {
		super(parent);
	}

	public int getType() {
		return ModelDiagram.TRANSITION;
	}
}
