package Model;

/**
 * A sub diagram: a composite node whose process runs as one step of its parent.
 */
public class Activity extends ModelCompositeNode {

	static final long serialVersionUID = 1234554321L;

	public Activity(ModelProcess parentProcess, ModelProcess extendedProcess) {
		super(parentProcess, extendedProcess);
	}

	public int getType() {
		return ModelDiagram.NESTEDACTIVITY;
	}

	public void setGraphicsId(int graphicsId) {
		this.graphicsId = graphicsId;
		// For example, id 9 gives uid "SubDiagram_9".
		uid = "SubDiagram" + "_" + graphicsId;
	}
}
