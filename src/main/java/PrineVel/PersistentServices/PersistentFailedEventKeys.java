/*
 * Keeps, per failed event, the application-specific key name/value pairs in the CxFailedEventKeys
 * table, with one row for each key of a connector name and queue index. createSchema builds the
 * table and unique index in a dialect chosen by the configured DBMS code and records the table
 * version. If the old-table check ran first and found CxReposFailedEventKeys, createSchema also
 * copies that table's rows into the new table and drops the old one. upgrade moves older schemas
 * to the current version. write, delete, retrieve and getNumKeys run the SQL that initAccessors
 * stores in the inherited accessor fields.
 */
package PrineVel.PersistentServices;

import PrineVel.CxAttrNameValueString;
import PrineVel.CxContext;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.EngineInterface;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentFailedEventKeysException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.WIPServices.WIPKey;

import Server.RepositoryServices.ReposVersion;
import Server.SubmissionServices.SubmissionManager;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * Name:            Class PersistentFailedEventKeys
 * 
 * <p>Description:     
 *  This is a persistent record of application specific keys for failed
 * event records.
 * 
 * @see PrineVel.PersistentServices.PersistentEntity
 * 
 */


public class PersistentFailedEventKeys extends TemporaryPersistentEntity
{ 
	
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
	


/**
 * Name of connector raising the event.
 */
	private final String connectorName = null;
	/**
	 * Text put before ":" as the first parameter of every error message; only the String
	 * constructor sets it.
	 */
	private String msgPrefix;


/**
 *  The queue index number of the entry.
 */
	private final int queueIndex = 0;


    /**
     * Set by checkIfOldTableExistsForUpgrade and read by createSchema to decide whether to migrate
     * the old table's rows.
     */
    private boolean oldTableExists = false;

/**
 * Names of the old and the current failed event keys tables.
 */

	private final static String OLD_FAILED_EVENT_KEYS_TABLE_NAME = "CxReposFailedEventKeys";
	public  final static String FAILED_EVENT_KEYS_TABLE_NAME = "CxFailedEventKeys";

/**
 * The current version of the table
 */
	private final static String FAILED_EVENT_KEYS_TABLE_VERSION_NUMBER = "4.2.0";
	private final static String REPOS_DBMS_LONG_NAME_ATTRIBUTE_SQL_SERVER = "nvarchar(255)";
/**
 * Default constructor for class PersistentFailedEventKeys
 */
	public PersistentFailedEventKeys()
	{
	
		// Passing true sets only the accessor names; the SQL strings stay unset until
		// initAccessors() or initAccessors(false) runs.
		initAccessors(true);

	}

	public PersistentFailedEventKeys(boolean checkOldTable)
	    throws PersistentFailedEventKeysException {
	
		initAccessors(true);
	    // The probe must run here, before createSchema, because createSchema only reads the flag
	    // it sets.
	    if(checkOldTable)
		checkIfOldTableExistsForUpgrade();
	}

	public PersistentFailedEventKeys(String prefix) throws PersistentFailedEventKeysException
	{
		msgPrefix = prefix;
		initAccessors(true);
	}


	/**
	 * Initialize the standard DB accessors for the implementation of this class.
	 */
    public void initAccessors() {
		initAccessors(false);

    }

