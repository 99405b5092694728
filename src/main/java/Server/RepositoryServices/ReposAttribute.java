/*
 * Persists the attributes of repository properties as rows of one table, keyed by owner name,
 * owner type and property name, with a sequence number for order. loadAll builds instances from
 * rows and setOwner gives an instance its owner. write stores one row, and rows are removed per
 * property or per owner. The setters mark the entity dirty. Both constructors run initAccessors to
 * set up the statements, and createSchema builds the table for each supported database.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Hashtable;
import java.util.Vector;

/**
 * One attribute of a property: name, type, value and description. It is stored with the
 * property's owner, the property's name and its position in the property.
 */
public class ReposAttribute extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposAttributes";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";

    private int attrType;
    private String attributeValue = "";
    private String description = "";

    private String ownerName = "";
    private int ownerType;
    private String propertyName = "";
    private int position;

    public ReposAttribute()
    {
        super();
        initAccessors();
    }

    public ReposAttribute(String name, int type, String value, String description)
    {
        this();
        // entityName holds the attribute name. A null value or description becomes an empty
        // string, so the getters never return null.
        this.entityName = name;
        this.attrType = type;
        this.attributeValue = (value == null) ? "" : value;
        this.description = (description == null) ? "" : description;
    }

    /**
     * Sets the statements that loadAll, write and deleteForProperty hand to the session. RETRIEVE
     * names the accessor loadAll runs, and its rows are sorted by property and then by sequence
     * number.
     */
    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "AttrRetrieve";
        RETRIEVE_ACCESSOR = "select propName, name, attrType, attrValue, description from " + MY_TABLE_NAME
            + " where ownerName = ? and ownerType = ? order by propName, seqNo";
        writeQuery = "insert into " + MY_TABLE_NAME
            + " (ownerName, ownerType, propName, seqNo, name, attrType, attrValue, description)"
            + " values (?, ?, ?, ?, ?, ?, ?, ?)";
        // deleteQuery removes the attributes of one property; deleteForOwner builds its own, wider
        // statement.
        deleteQuery = "delete from " + MY_TABLE_NAME + " where ownerName = ? and ownerType = ? and propName = ?";
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
        // There is one statement list per database, and SQL Server uses nvarchar columns. Each
        // unique index allows only one attribute of a given name per property of an owner; seqNo
        // is not part of it.
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(ownerName nvarchar(255) not null, ownerType int not null"
                + ", propName nvarchar(255) not null, seqNo int not null, name nvarchar(255) not null"
                + ", attrType int null, attrValue nvarchar(2000) null, description nvarchar(255) null)",
            "create unique clustered index AttrIndex on " + MY_TABLE_NAME + "(ownerName, ownerType, propName, name)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(ownerName varchar(255) not null, ownerType int not null"
                + ", propName varchar(255) not null, seqNo int not null, name varchar(255) not null"
                + ", attrType int null, attrValue varchar(2000) null, description varchar(255) null)",
            "create unique index AttrIndex on " + MY_TABLE_NAME + "(ownerName, ownerType, propName, name)" };
        // Informix reuses the Oracle table statement and differs only in its clustered index
        // syntax.
        String[] informix = {
            oracle[0],
            "create unique cluster index AttrIndex on " + MY_TABLE_NAME + "(ownerName, ownerType, propName, name)" };
        String[] db2 = {
            "create table " + MY_TABLE_NAME + "(ownerName varchar(255) not null, ownerType int not null"
                + ", propName varchar(255) not null, seqNo int not null, name varchar(255) not null"
                + ", attrType int, attrValue varchar(2000), description varchar(255))",
            "create unique index AttrIndex on " + MY_TABLE_NAME + "(ownerName, ownerType, propName, name) cluster allow reverse scans" };
        // Five statement lists are passed, with the SQL Server one in both of the first two
        // positions, together with the table's version key and version number.
        createTables(session, ReposVersion.REPOS_ATTRIBUTES_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    public void deleteAll(PersistentSession session) throws RepositoryException
    {
        try {
            // Clears the whole table for every owner; a database failure becomes message 2117.
            session.executeImmediate("delete from " + MY_TABLE_NAME);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "attributes", ie);
        }
    }

    /**
     * The attributes of all properties of an owner: property name to the attributes in order.
     */
    Hashtable loadAll(PersistentSession conn, String owner, int type) throws RepositoryException
    {
        // Rows arrive ordered by property and sequence number, so appending to each property's
        // Vector keeps the stored order. An owner with no attributes yields an empty Hashtable.
        Hashtable result = new Hashtable();
        CxVector parms = new CxVector(2);
        parms.addElement(owner);
        parms.addElement(new Integer(type));
        try {
            conn.doService(RETRIEVE, parms);
            while (conn.hasMoreElements()) {
                CxVector row = (CxVector) conn.nextElement();
                String prop = toStr(row.elementAt(0));
                // Value and description are unescaped on the way in, undoing the escapeQuotes that
                // write applies.
                ReposAttribute a = new ReposAttribute(toStr(row.elementAt(1)), toInt(row.elementAt(2)),
                                                      unEscapeQuotes(toStr(row.elementAt(3))),
                                                      unEscapeQuotes(toStr(row.elementAt(4))));
                // The position is 0 because the retrieve query does not select seqNo.
                a.setOwner(owner, type, prop, 0);
                Vector v = (Vector) result.get(prop);
                if (v == null) {
                    v = new Vector();
                    result.put(prop, v);
                }
                v.addElement(a);
            }
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "attributes", ie);
        }
        return result;
    }

    void setOwner(String owner, int type, String property, int pos)
    {
        this.ownerName = owner;
        this.ownerType = type;
        this.propertyName = property;
        this.position = pos;
    }

    /**
     * Inserts one row using the owner, property and position from setOwner. Without a setOwner
     * call, the row gets empty owner and property names and owner type 0.
     */
    public void write(PersistentSession session) throws RepositoryException
    {
        // The parameters follow writeQuery's column order exactly.
        CxVector v = new CxVector(8);
        v.addElement(ownerName);
        v.addElement(new Integer(ownerType));
        v.addElement(propertyName);
        v.addElement(new Integer(position));
        v.addElement(getEntityName());
        v.addElement(new Integer(attrType));
        v.addElement(nullable(escapeQuotes(attributeValue)));
        v.addElement(nullable(escapeQuotes(description)));
        try {
            session.executeImmediate(writeQuery, v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "attribute", ie);
        }
    }

    void deleteForProperty(PersistentSession session, String owner, int type, String property)
        throws InterchangeExceptions
    {
        CxVector v = new CxVector(3);
        v.addElement(owner);
        v.addElement(new Integer(type));
        v.addElement(property);
        session.executeImmediate(deleteQuery, v);
    }

    void deleteForOwner(PersistentSession session, String owner, int type) throws InterchangeExceptions
    {
        CxVector v = new CxVector(2);
        v.addElement(owner);
        v.addElement(new Integer(type));
        // Removes every attribute of every property of the given owner.
        session.executeImmediate("delete from " + MY_TABLE_NAME + " where ownerName = ? and ownerType = ?", v);
    }

    public String getAttributeName()
    {
        return getEntityName();
    }

    public String getAttributeValue()
    {
        return attributeValue;
    }

    /**
     * The stored value; values are kept as given, so both forms are the same.
     */
    public String getAttributeValue(boolean decrypt)
    {
        // The decrypt flag is ignored; both overloads return the same field.
        return attributeValue;
    }

    public void setAttributeValue(String value)
    {
        // The setters turn null into an empty string and set dirty.
        this.attributeValue = (value == null) ? "" : value;
        dirty = true;
    }

    public int getAttrType()
    {
        return attrType;
    }

    public void setAttrType(int type)
    {
        this.attrType = type;
        dirty = true;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String desc)
    {
        this.description = (desc == null) ? "" : desc;
        dirty = true;
    }
}
