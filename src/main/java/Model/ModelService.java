package Model;

import java.util.Vector;

/**
 * Model object for a service action, represented visually as a ServiceCall.
 */
public class ModelService extends ProcessStep {
    private final static String copyright =
            "(C) Copyright Acme Ltd 1997, 2003.";

    /** The constant <tt>EMPTY_STRING</tt>. */
    public final static String EMPTY_STRING = "";
    
    /**
     * Every setter maps null to EMPTY_STRING, so these fields hold null only if a stream supplied
     * one.
     */
    private String regBusObjName = "";      // Registered Business Object Name
    private String regBusObjVerb = "";      //  Custom Business Object Verb
    private String compBusObjName = "";     // Component Business Object Name
    private String compBusObjVerb = "";     //  Custom Business Object Verb

    private String regBusObjRefName = "";   // Registered Business Object Reference Name
    private String compBusObjRefName = "";  // Component Business Object Reference Name
    private String roleName = "";             // Registered Business Object Role Name
    private String verb = "";               // Regisetered Business Object Verb

    /**
     * Unlike the string fields, args is stored exactly as given. It may be null, and getArgs hands
     * back the same Vector.
     */
    private Vector args;    // Object argument list: name/value pairs
    /**
     * messageOfSource, timeout and coRelSet are not written by writeObject.
     */
    public Message messageOfSource;
    public ModelTimeout timeout = null;
    private CorrelationSet coRelSet = null;	

    static final long serialVersionUID = 1234554321L;
    /**
     * Written ahead of the fields; readObject accepts only versions 1 and 3.
     */
    private int objectVersion = getCurrentVersion();
/**
 * Create an empty set of correlation properties and set the properties of this message to the newly created property set.
 * @return the newly created property set
 */
public CorrelationSet createEmptySet() {
    // Any existing set is replaced and no longer referenced by this service.
    coRelSet = new CorrelationSet();
    return coRelSet;
}
/**
 * Create a new empty ModelService.  The caller needs to set the properties.
 *
 * @param parent the process where the new service is to be added
 */
public ModelService(ModelProcess parent) {
    super(parent);
    coRelSet = null;
}
/**
 * Get the set of correlation properties for the service.
 * @return the correlation property set for the service
 */
public CorrelationSet getCorrelationSet() {
    return coRelSet;
}
/**
 * Sets the set of correlation properties for the service.
 * @param set the correlation property set for the service
 */
public void setCorrelationSet(CorrelationSet set) {
    // Null is accepted and gives the same state as a newly constructed service.
    coRelSet = set;
}
/**
 * Return the registered business name.
 *
 * @return the name of the business object from the class catalog
*/
public String getRegBusObjName() {
    // Name of registered business object
    return regBusObjName;
}
/**
 * Assign the registered business name.
 *
 * @param betName the name of the business object from the class catalog
*/
public void setRegBusObjName(String betName) {
    // Name of registered business object
    if (betName == null)
        regBusObjName = EMPTY_STRING;
    else
        regBusObjName = betName;
}
/**
 * Return the name of the business object.
 *
 * @return the business object name
*/
public String getCompBusObjName() {
    // Name of business object
    return compBusObjName;
}
/**
 * Set the name of the business object.
 *
 * @param betName the name of the business object
*/
public void setCompBusObjName(String betName) {
    // Name of business object
    if (betName == null)
        compBusObjName = EMPTY_STRING;
    else
        compBusObjName = betName;
}
/**
 * Return the name of the business object reference.
 *
 * @return the value of the business object reference
*/
public String getRegBusObjRefName() {
    // Name of business object reference
    return regBusObjRefName;
}
/**
 * Sets the name of the business object reference.
 *
 * @param name the name of the business object reference
*/
public void setRegBusObjRefName(String name) {
    // name of business object reference
    if (name == null)
        regBusObjRefName = EMPTY_STRING;
    else
        regBusObjRefName = name;
}
/**
 * Return the name of the component business object reference.
 *
 * @return the component business object reference name
*/
public String getCompBusObjRefName() {
    return compBusObjRefName;
}
/**
 * Sets the name of the component business object reference.
 *
 * @param name the component business object reference name
*/
public void setCompBusObjRefName(String name) {
    if (name == null)
        compBusObjRefName = EMPTY_STRING;
    else
        compBusObjRefName = name;
}   

/**
 * Return the name of the custom business verb.  The verb may be 
 * performed against a business object.  This is for registered business objects. 
 *
 * @return the verb name
 */
public String getRegBusObjVerb() {
    // Name of business object verb
    return regBusObjVerb;
}
/** 
 * Set the name of the custom business verb.
 * This is for registered business objects.
 *
 * @param name the custom business verb name
 */
public void setRegBusObjVerb(String name) {
    // Name of business object verb
    if (name == null)
        regBusObjVerb = EMPTY_STRING;
    else
        regBusObjVerb = name;
}
/**
 * Return the name of the custom business object reference verb.
 * This is for components.
 * 
 * @return the business object reference verb.
 */
public String getCompBusObjVerb() {
    // Name of business object verb
    return compBusObjVerb;
}
/** Set the name of the custom business object reference verb.
 * 
 * @param name the business object reference verb name
 */
public void setCompBusObjVerb(String name) {
    // Name of business object verb
    if (name == null)
        compBusObjVerb = EMPTY_STRING;
    else
        compBusObjVerb = name;
}
/**
 * Return the name that represents the role played by a given
 * business object.
 *
 * @return the name of the optional role played by a given business object
 *		for example: Customer, Shipper, etc.
 */
public String getRoleName() {
    return roleName;
}
/**
 * Sets the role name for the business object.
 * 
 * @param name the role name
 */
public void setRoleName(String name) {
    if (name == null)
        roleName = EMPTY_STRING;
    else
        roleName = name;    
}
/**
 * Return the name of the business verb.
 * 
 * @return the business verb
 */
public String getVerb() {
    return verb;
}
/**
 * Sets the name of the verb.
 * 
 * @param name the verb name
 */
public void setVerb(String name) {
    if (name == null)
        verb = EMPTY_STRING;
    else
        verb = name;    
}
/**
 * Return the arguments for custom business object/request pairs.
 * 
 * @return the vector of arguments
 */
public Vector getArgs() {
    return args;
}
/**
 * Assign the arguments for custom business object name/value pairs.
 * 
 * @param list vector of arguments
 */
public void setArgs(Vector list) {
    // Stores the caller's reference, not a copy, so later edits to the list show through getArgs.
    args = list;
}
/**
 * Set the timeout for this message to the specified timeout.  The timeout can be set to
 * null, which indicates no timeout is specified.
 * 
 * @param timeout the timeout to associate
 */
public void setTimeout(ModelTimeout timeout) {
    this.timeout = timeout;
}
/**
 * Return the timeout associated with this send message node.
 * @return the associated timeout, or null if there is no timeout
 */
public ModelTimeout getTimeout() {
    return timeout;
}

/**
 * Return the message that is associated with this message.
 * @return the associated message
 */
public Message getMessageOfSource() {
    return messageOfSource;
}

/**
 * Assigns a graphical id to this node.
 * 
 * @param graphicsId an id for the graphical editor to use in indetifying the node
 */    
public void setGraphicsId(int graphicsId) {
    this.graphicsId = graphicsId;
    // For example, id 7 gives uid "ServiceCall_7", and id -3 gives "ServiceCall_-3".
    uid = "ServiceCall" + "_" + (new Integer(this.graphicsId)).toString();
}

