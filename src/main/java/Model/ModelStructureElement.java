package Model;

/**
 * Base of the model elements that hold a structure of nodes and links (the diagrams); the
 * members of a subclass are set up by InitMembers when it is made.
 */
public class ModelStructureElement extends ModelElement {

	static final long serialVersionUID = 1234554321L;

	public ModelStructureElement() {
		super();
		InitMembers();
	}

	protected void InitMembers() {
	}
}
