package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;

import Model.ModelDLMMethod;

import java.sql.ResultSet;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 *
 * Contains property objects for a class library and contains methods for
 * serializing and persisting ReposDLMs
 * @see ReposDLMMethod
 */
public class ReposDLM extends
        ReposEntityWithProperties implements ReposStorable, RunTimeMetaData {
    private static final String copyright = "(C) Copyright IBM Corporation 1997, " +
            "2003.";
    /**
     * Decides whether write() inserts a new row or updates an existing one.
     */
    private boolean isNewObject = false;
    protected String description;
    protected int ownerType;
    protected String creationDate = "";
    protected String lastModified = "";
    protected boolean isFrozen;
    protected boolean isCompiled;
    protected int traceLevel;
    protected String dlmClassPath = "";
    protected String parentName;
    protected CxVersion parentVersion;


    /* version number corresponds to table version, so keep these synchronized
       If the format of the table changes, update the version 
    */

    private static final String REPOSITORY_VERSION_NUMBER = "4.2.0";
    protected static final String MY_TABLE_NAME = "CxReposDLM";
    protected static final String MY_INDEX_NAME = "DLMIndex";
    private String NAME_RETRIEVAL;
    private String NAME_RETRIEVAL_ACCESSOR;

    //This query retrieves the latest version of a DLM
    private String LATEST_VERSION_RETRIEVAL;
    private String LATEST_VERSION_RETRIEVAL_ACCESSOR;

    
    //The description is escaped when it is mapped for writing. The flag
    //prevents re-escaping it when the same object is written again.
    private boolean hasDescBeenEscaped;
    /**
     * These are the names under which the SQL is registered with the session. The SQL itself is
     * held in writeTempTable, retrieveTempTable and writeTable.
     */
    private static final String WRITE_TEMP_TABLE = 
        "insert into temp table";
    private static final String RETRIEVE_TEMP_TABLE =
        "retrieve from temp table";
    private static final String WRITE_TABLE =
        "insert into table";
    protected String writeTempTable;
    protected String retrieveTempTable;
    protected String writeTable;
        

    /**
     * Keyed by method name. It stays null until methods are loaded with a session or one is added.
     */
    private Hashtable methods;


    /**
     * Class constructor.
     */
    public ReposDLM() {
        // This constructor neither sets the object type nor initialises the special accessors.
        // registerSpecialAccessors and the name and latest-version queries therefore need one of
        // the other constructors.
        initAccessors();
        hasDescBeenEscaped = false;
    }


    /**
     * Class constructor to accept the prefix parameter, which is sent to 
     * MessageBuilder.
     * @param msgPrefix Prefix passed to <code>MessageBuilder</code>
     */
    public ReposDLM(String msgPrefix) {
        myTableName = MY_TABLE_NAME;
        hasDescBeenEscaped = false;
        if (msgPrefix == null) {
            msgPrefix = "ReposDLM: ";
        }
        this.msgPrefix = msgPrefix;
        setReposObjType(20);
        initAccessors();
        initSpecialAccessors();
    } // end ReposDLM constructor


    //////////////////////////////////////////////////////////
    //
    //  CLASS CONSTRUCTOR
    //
    /**
     * Class constructor. Sets <code>isNewObject</code> to <code>true</code>;
     * called when a new DLM is created for the first time.
     * @param name Name associated with the DLM
     * @param versionNumber Version string associated with the DLM
     * @param msgPrefix Used to initialize <code>msgPrefix</code> by checking
     *        against <code>null</code>
     * @exception RepositoryException Repository connection lost or version 
     *            initialization failed
     */
    public ReposDLM(String name, String versionNumber, String msgPrefix)
        throws RepositoryException {
        this(msgPrefix);

        // this(msgPrefix) already defaulted the field, but the parameter is still null here, so a
        // name-based prefix replaces it. For the name "Orders" the prefix becomes "Orders: ".
        if (msgPrefix == null) {
            if (name == null) {
                msgPrefix = "ReposDLM: ";
            } else {
                msgPrefix = name + ": ";
            }
        }
        setEntityName(name);

        // Marks the object for insertion. write() clears the flag once the insert succeeds.
        isNewObject = true;
        this.msgPrefix = msgPrefix;
        try {
            // A badly formed version string is rethrown as RepositoryException, with the name
            // already set.
            setEntityVersion(new CxVersion(versionNumber));
        } catch(CxVersionFormatException e) {
            throw new RepositoryException(e.getExceptionObject());
        }

    } // end ReposDLM constructor  


    //////////////////////////////////////////////////////////
    //
    //  CLASS CONSTRUCTOR
    //
    /**
     * Class constructor. Creates a <code>ReposDLM</code> object, sets up
     * accessors, initializes special accessors, and maps from <code>
     * CxVector</code> to <code>ReposDLM</code>.
     * @param vec Contains all the information for a particular <code>
     *            ReposDLM</code>
     * @param msgPrefix Used to initialize <code>msgPrefix</code> by checking
     *        against <code>null</code>
     * @exception RepositoryException Repostory connection lost or cannot map
     *            from <code>CxVector</code>
     */
    public ReposDLM(CxVector vec, String msgPrefix)
        throws RepositoryException {

        // The placeholder name only serves to build a default message prefix. mapFromVector
        // replaces the name, but a prefix built here keeps "Helper DLM: ".
        setEntityName("Helper DLM"); //temporary name for msgBuilder
        if (msgPrefix == null) {
            msgPrefix = getEntityName() + ": ";
        }
        hasDescBeenEscaped = false;
        this.msgPrefix = msgPrefix;
        setReposObjType(20);
        initAccessors();
        initSpecialAccessors();
        // isNewObject stays false here, so write() updates a DLM built from a row instead of
        // inserting it.
        mapFromVector(vec);

    } // end ReposDLMs constructor

    
    /**
     * Creates the CxReposDLM table.  It creates an index on CxReposDLM, 
     * named "DLMIndex", then creates a ReposVersion object for CxReposDLMs, 
     * verifies its version, and updates the version.
     * @param pSession PersistentSession that connects to the database
     * @exception RepositoryException Cannot execute repository function or
     *            the DBMS is not supported
     */
    public void createSchema(PersistentSession pSession)
        throws RepositoryException
    {
        if (isTraceEnabled(6))
            printTrace("Creating schema for " + MY_TABLE_NAME);

        // Each configured DBMS code gets its own DDL. All of them create the same twelve columns
        // in the same order and a unique index on (name, version), so only one row can exist per
        // name and version. Any other code is rejected before the version record is touched.
        switch (getConfiguredDbms()) {
        case 1:
        case 2:
            try {
                // The boolean columns hold Boolean.toString text, "true" or "false", which fits
                // their width of 6 and defaults to "false".
                pSession.executeImmediate("create table " + MY_TABLE_NAME + 
                    "(" +
                       "name nvarchar(80)not null, " +
                      "version nvarchar(30) not null, " +
                      "ownerType int, " +
                      "description nvarchar(255) null, " +
                      "creationDate nvarchar(30) null, " +
                      "lastModified nvarchar(30) null, " +
                      "traceLevel int, " +
                      "isFrozen nvarchar(6) default '" + 
                      Boolean.FALSE.toString() + 
                      "', " +
                      "isCompiled nvarchar(6) default '" + 
                      Boolean.FALSE.toString() + 
                      "', " +
                      "dlmClassPath nvarchar(255) null, " +
                      "parentName nvarchar(80)null, " +
                      "parentVersion nvarchar(30) null" +
                      ")");
                pSession.executeImmediate("create unique clustered" +
                    " index " + MY_INDEX_NAME + " on " + MY_TABLE_NAME + 
                    "(name, version)");
            } catch (InterchangeExceptions e) {
                throw new RepositoryException(msg.generateMsg(2006, 8, 
                                                              e.getMessage()));    
            }
            break;
        case 5:
            try {
                pSession.executeImmediate("create table " + MY_TABLE_NAME + 
                    "(" +
                       "name varchar(80)not null, " +
                      "version varchar(30) not null, " +
                      "ownerType int, " +
                      "description varchar(255), " +
                      "creationDate varchar(30), " +
                      "lastModified varchar(30), " +
                      "traceLevel int, " +
                      "isFrozen varchar(6) default '" + 
                      Boolean.FALSE.toString() + 
                      "', " +
                      "isCompiled varchar(6) default '" + 
                      Boolean.FALSE.toString() + 
                      "', " +
                      "dlmClassPath varchar(255), " +
                      "parentName varchar(80), " +
                      "parentVersion varchar(30)" +
                      ")");
                pSession.executeImmediate("create unique index " + 
                                          MY_INDEX_NAME + " on " + 
                                          MY_TABLE_NAME + 
                                          "(name, version) cluster " +
                                          "allow reverse scans");
            } catch (InterchangeExceptions e) {
                throw new RepositoryException(msg.generateMsg(2006, 8, 
                                                              e.getMessage()));    
            }
            break;
        case 3:
            try {
                pSession.executeImmediate("create table " + MY_TABLE_NAME + 
                    "(" +
                       "name varchar(80)not null, " +
                      "version varchar(30) not null, " +
                      "ownerType int, " +
                      "description varchar(255) null, " +
                      "creationDate varchar(30) null, " +
                      "lastModified varchar(30) null, " +
                      "traceLevel int, " +
                      "isFrozen varchar(6) default '" + 
                      Boolean.FALSE.toString() + 
                      "', " +
                      "isCompiled varchar(6) default '" + 
                      Boolean.FALSE.toString() + 
                      "', " +
                      "dlmClassPath varchar(255) null, " +
                      "parentName varchar(80)null, " +
                      "parentVersion varchar(30) null" +
                      ")");
                pSession.executeImmediate("create unique index " + 
                                          MY_INDEX_NAME + " on " + 
                                          MY_TABLE_NAME + 
                                          "(name, version)");
            } catch (InterchangeExceptions e) {
                throw new RepositoryException(msg.generateMsg(2006, 8, 
                                                              e.getMessage()));    
            }
            break;
        case 4:
            try {
                pSession.executeImmediate("create table " + MY_TABLE_NAME + 
                    "(" +
                       "name varchar(80)not null, " +
                      "version varchar(30) not null, " +
                      "ownerType int, " +
                      "description varchar(255) null, " +
                      "creationDate varchar(30) null, " +
                      "lastModified varchar(30) null, " +
                      "traceLevel int, " +
                      "isFrozen varchar(6) default '" + 
                      Boolean.FALSE.toString() + 
                      "', " +
                      "isCompiled varchar(6) default '" + 
                      Boolean.FALSE.toString() + 
                      "', " +
                      "dlmClassPath varchar(255) null, " +
                      "parentName varchar(80)null, " +
                      "parentVersion varchar(30) null" +
                      ")");
                pSession.executeImmediate("create unique cluster" +
                    " index " + MY_INDEX_NAME + " on " + MY_TABLE_NAME + 
                    "(name, version)");
            } catch (InterchangeExceptions e) {
                throw new RepositoryException(msg.generateMsg(2006, 8, 
                                                              e.getMessage()));    
            }
            break;
        default:
            throw new RepositoryException(msg.generateMsg(2139, 6));
        }

        // The version record is keyed by the table name plus "s", giving "CxReposDLMs". It is
        // written only when absent or when its version differs from REPOSITORY_VERSION_NUMBER.
        ReposVersion v = new ReposVersion(MY_TABLE_NAME + "s",
                                          REPOSITORY_VERSION_NUMBER);
        v.registerAccessors(pSession);

        try {
            ReposVersion existing = v.retrieve(pSession, MY_TABLE_NAME + "s");
            // A record with another version is deleted and written again rather than updated.
            if (existing.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0) {
                existing.delete(pSession);
                v.write(pSession);
            }
        } catch (ReposEntityNotFoundException e) {
            v.write(pSession);
        }
    } // end of createSchema

    public final void initAccessors() {
        myTableName = MY_TABLE_NAME;
        //Get all DLMs
        RETRIEVE = "DLMs Retrieve";
        //Predicated query
        PREDICATE_RETRIEVE = "DLMs PredRetrieve";
        // The column order here must match mapFromVector. writeQuery has no column list, so its
        // twelve values rely on the table's own column order, which mapToVector follows.
        RETRIEVE_ACCESSOR = "select name, version, ownerType, " +
                            "description, creationDate, lastModified, " +
                            "traceLevel, isFrozen, isCompiled, " +
                            "dlmClassPath, parentName, parentVersion " +
                            "from " + MY_TABLE_NAME;
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select name, version, " +
                            "ownerType, description, creationDate, " +
                            "lastModified, traceLevel, isFrozen, " +
                            "isCompiled, dlmClassPath, parentName, " +
                            "parentVersion from " + 
                            MY_TABLE_NAME + " where name = ? " +
                            "and version = ?";
        // Ten set placeholders come first, then name and version. update() reorders the output of
        // mapToVector into this layout.
        updateQuery =  "update " + MY_TABLE_NAME + " set ownerType = ?, " +
                            "description = ?, creationDate = ?, " +
                            "lastModified = ?, traceLevel = ?, " +
                            "isFrozen = ?, isCompiled = ?, " +
                            "dlmClassPath = ?, parentName = ?, " +
                            "parentVersion = ? where name = ? " +
                            "and version = ?";
        writeQuery = "insert into " + MY_TABLE_NAME + 
                            " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        deleteQuery = "delete from " + MY_TABLE_NAME + 
                            " where name = ? and version = ?";
    }

    public void initSpecialAccessors() {
        NAME_RETRIEVAL = "DLMRetrieveName";
        NAME_RETRIEVAL_ACCESSOR = "select name, version from " + 
            MY_TABLE_NAME;
            LATEST_VERSION_RETRIEVAL = "DLMRetrieveLatest";
            // Max is taken over the text column, so versions compare character by character:
            // "1.10.0" sorts below "1.9.0". The first placeholder is the name in the subquery and
            // the second the outer name, which is why the caller passes the name twice.
            LATEST_VERSION_RETRIEVAL_ACCESSOR = 
                "select name, version, ownerType, " +
                            "description, creationDate, lastModified, " +
                            "traceLevel, isFrozen, isCompiled, " +
                            "dlmClassPath, parentName, parentVersion " +
                            "from " + MY_TABLE_NAME + " where version = " +
                            "(select max(version) from " + MY_TABLE_NAME + 
                            " where name = ?) and name = ?";
        writeTable = "insert into " +
                    MY_TABLE_NAME + " " +
                    "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        writeTempTable = "insert into " +
                    MY_TABLE_NAME + "_Temp values " +
                    "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        retrieveTempTable = "select name, version, ownerType, " +
                    "description, creationDate, lastModified, " +
                    "traceLevel, isFrozen, isCompiled, " +
                    "dlmClassPath, parentName, parentVersion from " +
                    MY_TABLE_NAME + "_Temp";
    }


    /**
     * copyReposDLMTable relies on these registrations both to fill the temporary table and to
     * reload the main table. A failure is reported with "ReposBaseDLM" as the entity.
     */
    public void registerSpecialAccessors(PersistentSession pSession)
        throws RepositoryException
    {
        try {
            pSession.registerAccessor(NAME_RETRIEVAL,
                                      NAME_RETRIEVAL_ACCESSOR);
            pSession.registerAccessor(LATEST_VERSION_RETRIEVAL,
                                      LATEST_VERSION_RETRIEVAL_ACCESSOR);
            pSession.registerAccessor(WRITE_TEMP_TABLE, 
                                      writeTempTable);
            pSession.registerAccessor(RETRIEVE_TEMP_TABLE, 
                                      retrieveTempTable);
            pSession.registerAccessor(WRITE_TABLE, 
                                      writeTable);
        } catch (PersistentSessionException e) {
            CxVector args = new CxVector(2);
            args.addElement("ReposBaseDLM");
            args.addElement(e.getMessage());
            throw new RepositoryException(msg.generateMsg(2004, 8,
                                                          args));
        }
    }

    /**
     * Gets all the DLMs from the tables.
     * @return <code>Enumeration</code> of <code>ReposDLMs</code>
     * @exception RepositoryException Repository connection lost when accessing
     *            the DLMs, or could not map properties.
     */
    public final Enumeration retrieve()
        throws RepositoryException
    {
        return retrieve(false);
    }


    /**
     * Gets all the DLMs from the tables.
     * @param withMethods <code>boolean</code> of whether to retrieve the
     *        associated methods with the library.
     * @return <code>Enumeration</code> of <code>ReposDLMs</code>
     * @exception RepositoryException Repository connection lost when accessing
     *            the DLMs, or could not map properties.
     */
    public final Enumeration retrieve(boolean withMethods)
        throws RepositoryException
    {
        CxVector objects = null;
        String theName = null;

        if (isTraceEnabled(1)) printTrace("Retrieving all DLMs... ");

        // Every path releases the session. The catch blocks release it before rethrowing, and the
        // success path releases it after the loop.
        PersistentSession pSession = getConnection();

        try {
            pSession.doService(RETRIEVE);
            objects = new CxVector();
            while (pSession.hasMoreElements()) {
                ReposDLM obj = new ReposDLM(
                                    (CxVector)pSession.nextElement(), 
                                    msgPrefix);
                theName = obj.getEntityName();
                if (isTraceEnabled(1)) printTrace(theName);
                obj.loadProperties(msgPrefix, theName);
                // loadMethods(boolean) loads nothing in this class, so DLMs from this list have no
                // methods map, and getAllDLMMethods returns an empty enumeration for them.
                obj.loadMethods(withMethods);
                objects.addElement(obj);
            } // end while
        } catch (RepositoryException e) {
            pSession.release();
            throw e;
        } catch (Exception e) {
            pSession.release();
            CxVector args = new CxVector(3);
            args.addElement("");
            args.addElement(msgPrefix);
            args.addElement(e.getMessage());
            if (e instanceof InterchangeExceptions) {
                args.addElement(((InterchangeExceptions)e).getMessage());
            } else {
                args.addElement(e.toString());
            }
            throw new RepositoryException(msg.generateMsg(2113, 6,
                                                          args));
        } // end try/catch block
        pSession.release();

        return objects.elements();

    } // end retrieve()


    /**
     * Gets a DLM from the tables.  The row selected is determined by the
     * parameters.
     * @param name <code>String</code> name of the object to select
     * @param version <code>String</code> version of the object to select
     * @return <code>ReposDLMs</code> object populated with the information
     *         retrieved from the database
     * @exception RepositoryException Repository connection lost when accessing
     *            the DLMs, or could not map properties.
     */
    public final ReposDLM retrieve(String name, String version)
        throws RepositoryException
    {
        return retrieve(name, version, false);
    }

    /**
     * Gets a DLM from the tables.  The row selected is determined by the
     * parameters.
     * @param name <code>String</code> name of the object to select
     * @param version <code>String</code> version of the object to select
     * @param withParent <code>boolean</code> flag passed on when loading
     *                   the methods of the DLM
     * @return <code>ReposDLMs</code> object populated with the information
     *         retrieved from the database
     * @exception RepositoryException Repository connection lost when accessing
     *            the DLMs, or could not map properties.
     */
    public final ReposDLM retrieve(String name, String version, 
                                   boolean withParent) 
        throws RepositoryException
    {
        PersistentSession pSession = getConnection();
        ReposDLM dlm = null;

        try {
            dlm = retrieve(name, version, withParent, pSession);
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            CxVector args = new CxVector(4);
            args.addElement("");
            args.addElement(msgPrefix);
            args.addElement(name);
            if (e instanceof InterchangeExceptions) {
                args.addElement(((InterchangeExceptions)e).getMessage());
            } else {
                args.addElement(e.toString());
            }
            throw new RepositoryException(msg.generateMsg(2111, 6,
                                                          args));
        } finally {
            if (pSession != null) {
                pSession.release();
            }
        }
        return(dlm);
    }
        
    /**
     * Gets a DLM from the tables.  The row selected is determined by the
     * parameters; a <code>null</code> or "*.*.*" version selects the
     * latest version.
     * @param name <code>String</code> name of the object to select
     * @param version <code>String</code> version of the object to select
     * @param withParent <code>boolean</code> flag passed on when loading
     *                   the methods of the DLM
     * @param pSession <code>PersistentSession</code> for interface with
     *        the repository
     * @return <code>ReposDLMs</code> object populated with the information
     *         retrieved from the database
     * @exception RepositoryException Repository connection lost when accessing
     *            the DLMs, or could not map properties.
     * @exception PersistentSessionException <code>PersistentSession</code>
     *            exception occurred
     */
    public final ReposDLM retrieve(String name, String version, 
                                   boolean withParent, 
                                   PersistentSession pSession)
        throws RepositoryException, PersistentSessionException
    {
        ReposDLM dlm = null;
        CxVector param = new CxVector(2);
        
        if (isTraceEnabled(1)) 
            printTrace("Retrieving DLM " +
                       version +
                       " " +
                       name);
        // A null version or the wildcard "*.*.*" selects the latest version. Any other text must
        // match the stored version string exactly.
        if ((version == null) || version.equals("*.*.*")) {
                param.addElement(name);
                param.addElement(name);
                pSession.doService(LATEST_VERSION_RETRIEVAL,
                                   param);
            } else {
                param.addElement(name);
                param.addElement(version);
                pSession.doService(PREDICATE_RETRIEVE, param);
            } // end if version is null

            // No row gives a not-found error and a second row gives a different error, so a
            // missing DLM can be told apart from an ambiguous one. The unique index on (name,
            // version) keeps an exact lookup to one row.
            if (!pSession.hasMoreElements()) {
                CxVector args = new CxVector(3);
                args.addElement("");
                args.addElement("DLM");
                args.addElement(name);
                throw new ReposEntityNotFoundException(
                                    msg.generateMsg( 2102, 6,
                                                      args));

            } else {
                dlm = new ReposDLM((CxVector)pSession.nextElement(), msgPrefix);
                if (pSession.hasMoreElements()) {
                    CxVector args = new CxVector(3);
                    args.addElement("DLM");
                    args.addElement(name);
                    throw new RepositoryException(
                        msg.generateMsg(2103, 6,
                                                      args));
                } // end if there are more elements
            } // end if there are more elements
        // Properties and methods are loaded through the caller's session, which this method does
        // not release.
        dlm.loadProperties(pSession, msgPrefix, dlm.getEntityName());
        dlm.loadMethods(pSession, withParent);

        return(dlm);
    } // end retrieve()


    /**
     * Gets just the names of the ReposDLMs.
     * @return <code>CxVector</code> of the names of the DLMs
     * @exception RepositoryException Repository connection lost when
     *            retrieving the names
     */
    public CxVector getAllNames() throws RepositoryException {

        CxVector allNames = new CxVector();
        PersistentSession pSession = getConnection();

        try {
            pSession.doService(NAME_RETRIEVAL);
            while (pSession.hasMoreElements()) {
                // Only the first column, the name, is kept. A DLM stored under several versions
                // appears once per version.
                allNames.addElement(
                    ((CxVector)(pSession.nextElement())).firstElement());
            } // end while
        } catch (Exception e) {
            pSession.release();
            CxVector args = new CxVector(2);
            args.addElement(myTableName);
            if (e instanceof InterchangeExceptions) {
                args.addElement(((InterchangeExceptions)e).getMessage());
            } else {
                args.addElement(e.toString());
            }
            throw new RepositoryException(msg.generateMsg(2100, 6, 
                                                          args));
        } // end try/catch block

        pSession.release();
        return(allNames);
    } // end getAllNames()


    /**
     * Updates an existing row corresponding to this DLM.  A test
     * is done to see if the instance variable <code>dirty</code> is
     * <code>true</code>, which indicates that the properties have changed 
     * after the retrieve from the database.
     * @param pSession <code>PersistentSession</code> for interface with
     *        the repository
     * @exception RepositoryException Repository connection lost or error
     *            mapping to/from a vector
     */
    public final void update(PersistentSession pSession)
        throws RepositoryException
    {
        CxVector updateParams;
        String theName;
        String theVersion;

        // A frozen DLM is rejected before anything is written, including its properties and
        // methods.
        if (isFrozen) {
            CxVector args = new CxVector(1);
            args.addElement(getEntityName());
            throw new RepositoryException(msg.generateMsg(2172, 6,
                args));
        }

        try {
            writeAllProperties(pSession);
            writeMethods(pSession);

            if (isTraceEnabled(2))
                printTrace("Writing " + "DLM " + getEntityName());

            // Properties and methods were already written above, so a DLM that is not dirty still
            // persists them. Only the update of the DLM row itself is skipped.
            if (!dirty) return;

            /* Move the where clause values (name and version) to the end
               of the value vector for pSession.executeImmediate.
            */
            updateParams = mapToVector();

            theName = (String)updateParams.firstElement();
            updateParams.removeElementAt(0);
            updateParams.addElement(theName);

            // After both moves the vector holds ownerType through parentVersion, then name, then
            // version. That matches the ten set placeholders followed by "where name = ? and
            // version = ?". Name has to be moved first so that version ends up last.
            theVersion = (String)updateParams.firstElement();
            updateParams.removeElementAt(0);
            updateParams.addElement(theVersion);

            if (isTraceEnabled(3)) 
                printTrace("Updating DLM " + getEntityName());

            pSession.executeImmediate(updateQuery, updateParams);

            // Zero updated rows means no row with this name and version exists. That is reported
            // as an error; no row is inserted in its place.
            if (pSession.getUpdateCount() <= 0) {
                CxVector args = new CxVector(3);
                args.addElement("");
                args.addElement("");
                args.addElement(msgPrefix);
                throw new RepositoryException(msg.generateMsg(2114, 6, 
                                                              args));
            } // end if updateCount <= 0

        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            CxVector args = new CxVector(4);
            args.addElement("");
            args.addElement("");
            args.addElement(msgPrefix);
            if (e instanceof InterchangeExceptions) {
                args.addElement(((InterchangeExceptions)e).getMessage());
            } else {
                args.addElement(e.toString());
            }
            throw new RepositoryException(msg.generateMsg(2116, 6, 
                                                          args));
        }
    } // end update() 


    public void upgrade()
        throws RepositoryException
    {
        ReposVersion v;
        PersistentSession p = null;

        try {
            v = new ReposVersion().retrieve(MY_TABLE_NAME + "s");
            p = getConnection();

            // The table is rebuilt only when the stored version is below 4.1.1. In every case the
            // version record is then stamped with REPOSITORY_VERSION_NUMBER.
            if (v.getVersion().compareTo("4.1.1") < 0) {

                // A transaction is opened only if none is running. The commit below runs whenever
                // a transaction is open, including one the caller started.
                if ( !p.inTransaction()) p.beginWork();

                // Only DBMS codes 1 and 2 rebuild the table. For other codes no rows are copied,
                // but the version is still advanced.
                switch (getConfiguredDbms()) {
                case 1:
                case 2:
                    // Rebuild order: create and fill the _Temp table, drop and recreate the main
                    // table, copy the rows back, then drop _Temp. The main table may only be
                    // dropped after the first copy has completed.
                    p.executeImmediate("create table " + MY_TABLE_NAME +
                        "_Temp" +
                        "(" +
                           "name nvarchar(80)not null, " +
                          "version nvarchar(30) not null, " +
                          "ownerType int, " +
                          "description nvarchar(255) null, " +
                          "creationDate nvarchar(30) null, " +
                          "lastModified nvarchar(30) null, " +
                          "traceLevel int, " +
                          "isFrozen nvarchar(6) default '" +
                          Boolean.FALSE.toString() +
                          "', " +
                          "isCompiled nvarchar(6) default '" +
                          Boolean.FALSE.toString() +
                          "', " +
                          "dlmClassPath nvarchar(255) null, " +
                          "parentName nvarchar(80)null, " +
                          "parentVersion nvarchar(30) null" +
                          ")");
                    p.executeImmediate("create unique clustered index " +
                        MY_INDEX_NAME +
                        " on " +
                        MY_TABLE_NAME + "_Temp" +
                        "(name, version)");
                    //Retrieve from old copy and load new copy
                    copyReposDLMTable(MY_TABLE_NAME, 
                                       MY_TABLE_NAME + "_Temp", p);
                    //Drop old table and recreate it
                    p.executeImmediate(" drop table " +
                                       MY_TABLE_NAME);
                    p.executeImmediate("create table " + MY_TABLE_NAME +
                        "(" +
                           "name nvarchar(80)not null, " +
                          "version nvarchar(30) not null, " +
                          "ownerType int, " +
                          "description nvarchar(255) null, " +
                          "creationDate nvarchar(30) null, " +
                          "lastModified nvarchar(30) null, " +
                          "traceLevel int, " +
                          "isFrozen nvarchar(6) default '" +
                          Boolean.FALSE.toString() +
                          "', " +
                          "isCompiled nvarchar(6) default '" +
                          Boolean.FALSE.toString() +
                          "', " +
                          "dlmClassPath nvarchar(255) null, " +
                          "parentName nvarchar(80)null, " +
                          "parentVersion nvarchar(30) null" +
                          ")");
                    p.executeImmediate("create unique clustered index " +
                        MY_INDEX_NAME +
                        " on " +
                        MY_TABLE_NAME +
                        "(name, version)");
                    //Retrieve from temporary copy and load new table
                    copyReposDLMTable(MY_TABLE_NAME + "_Temp", 
                                       MY_TABLE_NAME, p);
                    //Drop the temporary table
                    p.executeImmediate(" drop table " +
                                       MY_TABLE_NAME + "_Temp");
                    break;
                default:
                    break;
                } // end switch statement on DBMS type
                
            }
            v.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));
            v.update(p);
            if (p.inTransaction()) p.commit();
        } catch (InterchangeExceptions e) {
            throw new RepositoryException(e.getExceptionObject());
        } finally {
            if (p != null) {
                p.release();
                p = null;
            }
        }
        
    }

    /**
     * Copies the contents of one table into the other table
     * @param pFrom String name of the table to read from
     * @param pTo String name of the table to write to
     * @param pSession <code>PersistentSession</code> for interface with the
     *                 repository
     * @exception RepositoryException Repository connection lost or cannot
     *                 execute repository function
     */
    public void copyReposDLMTable( String pFrom, String pTo, 
                                    PersistentSession pSession )
        throws RepositoryException 
    {
        ResultSet rs = null;
        
        try {
            // The source is chosen by table name. The temporary source is read through
            // RETRIEVE_TEMP_TABLE with an empty parameter vector.
            if ( pFrom.equals( MY_TABLE_NAME ) )
                pSession.doService( RETRIEVE );
            else if ( pFrom.equals( MY_TABLE_NAME + "_Temp" ) ) 
                pSession.doService( RETRIEVE_TEMP_TABLE, new CxVector() );
            // Columns are read by name, so the order of the select list does not matter here.
            rs = pSession.getResultSet();

            while (rs.next()) {
                CxVector values;
                String aName = rs.getString("name");
                String aVersion = rs.getString("version");
                // getInt returns 0 for a SQL null, so a null ownerType or traceLevel is copied as
                // 0.
                int aOwnerType = rs.getInt("ownerType");
                String aDescription = rs.getString("description");
                String aCreationDate = rs.getString("creationDate");
                String aLastModified = rs.getString("lastModified");
                int aTraceLevel = rs.getInt("traceLevel");
                String aIsFrozen = rs.getString("isFrozen");
                String aIsCompiled = rs.getString("isCompiled");
                String aDLMClassPath = rs.getString("dlmClassPath");
                String aParentName = rs.getString("parentName");
                String aParentVersion = rs.getString("parentVersion");

                // Null text columns are written as CxSqlNull markers. isFrozen and isCompiled are
                // passed on exactly as read.
                CxSqlNull csn = new CxSqlNull(5);
                values = new CxVector();
                values.addElement(aName);
                values.addElement(aVersion);
                values.addElement(new Integer(aOwnerType));
                if (aDescription != null) {
                    values.addElement(aDescription);
                } else {
                    values.addElement(csn);
                }
                if (aCreationDate != null) {
                    values.addElement(aCreationDate);
                } else {
                    values.addElement(csn);
                }
                if (aLastModified != null) {
                    values.addElement(aLastModified);
                } else {
                    values.addElement(csn);
                }
                values.addElement(new Integer(aTraceLevel));
                values.addElement(aIsFrozen);
                values.addElement(aIsCompiled);
                if (aDLMClassPath != null) {
                    values.addElement(aDLMClassPath);
                } else {
                    values.addElement(csn);
                }
                if (aParentName != null) {
                    values.addElement(aParentName);
                } else {
                    values.addElement(csn);
                }
                if (aParentVersion != null) {
                    values.addElement(aParentVersion);
                } else {
                    values.addElement(csn);
                }
                // The destination is chosen by table name as well. A name that matches neither
                // table writes nothing.
                if ( pTo.equals( MY_TABLE_NAME + "_Temp" ) )
                    pSession.doService( WRITE_TEMP_TABLE, values );
                if ( pTo.equals( MY_TABLE_NAME ) )
                    pSession.doService( WRITE_TABLE, values );
            } // end while rs.next()    
            // The result set is closed only when the loop completes. Every failure is reported as
            // message 2006.
            if ( rs != null) rs.close();
        } catch (Exception e) {
            throw new RepositoryException( 
                msg.generateMsg( 2006, 8, 
                                 e.getMessage() ) );
        }
    } // end copyReposDLMTable


    /**
     * Write or update a repository entity. No objects referenced by this 
     * object are written. If you want those written out, then you should
     * call <code>update</code> on that object alone.
     */
    public final void write(PersistentSession pSession)
        throws RepositoryException
    {
        CxVector values;

        // Existing objects go through update(), which also applies the frozen check and skips the
        // row when nothing is dirty.
        if (!isNewObject) {
            // Objects that already exist are updated instead of inserted
            update(pSession);
            return;
        }

        try {
            // Properties and methods are written before the DLM row itself.
            writeAllProperties(pSession);
            writeMethods(pSession);

            if (isTraceEnabled(2))
                printTrace("Writing " + "DLM " + getEntityName());

            values = mapToVector();
            pSession.executeImmediate(writeQuery, values);

            // Cleared only after the insert succeeds, so after a failed insert the next write
            // inserts again.
            isNewObject = false;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            CxVector args = new CxVector(5);
            args.addElement("");
            args.addElement("");
            args.addElement(msgPrefix);
            if (e instanceof InterchangeExceptions) {
                args.addElement(((InterchangeExceptions)e).getMessage());
            } else {
                args.addElement(e.toString());
            }
            throw new RepositoryException(msg.generateMsg(2118, 6, 
                                                          args));
        }

    } // end write()


    /**
     * Map the values of a retrieved row onto the object member variables.
     * @param vec <code>CxVector</code> containing the <code>ReposDLM</code>
     *        attribute values in the order of the database column headers
     * @exception RepositoryException A version cannot be parsed or the
     *            vector holds too few values
     */
    private final void mapFromVector(CxVector vec)
        throws RepositoryException
    {
        // Values are read by position, in the column order of the select accessors: name, version,
        // ownerType, description, creationDate, lastModified, traceLevel, isFrozen, isCompiled,
        // dlmClassPath, parentName, parentVersion. A change to those select lists needs the same
        // change here.
        int i = 0;

        try {
            setEntityName((String)vec.elementAt(i++));
            try {
                entityVersion = new CxVersion((String)vec.elementAt(i++));
            } catch (CxVersionFormatException e) {
                throw new RepositoryException(e.getExceptionObject());
            }
            ownerType = ((Integer)vec.elementAt(i++)).intValue();
            // A null text column becomes an empty string, and the index is still advanced so the
            // following columns stay aligned.
            if (vec.elementAt(i) != null) {
                description = (String)vec.elementAt(i++);
            } else {
                description = "";
                i++;
            }
            if (vec.elementAt(i) != null) {
                creationDate = (String)vec.elementAt(i++);
            } else {
                creationDate = "";
                i++;
            }
            if (vec.elementAt(i) != null) {
                lastModified = (String)vec.elementAt(i++);
            } else {
                lastModified = "";
                i++;
            }
            traceLevel = ((Integer)vec.elementAt(i++)).intValue();
            if (vec.elementAt(i) != null) {
                // The Boolean constructor yields true only for "true" in any letter case. Any
                // other stored text reads as false.
                Boolean b = new Boolean((String)vec.elementAt(i++));
                isFrozen = (b == null) ? false : b.booleanValue();
            }
            if (vec.elementAt(i) != null) {
                Boolean b = new Boolean((String)vec.elementAt(i++));
                isCompiled = (b == null) ? false : b.booleanValue();
            }
            if (vec.elementAt(i) != null) {
                dlmClassPath = (String)vec.elementAt(i++);
            } else {
                dlmClassPath = "";
                i++;
            }
            if (vec.elementAt(i) != null) {
                parentName = (String)vec.elementAt(i++);
            } else {
                parentName = "";
                i++;
            }
            try {
                if (vec.elementAt(i) != null) {
                    parentVersion = new CxVersion((String)vec.elementAt(i++));
                } else {
                    parentVersion = new CxVersion((String)null);
                    i++;
                }
            } catch (CxVersionFormatException e) {
                throw new RepositoryException(e.getExceptionObject());
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            CxVector args = new CxVector(2);
            if (getEntityName() == null) {
                args.addElement("ReposDLM");
            } else {
                args.addElement(getEntityName());
            }
            throw new RepositoryException(msg.generateMsg(2001, 8,
                                                          args));
        }
    } // end mapFromVector()


    /**
     * Map object member variables to an <code>CxVector</code> so that
     * the object can be written to a persistent data store.
     * @return <code>CxVector</code> containing the <code>ReposDLM</code>
     *         attribute values in the order of the database column headers
     * @exception RepositoryException Repository connection lost
     */
    private final CxVector mapToVector()  throws RepositoryException {
        CxVector vec = new CxVector();

        // Validation runs before any value is mapped, so an over-long name or a missing version
        // fails both insert and update here.
        validateObjectAttributes();
        CxSqlNull csn = new CxSqlNull(5);
        vec.addElement(getEntityName());
        vec.addElement(getEntityVersion().toString());
        vec.addElement(new Integer(getOwnerType()));
        // The flag limits escaping to once per object, so writing the same DLM twice does not
        // escape the description twice. Once set, it stays set for the life of the object.
        if (description != null && !hasDescBeenEscaped) {
            description = escapeQuotes(description);
            hasDescBeenEscaped = true;
        }
        // Empty strings are stored as SQL nulls, and mapFromVector turns those nulls back into
        // empty strings, so "" and null come back as the same value.
        vec.addElement((description != null && !description.equals("")) ? 
                       description : csn);
        vec.addElement((creationDate != null && !creationDate.equals("")) ?
                       creationDate : csn);
        vec.addElement((lastModified != null && !lastModified.equals("")) ?
                       lastModified: csn);
        vec.addElement(new Integer(getTraceLevel()));
        vec.addElement(String.valueOf(isFrozen));
        vec.addElement(String.valueOf(isCompiled));
        vec.addElement((getClassPath() != null && !getClassPath().equals("")) ?
                       getClassPath() : csn);
        vec.addElement((getParentName() != null && 
                        !getParentName().equals("")) ?
                       getParentName(): csn);
        // The parent version column follows the parent name. With no parent name it is written as
        // null even if a parent version is set. With a parent name, the parent version must be
        // non-null for toString to succeed.
        vec.addElement((getParentName() != null &&
                        !getParentName().equals("")) ?
                       getParentVersion().toString() : csn);

        return vec;
    } // end mapToVector()



    /**
     * Throws an exception if any of the <code>ReposDLM</code>
     * attributes isn't correctly set.
     * @exception <code>RepositoryException</code>
     */
    private void validateObjectAttributes()
        throws RepositoryException
    {
        // 80 is the width of the name column in every schema variant created by createSchema.
        if (getEntityName().length() > 80) {
            CxVector args = new CxVector(4);
            args.addElement("");
            args.addElement("DLM");
            args.addElement(getEntityName());
            args.addElement(String.valueOf(80));
            throw new RepositoryException(msg.generateMsg(2154, 6,
                                                          args));
        }
        if (entityVersion == null) {
            CxVector args = new CxVector(2);
            args.addElement("DLMs: ");
            args.addElement("DLM");
            args.addElement(getEntityName());
            throw new RepositoryException(msg.generateMsg(2123, 6,
                                                          args));
        }
    }
    




    /**
     * Loads in all the <code>ReposDLMMethod</code> which are associated
     * with this <code>ReposDLM</code> 
     * @exception RepositoryException Repository connection lost, or there
     *            is an error creating a method
     */
    protected void loadMethods()  
        throws RepositoryException
    {
        loadMethods(false);
    }

    /**
     * Loads in all the <code>ReposDLMMethod</code> which are associated
     * with this <code>ReposDLM</code> 
     * @param withDLMMethod boolean flag to indicate whether to retrieve
     *        the <code>ReposDLMMethod</code>
     * @exception RepositoryException Repository connection lost, or there
     *            is an error creating a method
     */
    protected void loadMethods(boolean withDLMMethod)  
        throws RepositoryException
    {
        // Nothing is loaded without a session
    }


    /**
     * Loads in all the <code>ReposDLMMethod</code> which are associated
     * with this <code>ReposDLM</code> 
     * @param pSession <code>PersistentSession</code> for interface with the
     *        repository
     * @exception RepositoryException Repository connection lost, or there
     *            is an error creating a method
     * @exception PersistentSessionException Error occurred in session
     *            interface
     */
    protected void loadMethods(PersistentSession pSession, boolean withMethods)
        throws RepositoryException, PersistentSessionException
    {

        // A fresh map replaces any previous one, so methods that were added but not yet written
        // are dropped.
        methods = new Hashtable(RepositoryEntity.REPOS_DEFAULT_HASH_TABLE_SIZE);
        new ReposDLMMethod(msgPrefix).load(pSession, getEntityName(), 
                               getEntityVersion(), methods, withMethods);
    }


    /**
     * Deletes the repository entity from the database
     * @exception RepositoryException Repository connection lost, or deleting
     *            the entity within the database fails
     */
    public void delete() throws RepositoryException
    {
        PersistentSession pSession = getConnection();
        try {
            delete(pSession);
        } finally {
            pSession.release();
        }
    }

    public void delete(PersistentSession pSession) 
        throws RepositoryException 
    {

        CxVector paramValue = new CxVector(2);

        if (isTraceEnabled(4))
            printTrace("Deleting " + "DLM" + " " +
                       getEntityName());

        try {
            // Properties and methods are deleted before the DLM row. A failure stops the sequence
            // with the row still present.
            deleteAllProperties(pSession);
            deleteAllDLMMethods(pSession);
            paramValue.addElement(getEntityName());
            paramValue.addElement(getEntityVersion().toString());
            pSession.executeImmediate(deleteQuery, paramValue);
            // Zero deleted rows means no row with this name and version existed.
            if (pSession.getUpdateCount() <= 0) {
                CxVector args = new CxVector(3);
                args.addElement("");
                args.addElement(msgPrefix);
                throw new RepositoryException(msg.generateMsg(2137, 6,
                                                              args));
            }
            // Properties are dropped from the object only after the row delete has succeeded.
            properties = null;
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            CxVector args = new CxVector(4);
            args.addElement("");
            args.addElement("");
            args.addElement(msgPrefix);
            if (e instanceof InterchangeExceptions) {
                args.addElement(((InterchangeExceptions)e).getMessage());
            } else {
                args.addElement(e.toString());
            }
            throw new RepositoryException(msg.generateMsg(2117, 6, 
                                                          args));
        }
                
    } // end delete()


    /**
     * Deletes all the rows of the <code>CxReposDLM</code> table.
     * @exception RepositoryException Repository connection lost, or 
     *            deleting the rows fails
     */
    public void deleteAll(PersistentSession pSession)
        throws RepositoryException
    {

        if (isTraceEnabled(4))
            printTrace("Deleting all DLMs");

        try {
            // This statement removes DLM rows only. It does not touch the properties or methods of
            // those DLMs.
            pSession.executeImmediate("delete from " + MY_TABLE_NAME);
        } catch (Exception e) {
            if (e instanceof InterchangeExceptions) {
                throw new RepositoryException(
                    msg.generateMsg(2117, 6,
                                                  "DLMs",
                                ((InterchangeExceptions)e).getMessage()));
            } else {
                throw new RepositoryException(
                    msg.generateMsg(2117, 6,
                                                  "DLMs",
                                                  e.toString()));
            }
        }
    } // end deleteAll()

    //////////////////////////////////////////////////////////
    //
    //  PUBLIC METHODS
    //

    /**
     * Gets a <code>ModelDLMMethod</code> instance associated with this method name.
     * @param name <code>String</code> name of the method
     * @return ModelDLMMethod Corresponding <code>ModelDLMMethod</code> with 
     *         the name supplied
     * @exception RepositoryException Cannot find method within the library, 
     *            or cannot create method
     */
    public ModelDLMMethod getModelDLMMethod(String name)
        throws RepositoryException
    {
        return getModelDLMMethod(name, false);
    }



    /**
     * Returns every <code>ReposDLMMethod</code> associated with this library.
     * @return <code>Enumeration</code> of every <code>ReposDLMMethod</code> associated
     *         with this library
     */
    public Enumeration getAllDLMMethods() {
        // Without a loaded or added map, an empty enumeration is returned rather than null.
        if (methods == null) {
            return(new CxVector(1).elements());
        }
        return(methods.elements());
    }


    /**
     * Write out all the methods to the database
     * @param pSession <code>PersistentSession</code> for interface with the
     *        repository
     * @exception RepositoryException Repository connection lost, or error
     *            when trying to write the method
     */
    protected void writeMethods(PersistentSession pSession)  
        throws RepositoryException
    {
        // Methods are written in the Hashtable's iteration order, which is unspecified.
        if (methods == null) return;
        Enumeration e = methods.elements();
        while (e.hasMoreElements()) {
            ((ReposDLMMethod)e.nextElement()).write(pSession);
        }
    }

    /**
     * Gets an empty <code>ModelDLMMethod</code> instance for the named
     * method of this DLM.
     * @param dlmMethodName <code>String</code> name of the method
     * @return ModelDLMMethod An empty new <code>ModelDLMMethod</code>
     * @exception RepositoryException Cannot find method within the library, 
     *            or cannot create method
     */
    public ModelDLMMethod createEmptyModelDLMMethod(String dlmMethodName)
        throws RepositoryException
    {
        ReposDLMMethod method;

        // A missing map and an unknown name raise the same not-found error, here and in the other
        // method lookups.
        if (methods == null) {
            throw new ReposEntityNotFoundException(
                msg.generateMsg(2102, 6,
                                                  getEntityName() + ": ",
                                "method", dlmMethodName));
        }
        method = (ReposDLMMethod)methods.get(dlmMethodName);
        if (method == null) {
            throw new ReposEntityNotFoundException(
                msg.generateMsg(2102, 6,
                                                  getEntityName() + ": ",
                                "method", dlmMethodName));
        }

        return(method.createEmptyModelDLMMethod());
    }

    /**
     * Gets a <code>ModelDLMMethod</code> instance associated with this method name.
     * @param name <code>String</code> name of the method
     * @param withMethods flag passed on to the method
     * @return ModelDLMMethod Corresponding <code>ModelDLMMethod</code> with 
     *         the name supplied
     * @exception RepositoryException Cannot find method within the library, 
     *            or cannot create method
     */
    public ModelDLMMethod getModelDLMMethod(String name, boolean withMethods)
        throws RepositoryException
    {
        ReposDLMMethod method;

        if (methods == null) {
            throw new ReposEntityNotFoundException(
                msg.generateMsg(2102, 6,
                                                  getEntityName() + ": ",
                                "method", name));
        }
        method = (ReposDLMMethod)methods.get(name);
        if (method == null) {
            throw new ReposEntityNotFoundException(
                msg.generateMsg(2102, 6,
                                                  getEntityName() + ": ",
                                "method", name));
        }

        return(method.getModelDLMMethod(withMethods));
    }

    /**
     * Creates an empty/new <code>ReposDLMMethod</code> object and assigns the
     * name passed in and the name and version of this DLM.
     * @param name name assigned to the new method
     * @return ReposDLMMethod New generated blank <code>ReposDLMMethod</code>
     * @exception RepositoryException Cannot create new
     *            <code>ReposDLMMethod</code> repository entity
     */                   
    public ReposDLMMethod createEmptyDLMMethod(String name) 
        throws RepositoryException
    {
        // The new method is not added to this DLM. It has to be passed to addDLMMethod for write()
        // to save it.
        return(new ReposDLMMethod(name,
                                   getEntityName(),
                                   getEntityVersion().toString(),
                                   msgPrefix));
    }

    /**
     * Associates an <code>ReposDLMMethod</code> with this library.
     * @param method <code>ReposDLMMethod</code> method to associate with
     *        this library
     */
    public void addDLMMethod(ReposDLMMethod method) 
        throws RepositoryException
    {
        // The map is created on the first add, so a DLM that never loaded its methods can still
        // collect new ones.
        if (methods == null) {
            methods = new Hashtable(RepositoryEntity.REPOS_DEFAULT_HASH_TABLE_SIZE);
        }
        // Method names are unique within a DLM. A second method with the same name is rejected
        // with message 2107 and the map is left unchanged.
        if (methods.containsKey(method.getEntityName())) {
            throw new RepositoryException(
                msg.generateMsg(2107, 6,
                                                  getEntityName() + ": ",
                                "method",
                                method.getEntityName()));
        }
        methods.put(method.getEntityName(), method);
    } // addDLMMethod()

    /**
     * Deletes the <code>ReposDLMMethod</code> from this library
     * @param pSession <code>PersistentSession</code> for interface with the
     *        repository
     * @param name <code>String</code> name of the method to delete
     * @exception RepositoryException Cannot find method to delete, or the
     *            method delete fails
     */
    public void deleteDLMMethod(PersistentSession pSession, String name) 
        throws RepositoryException
    {

        if (methods == null) {
            throw new ReposEntityNotFoundException(
                msg.generateMsg(2109, 6,
                                                  getEntityName() + ": ",
                                "method", name));
        }
        // The method leaves the map before the database delete, so it stays out of this object
        // even when that delete throws.
        ReposDLMMethod method = (ReposDLMMethod)methods.remove(name);
        if (method == null) {
            throw new ReposEntityNotFoundException(
                msg.generateMsg(2109, 6,
                                                  getEntityName() + ": ",
                                "method", name));
        }
        try {
            method.delete(pSession);
        } catch (RepositoryException e) {
            throw e;
        } catch (Exception e) {
            CxVector args = new CxVector(4);
            args.addElement(msgPrefix);
            args.addElement("method");
            args.addElement(name);
            args.addElement(e.toString());
            throw new RepositoryException(
                msg.generateMsg(2117, 6, args));
        }
    } // deleteDLMMethod

    /**
     * Deletes every <code>ReposDLMMethod</code> of this library.
     * @param pSession <code>PersistentSession</code> for interface with
     *        the repository
     * @exception RepositoryException Repository connection lost, or error
     *            in deleting the method
     */                                             
    public void deleteAllDLMMethods(PersistentSession pSession) 
        throws RepositoryException
    {
        Enumeration e;
        ReposDLMMethod m;

        // Stops at the first method whose delete fails. Methods deleted before it stay deleted,
        // and the map keeps all of them.
        if (methods == null) return;
        e = methods.elements();
        while (e.hasMoreElements()) {
            m = (ReposDLMMethod)e.nextElement();
            try {
                m.delete(pSession);
            } catch (RepositoryException re) {
                throw re;
            }
        } // end while
    } // deleteAllDLMMethods



    /**
     * Sets the name and version of this DLM.  
     */
    public void setupDLM(String entityName, String versionName)
        throws RepositoryException
    {
        // The name is set even when the version string is then rejected.
        setEntityName(entityName);
        try {
            setEntityVersion(new CxVersion(versionName));
            return;
        } catch (CxVersionFormatException e) {
            throw new RepositoryException(e.getExceptionObject());
        }
    } // setupDLM


    //////////////////////////////////////////////////////////
    //
    //  ACCESSOR METHODS
    //

    public final boolean getIsNewObject() {
        return isNewObject;
    }

    public final void setIsNewObject(boolean isNewObject) {
        this.isNewObject = isNewObject;
    }

    /**
     * Returns the <code>description</code> for this <code>ReposDLM</code>.
     * @return <code>String</code> description of this <code>ReposDLM</code>
     */
    public String getDescription() {
        // Null reads as an empty string, here and in the other text getters.
        if (description == null) return "";
        return description;
    }

    /**
     * Sets the <code>description</code> for this <code>ReposDLM</code> and
     * sets <code>dirty</code> to true.
     * @param description <code>String</code>  
     */
    public void setDescription(String description) {
        this.description = description;
        // Every setter marks the object dirty, even when the value is unchanged.
        this.dirty = true;
    }

    /**
     * Get the <code>ownerType</code> of this <code>ReposDLM</code>.
     * @return <code>int</code> type of the owner of this <code>ReposDLM</code>
     */
    public int getOwnerType() {
        return ownerType;
    }

    /**
     * Set the <code>ownerType</code> of this <code>ReposDLM</code>.
     * @param ownerType <code>int</code> type of the owner of this 
     *        <code>ReposDLM</code>
     */
    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
        this.dirty = true;
    }

    /**
     * Get the <code>creationDate</code> of this <code>ReposDLM</code>.
     * @return <code>String</code> date of the creation of this 
     * <code>ReposDLM</code>
     */
    public String getInstallDate() {
        if (creationDate == null) return "";
        return creationDate;
    }

    /**
     * Set the <code>creationDate</code> of this <code>ReposDLM</code>;
     * a <code>null</code> value is ignored.
     * @param creationDate <code>String</code> date of installation of this 
     *        <code>ReposDLM</code>
     */
    public void setInstallDate(String creationDate) {
        // Unlike setCreationDate, a null here leaves both the date and the dirty flag unchanged.
        // Both setters write the same field.
        if (creationDate != null) {
            this.creationDate = creationDate;
            this.dirty = true;
        }
    }

    /**
     * Get the <code>creationDate</code> of this <code>ReposDLM</code>.
     * @return <code>String</code> date of the creation of this 
     * <code>ReposDLM</code>
     */
    public String getCreationDate() {
        if (creationDate == null) return "";
        return creationDate;
    }

    /**
     * Set the <code>creationDate</code> of this <code>ReposDLM</code>.
     * @param creationDate <code>String</code> date of creation of this 
     *        <code>ReposDLM</code>
     */
    public void setCreationDate(String creationDate) {
        // Null is stored as an empty string, which mapToVector writes as SQL null.
        if (creationDate == null) {
            this.creationDate = "";
        } else {
            this.creationDate = creationDate;
        }
        this.dirty = true;
    }

    /**
     * Get the <code>lastModified</code> of this <code>ReposDLM</code>.
     * @return <code>String</code> date of the <code>ReposDLM</code> 
     *         that was last modified
     */
    public String getLastModified() {
        if (lastModified == null) return "";
        return lastModified;
    }

    /**
     * Set the <code>lastModified</code> of this <code>ReposDLM</code>.
     * @param lastModified <code>String</code> date of the <code>ReposDLM
     *        </code>that was last modified
     */
    public void setLastModified(String lastModified) {
        if (lastModified == null) {
            this.lastModified = "";
        } else {
            this.lastModified = lastModified;
        }
        this.dirty = true;
    }

    /**
     * Get the <code>traceLevel</code> of the <code>ReposDLM</code>.
     * @return <code>int</code> ReposDLM trace level.
     */
    public int getTraceLevel() {
        return traceLevel;
    }

    /**
     * Set the <code>traceLevel</code> of the <code>ReposDLM</code>.
     * @param traceLevel <code>int</code> trace level of the <code>ReposDLM
     *        </code>
     */
    public void setTraceLevel(int traceLevel) {
        this.traceLevel = traceLevel;
        this.dirty = true;
    }


   /**
    * Get the <code>isFrozen</code> attribute of this <code>ReposDLM</code>.
    * @return <code>boolean</code> true or false
    */
    public boolean getIsFrozen() {
        return isFrozen;
    }


   /**
    * Set the <code>isFrozen</code> attribute of this <code>ReposDLM</code>.
    * @param isFrozen <code>boolean</code> true or false
    */
    public void setIsFrozen(boolean isFrozen) {
        this.isFrozen = isFrozen;
        this.dirty = true;
    }


   /**
    * Get the <code>isCompiled</code> attribute of this <code>ReposDLM</code>.
    * @return <code>boolean</code> true or false
    */
    public boolean getIsCompiled() {
        return isCompiled;
    }


   /**
    * Set the <code>isCompiled</code> attribute of this <code>ReposDLM</code>.
    * @param isCompiled <code>boolean</code> true or false
    */
    public void setIsCompiled(boolean isCompiled) {
        this.isCompiled = isCompiled;
        this.dirty = true;
    }


   /**
    * Get the <code>dlmClassPath</code> of this <code>ReposDLM</code>.
    * @return <code>String</code> classpath of the dlm
    */
    public String getClassPath() {
        if (dlmClassPath == null) return "";
        return dlmClassPath;
    }


   /**
    * Set the <code>dlmClassPath</code> of this <code>ReposDLM</code>.
    * @param dlmClassPath <code>String</code> classpath
    */
    public void setClassPath(String dlmClassPath) {
        if (dlmClassPath == null) {
            this.dlmClassPath = "";
        } else {
            this.dlmClassPath = dlmClassPath;
        }
        this.dirty = true;
    }


   /**
    * Set the <code>parentName</code> of this <code>ReposDLM</code>.
    * @param parentName <code>String</code> name of the parent library.
    */
    public void setParentName(String parentName) {
        if (parentName == null) {
            this.parentName = "";
        } else {
            this.parentName = parentName;
        }
        this.dirty = true;
    }


   /**
    * Get the <code>parentName</code> of this <code>ReposDLM</code>.
    * @return parentName <code>String</code> name of the parent library.
    */
    public String getParentName() {
        if (parentName == null) return "";
        return parentName;
    }


   /**
    * Get the <code>parentVersion</code> of this <code>ReposDLM</code>.
    * @return parentVersion <code>CxVersion</code> version of the parent library.
    */
    public CxVersion getParentVersion() {
        return parentVersion;
    }


   /**
    * Set the <code>parentVersion</code> of this <code>ReposDLM</code>.
    * @param parentVersion <code>CxVersion</code> version of the parent library.
    */
    public void setParentVersion(CxVersion parentVersion) {
        // A null is stored as given here. With a non-empty parent name, a null parent version
        // cannot be mapped for writing.
        this.parentVersion = parentVersion;
        this.dirty = true;
    }


    /**
     * Get the <code>ReposDLMMethod</code> associated with this 
     *     <code>ReposDLM</code>.
     * @param name <code>String</code> name of the method that has the 
     *     the qualifier structure appended to it (if any).
     * @return ReposDLMMethod
     * @exception RepositoryException Cannot find the referenced method
     */
    public ReposDLMMethod getDLMMethod(String name)
        throws RepositoryException
    {
        ReposDLMMethod method;

        if (methods == null) {
            throw new ReposEntityNotFoundException(
                msg.generateMsg(2102, 6,
                                                  getEntityName() + ": ",
                                "method", name));
        }
        method = (ReposDLMMethod)methods.get(name);
        if (method == null) {
            throw new ReposEntityNotFoundException(
                msg.generateMsg(2102, 6,
                                                    getEntityName() + ": ",
                                    "method", name));
        }
        
        return(method);
    }


    
} // end class
