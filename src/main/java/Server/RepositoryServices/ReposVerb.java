/*
 * Stores the verbs of an owner, each row keyed by owner name, owner type and verb name. load reads
 * every verb of one owner through the caller's session, write inserts a single verb, and deleteAll
 * removes all verbs of an owner. There is no update query, so the only ways these methods change
 * stored verbs are to insert new rows or delete every verb of an owner. The application specific
 * text has its quotes doubled when written and undoubled when loaded, and the subscribe flag is
 * stored as the text "true" or "false".
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Vector;

/**
 * A verb of a business object definition, or of a business object reference of a
 * collaboration: name, application specific information, whether events with it are subscribed
 * and the scenario that handles them. It is stored with its owner's name and object type.
 */
public class ReposVerb extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposVerbs";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";

    private String ownerName = "";
    /**
     * Together with ownerName and the verb name, forms the unique key of the row.
     */
    private int ownerType;
    private String appSpecificInfo = "";
    private boolean subscribesEvents;
    private String scenarioName = "";

    public ReposVerb()
    {
        super();
        initAccessors();
    }

    public ReposVerb(String name, String ownerName, int ownerType, String prefix)
    {
        this();
        this.entityName = name;
        this.ownerName = (ownerName == null) ? "" : ownerName;
        this.ownerType = ownerType;
        // The prefix is put into the messages of dbError and notFound.
        setMsgPrefix(prefix);
        // A verb built here is inserted by its next write.
        isNewObject = true;
    }

    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "VerbRetrieve";
        // Parameters are owner name and owner type, in that order.
        RETRIEVE_ACCESSOR = "select name, appSpecificInfo, subscribes, scenarioName from " + MY_TABLE_NAME
            + " where ownerName = ? and ownerType = ?";
        writeQuery = "insert into " + MY_TABLE_NAME
            + " (ownerName, ownerType, name, appSpecificInfo, subscribes, scenarioName) values (?, ?, ?, ?, ?, ?)";
        deleteQuery = "delete from " + MY_TABLE_NAME + " where ownerName = ? and ownerType = ?";
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
        // The unique index on owner name, owner type and verb name makes a second insert of the
        // same verb for one owner fail, reported by write as message 2118.
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(ownerName nvarchar(255) not null, ownerType int not null"
                + ", name nvarchar(80) not null, appSpecificInfo nvarchar(2000) null, subscribes nvarchar(6) null"
                + ", scenarioName nvarchar(255) null)",
            "create unique clustered index VerbIndex on " + MY_TABLE_NAME + "(ownerName, ownerType, name)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(ownerName varchar(255) not null, ownerType int not null"
                + ", name varchar(80) not null, appSpecificInfo varchar(2000) null, subscribes varchar(6) null"
                + ", scenarioName varchar(255) null)",
            "create unique index VerbIndex on " + MY_TABLE_NAME + "(ownerName, ownerType, name)" };
        String[] informix = { oracle[0], "create unique cluster index VerbIndex on " + MY_TABLE_NAME + "(ownerName, ownerType, name)" };
        String[] db2 = {
            "create table " + MY_TABLE_NAME + "(ownerName varchar(255) not null, ownerType int not null"
                + ", name varchar(80) not null, appSpecificInfo varchar(2000), subscribes varchar(6)"
                + ", scenarioName varchar(255))",
            "create unique index VerbIndex on " + MY_TABLE_NAME + "(ownerName, ownerType, name) cluster allow reverse scans" };
        createTables(session, ReposVersion.REPOS_VERBS_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    public void deleteAll(PersistentSession session) throws RepositoryException
    {
        try {
            session.executeImmediate("delete from " + MY_TABLE_NAME);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "verbs", ie);
        }
    }

    /**
     * The verbs of an owner, in the order they were stored.
     */
    public Vector load(PersistentSession conn, String owner, int type) throws RepositoryException
    {
        // Runs on the caller's session and does not release it.
        Vector verbs = new Vector();
        CxVector v = new CxVector(2);
        v.addElement(owner);
        v.addElement(new Integer(type));
        try {
            conn.doService(RETRIEVE, v);
            while (conn.hasMoreElements()) {
                CxVector row = (CxVector) conn.nextElement();
                // Each loaded verb gets this instance's message prefix.
                ReposVerb verb = new ReposVerb(toStr(row.elementAt(0)), owner, type, msgPrefix);
                // Reverses the quote doubling done by write, e.g. stored it''s comes back as it's.
                verb.appSpecificInfo = unEscapeQuotes(toStr(row.elementAt(1)));
                verb.subscribesEvents = toBoolean(row.elementAt(2));
                verb.scenarioName = toStr(row.elementAt(3));
                // Resets the flag the constructor set, since the row already exists.
                verb.isNewObject = false;
                verbs.addElement(verb);
            }
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "verbs", ie);
        }
        return verbs;
    }

    public void write(PersistentSession conn) throws RepositoryException
    {
        CxVector v = new CxVector(6);
        v.addElement(ownerName);
        v.addElement(new Integer(ownerType));
        v.addElement(getEntityName());
        // Doubles each single quote before storing, e.g. it's is stored as it''s.
        v.addElement(nullable(escapeQuotes(appSpecificInfo)));
        // Stored as text; load reads it back through toBoolean, which accepts true in any case.
        v.addElement(subscribesEvents ? "true" : "false");
        v.addElement(nullable(scenarioName));
        try {
            conn.executeImmediate(writeQuery, v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "verb", ie);
        }
        // Reached only when the insert succeeded.
        isNewObject = false;
    }

    /**
     * Deletes every verb of an owner.
     */
    public void deleteAll(PersistentSession conn, String owner, int type) throws RepositoryException
    {
        CxVector v = new CxVector(2);
        v.addElement(owner);
        v.addElement(new Integer(type));
        try {
            // Runs on the caller's session and does not release it.
            conn.executeImmediate(deleteQuery, v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "verbs", ie);
        }
    }

    public void changeOwnerShip(String owner, int type)
    {
        // Changes only the fields, without touching the database or setting dirty; the next write
        // inserts a row under the new owner.
        this.ownerName = (owner == null) ? "" : owner;
        this.ownerType = type;
    }

    public String getOwnerName()
    {
        return ownerName;
    }

    public String getAppSpecificInfo()
    {
        return appSpecificInfo;
    }

    public void setAppSpecificInfo(String info)
    {
        this.appSpecificInfo = (info == null) ? "" : info;
        dirty = true;
    }

    public boolean getSubscribesEvents()
    {
        return subscribesEvents;
    }

    public void setSubscribesEvents(boolean subscribes)
    {
        this.subscribesEvents = subscribes;
        dirty = true;
    }

    public String getScenarioName()
    {
        return scenarioName;
    }

    public void setScenarioName(String name)
    {
        this.scenarioName = (name == null) ? "" : name;
        dirty = true;
    }

    public ReposVerb copy()
    {
        // The copy starts as new, through the constructor, so writing it inserts a row.
        ReposVerb v = new ReposVerb(getEntityName(), ownerName, ownerType, msgPrefix);
        v.appSpecificInfo = appSpecificInfo;
        v.subscribesEvents = subscribesEvents;
        v.scenarioName = scenarioName;
        return v;
    }
}
