/*
 * Maps user-database connection pools between objects and the CxReposDBConnectionPools table.
 * initAccessors sets the SQL that retrieveAll and replaceAll run, and createSchema builds the
 * table and its unique index on poolName for each supported database. The seven columns are always
 * read and written in one fixed order: pool name, connection name, JDBC URL, user name, password,
 * minimum, maximum. replaceAll swaps the whole stored set in one transaction rather than updating
 * single rows.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

/**
 * A connection pool of a user database, by name: the user connection it belongs to with its login,
 * the connections the pool is guaranteed (minimum) and the most the user connection's pools may
 * open together (maximum).
 */
public class ReposDBConnectionPoolAllocation extends ReposResourcePoolAllocation
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposDBConnectionPools";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";
    private final static String COLUMNS = "poolName, connName, jdbcURL, username, password, minAllocValue, maxAllocValue";

    private String connName = "";
    private String jdbcURL = "";
    private String username = "";
    private String password = "";

    public ReposDBConnectionPoolAllocation()
    {
        super();
    }

    /**
     * Sets both the entity name and the resource class name to the pool name, so a pool is
     * identified by poolName in the table and in the inherited resource-pool fields alike.
     */
    public ReposDBConnectionPoolAllocation(String poolName, String connName, String jdbcURL, String username,
                                           String password, int minAllocValue, int maxAllocValue)
    {
        this();
        this.entityName = poolName;
        this.connName = connName;
        this.jdbcURL = jdbcURL;
        this.username = username;
        this.password = password;
        this.minAllocValue = minAllocValue;
        this.maxAllocValue = maxAllocValue;
        this.resourceClassName = poolName;
    }

    /**
     * The order in COLUMNS fixes both the row indexes 0 to 6 that retrieveAll reads and the order
     * of the seven values replaceAll binds to the placeholders; deleteQuery has no where clause,
     * so it empties the table.
     */
    public void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "DBConnPoolRetrieve";
        RETRIEVE_ACCESSOR = "select " + COLUMNS + " from " + MY_TABLE_NAME + " order by poolName";
        writeQuery = "insert into " + MY_TABLE_NAME + " (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?)";
        deleteQuery = "delete from " + MY_TABLE_NAME;
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
        // One template serves every database: %s becomes the string type and " NULLABLE" the local
        // null marker, e.g. for SQL Server "username %s(80) NULLABLE" becomes "username
        // nvarchar(80) null", while for Oracle the marker is dropped and " int" becomes "
        // number(10)".
        String cols = "(poolName %s(80) not null, connName %s(80) not null, jdbcURL %s(255) NULLABLE, "
            + "username %s(80) NULLABLE, password %s(255) NULLABLE, minAllocValue int NULLABLE, maxAllocValue int NULLABLE)";
        String[] mssql = {
            "create table " + MY_TABLE_NAME + cols.replace("%s", "nvarchar").replace(" NULLABLE", " null"),
            "create unique clustered index DBConnPoolsIndex on " + MY_TABLE_NAME + "(poolName)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + cols.replace("%s", "varchar").replace(" int", " number(10)")
                .replace(" NULLABLE", ""),
            "create unique index DBConnPoolsIndex on " + MY_TABLE_NAME + "(poolName)" };
        String[] informix = { "create table " + MY_TABLE_NAME + cols.replace("%s", "varchar").replace(" NULLABLE", ""),
            "create unique cluster index DBConnPoolsIndex on " + MY_TABLE_NAME + "(poolName)" };
        String[] db2 = { informix[0],
            "create unique index DBConnPoolsIndex on " + MY_TABLE_NAME + "(poolName) cluster allow reverse scans" };
        // createTables takes one statement array per database kind, in its own order; the SQL
        // Server array fills two slots, and DB2 reuses the Informix table statement with its own
        // index.
        createTables(session, MY_TABLE_NAME, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    /**
     * All pools.
     */
    CxVector retrieveAll() throws RepositoryException
    {
        CxVector all = new CxVector();
        PersistentSession conn = getConnection();
        try {
            ReposRelnDefinition.run(conn, RETRIEVE, RETRIEVE_ACCESSOR, null);
            while (conn.hasMoreElements()) {
                CxVector row = (CxVector) conn.nextElement();
                // Rows arrive in poolName order, and each column is converted by position with
                // toStr or toInt, so the result mirrors the table row for row.
                all.addElement(new ReposDBConnectionPoolAllocation(toStr(row.elementAt(0)), toStr(row.elementAt(1)),
                    toStr(row.elementAt(2)), toStr(row.elementAt(3)), toStr(row.elementAt(4)),
                    toInt(row.elementAt(5)), toInt(row.elementAt(6))));
            }
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "database connection pool", ie);
        } finally {
            conn.release();
        }
        return all;
    }

    /**
     * Replaces all stored pools with the given ones.
     */
    void replaceAll(CxVector pools) throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            // The delete and all inserts run in one unit of work: an empty vector leaves the table
            // empty after commit, and a failure rolls back to the previous pools.
            conn.beginWork();
            ReposRelnDefinition.run(conn, "DBConnPoolDelete", deleteQuery, null);
            for (int i = 0; i < pools.size(); i++) {
                // Every element must be a ReposDBConnectionPoolAllocation; URL, user name and
                // password go through nullable, matching the three string columns the schema
                // declares nullable, while pool and connection names are not null columns.
                ReposDBConnectionPoolAllocation p = (ReposDBConnectionPoolAllocation) pools.elementAt(i);
                CxVector v = new CxVector(7);
                v.addElement(p.getEntityName());
                v.addElement(p.connName);
                v.addElement(nullable(p.jdbcURL));
                v.addElement(nullable(p.username));
                v.addElement(nullable(p.password));
                v.addElement(Integer.valueOf(p.minAllocValue));
                v.addElement(Integer.valueOf(p.maxAllocValue));
                ReposRelnDefinition.run(conn, "DBConnPoolWrite", writeQuery, v);
            }
            conn.commit();
        } catch (InterchangeExceptions ie) {
            // A failing rollback is ignored so that the original database error is the one
            // reported.
            try {
                if (conn.inTransaction())
                    conn.rollback();
            } catch (InterchangeExceptions ignored) {
            }
            throw dbError(2118, "database connection pool", ie);
        } finally {
            conn.release();
        }
    }

    public String getConnName()
    {
        return connName;
    }

    public String getJdbcURL()
    {
        return jdbcURL;
    }

    public String getUsername()
    {
        return username;
    }

    public String getPassword()
    {
        return password;
    }
}
