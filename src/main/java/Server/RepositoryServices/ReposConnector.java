/*
 * Keeps a connector definition in memory and stores it in two tables: one row per connector for
 * its scalar settings, plus one row per list entry in an entry table, told apart by an entry kind
 * and ordered by a sequence number. The retrieve methods build instances from query rows and then
 * call loadChildren to fill the lists, resources and properties. The write methods rewrite the
 * whole entry set in one pass over the in-memory lists. The add and delete helpers for associated
 * maps and resources write through at once on a given session. toXML and initFromXML turn the
 * definition into a small XML form and back with regular expressions.
 */
package Server.RepositoryServices;

import Connector.BusObjManager;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.ResourceManagement.ResourceAllocationInfo;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.SystemManagement.DomainMember;

import com.ibm.btools.entity.CWTypeLibrary.configProperties;
import com.ibm.btools.entity.CWTypeLibrary.resource;
import com.ibm.btools.entity.CWTypeLibrary.simpleProperty;
import com.ibm.btools.entity.Connector.associatedMaps;
import com.ibm.btools.entity.Connector.mapDescription;
import com.ibm.btools.entity.Connector.resources;
import com.ibm.btools.orion.XmlEntity;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A connector definition: name, version, configured status, queues, the highest transaction
 * level it supports, its properties, the business object definitions it supports (and whether
 * each needs mapping), the definitions with delta support, its associated maps and resources.
 * The lists are kept in CxReposConnEntries, one row per entry, told apart by entryKind.
 */