    /**
     * Fills the shared accessor names and, unless initNamesOnly is true, the SQL for each one. The
     * names are the same ones initAccessorsForOldTable uses, so whichever method ran last decides
     * which table the accessors reach.
     */
    public void initAccessors(boolean initNamesOnly) {

        myTableName = FAILED_EVENT_KEYS_TABLE_NAME;

	WRITE = "FEKWrite";
	UPDATE = "FEKUpdate";
	RETRIEVE = "FEKRetrieve";
	DELETE = "FEKDelete";

	PREDICATE_RETRIEVE = "FEKPredRetrieve";
	
	// With initNamesOnly the method returns here, so myTableName and the names are set but no SQL
	// string is assigned.
	if(initNamesOnly) return;

    	RETRIEVE_ACCESSOR = "select * from " + myTableName;

    	// Selects only keyName and keyValue, in that order; mapToCxAttrNameValueString reads the
    	// row by those two positions.
    	RETRIEVE_ACCESSOR_WITH_PREDICATE =
		"select " + "keyName, keyValue" +
		" from " + myTableName +
		" where connectorName = ? and queueIndex = ?";

    	DELETE_ACCESSOR =
		"delete from " + myTableName +
		" where connectorName = ? and queueIndex = ?";
    	
    	UPDATE_ACCESSOR = "select * from " + myTableName;

    	// The four placeholders take connectorName, queueIndex, keyName and keyValue, the column
    	// order createSchema uses for the table.
    	WRITE_ACCESSOR =
		"insert into " + myTableName + " values (?, ?, ?, ?)";
	
    	
    }

	/**
	 * Points the same accessor names at CxReposFailedEventKeys so that createSchema can read the
	 * old rows with the usual retrieve path.
	 */
	public void initAccessorsForOldTable() {

		myTableName = OLD_FAILED_EVENT_KEYS_TABLE_NAME;

		WRITE = "FEKWrite";
		UPDATE = "FEKUpdate";
		RETRIEVE = "FEKRetrieve";
		DELETE = "FEKDelete";

		PREDICATE_RETRIEVE = "FEKPredRetrieve";

		RETRIEVE_ACCESSOR = "select * from " + OLD_FAILED_EVENT_KEYS_TABLE_NAME;
		
		RETRIEVE_ACCESSOR_WITH_PREDICATE =
			"select " + "keyName, keyValue" +
			" from " + OLD_FAILED_EVENT_KEYS_TABLE_NAME +
			" where connectorName = ? and queueIndex = ?";

		DELETE_ACCESSOR =
			"delete from " + OLD_FAILED_EVENT_KEYS_TABLE_NAME +
			" where connectorName = ? and queueIndex = ?";


		UPDATE_ACCESSOR = "select * from " + OLD_FAILED_EVENT_KEYS_TABLE_NAME ;

		WRITE_ACCESSOR =
			"insert into " + OLD_FAILED_EVENT_KEYS_TABLE_NAME + " values (?, ?, ?, ?)";

	}

	private void checkIfOldTableExistsForUpgrade()
	    throws PersistentFailedEventKeysException {
	    PersistentSession releasePS = null;

	    try {
		releasePS = EngineGlobals.getPersistentSession(2);

		// The flag mirrors the result of this one existence check, so a later call replaces the
		// earlier answer.
		if(releasePS.existsTable(null, OLD_FAILED_EVENT_KEYS_TABLE_NAME))
		    oldTableExists = true;
		else
		    oldTableExists = false;
	    }
	    catch(InterchangeExceptions intexception) {
		    // releasePS stays null if getting the session itself failed, so it is released only
		    // when one was obtained.
		    if(releasePS != null)
			    releasePS.release();
		    CxVector parms = new CxVector(2);
		    parms.addElement(myTableName);
		    parms.addElement(intexception.getMessage());
		    throw new PersistentFailedEventKeysException(msg.generateMsg(2164, 8, parms));
	    }
	    // Reached only on success, because the catch branch releases the session and throws.
	    releasePS.release();
	}
		
