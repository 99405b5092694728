package Model;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The nodes and links of one level of a diagram: its main level, or the inside of a composite
 * node (sub diagram, iterator).
 */
public class ModelProcess extends ModelElement {

	static final long serialVersionUID = 1234554321L;

	/** The diagram this process belongs to; set again by the diagram when it is read back. */
	public transient ModelDiagram process;
	public Vector nodeSet = new Vector();
	public Vector edgeSet = new Vector();

	private ModelNode initialNode = null;
	private byte[] clientData = null;
	/** The composite node this process is the inside of; null for the main level. */
	ModelCompositeNode composite = null;

	public ModelProcess(ModelDiagram diagram) {
		super();
		process = diagram;
	}

	public ModelDiagram getProcess() {
		return process;
	}

	/**
	 * Makes this process the implementation of the given diagram; the diagram it was the
	 * implementation of no longer has one.
	 */
	public void setProcess(ModelDiagram diagram) {
		if (process != null && process.implementation == this)
			process.implementation = null;
		if (diagram != null)
			diagram.implementation = this;
		process = diagram;
	}

	/**
	 * The uid of a sub process is that of its composite node, so the graphics id of the node
	 * that holds it can be taken from it.
	 */
	public String getUid() {
		if (composite != null)
			return composite.getUid();
		return super.getUid();
	}

	public void addNode(ModelNode node) {
		if (node != null)
			node.setParent(this);
	}

	public void removeNode(ModelNode node) {
		nodeSet.removeElement(node);
		if (initialNode == node)
			initialNode = null;
	}

	public void addEdge(ModelLink link) {
		if (link != null)
			link.setParent(this);
	}

	public void removeEdge(ModelLink link) {
		edgeSet.removeElement(link);
	}

	public Vector getNodeSet() {
		return nodeSet;
	}

	public Vector getEdgeSet() {
		return edgeSet;
	}

	public ModelLink getLink(int id) {
		Enumeration e = edgeSet.elements();
		while (e.hasMoreElements()) {
			ModelLink link = (ModelLink)e.nextElement();
			if (link.getId() == id)
				return link;
		}
		return null;
	}

	public ModelNode getInitialNode() {
		return initialNode;
	}

	public void setInitialNode(ModelNode node) {
		initialNode = node;
	}

	public byte[] getClientData() {
		return clientData;
	}

	public void setClientData(byte[] data) {
		clientData = data;
	}
}
