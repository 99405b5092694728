package Model;

/**
 * A node that does a step of the process.
 */
public class ProcessStep extends ModelNode {

	static final long serialVersionUID = 1234554321L;

	public ProcessStep(ModelProcess parent) {
		super(parent);
	}
}
