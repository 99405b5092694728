package Server.RepositoryServices;

import Collaboration.CollaborationGroup;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.Range;
import PrineVel.SystemManagement.DomainMember;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class implements a collaboration.  It is not instantiated
 * directly.  Rather, it is extended to provide the functionality for
 * collaborations and collaboration templates.
 *
 */

public class ReposBaseCollaboration extends ReposEntityWithProperties
{

	private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";
	
	protected String description = "";
	protected String installDate = "";
	protected int maxTranLevel;
	protected String creationTime = "";
	protected String lastModified = "";
	protected String startExecutionTime = "";
	protected String endExecutionTime = "";
	protected String recurrenceFactor = "";
	protected String packageName = "";
	protected String parent = "";
	protected int traceLevel;
	private final static int OUT_OF_SYNC = 0;
	private final static int POPULATED = 1;
	private final static int COMPILED = 2;
	/**
	 * m_inSync is a bit set rather than a single state. POPULATED (1) and COMPILED (2) are OR-ed
	 * in independently, so a collaboration that is both populated and compiled holds 3. Only the
	 * value 0 counts as out of sync.
	 */
	protected int m_inSync;

	protected String messageRecipient = "";
	protected CxVersion parentVersion;

	// Other attributes
	protected boolean isDelegatedTransaction = true;

	protected boolean hasDescBeenEscaped = false;

	//True if this class is a clone of another
	private boolean isClone = false;

	//Repository version number
	protected static final String REPOSITORY_VERSION_NUMBER = "4.2.0";

    // table name for collabs and collab templates
    protected static final String MY_TABLE_NAME = "CxReposCollabs";

    // By default the transactions are not delegated
    protected static final String REPOS_DEFAULT_TRAN_DELEGATION = "false";

	//Names of common services
	private String NAME_RETRIEVAL;
	private String NAME_RETRIEVAL_ACCESSOR;
	protected String NAME_RETRIEVAL_ON_TEMPLATENAME;
	protected String NAME_RETRIEVAL_ON_TEMPLATENAME_ACCESSOR;
	
	/**
	 * List of children entities
	 */
	protected Hashtable businessObjects;
	protected Hashtable scenarios;

	//Constants for the structure version numbers
	protected static final String STRUCTURE_VERSION_3_0_0 = "1.0.0";
	protected static final String STRUCTURE_VERSION_4_0_0 = "2.0.0";
        protected static final String STRUCTURE_VERSION_4_2_0 = "4.2.0";
	
        //Current structure version
	protected final static String CURRENT_STRUCTURE_VERSION = "4.2.0";
	
	//Structure version of this object
	protected CxVersion m_structureVersion;

  	/**
  	 * Default constructor - sets the table name to be CxReposCollabs
  	 */
  	public  ReposBaseCollaboration()
  	{
  		super();
  		myTableName = MY_TABLE_NAME;

  		try
  		{
			// CURRENT_STRUCTURE_VERSION is a fixed literal, so the format exception is not
			// expected. If it did occur, m_structureVersion would stay null and
			// getStructureVersion would fall back to the superclass value.
			m_structureVersion = new CxVersion(CURRENT_STRUCTURE_VERSION);
		} 	
		catch(CxVersionFormatException e)
		{
			//This shouldn't happen
		}
	}

  	/**
	 * Constructor that sets entity name and the table name to be 
	 * CxReposCollabs
	 * @param name String - The name of the collaboration/collaboration template
	 * or a null string if the collaboration/collaboration template was created 
	 * for searching.
	 */
    public ReposBaseCollaboration  (String name)
    {
    	this();
    	myTableName = MY_TABLE_NAME;
		// A null name, used for instances created only for searching, is stored as an empty
		// string.
		if (name == null) setEntityName("");
    	else setEntityName(name);
    }

	/**
	 * No accessors are initialized here.
	 */
	public void initAccessors()
	{
	}

	/**
	 * This must run before registerSpecialAccessors and before any of the name queries, because
	 * until then the service names are null. NAME_RETRIEVAL binds one parameter, isTemplate.
	 * NAME_RETRIEVAL_ON_TEMPLATENAME binds two, fromTemplate and then isTemplate, in that order.
	 */
	public void initSpecialAccessors()
	{
		NAME_RETRIEVAL = "CollabRetrieveName";
    		NAME_RETRIEVAL_ACCESSOR = "select name, version, structureVersion, description from CxReposCollabs where isTemplate = ?";

		NAME_RETRIEVAL_ON_TEMPLATENAME = "CollabRetrieveNameOnTemplate";
   	 	NAME_RETRIEVAL_ON_TEMPLATENAME_ACCESSOR = "select name, description from CxReposCollabs where fromTemplate = ? and isTemplate = ?";
	}

	/**
	 * Method used to register any specific accessor associated with the CxCollabs
	 */
	public void registerSpecialAccessors(PersistentSession conn) throws RepositoryException
	{
		try
		{
			// Both registrations depend on the names set by initSpecialAccessors. A registration
			// failure is rethrown as a RepositoryException that carries the session's message.
			conn.registerAccessor(NAME_RETRIEVAL, NAME_RETRIEVAL_ACCESSOR);
			conn.registerAccessor(NAME_RETRIEVAL_ON_TEMPLATENAME,
				NAME_RETRIEVAL_ON_TEMPLATENAME_ACCESSOR);
		}
		catch(PersistentSessionException e)
		{
			CxVector args = new CxVector(2);
			args.addElement("ReposBaseCollaboration");
			args.addElement(e.getMessage());
			throw new RepositoryException(msg.generateMsg(
				2004,8,args));
		}	
	}

	
	/**
	 * This method retrieves the names of collaborations or collaboration
	 * templates whose ovjects are stored in the repository.
	 * @return A CxVector of CxVectors where each subvector contains
	 * 1) name
	 * 2) version
	 * 3) structure version
	 * 4) description
	 * @throws RepositoryException when there are database-level Exceptions
	 */
	public CxVector getAllNames() throws RepositoryException
	{
    		CxVector elements = null;
    		CxVector names = new CxVector();
    		PersistentSession conn = getConnection();

    		try
    		{
			elements = new CxVector(1);
    			// isTemplate is stored as the text "true" or "false", so the flag is passed as a
    			// string. ReposCollaborationTemplate and its subclasses query templates, and every
    			// other class queries collaborations.
    			if (this instanceof ReposCollaborationTemplate)
			{
				elements.addElement("true");
			}
			else
			{
				elements.addElement("false");
			}
			
			//execute the retrieval service
			conn.doService(NAME_RETRIEVAL, elements);
			// Each row is a CxVector in select order: name, version, structureVersion,
			// description.
			while (conn.hasMoreElements() == true)
			{
				names.addElement((CxVector)conn.nextElement());
			}
			// The session is released on both the success path and the error path, with no finally
			// block. A new return path needs its own release.
			conn.release();
			return names;
		}
		catch (Exception e)
		{
            		conn.release();
                	CxVector errorArgs = new CxVector(2);
               		errorArgs.addElement("Collaborations");
    			if (e instanceof InterchangeExceptions)
			{
				errorArgs.addElement(((InterchangeExceptions) e).getMessage());
    			}
    			else
    			{
				errorArgs.addElement(e.toString());
    			}
                	throw new RepositoryException( msg.generateMsg(
				2100, 6, errorArgs));
    		}
	}


	/**
	 * This method returns the description of a specified collaboration
	 * @param name String - The name of the collaboration
	 * @return CxVector - A Vector of Strings
	 * [0] Collaboration name
	 * [1] description
	 * @exception RepositoryException
	 */
	
	public CxVector getInfo(String name) throws RepositoryException
	{
    	CxVector elements = null;
    	PersistentSession conn = getConnection();
        CxVector results = null;

    	try
    	{
			// The name is bound to fromTemplate in NAME_RETRIEVAL_ON_TEMPLATENAME and paired with
			// this object's template flag. Only the first matching row is returned, as [name,
			// description]. The result is null when no row matches.
			elements = new CxVector(2);
    		elements.addElement(name);
			if (this instanceof ReposCollaborationTemplate)
			{
				elements.addElement("true");
			}
			else
			{
				elements.addElement("false");
			}
			
			//execute the retrieval service
			conn.doService(NAME_RETRIEVAL_ON_TEMPLATENAME, elements);
			if (conn.hasMoreElements() == true)
			{
				CxVector t = (CxVector)conn.nextElement();
				results = t;
			}
			conn.release();
			
		}
		catch (Exception e)
		{
            		conn.release();
                	CxVector errorArgs = new CxVector(2);
               		errorArgs.addElement("Collaborations");
    			if (e instanceof InterchangeExceptions)
			{
				errorArgs.addElement(((InterchangeExceptions) e).getMessage());
    			}
    			else
    			{
				errorArgs.addElement(e.toString());
    			}
                	throw new RepositoryException( msg.generateMsg(
				2100, 6, errorArgs));
    		}

		return results;
	}	
	
