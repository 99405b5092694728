/*
 * Reads one resource class, with its tag, by class name from CxReposResourceClasses. Only a
 * retrieve query is set up here. retrieve opens and releases its own session and returns a new
 * instance rather than filling in the one it is called on. ReposResource uses it to find the tag
 * of each allocation's class.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

/**
 * A class of resources that owners get allocations of, by name, with the tag that identifies it.
 */
public class ReposResourceClass extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposResourceClasses";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";

    /**
     * Stays "" on an instance made by the no-argument constructor. Only objects returned by
     * retrieve carry a stored tag.
     */
    private String resourceTag = "";

    public ReposResourceClass()
    {
        super();
        initAccessors();
    }

    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        PREDICATE_RETRIEVE = "ResClassPredRetrieve";
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select className, resourceTag from " + MY_TABLE_NAME + " where className = ?";
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
        // The unique index on className means a name matches at most one row.
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(className nvarchar(80) not null, resourceTag nvarchar(80) null)",
            "create unique clustered index ResClassesIndex on " + MY_TABLE_NAME + "(className)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(className varchar(80) not null, resourceTag varchar(80))",
            "create unique index ResClassesIndex on " + MY_TABLE_NAME + "(className)" };
        // The oracle table text has no number columns, so informix and db2 reuse it unchanged and
        // differ only in their index statements.
        String[] informix = { oracle[0], "create unique cluster index ResClassesIndex on " + MY_TABLE_NAME + "(className)" };
        String[] db2 = { oracle[0],
            "create unique index ResClassesIndex on " + MY_TABLE_NAME + "(className) cluster allow reverse scans" };
        createTables(session, ReposVersion.REPOS_RESOURCE_CLASS, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    /**
     * The resource class of the given name.
     */
    public ReposResourceClass retrieve(String name) throws RepositoryException
    {
        // The query is prepared from this object's accessor texts, but the row goes into a fresh
        // object. A missing name throws notFound's exception, which is rethrown as is, and
        // database errors become code 2111.
        PersistentSession conn = getConnection();
        try {
            CxVector v = new CxVector(1);
            v.addElement(name);
            ReposRelnDefinition.run(conn, PREDICATE_RETRIEVE, RETRIEVE_ACCESSOR_WITH_PREDICATE, v);
            if (!conn.hasMoreElements())
                throw notFound("resource class", name);
            CxVector row = (CxVector) conn.nextElement();
            // The session is flushed once the single expected row has been read, before the
            // session is released.
            conn.flush();
            ReposResourceClass c = new ReposResourceClass();
            c.entityName = toStr(row.elementAt(0));
            c.resourceTag = toStr(row.elementAt(1));
            return c;
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "resource class", ie);
        } finally {
            conn.release();
        }
    }

    public String getResourceTag()
    {
        return resourceTag;
    }
}