	public void createSchema(PersistentSession ps)
	throws PersistentFailedEventKeysException
	{

		PersistentSession releasePS =  null;

		CxContext.log.logMsg(
				CxContext.msgs.generateMsg(
					5029, 
					2,
					"event management", 
					FAILED_EVENT_KEYS_TABLE_NAME
                		)
            	);
		
		
		try
		{
			// Every branch creates the same four columns with a unique index on (connectorName,
			// queueIndex, keyName), so each key name is stored once per event. Codes 1 and 2 use
			// nvarchar for keyName and keyValue and a clustered index; codes 3, 4 and 5 use
			// varchar with their own index syntax.
			if(getConfiguredDbms() == 1
                        ||getConfiguredDbms() == 2)
            {

                ps.executeImmediate    ("create table CxFailedEventKeys "+
                                        "(connectorName varchar(255), "+
                                        "queueIndex int, "+
                                        "keyName nvarchar(255), "+
                                        "keyValue nvarchar(255))");


                    ps.executeImmediate ("create unique clustered index FailedEventKeyIndex " +
                                             "on CxFailedEventKeys(ConnectorName, " +
                                             "QueueIndex, KeyName)");
			}
			else if(getConfiguredDbms() == 3)
			{

				ps.executeImmediate    ("create table CxFailedEventKeys "+
                                        "(connectorName varchar(255), "+
                                        "queueIndex int, "+
                                        "keyName varchar(255), "+
                                        "keyValue varchar(255))");

				ps.executeImmediate    ("create unique index FailedEventKeyIndex " +
                                         "on CxFailedEventKeys(connectorName, " +
                                         "queueIndex, keyName)");
			}
			else if(getConfiguredDbms() == 5)
			{

				ps.executeImmediate    ("create table CxFailedEventKeys "+
                                        "(connectorName varchar(255), "+
                                        "queueIndex int, "+
                                        "keyName varchar(255), "+
                                        "keyValue varchar(255))");

				ps.executeImmediate    ("create unique index FailedEventKeyIdx " +
                                         "on CxFailedEventKeys(connectorName, " +
                                         "queueIndex, keyName) cluster "+
                                            "allow reverse scans");
			}
			else if(getConfiguredDbms() == 4)
			{

				ps.executeImmediate    ("create table CxFailedEventKeys "+
                                        "(connectorName varchar(255), "+
                                        "queueIndex int, "+
                                        "keyName varchar(255), "+
                                        "keyValue varchar(255))");

				ps.executeImmediate    ("create unique cluster index FailedEventKeyIndex " +
                                         "on CxFailedEventKeys(connectorName,"+
                                         " queueIndex, keyName)");
			}
			else
			{
				// Thrown before insertVersion, so an unrecognised DBMS code leaves no version row
				// behind.
				throw new PersistentFailedEventKeysException(msg.generateMsg(2139, 6));
			}

			insertVersion(FAILED_EVENT_KEYS_TABLE_NAME, new CxVersion(FAILED_EVENT_KEYS_TABLE_VERSION_NUMBER));

			// Copy the rows of the old table into the new one, then drop the old table
			if (oldTableExists) {
			    releasePS = EngineGlobals.getPersistentSession(2);
				PersistentSession migThruPS = null;
				CxVector oldEntries = new CxVector();
				initAccessorsForOldTable();

				// If the release session's pool authenticates against ps's pool, the old table is
				// read through ps itself; otherwise it is read through the release session.
				if(releasePS.getSessionPool().authenticate(ps.getSessionPool()))
				    migThruPS = ps;
				else
				    migThruPS = releasePS;

				// Registers the old-table SQL prepared just above on the session that will read
				// it.
				registerAccessors(migThruPS,true);
				retrieve(migThruPS, oldEntries);

				// Both tables share the same accessor names. When ps has just been registered with
				// the old-table SQL, reinitialising and re-registering it makes the writes below
				// insert into CxFailedEventKeys.
				if(ps == migThruPS) {
				    initAccessors(false);
				    registerAccessors(ps, true);
				}
				Enumeration elements = oldEntries.elements();
				CxVector oldElEntry;
				while (elements.hasMoreElements()) {
				    oldElEntry = (CxVector)elements.nextElement();
				    // A row whose last column (keyValue) is null gets a typed SQL null object in
				    // that slot before the row is passed to write.
				    if(oldElEntry.lastElement() == null)
					oldElEntry.setElementAt(new CxSqlNull(5), 3);
				    write(ps, (CxVector)oldElEntry);
				}
				// The drop and the version removal run only after every old row has been written,
				// so a failed write throws before the old table is lost.
				migThruPS.executeImmediate ("drop table " + OLD_FAILED_EVENT_KEYS_TABLE_NAME);

				deleteVersion(OLD_FAILED_EVENT_KEYS_TABLE_NAME);
				oldEntries = null;
				releasePS.release();
			}
		}
		catch (InterchangeExceptions intexception){
			// Releases the session only when the migration branch had obtained one.
			if(releasePS != null)
			    releasePS.release();
			CxVector parms = new CxVector(2);
			parms.addElement(myTableName);
			parms.addElement(intexception.getMessage());
			throw new PersistentFailedEventKeysException(msg.generateMsg(2164, 8, parms));
		}
	}

