package Model;

/**
 * A node that runs a piece of code (its code fragment).
 */
public class Action extends ProcessStep {

	static final long serialVersionUID = 1234554321L;

	private String codeFragment = "";

	public Action(ModelProcess parent) {
		super(parent);
	}

	public int getType() {
		return ModelDiagram.ACTION;
	}

	public String getCodeFragment() {
		return codeFragment;
	}

	public void setCodeFragment(String code) {
		if (code == null)
			codeFragment = "";
		else
			codeFragment = code;
	}
}
