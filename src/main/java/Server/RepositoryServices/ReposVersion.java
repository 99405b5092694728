package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Enumeration;

/**
 * This class describes version table.
 */

public class ReposVersion extends RepositoryEntity
{
    // version constants
    final protected static String REPOS_MASTER_VERSION              = "Master";
    final protected static String REPOS_COLLABORATIONS_VERSION      = "CxReposCollaborations";
    final protected static String REPOS_CONNECTORS_VERSION          = "CxReposConnectors";
    final protected static String REPOS_BUSOBJ_SPEC_VERSION         = "CxReposBusinessObjectSpecs";
    final protected static String REPOS_BUSOBJ_SPEC_ATTR_VERSION    = "CxReposBusObjSpecAttrs";
    final protected static String REPOS_BUSOBJREFS_VERSION          = "CxReposBusinessObjectReferences";
    final protected static String REPOS_PROPERTIES_VERSION          = "CxReposProperties";
    final protected static String REPOS_ATTRIBUTES_VERSION          = "CxReposAttributes";
    final protected static String REPOS_VERBS_VERSION               = "CxReposVerbs";
    final protected static String REPOS_MERC_MAPPING_VERSION        = "CxReposMercMaps";
    final protected static String REPOS_SPECATTRIBUTES_VERSION      = "CxReposSpecAttributes";
    final protected static String REPOS_SCENARIOS_VERSION           = "CxReposScenarios";
    final protected static String REPOS_BLOBS_VERSION               = "CxReposBlobs";
    final protected static String REPOS_DEPENDENCY_VERSION          = "CxReposDependency";
    final protected static String REPOS_SYSINFO_VERSION             = "CxReposSysInfo";
    final protected static String REPOS_SCHEDULE_VERSION            = "CxReposSchedule";
    final protected static String REPOS_RELNS_VERSION               = "CxReposRelns";
    final protected static String REPOS_RELN_ROLES_VERSION          = "CxReposRelnRoles";
    final protected static String REPOS_RELN_ROLE_BOATTR_VERSION    = "CxReposRoleBOAttrs";
    final protected static String REPOS_NATIVE_MAPS_VERSION         = "CxReposNativeMaps";
    final protected static String REPOS_DLMS_VERSION                = "CxReposDLMs";
    final protected static String REPOS_DLMMETHODS_VERSION          = "CxReposDLMMethods";
    final protected static String REPOS_DLMPARMREFS_VERSION         = "CxReposDLMParmRefs";
    final protected static String REPOS_ASSOCIATED_MAPS             = "CxReposAssociatedMaps";
    final protected static String REPOS_BENCHMARK_VERSION           = "CxReposBenchmark";
    final protected static String REPOS_BENCH_COMPONENT_VERSION     = "CxReposBMComp";
    final protected static String REPOS_BENCHBUSOBJ_VERSION         = "CxReposBenchBO";
    final protected static String REPOS_RESOURCE                    = "CxReposResources";
    final protected static String REPOS_RESOURCE_CLASS              = "CxReposResourceClasses";
    final protected static String REPOS_RESOURCE_POOL_ALLOCATION    = "CxReposResourcePoolAllocation";
    final protected static String REPOS_PROJECTS_VERSION            = "CxReposProjects";
    final protected static String REPOS_PROJELEMENTS_VERSION        = "CxReposProjElements";

    /**
     * Raising this number makes upgrade() run on every repository whose Master row holds a lower
     * version.
     */
    final private static String REPOS_MASTER_VERSION_NUMBER = "4.2.0";

    /**
     * when changing version or schema of any reposVersion entry, add
     * the old version to this lookup table, otherwise upgrade will
     * not know how to do the correct upgrade.
     */
    final static private String OLD_REPOSITORY_VERSION = "2.0.0";

    // name of table which we access
    final private static String MY_TABLE_NAME     = "CxReposVersions";