	/**
	 * This method retrieves the names of all collaborations or collaboration
	 * templates whose objects are stored in the repository.
	 * @return  Enumeration - All the names of the collaborations whose objects are 
	 *          are stored in the repository.  
	 *          If there are none, then an empty Enumeration is returned
	 * @throws  RepositoryException when there are database-level Exceptions
	 */
	public Enumeration getAllNamesOnly() throws RepositoryException
	{
    	CxVector elements = null;
    	CxVector names = new CxVector();
    	PersistentSession conn = getConnection();

    	try
    	{
			elements = new CxVector(1);
    		if (this instanceof ReposCollaborationTemplate)
			{
				elements.addElement("true");
			}
			else
			{
				elements.addElement("false");
			}
			
			//execute the retrieval service
			conn.doService(NAME_RETRIEVAL, elements);
			while (conn.hasMoreElements() == true)
			{
				// Only the first column of each row, the name, is kept.
				names.addElement(((CxVector)conn.nextElement()).firstElement());
			}
			conn.release();
			return names.elements();
		}
		catch (InterchangeExceptions e)
		{
            conn.release();
            CxVector errorArgs = new CxVector(2);
            errorArgs.addElement("Collaborations");
			errorArgs.addElement(e.getMessage());
            throw new RepositoryException( msg.generateMsg(2100,6, errorArgs));
    	}
    	catch (Exception e)
    	{
                conn.release();
                CxVector errorArgs = new CxVector(2);
                errorArgs.addElement("Collaborations");
                errorArgs.addElement(e.toString());
                throw new RepositoryException( msg.generateMsg(2100,6, errorArgs));
    	}
	}


	////////////////////////////////////////////////////////////////////////////
	//             BUSINESS OBJECT REFERENCE MANAGEMENT                       //
	////////////////////////////////////////////////////////////////////////////


	private ReposBusinessObjectReference loadBusObjRefsSetup()
							throws RepositoryException
	{
		// A new table replaces any earlier businessObjects table. References that were added in
		// memory but never written are dropped when this reloads.
		String msgString;

		// Initialize the list of business object references
		businessObjects = new Hashtable(RepositoryEntity.REPOS_DEFAULT_HASH_TABLE_SIZE);

		// Set up to load business object references
		if (this instanceof ReposCollaboration)
		{
			msgString = "Collaboration ";
		}
		else
		{
			msgString = "Collaboration template ";
		}
		// The prefix names the owner in exception text, for example Collaboration template
		// "Orders".
		msgString += "\"" + getEntityName() + "\"";
		return (new ReposBusinessObjectReference(msgString));
	}

	
	protected void loadBusObjReferences()
						throws RepositoryException
	{
		loadBusObjRefsSetup().load(getEntityName(),
						businessObjects);
	}


	protected void loadBusObjReferences(PersistentSession conn)
						throws RepositoryException, 
							PersistentSessionException
	{
		loadBusObjRefsSetup().load(conn, getEntityName(),
						businessObjects);
	}


	////////////////////////////////////////////////////////////////////////////
	//                     SCENARIO MANAGEMENT                                //
	////////////////////////////////////////////////////////////////////////////

	protected void loadScenarios() throws RepositoryException
	{
		// The null session and the default loadFields of true are passed on to ReposScenario.load
		// unchanged.
		loadScenarios(null, true);
	}


	protected void loadScenarios(boolean loadFields) throws RepositoryException
	{
		loadScenarios(null, loadFields);
	}


	protected void loadScenarios(PersistentSession conn)
							throws RepositoryException
	{
		loadScenarios(conn, true);
	}


	protected void loadScenarios(PersistentSession conn,
					boolean loadFields) throws RepositoryException
	{
		// The scenarios table is replaced in the same way as the business object table, discarding
		// any unwritten in-memory scenarios.
		String msgString;

		// Initialize the list of scenarios
		scenarios = new Hashtable(RepositoryEntity.REPOS_DEFAULT_HASH_TABLE_SIZE);

		// Set up to load scenarios
		if (this instanceof ReposCollaboration)
		{
			msgString = "Collaboration ";
		}
		else
		{
			msgString = "Collaboration template ";
		}
		msgString += "\"" + getEntityName() + "\"";
		ReposScenario rs = new ReposScenario(msgString);
		rs.load(conn, getEntityName(), scenarios, loadFields);
	}


	////////////////////////////////////////////////////////////////////////////
	//                DATABASE MANIPULATION ROUTINES                          //
	////////////////////////////////////////////////////////////////////////////

	
	/**
	 * This method does nothing
	 * @param PersistentSession conn - Current connection.
	 */
	protected void update(PersistentSession conn) throws RepositoryException
	{
	}


	/**
	 * This method is used to delete a collaboration from the repository.
	 * The collaboration's children are also deleted when the collaboration
	 * is deleted.
	 */
	public void delete() throws RepositoryException
	{
        	delete(true);
	}


	/**
	 * This method is used to delete a collaboration form the repository.
	 * The collaboration's children are also deleted when the collaboration
	 * is deleted.  A transaction is always initiated and commited before
	 * the method finishes.
	 * @param contTran boolean - Not used
	 */
	public void delete(boolean contTran) throws RepositoryException
	{
		PersistentSession conn = null;

		// Set up to delete the collaboration
		conn = getConnection();
		try
		{
			// contTran is ignored. This overload always opens its own transaction on a fresh
			// connection, runs delete(conn) inside it and commits it.
			conn.beginWork();
			delete(conn);
			conn.commit();
		}
		catch (InterchangeExceptions e)
		{
			// Rollback is attempted only while a transaction is still open. A failed rollback is
			// swallowed so that the caller sees the exception that caused it.
			if (conn.inTransaction())
			{
				try
				{
					conn.rollback();
				}
				catch (PersistentSessionException f)
				{
					// Let the original exception go up the chain
				}
			}
			// A RepositoryException passes through unchanged. Any other InterchangeExceptions is
			// wrapped together with the entity kind and name.
			if (e instanceof RepositoryException)
			{
				throw (RepositoryException) e;
			}
			else
			{
				CxVector args = new CxVector(4);
				args.addElement("");
				if (this instanceof ReposCollaboration)
				{
					args.addElement("collaboration");
				}
				else
				{
					args.addElement("collaboration template");
				}
				args.addElement(getEntityName());
				args.addElement(e.getMessage());
				throw new RepositoryException(msg.generateMsg(
                                       2117, 6, args));
			}
		}
		finally
		{
			// This runs on success and on failure alike. After any delete attempt, properties and
			// businessObjects are null and must be reloaded before use, while scenarios keep their
			// in-memory entries.
			conn.release();
			conn = null;
			properties = null;
			businessObjects = null;
		}
	}


	/**
	 * This method deletes a collaboration, all its properties,
	 * business object references, and scenarios.  No transaction
	 * is initiated.
	 * @param conn PersistentSession - Current connection we want to use
	 */
	public void delete(PersistentSession conn) throws RepositoryException
	{
		CxVector elements = null;
		Enumeration refs;

		// Print the trace message
		if (isTraceEnabled(4))
			printTrace("Deleting " + getEntityName());

		// Delete the business object references
		try
		{
			// Child rows are deleted before the collaboration row: references first, then
			// properties, scenarios and schedules. Only references currently loaded in
			// businessObjects are deleted, so with nothing loaded no reference rows are removed
			// here.
			if (businessObjects != null)
			{
				refs = businessObjects.elements();
				while (refs.hasMoreElements())
				{
					((ReposBusinessObjectReference) refs.nextElement()).delete(conn);
				}
			}

			// Delete the properties
			deleteAllProperties(conn);

			// Delete the scenarios
			deleteAllScenarios(conn);

			// Delete the schedule data
			deleteAllSchedules(conn);

			// Delete the collaboration
			elements = new CxVector();
	    	elements.addElement(getEntityName());
			// The second parameter is the isTemplate flag as text, "false" for a
			// ReposCollaboration and "true" otherwise. It is bound after the name.
			if (this instanceof ReposCollaboration)
			{
				elements.add("false");
			}
			else
			{
				elements.add("true");
			}
			conn.executeImmediate(deleteQuery, elements);
			// A count of zero means no row matched that name and template flag. This is reported
			// as an error even though the children above were already deleted on the same session.
			if (conn.getUpdateCount() <= 0)
			{
				CxVector errorArgs = new CxVector(3);
				String type = "";
				if (this instanceof ReposCollaboration)
				{
					type = "Collaboration ";
				}
				else
				{
					type = "Collaboration template ";
				}
				errorArgs.addElement(type);
				errorArgs.addElement(getEntityName());
				throw new RepositoryException( msg.generateMsg(
					2137,6,errorArgs));
			}

			properties = null;
			businessObjects = null;
		}
		catch (InterchangeExceptions e)
		{
			if (e instanceof RepositoryException)
			{
				throw (RepositoryException) e;
			}
			else
			{
				CxVector args = new CxVector(4);
				args.addElement("");
				if (this instanceof ReposCollaboration)
				{
					args.addElement("collaboration");
				}
				else
				{
					args.addElement("collaboration template");
				}
				args.addElement(getEntityName());
				args.addElement(e.getMessage());
				throw new RepositoryException(msg.generateMsg(
					2117, 6, args));
			}
		}
		// This is reached only when every delete above succeeded. It runs before the caller
		// commits, inside whatever unit of work the session carries.
		deleteDomainMember();
	}

