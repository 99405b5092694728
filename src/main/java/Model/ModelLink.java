package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ModelLink extends ModelActivityElement {

private static final String copyright =
	"(C) Copyright IBM Corporation 1997, 2003.";

	// The types of link
	public static final int LinkTransitionType = 0;
	public static final int LinkExceptionType = 1;
	
	private String guardCondition = "";
	
	//The following member is used only if the link is an exception link 
	//(and is ignored otherwise).  For exception links, this string is the 
	//name of the exception that executes along this arc.
	private String exceptionName = "";

	public ModelProcess parent;
	public ModelNode source = null;
	public ModelNode target = null;

	private int objectVersion = ModelElement.getCurrentVersion();

	static final long serialVersionUID = 1234554321L;

	public  ModelLink( ModelProcess _parent ) {
			parent = _parent;
	}

	public ModelLink( ModelProcess _parent, ModelNode _source, ModelNode _target ) {
			parent = _parent;
			source = _source;
			target = _target;
	}

	//-----------------------------------------------------------------------
	/* Public Methods */
	//-----------------------------------------------------------------------

	//-----------------------------------------------------------------------
	/** 
	* Get the parent model process of the link.  If this link is part of 
	* a nested subprocess this link's parent will be the ModelProcess of the 
	* composite node.
	* @return parent The first parent ModelProcess in the chain of 
	* parents to place the link in.
	*/
		public ModelProcess getParent() {
			return parent;
		}
		
	//-----------------------------------------------------------------------
	/** 
	* Sets the parent of the link to the specified parent
	* @param parent The parent ModelProcess for the link.
	*/
		public void setParent( ModelProcess parent ) {

			if ( this.parent != null ) {
				this.parent.edgeSet.removeElement(this); 
			}
			if ( parent != null ) { 
				parent.edgeSet.addElement(this); 
			}
			this.parent = parent;
		}

	//-----------------------------------------------------------------------
	/** 
	* Get source ModelNode of link.
	* @return source The source ModelNode of the link.
	*/
		public ModelNode getSource() {
			return source;    
		}

	//-----------------------------------------------------------------------
	/** 
	* Set the source ModelNode of this link.
	* @param newSource The new source for the link.
	*/
		public void setSource( ModelNode newSource ) {

			if(source != null) {
				source.outgoingSet.removeElement(this); 
			}
			if(newSource != null) {
				newSource.outgoingSet.addElement(this); 
			}
			source = newSource;
		}

	//-----------------------------------------------------------------------
	/** 
	* Get the target ModelNode of the link.
	* @return target The target ModelNode of the link.
	*/
		public ModelNode getTarget() {
			return target;
		}

	//-----------------------------------------------------------------------
	/** 
	* Set the target of the link.
	* @param newTarget The target node for the link.
	*/
		public void setTarget(ModelNode newTarget) {

			if (target != null) {			
				// disconnect the old connection
				target.incomingSet.removeElement(this);
			}

			if (newTarget != null) {
				newTarget.incomingSet.addElement(this);
			}

			target = newTarget;
		}
	
	//-----------------------------------------------------------------------
	public String getGuardCondition() {
		return guardCondition;
	}
	public void setGuardCondition(String newguardcondition){
		if (newguardcondition == null)
			guardCondition = "";	
		else
			guardCondition = newguardcondition;
		// Clear the exception's name since the link is no longer an exception link
		exceptionName = "";
	}
	
	//-----------------------------------------------------------------------
	/**
	 * Get the name of the exception associated with this link.
	 */
	public String getExceptionName() {
		return exceptionName;
	}
	
	//-----------------------------------------------------------------------
	/**
	 * Set the name of the exception associated with this link.
	 */
	public void setExceptionName(String _exceptionName) {
		if (_exceptionName == null) {
			exceptionName = "";
		} else 
			exceptionName = _exceptionName;

		// Clear the guard condition since this is an exception link
		guardCondition = "";
	} 

	//-----------------------------------------------------------------------
	/**
	 * Get the link type.  Return LinkTransitionType (value = 0) if this
	 * link is a normal transition link, or LinkExceptionType (value = 1)
	 * if this link is an exception link.
	 * This method does not rely on an enumeration type of variable to denote
	 * the link type, but the name of the exception associate with the link, i.e.,
	 * if the exception name is blank, this link can not be an exception link.
	 * 
	 */
	public int getLinkType() {
		if (exceptionName != null && !EMPTY_STRING.equals(exceptionName))
			return LinkExceptionType;
		else
			return LinkTransitionType;
	}

 	/** 
	* Set the graphics identifier of the link.  This method must override 
	 * ModelActivityElement's implementation so that graphics id strings on the uid can
	 * be set to the right value depending on the link type, 
	 * either "Transition" or "Exception".
	* @param id The graphics identifier to be assigned to the link.
	*/
    public void setGraphicsId(int id) {
		graphicsId = id;

		String s;
		if ( getLinkType() == LinkExceptionType ) 
			s = "Exception";
		else 
			s =	"Transition";
		s = s + "_";
		Integer i = new Integer(graphicsId);
		uid = s + i.toString();

	}

	//-----------------------------------------------------------------------
	// object's serialization methods
	//-----------------------------------------------------------------------
	private void writeObject(ObjectOutputStream out) throws IOException {

    	// Write objectVersion
    	out.writeInt(objectVersion);

    	switch ( objectVersion) {
    		case 2 :
    		case 3 :
				out.writeObject(guardCondition);
				out.writeObject(exceptionName);
				out.writeObject(parent);
				out.writeObject(source);
				out.writeObject(target);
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
				guardCondition = (String)in.readObject();
				exceptionName = (String)in.readObject();	
				parent = (ModelProcess)in.readObject();
				source = (ModelNode)in.readObject();
				target = (ModelNode)in.readObject();
				objectVersion = ModelElement.getCurrentVersion();
				break;
				
			case 2 :
			case 3 :
				guardCondition = (String)in.readObject();
				exceptionName = (String)in.readObject();	
				parent = (ModelProcess)in.readObject();
				source = (ModelNode)in.readObject();
				target = (ModelNode)in.readObject();

				// Always update to current version
				objectVersion = ModelElement.getCurrentVersion();
				break;

			default:

				throw new IOException("Unknown version in de-serializing object.  Object's version is too advance.");
		}
	}
}