	/**
	 * Returns true only when it changed the schema. A null stored version skips every step and
	 * returns false. Example: 4.1.0 on DBMS code 1 runs both blocks and returns true; 4.1.5 on
	 * DBMS code 3 runs neither alter, but the version row is still set to 4.2.0 and false is
	 * returned.
	 */
	public boolean upgrade(PersistentSession ps, CxVector parms) throws PersistentFailedEventKeysException {
		boolean fixed=false;
		ReposVersion reposVersion = new ReposVersion(FAILED_EVENT_KEYS_TABLE_NAME, FAILED_EVENT_KEYS_TABLE_VERSION_NUMBER);
		try {
			CxVersion curVersion= getVersion(FAILED_EVENT_KEYS_TABLE_NAME);

			if (curVersion != null && curVersion.compareTo(new CxVersion(4,1,1)) <0 && 
						getConfiguredDbms() == 1) {
				// Every drop and create is guarded by an index-existence check, so running this
				// again on a partly upgraded table does not fail on missing or duplicate indexes.
				if (ps.existsIndex(null, "CxFailedEventKeys", "FailedEventKeyIndex11")) 
					ps.executeImmediate("drop index CxFailedEventKeys.FailedEventKeyIndex11");
				if (ps.existsIndex(null, "CxFailedEventKeys", "FailedEventKeyIndex12")) 
					ps.executeImmediate("drop index CxFailedEventKeys.FailedEventKeyIndex12");
				ps.executeImmediate ("alter table CxFailedEventKeys "+
                                        "alter column ConnectorName varchar(255)");
				if (!ps.existsIndex(null, "CxFailedEventKeys", "FailedEventKeyIndex")) 
						ps.executeImmediate ("create unique clustered index FailedEventKeyIndex " +
                                         "on CxFailedEventKeys(ConnectorName, " +
                                         "QueueIndex, KeyName)");
				fixed=true;
			}
			// The version row is updated for every DBMS. The column changes apply only to codes 1
			// and 2, the only ones whose createSchema uses nvarchar columns.
			if (curVersion != null && curVersion.compareTo(new CxVersion(FAILED_EVENT_KEYS_TABLE_VERSION_NUMBER)) < 0) {
				if(getConfiguredDbms() == 1 ||
			    	getConfiguredDbms() == 2) {		
					alterSQLTableSchema(ps);
					fixed=true;
				}
				reposVersion.setEntityVersion(new CxVersion(FAILED_EVENT_KEYS_TABLE_VERSION_NUMBER));						
				reposVersion.update(ps);
			}				   						
		}
		catch (InterchangeExceptions ie) {
			throw new PersistentFailedEventKeysException(ie.getExceptionObject());
		}
		return fixed;
    	} 
    
