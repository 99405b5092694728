/*
 * Keeps relationship definitions in the repository table CxReposRelns and moves them between that
 * table and memory, each row together with its roles. Reading runs a registered accessor on a
 * session from getConnection, turns each row into an object and then asks ReposRelnRole for the
 * roles of every definition. Saving deletes the old rows of the name and inserts new ones in one
 * transaction, and deleting removes the roles before the definition row. Apart from the
 * repository, the class opens a JDBC connection to the database of the roles' runtime tables to
 * check for or create those tables, reports state changes to a running engine and registers itself
 * as a domain member.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.SessionPool;
import PrineVel.SystemManagement.DomainMember;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;

/**
 * A relationship definition: its roles and the database (URL, type, login) that holds the
 * runtime tables of the roles. Settings left empty are taken from the global defaults, kept as a
 * definition of their own that is marked as such. State 4 is active, 6 inactive.
 */
public class ReposRelnDefinition extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposRelns";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";
    /**
     * Column order shared by both selects, the insert and the row constructor, which reads values
     * by position; a column added here must be added at the same place in each of them.
     */
    private final static String COLUMNS = "relnName, version, isFrozen, isIdentity, isStatic, isCached, "
        + "isGlobalDefault, dbmsURL, dbmsType, loginName, loginPassword, state";

    /**
     * isActive tests only for STATE_ACTIVE, so any state other than 4 counts as inactive, not just
     * 6.
     */
    public final static int STATE_ACTIVE = 4;
    public final static int STATE_INACTIVE = 6;

    /** Component type of relationships in the domain state. */
    private final static int RELATIONSHIP_MEMBER_TYPE = 7;

    private boolean isFrozen = false;
    private boolean isIdentity = false;
    private boolean isStatic = false;
    private boolean isCached = false;
    private boolean isGlobalDefault = false;
    /**
     * Empty strings, not null, mark an unset URL, login or password; the setters turn null into
     * empty so getRuntimeConnection can call length() on them directly.
     */
    private String dbmsURL = "";
    private int dbmsType = 0;
    private String loginName = "";
    private String loginPassword = "";
    private int state = STATE_ACTIVE;
    /**
     * Replaced as a whole on each read; save writes every element, so this vector is the full set
     * of roles stored under the definition's name.
     */
    private CxVector roles = new CxVector();

    public ReposRelnDefinition()
    {
        super();
        initAccessors();
    }

    public ReposRelnDefinition(String name, CxVersion version)
    {
        this();
        this.entityName = name;
        // A null version keeps whatever entityVersion the no-argument constructor left.
        if (version != null)
            this.entityVersion = version;
        isNewObject = true;
    }

    /**
     * Builds a definition from one result row whose values are in COLUMNS order; an empty version
     * value keeps the current entityVersion, and the roles are filled in afterwards by retrieve.
     */
    private ReposRelnDefinition(CxVector row) throws RepositoryException
    {
        this();
        int i = 0;
        entityName = toStr(row.elementAt(i++));
        entityVersion = version(row.elementAt(i++), entityVersion);
        isFrozen = toBoolean(row.elementAt(i++));
        isIdentity = toBoolean(row.elementAt(i++));
        isStatic = toBoolean(row.elementAt(i++));
        isCached = toBoolean(row.elementAt(i++));
        isGlobalDefault = toBoolean(row.elementAt(i++));
        dbmsURL = toStr(row.elementAt(i++));
        dbmsType = toInt(row.elementAt(i++));
        loginName = toStr(row.elementAt(i++));
        loginPassword = toStr(row.elementAt(i++));
        state = toInt(row.elementAt(i++));
    }

    /**
     * The insert has one placeholder per entry of COLUMNS, twelve in all; lookup, update and
     * delete match on relnName alone, so the version is not part of the key and one name holds one
     * definition.
     */
    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "RelnRetrieve";
        RETRIEVE_ACCESSOR = "select " + COLUMNS + " from " + MY_TABLE_NAME + " order by relnName";
        PREDICATE_RETRIEVE = "RelnPredRetrieve";
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select " + COLUMNS + " from " + MY_TABLE_NAME + " where relnName = ?";
        writeQuery = "insert into " + MY_TABLE_NAME + " (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        updateQuery = "update " + MY_TABLE_NAME + " set state = ? where relnName = ?";
        deleteQuery = "delete from " + MY_TABLE_NAME + " where relnName = ?";
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
        // One column template serves every dialect: %s becomes nvarchar or varchar and NULLABLE
        // becomes null or nothing. For Oracle, int also becomes number(10), so "isFrozen int
        // NULLABLE" turns into "isFrozen number(10)".
        String cols = "(relnName %s(80) not null, version varchar(30) NULLABLE, isFrozen int NULLABLE, "
            + "isIdentity int NULLABLE, isStatic int NULLABLE, isCached int NULLABLE, isGlobalDefault int NULLABLE, "
            + "dbmsURL %s(255) NULLABLE, dbmsType int NULLABLE, loginName %s(80) NULLABLE, "
            + "loginPassword %s(255) NULLABLE, state int NULLABLE)";
        String[] mssql = {
            "create table " + MY_TABLE_NAME + cols.replace("%s", "nvarchar").replace(" NULLABLE", " null"),
            "create unique clustered index RelnsIndex on " + MY_TABLE_NAME + "(relnName)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + cols.replace("%s", "varchar").replace(" int", " number(10)")
                .replace(" NULLABLE", ""),
            "create unique index RelnsIndex on " + MY_TABLE_NAME + "(relnName)" };
        String[] informix = {
            "create table " + MY_TABLE_NAME + cols.replace("%s", "varchar").replace(" NULLABLE", ""),
            "create unique cluster index RelnsIndex on " + MY_TABLE_NAME + "(relnName)" };
        // DB2 reuses the Informix table text with its own clustered index clause; every dialect
        // puts a unique index on relnName.
        String[] db2 = { informix[0],
            "create unique index RelnsIndex on " + MY_TABLE_NAME + "(relnName) cluster allow reverse scans" };
        // Five statement sets are passed, the first two both in the SQL Server form.
        createTables(session, ReposVersion.REPOS_RELNS_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    /**
     * Runs a statement under an accessor name, registering it on the session the first time.
     */
    static void run(PersistentSession conn, String name, String sql, CxVector parms)
        throws PersistentSessionException
    {
        // Registration is keyed only by name, so a name already registered on the session keeps
        // the SQL it was first registered with; each accessor name used here must stay tied to a
        // single statement.
        if (!conn.isAccessorRegistered(name))
            conn.registerAccessor(name, sql, true);
        // Any result rows are then read from this same session through hasMoreElements and
        // nextElement.
        conn.doService(name, parms);
    }

    /**
     * Parses a stored version string: an empty value yields dflt, and one that fails to parse is
     * rethrown as a RepositoryException carrying the original exception object.
     */
    static CxVersion version(Object o, CxVersion dflt) throws RepositoryException
    {
        String s = toStr(o);
        if (s.length() == 0)
            return dflt;
        try {
            return new CxVersion(s);
        } catch (InterchangeExceptions e) {
            throw new RepositoryException(e.getExceptionObject());
        }
    }

    /**
     * All relationship definitions, the global defaults among them, with their roles.
     */
    public Enumeration retrieve() throws RepositoryException
    {
        // Null parameters run the unfiltered select, ordered by relnName.
        return retrieve(RETRIEVE, RETRIEVE_ACCESSOR, null).elements();
    }

    /**
     * The relationship definition of the given name.
     */
    public ReposRelnDefinition retrieve(String name) throws RepositoryException
    {
        CxVector v = new CxVector(1);
        v.addElement(name);
        // The unique index on relnName allows at most one row; an empty result becomes a not-found
        // error rather than a null return.
        CxVector found = retrieve(PREDICATE_RETRIEVE, RETRIEVE_ACCESSOR_WITH_PREDICATE, v);
        if (found.isEmpty())
            throw notFound("relationship definition", name);
        return (ReposRelnDefinition) found.elementAt(0);
    }

    /**
     * Shared by both public retrieves: it runs the accessor, takes every definition row, then
     * reads the roles of each definition on the same session, and releases the session on every
     * path.
     */
    private CxVector retrieve(String name, String sql, CxVector parms) throws RepositoryException
    {
        CxVector all = new CxVector();
        PersistentSession conn = getConnection();
        try {
            run(conn, name, sql, parms);
            while (conn.hasMoreElements())
                all.addElement(new ReposRelnDefinition((CxVector) conn.nextElement()));
            // Roles are read only after the last definition row is taken, so the session that
            // supplies those rows runs no other statement while they are still being read.
            for (int i = 0; i < all.size(); i++) {
                ReposRelnDefinition d = (ReposRelnDefinition) all.elementAt(i);
                d.roles = new ReposRelnRole().retrieve(conn, d.getEntityName());
            }
        } catch (RepositoryException re) {
            // RepositoryException is caught first so errors already reported, such as those from
            // the role reads, pass on unchanged instead of being wrapped as database errors by the
            // broader clause below.
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "relationship definition", ie);
        } finally {
            conn.release();
        }
        return all;
    }

    /**
     * Stores the definition with its roles, replacing what the repository held under its name;
     * with createRuntimeSchema the runtime tables of the roles that are missing are created.
     */
    public void save(boolean createRuntimeSchema) throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            // The delete and the inserts share one transaction, so a failure in the insert or in
            // any role write also undoes the delete and the old rows stay.
            conn.beginWork();
            // The old rows of the name, roles first, go before the insert, which makes save an
            // overwrite for new and existing definitions alike.
            deleteRows(conn);
            // Values go in COLUMNS order, with booleans stored as 1 or 0.
            CxVector v = new CxVector(12);
            v.addElement(getEntityName());
            v.addElement(getEntityVersion().toString());
            v.addElement(Integer.valueOf(isFrozen ? 1 : 0));
            v.addElement(Integer.valueOf(isIdentity ? 1 : 0));
            v.addElement(Integer.valueOf(isStatic ? 1 : 0));
            v.addElement(Integer.valueOf(isCached ? 1 : 0));
            v.addElement(Integer.valueOf(isGlobalDefault ? 1 : 0));
            v.addElement(nullable(dbmsURL));
            v.addElement(Integer.valueOf(dbmsType));
            v.addElement(nullable(loginName));
            v.addElement(nullable(loginPassword));
            v.addElement(Integer.valueOf(state));
            run(conn, "RelnWrite", writeQuery, v);
            for (int i = 0; i < roles.size(); i++)
                ((ReposRelnRole) roles.elementAt(i)).write(conn, getEntityName(), getEntityVersion());
            conn.commit();
            // The flags are cleared only after the commit, so a failed save leaves them as they
            // were.
            isNewObject = false;
            dirty = false;
        } catch (InterchangeExceptions ie) {
            rollback(conn);
            // A RepositoryException is itself an InterchangeExceptions here and is passed on
            // unchanged; any other failure is wrapped as a database error.
            throw (ie instanceof RepositoryException) ? (RepositoryException) ie : dbError(2118, "relationship definition", ie);
        } finally {
            conn.release();
        }
        // Runs after the session is released and outside the transaction, so a failure here raises
        // an error although the definition is already committed.
        if (createRuntimeSchema)
            createRuntimeSchema();
    }

    /**
     * Deletes the definition and its roles from the repository.
     */
    public void delete() throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            conn.beginWork();
            deleteRows(conn);
            // The update count is that of the last statement, the delete of the definition row, so
            // zero means no definition of this name; the not-found error is caught below, which
            // also rolls back the role deletions.
            if (conn.getUpdateCount() <= 0)
                throw notFound("relationship definition", getEntityName());
            conn.commit();
        } catch (InterchangeExceptions ie) {
            rollback(conn);
            throw (ie instanceof RepositoryException) ? (RepositoryException) ie : dbError(2117, "relationship definition", ie);
        } finally {
            conn.release();
        }
    }

    /**
     * Deletes the roles and their attributes before the definition row, which leaves the session's
     * update count describing the definition delete.
     */
    private void deleteRows(PersistentSession conn) throws InterchangeExceptions
    {
        new ReposRelnRole().deleteAll(conn, getEntityName());
        CxVector v = new CxVector(1);
        v.addElement(getEntityName());
        run(conn, "RelnDelete", deleteQuery, v);
    }

    /**
     * Rolls back only an open transaction and logs a failure instead of throwing, so the caller
     * still receives the original error.
     */
    private static void rollback(PersistentSession conn)
    {
        try {
            if (conn.inTransaction())
                conn.rollback();
        } catch (InterchangeExceptions e) {
            CxContext.log.logMsg(e.getMessage());
        }
    }

    /**
     * Stores a new state of a saved definition and tells the server.
     */
    public void updateState(int newState) throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            CxVector v = new CxVector(2);
            v.addElement(Integer.valueOf(newState));
            v.addElement(getEntityName());
            // No explicit transaction: a single update changes only the state column of the row
            // with this name.
            run(conn, "RelnUpdateState", updateQuery, v);
            // Zero rows updated means the name is not stored; the field and the engine are then
            // left unchanged.
            if (conn.getUpdateCount() <= 0)
                throw notFound("relationship definition", getEntityName());
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2116, "relationship definition", ie);
        } finally {
            conn.release();
        }
        // The in-memory state changes only after the row update has succeeded.
        state = newState;
        // The engine's relationship table is told only when an engine exists.
        if (EngineGlobals.getEngine() != null)
            EngineGlobals.getEngine().updateRelationshipDefinitionTable(this);
    }

    /**
     * Registers the definition as a member of the server's domain.
     */
    public void initDomainMemberIdentities()
    {
        // Does nothing when no domain state manager is set; otherwise adds a member with this
        // name, the version text and the relationship component type.
        if (CxContext.domainStateManager != null)
            CxContext.domainStateManager.addMember(
                new DomainMember(getEntityName(), getEntityVersion().toString(), RELATIONSHIP_MEMBER_TYPE));
    }

    /**
     * Whether the runtime table of every role is in the definition's database.
     */
    public boolean hasCompatibleRuntimeSchema()
    {
        Connection con = null;
        try {
            con = getRuntimeConnection();
            // Stops at the first role whose table is missing; a definition with no roles counts as
            // compatible once the connection opens.
            for (int i = 0; i < roles.size(); i++)
                if (!existsTable(con, (ReposRelnRole) roles.elementAt(i)))
                    return false;
            return true;
        } catch (Exception e) {
            CxContext.log.logMsg(msg.generateMsg(2111, 6, msgPrefix, "relationship definition", getEntityName(), e.toString()));
            return false;
        } finally {
            close(con);
        }
    }

    /**
     * Creates the runtime tables of the roles that are missing in the definition's database.
     */
    public void createRuntimeSchema() throws RepositoryException
    {
        Connection con = null;
        try {
            con = getRuntimeConnection();
            // Each missing table is created by its own statement without a transaction, so tables
            // made before a failure remain, and a later call skips them because existsTable then
            // finds them.
            for (int i = 0; i < roles.size(); i++) {
                ReposRelnRole role = (ReposRelnRole) roles.elementAt(i);
                if (!existsTable(con, role)) {
                    Statement st = con.createStatement();
                    try {
                        st.executeUpdate(role.getCreateTableStatement());
                    } finally {
                        st.close();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, from connecting or from SQL, is wrapped as one repository error.
            throw dbError(2050, "relationship runtime schema", e);
        } finally {
            close(con);
        }
    }

    /**
     * Looks the table up through JDBC metadata, first by its name as stored and then upper-cased,
     * since many databases fold unquoted names to upper case; cust_t, for example, is tried as
     * cust_t and then as CUST_T. An empty owner searches every schema through a null pattern;
     * otherwise the owner is matched upper-cased.
     */
    private static boolean existsTable(Connection con, ReposRelnRole role) throws SQLException
    {
        String owner = role.getRunTimeTableOwner();
        String table = role.getRunTimeTable();
        String[] names = { table, table.toUpperCase() };
        for (int i = 0; i < names.length; i++) {
            ResultSet rs = con.getMetaData().getTables(null,
                (owner.length() == 0) ? null : owner.toUpperCase(), names[i], null);
            try {
                if (rs.next())
                    return true;
            } finally {
                rs.close();
            }
        }
        return false;
    }

    private static void close(Connection con)
    {
        try {
            if (con != null)
                con.close();
        } catch (SQLException e) {
            // the connection is dropped either way
        }
    }

    /**
     * A connection to the database of the runtime tables: the definition's own, else that of the
     * global defaults, else the repository's.
     */
    Connection getRuntimeConnection() throws Exception
    {
        String url = dbmsURL;
        String user = loginName;
        String password = loginPassword;
        // A definition without its own URL takes the URL, and any login or password it lacks, from
        // the global defaults; the global-default definition itself skips this step and falls
        // through to the repository pool.
        if (url.length() == 0 && !isGlobalDefault) {
            RelnDefinitionGlobalDefaults defaults = new RelnDefinitionGlobalDefaults(false);
            url = defaults.getDbmsURL();
            if (user.length() == 0)
                user = defaults.getDbmsLoginName();
            if (password.length() == 0)
                password = defaults.getDbmsPassword();
        }
        // With still no URL, all three values come from the repository session pool and replace
        // any login or password found so far: a definition with its own login but no URL anywhere
        // connects as the pool's user.
        if (url == null || url.length() == 0) {
            SessionPool pool = EngineGlobals.getSessionPoolInfo(REPOSITORY_POOL);
            url = pool.getDataStoreName();
            user = pool.getUserId();
            password = pool.getUserPassword();
        }
        return PersistentSession.getJdbcConnection(url, user, password);
    }

    public boolean isGlobalDefault()
    {
        return isGlobalDefault;
    }

    void setGlobalDefault(boolean globalDefault)
    {
        isGlobalDefault = globalDefault;
    }

    public boolean isActive()
    {
        return state == STATE_ACTIVE;
    }

    public int getState()
    {
        return state;
    }

    /**
     * Only marks the object dirty; updateState is what writes the state to the repository and
     * tells the engine.
     */
    public void setState(int state)
    {
        this.state = state;
        dirty = true;
    }

    public boolean isFrozen()
    {
        return isFrozen;
    }

    public void setFrozen(boolean frozen)
    {
        isFrozen = frozen;
        dirty = true;
    }

    public boolean getIsIdentity()
    {
        return isIdentity;
    }

    public void setIdentity(boolean identity)
    {
        isIdentity = identity;
        dirty = true;
    }

    public boolean getIsStatic()
    {
        return isStatic;
    }

    public void setStatic(boolean isStatic)
    {
        this.isStatic = isStatic;
        dirty = true;
    }

    public boolean getIsCached()
    {
        return isCached;
    }

    public void setCached(boolean cached)
    {
        isCached = cached;
        dirty = true;
    }

    public String getDbmsURL()
    {
        return dbmsURL;
    }

    public void setDbmsURL(String url)
    {
        dbmsURL = (url == null) ? "" : url;
        dirty = true;
    }

    /** 1 SQL Server, 2 SQL Anywhere, 3 Oracle, 4 Informix, 5 DB2; 0 when not set. */
    public int getDbmsType()
    {
        return dbmsType;
    }

    public void setDbmsType(int type)
    {
        dbmsType = type;
        dirty = true;
    }

    public String getLoginName()
    {
        return loginName;
    }

    public void setLoginName(String name)
    {
        loginName = (name == null) ? "" : name;
        dirty = true;
    }

    public String getLoginPassword()
    {
        return loginPassword;
    }

    public void setLoginPassword(String password)
    {
        loginPassword = (password == null) ? "" : password;
        dirty = true;
    }

    public Enumeration getRoles()
    {
        return roles.elements();
    }

    /**
     * Linear, case-sensitive search by exact name; returns null when no role matches.
     */
    public ReposRelnRole findRole(String name)
    {
        for (int i = 0; i < roles.size(); i++) {
            ReposRelnRole r = (ReposRelnRole) roles.elementAt(i);
            if (r.getEntityName().equals(name))
                return r;
        }
        return null;
    }

    /**
     * Adds the role, replacing one of the same name.
     */
    public void addRole(ReposRelnRole role)
    {
        // A replaced role is removed and the new one appended, so it moves to the end of the order
        // in which save writes roles.
        ReposRelnRole old = findRole(role.getEntityName());
        if (old != null)
            roles.removeElement(old);
        roles.addElement(role);
        dirty = true;
    }

    /**
     * Changes only memory: the role's rows go when save rewrites the definition, and an unknown
     * name raises a not-found error.
     */
    public void removeRole(String name) throws RepositoryException
    {
        ReposRelnRole old = findRole(name);
        if (old == null)
            throw notFound("relationship role", name);
        roles.removeElement(old);
        dirty = true;
    }
}
