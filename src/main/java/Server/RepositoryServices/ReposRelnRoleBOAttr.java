/*
 * Maps one business-object attribute of a relationship role to a row of CxReposRoleBOAttrs, which
 * records the runtime column name, type and length, and whether the column is a key. Every
 * constructor runs initAccessors, which fills in the SQL texts. retrieve, write and deleteAll pass
 * those texts to ReposRelnDefinition.run on a session the caller supplies, and they neither begin,
 * commit nor release it. retrieve builds one object per result row through the row constructor,
 * which reads the columns in the order listed in COLUMNS. Setters mark the object dirty, and write
 * clears only isNewObject.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

/**
 * A business object attribute of a relationship role and the column of the role's runtime table
 * that holds it.
 */
public class ReposRelnRoleBOAttr extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposRoleBOAttrs";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";
    /**
     * The select, the insert and the row constructor all use this column order, so changing it
     * means changing all three. For example, row element 4 must stay columnName.
     */
    private final static String COLUMNS =
        "attrName, roleName, relnName, relnVersion, columnName, columnType, columnLength, isKey";

    private String roleName;
    private String relnName;
    /**
     * This 1.0.0 default is kept when the public constructor gets a null version. The row
     * constructor passes it to ReposRelnDefinition.version together with the stored value.
     */
    private CxVersion relnVersion = new CxVersion(1, 0, 0);
    private String runtimeColumnName = "";
    private String runtimeColumnType = "";
    private int runtimeColumnLength = 0;
    private boolean isKey = false;

    public ReposRelnRoleBOAttr()
    {
        super();
        initAccessors();
    }

    /**
     * Builds an attribute that is not yet stored, so write will insert it. The runtime column
     * fields keep their empty defaults until the setters are called.
     */
    public ReposRelnRoleBOAttr(String attrName, String roleName, String relnName, CxVersion relnVersion,
                               String uniqueNamespace)
    {
        this();
        this.entityName = attrName;
        this.roleName = roleName;
        this.relnName = relnName;
        if (relnVersion != null)
            this.relnVersion = relnVersion;
        isNewObject = true;
    }

    /**
     * Reads a row from retrieve, advancing the index i through the columns in COLUMNS order, so
     * the row must have all eight elements.
     */
    ReposRelnRoleBOAttr(CxVector row) throws RepositoryException
    {
        this();
        int i = 0;
        entityName = toStr(row.elementAt(i++));
        roleName = toStr(row.elementAt(i++));
        relnName = toStr(row.elementAt(i++));
        relnVersion = ReposRelnDefinition.version(row.elementAt(i++), relnVersion);
        runtimeColumnName = toStr(row.elementAt(i++));
        runtimeColumnType = toStr(row.elementAt(i++));
        runtimeColumnLength = toInt(row.elementAt(i++));
        // isKey is stored as the int 1 or 0 by write and is turned back into a boolean here.
        isKey = toBoolean(row.elementAt(i++));
    }

    /**
     * Retrieval filters by relationship and role, but the delete filters by relationship only. As
     * a result, deleteAll removes the attributes of every role of that relationship at once.
     */
    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "RoleBOAttrRetrieve";
        RETRIEVE_ACCESSOR = "select " + COLUMNS + " from " + MY_TABLE_NAME + " where relnName = ? and roleName = ?";
        writeQuery = "insert into " + MY_TABLE_NAME + " (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?)";
        deleteQuery = "delete from " + MY_TABLE_NAME + " where relnName = ?";
    }

    /**
     * The outer array lists mssql twice, then oracle, informix and db2. Each inner array holds the
     * create-table statement followed by the unique index on (relnName, roleName, attrName), which
     * allows an attribute name only once per role of a relationship.
     */
    public void createSchema(PersistentSession session) throws RepositoryException
    {
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(attrName nvarchar(80) not null, roleName nvarchar(80) not null, "
                + "relnName nvarchar(80) not null, relnVersion varchar(30) null, columnName nvarchar(80) null, "
                + "columnType varchar(40) null, columnLength int null, isKey int null)",
            "create unique clustered index RoleBOAttrsIndex on " + MY_TABLE_NAME + "(relnName, roleName, attrName)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(attrName varchar(80) not null, roleName varchar(80) not null, "
                + "relnName varchar(80) not null, relnVersion varchar(30), columnName varchar(80), "
                + "columnType varchar(40), columnLength number(10), isKey number(1))",
            "create unique index RoleBOAttrsIndex on " + MY_TABLE_NAME + "(relnName, roleName, attrName)" };
        // The informix table text is derived from the oracle text by replacing number(10) and
        // number(1) with int, and db2 reuses it. A column change in the oracle text therefore
        // carries over to both.
        String[] informix = { oracle[0].replace("number(10)", "int").replace("number(1)", "int"),
            "create unique cluster index RoleBOAttrsIndex on " + MY_TABLE_NAME + "(relnName, roleName, attrName)" };
        String[] db2 = { informix[0],
            "create unique index RoleBOAttrsIndex on " + MY_TABLE_NAME + "(relnName, roleName, attrName) cluster allow reverse scans" };
        createTables(session, ReposVersion.REPOS_RELN_ROLE_BOATTR_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    /**
     * The attributes of a role, in the order they were stored.
     */
    CxVector retrieve(PersistentSession conn, String reln, String role) throws RepositoryException
    {
        // Starts empty, so a role with no stored rows gives an empty vector rather than an error.
        CxVector all = new CxVector();
        try {
            CxVector v = new CxVector(2);
            v.addElement(reln);
            v.addElement(role);
            ReposRelnDefinition.run(conn, RETRIEVE, RETRIEVE_ACCESSOR, v);
            // The session holds the result rows of the query just run, and each row becomes one
            // attribute object.
            while (conn.hasMoreElements())
                all.addElement(new ReposRelnRoleBOAttr((CxVector) conn.nextElement()));
        } catch (InterchangeExceptions ie) {
            // Only database failures are wrapped here, with code 2111. A RepositoryException from
            // the row constructor passes through unchanged.
            throw dbError(2111, "relationship role attribute", ie);
        }
        return all;
    }

    void write(PersistentSession conn) throws RepositoryException
    {
        try {
            // Parameters follow the COLUMNS order. Empty column name and type go through nullable,
            // and length and key are boxed Integers, so isKey true is written as 1.
            CxVector v = new CxVector(8);
            v.addElement(getEntityName());
            v.addElement(roleName);
            v.addElement(relnName);
            v.addElement(relnVersion.toString());
            v.addElement(nullable(runtimeColumnName));
            v.addElement(nullable(runtimeColumnType));
            v.addElement(Integer.valueOf(runtimeColumnLength));
            v.addElement(Integer.valueOf(isKey ? 1 : 0));
            ReposRelnDefinition.run(conn, "RoleBOAttrWrite", writeQuery, v);
            // isNewObject is cleared only after the insert has succeeded. A failure leaves the
            // object marked as new.
            isNewObject = false;
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "relationship role attribute", ie);
        }
    }

    /**
     * Deletes the attributes of the roles of a relationship definition.
     */
    void deleteAll(PersistentSession conn, String reln) throws RepositoryException
    {
        try {
            CxVector v = new CxVector(1);
            v.addElement(reln);
            ReposRelnDefinition.run(conn, "RoleBOAttrDelete", deleteQuery, v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "relationship role attribute", ie);
        }
    }

    /**
     * Moves the attribute to another role and relationship in memory only. The next write inserts
     * a row under these values.
     */
    void setOwner(String roleName, String relnName, CxVersion relnVersion)
    {
        this.roleName = roleName;
        this.relnName = relnName;
        this.relnVersion = relnVersion;
    }

    public String getRuntimeColumnName()
    {
        return runtimeColumnName;
    }

    public void setRuntimeColumnName(String name)
    {
        // A null name is stored as "", so getters never return null and write can pass the value
        // through nullable.
        runtimeColumnName = (name == null) ? "" : name;
        dirty = true;
    }

    public String getRuntimeColumnType()
    {
        return runtimeColumnType;
    }

    public void setRuntimeColumnType(String type)
    {
        runtimeColumnType = (type == null) ? "" : type;
        dirty = true;
    }

    public int getRuntimeColumnLength()
    {
        return runtimeColumnLength;
    }

    public void setRuntimeColumnLength(int length)
    {
        runtimeColumnLength = length;
        dirty = true;
    }

    public boolean getIsKey()
    {
        return isKey;
    }

    public void setIsKey(boolean key)
    {
        isKey = key;
        dirty = true;
    }
}
