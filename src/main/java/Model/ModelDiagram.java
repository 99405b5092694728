package Model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ModelDiagram extends ModelStructureElement {

private static final String copyright =
	"(C) Copyright IBM Corporation 1997, 2003.";
	
public static final int INITIAL = 1;
public static final int SUCCESSEND = 2;
public static final int FAILUREEND = 3;
public static final int ACTION = 4;
public static final int SERVICE = 5;
public static final int PROCESSCALL = 6;
public static final int FORK = 7;
public static final int JOIN = 8;
public static final int NESTEDACTIVITY = 9;
public static final int REPEATEDACTIVITY = 10;
public static final int TRANSITION = 11;
public static final int MESSAGE = 12;

public static final int SUBMAP = 13;
public static final int RECEIVE = 14;

public static final int BREAKNODE = 15;

	public static final String EMPTY_STRING = "";

	private Hashtable modelActivityElements;

	private Vector exceptions;

	public ModelProcess implementation ;

	static final long serialVersionUID = 1234554321L;
	//
	// Object verion for Java serialization purposes; increment if 
	// new fields are added!
	//
	protected static int currentClassVersion = 1;
	//
	// Object verion for Java serialization purposes; increment if 
	// new fields are added!
	//
	protected int objectVersion = ModelElement.getCurrentVersion();

    private String declarationBlock = "";
    private String initializationBlock = "";
    private String m_diagramName = "";
    private String m_methodName = "";

	protected void InitMembers(){
		implementation = new ModelProcess(this);
		modelActivityElements = new Hashtable();
	}	

	public String getDeclarationBlock() {
		return declarationBlock;
	}
	
	public void setDeclarationBlock(String declarationBlock) {
		if (declarationBlock == null) {
			this.declarationBlock = "";
		} else
			this.declarationBlock = declarationBlock;
	}

	public String getInitializationBlock() {
		return initializationBlock;
	}
	
	public void setInitializationBlock(String initializationBlock) {
		if (initializationBlock == null) {
			this.initializationBlock = "";
		} else
		this.initializationBlock = initializationBlock;
	}

	public String getEntityName() {
		return m_methodName;
	}

	public void setEntityName(String methodName) {
		if (methodName == null) {
			this.m_methodName = "";
		} else
			this.m_methodName = methodName;
	}

	public void setVersion( int v) {
		this.objectVersion = v;
	}
	public Vector getExceptions() {
		return exceptions;
	}
	public void setExceptions(Vector exc){
		this.exceptions = exc;
	}

	public String getDiagramName() {
		return m_diagramName;
	}

	public void setDiagramName(String diagramName) {
		if (diagramName == null) {
			this.m_diagramName = "";
		} else
		this.m_diagramName = diagramName;
	}

	public ModelProcess getImplementation() {
		return implementation;
	}

	public void setImplementation(ModelProcess process) {
		
		if (this.implementation != null)
			this.implementation.process = null;
		if (process != null) {
			process.setProcess( null);
			process.process = this;
		}
		this.implementation = process;
	}

	/**
	 * Checks to see if the specified id is unique in the graphics model
	 * @param id The id of a model element.
	 * @return Boolean indicating whether the id is unique.
	 */
	public boolean isIdUnique(int id)
	{
		ModelActivityElement element = getModelActivityElement(id);
		
		//No element with this id, so it is unique
		if (element == null)
			return true;

		else if (element.isMarkedAsDelete()) //element will be deleted, so consider it unique
			return true;

		return false;
	}
	
	public int getGraphicsIdFromUid( String uid ) {
		return ModelActivityElement.getGraphicsIdFromUid(uid);
	}
	
	public String getUidFromGraphicsId ( int graphicsId ) throws Exception {
		ModelElement e = getModelActivityElement(graphicsId);
		if ( e != null )
			return e.getUid();
		else 
			throw new Exception();
	}

	//-----------------------------------------------------------------------
	/**
	* Get a model element from the diagram.
	* @param id identifier of the element
	* @return element of interest, or null if no element with that id exists
	*/
	public ModelActivityElement getModelActivityElement(int id) {
		return (ModelActivityElement)modelActivityElements.get(new Integer(id));
	}

	//-----------------------------------------------------------------------
	/**
	* Get the hashtable containing the model elements, keyed by
	*  the graphics id, 
	* @return Hashtable containing model elements
	*/
	protected Hashtable getModelActivityElements() {
		return modelActivityElements;
	}

	//-----------------------------------------------------------------------
	/**
	 *  Get a node of interest from the diagram
	 *  @param id identifier of node of interest
	 *	@return node of interest, or null if no node of the specified id exists
	 */
	public ModelNode getNode(int id) {
		return (ModelNode)getModelActivityElement(id);
	}

	//-----------------------------------------------------------------------
	/**
	 *  Get a link of interest from the diagram
	 *  @param id identifier of the link of interest
	 *	@return link of interest, or null if no link of the specified id exists
	 */
	public ModelLink getLink(int id) {
		return (ModelLink)getModelActivityElement(id);
	}

	//-----------------------------------------------------------------------
	/** 
	 * Add a model node to the model.
	 * @param type The type of node to add to the model. Type is a
	 * number that identifies the class that implements the requested model
	 * node.
	 * @param id The id to be associated with the model node.
	 */
	public void addNode(int type, int id) throws Exception
	{
		addNode( type, id, null, -1 );
	}

	//-----------------------------------------------------------------------
	/** 
	 * Add a model node to the model.
	 * @param type The type of node to add to the model. Type is a 
	 * number that identifies the class that implements the requested model
	 * node.
	 * @param id The id to be associated with the model node.
	 * @param label The label to associate with the model element.
	 */
	public void addNode(int type, int id, String label) throws Exception
	{
		addNode( type, id, label, -1 );
	}
	
	//-----------------------------------------------------------------------
	/** 
	 * Add a model node to the model.
	 * @param type The type of node to add to the model. Type is a 
	 * number that identifies the class that implements the requested model
	 * node.
	 * @param id The id to be associated with the model node.
	 * @param label The label to associate with the model element.
	 * @param compositeNodeId The id of the composite node to which the 
	 * model node belongs.
	 */
	public void addNode(int type, int id, String label, int compositeNodeId)
											throws Exception
	{
		// Determine appropriate process in which to add the node
		ModelProcess process = null;
		ModelCompositeNode compositeNode;

		String modelElementIdString = new Integer(id).toString();
		if (!isIdUnique(id)) 
			throw new Exception((ModelContext.msgs.generateMsg(13009, 5, modelElementIdString)).getMsg());

		ModelNode newNode = null;
		ModelProcess child_ModelProcess = null;
		if ( compositeNodeId >= 0 ) {
			compositeNode = (ModelCompositeNode)this.getNode( compositeNodeId);
			if (compositeNode == null)
				throw new Exception();
			child_ModelProcess = compositeNode.getChild();
		}
		else
			child_ModelProcess = implementation;

		switch (type) {
		
			case INITIAL:
				newNode = new Initial(child_ModelProcess);

				//Each process has a pointer to its initial node, so set it
				child_ModelProcess.setInitialNode(newNode);
				break;
				
			case SUCCESSEND:
				newNode = new SuccessEnd( child_ModelProcess);
				break;

			case FAILUREEND:
				newNode = new FailureEnd( child_ModelProcess);
				break;

			case ACTION:
				newNode = new Action( child_ModelProcess );
				break;

			case SERVICE:
				newNode = new ModelSendCall( child_ModelProcess );
				break;

			case PROCESSCALL:
				newNode = new ProcessCall( child_ModelProcess );
				break;

			case FORK:
				newNode = new Fork( child_ModelProcess );
				break;

			case JOIN:
				newNode = new Join( child_ModelProcess );
				break;
		
			case NESTEDACTIVITY:
				ModelProcess newProcess = new ModelProcess( this );
				newNode = new Activity( child_ModelProcess, newProcess );
				break;
	
			case REPEATEDACTIVITY:
				ModelProcess repeatedProcess = new ModelProcess( this );
				newNode = new RepeatedActivity( child_ModelProcess, repeatedProcess);
				break;
	
			case SUBMAP:
				newNode = new SubMap( child_ModelProcess );
				break;
	
			case RECEIVE:
				newNode = new ModelReceiveCall( child_ModelProcess );
				break;

			case BREAKNODE:
				newNode = new BreakNode( child_ModelProcess );
				break;
		}

		if (newNode == null) {
			throw new Exception();
		}
	
		//We dont' care about the parent here, we are just adding the node
		//to the model.  If this node requires another node for its operation,
		//we must add the (unconnected) node to the model, then when we 
		//add that node we will be able to connect to this node, because this 
		//node will already be a part of the model
		
		//Set the id and label for the new node
		newNode.setGraphicsId(id);

		newNode.setLabel(label);
				
		//Add the node to the appropriate model 
		child_ModelProcess.addNode(newNode);

		modelActivityElements.put(new Integer(id), newNode);
		
	}
	
	/**  
	 * Add a node to this model.  Use this method when creating
	 * nodes without specifying ids for them
	 */
	public void addNode(ModelNode node)
	{
		ModelProcess process = node.getParent();
		process.addNode(node);
		int id = node.getId();
		modelActivityElements.put(new Integer(id), node);
	}
	
	//-----------------------------------------------------------------------
	/** 
	 * Add a link to the model.
	 * @param type The type of link to create, as a number that identifies
	 * the class of link.
	 * @param id The id to be associated with the link.
	 * @param compositeNodeId The id of the composite node to which this
	 * model link should be added.
	 * @param sourceId The id of the source node of the link.
	 * @param targetId The id of the target node of the link.
	 */
	public void addLink(int type, int id, int compositeNodeId, int sourceId,
																int targetId) 
																throws Exception
	{
		if (isIdUnique(id) == false)
			throw new Exception();

		ModelLink newLinkAoT = null;
		ModelNode sourceNA = getNode(sourceId);  // possibly null
		ModelNode targetNA = getNode(targetId);  // possibly null

		// Determine appropriate process to which to add the link
		ModelProcess processA = null;
		ModelCompositeNode modelCompositeNodeA;
		if( compositeNodeId >= 0 ) {

			modelCompositeNodeA = (ModelCompositeNode)getNode(compositeNodeId);
			if (modelCompositeNodeA == null) {
				throw new Exception();
			}
			else {
				processA = modelCompositeNodeA.getChild();
			}
		} 
		else {
			processA = implementation;
		}
		
		// A soft-deleted link with the same id is removed before re-adding
		ModelActivityElement existingLink = processA.getLink( id);
		if ( existingLink != null && existingLink.isMarkedAsDelete() ){
			removeLink ( id );
		} 

		switch (type) {
			case TRANSITION:
				newLinkAoT = new Transition( processA );
				break;
			case MESSAGE:
				newLinkAoT = new Message( processA );
				break;
		}
	
		if (newLinkAoT == null) {
			throw new Exception();
		}

		newLinkAoT.setGraphicsId(id);
		if ( sourceNA != null )
			sourceNA.addOutgoing(newLinkAoT);
		if ( targetNA != null )
			targetNA.addIncoming(newLinkAoT);
	
		// Add the link to the model.
   		processA.addEdge(newLinkAoT);
		modelActivityElements.put( new Integer(id), newLinkAoT);
	}
	
	public void addLink(ModelLink link,int sourceId,int targetId)
	{
		ModelNode sourceNA = getNode(sourceId);  // possibly null
		ModelNode targetNA = getNode(targetId);  // possibly null
		
		if (sourceNA != null && targetNA != null)
		{
			sourceNA.addOutgoing(link);
			targetNA.addIncoming(link);
			link.getParent().addEdge(link);
			int id = link.getId();
			modelActivityElements.put( new Integer(id), link);
		}
		
	}

	//-----------------------------------------------------------------------
	/**
	* The setOutgoingLink method is only used in de-serialization of model
	* elements.  De-serialization must create the model elements first, then
	* fill in their member variables with the correct object references, after
	* the elements already exist.  The method isn't used outside of 
	* de-serialization of objects.
	*/
	public void setOutgoingLink(int nodeId, int linkId) throws Exception
	{
		ModelNode node = getNode(nodeId);
		ModelLink transition = getLink(linkId);

		if (node == null) {
			throw new Exception();
		} 

		if (transition != null) {
			transition.source = node;
			Vector outgoing = node.outgoingSet;
			int numofOutgoings = outgoing.size();
			boolean isDup = false;
			for (int i = 0 ; i < numofOutgoings ; i ++) {
				if ( ((ModelLink)outgoing.elementAt(i)).getGraphicsId() == linkId )
					isDup = true;
			}
			if (!isDup)
				node.outgoingSet.addElement(transition);
		}
	}


	//-----------------------------------------------------------------------	
	/**
	* The setIncomingLink method is only used in de-serialization of model
	* elements.  De-serialization must create the model elements first, then
	* fill in their member variables with the correct object references, after
	* the elements already exist.  The method isn't used outside of 
	* de-serialization of objects.
	*/
	public void setIncomingLink(int nodeId, int linkId) throws Exception
	{
		ModelNode node = getNode(nodeId);
		ModelLink transition = getLink(linkId);

		if (node == null) {
			throw new Exception();
		} 

		if (transition != null) {
			transition.target = node;
			Vector incoming = node.incomingSet;
			int numofIncomings = incoming.size();
			boolean isDup = false;
			for (int i = 0 ; i < numofIncomings ; i ++) {
				if ( ((ModelLink)incoming.elementAt(i)).getGraphicsId() == linkId )
					isDup = true;
			}
			if (!isDup)
				node.incomingSet.addElement(transition);
		}
	}

	//-----------------------------------------------------------------------	
	/**
	* Remove a link from the model.
	* @param id The id of the link to remove.
	*/
	public void removeLink(int id) throws Exception
	{
		ModelLink linkA = getLink(id);
		
		if (linkA == null) {
			throw new Exception();
		}
		
		if (linkA.source != null)
			linkA.source.removeOutgoing(linkA);
		
		if (linkA.target != null)
			linkA.target.removeIncoming(linkA);
		
		ModelProcess process = linkA.getParent();
		if ( modelActivityElements.containsKey( new Integer(id) ) ){ 
			process.removeEdge( linkA );
			modelActivityElements.remove( new Integer(id) );
		}
	}

	//-----------------------------------------------------------------------
	/** 
	* Remove a node from the model.
	* @param id The id of the model element to remove.
	* @return void
	*/
	public void removeNode(int id) throws Exception
	{
		ModelNode node = getNode(id);
		
		if (node == null) {
			throw new Exception();
		}
		
		if (node.incomingSet.size() > 0) {
			//Incoming contains transition
			Vector tt = node.incomingSet;
			int numberOfLinks = tt.size();
			for (int i=0; i <numberOfLinks; i++) {
				ModelLink transition = (ModelLink)tt.elementAt(i);
				transition.target = null;
			}
		}
			
		if (node.outgoingSet.size() > 0) {
			//Outgoing contains transition
			Vector tt = node.outgoingSet;
			int numberOfLinks = tt.size();
			for (int i=0; i <numberOfLinks; i++) {
				ModelLink transition = (ModelLink)tt.elementAt(i);
				transition.source = null;
			}
		}
	
		ModelProcess process = node.getParent();
		if ( modelActivityElements.containsKey(new Integer(id)) ) {
			process.removeNode(node);
			modelActivityElements.remove(new Integer(id));
		}
	}

	//-----------------------------------------------------------------------	
	/**
	 *	Serialize this model by writing it to a byte array stream.
	 *	@return A byte array containing all the information contained in
	 * this model
	 * 	@exception IOException
	 */
	public byte[] serializeToByteArray ( ) throws Exception		
	{
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream); 

		writeObject(objectOutputStream);
		objectOutputStream.flush();

		byte[] byteArray = byteArrayOutputStream.toByteArray();

		objectOutputStream.close();
		byteArrayOutputStream.close();

		return byteArray;
	}

	public void deserializeFromByteArray( byte[] byteArray ) throws Exception {
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
		ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream); 
		readObject ( objectInputStream );
	
		objectInputStream.close();
		byteArrayInputStream.close();
	}

	//-----------------------------------------------------------------------
	/**
	 * Write model using Java's serialization API.
	 */
	protected void writeObject(java.io.ObjectOutputStream out) throws IOException
	{	
		// Write objectVersion
		out.writeInt(objectVersion);
	
		switch ( objectVersion) {

			case 1 :
			case 3 :
		
				out.writeObject(declarationBlock);
				out.writeObject(modelActivityElements);
				out.writeObject(implementation);
				break;
	
			default:
	
				ModelException me = new ModelException(ModelContext.msgs.generateMsg(13007, 6));
				throw new IOException( me.getMessage() );
				
		}
	}

	//-----------------------------------------------------------------------
	/**
	 *	De-serialize the model to restore the object graph.  Instantiates 
	 * objects based on values read from an input stream.
	 * 	@param in The input stream to read the serialized model from.
	 * 	@exception IOException 
	 * 	@exception ClassNotFoundException 
	 */	
	protected void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		// Read objectVersion
		objectVersion = in.readInt();
	
		switch ( objectVersion ) {
			case 1 :
			case 3 :
				declarationBlock = (String)in.readObject();
				modelActivityElements = (Hashtable)in.readObject();

				this.setImplementation( (ModelProcess)in.readObject() );

				// Always update to current version
				objectVersion = ModelElement.getCurrentVersion();
				break;

			default:

			ModelException me = 
				new ModelException(ModelContext.msgs.generateMsg(13007, 6));

			throw new IOException( me.getMessage() );
		}
	}
	
	public byte[] getClientData(int compositeNodeId) throws Exception {
		
		// Determine appropriate process to retrieve data from
		ModelCompositeNode modelCompositeNodeA;
		ModelProcess processA = null;
		
		if( compositeNodeId > 0 ) {
			modelCompositeNodeA = (ModelCompositeNode)getNode(compositeNodeId);
			if (modelCompositeNodeA == null) {
				throw new Exception();
			}
			else {
				processA = modelCompositeNodeA.getChild();
			}
		} 
		else {
			processA = getImplementation();
		}

		return processA.getClientData();
	}
	
	public void setClientData(int compositeNodeId, byte[] clientData) throws Exception {
		
		// Determine appropriate process within which to save the client data
		ModelCompositeNode modelCompositeNodeA;
		ModelProcess processA = null;
		
		if( compositeNodeId > 0 ) {
			modelCompositeNodeA = (ModelCompositeNode)getNode(compositeNodeId);
			if (modelCompositeNodeA == null) {
				throw new Exception();
			}
			else {
				processA = modelCompositeNodeA.getChild();
			}
		} 
		else {
			processA = getImplementation();
		}

		processA.setClientData(clientData);
	}

	public boolean clientDataExists(int compositeNodeId) throws Exception {
		return (this.getClientData(compositeNodeId) != null);
	}
	
	public void resetTraversalFlagsOnAllNodes() {
		Enumeration e = this.getModelActivityElements().elements();
		while (e.hasMoreElements()) {
			Object o = e.nextElement();
			if (o instanceof ModelNode)
			    ((ModelNode)o).setTraversedFlag(false);
		} 
	}	

	/**
	 * Mark all nodes and edges on the model within the specified 
	 * composite node as soft deleted.
	 */
	public void clear(int compositeNodeId) throws Exception {
	ModelCompositeNode modelCompositeNodeA;
	
	// Determine appropriate process in which to mark elements as removed
	ModelProcess processA = null;
	
	if( compositeNodeId >= 0 ) {
		modelCompositeNodeA = (ModelCompositeNode)getNode(compositeNodeId);
		if (modelCompositeNodeA == null) {
			throw new Exception();
		}
		else {
			processA = modelCompositeNodeA.getChild();
		}
	} 
	else {
		processA = implementation;
	}
			
	// Mark all nodes as removed
	Enumeration nodeSetEnum = processA.getNodeSet().elements();
	while ( nodeSetEnum.hasMoreElements() ) {
	
		((ModelNode)nodeSetEnum.nextElement()).markedAsDelete();
	}

	// Mark all edges as removed
	Enumeration edgeSetEnum = processA.getEdgeSet().elements();
	while ( edgeSetEnum.hasMoreElements() ) {
	
		((ModelLink)edgeSetEnum.nextElement()).markedAsDelete();
	}
}

	public ModelNode getSoftDeletedNode( int compositeNodeId, int id ) throws Exception {
		ModelCompositeNode modelCompositeNodeA;

		// Determine appropriate process from which to retrieve the element
		ModelProcess processA = null;
		
		if( compositeNodeId >= 0 ) {
			modelCompositeNodeA = (ModelCompositeNode)getNode(compositeNodeId);
			if (modelCompositeNodeA == null) {
				throw new Exception();
			}
			else {
				processA = modelCompositeNodeA.getChild();
			}
		} 
		else {
			processA = implementation;
		}		

		Enumeration nodeSetEnum = processA.getNodeSet().elements();
		while ( nodeSetEnum.hasMoreElements() ) {
			
			ModelNode node = (ModelNode)nodeSetEnum.nextElement();
			if (id == node.getId()) {
				return node;
			}
		}
		
		return null;
	}

	/**
	 * Remove all nodes and edges on the model within the specified 
	 * composite node that have been marked as soft deleted.
	 */	
	public void removeSoftDeleteElements( int compositeNodeId ) throws Exception {
		ModelCompositeNode modelCompositeNodeA;
		ModelActivityElement modelActivityElementA;
		
		// Determine appropriate process from which to remove elements
		ModelProcess processA = null;
		
		if( compositeNodeId >= 0 ) {
			modelCompositeNodeA = (ModelCompositeNode)getNode(compositeNodeId);
			if (modelCompositeNodeA == null) {
				throw new Exception();
			}
			else {
				processA = modelCompositeNodeA.getChild();
			}
		} 
		else {
			processA = implementation;
		}
			
		// Remove all nodes marked as deleted
		Enumeration nodeSetEnum = processA.getNodeSet().elements();
		while ( nodeSetEnum.hasMoreElements() ) {
			
			modelActivityElementA = (ModelNode)nodeSetEnum.nextElement(); 
			if( modelActivityElementA.isMarkedAsDelete() )
				removeNode( modelActivityElementA.getId() );
		}

		// Remove all edges marked as deleted
		Enumeration edgeSetEnum = processA.getEdgeSet().elements();
		while ( edgeSetEnum.hasMoreElements() ) {

			modelActivityElementA = (ModelLink)edgeSetEnum.nextElement(); 			
			if( modelActivityElementA.isMarkedAsDelete() )
				removeLink(modelActivityElementA.getId());
		}
	}
}