    /**
     * Writes the object version followed by this service's fields.
     * @param s java.io.ObjectOutputStream
     * @exception java.io.IOException if the object version is unknown or writing fails
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        // The nine values after the version must stay in this order to match readObject. Swapping
        // two strings reads back wrong values with no error, because every one is cast to String.
        // Moving args among them fails with a ClassCastException.
        s.writeInt(objectVersion);

        switch(objectVersion) {
            case 1:
            case 3:
                s.writeObject(regBusObjName);
                s.writeObject(regBusObjVerb);
                s.writeObject(compBusObjName);
                s.writeObject(compBusObjVerb);
                s.writeObject(regBusObjRefName);
                s.writeObject(compBusObjRefName);
                s.writeObject(roleName);
                s.writeObject(verb);
                s.writeObject(args);
                break;
            default:
                throw new java.io.IOException("Unknown version in serializing object.");
        }
    } // writeObject

    /**
     * Reads the fields written by writeObject for the stored object version.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException {
        objectVersion = s.readInt();

        // Any version other than 1 or 3, including a newer one, fails with an IOException rather than
        // being read partly.
        switch(objectVersion) {
            case 1:
            case 3:
                regBusObjName = (String)s.readObject();
                regBusObjVerb = (String)s.readObject();
                compBusObjName = (String)s.readObject();
                compBusObjVerb = (String)s.readObject();
                regBusObjRefName = (String)s.readObject();
                compBusObjRefName = (String)s.readObject();
                roleName = (String)s.readObject();
                verb = (String)s.readObject();
                args = (Vector)s.readObject();

                // We should be at the most update version, so use the current version.
                objectVersion = getCurrentVersion();
                break;
            default:
                throw new java.io.IOException("Unknown version in de-serializing object.  Object's version is too advance.");
        }
    } // readObject
}