    /**
     * Constructor
     */
    public ReposVersion()
    {
        super();
        // Every constructor sets up the accessors before any query or mapFromVector runs, because
        // those steps use the query strings set there.
        initAccessors();
    }

    /**
     * Constructor
     *
     * @param name name of a version table
     * @param version version of a version table
     */
    public ReposVersion(String name, String version)
    {
        super();

        if (isTraceEnabled(5))
            printTrace("Created version " + name + ", " + version);

        this.setEntityName(name);
        try {
            // A version string that does not parse falls back to 0.0.0 instead of failing. For
            // example, "4.2.0" is kept as given, while a malformed string is stored as 0.0.0.
            this.setEntityVersion(new CxVersion(version));
        } catch (CxVersionFormatException cvfe) {
            this.setEntityVersion(new CxVersion(0, 0, 0));
        }
        initAccessors();
    }

    /**
     * Constructor
     *
     * @param v vector of parameters
     * @see #mapFromVector
     */
    public ReposVersion(CxVector v) throws RepositoryException
    {
        super();
        initAccessors();
        // The vector must hold the name then the version, as returned by a select * on this table.
        mapFromVector(v);
    }

    /**
     * Initialize SQL queries to access the entities
     */
    public final void initAccessors()
    {
        this.myTableName             = MY_TABLE_NAME;
        RETRIEVE                     = "Versions Retrieve";
        PREDICATE_RETRIEVE           = "Versions PredRetrieve";
        RETRIEVE_ACCESSOR            = "select * from " + myTableName;
        // The single placeholder is bound from the one-element vector built in retrieve(conn,
        // name).
        RETRIEVE_ACCESSOR_WITH_PREDICATE =
            RETRIEVE_ACCESSOR + " where name = ?";

        updateQuery = "update " + MY_TABLE_NAME +
             " set version = ?" +
             " where name = ?";

        // The two placeholders take the columns in table order, name then version, as produced by
        // mapToVector.
        writeQuery = "insert into " + MY_TABLE_NAME + " values (?, ?)";

        deleteQuery = "delete from " + MY_TABLE_NAME + " where name = ?";
    }

    /**
     * Initialize special SQL queries to access this entity
     */
    @Override
    public void initSpecialAccessors()
    {
    }

    /**
     * Register special SQL queries to access this entity
     */
    @Override
    public void registerSpecialAccessors(PersistentSession session)
        throws RepositoryException
    {
    }


