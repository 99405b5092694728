package Model;

/**
 * The diagram of one method of a DLM (native map).
 */
public class ModelDLMMethod extends ModelDiagram {

	static final long serialVersionUID = 1234554321L;

	public ModelDLMMethod() {
		super();
	}
}