public class ReposConnector extends ReposEntityWithProperties
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposConnectors";
    private final static String ENTRY_TABLE_NAME = "CxReposConnEntries";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";
    /**
     * Passed to setReposObjType by the constructor; package-visible so other repository classes
     * can refer to it.
     */
    final static int REPOS_OBJ_TYPE = 3;

    // kinds of the rows of the entry table
    private final static int SUPPORTED_SPEC = 0;
    /**
     * The entry kinds are stored in the entryKind column; loadChildren switches on them, and
     * CONNS_FOR_SPEC_ACCESSOR hard-codes 0, the value of SUPPORTED_SPEC.
     */
    private final static int DELTA_SUPPORT = 1;
    private final static int RESOURCE = 2;
    private final static int ASSOCIATED_MAP = 3;

    /** Owner type of the resources of a connector. */
    private final static String RESOURCE_OWNER_TYPE = "3";

    /**
     * Name of the property whose attributes hold the application end configuration;
     * configureProperties fills it and getApplicationName reads it.
     */
    private final static String APPEND_CONF_INFO = "AppEndConfInfo";
    private final static String APPLICATION_NAME = "ApplicationName";

    /**
     * The two named queries and their SQL are set by initSpecialAccessors and registered on a
     * session by registerSpecialAccessors, which has to happen before loadChildren or
     * getAllConnsForBusObj runs them by name.
     */
    private String ENTRY_RETRIEVE;
    private String ENTRY_RETRIEVE_ACCESSOR;
    private String CONNS_FOR_SPEC;
    private String CONNS_FOR_SPEC_ACCESSOR;

    /**
     * Null means no status has been stored; getConfiguredStatus then reports ACTIVE, and the
     * column accepts null.
     */
    private String configuredStatus;
    private String sendQueue = "";
    private String listenQueue = "";
    /**
     * The table values default to empty strings rather than null so that toXML and the setters see
     * the same empty form.
     */
    private int maxTranLevelSupported;

    // business object name to "true"/"false" (mapping required), in the order added
    private Vector supportedSpecs = new Vector();
    /**
     * The supported specification names live twice: supportedSpecs keeps their order for writing
     * and XML, and mappingRequired holds the "true"/"false" value; the add and delete methods
     * update both together.
     */
    private Hashtable mappingRequired = new Hashtable();
    /**
     * Same pairing as for the supported specifications: deltaNames keeps the order, deltaSupports
     * holds the flag per name.
     */
    private Vector deltaNames = new Vector();
    private Hashtable deltaSupports = new Hashtable();
    // associated map name to {value, description}
    private Hashtable assocMaps = new Hashtable();
    // resource name to ResourceInfo
    private Hashtable resources = new Hashtable();
    /**
     * Loaded only on first use through mercMappings(); write checks this field directly, so
     * mappings that were never touched are not loaded just to be written.
     */
    private Hashtable mercMappings;

    /**
     * Sets the table names and query text for the instance; retrieve() and retrieve(String) use
     * this constructor and then fill the fields from a row.
     */
    public ReposConnector()
    {
        super();
        setReposObjType(REPOS_OBJ_TYPE);
        initAccessors();
        initSpecialAccessors();
    }

    /**
     * Builds a new, not yet stored connector. The name must be 1 to 80 characters, the width of
     * the name column; for example a null name or one of 81 characters raises message 2154 with
     * the name and the limit 80 as arguments.
     */
    public ReposConnector(String name) throws RepositoryException
    {
        this();
        if (name == null || name.length() == 0 || name.length() > 80) {
            CxVector v = new CxVector(4);
            v.addElement("");
            v.addElement("connector");
            v.addElement(String.valueOf(name));
            v.addElement(new Integer(80));
            throw new RepositoryException(msg.generateMsg(2154, 6, v));
        }
        this.entityName = name;
        this.msgPrefix = "Connector " + name;
        // A new connector starts with an empty property table; isNewObject makes the first write
        // insert instead of update.
        properties = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        isNewObject = true;
    }

    /**
     * The scalar columns appear in the same order in both select queries and the insert, which is
     * the order mapFromVector reads and mapToVector writes.
     */
    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "ConnRetrieve";
        RETRIEVE_ACCESSOR = "select name, version, configuredStatus, sendQueue, listenQueue, maxTranLevel from "
            + MY_TABLE_NAME + " order by name";
        PREDICATE_RETRIEVE = "ConnPredRetrieve";
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select name, version, configuredStatus, sendQueue, listenQueue, maxTranLevel from "
            + MY_TABLE_NAME + " where name = ?";
        writeQuery = "insert into " + MY_TABLE_NAME
            + " (name, version, configuredStatus, sendQueue, listenQueue, maxTranLevel) values (?, ?, ?, ?, ?, ?)";
        // The name comes last here because it is the where parameter; mapToVector(true) moves it
        // to the end to match.
        updateQuery = "update " + MY_TABLE_NAME
            + " set version = ?, configuredStatus = ?, sendQueue = ?, listenQueue = ?, maxTranLevel = ? where name = ?";
        deleteQuery = "delete from " + MY_TABLE_NAME + " where name = ?";
    }

    public final void initSpecialAccessors()
    {
        ENTRY_RETRIEVE = "ConnEntryRetrieve";
        // Sorting by entryKind and then seqNo returns each list in the order write numbered it, so
        // supported specifications and delta entries come back in their original order.
        ENTRY_RETRIEVE_ACCESSOR = "select entryKind, entryName, entryValue, description from " + ENTRY_TABLE_NAME
            + " where connName = ? order by entryKind, seqNo";
        CONNS_FOR_SPEC = "ConnsForSpec";
        CONNS_FOR_SPEC_ACCESSOR = "select connName from " + ENTRY_TABLE_NAME
            + " where entryName = ? and entryKind = 0 order by connName";
    }

    /**
     * Any registration failure is reported as message 2004 naming this class and the underlying
     * message.
     */
    public void registerSpecialAccessors(PersistentSession session) throws RepositoryException
    {
        try {
            session.registerAccessor(ENTRY_RETRIEVE, ENTRY_RETRIEVE_ACCESSOR);
            session.registerAccessor(CONNS_FOR_SPEC, CONNS_FOR_SPEC_ACCESSOR);
        } catch (InterchangeExceptions e) {
            CxVector args = new CxVector(2);
            args.addElement("ReposConnector");
            args.addElement(e.getMessage());
            throw new RepositoryException(msg.generateMsg(2004, 8, args));
        }
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
        // One statement list per database; each creates the connector table, a unique index on
        // name, the entry table and a unique index on connection name, kind and entry name, so a
        // connector cannot hold two entries of one kind with the same name.
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(name nvarchar(80) not null, version nvarchar(30) not null"
                + ", configuredStatus nvarchar(6) null, sendQueue nvarchar(255) null"
                + ", listenQueue nvarchar(255) null, maxTranLevel int null)",
            "create unique clustered index ConnIndex on " + MY_TABLE_NAME + "(name)",
            "create table " + ENTRY_TABLE_NAME + "(connName nvarchar(80) not null, entryKind int not null"
                + ", seqNo int not null, entryName nvarchar(255) not null, entryValue nvarchar(255) null"
                + ", description nvarchar(255) null)",
            "create unique clustered index ConnEntryIndex on " + ENTRY_TABLE_NAME + "(connName, entryKind, entryName)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(name varchar(80) not null, version varchar(30) not null"
                + ", configuredStatus varchar(6) null, sendQueue varchar(255) null"
                + ", listenQueue varchar(255) null, maxTranLevel int null)",
            "create unique index ConnIndex on " + MY_TABLE_NAME + "(name)",
            "create table " + ENTRY_TABLE_NAME + "(connName varchar(80) not null, entryKind int not null"
                + ", seqNo int not null, entryName varchar(255) not null, entryValue varchar(255) null"
                + ", description varchar(255) null)",
            "create unique index ConnEntryIndex on " + ENTRY_TABLE_NAME + "(connName, entryKind, entryName)" };
        // Informix reuses the Oracle table statements and only changes the index syntax.
        String[] informix = { oracle[0], "create unique cluster index ConnIndex on " + MY_TABLE_NAME + "(name)",
            oracle[2], "create unique cluster index ConnEntryIndex on " + ENTRY_TABLE_NAME + "(connName, entryKind, entryName)" };
        String[] db2 = {
            "create table " + MY_TABLE_NAME + "(name varchar(80) not null, version varchar(30) not null"
                + ", configuredStatus varchar(6), sendQueue varchar(255), listenQueue varchar(255), maxTranLevel int)",
            "create unique index ConnIndex on " + MY_TABLE_NAME + "(name) cluster allow reverse scans",
            "create table " + ENTRY_TABLE_NAME + "(connName varchar(80) not null, entryKind int not null"
                + ", seqNo int not null, entryName varchar(255) not null, entryValue varchar(255)"
                + ", description varchar(255))",
            "create unique index ConnEntryIndex on " + ENTRY_TABLE_NAME + "(connName, entryKind, entryName) cluster allow reverse scans" };
        // The first two slots both get the SQL Server statements.
        createTables(session, ReposVersion.REPOS_CONNECTORS_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    /**
     * The entry table is the one table this entity uses beside its own.
     */
    protected String[] getOtherTables()
    {
        return new String[] { ENTRY_TABLE_NAME };
    }

    /**
     * Entries are removed before the connectors so no entry row is left for a connector that is
     * gone.
     */
    public void deleteAll(PersistentSession session) throws RepositoryException
    {
        try {
            session.executeImmediate("delete from " + ENTRY_TABLE_NAME);
            session.executeImmediate("delete from " + MY_TABLE_NAME);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "connectors", ie);
        }
    }

    ///////////////////////////////////////////////////////////////////////
    // vector mapping

    private void mapFromVector(CxVector row)
    {
        // Reads the columns in the order of the select queries: name, version, status, send queue,
        // listen queue, transaction level.
        entityName = toStr(row.elementAt(0));
        msgPrefix = "Connector " + entityName;
        try {
            // A version text that CxVersion cannot parse falls back to 1.0.0 rather than failing
            // the whole retrieval.
            entityVersion = new CxVersion(toStr(row.elementAt(1)));
        } catch (InterchangeExceptions e) {
            entityVersion = new CxVersion(1, 0, 0);
        }
        Object status = row.elementAt(2);
        // A null status is kept as null rather than turned into text, so getConfiguredStatus can
        // still report its default.
        configuredStatus = (status == null) ? null : status.toString();
        sendQueue = toStr(row.elementAt(3));
        listenQueue = toStr(row.elementAt(4));
        maxTranLevelSupported = toInt(row.elementAt(5));
        // An object built from a row already exists in the table, so the next write updates it,
        // and it matches the stored state.
        isNewObject = false;
        dirty = false;
    }

    /**
     * With forUpdate false the vector is name, version, status, send, listen, level for the
     * insert; with true the name moves to the end, for example version, status, send, listen,
     * level, name, to match the update's set list and where clause.
     */
    private CxVector mapToVector(boolean forUpdate)
    {
        CxVector v = new CxVector(6);
        if (!forUpdate)
            v.addElement(getEntityName());
        v.addElement(getEntityVersion().toString());
        v.addElement(configuredStatus == null ? nullable(null) : configuredStatus);
        v.addElement(nullable(sendQueue));
        v.addElement(nullable(listenQueue));
        v.addElement(new Integer(maxTranLevelSupported));
        if (forUpdate)
            v.addElement(getEntityName());
        return v;
    }

    /**
     * Reads the entries and properties of this connector.
     */
    private void loadChildren(PersistentSession conn) throws RepositoryException
    {
        // All lists are replaced rather than appended to, so loading twice does not duplicate
        // entries.
        supportedSpecs = new Vector();
        mappingRequired = new Hashtable();
        deltaNames = new Vector();
        deltaSupports = new Hashtable();
        assocMaps = new Hashtable();
        Vector resourceNames = new Vector();
        CxVector v = new CxVector(1);
        v.addElement(getEntityName());
        try {
            // Runs the registered entry query with the connector name as its only parameter.
            conn.doService(ENTRY_RETRIEVE, v);
            while (conn.hasMoreElements()) {
                CxVector row = (CxVector) conn.nextElement();
                String name = toStr(row.elementAt(1));
                // Rows of unknown kind fall through the switch and are ignored.
                String value = toStr(row.elementAt(2));
                switch (toInt(row.elementAt(0))) {
                case SUPPORTED_SPEC:
                    supportedSpecs.addElement(name);
                    mappingRequired.put(name, value);
                    break;
                case DELTA_SUPPORT:
                    deltaNames.addElement(name);
                    deltaSupports.put(name, value);
                    break;
                case RESOURCE:
                    // Only the resource names are gathered during the scan; the ResourceInfo
                    // objects are read after the loop, once all entry rows have been consumed from
                    // the session.
                    resourceNames.addElement(name);
                    break;
                case ASSOCIATED_MAP:
                    // The value and description of an associated map are kept together as a
                    // two-element array, the same shape write and getAllAssocMaps read back.
                    assocMaps.put(name, new String[] { value, toStr(row.elementAt(3)) });
                    break;
                }
            }
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "connector", ie);
        }
        resources = new Hashtable();
        for (int i = 0; i < resourceNames.size(); i++) {
            String name = (String) resourceNames.elementAt(i);
            // A resource that cannot be read raises a RepositoryException and stops the load.
            resources.put(name, readResource(name));
        }
        // Properties are loaded last, on the same session, keyed by the connector name.
        loadProperties(conn, msgPrefix, getEntityName());
    }

    private ResourceInfo readResource(String name) throws RepositoryException
    {
        // Reads the resource stored for this connector under the connector owner type and builds a
        // ResourceInfo from its value and pool allocations.
        ReposResource r = new ReposResource(name, getEntityName(), RESOURCE_OWNER_TYPE);
        try {
            r.retrieveValue();
            return new ResourceInfo(name, r.getResourceValue(), r.getResourcePoolAllocations());
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "resource", ie);
        }
    }

    ///////////////////////////////////////////////////////////////////////
    // retrieval

    /**
     * All connectors, each with its entries and properties.
     */
    public Enumeration retrieve() throws RepositoryException
    {
        // All connector rows are read first and children are loaded in a second pass, because
        // loadChildren runs further queries on the same session, which would replace the rows
        // still being iterated.
        Vector all = new Vector();
        PersistentSession conn = getConnection();
        try {
            conn.doService(RETRIEVE, null);
            while (conn.hasMoreElements()) {
                ReposConnector c = new ReposConnector();
                // Each row becomes its own instance; this object only serves as the query runner.
                c.mapFromVector((CxVector) conn.nextElement());
                all.addElement(c);
            }
            // Children are loaded only after every connector row has been taken from the session.
            for (int i = 0; i < all.size(); i++)
                ((ReposConnector) all.elementAt(i)).loadChildren(conn);
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2113, "connectors", ie);
        } finally {
            conn.release();
        }
        return all.elements();
    }

    /**
     * Runs the predicate query for one name; an empty result raises a not-found error for that
     * connector.
     */
    public ReposConnector retrieve(String name) throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            CxVector v = new CxVector(1);
            v.addElement(name);
            conn.doService(PREDICATE_RETRIEVE, v);
            if (!conn.hasMoreElements())
                throw notFound("connector", name);
            ReposConnector c = new ReposConnector();
            c.mapFromVector((CxVector) conn.nextElement());
            // Drops any rows left from the first query before loadChildren reuses the session.
            conn.flush();
            c.loadChildren(conn);
            return c;
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "connector", ie);
        } finally {
            conn.release();
        }
    }

    /**
     * Uses the full retrieve query but keeps only the name column, so names come back sorted.
     */
    public Enumeration getAllNames() throws RepositoryException
    {
        Vector names = new Vector();
        PersistentSession conn = getConnection();
        try {
            conn.doService(RETRIEVE, null);
            while (conn.hasMoreElements())
                names.addElement(toStr(((CxVector) conn.nextElement()).elementAt(0)));
        } catch (InterchangeExceptions ie) {
            throw dbError(2100, "connectors", ie);
        } finally {
            conn.release();
        }
        return names.elements();
    }

    /**
     * The names of the connectors that support the business object definition.
     */
    public CxVector getAllConnsForBusObj(String busObjName) throws RepositoryException
    {
        CxVector names = new CxVector();
        PersistentSession conn = getConnection();
        try {
            CxVector v = new CxVector(1);
            v.addElement(busObjName);
            conn.doService(CONNS_FOR_SPEC, v);
            while (conn.hasMoreElements())
                names.addElement(toStr(((CxVector) conn.nextElement()).elementAt(0)));
        } catch (InterchangeExceptions ie) {
            throw dbError(2100, "connectors", ie);
        } finally {
            conn.release();
        }
        return names;
    }

    ///////////////////////////////////////////////////////////////////////
    // write and delete

    public void write() throws RepositoryException
    {
        write(true);
    }

    /**
     * Stores the connector in one transaction: a new one is inserted, an existing one replaced.
     */
    public void write(boolean contTran) throws RepositoryException
    {
        // The boolean argument does not change anything in this method; every call runs its own
        // transaction on a new session.
        PersistentSession conn = getConnection();
        try {
            conn.beginWork();
            write(conn);
            conn.commit();
        } catch (InterchangeExceptions ie) {
            // The transaction is rolled back before the error is reported, so a failure does not
            // leave partial entry rows behind.
            rollback(conn);
            // Repository errors such as not found keep their own message; only other database
            // errors become message 2118.
            if (ie instanceof RepositoryException)
                throw (RepositoryException) ie;
            throw dbError(2118, "connector", ie);
        } finally {
            conn.release();
        }
    }

    /**
     * Writes on a session the caller owns, with no commit, so it can run inside a larger
     * transaction.
     */
    public void write(PersistentSession conn) throws RepositoryException
    {
        if (isTraceEnabled(4))
            printTrace("Writing connector " + getEntityName());
        try {
            // A new connector is inserted; an existing one is updated and then loses all its
            // entries and properties, which are written again below from memory, so anything
            // removed in memory is removed in the tables too.
            if (isNewObject) {
                conn.executeImmediate(writeQuery, mapToVector(false));
            } else {
                conn.executeImmediate(updateQuery, mapToVector(true));
                deleteEntries(conn);
                deleteAllProperties(conn);
            }
            // One counter runs across all kinds: for example two specifications, one delta entry,
            // one map and one resource get seqNo 0 and 1, then 2, 3 and 4.
            int seq = 0;
            for (int i = 0; i < supportedSpecs.size(); i++) {
                String name = (String) supportedSpecs.elementAt(i);
                writeEntry(conn, SUPPORTED_SPEC, seq++, name, (String) mappingRequired.get(name), "");
            }
            for (int i = 0; i < deltaNames.size(); i++) {
                String name = (String) deltaNames.elementAt(i);
                writeEntry(conn, DELTA_SUPPORT, seq++, name, (String) deltaSupports.get(name), "");
            }
            // Associated maps and resources are written in the Hashtable's enumeration order, so
            // their order is not kept the way the two name lists are.
            Enumeration e = assocMaps.keys();
            while (e.hasMoreElements()) {
                String name = (String) e.nextElement();
                String[] m = (String[]) assocMaps.get(name);
                writeEntry(conn, ASSOCIATED_MAP, seq++, name, m[0], m[1]);
            }
            e = resources.keys();
            // Resource entry rows carry only the name; the values and allocations are stored
            // separately by writeXmlResources.
            while (e.hasMoreElements())
                writeEntry(conn, RESOURCE, seq++, (String) e.nextElement(), "", "");
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "connector", ie);
        }
        // Properties and resources are written outside the try block; their RepositoryExceptions
        // go straight to the caller.
        writeAllProperties(conn);
        writeXmlResources(conn);
        if (mercMappings != null) {
            Enumeration e = mercMappings.elements();
            while (e.hasMoreElements()) {
                ReposMercMap map = (ReposMercMap) e.nextElement();
                // Only mappings still marked as new are written, and each is marked as stored so a
                // later write does not insert it again.
                if (map.getIsNewObject()) {
                    map.write(conn);
                    map.setIsNewObject(false);
                }
            }
        }
        // After a successful write the next one updates instead of inserting.
        isNewObject = false;
        dirty = false;
    }

    /**
     * Inserts one entry row in the column order of the entry table: connector name, kind, sequence
     * number, entry name, value and description.
     */
    private void writeEntry(PersistentSession conn, int kind, int seq, String name, String value,
                            String description) throws InterchangeExceptions
    {
        CxVector v = new CxVector(6);
        v.addElement(getEntityName());
        v.addElement(new Integer(kind));
        v.addElement(new Integer(seq));
        v.addElement(name);
        v.addElement(nullable(value));
        v.addElement(nullable(description));
        conn.executeImmediate("insert into " + ENTRY_TABLE_NAME
            + " (connName, entryKind, seqNo, entryName, entryValue, description) values (?, ?, ?, ?, ?, ?)", v);
    }

    /**
     * Removes every entry row of the connector, of any kind.
     */
    private void deleteEntries(PersistentSession conn) throws InterchangeExceptions
    {
        CxVector v = new CxVector(1);
        v.addElement(getEntityName());
        conn.executeImmediate("delete from " + ENTRY_TABLE_NAME + " where connName = ?", v);
    }

    /**
     * Deletes in one transaction on a new session and rolls back on any failure, including the
     * not-found error raised when no connector row is removed.
     */
    public void delete() throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            conn.beginWork();
            delete(conn);
            conn.commit();
        } catch (InterchangeExceptions ie) {
            rollback(conn);
            if (ie instanceof RepositoryException)
                throw (RepositoryException) ie;
            throw dbError(2117, "connector", ie);
        } finally {
            conn.release();
        }
    }

    /**
     * Removes the dependent data first, resources, entries, properties and schedule entries, and
     * the connector row last.
     */
    public void delete(PersistentSession conn) throws RepositoryException
    {
        if (isTraceEnabled(4))
            printTrace("Deleting connector " + getEntityName());
        try {
            deleteAllResources(conn);
            deleteEntries(conn);
            deleteAllProperties(conn);
            new ReposScheduleEntry().deleteAll(conn, 4, getEntityName(), getEntityVersion().toString());
            CxVector v = new CxVector(1);
            v.addElement(getEntityName());
            conn.executeImmediate(deleteQuery, v);
            // An update count of zero means no connector row with this name existed; the not-found
            // error lets the calling transaction roll back.
            if (conn.getUpdateCount() <= 0)
                throw notFound("connector", getEntityName());
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "connector", ie);
        }
    }

    /**
     * Rolls back only when a transaction is open, and swallows a rollback failure so the caller's
     * original error is the one thrown.
     */
    private static void rollback(PersistentSession conn)
    {
        try {
            if (conn.inTransaction())
                conn.rollback();
        } catch (InterchangeExceptions e) {
            // the original error is reported
        }
    }

    /**
     * Records a new state of the running connector (4 active, 6 inactive, 8 paused, else
     * unavailable) as its configured status.
     */
    public void persistStateChange(int state) throws RepositoryException
    {
        String status;
        switch (state) {
        case 4: status = "ACTIVE"; break;
        case 6: status = "INACTV"; break;
        case 8: status = "PAUSED"; break;
        default: status = "UNAVAL"; break;
        }
        // Sets the field and the dirty flag, then writes only the status column at once, outside
        // any transaction and without the rest of the definition.
        setConfiguredStatus(status);
        CxVector v = new CxVector(2);
        v.addElement(status);
        v.addElement(getEntityName());
        PersistentSession conn = getConnection();
        try {
            conn.executeImmediate("update " + MY_TABLE_NAME + " set configuredStatus = ? where name = ?", v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "connector", ie);
        } finally {
            conn.release();
        }
    }

    /**
     * Hands the saved definition to the running connector, if one is loaded.
     */
    public void updateBusObjManager() throws InterchangeExceptions
    {
        if (EngineGlobals.getEngine() == null)
            return;
        try {
            BusObjManager bom = EngineGlobals.getEngine().getConnector(getEntityName());
            if (bom != null)
                bom.updateSupportedBOSpecList(this);
        } catch (CxEngineObjectNotFound e) {
            // the connector is not running
        }
    }

    /**
     * Registers this connector with the domain state manager, once.
     */
    public void createDomainMember()
    {
        String version = getEntityVersion().toString();
        // A member is added only if none exists for this name and version, so repeated calls add
        // it once.
        if (CxContext.domainStateManager.getMember(getEntityName(), version, 2) == null)
            CxContext.domainStateManager.addMember(new DomainMember(getEntityName(), version, 2));
    }

    ///////////////////////////////////////////////////////////////////////
    // supported business object definitions and delta support

    public void addSupportedBusObjSpec(String name, boolean isMapped) throws RepositoryException
    {
        if (name == null || name.length() == 0)
            throw new RepositoryException(msg.generateMsg(2105, 6, String.valueOf(name), "connector", getEntityName()));
        if (!mappingRequired.containsKey(name))
            supportedSpecs.addElement(name);
        mappingRequired.put(name, isMapped ? "true" : "false");
        dirty = true;
    }

    /**
     * An unknown name raises a not-found error and leaves both collections unchanged.
     */
    public void deleteSupportedBusObjSpec(String name) throws RepositoryException
    {
        if (mappingRequired.remove(name) == null)
            throw notFound("business object definition", name);
        supportedSpecs.removeElement(name);
        dirty = true;
    }

    /**
     * Both getters hand out copies, so callers that change the result do not change the
     * connector's list.
     */
    public Enumeration getSupportedBusObjSpecs() throws RepositoryException
    {
        return ((Vector) supportedSpecs.clone()).elements();
    }

    public Vector getSupportedBusObjSpecsVector() throws RepositoryException
    {
        return (Vector) supportedSpecs.clone();
    }

    /**
     * True when the business object definition must be mapped for this connector.
     */
    public boolean isMapped(String name) throws RepositoryException
    {
        String value = (String) mappingRequired.get(name);
        if (value == null)
            throw notFound("business object definition", name);
        return "true".equalsIgnoreCase(value);
    }

    /**
     * Same rules as addSupportedBusObjSpec: duplicates keep their position, and an empty or null
     * name raises message 2105.
     */
    public void addDeltaSupport(String name, boolean isSupported) throws RepositoryException
    {
        if (name == null || name.length() == 0)
            throw new RepositoryException(msg.generateMsg(2105, 6, String.valueOf(name), "connector", getEntityName()));
        if (!deltaSupports.containsKey(name))
            deltaNames.addElement(name);
        deltaSupports.put(name, isSupported ? "true" : "false");
        dirty = true;
    }

    /**
     * Unknown names give false, since a missing value never equals "true".
     */
    public boolean isDeltaSupported(String name) throws RepositoryException
    {
        return "true".equalsIgnoreCase((String) deltaSupports.get(name));
    }

    public Enumeration getAllBusObjDeltaSupports() throws RepositoryException
    {
        return ((Vector) deltaNames.clone()).elements();
    }

    /**
     * Business object name to "true" or "false".
     */
    public Hashtable getDeltaSupports()
    {
        return (Hashtable) deltaSupports.clone();
    }

    ///////////////////////////////////////////////////////////////////////
    // mappings and associated maps

    private Hashtable mercMappings()
    {
        if (mercMappings == null) {
            mercMappings = new Hashtable();
            if (!isNewObject) {
                try {
                    new ReposMercMap().loadMapsForConnector(this, mercMappings);
                } catch (RepositoryException e) {
                    CxContext.log.logMsg(e.getMessage());
                }
            }
        }
        return mercMappings;
    }

    public void addMapping(ReposMercMap map) throws RepositoryException
    {
        // A mapping with the same name replaces the earlier one in the table.
        mercMappings().put(map.getEntityName(), map);
        dirty = true;
    }

    public void deleteMapping(String name) throws RepositoryException
    {
        // An unknown name raises a not-found error.
        if (mercMappings().remove(name) == null)
            throw notFound("mapping", name);
        dirty = true;
    }

    public Enumeration getAllMercMappings()
    {
        return mercMappings().elements();
    }

    /**
     * The associated maps as "name$value$description".
     */
    public Enumeration getAllAssocMaps()
    {
        Vector v = new Vector();
        Enumeration e = assocMaps.keys();
        while (e.hasMoreElements()) {
            String name = (String) e.nextElement();
            String[] m = (String[]) assocMaps.get(name);
            v.addElement(name + "$" + m[0] + "$" + m[1]);
        }
        return v.elements();
    }

    /**
     * Unlike the list methods this writes at once on the given session. An existing map of the
     * same name is deleted first, since the entry table's unique index on connector, kind and name
     * would refuse a second row. Null value or description are kept in memory as empty strings;
     * the sequence number is the map count after the put.
     */
    public void addAssociatedMapWithDescriptionAndPs(String name, String value, String description,
                                                     PersistentSession conn) throws RepositoryException
    {
        if (assocMaps.containsKey(name))
            deleteAssociatedMap(name, conn);
        assocMaps.put(name, new String[] { value == null ? "" : value, description == null ? "" : description });
        try {
            writeEntry(conn, ASSOCIATED_MAP, assocMaps.size(), name, value, description);
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "associated map", ie);
        }
    }

    /**
     * Removes the map from memory and its entry row from the table; an unknown name is not an
     * error.
     */
    public void deleteAssociatedMap(String name, PersistentSession conn) throws RepositoryException
    {
        assocMaps.remove(name);
        CxVector v = new CxVector(3);
        v.addElement(getEntityName());
        v.addElement(new Integer(ASSOCIATED_MAP));
        v.addElement(name);
        try {
            conn.executeImmediate("delete from " + ENTRY_TABLE_NAME
                + " where connName = ? and entryKind = ? and entryName = ?", v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "associated map", ie);
        }
    }

    ///////////////////////////////////////////////////////////////////////
    // resources

    public ResourceInfo[] getAllResources() throws RepositoryException
    {
        // The array is sized from the table and filled in the table's enumeration order.
        ResourceInfo[] all = new ResourceInfo[resources.size()];
        Enumeration e = resources.elements();
        for (int i = 0; e.hasMoreElements(); i++)
            all[i] = (ResourceInfo) e.nextElement();
        return all;
    }

    /**
     * Adds or replaces a resource of the connector 'owner' and stores it.
     */
    public void addResource(ReposConnector owner, ResourceInfo info, boolean isNew) throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            addResource(owner, info, isNew, conn);
        } finally {
            conn.release();
        }
    }

    public void addResource(ReposConnector owner, ResourceInfo info, boolean isNew, PersistentSession conn)
        throws RepositoryException
    {
        // Checked before the put, so a replaced resource is not given a second entry row.
        boolean known = owner.resources.containsKey(info.resourceName);
        owner.resources.put(info.resourceName, info);
        owner.storeResource(info);
        // The entry row is written here only for a resource new to an owner that is already
        // stored; a new owner gets its resource rows from write.
        if (!known && !owner.isNewObject) {
            try {
                owner.writeEntry(conn, RESOURCE, owner.resources.size(), info.resourceName, "", "");
            } catch (InterchangeExceptions ie) {
                throw owner.dbError(2118, "resource", ie);
            }
        }
    }

    /**
     * Builds a resource record under this connector with one pool allocation per
     * ResourceAllocationInfo; a null allocation array is treated as empty, and the record is then
     * updated in the repository.
     */
    private void storeResource(ResourceInfo info) throws RepositoryException
    {
        try {
            ReposResource r = new ReposResource(info.resourceName, getEntityName(), RESOURCE_OWNER_TYPE);
            r.setResourceValue(info.resourceValue);
            ResourceAllocationInfo[] allocs = (info.resAllocInfo == null) ? new ResourceAllocationInfo[0] : info.resAllocInfo;
            ReposResourcePoolAllocation[] pool = new ReposResourcePoolAllocation[allocs.length];
            for (int i = 0; i < allocs.length; i++)
                pool[i] = new ReposResourcePoolAllocation(info.resourceName, getEntityName(), RESOURCE_OWNER_TYPE,
                                                          allocs[i].resourceClassName,
                                                          allocs[i].resourceMinAllocValue,
                                                          allocs[i].resourceMaxAllocValue);
            r.setResourcePoolAllocations(pool);
            r.update();
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "resource", ie);
        }
    }

    /**
     * Stores every resource held by the connector.
     */
    public void writeXmlResources(PersistentSession conn) throws RepositoryException
    {
        Enumeration e = resources.elements();
        while (e.hasMoreElements())
            storeResource((ResourceInfo) e.nextElement());
    }

    /**
     * Replaces the resources held by the connector with the given ones and stores them.
     */
    public void updateResourcesInXmlDoc(PersistentSession conn, ResourceInfo[] infos) throws RepositoryException
    {
        deleteAllResources(conn);
        for (int i = 0; infos != null && i < infos.length; i++)
            if (infos[i] != null)
                addResource(this, infos[i], false, conn);
    }

    /**
     * Clears the held resources and deletes only the connector's resource entry rows, leaving
     * other kinds of entries in place.
     */
    public void deleteAllResources(PersistentSession conn) throws RepositoryException
    {
        resources = new Hashtable();
        CxVector v = new CxVector(2);
        v.addElement(getEntityName());
        v.addElement(new Integer(RESOURCE));
        try {
            conn.executeImmediate("delete from " + ENTRY_TABLE_NAME + " where connName = ? and entryKind = ?", v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "resources", ie);
        }
    }

    /**
     * Sets the held resource values from a deployed definition.
     */
    public void configureResources(resources def)
    {
        for (int i = 0; def != null && def.resource != null && i < def.resource.size(); i++) {
            resource r = (resource) def.resource.elementAt(i);
            String name = value(r.name);
            ResourceInfo old = (ResourceInfo) resources.get(name);
            resources.put(name, new ResourceInfo(name, toInt(value(r.value)),
                                                 old == null ? new ResourceAllocationInfo[0] : old.resAllocInfo));
        }
        dirty = true;
    }

    /**
     * Replaces the held associated maps with those of a deployed definition.
     */
    public void updateAssocMapsInXmlDoc(associatedMaps def)
    {
        assocMaps = new Hashtable();
        for (int i = 0; def != null && def.mapDescription != null && i < def.mapDescription.size(); i++) {
            mapDescription m = (mapDescription) def.mapDescription.elementAt(i);
            assocMaps.put(value(m.name), new String[] { value(m.value), value(m.description) });
        }
        dirty = true;
    }

    /**
     * Sets the AppEndConfInfo attributes from a deployed definition; the values are stored with
     * the next write.
     */
    public void configureProperties(configProperties def, String guid) throws RepositoryException
    {
        ReposProperty p;
        try {
            p = getProperty(APPEND_CONF_INFO);
        } catch (RepositoryException e) {
            p = createEmptyProperty(APPEND_CONF_INFO, msgPrefix);
            addProperty(p);
        }
        for (int i = 0; def != null && def.property != null && i < def.property.size(); i++) {
            simpleProperty sp = (simpleProperty) def.property.elementAt(i);
            String name = value(sp.name);
            try {
                p.deleteAttribute(name);
            } catch (RepositoryException e) {
                // a new attribute
            }
            p.addAttribute(name, 0, value(sp.value), value(sp.description));
        }
        dirty = true;
    }

    /**
     * Reads an XML entity's text, with an empty string for a missing entity or value.
     */
    private static String value(XmlEntity e)
    {
        return (e == null || e.getValue() == null) ? "" : e.getValue();
    }

    ///////////////////////////////////////////////////////////////////////
    // XML form

    private static String xml(String s)
    {
        // The ampersand is escaped first so the later replacements are not escaped twice; null
        // becomes an empty string.
        if (s == null)
            return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String unXml(String s)
    {
        // Reverses xml in the opposite order, ampersand last; for example "a&amp;lt;" turns back
        // into "a&lt;" rather than "a<".
        return s.replace("&quot;", "\"").replace("&gt;", ">").replace("&lt;", "<").replace("&amp;", "&");
    }

    /**
     * Writes each property as a property element with one attribute element per attribute,
     * escaping names, values and descriptions so the regular expressions in initFromXML can read
     * them back.
     */
    private String propertiesXML()
    {
        StringBuffer b = new StringBuffer();
        Enumeration e = getAllProperties();
        while (e.hasMoreElements()) {
            ReposProperty p = (ReposProperty) e.nextElement();
            b.append("<property name=\"").append(xml(p.getEntityName())).append("\">");
            Enumeration a = p.getAttrEnumerator(true);
            while (a.hasMoreElements()) {
                ReposAttribute attr = (ReposAttribute) a.nextElement();
                b.append("<attribute name=\"").append(xml(attr.getEntityName()))
                 .append("\" type=\"").append(attr.getAttrType())
                 .append("\" value=\"").append(xml(attr.getAttributeValue(false)))
                 .append("\" description=\"").append(xml(attr.getDescription())).append("\"/>");
            }
            b.append("</property>");
        }
        return b.toString();
    }

    /**
     * The properties of the connector as XML; null when it has none.
     */
    public String getXMLPropertyString()
    {
        if (properties == null || properties.isEmpty())
            return null;
        return "<properties>" + propertiesXML() + "</properties>";
    }

    /**
     * Writes the scalar fields, the supported specifications, delta entries and properties;
     * associated maps and resources are not part of this form. A null status is written as an
     * empty attribute, which initFromXML turns back into null.
     */
    public String toXML()
    {
        StringBuffer b = new StringBuffer();
        b.append("<connector name=\"").append(xml(getEntityName()))
         .append("\" version=\"").append(getEntityVersion())
         .append("\" configuredStatus=\"").append(xml(configuredStatus))
         .append("\" sendQueue=\"").append(xml(sendQueue))
         .append("\" listenQueue=\"").append(xml(listenQueue))
         .append("\" maxTranLevelSupported=\"").append(maxTranLevelSupported).append("\">");
        for (int i = 0; i < supportedSpecs.size(); i++) {
            String name = (String) supportedSpecs.elementAt(i);
            b.append("<supportedSpec name=\"").append(xml(name)).append("\" mapped=\"")
             .append(mappingRequired.get(name)).append("\"/>");
        }
        for (int i = 0; i < deltaNames.size(); i++) {
            String name = (String) deltaNames.elementAt(i);
            b.append("<deltaSupport name=\"").append(xml(name)).append("\" supported=\"")
             .append(deltaSupports.get(name)).append("\"/>");
        }
        b.append(propertiesXML());
        b.append("</connector>");
        return b.toString();
    }

    /**
     * Matches name="value" pairs; a value cannot contain a raw quote, which is why xml escapes
     * quotes.
     */
    private static final Pattern ATTR = Pattern.compile("(\\w+)=\"([^\"]*)\"");
    /**
     * Matches only opening and empty tags of the five known elements; since xml escapes ">", an
     * attribute value cannot end the match early, and closing tags such as "</property>" are not
     * matched.
     */
    private static final Pattern ELEMENT = Pattern.compile("<(connector|supportedSpec|deltaSupport|property|attribute)\\b([^>]*)>");

    /**
     * Collects every attribute of one element into a table keyed by attribute name, with values
     * unescaped.
     */
    private static Hashtable attrs(String text)
    {
        Hashtable h = new Hashtable();
        Matcher m = ATTR.matcher(text);
        while (m.find())
            h.put(m.group(1), unXml(m.group(2)));
        return h;
    }

    /**
     * Sets the connector from its XML form (see toXML). With ignoreObjAttr the name, version,
     * status, queues and transaction level stay as they are and only the lists and properties
     * are read.
     */
    public void initFromXML(String xmlSpec, boolean ignoreObjAttr)
    {
        // The lists and properties are replaced before parsing; associated maps and resources are
        // left as they are.
        supportedSpecs = new Vector();
        mappingRequired = new Hashtable();
        deltaNames = new Vector();
        deltaSupports = new Hashtable();
        properties = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        // Attributes go to the most recent property element; an attribute seen before any property
        // is skipped.
        ReposProperty current = null;
        Matcher m = ELEMENT.matcher(xmlSpec == null ? "" : xmlSpec);
        try {
            while (m.find()) {
                String tag = m.group(1);
                Hashtable a = attrs(m.group(2));
                if (tag.equals("connector")) {
                    if (ignoreObjAttr)
                        continue;
                    if (a.get("name") != null)
                        entityName = (String) a.get("name");
                    if (a.get("version") != null)
                        entityVersion = new CxVersion((String) a.get("version"));
                    String status = (String) a.get("configuredStatus");
                    configuredStatus = (status == null || status.length() == 0) ? null : status;
                    sendQueue = toStr(a.get("sendQueue"));
                    listenQueue = toStr(a.get("listenQueue"));
                    maxTranLevelSupported = toInt(a.get("maxTranLevelSupported"));
                } else if (tag.equals("supportedSpec")) {
                    addSupportedBusObjSpec((String) a.get("name"), "true".equals(a.get("mapped")));
                } else if (tag.equals("deltaSupport")) {
                    addDeltaSupport((String) a.get("name"), "true".equals(a.get("supported")));
                } else if (tag.equals("property")) {
                    current = createEmptyProperty((String) a.get("name"), msgPrefix);
                    addProperty(current);
                } else if (tag.equals("attribute") && current != null) {
                    // An exception here or in the calls above, including a RepositoryException
                    // from a missing specification name, is caught below: it is logged, the scan
                    // stops, and what was read so far is kept.
                    current.addAttribute((String) a.get("name"), toInt(a.get("type")),
                                         (String) a.get("value"), (String) a.get("description"));
                }
            }
        } catch (InterchangeExceptions e) {
            CxContext.log.logMsg(e.getMessage());
        }
        // Parsing only changes memory; the result is stored by the next write.
        dirty = true;
    }

    ///////////////////////////////////////////////////////////////////////
    // attributes

    public String getConfiguredStatus()
    {
        // Reports ACTIVE when no status has been set or stored.
        return (configuredStatus == null) ? "ACTIVE" : configuredStatus;
    }

    public void setConfiguredStatus(String status)
    {
        this.configuredStatus = status;
        dirty = true;
    }

    public String getSendQueue()
    {
        return sendQueue;
    }

    public void setSendQueue(String queue)
    {
        // Null is stored as an empty string so the field keeps the same form as its default.
        this.sendQueue = (queue == null) ? "" : queue;
        dirty = true;
    }

    public String getListenQueue()
    {
        return listenQueue;
    }

    public void setListenQueue(String queue)
    {
        this.listenQueue = (queue == null) ? "" : queue;
        dirty = true;
    }

    public int getMaxTranLevelSupported()
    {
        return maxTranLevelSupported;
    }

    public void setMaxTranLevelSupported(int level)
    {
        this.maxTranLevelSupported = level;
        dirty = true;
    }

    /**
     * The application the connector talks to: the ApplicationName of its AppEndConfInfo
     * property, else the connector's name.
     */
    public String getApplicationName()
    {
        try {
            String name = getProperty(APPEND_CONF_INFO).findAttribute(APPLICATION_NAME).getAttributeValue();
            if (name != null && name.length() > 0)
                return name;
        } catch (RepositoryException e) {
            // no application name configured
        }
        return getEntityName();
    }
}