    /**
     * Create schema for version table
     *
     * @param session persistent session
     * @exception RepositoryException will be thrown if there errors creating
     *            any table
     */
    final public void createSchema(PersistentSession session)
        throws RepositoryException
    {
        if (isTraceEnabled(6))
            printTrace("Creating schema for " + MY_TABLE_NAME);

        // Every supported DBMS gets the same two columns. Only the character type and the index
        // syntax differ. Any other DBMS value fails with message 2139 before anything is created.
        if ((getConfiguredDbms() == 1) ||
            (getConfiguredDbms() == 2))
        {
            try {
                session.executeImmediate
                    ("create table " + MY_TABLE_NAME + "(" +
                     "name nvarchar(80)not null, " +
                     "version nvarchar(30) not null)");

                session.executeImmediate
                    ("create unique clustered index VersionsIndex on " +
                     MY_TABLE_NAME + "(name)");

            } catch (InterchangeExceptions ie) {
                throw new RepositoryException
                    (msg.generateMsg(2050,
                                     6, "Versions", ie.getMessage()));
            }
        } else if (getConfiguredDbms() == 3) {
            try {
                session.executeImmediate
                    ("create table " + MY_TABLE_NAME + "(" +
                     "name varchar(80)not null, " +
                     "version varchar(30) not null)");

                session.executeImmediate
                    ("create unique index VersionsIndex on " +
                     MY_TABLE_NAME + "(name)");

            } catch (InterchangeExceptions ie) {
                throw new RepositoryException
                    (msg.generateMsg(2050,
                                     6, "Versions", ie.getMessage()));
            }
        } else if (getConfiguredDbms() == 5) {
            try {
                session.executeImmediate
                    ("create table " + MY_TABLE_NAME + "(" +
                     "name varchar(80)not null, " +
                     "version varchar(30) not null)");

                session.executeImmediate
                    ("create unique index VersionsIndex on " +
                     MY_TABLE_NAME + "(name) cluster allow reverse scans");

            } catch (InterchangeExceptions ie) {
                throw new RepositoryException
                    (msg.generateMsg(2050,
                                     6, "Versions", ie.getMessage()));
            }
        } else if (getConfiguredDbms() == 4) {
            try {
                session.executeImmediate
                    ("create table " + MY_TABLE_NAME + "(" +
                     "name varchar(80)not null, " +
                     "version varchar(30) not null)");

                session.executeImmediate
                    ("create unique cluster index VersionsIndex on " +
                     MY_TABLE_NAME + "(name)");

            } catch (InterchangeExceptions ie) {
                throw new RepositoryException
                    (msg.generateMsg(2050,
                                     6, "Versions", ie.getMessage()));
            }
        } else {
            throw new RepositoryException
                (msg.generateMsg(2139,
                                 6));
        }

        // The first time we create versions table, we insert the master version
        // entry.
        ReposVersion reposVersion;

        // The Master row records the schema version that upgrade() later compares against. A fresh
        // table therefore starts at REPOS_MASTER_VERSION_NUMBER and needs no upgrade.
        reposVersion = new ReposVersion(REPOS_MASTER_VERSION, REPOS_MASTER_VERSION_NUMBER);

        // We also need to add the version table accessors which we use to insert
        // master version entry.
        registerAccessors(session);
        reposVersion.write(session);
    }

    /**
     * Get version of this object
     *
     * @return changable reference to the repository version
           The caller is responsible to update the variable if there are changes
     */
    final public CxVersion getVersion()
    {
        return this.getEntityVersion();
    }

    /**
     * Retrieve all version entries.
     *
     * @return list of version objects
     * @exception RepositoryException will be thrown if there are errors while
     *                               retrieving version entries
     */
    final public Enumeration retrieve() throws RepositoryException
    {
        CxVector vln = new CxVector();
        ReposVersion newVersion;
        PersistentSession conn = null;

        if (isTraceEnabled())
            printTrace("Retrieving all version entries...");

        RepositoryException dbErr=null;
        conn = getConnection();
        try {
            conn.doService(RETRIEVE, null);

            while (conn.hasMoreElements()) {
                newVersion = new ReposVersion((CxVector) conn.nextElement());
                if (isTraceEnabled())
                    printTrace(newVersion.getEntityName());
                vln.addElement(newVersion);
            }
        } catch (Exception ie) {
            //Catching Exception as PersistenceService,
            //throws DBMS errors as RuntimeErrors
            dbErr = new RepositoryException(msg.generateMsg(2113,
                                             6,
                                             "versions"));
        }

        // The connection is released on both the success and the failure path. Any exception,
        // including runtime errors from the persistence layer, becomes a single
        // RepositoryException.
        conn.release();
        if (dbErr != null)
            throw dbErr;

        return vln.elements();
    }

    /**
     * Retrieve a version entry for a given table name.
     *
     * @param name name of version table
     * @exception RepositoryException will be thrown if there errors while
     *            retrieving version entry, or if the version entry is not
     *            found
     */
    final public ReposVersion retrieve(String name) throws RepositoryException
    {
        PersistentSession conn = null;

        try {
            conn = getConnection();
            return retrieve(conn, name);
        } finally {
            if (conn != null)
                conn.release();
        }
    }

