/*
 * A process step node with no added state whose getType reports ModelDiagram.PROCESSCALL.
 */
package Model;

public class ProcessCall extends ProcessStep {

	static final long serialVersionUID = 1234554321L;

	public ProcessCall(ModelProcess parent) {
		super(parent);
	}

	public int getType() {
		return ModelDiagram.PROCESSCALL;
	}
}
