/*
 * A model link, built for a parent process, whose getType reports ModelDiagram.MESSAGE.
 */
package Model;

public class Message extends ModelLink {

	static final long serialVersionUID = 1234554321L;

	public Message(ModelProcess parent) {
		super(parent);
	}

	public int getType() {
		return ModelDiagram.MESSAGE;
	}
}
