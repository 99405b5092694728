package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.StringTokenizer;

public class ModelElement implements Serializable {
private static final String copyright =
	"(C) Copyright IBM Corporation 1997, 2003.";


	protected String uid = "";
	protected String description = "";
	public static final String EMPTY_STRING = "";


	//-----------------------------------------------------------------------
	// Model's unique identifier
	//-----------------------------------------------------------------------
	public String getUid() {
		// Map legacy type prefixes of the uid to their current names
		StringTokenizer tokenizer = new StringTokenizer(uid,"_");
		String type = new String();
		String id = new String();
		for ( int i = 0 ; i<2 ; i++ ) {
			if ( tokenizer.hasMoreTokens() ) {
				if ( i == 0 )
					type = tokenizer.nextToken();
				else if ( i == 1 )
					id = tokenizer.nextToken();
			}
		}
		String typeUpdate = new String();
		if ( type.equals("Activity") )
			typeUpdate = "SubDiagram";
		else if ( type.equals("Service") )
			 typeUpdate = "ServiceCall";
		else if ( type.equals("Message") )
			 typeUpdate = "ServiceLink";
		else if ( type.equals("Transition") )
			 typeUpdate = "TransitionLink";
		else 
			return uid;
		String uidUpdate = new String();
		uidUpdate = uidUpdate + typeUpdate;
		uidUpdate = uidUpdate + "_";
		uidUpdate = uidUpdate + id;
		setUid(uidUpdate);
		return uid;
	}
												
	public void setUid(String uid) {
		if ( uid == null )
			this.uid = "";
		else this.uid = uid;
	}

	//-----------------------------------------------------------------------
	// Model's object version
	//-----------------------------------------------------------------------
	public void setVersion( int v) {
		this.objectVersion = v;
	}
	
	//-----------------------------------------------------------------------
	// Model element's description 
	//-----------------------------------------------------------------------
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		if ( description == null )
			this.description = "";
		else
			this.description = description;
	}

	//-----------------------------------------------------------------------
	// Model object's serialization version
	//-----------------------------------------------------------------------
	static final long serialVersionUID = 1234554321L;
	
	//
	// Object verion for Java serialization purposes; increment if 
	// new fields are added!
	//
	private static int currentClassVersion = 3;

	//
	// Get the serialization version of this class
	//
	public static final int getCurrentVersion() { return currentClassVersion; };
 
	//
	// Object verion for Java serialization purposes; increment if 
	// new fields are added!
	//
	private int objectVersion = getCurrentVersion();

	//
	// Object serialization methods
	//
	private void writeObject(ObjectOutputStream out) throws IOException {

		// Write objectVersion
		out.writeInt(objectVersion);

		// INCREMENT VERSIONS WHEN CHANGES OCCUR

		switch ( objectVersion) {
			case 1 :
			case 3 :

				out.writeObject(uid);
				out.writeObject(description);
				break;

			default:
	
				throw new IOException( "Unknown version in serializing object."); 
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

		// Read objectVersion
		objectVersion = in.readInt();
	
		switch ( objectVersion ) {
			case 1 :
			case 3 :
				uid = (String)in.readObject();
				description = (String)in.readObject();

				// Always update to current version
				objectVersion = currentClassVersion;
				break;
		
			default:
	
				throw new IOException( "Unknown version in de-serializing object.  Object's version is too advance.");
		}
	}
}