    /**
     * KeyValue is not in the index and is altered first. The index includes KeyName, so the index
     * is dropped, KeyName is altered, and the index is then recreated. Any exception, not only a
     * database one, is wrapped in a single error message.
     */
    private void alterSQLTableSchema(PersistentSession ps) throws PersistentFailedEventKeysException {
		try {
			ps.executeImmediate ("alter table CxFailedEventKeys "+
								"alter column KeyValue nvarchar(255)");
			if (ps.existsIndex(null, "CxFailedEventKeys", "FailedEventKeyIndex"))	
				ps.executeImmediate ("Drop Index CxFailedEventKeys.FailedEventKeyIndex");
			ps.executeImmediate ("alter table CxFailedEventKeys "+
								"alter column KeyName nvarchar(255)");
			ps.executeImmediate ("create unique clustered index FailedEventKeyIndex " +
								 "on CxFailedEventKeys(ConnectorName, " +
								 "QueueIndex, KeyName)"); 
		}
		catch (Exception sqle){
				throw new PersistentFailedEventKeysException(msg.generateMsg(2260, 8, FAILED_EVENT_KEYS_TABLE_NAME, sqle.toString()));
			}

	}

	/**
	 * Write key-values pairs to SC DB table.
	 */
	private void write(PersistentSession ps, CxVector params)
	throws PersistentFailedEventKeysException
	{
		try
		{
			ps.doService(WRITE, (CxVector)params);
		}

		catch(PersistentSessionException e)
		{
			CxVector v = new CxVector(4);
			CxStringBuffer paramsString = new CxStringBuffer();
			v.add("");
			//insertion
			v.add("row");
			//row level

	    		Iterator iterator = params.iterator();
	    		while (iterator.hasNext())
	    		{
				// The failing values are joined with ':' for the message; for example ["A", 3,
				// "k", "v"] becomes "A:3:k:v".
				paramsString.append(iterator.next());
				if (iterator.hasNext())
				{
		    			paramsString.append(':');
				}
	    		}

			v.add(paramsString.toString());
	    		//key
			v.add(e.getMessage());
	    		//Exception message

		    	throw new PersistentFailedEventKeysException(msg.generateMsg(2118, 6, v));
		}

	}

	/**
	 * The write method
	 * @see PrineVel.WIPServices.WIPKey
	 */
	public void write(PersistentSession ps, WIPKey wipKey)
	throws PersistentFailedEventKeysException
	{
		String connector    = wipKey.getConnectorName();
		int    queueIndex = wipKey.getIndex();

		//Ignore delete result here
		try{delete(ps, wipKey);}
		catch (PersistentFailedEventKeysException pfeke){;}

		CxVector attrValList = null;
		EngineInterface engineInterface = EngineGlobals.getEngine();
		SubmissionManager submissionManager = null;

		try
		{
			submissionManager =
				(SubmissionManager)engineInterface.getSubmissionManager();
			attrValList = submissionManager.getAppSpecificKeysForEvent(wipKey);
		}
		catch(InterchangeExceptions intexception){
			CxVector parms = new CxVector(4);
			parms.addElement(new StringBuffer().append(msgPrefix).append(":").toString());
			parms.addElement(new StringBuffer().append("queueIndex : ").append(Integer.toString(queueIndex)).toString());
			parms.addElement(new StringBuffer().append("connectorName: ").append(connector).toString());
			parms.addElement(intexception.getMessage());
			throw new PersistentFailedEventKeysException(msg.generateMsg(2118, 6, parms));
		}

		int i=0;
		// The loop writes one row per entry. If a write fails at position i, the message uses i to
		// name the key and value that failed.
		int size=attrValList.size();

		try
		{
			for(;i<size;i++)
			{
				CxVector paramsKey = new CxVector();
				paramsKey.addElement(connector);
				paramsKey.addElement(new Integer(queueIndex));
				paramsKey.addElement(((CxAttrNameValueString)attrValList.elementAt(i)).keyName);
				paramsKey.addElement(((CxAttrNameValueString)attrValList.elementAt(i)).keyValue);
	   			ps.doService(WRITE, (CxVector)paramsKey);
			}
		}

		catch(PersistentSessionException e)
		{
			CxVector parms = new CxVector(4);
			parms.addElement(new StringBuffer().append(msgPrefix).append(":").toString());
			parms.addElement(new StringBuffer().append("KeyName : ").append(((CxAttrNameValueString)attrValList.elementAt(i)).keyName).append(", KeyValue : ").append(((CxAttrNameValueString)attrValList.elementAt(i)).keyValue).toString());
			parms.addElement(new StringBuffer().append("queueIndex : ").append(Integer.toString(queueIndex)).append(", connectorName: ").append(connector).toString());
			// The unique index on (connectorName, queueIndex, keyName) rejects a second insert of
			// the same key. The message appends a note covering the case where several instances
			// triggered by the same incoming event write the same rows.
			parms.addElement(new StringBuffer().append(e.getMessage()).append(" (Ignore this exception in the case of multiple instances of the same collaboration triggerred by the same incoming event)").toString());
			throw new PersistentFailedEventKeysException(msg.generateMsg(2118, 6, parms));
		}

	}