	//Use the domain state manager to tell the RD about
	//the deleted collaboration.
	private void deleteDomainMember()
	{
		DomainMember dm = null;
		// The member is looked up by name and by the entity version's string form. When none is
		// registered, nothing is removed.
		dm = CxContext.domainStateManager.getMember(getEntityName(),
					     getEntityVersion().toString(),
					     1);
		if (dm != null)
		{
			CxContext.domainStateManager.removeMember(dm);
		}
	}
        
	/**
	 * This method deletes all collaborations and collaboration templates
	 * from the repository.
	 * @param conn PersistentSession - Current connection we want to use
	 */
	public void deleteAll(PersistentSession conn)
                  throws RepositoryException
	{
		// Print the trace message
		if (isTraceEnabled(4))
			printTrace("Deleting all collaborations and templates");
		// There is no where clause, so every row is removed, collaborations and templates alike.
		// After that, the blobs stored under the "CollabTemplate" type are deleted.
		try
		{
                        // Delete the collaborations
			conn.executeImmediate("delete from " + MY_TABLE_NAME);

            // Delete the collaboration templates
            ReposBlob rb = new ReposBlob("CollabTemplate");
            rb.deletebyType(conn);
		}
		catch (InterchangeExceptions e)
		{
			throw new RepositoryException(msg.generateMsg(
				2117, 6,
					"collaborations", e.getMessage()));
		}
	}


	public void createSchema(PersistentSession pcon)
				throws RepositoryException
	{
		// Each supported DBMS code gets its own DDL. National character types are used only for
		// codes 1 and 2, and nullability is left implicit for code 5. Any code other than 1 to 5
		// fails with an error before anything is created.
		int DBMS = this.getConfiguredDbms();
		
		// Print the trace message
		if (isTraceEnabled(6))
                    printTrace("Creating schema for " + MY_TABLE_NAME);

		if ((DBMS == 1) || (DBMS == 2))
		{
			try
    			{
				pcon.executeImmediate("create table " + MY_TABLE_NAME +
		       			"(name nvarchar(160)not null" +
                    			", isTemplate nvarchar(6) not null" +
		       			", version nvarchar(30)" +
					" not null" +
                    			", description nvarchar(255) null" +
					", configuredStatus nvarchar(6) null" +		    		
		       			", installDate nvarchar(30)" +
                    			" null" +
		       			", creationTime nvarchar(30)" +
		  			" null" +
                                        ", lastModified nvarchar(30)" +
						" null" +
                                        ", startExecutionTime nvarchar(30) null" +
                                        ", endExecutionTime nvarchar(30) null" +
                                        ", recurrenceFactor nvarchar(255) null" +
		       			", maxTranLevel integer null" +
                    			", isDelTransaction nvarchar(6) null" +
		       			", packageName nvarchar(255) null" +
		       			", parent nvarchar(255) null" +
						", parentVersion nvarchar(30)" +
						" null" +
						", fromTemplate nvarchar(255) not null" +
						", traceLevel int" +
						", messageRecipient nvarchar(255) null" +
						", structureVersion nvarchar(30)not null" +
						", inSync int null"+
		  			")");
                		// The unique index is on name alone. A collaboration and a collaboration
                		// template can therefore never share a name, even though isTemplate tells
                		// their rows apart.
                		pcon.executeImmediate("create unique clustered index " +
		  			"CollabIndex on " + MY_TABLE_NAME + "(name)");
			}
			catch (InterchangeExceptions e)
			{
				throw new RepositoryException(msg.generateMsg(
					2006, 8, e.getMessage()));
			}
		}
		else if(DBMS == 3)
                {
                    try
                    {
                        pcon.executeImmediate("create table " + MY_TABLE_NAME +
                                    "(name varchar(160)not null" +
                                    ", isTemplate varchar(6) not null" +
                                    ", version varchar(30)" +
                                    " not null" +
                                    ", description varchar(255) null" +
                                    ", configuredStatus varchar(6) null" +
                                    ", installDate varchar(30)" +
                                    " null" +
                                    ", creationTime varchar(30)" +
                                    " null" +
                                    ", lastModified varchar(30)" +
                                    " null" +
                                    ", startExecutionTime varchar(30)" +
                                    " null" +
                                    ", endExecutionTime varchar(30)" +
                                    " null" +
                                    ", recurrenceFactor varchar(255) null" +
                                    ", maxTranLevel integer null" +
                                    ", isDelTransaction varchar(6) null" +
                                    ", packageName varchar(255) null" +
                                    ", parent varchar(255) null" +
                                    ", parentVersion varchar(30)" +
                                    " null" +
                                    ", fromTemplate varchar(255) not null" +
                                    ", traceLevel int" +
                                    ", messageRecipient varchar(255) null" +
                                    ", structureVersion varchar(30)not null" +
                                    ", inSync int null)");
                        pcon.executeImmediate("create unique index " +
                                    "CollabIndex on " + MY_TABLE_NAME + "(name)");
			}
			catch (InterchangeExceptions e)
			{
				throw new RepositoryException(msg.generateMsg(
					2006,8,e.getMessage()));
			}
                }
		else if(DBMS == 5)
		{
                    try
                    {
                        pcon.executeImmediate("create table " + MY_TABLE_NAME +
                                    "(name varchar(160)not null" +
                                    ", isTemplate varchar(6) not null" +
                                    ", version varchar(30)" +
                                    " not null" +
                                    ", description varchar(255) " +
                                    ", configuredStatus varchar(6) " +
                                    ", installDate varchar(30) " +
                                    ", creationTime varchar(30) " +
                                    ", lastModified varchar(30) " +
                                    ", startExecutionTime varchar(30) " +
                                    ", endExecutionTime varchar(30) " +
                                    ", recurrenceFactor varchar(255) " +
                                    ", maxTranLevel integer " +
                                    ", isDelTransaction varchar(6) " +
                                    ", packageName varchar(255) " +
                                    ", parent varchar(255) " +
                                    ", parentVersion varchar(30) " +
                                    ", fromTemplate varchar(255) not null" +
                                    ", traceLevel int" +
                                    ", messageRecipient varchar(255) " +
                                    ", structureVersion varchar(30)not null" +
                                    ", inSync int "+
                                    ")");
                        pcon.executeImmediate("create unique index " +
                                    "CollabIndex on " + MY_TABLE_NAME + "(name)" +
                                    " cluster allow reverse scans");
                    }
                    catch (InterchangeExceptions e)
                    {
                        throw new RepositoryException(msg.generateMsg(
                                2006,8,e.getMessage()));
                    }
		}
		else if(DBMS == 4)
		{
                    try
                    {
                        pcon.executeImmediate("create table " + MY_TABLE_NAME +
                                    "(name varchar(160)not null" +
                                    ", isTemplate varchar(6) not null" +
                                    ", version varchar(30)" +
                                    " not null" +
                                    ", description varchar(255) null" +
                                    ", configuredStatus varchar(6) null" +
                                    ", installDate varchar(30)" +
                                    " null" +
                                    ", creationTime varchar(30)" +
                                    " null" +
                                    ", lastModified varchar(30)" +
                                    " null" +
                                    ", startExecutionTime varchar(30)" +
                                    " null" +
                                    ", endExecutionTime varchar(30)" +
                                    " null" +
                                    ", recurrenceFactor varchar(255) null" +
                                    ", maxTranLevel integer null" +
                                    ", isDelTransaction varchar(6) null" +
                                    ", packageName varchar(255) null" +
                                    ", parent varchar(255) null" +
                                    ", parentVersion varchar(30)" +
                                    " null" +
                                    ", fromTemplate varchar(255) not null" +
                                    ", traceLevel int" +
                                    ", messageRecipient varchar(255) null" +
                                    ", structureVersion varchar(30)not null" +
                                    ", inSync int null)");
                        pcon.executeImmediate("create unique cluster index " +
                                    "CollabIndex on " + MY_TABLE_NAME + "(name)");
                    }
                    catch (InterchangeExceptions e)
                    {
                        throw new RepositoryException(msg.generateMsg(
                                2006,8,e.getMessage()));
                    }
		}
		else
		{
			throw new RepositoryException( msg.generateMsg(
				2139,6));
		}

		// This runs for every dialect once the table exists, and adds CollabIndex2 only if it is
		// not already there.
		addNewIndices(pcon);

		// Add or update version
		ReposVersion rv = new ReposVersion("CxReposCollaborations", 
			REPOSITORY_VERSION_NUMBER);
		// The version accessors must be registered on pcon before retrieve, delete or write can
		// run through that session.
		rv.registerAccessors(pcon);
		try
		{
			// A version record that matches REPOSITORY_VERSION_NUMBER is left alone. A different
			// one is deleted and written again. A missing one, reported as
			// ReposEntityNotFoundException, is simply written.
			ReposVersion rv2 = rv.retrieve(pcon, "CxReposCollaborations");
			if (rv2.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0)
			{
                rv2.delete(pcon);
				rv.write(pcon);
			}
		}
		catch (ReposEntityNotFoundException e)
		{
			rv.write(pcon);
		}
	}


