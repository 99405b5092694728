package Model;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The diagram of one scenario of a collaboration template.
 */
public class ModelScenario extends ModelDiagram {

	static final long serialVersionUID = 1234554321L;

	public ModelScenario() {
		super();
	}

	/**
	 * Adds a node, without a label, to the composite node of the given id.
	 */
	public void addNode(int type, int id, int compositeNodeId) throws Exception {
		addNode(type, id, null, compositeNodeId);
	}

	/**
	 * The uids of the composite nodes directly inside the composite node of the given id, or
	 * inside the main level of the scenario when the id is negative.
	 */
	public Enumeration getComposites(int compositeNodeId) throws Exception {
		ModelProcess processA;
		if (compositeNodeId >= 0) {
			ModelCompositeNode compositeNode = (ModelCompositeNode)getNode(compositeNodeId);
			if (compositeNode == null)
				throw new Exception();
			processA = compositeNode.getChild();
		}
		else
			processA = getImplementation();

		Vector uids = new Vector();
		Enumeration e = processA.getNodeSet().elements();
		while (e.hasMoreElements()) {
			Object node = e.nextElement();
			if (node instanceof ModelCompositeNode)
				uids.addElement(((ModelCompositeNode)node).getUid());
		}
		return uids.elements();
	}
}