    /**
     * Retrieve a version entry for a given table name.
     *
     * @param conn persistent session
     * @param name name of version table
     * @exception RepositoryException will be thrown if there errors while
     *            retrieving version entry, or if the version entry is not
     *            found
     */
    final public ReposVersion retrieve(PersistentSession conn, String name) throws RepositoryException
    {
        ReposVersion newVersion = null;
        CxVector vln = new CxVector();

        if (isTraceEnabled())
            printTrace("Retrieving version for " + name);

        vln.addElement(name);

        try {
            conn.doService(PREDICATE_RETRIEVE, vln);

            // If we don't retrieve anything, the entity we want doesn't exist.
            if (conn.hasMoreElements()) {
                newVersion = new ReposVersion((CxVector) conn.nextElement());
            } else {
                // A missing entry raises ReposEntityNotFoundException, which callers such as
                // insertVersion use to tell "absent" apart from other failures.
                throw new ReposEntityNotFoundException
                             (msg.generateMsg(2102,
                                              6,
                                              "", "version entry", name));
            }

            // If we retrieve more than more entry, something is wrong, we
            // don't know which instance we retrieved.
            if (conn.hasMoreElements()) {
                conn.release();
                throw new RepositoryException
                (msg.generateMsg(2103, 6,
                                 "version entry", name));
            }
        } catch (PersistentSessionException pse) {
            throw new RepositoryException(msg.generateMsg(2111,
                                                          6,
                                                          "", "version entry", name, pse.getMessage()));
        }

        return newVersion;
    }

    /**
     * Update a version entry
     *
     * @param session persistent session
     * @exception RepositoryException will be thrown if there errors while
     *         updating version entry
     */
    final public void update(PersistentSession session) throws RepositoryException
    {
        CxVector pList = new CxVector();

        if (isTraceEnabled(3))
            printTrace("Updating version for " + this.getEntityName());

        // Parameters are bound in the order of updateQuery: version first, then name.
        pList.addElement(this.getEntityVersion().toString());
        pList.addElement(this.getEntityName());

        try {
            session.executeImmediate(updateQuery, pList);

            // An update count of zero or less means no row has this name. The session is rolled
            // back, so earlier uncommitted work on the same session is undone as well.
            if (session.getUpdateCount() <= 0) {
                CxVector vln = null;
                try {
                    vln = new CxVector(3);
                    session.rollback();
                    vln.addElement("version entry");
                    vln.addElement(this.getEntityName());
                    throw new RepositoryException
                    (msg.generateMsg(2114, 6,
                                     vln));
                } catch (PersistentSessionException pse) {
                    // If the rollback itself fails, that failure is reported as message 2003
                    // instead of the missing-entry error.
                    vln = new CxVector(2);
                    vln.addElement(pse.getMessage());
                    throw new RepositoryException(msg.generateMsg(2003, 8, vln));
                }
            }
        } catch (PersistentSessionException pse) {
            CxVector vln = new CxVector(4);
            vln.addElement("version entry");
            vln.addElement(this.getEntityName());
            vln.addElement(pse.getMessage());
            throw new RepositoryException
                        (msg.generateMsg(2117, 6,
                                         vln));
        }
    }

    /**
     * Delete a version entry
     *
     * @param session persistent session
     * @exception RepositoryException will be thrown if there errors while
     *         deleting a particular version entry
     */
    final public void delete(PersistentSession session) throws RepositoryException
    {
        CxVector pList = new CxVector();

        if (isTraceEnabled(4))
        printTrace("Deleting version for " + this.getEntityName());

        pList.addElement(this.getEntityName());
        try {
            session.executeImmediate(deleteQuery, pList);
        } catch (PersistentSessionException pse) {
            CxVector vln = new CxVector(4);
            vln.addElement("version entry");
            vln.addElement(this.getEntityName());
            vln.addElement(pse.getMessage());
            throw new RepositoryException
                (msg.generateMsg(2117, 6,
                                 vln));
        }
    }

