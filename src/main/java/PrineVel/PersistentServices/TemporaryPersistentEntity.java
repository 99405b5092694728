package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.TempPersistentEntityException;

import Server.RepositoryServices.ReposVersion;
import Server.RepositoryServices.SystemTableManager;
import Server.TransactionServices.TransactionContext;

/**
 * Base of the entities the server keeps its work in progress in: the event management pool (0)
 * and the transactions pool (1). It is the initializer of both pools. Table versions are kept in
 * the repository's version table.
 */
public class TemporaryPersistentEntity implements ConnectionInitializer
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    public static final int EVENT_MANAGEMENT_POOL = 0;
    public static final int TRANSACTIONS_POOL = 1;

    // names and SQL of the accessors of this entity
    protected String myTableName;
    protected String WRITE;
    protected String WRITE_ACCESSOR;
    protected String UPDATE;
    protected String UPDATE_ACCESSOR;
    protected String RETRIEVE;
    protected String RETRIEVE_ACCESSOR;
    protected String PREDICATE_RETRIEVE;
    protected String RETRIEVE_ACCESSOR_WITH_PREDICATE;
    protected String DELETE;
    protected String DELETE_ACCESSOR;

    protected CxMsgFormat msg = CxContext.msgs;

    private String entityName;

    public TemporaryPersistentEntity()
    {
    }

    /**
     * Creates the tables of the event management and transactions pools that are missing.
     */
    public static void createOrUpgradeSchema() throws TempPersistentEntityException
    {
        PersistentSession wip = null;
        PersistentSession tran = null;
        try {
            ConnectionCache cache = EngineGlobals.getEngine().getConnectionCache();
            wip = cache.getAvail(EVENT_MANAGEMENT_POOL, -1);
            tran = cache.getAvail(TRANSACTIONS_POOL, -1);

            // The BLOB tables of PersistentBlob are not made: nothing stores BLOBs there, and their
            // Oracle sequence (MAXVALUE of 28 digits) is beyond what H2 takes.
            PersistentFailedEventKeys keys = new PersistentFailedEventKeys(true);
            if (!exists(wip, PersistentFailedEventKeys.FAILED_EVENT_KEYS_TABLE_NAME))
                keys.createSchema(wip);
            if (!exists(wip, PersistentBusObjState.STATE_TABLE_NAME))
                new PersistentBusObjState().createSchema(wip);
            if (!exists(wip, PersistentBusinessObject.WIP_OBJECTS_TABLE_NAME))
                new PersistentBusinessObject(PersistentBusinessObject.WIP_OBJECTS_TABLE_NAME).createSchema(wip);
            if (!exists(wip, TransactionContext.STEPS_TABLE_NAME))
                new PersistentBusinessObject(TransactionContext.STEPS_TABLE_NAME).createSchema(wip);
            TemporaryPersistentEntity[] monitoring = { new PersistentMonitorServer(), new PersistentMonitorConnectors(),
                new PersistentMonitorCollaborations(), new ComponentStateLog(), new ComponentStateStatsConfig() };
            for (int i = 0; i < monitoring.length; i++)
                if (!exists(wip, monitoring[i].myTableName))
                    monitoring[i].createSchema(wip);
        } catch (InterchangeExceptions ie) {
            throw new TempPersistentEntityException(ie.getExceptionObject());
        } finally {
            if (wip != null)
                wip.release();
            if (tran != null)
                tran.release();
        }
    }

    /**
     * Whether the table is in the pool's schema; names are looked up as given and in upper case.
     */
    protected static boolean exists(PersistentSession ps, String table) throws PersistentSessionException
    {
        String schema = ps.getSessionPool().getSchemaName();
        return ps.existsTable(schema, table.toUpperCase()) || ps.existsTable(schema, table);
    }

    /**
     * Registers the accessors of the failed event keys on a new session of the pool when their
     * table is there; the other entities register theirs on the session when they first use it.
     */
    public void registerDBAccessors(PersistentSession session) throws AccessorRegistrationException
    {
        try {
            if (exists(session, PersistentFailedEventKeys.FAILED_EVENT_KEYS_TABLE_NAME)) {
                PersistentFailedEventKeys keys = new PersistentFailedEventKeys();
                keys.initAccessors();
                keys.registerAccessors(session, false);
            }
        } catch (PersistentSessionException e) {
            throw new AccessorRegistrationException(e.getExceptionObject());
        }
    }

    /**
     * Registers the accessors named in initAccessors on the session; with replace an existing
     * registration is replaced.
     */
    public void registerAccessors(PersistentSession session, boolean replace) throws PersistentSessionException
    {
        register(session, WRITE, WRITE_ACCESSOR, replace);
        register(session, UPDATE, UPDATE_ACCESSOR, replace);
        register(session, RETRIEVE, RETRIEVE_ACCESSOR, replace);
        register(session, PREDICATE_RETRIEVE, RETRIEVE_ACCESSOR_WITH_PREDICATE, replace);
        register(session, DELETE, DELETE_ACCESSOR, replace);
    }

    /**
     * Creates the table of an entity of the monitoring; those entities override this.
     */
    void createSchema(PersistentSession session) throws InterchangeExceptions
    {
    }

    /**
     * Runs a statement of this entity under an accessor name, registering it on the session the
     * first time.
     */
    protected void doService(PersistentSession session, String name, String stmt, CxVector parms)
        throws PersistentSessionException
    {
        if (!session.isAccessorRegistered(name))
            session.registerAccessor(name, stmt, true);
        session.doService(name, parms);
    }

    private static void register(PersistentSession session, String name, String stmt, boolean replace)
        throws PersistentSessionException
    {
        if (name == null || stmt == null)
            return;
        if (!replace && session.isAccessorRegistered(name))
            return;
        session.registerAccessor(name, stmt, true);
    }

    /**
     * A session of the given pool. The caller releases it.
     */
    public PersistentSession getConnection(int pool) throws InterchangeExceptions
    {
        return EngineGlobals.getPersistentSession(pool);
    }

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
    }

    /**
     * Records the version of a table in the repository's version table.
     */
    public void insertVersion(String tableName, CxVersion version) throws InterchangeExceptions
    {
        new SystemTableManager().insertVersion(tableName, version.toString());
    }

    /**
     * The recorded version of a table, null when there is none.
     */
    public CxVersion getVersion(String tableName) throws RepositoryException
    {
        try {
            return new ReposVersion().retrieve(tableName).getVersion();
        } catch (ReposEntityNotFoundException e) {
            return null;
        }
    }

    public void deleteVersion(String tableName) throws InterchangeExceptions
    {
        PersistentSession ps = EngineGlobals.getPersistentSession(2);
        try {
            ReposVersion rv = new ReposVersion();
            rv.registerAccessors(ps);
            rv.retrieve(ps, tableName).delete(ps);
        } catch (ReposEntityNotFoundException e) {
            // nothing recorded
        } finally {
            ps.release();
        }
    }
}
