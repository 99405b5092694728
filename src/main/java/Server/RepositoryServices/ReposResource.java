/*
 * Holds an integer value for a resource, keyed by resource name, owner name and owner type,
 * together with its pool allocations, which are kept in ReposResourcePoolAllocation's table.
 * retrieveValue and update each take their own session from getConnection and release it in
 * finally. retrieveValue reads the value row and then the allocations on the same session. update
 * deletes and reinserts the value row and replaces the allocations in one unit of work, rolling
 * back on a database failure. getResourcePoolAllocations adds each class's tag by looking it up
 * through ReposResourceClass.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.ResourceManagement.ResourceAllocationInfo;


/**
 * A resource of an owner (a connector is owner type 3), by name: its value and its allocations of
 * resource classes.
 */
public class ReposResource extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposResources";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";
    /**
     * Three placeholders, filled by key() in the order resource name, owner name, owner type.
     */
    private final static String KEY = " where resourceName = ? and ownerName = ? and ownerType = ?";

    private String ownerName;
    private String ownerType;
    private int resourceValue = 0;
    /**
     * An empty array, not null, so getResourcePoolAllocations and update work before anything has
     * been retrieved.
     */
    private ReposResourcePoolAllocation[] allocations = new ReposResourcePoolAllocation[0];

    public ReposResource()
    {
        super();
        initAccessors();
    }

    public ReposResource(String resourceName, String ownerName, String ownerType)
    {
        this();
        this.entityName = resourceName;
        this.ownerName = ownerName;
        this.ownerType = ownerType;
    }

    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        PREDICATE_RETRIEVE = "ResourcePredRetrieve";
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select resourceValue from " + MY_TABLE_NAME + KEY;
        writeQuery = "insert into " + MY_TABLE_NAME + " (resourceName, ownerName, ownerType, resourceValue) "
            + "values (?, ?, ?, ?)";
        // Select and delete both use the full three-part key, so each reaches exactly the one row
        // allowed by the unique index.
        deleteQuery = "delete from " + MY_TABLE_NAME + KEY;
    }

    /**
     * The unique index on (resourceName, ownerName, ownerType) allows one value row per owner's
     * resource, and update's delete-then-insert keeps it that way.
     */
    public void createSchema(PersistentSession session) throws RepositoryException
    {
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(resourceName nvarchar(80) not null, ownerName nvarchar(80) not null, "
                + "ownerType varchar(10) not null, resourceValue int null)",
            "create unique clustered index ResourcesIndex on " + MY_TABLE_NAME + "(resourceName, ownerName, ownerType)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(resourceName varchar(80) not null, ownerName varchar(80) not null, "
                + "ownerType varchar(10) not null, resourceValue number(10))",
            "create unique index ResourcesIndex on " + MY_TABLE_NAME + "(resourceName, ownerName, ownerType)" };
        String[] informix = { oracle[0].replace("number(10)", "int"),
            "create unique cluster index ResourcesIndex on " + MY_TABLE_NAME + "(resourceName, ownerName, ownerType)" };
        String[] db2 = { informix[0], "create unique index ResourcesIndex on " + MY_TABLE_NAME
            + "(resourceName, ownerName, ownerType) cluster allow reverse scans" };
        createTables(session, ReposVersion.REPOS_RESOURCE, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    /**
     * Returns the three key values. update appends the value as a fourth element, which matches
     * the insert's column order.
     */
    private CxVector key()
    {
        CxVector v = new CxVector(4);
        v.addElement(getEntityName());
        v.addElement(ownerName);
        v.addElement(ownerType);
        return v;
    }

    /**
     * Reads the value and the allocations of the resource.
     */
    public void retrieveValue() throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            ReposRelnDefinition.run(conn, PREDICATE_RETRIEVE, RETRIEVE_ACCESSOR_WITH_PREDICATE, key());
            // When no row exists, notFound's exception is thrown. The first catch clause rethrows
            // it unchanged instead of wrapping it as database error 2111.
            if (!conn.hasMoreElements())
                throw notFound("resource", getEntityName());
            resourceValue = toInt(((CxVector) conn.nextElement()).elementAt(0));
            conn.flush();
            CxVector all = new ReposResourcePoolAllocation().retrieve(conn, getEntityName(), ownerName, ownerType);
            // The allocations are replaced as a whole by what is stored, sized exactly to the rows
            // read. No rows gives an empty array.
            allocations = new ReposResourcePoolAllocation[all.size()];
            all.copyInto(allocations);
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "resource", ie);
        } finally {
            // Released on every path, including not-found and database errors.
            conn.release();
        }
    }

    /**
     * Stores the value and the allocations, replacing the stored ones.
     */
    public void update() throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            // The delete, the insert and the allocation replacement share one unit of work. A
            // failure in any of them can roll back all three, leaving the stored value and
            // allocations as they were.
            conn.beginWork();
            // Deleting before inserting lets the same code store a resource whether or not its row
            // already exists.
            ReposRelnDefinition.run(conn, "ResourceDelete", deleteQuery, key());
            CxVector v = key();
            v.addElement(Integer.valueOf(resourceValue));
            ReposRelnDefinition.run(conn, "ResourceWrite", writeQuery, v);
            ReposResourcePoolAllocation.replace(conn, getEntityName(), ownerName, ownerType, allocations);
            conn.commit();
        } catch (InterchangeExceptions ie) {
            // An error during rollback is ignored so that the original failure is the one
            // reported, as code 2118.
            try {
                if (conn.inTransaction())
                    conn.rollback();
            } catch (InterchangeExceptions ignored) {
            }
            throw dbError(2118, "resource", ie);
        } finally {
            conn.release();
        }
    }

    public String getResourceName()
    {
        return getEntityName();
    }

    public String getOwnerName()
    {
        return ownerName;
    }

    public String getOwnerType()
    {
        return ownerType;
    }

    public int getResourceValue()
    {
        return resourceValue;
    }

    public void setResourceValue(int value)
    {
        resourceValue = value;
        dirty = true;
    }

    /**
     * The allocations with the tags of their resource classes ("" for a class not stored).
     */
    public ResourceAllocationInfo[] getResourcePoolAllocations() throws RepositoryException
    {
        // The result has the same length and order as allocations; retrieved allocations are
        // sorted by class name.
        ResourceAllocationInfo[] info = new ResourceAllocationInfo[allocations.length];
        for (int i = 0; i < allocations.length; i++) {
            String tag = "";
            try {
                // Each allocation triggers a separate class lookup, each with its own session. A
                // class with no stored entry gets the tag "", while any other RepositoryException
                // propagates.
                tag = new ReposResourceClass().retrieve(allocations[i].getResourceClassName()).getResourceTag();
            } catch (PrineVel.Exceptions.ReposEntityNotFoundException e) {
                // a class without an entry has no tag
            }
            info[i] = new ResourceAllocationInfo(allocations[i].getResourceClassName(), tag,
                allocations[i].getMinAllocValue(), allocations[i].getMaxAllocValue());
        }
        return info;
    }

    public void setResourcePoolAllocations(ReposResourcePoolAllocation[] allocs) throws RepositoryException
    {
        // Null becomes an empty array, so the next update deletes all stored allocations. The
        // caller's array is kept itself, not copied.
        allocations = (allocs == null) ? new ReposResourcePoolAllocation[0] : allocs;
        dirty = true;
    }
}
