package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ModelActivityElement extends ModelElement {

private static final String copyright =
	"(C) Copyright IBM Corporation 1997, 2003.";


	protected int graphicsId;

	private String label = "";

	static final long serialVersionUID = 1234554321L;
	//
	// Object verion for Java serialization purposes; increment if 
	// new fields are added!
	//
	private int objectVersion = ModelElement.getCurrentVersion();

	private boolean     softDelete = false;	

	public String findUidByGraphicsId (int graphicsId){
		return "";
	};
	/**
	 * Extracts the graphics id from the part of the uid after the last '_'.
	 * @return The graphics id, or -1 if the uid contains no '_'.
	 */
	public static int getGraphicsIdFromUid (String uid) {

		int uid_length = uid.lastIndexOf('_');
		if ( uid_length != -1 ){
			String uid_id = uid.substring(uid_length+1);
			return (new Integer(uid_id)).intValue();
		}else{
			return -1;
		}
	};

	public int getType () {
		return 0;
	};

	public int getId () {
		return getGraphicsId();
	};

	public void setId (int value) {
		setGraphicsId(value);
	};

 	/** 
	* Get the graphics identifier of the model element.
	* @return The graphics identifier.
	*/
    public int getGraphicsId() {
		return graphicsId;
   	}
 	/** 
	* Set the graphics identifier of the model element.
	* @param id The graphics identifier.
	*/
    public void setGraphicsId(int id) {
		this.graphicsId = id;
		// The uid is the class name followed by "_" and the graphics id
		String s = this.getClass().getName();
		s = s + "_";
		Integer i = new Integer(graphicsId);
		this.uid = s + i.toString();

    }
	/** 
	* Get value of instance variable Label.
	* @return The value of the Label as a string.
	*/
    public String getLabel() {
		return label;
    }

	/** 
	* Set the value of the instance variable Label.
	* @param label The value of the label as a string.
	*/
    public void setLabel(String label) {
		if ( label == null ) {
			this.label = "";
		}
		else this.label = label;
    }

	private void writeObject(ObjectOutputStream out) throws IOException {

    	// Write objectVersion
    	out.writeInt(objectVersion);

    	switch ( objectVersion) {
    		case 1 :
    		case 3 :

				out.writeInt(graphicsId);
				out.writeObject(label);
				break;

    		default:

				throw new IOException("Unknown version in serializing object.");

		}

	}

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

		// Read objectVersion
		objectVersion = in.readInt();
	
		switch ( objectVersion ) {
			case 1 :
			case 3 :
				graphicsId = in.readInt();
				label = (String)in.readObject();

				// Always update to current version
				objectVersion = ModelElement.getCurrentVersion();
				break;

			default:
				throw new IOException("Unknown version in de-serializing object.  Object's version is too advance.");
		}
	
	}

	public void markedAsDelete () {
		softDelete = true;
	}
	
	public void unMarkedAsDelete () {
		softDelete = false;
	}
	
	public boolean isMarkedAsDelete () {
		return softDelete;
	}
}
