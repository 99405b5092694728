/*
 * Holds the roles of a relationship definition and moves them between the repository table
 * CxReposRelnRoles and memory, together with each role's attributes, which ReposRelnRoleBOAttr
 * reads and writes. Reading, writing and deleting take a session supplied by ReposRelnDefinition
 * and never open, commit or release it, so they run inside the definition's own read or
 * transaction. Roles are read and deleted per relationship name, and a role is written after its
 * definition row, taking the definition's name and version as its owner. A role also builds the
 * create-table statement for its runtime table, which the definition runs against the runtime
 * database.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Enumeration;

/**
 * A role of a relationship definition: the business object that takes part in it, the runtime
 * table that holds its participants (instance id, status and one column per business object
 * attribute) and the stored procedure of the role.
 */
public class ReposRelnRole extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposRelnRoles";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";
    private final static String SIMPLE_DATA_TYPE = "CwSimpleDataType";
    /**
     * Column order shared by the row constructor, the select and the insert with its thirteen
     * placeholders; a change must be made at the same place in each.
     */
    private final static String COLUMNS = "roleName, relnName, relnVersion, relnType, busObjName, busObjVersion, "
        + "roleType, runTimeTable, runTimeTableOwner, instanceIdColumn, statusColumn, sprocName, sprocOwner";

    /**
     * Set by the constructors and overwritten by write with the name of the definition being
     * saved.
     */
    private String ownerName;
    /**
     * Used when no version is given or the stored owner version is empty.
     */
    private CxVersion ownerVersion = new CxVersion(1, 0, 0);
    private String relnType = "";
    private String busObjDefName = "";
    /**
     * The setter turns null back into LATESTVERSION, and a row with an empty version keeps it.
     */
    private CxVersion busObjDefVersion = CxVersion.LATESTVERSION;
    private String roleType = "Generic";
    private String runTimeTable = "";
    private String runTimeTableOwner = "";
    /**
     * Default instance-id and status column names; getCreateTableStatement makes them the first
     * two columns of the runtime table.
     */
    private String runTimeInstanceIdColumn = "INSTANCEID";
    private String runTimeStatusColumn = "STATUS";
    private String runTimeSprocName = "";
    private String runTimeSprocOwner = "";

    // the attributes, and the names of those removed since the role was read
    private CxVector attrs = new CxVector();

    public ReposRelnRole()
    {
        super();
        initAccessors();
    }

    /**
     * A new role of the relationship definition; its runtime table and stored procedure are named
     * after the relationship and the role until they are set.
     */
    public ReposRelnRole(String name, String relDefName, CxVersion relDefVersion, String relType)
        throws RepositoryException
    {
        this();
        // An empty or null name is refused before any field is set.
        if (name == null || name.length() == 0)
            throw new RepositoryException(msg.generateMsg(2102, 6, "", "relationship role", ""));
        this.entityName = name;
        this.ownerName = relDefName;
        if (relDefVersion != null)
            this.ownerVersion = relDefVersion;
        this.relnType = (relType == null) ? "" : relType;
        // The default names join relationship and role and are upper-cased: relationship Cust with
        // role Src gives table CUST_SRC_T and procedure CUST_SRC_SP.
        this.runTimeTable = (relDefName + "_" + name + "_T").toUpperCase();
        this.runTimeSprocName = (relDefName + "_" + name + "_SP").toUpperCase();
        isNewObject = true;
    }

    /**
     * Values are read in COLUMNS order; an empty version keeps the field's default, 1.0.0 for the
     * owner and the latest version for the business object. Attributes are not read here; retrieve
     * fills them in.
     */
    ReposRelnRole(CxVector row) throws RepositoryException
    {
        this();
        int i = 0;
        entityName = toStr(row.elementAt(i++));
        ownerName = toStr(row.elementAt(i++));
        ownerVersion = ReposRelnDefinition.version(row.elementAt(i++), ownerVersion);
        relnType = toStr(row.elementAt(i++));
        busObjDefName = toStr(row.elementAt(i++));
        busObjDefVersion = ReposRelnDefinition.version(row.elementAt(i++), busObjDefVersion);
        roleType = toStr(row.elementAt(i++));
        runTimeTable = toStr(row.elementAt(i++));
        runTimeTableOwner = toStr(row.elementAt(i++));
        runTimeInstanceIdColumn = toStr(row.elementAt(i++));
        runTimeStatusColumn = toStr(row.elementAt(i++));
        runTimeSprocName = toStr(row.elementAt(i++));
        runTimeSprocOwner = toStr(row.elementAt(i++));
    }

    /**
     * Only reading, inserting and deleting by relationship name are defined; no single role is
     * read, updated or deleted here, so the whole set is rewritten whenever its definition is
     * saved.
     */
    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "RelnRoleRetrieve";
        RETRIEVE_ACCESSOR = "select " + COLUMNS + " from " + MY_TABLE_NAME + " where relnName = ? order by roleName";
        writeQuery = "insert into " + MY_TABLE_NAME + " (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        deleteQuery = "delete from " + MY_TABLE_NAME + " where relnName = ?";
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
        // Same template scheme as the definition table; unlike there, Oracle keeps the int type,
        // and Informix and DB2 reuse the Oracle table text.
        String cols = "(roleName %s(80) not null, relnName %s(80) not null, relnVersion varchar(30) NULLABLE, "
            + "relnType varchar(80) NULLABLE, busObjName %s(80) NULLABLE, busObjVersion varchar(30) NULLABLE, "
            + "roleType varchar(20) NULLABLE, runTimeTable %s(80) NULLABLE, runTimeTableOwner %s(80) NULLABLE, "
            + "instanceIdColumn %s(80) NULLABLE, statusColumn %s(80) NULLABLE, sprocName %s(80) NULLABLE, "
            + "sprocOwner %s(80) NULLABLE)";
        String[] mssql = {
            "create table " + MY_TABLE_NAME + cols.replace("%s", "nvarchar").replace(" NULLABLE", " null"),
            "create unique clustered index RelnRolesIndex on " + MY_TABLE_NAME + "(relnName, roleName)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + cols.replace("%s", "varchar").replace(" NULLABLE", ""),
            "create unique index RelnRolesIndex on " + MY_TABLE_NAME + "(relnName, roleName)" };
        String[] informix = { oracle[0],
            "create unique cluster index RelnRolesIndex on " + MY_TABLE_NAME + "(relnName, roleName)" };
        String[] db2 = { oracle[0],
            "create unique index RelnRolesIndex on " + MY_TABLE_NAME + "(relnName, roleName) cluster allow reverse scans" };
        createTables(session, ReposVersion.REPOS_RELN_ROLES_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    /**
     * The roles of a relationship definition with their attributes.
     */
    CxVector retrieve(PersistentSession conn, String reln) throws RepositoryException
    {
        CxVector roles = new CxVector();
        try {
            CxVector v = new CxVector(1);
            v.addElement(reln);
            ReposRelnDefinition.run(conn, RETRIEVE, RETRIEVE_ACCESSOR, v);
            // All role rows are taken before any attribute query runs on the same session.
            while (conn.hasMoreElements())
                roles.addElement(new ReposRelnRole((CxVector) conn.nextElement()));
        } catch (InterchangeExceptions ie) {
            // Only failures of the role query are wrapped here; errors from reading the attributes
            // below pass on as they were thrown.
            throw dbError(2111, "relationship role", ie);
        }
        for (int i = 0; i < roles.size(); i++) {
            ReposRelnRole role = (ReposRelnRole) roles.elementAt(i);
            role.attrs = new ReposRelnRoleBOAttr().retrieve(conn, reln, role.getEntityName());
        }
        return roles;
    }

    /**
     * Writes the role and its attributes under the given relationship definition.
     */
    void write(PersistentSession conn, String reln, CxVersion relnVersion) throws RepositoryException
    {
        // The owner fields take the definition's name and version before the insert, so the role
        // and its attributes are stored under the definition being saved.
        ownerName = reln;
        ownerVersion = relnVersion;
        try {
            CxVector v = new CxVector(13);
            v.addElement(getEntityName());
            v.addElement(reln);
            v.addElement(relnVersion.toString());
            v.addElement(nullable(relnType));
            v.addElement(nullable(busObjDefName));
            v.addElement(busObjDefVersion.toString());
            v.addElement(nullable(roleType));
            v.addElement(nullable(runTimeTable));
            v.addElement(nullable(runTimeTableOwner));
            v.addElement(nullable(runTimeInstanceIdColumn));
            v.addElement(nullable(runTimeStatusColumn));
            v.addElement(nullable(runTimeSprocName));
            v.addElement(nullable(runTimeSprocOwner));
            ReposRelnDefinition.run(conn, "RelnRoleWrite", writeQuery, v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "relationship role", ie);
        }
        for (int i = 0; i < attrs.size(); i++) {
            ReposRelnRoleBOAttr a = (ReposRelnRoleBOAttr) attrs.elementAt(i);
            // Each attribute is stamped with this role and relationship before its write, so an
            // attribute moved from another role is stored under this one.
            a.setOwner(getEntityName(), reln, relnVersion);
            a.write(conn);
        }
        isNewObject = false;
    }

    /**
     * Deletes the roles of a relationship definition and their attributes.
     */
    void deleteAll(PersistentSession conn, String reln) throws RepositoryException
    {
        // Attributes of every role of the relationship go first, then the role rows; an attribute
        // error passes on unwrapped because that call sits outside the try.
        new ReposRelnRoleBOAttr().deleteAll(conn, reln);
        try {
            CxVector v = new CxVector(1);
            v.addElement(reln);
            ReposRelnDefinition.run(conn, "RelnRoleDelete", deleteQuery, v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "relationship role", ie);
        }
    }

    /**
     * The statement that creates the role's runtime table.
     */
    String getCreateTableStatement()
    {
        // Prefixes the owner when one is set, then adds an int not null instance-id column, an int
        // status column and one column per attribute in attrs order, with varchar as the type when
        // none is given. For example, table CUST_SRC_T with one attribute NAME of no type and
        // length 0 gives "create table CUST_SRC_T (INSTANCEID int not null, STATUS int, NAME
        // varchar(255))".
        StringBuffer b = new StringBuffer("create table ");
        if (runTimeTableOwner.length() > 0)
            b.append(runTimeTableOwner).append('.');
        b.append(runTimeTable).append(" (").append(runTimeInstanceIdColumn).append(" int not null, ");
        b.append(runTimeStatusColumn).append(" int");
        for (int i = 0; i < attrs.size(); i++) {
            ReposRelnRoleBOAttr a = (ReposRelnRoleBOAttr) attrs.elementAt(i);
            String type = (a.getRuntimeColumnType().length() == 0) ? "varchar" : a.getRuntimeColumnType();
            b.append(", ").append(a.getRuntimeColumnName()).append(' ').append(type);
            // A positive length is appended to any type, such as int(10); length 0 adds (255) only
            // to types containing char; a negative length adds nothing.
            if (a.getRuntimeColumnLength() > 0)
                b.append('(').append(a.getRuntimeColumnLength()).append(')');
            else if (a.getRuntimeColumnLength() == 0 && type.toLowerCase().indexOf("char") >= 0)
                b.append("(255)");
        }
        return b.append(')').toString();
    }

    /**
     * Only the entity name changes; runtime table and procedure names derived from the old name
     * stay as they were.
     */
    public void setRoleName(String name) throws RepositoryException
    {
        setEntityName(name);
    }

    public String getOwnerName()
    {
        return ownerName;
    }

    public CxVersion getOwnerVersion()
    {
        return ownerVersion;
    }

    public String getBusObjDefName()
    {
        return busObjDefName;
    }

    public void setBusObjDefName(String name) throws RepositoryException
    {
        busObjDefName = (name == null) ? "" : name;
        dirty = true;
    }

    public CxVersion getBusObjDefVersion()
    {
        return busObjDefVersion;
    }

    public void setBusObjDefVersion(CxVersion version) throws RepositoryException
    {
        busObjDefVersion = (version == null) ? CxVersion.LATESTVERSION : version;
        dirty = true;
    }

    /**
     * True only when the business object name is exactly CwSimpleDataType, case included.
     */
    public boolean isSimpleDataType()
    {
        return SIMPLE_DATA_TYPE.equals(busObjDefName);
    }

    public String getRoleType()
    {
        return roleType;
    }

    public void setRoleType(String type) throws RepositoryException
    {
        roleType = type;
        dirty = true;
    }

    public String getRunTimeTable()
    {
        return runTimeTable;
    }

    public void setRunTimeTable(String table) throws RepositoryException
    {
        runTimeTable = table;
        dirty = true;
    }

    public String getRunTimeTableOwner()
    {
        return runTimeTableOwner;
    }

    public void setRunTimeTableOwner(String owner) throws RepositoryException
    {
        runTimeTableOwner = owner;
        dirty = true;
    }

    public String getRunTimeInstanceIdColumn()
    {
        return runTimeInstanceIdColumn;
    }

    public void setRunTimeInstanceIdColumn(String column) throws RepositoryException
    {
        runTimeInstanceIdColumn = column;
        dirty = true;
    }

    public String getRunTimeStatusColumn()
    {
        return runTimeStatusColumn;
    }

    public void setRunTimeStatusColumn(String column) throws RepositoryException
    {
        runTimeStatusColumn = column;
        dirty = true;
    }

    public String getRunTimeSprocName()
    {
        return runTimeSprocName;
    }

    public void setRunTimeSprocName(String name) throws RepositoryException
    {
        runTimeSprocName = name;
        dirty = true;
    }

    public String getRunTimeSprocOwner()
    {
        return runTimeSprocOwner;
    }

    public void setRunTimeSprocOwner(String owner) throws RepositoryException
    {
        runTimeSprocOwner = owner;
        dirty = true;
    }

    /**
     * Adds the attribute, replacing one of the same name.
     */
    public void addRoleBOAttr(ReposRelnRoleBOAttr attr) throws RepositoryException
    {
        // Matching is by exact entity name; a replaced attribute moves to the end, which is also
        // its column position in getCreateTableStatement.
        ReposRelnRoleBOAttr old = findRoleBOAttr(attr.getEntityName());
        if (old != null)
            attrs.removeElement(old);
        attrs.addElement(attr);
        dirty = true;
    }

    /**
     * Removes the attribute from the role; the repository loses it when the relationship
     * definition is saved.
     */
    public void deleteRoleBOAttrSoft(String name) throws ReposEntityNotFoundException
    {
        // An unknown name raises a not-found error; a removed attribute also drops out of any
        // runtime table statement built afterwards.
        ReposRelnRoleBOAttr old = findRoleBOAttr(name);
        if (old == null)
            throw notFound("relationship role attribute", name);
        attrs.removeElement(old);
        dirty = true;
    }

    /**
     * Linear, case-sensitive search by exact name; returns null when nothing matches.
     */
    public ReposRelnRoleBOAttr findRoleBOAttr(String name)
    {
        for (int i = 0; i < attrs.size(); i++) {
            ReposRelnRoleBOAttr a = (ReposRelnRoleBOAttr) attrs.elementAt(i);
            if (a.getEntityName().equals(name))
                return a;
        }
        return null;
    }

    public Enumeration getAllRoleBOAttrs()
    {
        return attrs.elements();
    }
}
