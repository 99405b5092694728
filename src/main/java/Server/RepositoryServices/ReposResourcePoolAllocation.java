/*
 * Stores the share of each resource class that an owner's resource may use, one row per class,
 * keyed by resource name, owner name, owner type and class name, with a minimum and a maximum.
 * ReposResource calls retrieve on its open session to get the allocations sorted by class name. It
 * calls the static replace inside its own unit of work to delete the stored rows and insert a
 * given array. Neither method opens, commits or releases a session, and replace lets
 * InterchangeExceptions propagate so the caller can roll back.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

/**
 * The share of a resource class that an owner's resource may use: at least minAllocValue, at
 * most maxAllocValue.
 */
public class ReposResourcePoolAllocation extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposResourcePoolAllocation";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";
    /**
     * Same key shape as ReposResource's, so allocation rows are addressed by the key of the
     * resource they belong to.
     */
    private final static String KEY = " where resourceName = ? and ownerName = ? and ownerType = ?";

    protected String ownerName = "";
    protected String ownerType = "";
    protected String resourceClassName = "";
    protected int minAllocValue = 0;
    protected int maxAllocValue = 0;

    public ReposResourcePoolAllocation()
    {
        super();
        initAccessors();
    }

    /**
     * retrieve uses this for each row, filling the key from its own arguments and the rest from
     * the row.
     */
    public ReposResourcePoolAllocation(String resourceName, String ownerName, String ownerType,
                                       String resourceClassName, int minAllocValue, int maxAllocValue)
    {
        this();
        this.entityName = resourceName;
        this.ownerName = ownerName;
        this.ownerType = ownerType;
        this.resourceClassName = resourceClassName;
        this.minAllocValue = minAllocValue;
        this.maxAllocValue = maxAllocValue;
        isNewObject = true;
    }

    public void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "ResPoolAllocRetrieve";
        // Sorting by class name gives retrieve a stable order. For example, rows for classes "B"
        // then "A" come back as A, B.
        RETRIEVE_ACCESSOR = "select resourceClassName, minAllocValue, maxAllocValue from " + MY_TABLE_NAME + KEY
            + " order by resourceClassName";
        writeQuery = "insert into " + MY_TABLE_NAME + " (resourceName, ownerName, ownerType, resourceClassName, "
            + "minAllocValue, maxAllocValue) values (?, ?, ?, ?, ?, ?)";
        deleteQuery = "delete from " + MY_TABLE_NAME + KEY;
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
        // The unique index includes resourceClassName, so a resource holds one allocation per
        // class. If replace gets two entries for the same class, the second insert fails.
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(resourceName nvarchar(80) not null, ownerName nvarchar(80) not null, "
                + "ownerType varchar(10) not null, resourceClassName nvarchar(80) not null, minAllocValue int null, "
                + "maxAllocValue int null)",
            "create unique clustered index ResPoolAllocIndex on " + MY_TABLE_NAME
                + "(resourceName, ownerName, ownerType, resourceClassName)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(resourceName varchar(80) not null, ownerName varchar(80) not null, "
                + "ownerType varchar(10) not null, resourceClassName varchar(80) not null, minAllocValue number(10), "
                + "maxAllocValue number(10))",
            "create unique index ResPoolAllocIndex on " + MY_TABLE_NAME
                + "(resourceName, ownerName, ownerType, resourceClassName)" };
        // informix replaces number(10) with int in the oracle table text, and db2 reuses the
        // result.
        String[] informix = { oracle[0].replace("number(10)", "int"), "create unique cluster index ResPoolAllocIndex on "
            + MY_TABLE_NAME + "(resourceName, ownerName, ownerType, resourceClassName)" };
        String[] db2 = { informix[0], "create unique index ResPoolAllocIndex on " + MY_TABLE_NAME
            + "(resourceName, ownerName, ownerType, resourceClassName) cluster allow reverse scans" };
        createTables(session, ReposVersion.REPOS_RESOURCE_POOL_ALLOCATION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    /**
     * Static so that replace can build keys without an instance; the same three values are used by
     * the delete and every insert.
     */
    private static CxVector key(String resourceName, String ownerName, String ownerType)
    {
        CxVector v = new CxVector(3);
        v.addElement(resourceName);
        v.addElement(ownerName);
        v.addElement(ownerType);
        return v;
    }

    /**
     * The allocations of an owner's resource.
     */
    CxVector retrieve(PersistentSession conn, String resourceName, String ownerName, String ownerType)
        throws RepositoryException
    {
        // Stays empty when the resource has no allocations.
        CxVector all = new CxVector();
        try {
            ReposRelnDefinition.run(conn, RETRIEVE, RETRIEVE_ACCESSOR, key(resourceName, ownerName, ownerType));
            while (conn.hasMoreElements()) {
                CxVector row = (CxVector) conn.nextElement();
                // Row columns arrive in select order: class name, minimum, maximum.
                all.addElement(new ReposResourcePoolAllocation(resourceName, ownerName, ownerType,
                    toStr(row.elementAt(0)), toInt(row.elementAt(1)), toInt(row.elementAt(2))));
            }
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "resource pool allocation", ie);
        }
        return all;
    }

    /**
     * Replaces the allocations of an owner's resource with the given ones.
     */
    static void replace(PersistentSession conn, String resourceName, String ownerName, String ownerType,
                        ReposResourcePoolAllocation[] allocs) throws InterchangeExceptions
    {
        // A throwaway instance whose only use is to get the delete and insert texts that
        // initAccessors fills in.
        ReposResourcePoolAllocation t = new ReposResourcePoolAllocation();
        // Deleting everything first removes classes that are absent from the new array, so an
        // empty array clears all allocations. allocs must not be null; ReposResource keeps an
        // empty array instead.
        ReposRelnDefinition.run(conn, "ResPoolAllocDelete", t.deleteQuery, key(resourceName, ownerName, ownerType));
        for (int i = 0; i < allocs.length; i++) {
            // The key comes from the arguments, not from each allocation's own fields, so
            // allocations are always written under the resource being replaced.
            CxVector v = key(resourceName, ownerName, ownerType);
            v.addElement(allocs[i].resourceClassName);
            v.addElement(Integer.valueOf(allocs[i].minAllocValue));
            v.addElement(Integer.valueOf(allocs[i].maxAllocValue));
            ReposRelnDefinition.run(conn, "ResPoolAllocWrite", t.writeQuery, v);
        }
    }

    public String getResourceClassName()
    {
        return resourceClassName;
    }

    public int getMinAllocValue()
    {
        return minAllocValue;
    }

    public int getMaxAllocValue()
    {
        return maxAllocValue;
    }
}
