/*
 * A process step node with no added state whose getType reports ModelDiagram.SUBMAP.
 */
package Model;

public class SubMap extends ProcessStep {

	static final long serialVersionUID = 1234554321L;

	public SubMap(ModelProcess parent) {
		super(parent);
	}

	public int getType() {
		return ModelDiagram.SUBMAP;
	}
}
