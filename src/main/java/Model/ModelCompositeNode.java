package Model;

/**
 * A node that holds a process of its own (a sub diagram or an iterator).
 */
public class ModelCompositeNode extends ModelNode {

	static final long serialVersionUID = 1234554321L;

	protected ModelProcess child;

	public ModelCompositeNode(ModelProcess parentProcess) {
		this(parentProcess, new ModelProcess(parentProcess == null ? null : parentProcess.process));
	}

	public ModelCompositeNode(ModelProcess parentProcess, ModelProcess extendedProcess) {
		super(parentProcess);
		setChild(extendedProcess);
	}

	public ModelProcess getChild() {
		return child;
	}

	public void setChild(ModelProcess process) {
		if (child != null && child.composite == this)
			child.composite = null;
		child = process;
		if (process != null)
			process.composite = this;
	}
}