    /**
     * Delete ALL version entries.
     *
     * @param session persistent session
     * @exception RepositoryException will be thrown if there errors deleting
     *               all version entries
     */
    final public void deleteAll(PersistentSession session)
        throws RepositoryException
    {
        if (isTraceEnabled(4))
            printTrace("Deleting all version entries");

        String deleteAny = "VersionDelAll";
        String deleteAll = "delete from " + MY_TABLE_NAME;

        try {
            try {
                // The accessor is registered on first use. A repeat call finds it already
                // registered and reuses it, so deleteAll can be called more than once on the same
                // session.
                session.registerAccessor(deleteAny, deleteAll);
            } catch (DuplicateAccessorException dae) {
                // we already have the accessor registered, ignore the error
            }
            session.doService(deleteAny, null);
        } catch (InterchangeExceptions ie) {
            throw new RepositoryException
                (msg.generateMsg(2117,
                                 6, "versions", ie.getMessage()));
        }
    }

    /**
     * Write a version entry with no begin/commit/rollback
     *
     * @param session persistent session
     * @exception RepositoryException will be thrown if there errors while
     *               writing the version entry
     */
    final public void write(PersistentSession session)
        throws RepositoryException
    {
        CxVector vln = null;
        if (isTraceEnabled(2))
            printTrace("Writing version for " + this.getEntityName());

        try {
            // Runs without begin, commit or rollback. The caller owns the transaction on this
            // session.
            session.executeImmediate(writeQuery, mapToVector());
        } catch (PersistentSessionException pse) {
            vln = new CxVector(4);
            vln.addElement("");
            vln.addElement("version entry");
            vln.addElement(this.getEntityName());
            vln.addElement(pse.getMessage());
            throw new RepositoryException
                (msg.generateMsg(2118,
                                 6, vln));
        } catch (Exception ex) {
            vln = new CxVector(4);
            vln.addElement("version entry");
            vln.addElement(this.getEntityName());
            vln.addElement(ex.toString());
            throw new RepositoryException
                (msg.generateMsg(2118,
                                 6, vln));
        }
    }

    /**
     * Write a version entry with no begin/commit/rollback
     *
     * @exception RepositoryException
     */
    final public void write() throws RepositoryException
    {
        PersistentSession con = null;
        if (isTraceEnabled(2))
            printTrace("Writing version for " + this.getEntityName());

        con = getConnection();
        try {
            // The connection is released whether or not the write throws a RepositoryException.
            write(con);
            con.release();
        } catch (RepositoryException re) {
            con.release();
            throw re;
        }
    }

    /**
     * Upgrades the version table from the repository version
     * to the master version
     *
     * @exception RepositoryException in case of all upgrade errors
     */
    final public void upgrade()
        throws RepositoryException
     {
         PersistentSession session = null;
         ReposVersion currentRepos = null;

         try {

             currentRepos = retrieve(REPOS_MASTER_VERSION);

             // Upgrade runs only when the stored Master version is below
             // REPOS_MASTER_VERSION_NUMBER. For example, a stored 4.2.0 does nothing, while a
             // stored 1.5.0 runs every step below and finally records 4.2.0, so the next call
             // skips the work.
             if (currentRepos.getVersion().compareTo(REPOS_MASTER_VERSION_NUMBER) < 0) {
                session = getConnection();

                // Repositories older than OLD_REPOSITORY_VERSION get the not-null alters, and only
                // when getConfiguredDbms() is 3. A stored 1.5.0 qualifies; 2.0.0 or later does
                // not.
                if (currentRepos.getVersion().compareTo(OLD_REPOSITORY_VERSION) < 0) {
                    if (getConfiguredDbms() == 3) {
                        CxContext.log.logMsg(
                            msg.generateMsg(97, 2, MY_TABLE_NAME));
                        session.executeImmediate("alter table " + MY_TABLE_NAME + " modify name not null");
                        session.executeImmediate("alter table " + MY_TABLE_NAME + " modify version not null");
                    }
                }

                // Alters the version table and its index
                if ((getConfiguredDbms() == 1) ||
                    (getConfiguredDbms() == 2))
                    alterTableSchema(session);

                // The new Master version is written only after the schema changes succeed. If an
                // alter fails, the old number stays and the next upgrade retries.
                currentRepos.setEntityVersion(new CxVersion(REPOS_MASTER_VERSION_NUMBER));
                currentRepos.update(session);
                session.release();
             }
         } catch(InterchangeExceptions ie) {
             if(session != null) session.release();
             throw new RepositoryException(ie.getExceptionObject());
         }
     }

