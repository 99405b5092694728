/*
 * Stores named properties, each owned by an entity identified by owner name and integer owner
 * type, as rows in one table, while their attributes are ReposAttribute objects stored by
 * ReposAttribute under owner, type, property name and position. load reads every property name of
 * one owner, then all of that owner's attributes in one call, and attaches each attribute list by
 * property name. write, delete and both deleteAll overloads take a session and never begin, commit
 * or roll back, so the caller controls the transaction. addAttribute and deleteAttribute only
 * change the in-memory list and set dirty until the next write.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A named property of a repository entity: an ordered list of attributes (name, type, value,
 * description). The owner is the entity's name and object type.
 */
public class ReposProperty extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposProperties";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";

    /**
     * A null owner is stored as "" here and in changeOwnerShip, matching the not-null owner
     * column.
     */
    private String ownerName = "";
    private int ownerType;
    /**
     * ReposAttribute objects in the order added; write passes each one's index as its position.
     */
    private Vector attributes = new Vector();

    public ReposProperty()
    {
        super();
        initAccessors();
    }

    public ReposProperty(String prefix)
    {
        this();
        setMsgPrefix(prefix);
    }

    public ReposProperty(String name, String ownerName, int ownerType, String prefix)
    {
        this(prefix);
        this.entityName = name;
        this.ownerName = (ownerName == null) ? "" : ownerName;
        this.ownerType = ownerType;
    }

    /**
     * The update query takes the new owner and type first, then the old owner and type, and moves
     * every property of that owner.
     */
    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "PropRetrieve";
        RETRIEVE_ACCESSOR = "select name from " + MY_TABLE_NAME
            + " where ownerName = ? and ownerType = ?";
        PREDICATE_RETRIEVE = "PropPredRetrieve";
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select name from " + MY_TABLE_NAME
            + " where ownerName = ? and ownerType = ? and name = ?";
        writeQuery = "insert into " + MY_TABLE_NAME + " (ownerName, ownerType, name) values (?, ?, ?)";
        deleteQuery = "delete from " + MY_TABLE_NAME + " where ownerName = ? and ownerType = ? and name = ?";
        updateQuery = "update " + MY_TABLE_NAME + " set ownerName = ?, ownerType = ? where ownerName = ? and ownerType = ?";
    }

    /**
     * The unique index on owner, type and name makes a second property of the same name for one
     * owner fail on insert.
     */
    public void createSchema(PersistentSession session) throws RepositoryException
    {
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(ownerName nvarchar(255) not null"
                + ", ownerType int not null, name nvarchar(255) not null)",
            "create unique clustered index PropIndex on " + MY_TABLE_NAME + "(ownerName, ownerType, name)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(ownerName varchar(255) not null"
                + ", ownerType int not null, name varchar(255) not null)",
            "create unique index PropIndex on " + MY_TABLE_NAME + "(ownerName, ownerType, name)" };
        String[] informix = {
            oracle[0],
            "create unique cluster index PropIndex on " + MY_TABLE_NAME + "(ownerName, ownerType, name)" };
        String[] db2 = {
            "create table " + MY_TABLE_NAME + "(ownerName varchar(255) not null"
                + ", ownerType int not null, name varchar(255) not null)",
            "create unique index PropIndex on " + MY_TABLE_NAME + "(ownerName, ownerType, name) cluster allow reverse scans" };
        createTables(session, ReposVersion.REPOS_PROPERTIES_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    /**
     * Clears every property row and then, through ReposAttribute, every attribute; failures become
     * error 2117.
     */
    public void deleteAll(PersistentSession session) throws RepositoryException
    {
        try {
            session.executeImmediate("delete from " + MY_TABLE_NAME);
            new ReposAttribute().deleteAll(session);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "properties", ie);
        }
    }

    /**
     * Loads the properties of an owner, with their attributes, into 'props' by name.
     */
    public void load(String owner, int type, Hashtable props) throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            load(conn, owner, type, props);
        } finally {
            conn.release();
        }
    }

    /**
     * A null connection falls back to the overload that opens and releases its own connection.
     */
    public void load(PersistentSession conn, String owner, int type, Hashtable props)
        throws RepositoryException
    {
        if (conn == null) {
            load(owner, type, props);
            return;
        }
        CxVector parms = new CxVector(2);
        parms.addElement(owner);
        parms.addElement(new Integer(type));
        Vector names = new Vector();
        try {
            // All names are read before loadAll so this result set is fully consumed before the
            // connection runs the next query.
            conn.doService(RETRIEVE, parms);
            while (conn.hasMoreElements())
                names.addElement(toStr(((CxVector) conn.nextElement()).elementAt(0)));
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "properties", ie);
        }
        // loadAll returns the owner's attributes grouped by property name; a property with no
        // entry keeps an empty list.
        Hashtable attrs = new ReposAttribute().loadAll(conn, owner, type);
        for (int i = 0; i < names.size(); i++) {
            String name = (String) names.elementAt(i);
            ReposProperty p = new ReposProperty(name, owner, type, msgPrefix);
            Vector a = (Vector) attrs.get(name);
            if (a != null)
                p.attributes = a;
            // An entry already in props under the same name is replaced.
            props.put(name, p);
        }
    }

    /**
     * Inserts the property and its attributes, with no begin/commit/rollback.
     */
    public void write(PersistentSession session) throws RepositoryException
    {
        // Only inserts, so a property already stored must be deleted first or the unique index
        // rejects it.
        CxVector v = new CxVector(3);
        v.addElement(ownerName);
        v.addElement(new Integer(ownerType));
        v.addElement(getEntityName());
        try {
            session.executeImmediate(writeQuery, v);
            for (int i = 0; i < attributes.size(); i++) {
                ReposAttribute a = (ReposAttribute) attributes.elementAt(i);
                // Rebinds each attribute to this owner, property and index, so the third attribute
                // is written at position 2.
                a.setOwner(ownerName, ownerType, getEntityName(), i);
                a.write(session);
            }
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "property", ie);
        }
        // Flags are cleared only when every insert has succeeded.
        isNewObject = false;
        dirty = false;
    }

    /**
     * Removes this property's row and then its attributes; the in-memory attributes are unchanged.
     */
    public void delete(PersistentSession session) throws RepositoryException
    {
        CxVector v = new CxVector(3);
        v.addElement(ownerName);
        v.addElement(new Integer(ownerType));
        v.addElement(getEntityName());
        try {
            session.executeImmediate(deleteQuery, v);
            new ReposAttribute().deleteForProperty(session, ownerName, ownerType, getEntityName());
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "property", ie);
        }
    }

    /**
     * Deletes every property of an owner together with the attributes.
     */
    public void deleteAll(PersistentSession session, String owner, int type) throws RepositoryException
    {
        CxVector v = new CxVector(2);
        v.addElement(owner);
        v.addElement(new Integer(type));
        try {
            session.executeImmediate("delete from " + MY_TABLE_NAME + " where ownerName = ? and ownerType = ?", v);
            new ReposAttribute().deleteForOwner(session, owner, type);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "properties", ie);
        }
    }

    /**
     * Changes only memory; stored rows keep the old owner until the property is deleted and
     * written again, when write rebinds the attributes.
     */
    public void changeOwnerShip(String newOwner, int type)
    {
        this.ownerName = (newOwner == null) ? "" : newOwner;
        this.ownerType = type;
    }

    public String getOwnerName()
    {
        return ownerName;
    }

    public int getOwnerType()
    {
        return ownerType;
    }

    public void addAttribute(String name, int type, String value) throws RepositoryException
    {
        addAttribute(name, type, value, "");
    }

    public void addAttribute(String name, int type, String value, String description)
        throws RepositoryException
    {
        // Names are compared exactly, so a duplicate name raises message 2101 with the prefix,
        // "attribute" and the name.
        if (findAttributeOrNull(name) != null) {
            CxVector v = new CxVector(3);
            v.addElement(msgPrefix == null ? "" : msgPrefix);
            v.addElement("attribute");
            v.addElement(name);
            throw new RepositoryException(msg.generateMsg(2101, 6, v));
        }
        ReposAttribute a = new ReposAttribute(name, type, value, description);
        attributes.addElement(a);
        dirty = true;
    }

    /**
     * An unknown name throws not found and leaves the list and dirty untouched.
     */
    public void deleteAttribute(String name) throws RepositoryException
    {
        ReposAttribute a = findAttributeOrNull(name);
        if (a == null)
            throw notFound("attribute", name);
        attributes.removeElement(a);
        dirty = true;
    }

    public ReposAttribute findAttribute(String name) throws RepositoryException
    {
        ReposAttribute a = findAttributeOrNull(name);
        if (a == null)
            throw notFound("attribute", name);
        return a;
    }

    /**
     * Linear scan returning the first exact match; attributes with a null name are skipped.
     */
    private ReposAttribute findAttributeOrNull(String name)
    {
        for (int i = 0; i < attributes.size(); i++) {
            ReposAttribute a = (ReposAttribute) attributes.elementAt(i);
            if (a.getEntityName() != null && a.getEntityName().equals(name))
                return a;
        }
        return null;
    }

    /**
     * The attributes in the order they were added. The flag asks for the property's own
     * attributes only; a property has no others.
     */
    public Enumeration getAttrEnumerator(boolean ownAttrsOnly)
    {
        // Enumerates a shallow copy, so adding or removing attributes during enumeration does not
        // affect it, but the attribute objects are shared; the flag is ignored.
        return ((Vector) attributes.clone()).elements();
    }

    public int getNumAttributes()
    {
        return attributes.size();
    }

    /**
     * A copy of this property and its attributes, not yet stored.
     */
    public ReposProperty copy()
    {
        // Builds new attribute objects from name, type, value and description instead of sharing
        // them, and marks the copy new so it is written as an insert.
        ReposProperty p = new ReposProperty(getEntityName(), ownerName, ownerType, msgPrefix);
        for (int i = 0; i < attributes.size(); i++) {
            ReposAttribute a = (ReposAttribute) attributes.elementAt(i);
            p.attributes.addElement(new ReposAttribute(a.getEntityName(), a.getAttrType(),
                                                       a.getAttributeValue(false), a.getDescription()));
        }
        p.setIsNewObject(true);
        return p;
    }
}