	/**
	* Delete all the records in the table
	*
	*/
	public final void deleteAll(PersistentSession ps)
		throws PersistentFailedEventKeysException
	{
		try {
			// The table name is written out here, so this statement does not follow myTableName or
			// the old-table accessors.
			ps.executeImmediate ("delete from CxFailedEventKeys");
		}
		catch(InterchangeExceptions intexception){
			    throw new PersistentFailedEventKeysException(msg.generateMsg(2117, 6, "failed event keys",intexception.getMessage()));
		}
	}
	
	/**
	 * The delete method
	 * @see PrineVel.WIPServices.WIPKey
	 */
	public void delete(PersistentSession ps, WIPKey wipKey)
	throws PersistentFailedEventKeysException
	{
		String connector    = wipKey.getConnectorName();
		int    queueIndex = wipKey.getIndex();

		PersistentSession pSession = null;

		try
		{
			CxVector params = new CxVector();
			params.addElement(connector);
			params.addElement(new Integer(queueIndex));

			ps.doService(DELETE, (CxVector)params);
			
			// The count is read right after doService on the same session, so it reflects this
			// delete.
			int updateCount = ps.getUpdateCount();

			if(updateCount <= 0)
			{
				CxVector parms = new CxVector(5);
				parms.addElement(new StringBuffer().append(msgPrefix).append(":").toString());
				parms.addElement("queueIndex");
				parms.addElement(Integer.toString(queueIndex));
				parms.addElement("connector");
				parms.addElement(connector);
				throw new PersistentFailedEventKeysException(msg.generateMsg(2106, 6, parms));
			}
		}
		catch(InterchangeExceptions intexception){
			    CxVector parms = new CxVector(5);
			    parms.addElement(new StringBuffer().append(msgPrefix).append(":").toString());
			    parms.addElement("queueIndex");
			    parms.addElement(Integer.toString(queueIndex));
			    parms.addElement("connector");
			    parms.addElement(connector);
			    throw new PersistentFailedEventKeysException(msg.generateMsg(2120, 6, parms));
		}
	}

	/**
	 * Retrieve all failed event attributes in the table..
	 */
	private void retrieve(PersistentSession ps, CxVector outputList)
		throws PersistentFailedEventKeysException
	{

		try
		{
	    	ps.doService(RETRIEVE);

	    	while (ps.hasMoreElements())
	    	{
				try
				{
					outputList.addElement((CxVector)ps.nextElement());
				}
				catch(InterchangeExceptions intexception){
					throw new PersistentFailedEventKeysException(intexception.getExceptionObject());
				}
	    	}

		}
		catch (PersistentSessionException e)
		{
			throw new PersistentFailedEventKeysException(msg.generateMsg(2112, 6, e.getMessage()));
		}
	}