    /**
     * This method is used to update the collaboration and collaboration template tables
     * to the current repository version.
     *
     * @param PersistentSession  Connection to perform the update with.
     * @exception RepositoryException
     */
    public void upgrade(PersistentSession pcon) throws RepositoryException
    {
	// CollabIndex2 is ensured on every call, before the version check and outside any transaction.
	// So even a repository already at the current version gets the index. Whatever the outcome,
	// the connection passed in is released before this method returns, so callers must not use it
	// afterwards.
	addNewIndices(pcon);
		
	ReposVersion rvVersion = new ReposVersion();

	rvVersion = rvVersion.retrieve("CxReposCollaborations");
	CxVersion theVersion = rvVersion.getVersion();
       
	try
	{
	    // Only a stored version older than REPOSITORY_VERSION_NUMBER is altered. An equal or newer
	    // version skips straight to the outer finally, which releases the connection.
	    if (theVersion.compareTo(REPOSITORY_VERSION_NUMBER) < 0)
	    {
		try
		{
			// A transaction already opened by the caller is joined instead of a new one being
			// started. The commit further down is likewise skipped when no transaction is active.
			if (!pcon.inTransaction()) pcon.beginWork();
	    
			if (theVersion.compareTo(REPOSITORY_VERSION_NUMBER) < 0)
			{
				// Each DBMS code gets its own DDL to widen name to 160 characters. Codes 1, 2 and
				// 4 instead go through alterSQLTableSchema, which retypes every column and
				// rebuilds both indices.
				if (this.getConfiguredDbms() == 3)
				{
					pcon.executeImmediate("alter table CxReposCollabs modify name varchar(160)");
				}

				if ((this.getConfiguredDbms() == 1)
					|| (this.getConfiguredDbms() == 2)
					  || (this.getConfiguredDbms() == 4))

				{
					alterSQLTableSchema(pcon);
				}
				if (this.getConfiguredDbms() == 5)
				{
					pcon.executeImmediate("alter table CxReposCollabs alter name set data type varchar(160)");
				}
			}

			// The version record is written only after every alter above has succeeded. A failed
			// alter throws before this point and leaves the stored version unchanged.
			rvVersion.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));

			rvVersion.update(pcon);

            		if (pcon.inTransaction())
			{
				pcon.commit(); 
			}
			pcon.release();
	    	}
            	catch (InterchangeExceptions e)
	    	{
                	// Any failure is reported against MY_TABLE_NAME alone. The text of the
                	// original exception is not carried into the message.
                	throw new RepositoryException(msg.generateMsg(
                    		2006,8,MY_TABLE_NAME));
		}
		finally
		{
			// Setting the local pcon to null after releasing it keeps the outer finally from
			// releasing the same session a second time.
			if (pcon != null)
			{
				pcon.release();
				pcon = null;
			}
	    	}
	    }
	}
	finally
	{
		if (pcon != null)
		{
			pcon.release();
			pcon = null;
		}
	}
    }

	//////////////////////////////////////////////////
	//Method upgrade
	//wrapper - see javadoc above
	//////////////////////////////////////////////////
	public void upgrade() throws RepositoryException
	{
           PersistentSession conn = null;
	   conn = getConnection();
	   upgrade(conn);
	}

	/////////////////////////////////////////////////////////////////////////////////
	//Alters the columns of the collaboration table to national character types
	//and rebuilds its indices.
	private void alterSQLTableSchema(PersistentSession pcon) 
		throws RepositoryException
	{
		// Every column that no index covers is switched to the national character type and keeps
		// its existing length. name and isTemplate are left for later because CollabIndex and
		// CollabIndex2 still cover them here. Any exception, checked or not, is wrapped with the
		// table name and its text.
		try
		{
			//Update the Collab table
			pcon.executeImmediate("alter table CxReposCollabs alter column version nvarchar(30)not null");
			pcon.executeImmediate("alter table CxReposCollabs alter column description nvarchar(255)");
			pcon.executeImmediate("alter table CxReposCollabs alter column configuredStatus nvarchar(6)");
			pcon.executeImmediate("alter table CxReposCollabs alter column installDate nvarchar(30)");
			pcon.executeImmediate("alter table CxReposCollabs alter column creationTime nvarchar(30)");
			pcon.executeImmediate("alter table CxReposCollabs alter column lastModified nvarchar(30)");
			pcon.executeImmediate("alter table CxReposCollabs alter column startExecutionTime nvarchar(30)");
			pcon.executeImmediate("alter table CxReposCollabs alter column endExecutionTime nvarchar(30)");
			pcon.executeImmediate("alter table CxReposCollabs alter column recurrenceFactor nvarchar(255)");
			pcon.executeImmediate("alter table CxReposCollabs alter column isDelTransaction nvarchar(6)");
			pcon.executeImmediate("alter table CxReposCollabs alter column packageName nvarchar(255)");
			pcon.executeImmediate("alter table CxReposCollabs alter column parent nvarchar(255)");
			pcon.executeImmediate("alter table CxReposCollabs alter column parentVersion nvarchar(30)");
			pcon.executeImmediate("alter table CxReposCollabs alter column fromTemplate nvarchar(255)");
			pcon.executeImmediate("alter table CxReposCollabs alter column messageRecipient nvarchar(255)");
			pcon.executeImmediate("alter table CxReposCollabs alter column structureVersion nvarchar(30)not null");
			
		
			// Each drop is guarded by existsIndex. This lets the method run again on a table where
			// an earlier attempt already dropped one or both indices.
			if (pcon.existsIndex(null, MY_TABLE_NAME, "CollabIndex"))
				pcon.executeImmediate("Drop Index "+MY_TABLE_NAME+".CollabIndex");
			if (pcon.existsIndex(null, MY_TABLE_NAME, "CollabIndex2"))
				pcon.executeImmediate("Drop Index "+MY_TABLE_NAME+".CollabIndex2");

			//The indexed columns are altered after their indices are dropped
			pcon.executeImmediate("alter table CxReposCollabs alter column name nvarchar(160)not null");

			pcon.executeImmediate("alter table CxReposCollabs alter column isTemplate nvarchar(6) not null");

			// Both indices are recreated with the same definitions that createSchema and
			// addNewIndices use: CollabIndex is unique on name, and CollabIndex2 is unique on
			// (isTemplate, name).
			pcon.executeImmediate("create unique clustered index CollabIndex on CxReposCollabs(name)");
			pcon.executeImmediate("create unique index CollabIndex2 on CxReposCollabs(isTemplate, name)");		
		}	
		catch (Exception e)
		{
			throw new RepositoryException(msg.generateMsg(
				2260,8,
				MY_TABLE_NAME,e.toString()));
		}
	}

    /**
     * DESCRIPTION:  This method is used to create new additional indices to improve performance of the
     * Collaboration-related entities.
     *
     * @param pcon   PersistentSession  The DB connection that the indices will be created on.
     * @exception RepositoryException
     */
    private void addNewIndices(PersistentSession pcon) throws RepositoryException
    {
        try
        {
            if (pcon.existsIndex(null, MY_TABLE_NAME, "CollabIndex2") == false)
            {
                pcon.executeImmediate("create unique index CollabIndex2 on " + MY_TABLE_NAME + "(isTemplate, name)");
            }
        }
        catch (PersistentSessionException e)
        {
            throw new RepositoryException(msg.generateMsg(
                2006, 8, e.getMessage()));
        }
    }
	
	
	//*************************************************************
	//Business Object methods
	//*************************************************************

	/**
	 * This method is used to get an enumeration of all business objects in 
	 * this collaboration.
	 * @return Enumeration of all business object references in this 
         * collaboration.  If there are none, then a blank enumeration is
         * returned
	 */
	public Enumeration getAllBusinessObjects()
	{
		Enumeration retval = null;

		// Return the vector of business object references
		if (businessObjects == null)
		{
			// An empty enumeration is returned instead of null when nothing is loaded. Otherwise
			// the enumeration reads the live table.
			CxVector dummy = new CxVector(1);
			return (dummy.elements());
		}
		else
		{
			retval = businessObjects.elements();
		}

		return retval;
	}


	/**
	 * This method returns the business object reference with the given name.
	 * If no such reference exists, a ReposEntityNotFoundException is thrown.
	 *
	 * @param busObjRefName String - The name of the business object reference
	 * @return ReposBusinessObjectReference
	 */
	public ReposBusinessObjectReference getSpecificBusinessObject(String busObjRefName)
							throws RepositoryException
	{
		ReposBusinessObjectReference retval = null;
		ReposBusinessObjectReference boRef = null;
		String msgString;

		// Print the trace message
		if (isTraceEnabled())
			printTrace("Finding business object reference " + busObjRefName);

		// Find the business object reference
		if (businessObjects == null)
		{
			// When no references are loaded, the same not-found error is raised as for a name that
			// is absent from the table.
			CxVector args = new CxVector(5);
			args.addElement("");
			args.addElement("business object reference");
			args.addElement(busObjRefName);
			if (this instanceof ReposCollaboration)
			{
				args.addElement("collaboration");
			}
			else
			{
				args.addElement("collaboration template");
			}
			args.addElement(getEntityName());
			throw new ReposEntityNotFoundException(msg.generateMsg(
                                         2101, 6, args));
		}

		if (this instanceof ReposCollaboration)
		{
			msgString = "Collaboration ";
		}
		else
		{
			msgString = "Collaboration template ";
		}
		msgString += "\"" + getEntityName() + "\": ";
		// This temporary reference is built only to compute the hash key. Lookups therefore use
		// the same key form that addBusObjReference stores under.
		boRef = new ReposBusinessObjectReference(getEntityName(),
			    busObjRefName, msgString);
		retval = (ReposBusinessObjectReference) 
			    businessObjects.get(boRef.getBusObjRefHashKey());

		//Throw a exception if we can't find it
		if (retval == null)
		{
			CxVector args = new CxVector(5);
			args.addElement("");
			args.addElement("business object reference");
			args.addElement(busObjRefName);
			if (this instanceof ReposCollaboration)
			{
				args.addElement("collaboration");
			}
			else
			{
				args.addElement("collaboration template");
			}
			args.addElement(getEntityName());
			throw new ReposEntityNotFoundException(msg.generateMsg(
				      2101, 6, args));
		}

		return retval;
	}


	/**
	 * This method should be used to pass references of existing business
 	 * object references into the addBusObjReference method.
	 * Use it to create empty business object reference.
	 * It is expected that the vaules of the empty business object 
	 * reference will be set via the set methods.
	 * @param ref String - The name to give to the business object reference
	 * @return ReposBusinessObjectReference
	 * @throws RepositoryException when a tracing exception occurs
  	 */
  	public ReposBusinessObjectReference createEmptyBusObjRef(String ref)
         					throws RepositoryException
	{
		String msgString;

		// Set up for the exception messages
		if (this instanceof ReposCollaboration)
		{
			msgString = "Collaboration ";
		}
		else
		{
			msgString = "Collaboration template ";
		}
		msgString += "\"" + getEntityName() + "\": ";

		// Call the constructor that doesn't do a lookup to set up the bus obj ref
		ReposBusinessObjectReference retval = new ReposBusinessObjectReference(getEntityName(),
						ref, msgString);
		// The new reference is not added to businessObjects. Set its name, busObjType and verb,
		// then pass it to addBusObjReference.
		return retval;
	}


     /**
	 * This method is used to add business object references to the collaboration.
	 * duplicate references are not not allowed.  The reference
	 * must not exist.  If it does, a RepositoryException is thrown.
	 * Usually, a ReposBusinessObjectReference from the createEmptyBusObjRef method
         * will be passed in here.  This ReposBusinessObjectReference will need
         * to have name, busObjType, and verb <b>set</b>.
	 * @param newBusObjRef ReposBusinessObjectReference - the business object reference
 	 * to be added
	 * @exception RepositoryException - Not supplying a unique business object reference
	 * or a business object type
	 */
	public void addBusObjReference(ReposBusinessObjectReference newBusObjRef)
                  throws RepositoryException
	{
		CxVector elements = null;

		// Print the trace message
		if (isTraceEnabled(2))
		{
			printTrace("Adding business object reference " + newBusObjRef.getEntityName() +
                                   " to " + getEntityName());
		}
		// A reference with no business object type is rejected before the table is created or
		// touched.
		if (newBusObjRef.getBusObjType() == null)
		{
			elements = new CxVector(4);
			elements.addElement(newBusObjRef.getEntityName());
			if (this instanceof ReposCollaboration)
			{
				elements.addElement("collaboration");
			}
			else
			{
				elements.addElement("collaboration template");
			}
			elements.addElement(getEntityName());
			throw new RepositoryException( msg.generateMsg(
				2105,6,elements));
		}
		else if (businessObjects == null)
		{
			// The first add creates the table. No duplicate check is needed at that point, because
			// the table is empty.
			businessObjects = new Hashtable(RepositoryEntity.REPOS_DEFAULT_HASH_TABLE_SIZE);
		}
		else
		{
			// Check for duplicate
			if (businessObjects.containsKey(newBusObjRef.getBusObjRefHashKey()) == true)
			{
				elements = new CxVector(4);
				elements.addElement("");
				if (this instanceof ReposCollaboration)
				{
					elements.addElement("collaboration");
				}
				else
				{
					elements.addElement("collaboration template");
				}
				elements.addElement(getEntityName());
				elements.addElement("business object reference");
				elements.addElement(newBusObjRef.getBusObjName());
				throw new RepositoryException( msg.generateMsg(
					2108, 6, elements));
			}
		}

		// The reference is stored under getBusObjRefHashKey. A duplicate key throws instead of
		// replacing the existing entry.
		businessObjects.put(newBusObjRef.getBusObjRefHashKey(), newBusObjRef);
	}


	/**
	 * This method will remove the specified business object reference
	 * with the specified name from the collaboration.
	 * @param busObjType String - Not used
	 * @param busObjRef String - The name of the business object reference
	 * @exception RepositoryException - Vector - the business 
         *    object reference to be deleted is not found
	 */
	public void deleteBusObjReference(String busObjType, String busObjRef)
                  throws RepositoryException
	{
		CxVector elements = null;
		ReposBusinessObjectReference rso;
		ReposBusinessObjectReference boRef;
		PersistentSession conn = null;
		String msgString;

		// Print the trace message
		if (isTraceEnabled(4))
			printTrace("Deleting business object reference " +
					busObjRef + " from " + getEntityName());

		// Is the business object reference in memory?
		if (businessObjects == null)
		{
			elements = new CxVector(4);
			elements.addElement("");
			elements.addElement("business object reference");
			elements.addElement(busObjRef);
			if (this instanceof ReposCollaboration)
			{
				elements.addElement("collaboration");
			}
			else
			{
				elements.addElement("collaboration template");
			}
			elements.addElement(getEntityName());
			throw new ReposEntityNotFoundException(msg.generateMsg(
				2106,6,elements));
		}
		else
		{
			if (this instanceof ReposCollaboration)
			{
				msgString = "Collaboration ";
			}
			else
			{
				msgString = "Collaboration template ";
			}
			msgString += "\"" + getEntityName() + "\": ";
			boRef = new ReposBusinessObjectReference(getEntityName(),
				busObjRef, msgString);
			// busObjType plays no part in the lookup. The entry leaves memory before the database
			// delete runs and is not put back if that delete fails. The session is released on
			// every path below.
			rso = (ReposBusinessObjectReference)businessObjects.remove(boRef.getBusObjRefHashKey());

			//Throw a exception if we can't find it
			if (rso == null)
			{
				elements = new CxVector(4);
				elements.addElement("");
				elements.addElement("business object reference");
				elements.addElement(busObjRef);
				if (this instanceof ReposCollaboration)
				{
					elements.addElement("collaboration");
				}
				else
				{
					elements.addElement("collaboration template");
				}
				elements.addElement(getEntityName());
				throw new ReposEntityNotFoundException(msg.generateMsg(
					2106,6,elements));
			}

			//Delete the business object reference from the database
			conn = getConnection();
			try
			{
				rso.delete(conn);
				conn.release();
			}
			catch(RepositoryException e)
			{
				conn.release();
				throw e;
			}
			catch(Exception e)
			{
				conn.release();
				elements = new CxVector(4);
				elements.addElement("");
				elements.addElement("business object reference");
				elements.addElement(busObjRef);
				if (this instanceof ReposCollaboration)
				{
					elements.addElement("collaboration");
				}
				else
				{
					elements.addElement("collaboration template");
				}
				elements.addElement(getEntityName());
				throw new RepositoryException(msg.generateMsg(2120,6,elements));
			}
		}
	}

    /**
     * Write business object references to database.
     *
     * @param pcon PersistentSession - The publicDbConn session to 
     *             Write business object references to.
     * @throws RepositoryException - on any method errors, exceptions, db
     * errors
     */
	protected void writeBusObjReferences(PersistentSession pcon)
		                                      throws RepositoryException
	{
		Enumeration busobjs = null;

		// With no references loaded, nothing is written.
		if (businessObjects == null) return;
		busobjs = businessObjects.elements();
           	while (busobjs.hasMoreElements())
        	{
			ReposBusinessObjectReference rso =
				     (ReposBusinessObjectReference)busobjs.nextElement();
			rso.write(pcon);
        	}
	}


	//*************************************************************
	//Scenario Methods
	//*************************************************************

	/**
	 * This method should use to retrieve one scenario with the given name.
	 * If no such scenario exists, then an exception is thrown.
	 * @param scenarioName String - The name of the scenario to retrieve
	 * @exception RepositoryException - If the specified scenario does not exist
	 */
	public ReposScenario getScenario(String scenarioName) throws RepositoryException
	{
    	ReposScenario retval = null;

        if(scenarios == null)
        {
        	throw new ReposEntityNotFoundException(msg.generateMsg(
        		2102,6, getEntityName()+ ": ", "scenario", scenarioName));
        }

        // Scenarios are keyed by the scenario's entity name exactly as given.
        retval = (ReposScenario) scenarios.get(scenarioName);
        //Throw a exception if we can't find it
        if (retval == null)
        {
        	throw new ReposEntityNotFoundException(msg.generateMsg(
			2102, 6, getEntityName()+ ": ", "scenario", scenarioName));
        }
        return (retval);
	}

	/**
	 * This method should use to get information about all scenarios within
	 * a collaboration.  Each entry in the Enumeration is a ReposScenario.
	 * @return Enumeration of ReposScenarios.
         * If there are none, then a blank enumeration is
         * returned
	 */
	public Enumeration getAllScenarios()
	{
		Enumeration retval = null;

		// Return the vector of scenarios
		CxVector dummy = new CxVector(1);
		if (scenarios == null)
		{
			retval = dummy.elements();
		}
		else
		{
			retval = scenarios.elements();
		}
		return retval;
	}

	/**
	 * This method gets the names of all the collaborations based on the 
	 * specified template.
	 * @param String templateName - The name of the collaboration template
	 * @return Enumeration of names (String) of the collaboration.
	 * [0] collabName   
	 * @throws RepositoryException when there are database-level exceptions 
	 */

	public Enumeration getCollabNamesByTemplate(String templateName) 
	    throws RepositoryException
	{
    	CxVector elements = null;
    	CxVector names = new CxVector();
    	PersistentSession conn = getConnection();

    	try
    	{
			elements = new CxVector(2);
			elements.addElement(templateName);
			// "false" restricts the result to collaborations. Templates that name templateName as
			// their source are not listed.
			elements.addElement("false");
			conn.doService(NAME_RETRIEVAL_ON_TEMPLATENAME, elements);
		
			while (conn.hasMoreElements() == true)
			{
				names.add(((CxVector)conn.nextElement()).elementAt(0));
			}
		}
		catch (Exception e)
		{
			CxVector errorArgs = new CxVector(2);
                	errorArgs.addElement("Collaborations");
			if (e instanceof InterchangeExceptions)
			{
				errorArgs.addElement(((InterchangeExceptions) e).getMessage());
			}
			else
			{
				errorArgs.addElement(e.toString());
			}
            throw new RepositoryException( msg.generateMsg(2100,6, errorArgs));
		}
         finally
        {
         // The release sits in finally, so it covers both the normal return and the rethrow.
         conn.release();
        }

		return names.elements();
		
	}
	
	/**
	 * This method updates all scenarios of the collaboration.  For a clone,
	 * the model of each scenario is also copied.
	 * @param conn PersistentSession - Current connection.
	 * @throws RepositoryException when there are database-level Exceptions
	 */
  	protected void writeScenarios(PersistentSession conn)
                      throws RepositoryException
    {
    	Enumeration scenarioEnum = null;

		if (scenarios == null) return;
    	scenarioEnum = scenarios.elements();
        while (scenarioEnum.hasMoreElements())
        {
	    	ReposScenario scenario = (ReposScenario)scenarioEnum.nextElement();
			scenario.update(conn);
			// For a clone, each scenario's model is copied to this collaboration's name after the
			// scenario itself has been updated.
			if (isClone)
			{
				scenario.copyModel(getEntityName());
			}
    	}
   	}

        
	/**
	 * This method is used to create an emtpy scenario.  It is expected that the values
	 * of the empty scenario will be set via the set methods
	 * @param scenarioName String - Name of the scenario
	 * @return ReposScenario - Empty ReposScenario object with the exception
                 factory set to the specified strings.
	 * @throws RepositoryException when there are database-level Exceptions
  	 */
  	public ReposScenario createEmptyScenario(String scenarioName) throws RepositoryException
  	{
  		ReposScenario retval = null;
  		String msgString;

			// Set up for the exception messages
		if (this instanceof ReposCollaboration)
		{
			msgString = "Collaboration ";
			}
		else
		{
			msgString = "Collaboration template ";
		}
		// Unlike the business object prefix, the name is not quoted here. For example:
		// Collaboration Orders: .
		msgString += getEntityName() + ": ";

		retval = new ReposScenario(getEntityName(), scenarioName, msgString);
		return retval;
	}
    
    
 	/**
	 * This method is used to create an new scenario.  The passed scenario
	 * must not exist in the collaboration.
	 * @param scenario
	 * Object o - The scenario (of type ReposScenario).
	 * @exception RepositoryException - the scenario is in the collaboration
 	 * @throws RepositoryException when there are database-level Exceptions
	 */
	public void addScenario(ReposScenario scenario) 
	    throws RepositoryException
	{
		// The table is created on the first add.
		if (scenarios == null)
		{
			scenarios = new Hashtable(RepositoryEntity.REPOS_DEFAULT_HASH_TABLE_SIZE);
		}
		else
		{
			// Check for duplicate
			if (scenarios.containsKey(scenario.getEntityName()) == true)
			{
				throw new RepositoryException(msg.generateMsg(
					2107, 6, getEntityName()+ ": ", "scenario",
						scenario.getEntityName()));
			}
		}
		// Scenarios are keyed by their entity name, which is the same key that getScenario and
		// deleteScenario use.
		scenarios.put(scenario.getEntityName(), scenario);
	}

 
	/**
	 * This method deletes a scenario.  A specific scenario must be
	 * specified.  The scenario is removed from the database immediately.
	 * If the scenario is not in the collaboration, a ReposEntityNotFoundException
	 * is thrown.
	 * @param scenarioName  String - The name of the scenario to delete.
 	 * @throws RepositoryException when there are database-level Exceptions
	 */
        
     
	public void deleteScenario(String scenarioName) 
	    throws RepositoryException
	{
		ReposScenario scenario = null;
		PersistentSession conn = null;

    	if (scenarios == null)
    	{
			throw new ReposEntityNotFoundException(msg.generateMsg(
				2109, 6, getEntityName()+ ": ",
					"scenario", scenarioName));
        }

        // The scenario leaves memory before its database delete and is not restored if that delete
        // throws.
        scenario = (ReposScenario)scenarios.remove(scenarioName);
        if (scenario == null)
        {
            throw new ReposEntityNotFoundException(msg.generateMsg(
            	2109, 6,
            		getEntityName() + ": ", "scenario", scenarioName));
        }
        conn = getConnection();
        try
        {
			scenario.delete(conn);
		}
		catch(RepositoryException e)
		{
            // The session is released before the RepositoryException is rethrown unchanged. Any
            // other exception is wrapped with the scenario and owner names.
            conn.release();
			throw e;
		}
		catch(Exception e)
		{
            scenario = null;
			CxVector args = new CxVector(4);
            conn.release();
			args.addElement(scenarioName);
			if (this instanceof ReposCollaboration)
			{
				args.addElement("Collaboration ");
			}
			else
			{
				args.addElement("Collaboration template ");
			}
			args.addElement(getEntityName());
			args.addElement(e.toString());
			throw new RepositoryException(msg.generateMsg(
			    2159,6,args));
		}
        conn.release();
		conn = null;
		scenario = null;
    }


	/**
	 * This method deletes all scenarios from the collaboration.
	 * @param conn Connection - Session to the database
 	 * @throws RepositoryException when there are database-level Exceptions
	 */
	public void deleteAllScenarios(PersistentSession conn) throws RepositoryException
	{
		ReposScenario scenario = null;
		Enumeration scenarioEnum = null;

		// Delete the scenarios
		if (scenarios == null) return;
		// Only database rows are deleted here. The in-memory scenarios table keeps all its
		// entries.
		scenarioEnum = scenarios.elements();

		while (scenarioEnum.hasMoreElements())
		{
			scenario = (ReposScenario)scenarioEnum.nextElement();
			scenario.delete(conn);
		}
	}


    //Owner is passed in rather than being determined inside this method
	//because collaboration templates will be owned by the 
	//ReposCollaborationTemplates container
	protected final void changeEmbeddedObjectOwnership(String newOwner)
		throws RepositoryException
	{
		ReposBusinessObjectReference bObjRef = null;
		ReposProperty prop = null;
		Enumeration props = null;
		// This local shadows the scenarios field. Inside this method the name means the
		// enumeration, and the field is reached only through getScenarios.
		Enumeration scenarios = null;
		Enumeration businessObjectsRefs = null;
		ReposScenario scenario = null;
		String prefix = "";

		//Get the Enumerations of businessObjectsRefs,scenarios, and properties and set
		//their owners and exception prefixes
		if (this instanceof ReposCollaborationTemplate)
		{
			prefix = "Collaboration template \""+getEntityName()+"\"";
		}
		else
		{
			prefix = "Collaboration \""+getEntityName()+"\"";
		}

		// Precondition: getBusinessObjects, getScenarios and getProperties must all be non-null
		// when this method is called. Each is enumerated with no null check, so calling it before
		// the children are loaded throws NullPointerException. The same happens after a delete,
		// which nulls properties and businessObjects.
		businessObjectsRefs=getBusinessObjects().elements();
		
		while (businessObjectsRefs.hasMoreElements())
		{
			bObjRef = (ReposBusinessObjectReference)businessObjectsRefs.nextElement();
		
			if (isTraceEnabled(7))
			{
   				printTrace("Changing business object reference ownership on " +
		    		bObjRef.getEntityName() + " to " + getEntityName());
			}

			// Each reference is flagged as new and re-keyed to newOwner together with its verbs.
			// The scenarios and properties below are moved to the same owner, so all children
			// follow together.
			bObjRef.setIsNewObject(true);
			bObjRef.setKey(newOwner);
			bObjRef.transferVerbOwnership(newOwner);
			
			if (this instanceof ReposCollaborationTemplate)
			{
				bObjRef.setMsgPrefix(prefix);
			}
			else
			{
				bObjRef.setMsgPrefix(prefix);
			}
		}	

                scenarios = getScenarios().elements();
	               
                while (scenarios.hasMoreElements())
                {
                	scenario = (ReposScenario)scenarios.nextElement();
                
                	if (isTraceEnabled(7))
			{
		   		printTrace("Changing scenario object reference ownership on " +
			   		scenario.getEntityName() + " to "+ newOwner);
			}

			//We're changing ownership.  We always need to set
			//the key and make this a new object.
			scenario.setIsNewObject(true);
			scenario.setKey(newOwner);
			// Only scenarios also get setBlobExists and have their own properties transferred.
			// Business object references get neither call.
			scenario.setBlobExists(true);
			scenario.transferProperties(newOwner);
        		scenario.setMsgPrefix(prefix);

		}
		props = getProperties().elements();
	               
	  	while (props.hasMoreElements())
	    	{
			prop = (ReposProperty)props.nextElement();
		
			if (isTraceEnabled(7))
			{
   				printTrace("Changing property ownership on " +
		   			prop.getEntityName() + " to " + newOwner);
			}
			if (this instanceof ReposCollaboration)
			{
				// The second argument depends on the subclass: ReposCollaboration passes 1 and
				// every other subclass passes 2.
				prop.changeOwnerShip(newOwner,1);
			}
			else
			{
			prop.changeOwnerShip(newOwner,2);	
			}
			
		}
	}


	/**
	 * This method deletes the schedule entries of the collaboration.
	 * @throws RepositoryException
	 * @param PersistentSession conn - Connection to the database
	 */
	private void deleteAllSchedules(PersistentSession conn)
                                          throws RepositoryException
	{
		ReposScheduleEntry rse = new ReposScheduleEntry();
		int appType = 0;
		// Schedule entries are matched on the application type, the entity name and the entity
		// version's string form.
		appType = 1;

		// Delete the collaboration's schedule entries
		rse.deleteAll(conn, appType, getEntityName(), getEntityVersion().toString());
	}


	////////////////////////////////////////////////////////////////////////////
	//                     GETTERS AND SETTERS                                //
	////////////////////////////////////////////////////////////////////////////

	
	/**
	 * This method retrieves the description of the collaboration or collaboration
	 * template
	 * @return String - The collaboration's description.  This is never null.
	 */
	public String getDescription()
	{
		// The field can still be null because setDescription stores null as given. The getter
		// turns it into an empty string.
		if (description == null)
		{
			return "";
		}
		return description;
	}

	
	/**
	 * This method sets the description of the collaboration or collaboration
	 * template
	 * @param desc String - The collaboration's description.
	 */
	public void setDescription(String desc)
	{
		// Unlike most of the string setters, this one stores null as is. getDescription still
		// returns "".
		description = desc;
		dirty = true;
	}

	
	/**
	 * This method retrieves the install date of the collaboration or collaboration
	 * template
	 * @return String - The collaboration's installDate.  This is never null.  It is set to an empty string.
	 */
	public String getInstallDate()
	{
		if (installDate == null)
		{
			return "";
		}
		return installDate;
	}


	/**
	 * This method sets the install date of the collaboration or collaboration
	 * template
	 * @param date String - The collaboration's install date.  A null value is stored as an empty string.
	 */
	public void setInstallDate(String date)
	{
		if (date == null)
		{
			installDate="";
		}
		else
		{
			installDate = date;
		}
		dirty = true;
	}

	/**
	 * This method retrieves the maximum number of transaction levels supported 
	 * the collaboration or collaboration template.
	 * @return int - The collaboration's or collaboration template's maximum 
	 *  tran level supported.
	 */
	public int getMaxTranLevel()
	{
		return maxTranLevel;
	}


	/**
	 * This method is used to set the maximum number of transaction levels supported 
	 * the collaboration or Collaboration template
	 * @param maxTran int - The collaborations' or collaboration template's maximum 
	 * tran level supported.
	 */
	public void setMaxTranLevel(int maxTran)
	{
		maxTranLevel = maxTran;
		dirty = true;
	}


	/**
	 * This method retrieves the creation time of the collaboration or 
	 * collaboration template
	 * @return String - The collaboration's or collaboration template's creation 
	 * time.  This is never null.  It is set to an empty string.
	 */
	public String getCreationTime()
	{
		if (creationTime == null)
		{
			return "";
		}
		return creationTime;
	}


	/**
	 * This method sets the creation time of the collaboration or 
	 * collaboration template
	 * @param date String - The collaboration's or collaboration template's creation time.  
	 * A null value is stored as an empty string.
	 */
	public void setCreationTime(String date)
	{
		if (date == null)
		{
			creationTime="";
		}
		else
		{
			creationTime = date;
		}
		dirty = true;
	}
	

	/**
	 * This method retrieves the time the collaboration or collaboration template 
	 * was last modified.
	 * @return String - The collaboration's or collaboration template's last 
	 * modified time.  This is never null.  It is set to an empty string.
	 */
	public String getLastModified()
	{
		if (lastModified == null)
		{
			return "";
		}
		return lastModified;
	}


	/**
	 * This method sets the time the collaboration or collaboration 
	 * template was last modified.
	 * @param date String - The collaboration's or collaboration template's 
	 * last modified time.  A null value is stored as an empty string.
	 */
	public void setLastModified(String date)
	{
		if (date == null)
		{
			lastModified="";
		}
		else
		{
			lastModified = date;
		}
		dirty = true;
	}

    
	/**
	 * This method retrieves the time the collaboration or collaboration 
	 * template is scheduled to start executing
	 * @return String - The collaboration's or collaboration template's 
	 * start execution time.  This is never null.  It is set to an empty string.
	 */
	public String getStartExecutionTime()
	{
		if (startExecutionTime == null)
		{
			return "";
		}
		return startExecutionTime;
	}


	/**
	 * This method set the time the collaboration or collaboration 
	 * template is scheduled to start executing
	 * @param start String - The collaboration's or collaboration template's 
	 * start execution time.  A null value is stored as an empty string.
	 */
	public void setStartExecutionTime(String start)
	{
		if (start == null)
		{
			startExecutionTime="";
		}
		else
		{
			startExecutionTime = start;
		}
		dirty = true;
	}

	
	/**
	 * This method retrieves the time the collaboration or collaboration 
	 * template is scheduled to end executing
	 * @return String - The collaboration's  or collaboration template's 
	 * end execution time.  This is never null.  It is set to an empty string.
	 */
	public String getEndExecutionTime()
	{
		if (endExecutionTime == null)
		{
			return "";
		}
		return endExecutionTime;
	}


	/**
	 * This method sets the time the collaboration or collaboration 
	 * template is scheduled to end executing
	 * @param end String - The collaboration's or collaboration template's 
	 * end execution time.  A null value is stored as an empty string.
	 */
	public void setEndExecutionTime(String end)
	{
		if (end == null)
		{
			endExecutionTime="";
		}
		else
		{
			endExecutionTime = end;
		}
		dirty = true;
	}


	/**
	 * This method retrieves the string specifying when the collaboration or 
	 * collaboration template is scheduled to recur.
	 * @return String - The collaboration's or collaboration template's 
	 * recurrence factor. This is never null.  It is set to an empty string.
	 */
	public String getRecurrenceFactor()
	{
		if (recurrenceFactor == null)
		{
			return "";
		}
		return recurrenceFactor;
	}


	/**
	 * This method set the string specifying when the collaboration or 
	 * collaboration template is scheduled to recur.
	 * @param recurrence String - The collaboration's or collaboration template's 
	 * recurrence factor.
	 */
	public void setRecurrenceFactor(String recurrence)
	{
		// A null argument is stored as is, and getRecurrenceFactor still returns "".
		recurrenceFactor = recurrence;
		dirty = true;
	}


	/**
	 * This method indicates if a collaboration or collaboration template can delegate its 
	 * transactions to other collaborations or collaboration templates.
	 * @return boolean - The flag indicating if transactions are delegated.
	 */
	public boolean getIsDelegatedTransaction()
	{
		return isDelegatedTransaction;
	}

	
	/**
	 * This method sets if a collaboration or collaboration template can 
	 * delegate its transactions to other collaborations or 
	 * collaboration templates (true means that transactions are delegated 
	 * and false means that they are not).
	 * @param isDelegated boolean - The flag indicating if the transaction is 
	 * delegated.
	 */
	public void setIsDelegatedTransaction(boolean isDelegated)
	{
		isDelegatedTransaction = isDelegated;
		dirty = true;
	}

	/**
	 * This method returns the name of the package associated with the 
	 * collaboration.
	 * @return String - The package name or an empty string if no name is 
	 * associated.
	 */
	public String getPackageName()
	{
		if (packageName == null)
		{
			return "";
		}
		return packageName;
	}

	
	/**
	 * This method sets the name of the package associated with the 
	 * collaboration or collaboration template.
	 * @param name String - The package name.  A null value is stored as an
	 * empty string.
	 */
	public void setPackageName(String name)
	{
		if (name == null)
		{
			packageName="";
		}
		else
		{
			packageName = name;
		}
		dirty = true;
	}
    
	/**
	 * This method retrieves the collaboration or 
	 * collaboration template parent.
	 * @return String - The collaboration's or collaboration template's 
	 * parent.  This is never null.  It is set to an empty string.
	 */
	public String getParent()
	{
		if (parent == null)
		{
			return "";
		}
		return parent;
	}


	/**
	  * This method sets the collaboration or collaboration 
	  * template parent.
	  * @param name String - The collaboration's or collaboration 
	  * template's parent.  A null value is stored as an empty string.
	  */
	public void setParent(String name)
	{
		if (name == null)
		{
			parent="";
		}
		else
		{
			parent = name;
		}
		dirty = true;
	}

    
	/**
	 * This method retrieves the trace level of the collaboration or 
 	 * collaboration template.
	 * @return int - The collaboration's or collaboration template's 
	 * trace level.
	 */
	public int getTraceLevel()
	{
		return traceLevel;
	}


	/**
	 * This method sets the trace level of the collaboration or 
	 * collaboration template.
	 * @param level int - The collaboration's or collaboration template's 
	 * trace level.
	 */
	public void setTraceLevel(int level)
	{
		traceLevel =level;
		dirty = true;
	}

	public int getSyncValue()
	{
		return m_inSync;
	}
	/**
	 * This is true only when no bit is set. A value of 1 or 2 on its own is not out of sync, even
	 * though only one of the two bits is present.
	 */
	protected boolean isOutOfSync()
	{
		return (m_inSync==OUT_OF_SYNC);
	}
	/**
	 * This clears both bits in one assignment. There is no way to clear just one of them.
	 */
	protected void setSyncOut()
	{
		m_inSync= OUT_OF_SYNC;
		dirty=true;
	}
	protected boolean isPopulated()
	{
		return ((m_inSync & POPULATED) == POPULATED);
	}
	protected void setSyncPopulated()
	{
		// OR keeps a COMPILED bit that is already set. For example, 2 becomes 3, and calling this
		// again on 3 leaves it at 3.
		m_inSync = m_inSync | POPULATED;
		dirty=true;
	}
	protected boolean isCompiled()
	{
		return ((m_inSync & COMPILED) == COMPILED);
	}
	public void setSyncCompiled()
	{
		// OR keeps a POPULATED bit that is already set. For example, 1 becomes 3; the other bit is
		// never cleared here.
		m_inSync = m_inSync | COMPILED;
		dirty=true;
	}


	/**
	 * This method returns the name of the message recipient for the collaboration or 
	 * collaboration template.
	 * 
	 * @return String - The message recipient name or an empty string if no 
	 * name is associated.
	 */
	public String getMessageRecipient()
	{
		if (messageRecipient == null)
		{
			return "";
		}
		return messageRecipient;
	}


	/**
		This method sets the name of the message recipient associated 
		with the collaboration or collaboration template.
		* @param recip String - The message recipient name.  A null value
	* is stored as an empty string.
	*/
	public void setMessageRecipient(String recip)
	{
		if (recip == null)
		{
			messageRecipient="";
		}
		else
		{
			messageRecipient = recip;
		}
		dirty = true;
	}


	/**
	 * This method returns the version of the parent collaboration or 
	 * collaboration template.
	 * @return String - The collaboration's or collaboration template's
	 * parent collaboration or collaboration template version or an empty 
	 * string if no value is associated.
	 */
	public String getParentVersion()
	{
		if (parentVersion == null)
		{
			return "";
		}
      
		return parentVersion.toString();
	}

	/**
      * This method sets the version of the parent collaboration or 
	  * collaboration template.  A null or malformed version is ignored.
	  * @param version String - The parent collaboration or collaboration
	  * template version.
	  */
	public void setParentVersion(String version)
	{
		// A null or malformed version leaves both the previous parentVersion and the dirty flag
		// unchanged.
		if(version != null)
		{  
			try
			{
				parentVersion = new CxVersion(version);
				dirty = true;
			}
			catch(CxVersionFormatException e)
			{
				//Set no version
			}
		}
	}

	protected Hashtable getProperties()
	{
		return properties;
	}


	protected void setProperties(Hashtable props)
	{
		properties = props;
	}


	/**
	 * This method retrieves all business object references
	 * @return Hashtable of business object references
	 */
	protected Hashtable getBusinessObjects()
	{
		return businessObjects;
	}


	/**
	 * This method sets all business object references
	 */
	protected void setBusinessObjects(Hashtable busObjs)
	{
		businessObjects= busObjs;
	}


	/**
	 * This method retrieves all scenarios associated with the collaboration or 
	 * collaboration template.
	 * @return Hashtable of scenarios
	 */
	protected Hashtable getScenarios()
	{
		return scenarios;
	}


	/**
	 * This method sets all scenarios associated with the collaboration or 
	 * collaboration template.
	 */
	protected void setScenarios(Hashtable theScenarios)
	{
		scenarios = theScenarios;
	}


	protected void setIsClone(boolean value)
	{
		isClone = value;
	}


	protected boolean getIsClone()
	{
		return isClone;
	}

	public Range getTranRange() throws RepositoryException
	{
		String collabName = getEntityName();
		// The range comes from the collaboration group, looked up by this entity's name.
		return CollaborationGroup.getGroupTranRange(collabName);
	}
    
	/////////////////////////////////////////////////////////////////////////////
	// Returns the intersection of the collab/template tran range and
	// the levels supported by the connector.

	public Range negotiateTranRangeWithConn( String connName ) throws RepositoryException
	{
        ReposConnector connector = new ReposConnector();
        connector = connector.retrieve( connName );
        // The connector's range always starts at 0 and ends at its maximum supported transaction
        // level.
        Range  connRange = new Range( 0, connector.getMaxTranLevelSupported() );
        return new Range( this.getTranRange(), connRange );
	}

	public Range negotiateTranRangeWithCollab( String collabName ) throws RepositoryException
	{
		Range a = this.getTranRange();
		Range b = CollaborationGroup.getGroupTranRange( collabName );
		return new Range( a, b );
	}
	
	/**
	 * Returns the message file content.
	 */
 	public final String getMsgFile()
 	{
 		return getMsgFileContent();
	}

	public String toXML() throws RepositoryException{
		// At this level the result is always an empty string.
		return "";
	}

	public CxVersion getStructureVersion()
	{
		// The constructors set m_structureVersion, so the superclass value is used only if that
		// parse failed or a subclass set the field to null.
		if(m_structureVersion == null)
		{
			return super.getStructureVersion();
		}
		else
		{
			return m_structureVersion;
		}
	}

}
