package Model;

import java.util.Vector;

/**
 * Base class for activity nodes.
 */
public class ModelNode extends ModelActivityElement {
	private final static String copyright =
		"(C) Copyright Acme Ltd 1997, 2003.";
	public ModelProcess parent;
	public java.util.Vector incomingSet;
	public java.util.Vector outgoingSet;
	private boolean m_userModified;

	/**
	 * Transient and not written by writeObject, so traversal state never goes into the stream.
	 */
	private transient boolean traversedFlag = false;
	private transient int traversalSequenceId = 0;

	static final long serialVersionUID = 1234554321L;
	/**
	 * Written first by writeObject; readObject uses it to pick the field layout that follows.
	 */
	private int objectVersion = getCurrentVersion();

	/**
	 * Creates a node in the given process, with no links and not user modified.
	 */
	public ModelNode(ModelProcess parentProcess) {
		super();
		parent = parentProcess;
		incomingSet = new Vector();
		outgoingSet = new Vector();
		setUserModified(false);
	}
	/**
	 * Returns the process this node belongs to.
	 */
	public ModelProcess getParent() {
		return parent;
	}
	/**
	 * Moves this node from its current process's node set to the new one.
	 */
	public void setParent(ModelProcess newParent) {
		// The node is removed from the old set before being added to the new one, so passing the
		// current process again leaves one entry, moved to the end. A null argument just detaches
		// the node.
		if ( parent != null ) {
			parent.nodeSet.removeElement(this);
		}

		if ( newParent != null ) {
			newParent.nodeSet.addElement(this);
		}

		parent = newParent;
	}
	/**
	 * Makes this node the target of the given link.
	 * @param ml the incoming link
	 */
	public void addIncoming(ModelLink ml) {
		if ( ml == null )
			return;
		// The old target is cleared through setTarget before the field is set directly. addElement
		// does not reject a link that is already in the set.
		ml.setTarget(null);
		ml.target = this;
		incomingSet.addElement(ml);
	}
	/**
	 * Detaches the given incoming link from this node.
	 * @param ml the incoming link
	 */
	public void removeIncoming(ModelLink ml) {
		if ( ml == null )
			return;

		// The target is cleared even when the link is not in this node's set. removeElement drops
		// only the first occurrence.
		ml.target = null;
		incomingSet.removeElement(ml);
	}
	/**
	 * @return the incoming links
	 */
	public java.util.Vector getIncomingSet() {
		// Returns the live Vector, so changes made by a caller alter this node's links.
		return incomingSet;
	}
	/**
	 * Makes this node the source of the given link.
	 * @param ml the outgoing link
	 */
	public void addOutgoing(ModelLink ml) {
		if ( ml == null )
			return;

		ml.setSource(null);
		ml.source = this;
		outgoingSet.addElement(ml);
	}
	/**
	 * Detaches the given outgoing link from this node.
	 * @param ml the outgoing link
	 */
	public void removeOutgoing(ModelLink ml) {
		if ( ml == null )
			return;

		ml.source = null;
		outgoingSet.removeElement(ml);
	}
	/**
	 * @return the outgoing links
	 */
	public java.util.Vector getOutgoingSet() {
		return outgoingSet;
	}
	/**
	 * @return java.lang.String
	 */
	public String getCodeFragment() {
		return "";
	}
	/**
	 * This is a dummy setter; a plain node has no code fragment.
	 */
	public void setCodeFragment(String rtn) {
	}
	/**
	 * @param flag boolean
	 */
	public void setTraversedFlag(boolean flag) {
		traversedFlag = flag;
	}
	/**
	 * @return boolean
	 */
	public boolean getTraversedFlag() {
		return traversedFlag;
	}
	/**
	 * @param int_id int
	 */
	public void setTraversalSequenceId(int int_id) {
		traversalSequenceId = int_id;
	}
	/**
	 * @return int
	 */
	public int getTraversalSequenceId() {
		return traversalSequenceId;
	}
	
	public void setUserModified (boolean c) {
		m_userModified = c;
	}
	
	public final boolean isUserModified() {
		return m_userModified;
	}
	
	/*
	* Writes the object version followed by the parent and link sets.
	*/
		private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException {
			// Only parent and the two link sets follow the version. The user-modified flag and the
			// traversal fields are not written.
			s.writeInt (objectVersion);
	
			switch (objectVersion) {
				case 1:
				case 3:
					s.writeObject (parent);
					s.writeObject (incomingSet);
					s.writeObject (outgoingSet);
					break;
				default:
					throw new java.io.IOException ("Unknown version in serializing object.");
			}
		} // writeObject

		/*
		* Reads the fields written by writeObject for the stored object version.
		*/
		private void readObject (java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException {
			objectVersion = s.readInt ();
	
			// Any version other than 1 or 3 is rejected with an IOException.
			switch (objectVersion) {
				case 1:
				case 3:
					parent = (ModelProcess) s.readObject ();
					incomingSet = (Vector) s.readObject ();
					outgoingSet = (Vector) s.readObject ();

					// The object is restamped with the current version, so a later write uses the
					// current layout.
					objectVersion = getCurrentVersion();
					break;
				default:
					throw new java.io.IOException ("Unknown version in de-serializing object.  Object's version is too advance.");
			}
		} // readObject
}
