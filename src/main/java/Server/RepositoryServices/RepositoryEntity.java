package Server.RepositoryServices;

import PrineVel.Base64;
import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.AccessorRegistrationException;
import PrineVel.PersistentServices.ConnectionCache;
import PrineVel.PersistentServices.ConnectionInitializer;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.ZipIO;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Base of every entity kept in the repository database (pool 2). Each subclass names its table
 * and its SQL in initAccessors, creates its table in createSchema and maps its rows to and from
 * vectors.
 * <p>
 * This class is also the initializer of the repository pool: every new session of the pool gets
 * the accessors of all repository entities registered on it.
 */
public class RepositoryEntity implements ConnectionInitializer
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    public static final int REPOS_DEFAULT_HASH_TABLE_SIZE = 20;

    /** Index of the repository pool in the server's connection cache. */
    public static final int REPOSITORY_POOL = 2;

    /** The master version ReposVersion records for a repository of this release. */
    private static final String MASTER_VERSION_NUMBER = "4.2.0";

    /** Trace subsystem of the repository entities. */
    private static final String TRACE_SUBSYSTEM = "REPOSITORY";

    // names and SQL of the accessors of this entity
    protected String myTableName;
    protected String RETRIEVE;
    protected String PREDICATE_RETRIEVE;
    protected String RETRIEVE_ACCESSOR;
    protected String RETRIEVE_ACCESSOR_WITH_PREDICATE;
    protected String updateQuery;
    protected String writeQuery;
    protected String deleteQuery;

    protected CxMsgFormat msg = CxContext.msgs;
    protected String msgPrefix = "";

    protected String entityName;
    protected CxVersion entityVersion = new CxVersion(1, 0, 0);
    protected boolean dirty = false;
    protected boolean isNewObject = false;
    private int reposObjType = 0;
    private PrineVel.Tracing.TraceObject myTrace;

    public RepositoryEntity()
    {
    }

    /**
     * The entities whose tables make up the repository, in the order their tables are created.
     * The version table comes first because every other createSchema records its version there.
     */
    private static RepositoryEntity[] allEntities()
    {
        return new RepositoryEntity[] {
            new ReposVersion(),
            new ReposSysInfo(),
            new ReposBusObjSpecification(),
            new ReposBusObjSpecAttr(),
            new ReposVerb(),
            new ReposProperty(),
            new ReposAttribute(),
            new ReposConnector(),
            new ReposCollaborationTemplate(),
            new ReposCollaboration(),
            new ReposBusinessObjectReference(),
            new ReposScenario(),
            new ReposBlob(),
            new ReposScheduleEntry(),
            new ReposMercMap(),
            new ReposAssociatedMaps(),
            new ReposDLM((String) null),
            new ReposDLMMethod(),
            new ReposDLMParmReference(),
            new ReposNativeMapDefinition(),
            new ReposRelnDefinition(),
            new ReposRelnRole(),
            new ReposRelnRoleBOAttr(),
            new RelnDefinitionGlobalDefaults(),
            new ReposBenchMark(),
            new ReposBenchComponent(),
            new ReposBenchBusObj(),
            new ReposResourceClass(),
            new ReposResource(),
            new ReposResourcePoolAllocation(),
            new ReposDBConnectionPoolAllocation(),
            new ReposProject()
        };
    }

    /**
     * Creates the repository tables when the repository is empty; brings an existing repository
     * whose master version is older than the current one up to date.
     */
    public static void createRepository() throws RepositoryException
    {
        PersistentSession ps = null;
        try {
            ps = getBootConnection();
            if (!ps.existsTable(ps.getSessionPool().getSchemaName(), "CXREPOSVERSIONS")
                && !ps.existsTable(ps.getSessionPool().getSchemaName(), "CxReposVersions")) {
                CxContext.log.logMsg(CxContext.msgs.generateMsg(5029, 2, "repository", "CxReposVersions"));
                RepositoryEntity[] all = allEntities();
                for (int i = 0; i < all.length; i++)
                    all[i].createSchema(ps);
                if (ps.inTransaction())
                    ps.commit();
            } else {
                ReposVersion master = new ReposVersion();
                master.registerAccessors(ps);
                CxVersion current = master.retrieve(ps, ReposVersion.REPOS_MASTER_VERSION).getVersion();
                if (current.compareTo(MASTER_VERSION_NUMBER) < 0) {
                    RepositoryEntity[] all = allEntities();
                    for (int i = 1; i < all.length; i++)
                        all[i].upgrade();
                    master.upgrade();
                }
            }
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw new RepositoryException(CxContext.msgs.generateMsg(2006, 8, "repository", ie.getMessage()));
        } finally {
            if (ps != null)
                ps.release();
        }
    }

    /**
     * Drops every repository table.
     */
    public static void deleteRepository() throws RepositoryException
    {
        PersistentSession ps = null;
        try {
            ps = getBootConnection();
            RepositoryEntity[] all = allEntities();
            String schema = ps.getSessionPool().getSchemaName();
            for (int i = all.length - 1; i >= 0; i--) {
                String table = all[i].myTableName;
                if (table == null)
                    continue;
                if (ps.existsTable(schema, table.toUpperCase()) || ps.existsTable(schema, table))
                    ps.executeImmediate("drop table " + table);
                String[] more = all[i].getOtherTables();
                for (int j = 0; j < more.length; j++)
                    if (ps.existsTable(schema, more[j].toUpperCase()) || ps.existsTable(schema, more[j]))
                        ps.executeImmediate("drop table " + more[j]);
            }
        } catch (InterchangeExceptions ie) {
            throw new RepositoryException(CxContext.msgs.generateMsg(2008, 8, "repository", ie.getMessage()));
        } finally {
            if (ps != null)
                ps.release();
        }
    }

    /**
     * Tables besides myTableName that an entity keeps; deleteRepository drops them too.
     */
    protected String[] getOtherTables()
    {
        return new String[0];
    }

    /**
     * Turns the text of a repository copy into a stream; compressed text is Base64 of a zip.
     */
    public static InputStream getReposInputStream(String content, boolean compress) throws RepositoryException
    {
        try {
            if (compress)
                return new ByteArrayInputStream(ZipIO.unCompress(Base64.decode(content, true)));
            return new ByteArrayInputStream(content.getBytes("UTF8"));
        } catch (Exception e) {
            throw new RepositoryException(CxContext.msgs.generateMsg(2001, 8, e.toString()));
        }
    }

    /**
     * Registers the accessors of every repository entity on a new session of the repository pool.
     */
    public void registerDBAccessors(PersistentSession session) throws AccessorRegistrationException
    {
        RepositoryEntity[] all = allEntities();
        for (int i = 0; i < all.length; i++) {
            try {
                all[i].registerAccessors(session);
            } catch (RepositoryException re) {
                throw new AccessorRegistrationException(re.getExceptionObject());
            }
        }
    }

    /**
     * Registers the retrieve accessors of this entity and its special accessors on the session.
     * A registration that is already there is replaced.
     */
    public void registerAccessors(PersistentSession session) throws RepositoryException
    {
        // Accessors registered before are replaced; the special accessors are registered only
        // the first time, together with the retrieve accessors.
        boolean registered = (RETRIEVE != null) && session.isAccessorRegistered(RETRIEVE);
        try {
            if (RETRIEVE != null && RETRIEVE_ACCESSOR != null)
                session.registerAccessor(RETRIEVE, RETRIEVE_ACCESSOR, true);
            if (PREDICATE_RETRIEVE != null && RETRIEVE_ACCESSOR_WITH_PREDICATE != null)
                session.registerAccessor(PREDICATE_RETRIEVE, RETRIEVE_ACCESSOR_WITH_PREDICATE, true);
        } catch (PersistentSessionException e) {
            CxVector args = new CxVector(2);
            args.addElement(getClass().getName());
            args.addElement(e.getMessage());
            throw new RepositoryException(msg.generateMsg(2004, 8, args));
        }
        if (!registered)
            registerSpecialAccessors(session);
    }

    public void initAccessors()
    {
    }

    public void initSpecialAccessors()
    {
    }

    public void registerSpecialAccessors(PersistentSession session) throws RepositoryException
    {
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
    }

    public void upgrade() throws RepositoryException
    {
    }

    public void deleteAll(PersistentSession session) throws RepositoryException
    {
    }

    /**
     * Writes the entity; the entities that are stored override this.
     */
    public void write() throws RepositoryException
    {
    }

    /**
     * A session of the repository pool. The caller releases it.
     */
    public PersistentSession getConnection() throws RepositoryException
    {
        try {
            return EngineGlobals.getPersistentSession(REPOSITORY_POOL);
        } catch (InterchangeExceptions ie) {
            throw new RepositoryException(ie.getExceptionObject());
        }
    }

    /**
     * A session of the repository pool with no accessors registered, used while the tables may
     * not exist yet.
     */
    protected static PersistentSession getBootConnection() throws InterchangeExceptions
    {
        return EngineGlobals.getEngine().getConnectionCache().getAvail(REPOSITORY_POOL, -1);
    }

    /**
     * The DBMS of the repository: 1 SQL Server, 2 SQL Anywhere, 3 Oracle, 4 Informix, 5 DB2.
     */
    public static int getConfiguredDbms()
    {
        return ConnectionCache.getDBType();
    }

    public String getEntityName()
    {
        return entityName;
    }

    public void setEntityName(String name)
    {
        this.entityName = name;
        dirty = true;
    }

    public CxVersion getEntityVersion()
    {
        return entityVersion;
    }

    public void setEntityVersion(CxVersion version)
    {
        this.entityVersion = version;
        dirty = true;
    }

    /**
     * The version of the stored form of the entity; entities that keep one override this.
     */
    public CxVersion getStructureVersion()
    {
        return new CxVersion(1, 0, 0);
    }

    public int getReposObjType()
    {
        return reposObjType;
    }

    public void setReposObjType(int type)
    {
        this.reposObjType = type;
    }

    public String getMsgPrefix()
    {
        return msgPrefix;
    }

    public void setMsgPrefix(String prefix)
    {
        this.msgPrefix = (prefix == null) ? "" : prefix;
    }

    public boolean getIsNewObject()
    {
        return isNewObject;
    }

    public void setIsNewObject(boolean isNew)
    {
        this.isNewObject = isNew;
    }

    /**
     * The text of the message file kept with this entity, as a blob of the entity's type.
     */
    public String getMsgFileContent()
    {
        try {
            ReposBlob blob = new ReposBlob("MsgFile", getEntityName());
            blob.retrieveIt();
            return blob.getText();
        } catch (RepositoryException e) {
            return "";
        }
    }

    public static boolean equal(String a, String b)
    {
        if (a == null || a.length() == 0)
            return (b == null || b.length() == 0);
        return a.equals(b);
    }

    /**
     * Doubles the single quotes of text stored in the repository.
     */
    public static String escapeQuotes(String s)
    {
        if (s == null || s.indexOf('\'') < 0)
            return s;
        StringBuffer b = new StringBuffer(s.length() + 8);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            b.append(c);
            if (c == '\'')
                b.append('\'');
        }
        return b.toString();
    }

    public static String unEscapeQuotes(String s)
    {
        if (s == null || s.indexOf("''") < 0)
            return s;
        StringBuffer b = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            b.append(c);
            if (c == '\'' && i + 1 < s.length() && s.charAt(i + 1) == '\'')
                i++;
        }
        return b.toString();
    }

    public boolean isTraceEnabled()
    {
        return isTraceEnabled(1);
    }

    public boolean isTraceEnabled(int level)
    {
        if (myTrace == null && CxContext.trace != null)
            myTrace = CxContext.trace.getMyTraceObject(TRACE_SUBSYSTEM);
        return myTrace != null && myTrace.isEnabled(level);
    }

    protected void printTrace(String text)
    {
        CxContext.trace.write(TRACE_SUBSYSTEM, "", text);
    }

    /**
     * Reads an int column, which drivers return as a number or as text.
     */
    protected static int toInt(Object o)
    {
        if (o == null)
            return 0;
        if (o instanceof Number)
            return ((Number) o).intValue();
        String s = o.toString().trim();
        return (s.length() == 0) ? 0 : Integer.parseInt(s);
    }

    protected static long toLong(Object o)
    {
        if (o == null)
            return 0;
        if (o instanceof Number)
            return ((Number) o).longValue();
        String s = o.toString().trim();
        return (s.length() == 0) ? 0 : Long.parseLong(s);
    }

    protected static boolean toBoolean(Object o)
    {
        if (o == null)
            return false;
        if (o instanceof Boolean)
            return ((Boolean) o).booleanValue();
        if (o instanceof Number)
            return ((Number) o).intValue() != 0;
        return "true".equalsIgnoreCase(o.toString().trim());
    }

    protected static String toStr(Object o)
    {
        return (o == null) ? "" : o.toString();
    }

    /**
     * Stores an empty string as NULL, as the text columns are nullable.
     */
    protected static Object nullable(String s)
    {
        return (s == null) ? (Object) new PrineVel.PersistentServices.CxSqlNull(5) : (Object) s;
    }

    /**
     * Runs the creation statements of one table in the dialect of the configured DBMS and records
     * the table's version. 'ddl' gives for each DBMS (1 SQL Server, 2 SQL Anywhere, 3 Oracle,
     * 4 Informix, 5 DB2) the statements to run.
     */
    protected void createTables(PersistentSession session, String versionName, String version,
                                String[][] ddl) throws RepositoryException
    {
        int dbms = getConfiguredDbms();
        if (isTraceEnabled(6))
            printTrace("Creating schema for " + myTableName);
        if (dbms < 1 || dbms > 5 || ddl[dbms - 1] == null)
            throw new RepositoryException(msg.generateMsg(2139, 6));
        try {
            String[] stmts = ddl[dbms - 1];
            for (int i = 0; i < stmts.length; i++)
                session.executeImmediate(stmts[i]);
        } catch (InterchangeExceptions ie) {
            throw new RepositoryException(msg.generateMsg(2050, 6, myTableName, ie.getMessage()));
        }
        writeVersion(session, versionName, version);
    }

    /**
     * Adds or replaces the version entry of a table.
     */
    protected void writeVersion(PersistentSession session, String versionName, String version)
        throws RepositoryException
    {
        ReposVersion rv = new ReposVersion(versionName, version);
        rv.registerAccessors(session);
        try {
            ReposVersion old = rv.retrieve(session, versionName);
            if (old.getVersion().compareTo(version) != 0) {
                old.delete(session);
                rv.write(session);
            }
        } catch (ReposEntityNotFoundException e) {
            rv.write(session);
        }
    }

    /**
     * Wraps a database failure of this entity as message 'num' (entity kind, name, cause).
     */
    protected RepositoryException dbError(int num, String kind, Exception e)
    {
        CxVector v = new CxVector(4);
        v.addElement(msgPrefix == null ? "" : msgPrefix);
        v.addElement(kind);
        v.addElement(getEntityName() == null ? "" : getEntityName());
        v.addElement((e instanceof InterchangeExceptions) ? ((InterchangeExceptions) e).getMessage() : String.valueOf(e));
        return new RepositoryException(msg.generateMsg(num, 6, v));
    }

    /**
     * The error for an entity that is not in the repository.
     */
    protected ReposEntityNotFoundException notFound(String kind, String name)
    {
        return new ReposEntityNotFoundException(msg.generateMsg(2102, 6, msgPrefix == null ? "" : msgPrefix, kind, name));
    }
}