     /**
      * Widens both columns to nvarchar and rebuilds the unique clustered index. Any failure,
      * including a failed drop or create, is reported as message 2260.
      */
     private void alterTableSchema(PersistentSession session) throws RepositoryException
     {
         ReposVersion newVer = new ReposVersion(REPOS_MASTER_VERSION, REPOS_MASTER_VERSION_NUMBER);
         try {
              session.executeImmediate("alter table " + MY_TABLE_NAME +
                  " alter column version nvarchar(30)not null");
              // The index is the one created in createSchema()
              if (session.existsIndex(null, "CxReposVersions", "VersionsIndex"))
                  session.executeImmediate("Drop Index CxReposVersions.VersionsIndex");
              // The name column is altered only after the index on it has been dropped. The index
              // is then rebuilt on the altered column. Version is not indexed, so it is altered
              // first.
              session.executeImmediate("alter table " + MY_TABLE_NAME +
                  " alter column name nvarchar(80)not null");
              session.executeImmediate("create unique clustered index VersionsIndex on " +
                     MY_TABLE_NAME + "(name)");
         } catch (Exception e) {
              throw new RepositoryException(
                  msg.generateMsg(2260, 8, MY_TABLE_NAME, e.toString()));
        }
     }

    /**
     * Convert a Vector (as returned by the persistent session) to a
     * version tuple.
     *
     * @see #mapToVector
     * @exception RepositoryException
     */
    private final void mapFromVector(CxVector v) throws RepositoryException
    {
        int i = 0;
        try {
            // Fields are read by position, name first and then version, mirroring mapToVector. A
            // short vector or a malformed version string both end up as message 2001.
            this.setEntityName((String) v.elementAt(i++));
            this.setEntityVersion(new CxVersion((String) v.elementAt(i++)));
        } catch (ArrayIndexOutOfBoundsException e) {
            CxVector vln = new CxVector(2);
            // The entity name is used in the message when it was already read. Otherwise the class
            // name is used.
            if (this.getEntityName() == null) {
                vln.addElement("ReposVersion");
            } else {
                vln.addElement(this.getEntityName());
            }
            throw new RepositoryException(
	            msg.generateMsg(2001, 8, vln));

        } catch (CxVersionFormatException cvfe) {
            CxVector vln = new CxVector(2);
            if (this.getEntityName() == null) {
                vln.addElement("ReposVersion");
            } else {
                vln.addElement(this.getEntityName());
            }
            throw new RepositoryException(
	            msg.generateMsg(2001, 8, vln));

        }
    }

    /**
     * Convert a version tuple to a vector
     *
     * @see #mapFromVector
     * @return vector containing all the elements of the instance of ReposVersion
     */
    private final CxVector mapToVector() throws RepositoryException
    {
        CxVector vln = new CxVector();

        // Names longer than 80 characters are rejected here with message 2154, because the name
        // column holds 80 characters.
        if (this.getEntityName().length() > 80) {
            CxVector vln0 = new CxVector(4);
            vln0.addElement("");
            vln0.addElement("version");
            vln0.addElement(this.getEntityName());
            vln0.addElement(new Integer(80));

            throw new RepositoryException
                ( msg.generateMsg
                    (2154,
                     6, vln0));
        }

        vln.addElement(this.getEntityName());
        vln.addElement(this.getEntityVersion().toString());

        return vln;
    }
}