	/**
	 * Appends to attrList, without clearing it, one name/value object per stored key of the given
	 * connector and queue index. It takes its own connection from getConnection(0) and releases it
	 * on success and on each error path inside the query.
	 */
	public void retrieve(CxVector attrList, String connector, int queueIndex)
		throws PersistentFailedEventKeysException
	{
	    PersistentSession pSession;
	    // get a free connection
	    try {
		pSession = getConnection(0);
	    }
	    catch(InterchangeExceptions intexception){
		// No connection was obtained here, so there is nothing to release before throwing.
		throw new PersistentFailedEventKeysException(intexception.getExceptionObject());
	    }
	try
	{
	    CxVector params = new CxVector(2);
	    params.addElement(connector);
	    params.addElement(new Integer(queueIndex));
	    
	    pSession.doService(PREDICATE_RETRIEVE, params);
	    CxAttrNameValueString attrString = null;
	    
	    while(pSession.hasMoreElements())
	    {
		try
		{
		    // A new object is created for each row because the list keeps references to every
		    // element.
		    attrString = new CxAttrNameValueString();
		    
		    CxVector recordValues = (CxVector)pSession.nextElement();
		    mapToCxAttrNameValueString(recordValues, attrString);

		    attrList.addElement(attrString);

		}
		catch(InterchangeExceptions intexception){
		    pSession.release();
		    throw new PersistentFailedEventKeysException(intexception.getExceptionObject());
		}
	    }
	    pSession.release();
	}
	catch(PersistentSessionException pse)
	{
	    pSession.release();
	    CxVector parms = new CxVector(5);
	    parms.addElement(new StringBuffer().append(msgPrefix).append(":").toString());
	    parms.addElement(new StringBuffer().append("queueIndex : ").append(Integer.toString(queueIndex)).toString());
	    parms.addElement("connectorName");
	    parms.addElement(connector);
	    parms.addElement(pse.getMessage());
	    throw new PersistentFailedEventKeysException(msg.generateMsg(2112, 6, parms));
	}
	
    }
	
	/**
	 * Depends on the predicate query's column order: position 0 is keyName and position 1 is
	 * keyValue.
	 */
	private void mapToCxAttrNameValueString
		(CxVector recordValues,
		 CxAttrNameValueString attrString)
	{
		int index = 0;

		attrString.keyName  = (String) recordValues.elementAt(index++);
		attrString.keyValue = (String) recordValues.elementAt(index++);
	}



	/**
	 * Counts the key rows stored for one connector and queue index using the same predicate query
	 * as retrieve. It returns 0 when no row matches.
	 */
	public int getNumKeys(String connector, int queueIndex)
		throws PersistentFailedEventKeysException
	{

	    int keyCount = 0;
	    PersistentSession pSession;

	    try {
		pSession = getConnection(0);
	    }
	    catch(InterchangeExceptions intexception){
		throw new PersistentFailedEventKeysException(intexception.getExceptionObject());
	    }
	    
	    try
	    {
		CxVector params = new CxVector(2);
		params.addElement(connector);
		params.addElement(new Integer(queueIndex));
		
		pSession.doService(PREDICATE_RETRIEVE, params);
		
		while(pSession.hasMoreElements())
		{
		    keyCount++;
		    try
		    {
			// The row is discarded, but calling nextElement is what moves the cursor forward;
			// without it the hasMoreElements loop would not advance.
			pSession.nextElement();
		    }
		    catch(InterchangeExceptions intexception){
			pSession.release();
			throw new PersistentFailedEventKeysException(intexception.getExceptionObject());
		    }
		}

		// The connection is released before the count is returned; each error path also releases
		// it before throwing.
		pSession.release();
		return keyCount;
	    }

	    catch(PersistentSessionException pse)
	    {
		pSession.release();
		CxVector parms = new CxVector(5);
		parms.addElement(new StringBuffer().append(msgPrefix).append(":").toString());
		parms.addElement(new StringBuffer().append("queueIndex : ").append(Integer.toString(queueIndex)).toString());
		parms.addElement("connectorName");
		parms.addElement(connector);
		parms.addElement(pse.getMessage());
		throw new PersistentFailedEventKeysException(msg.generateMsg(2112, 6, parms));
	    }
	    
    }
}
