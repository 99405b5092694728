package Model;

public class RepeatedActivity extends ModelCompositeNode
{
	private final static String copyright =
		"(C) Copyright Acme Ltd 1997, 2003.";

    /**
     * These are the values kept in iteratorType. setIteratorType(int) does not check that its
     * argument is one of them.
     */
    public static final int IteratorAttributeType = 0;
    public static final int IteratorObjectType = 1;
    public static final int IteratorLoopType = 2;

	private IteratorVariableDeclaration iterationVariable = null;
	private String iteratorVariable = EMPTY_STRING;
	private String businessObj = EMPTY_STRING;
	private int iteratorType = IteratorAttributeType;

    /**
     * This is a compile-time constant, so the field initializers above can use it even though it
     * is declared later.
     */
    public static final String EMPTY_STRING = "";

    static final long serialVersionUID = 1234554321L;
    private int objectVersion = getCurrentVersion();
    /**
     * The defaults describe a loop starting at "0" with step "1". writeObject writes start,
     * condition and increment after iteratorType.
     */
    private String start = "0";
    private String condition = EMPTY_STRING;
    private String increment = "1";

public String getIteratorVariable() {
    return iteratorVariable;
}
public void setIteratorVariable(String variableName) {
    if (variableName == null)
        iteratorVariable = EMPTY_STRING;
    else
        iteratorVariable = variableName;
}
public String getIteratorBusinessObj() {
    return businessObj;
}
public void setIteratorBusinessObj(String businessName) {
    if (businessName == null)
        businessObj = EMPTY_STRING;
    else
        businessObj = businessName;
}
public int getIteratorType() {
    return iteratorType;
}
public void setIteratorType(int type) {
    iteratorType = type;
}

/**
 * The match is case-sensitive. Null or an unrecognised name leaves the current type unchanged; for
 * example, "loop" keeps the previous value.
 */
public void setIteratorType(String type) {
   if (type == null)
       return;
   if (type.equals("Attribute"))
       iteratorType = IteratorAttributeType ;
   else if (type.equals("BusObj"))
       iteratorType = IteratorObjectType;
   else if (type.equals("Loop"))
       iteratorType = IteratorLoopType;
}

public RepeatedActivity(ModelProcess parentProcess)
{
	super(parentProcess);
}
public RepeatedActivity(ModelProcess parentProcess, ModelProcess extendedProcess)
{
	super(parentProcess, extendedProcess);
}
public RepeatedActivity(ModelProcess parent, IteratorVariableDeclaration newIterationVariable)
{
	super(parent);
	iterationVariable = newIterationVariable;
}
public IteratorVariableDeclaration getIterationVariable() {
	return iterationVariable;
}
public void setIterationVariable(IteratorVariableDeclaration newIterationVariable) {
	iterationVariable = newIterationVariable;
}    
    
public void setGraphicsId(int graphicsId) {
    this.graphicsId = graphicsId;
    // For example, id 12 gives uid "Iterator_12".
    uid = "Iterator" + "_" + (new Integer(this.graphicsId)).toString();
}

public void setIteratorCondition(String value) {
    if (value == null) { this.condition = EMPTY_STRING;}
    else {      
        this.condition = value; 
    }
}

public void setIteratorStart(String value) {
    // null strings are legitemate in this field
    this.start = value;
}

public void setIteratorIncrement(String value) {
    if (value == null) { this.increment = ""; }
    else { this.increment = value; }
}

public String getIteratorCondition()            { return condition; }
/**
 * Unlike the other two getters, this one can return null, because setIteratorStart stores null as
 * given.
 */
public String getIteratorStart()                { return start; }
public String getIteratorIncrement()            { return increment; }

/**
 * Writes the object version followed by the iterator fields.
 * @param s java.io.ObjectOutputStream
 * @exception java.io.IOException if the object version is unknown or writing fails
 */
private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
    s.writeInt(objectVersion);

    switch(objectVersion) {
        case 1:
        case 3:
            s.writeObject(iterationVariable);
            s.writeObject(iteratorVariable);
            s.writeObject(businessObj);
            // iteratorType is written as a raw int after the three objects, and readObject must
            // read it in the same position.
            s.writeInt(iteratorType);
            s.writeObject(start);
            s.writeObject(condition);
            s.writeObject(increment);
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

    // Only versions 1 and 3 are understood; any other version is rejected with an IOException.
    switch(objectVersion) {
        case 1:
        case 3:
            iterationVariable = (IteratorVariableDeclaration)s.readObject();
            iteratorVariable = (String)s.readObject();
            businessObj = (String)s.readObject();
            iteratorType = s.readInt();
            // An object written before the loop fields were saved ends here; they stay unset.
            try {
                start = (String)s.readObject();
                condition = (String)s.readObject();
                increment = (String)s.readObject();
            } catch (java.io.OptionalDataException e) {
                if (!e.eof)
                    throw e;
            }

            // We should be at the most update version, so use the current version.
            objectVersion = getCurrentVersion();
            break;
        default:
            throw new java.io.IOException("Unknown version in de-serializing object.  Object's version is too advance.");
    }
} // readObject
}
