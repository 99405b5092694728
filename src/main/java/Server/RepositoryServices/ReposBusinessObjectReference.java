/*
 * Stores the business object references (ports) of collaborations as rows of CxReposBORefs keyed
 * by owner and name, with verbs and properties owned by the combined string owner$name and type 5.
 * There is no update statement: write deletes an existing row with its verbs and properties and
 * inserts everything again. load fills a caller's table with an owner's references, reading all
 * rows before the children of each. loadAllSubscriptions scans the references of collaborations
 * that are not templates and turns their subscribing verbs into trigger definitions. Associated
 * maps are handled through ReposAssociatedMaps on their own connections, apart from write.
 */
package Server.RepositoryServices;

import PrideTia.CollabAndTriggerDef;
import PrideTia.MapsAssociated;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A business object reference (port) of a collaboration or collaboration template: the
 * business object definition it takes, the connector or collaboration it is bound to, its
 * binding rule, flags, verbs, properties and the maps associated with it. The owner (the
 * collaboration's name) is the key; the verbs and properties are owned by key and name.
 */
public class ReposBusinessObjectReference extends ReposEntityWithProperties
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposBORefs";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";
    /**
     * Owner type used with childOwner() for the verbs and properties of a reference.
     */
    final static int REPOS_OBJ_TYPE = 5;
    /** Owner type of the maps associated with a reference. */
    private final static int MAP_OWNER_TYPE = 1;

    /**
     * The owning collaboration's name, stored in the collabName column; it is never null.
     */
    private String key = "";
    /**
     * Null until set or loaded, though the column does not allow null.
     */
    private String busObjType;
    private String connectorName;
    private String bindingRule = "";
    /**
     * New references are required unless told otherwise.
     */
    private boolean isRequired = true;
    private boolean isConfigured;
    private String remotePortName = "";
    private Vector verbs = new Vector();

    public ReposBusinessObjectReference()
    {
        super();
        setReposObjType(REPOS_OBJ_TYPE);
        initAccessors();
    }

    public ReposBusinessObjectReference(String prefix)
    {
        this();
        setMsgPrefix(prefix);
    }

    public ReposBusinessObjectReference(String owner, String name, String prefix)
    {
        this(prefix);
        // Null owner and name become empty strings, so childOwner() never contains "null".
        this.key = (owner == null) ? "" : owner;
        this.entityName = (name == null) ? "" : name;
        // Marked new, so the first write inserts without deleting first.
        properties = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        isNewObject = true;
    }

    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "BORefRetrieve";
        RETRIEVE_ACCESSOR = "select collabName, name, busObjType, connectorName, bindingRule, isRequired"
            + ", isConfigured, remotePortName from " + MY_TABLE_NAME
            + " where collabName in (select name from CxReposCollabs where isTemplate = 'false') order by collabName, name";
        PREDICATE_RETRIEVE = "BORefPredRetrieve";
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select collabName, name, busObjType, connectorName, bindingRule"
            + ", isRequired, isConfigured, remotePortName from " + MY_TABLE_NAME + " where collabName = ? order by name";
        writeQuery = "insert into " + MY_TABLE_NAME + " (collabName, name, busObjType, connectorName, bindingRule"
            + ", isRequired, isConfigured, remotePortName) values (?, ?, ?, ?, ?, ?, ?, ?)";
        // Both owner and name identify a row, matching the unique index.
        deleteQuery = "delete from " + MY_TABLE_NAME + " where collabName = ? and name = ?";
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(collabName nvarchar(160) not null, name nvarchar(80) not null"
                + ", busObjType nvarchar(80) not null, connectorName nvarchar(160) null"
                + ", bindingRule nvarchar(255) null, isRequired nvarchar(6) null, isConfigured nvarchar(6) null"
                + ", remotePortName nvarchar(80) null)",
            "create unique clustered index BORefIndex on " + MY_TABLE_NAME + "(collabName, name)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(collabName varchar(160) not null, name varchar(80) not null"
                + ", busObjType varchar(80) not null, connectorName varchar(160) null"
                + ", bindingRule varchar(255) null, isRequired varchar(6) null, isConfigured varchar(6) null"
                + ", remotePortName varchar(80) null)",
            "create unique index BORefIndex on " + MY_TABLE_NAME + "(collabName, name)" };
        String[] informix = { oracle[0], "create unique cluster index BORefIndex on " + MY_TABLE_NAME + "(collabName, name)" };
        String[] db2 = {
            "create table " + MY_TABLE_NAME + "(collabName varchar(160) not null, name varchar(80) not null"
                + ", busObjType varchar(80) not null, connectorName varchar(160), bindingRule varchar(255)"
                + ", isRequired varchar(6), isConfigured varchar(6), remotePortName varchar(80))",
            "create unique index BORefIndex on " + MY_TABLE_NAME + "(collabName, name) cluster allow reverse scans" };
        createTables(session, ReposVersion.REPOS_BUSOBJREFS_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    public void deleteAll(PersistentSession session) throws RepositoryException
    {
        try {
            session.executeImmediate("delete from " + MY_TABLE_NAME);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "business object references", ie);
        }
    }

    /** The owner of the verbs and properties of this reference. */
    private String childOwner()
    {
        // For owner C1 and reference P1 the child owner is "C1$P1", which keeps the children of
        // same-named references in different collaborations apart.
        return key + "$" + getEntityName();
    }

    private void mapFromVector(CxVector row)
    {
        key = toStr(row.elementAt(0));
        entityName = toStr(row.elementAt(1));
        busObjType = toStr(row.elementAt(2));
        Object conn = row.elementAt(3);
        // A null connector stays null here, while the other text columns go through toStr.
        connectorName = (conn == null) ? null : conn.toString();
        bindingRule = toStr(row.elementAt(4));
        // A stored value other than "false", in any case, counts as required, while isConfigured
        // is true only for "true". So a missing value reads as required but not configured.
        isRequired = !"false".equalsIgnoreCase(toStr(row.elementAt(5)));
        isConfigured = "true".equalsIgnoreCase(toStr(row.elementAt(6)));
        remotePortName = toStr(row.elementAt(7));
        // A loaded reference already has a row, so write deletes it before inserting.
        isNewObject = false;
    }

    private CxVector mapToVector()
    {
        CxVector v = new CxVector(8);
        // The order matches the columns of writeQuery, and the flags are stored as the text "true"
        // or "false".
        v.addElement(key);
        v.addElement(getEntityName());
        v.addElement(busObjType);
        v.addElement(nullable(connectorName));
        v.addElement(nullable(bindingRule));
        v.addElement(isRequired ? "true" : "false");
        v.addElement(isConfigured ? "true" : "false");
        v.addElement(nullable(remotePortName));
        return v;
    }

    /**
     * Loads the references of an owner, with their verbs and properties, into 'refs' by hash key.
     */
    public void load(String owner, Hashtable refs) throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            load(conn, owner, refs);
        } finally {
            conn.release();
        }
    }

    public void load(PersistentSession conn, String owner, Hashtable refs) throws RepositoryException
    {
        if (conn == null) {
            // Without a session, the overload that opens and releases its own connection is used.
            load(owner, refs);
            return;
        }
        Vector loaded = new Vector();
        CxVector v = new CxVector(1);
        v.addElement(owner);
        try {
            conn.doService(PREDICATE_RETRIEVE, v);
            // Every row is read before the verbs and properties are loaded with further queries on
            // the same session.
            while (conn.hasMoreElements()) {
                ReposBusinessObjectReference ref = new ReposBusinessObjectReference(msgPrefix);
                ref.mapFromVector((CxVector) conn.nextElement());
                loaded.addElement(ref);
            }
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "business object references", ie);
        }
        for (int i = 0; i < loaded.size(); i++) {
            ReposBusinessObjectReference ref = (ReposBusinessObjectReference) loaded.elementAt(i);
            ref.verbs = new ReposVerb().load(conn, ref.childOwner(), REPOS_OBJ_TYPE);
            ref.loadProperties(conn, msgPrefix, ref.childOwner());
            // Entries are keyed by the reference name only, so a name already in the table is
            // replaced.
            refs.put(ref.getBusObjRefHashKey(), ref);
        }
    }

    /**
     * The collaboration, connector, business object and verb of every subscribing verb of the
     * references of all collaborations, as CollabAndTriggerDef.
     */
    public CxVector loadAllSubscriptions() throws RepositoryException
    {
        CxVector defs = new CxVector();
        Vector refs = new Vector();
        PersistentSession conn = getConnection();
        try {
            conn.doService(RETRIEVE, null);
            while (conn.hasMoreElements()) {
                ReposBusinessObjectReference ref = new ReposBusinessObjectReference(msgPrefix);
                ref.mapFromVector((CxVector) conn.nextElement());
                refs.addElement(ref);
            }
            for (int i = 0; i < refs.size(); i++) {
                ReposBusinessObjectReference ref = (ReposBusinessObjectReference) refs.elementAt(i);
                // Verbs are read from the owner$name form that write uses for them.
                Vector vs = new ReposVerb().load(conn, ref.childOwner(), REPOS_OBJ_TYPE);
                for (int j = 0; j < vs.size(); j++) {
                    ReposVerb verb = (ReposVerb) vs.elementAt(j);
                    if (verb.getSubscribesEvents())
                        defs.addElement(new CollabAndTriggerDef(toStr(ref.connectorName), ref.key,
                                                                ref.busObjType, verb.getEntityName(), 1));
                }
            }
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2113, "business object references", ie);
        } finally {
            conn.release();
        }
        return defs;
    }

    public void write(PersistentSession conn) throws RepositoryException
    {
        try {
            if (!isNewObject)
                delete(conn);
            conn.executeImmediate(writeQuery, mapToVector());
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "business object reference", ie);
        }
        for (int i = 0; i < verbs.size(); i++) {
            ReposVerb verb = (ReposVerb) verbs.elementAt(i);
            // Each verb is set to the current owner$name before it is written.
            verb.changeOwnerShip(childOwner(), REPOS_OBJ_TYPE);
            verb.write(conn);
        }
        // Goes through the override below, so properties are stored under childOwner() with type
        // 5.
        writeAllProperties(conn);
        isNewObject = false;
        dirty = false;
    }

    /**
     * Deletes the reference with its verbs and properties; its maps stay.
     */
    public void delete(PersistentSession conn) throws RepositoryException
    {
        CxVector v = new CxVector(2);
        v.addElement(key);
        v.addElement(getEntityName());
        try {
            // The verbs and properties are deleted even when no row matched; no count is checked
            // here.
            conn.executeImmediate(deleteQuery, v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "business object reference", ie);
        }
        new ReposVerb().deleteAll(conn, childOwner(), REPOS_OBJ_TYPE);
        deleteAllProperties(conn);
    }

    protected void writeAllProperties(PersistentSession session) throws RepositoryException
    {
        Enumeration e = getAllProperties();
        while (e.hasMoreElements()) {
            ReposProperty p = (ReposProperty) e.nextElement();
            p.changeOwnerShip(childOwner(), REPOS_OBJ_TYPE);
            p.write(session);
        }
    }

    protected void deleteAllProperties(PersistentSession session) throws RepositoryException
    {
        new ReposProperty(msgPrefix).deleteAll(session, childOwner(), REPOS_OBJ_TYPE);
    }

    public String getBusObjRefHashKey()
    {
        // The name alone is the key, which is unique among one owner's references by the index on
        // owner and name.
        return getEntityName();
    }

    public String getKey()
    {
        return key;
    }

    /**
     * Gives the reference a new owner; it is then stored as a new one.
     */
    public void setKey(String owner)
    {
        this.key = (owner == null) ? "" : owner;
        dirty = true;
    }

    public void transferVerbOwnership(String owner)
    {
        // Uses the same owner$name form as childOwner() but with the given owner; the key field
        // itself is not changed.
        for (int i = 0; i < verbs.size(); i++)
            ((ReposVerb) verbs.elementAt(i)).changeOwnerShip(owner + "$" + getEntityName(), REPOS_OBJ_TYPE);
    }

    ///////////////////////////////////////////////////////////////////////
    // verbs

    public ReposVerb createVerb(String name) throws RepositoryException
    {
        ReposVerb verb = new ReposVerb(name, childOwner(), REPOS_OBJ_TYPE, msgPrefix);
        // Marked new so that it is inserted when the reference is written.
        verb.setIsNewObject(true);
        return verb;
    }

    private ReposVerb findVerb(String name)
    {
        for (int i = 0; i < verbs.size(); i++) {
            ReposVerb v = (ReposVerb) verbs.elementAt(i);
            if (v.getEntityName().equals(name))
                return v;
        }
        return null;
    }

    public void addVerb(ReposVerb verb) throws RepositoryException
    {
        if (findVerb(verb.getEntityName()) != null) {
            CxVector v = new CxVector(3);
            v.addElement(msgPrefix == null ? "" : msgPrefix);
            v.addElement("verb");
            v.addElement(verb.getEntityName());
            throw new RepositoryException(msg.generateMsg(2101, 6, v));
        }
        // Unlike the definition class, ownership is not changed here; write sets it to
        // childOwner() before storing.
        verbs.addElement(verb);
        dirty = true;
    }

    public ReposVerb getVerb(String name) throws RepositoryException
    {
        ReposVerb v = findVerb(name);
        if (v == null)
            throw notFound("verb", name);
        return v;
    }

    public void deleteVerb(String name) throws RepositoryException
    {
        ReposVerb v = findVerb(name);
        if (v == null)
            throw notFound("verb", name);
        // Only the in-memory list changes; the stored verb goes at the next write, which deletes
        // all verbs and rewrites the list.
        verbs.removeElement(v);
        dirty = true;
    }

    public Enumeration getAllVerbs() throws RepositoryException
    {
        return ((Vector) verbs.clone()).elements();
    }

    ///////////////////////////////////////////////////////////////////////
    // associated maps, stored at once

    public MapsAssociated[] getMaps() throws RepositoryException
    {
        // Maps are looked up by the owning collaboration, owner type 1 and this reference's name.
        CxVector maps = new ReposAssociatedMaps().getMaps(key, MAP_OWNER_TYPE, getEntityName());
        MapsAssociated[] result = new MapsAssociated[maps.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = ((ReposAssociatedMaps) maps.elementAt(i)).getAttributes();
        return result;
    }

    public void addMaps(MapsAssociated[] maps) throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            // Each map is stored at once on its own connection, outside any transaction and apart
            // from write; if one fails, the maps written before it stay.
            for (int i = 0; i < maps.length; i++)
                new ReposAssociatedMaps(maps[i]).write(conn);
        } finally {
            conn.release();
        }
    }

    public void deleteMaps(MapsAssociated[] maps) throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            // Each map is deleted at once; a failure stops the loop and earlier deletions stay.
            for (int i = 0; i < maps.length; i++)
                new ReposAssociatedMaps(maps[i]).deleteThis(conn);
        } finally {
            conn.release();
        }
    }

    public void deleteAllMaps() throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            // Removes every map of this owner and reference name at once, outside write.
            new ReposAssociatedMaps(key, MAP_OWNER_TYPE, getEntityName()).delete(conn);
        } finally {
            conn.release();
        }
    }

    ///////////////////////////////////////////////////////////////////////
    // attributes

    /** The name of the reference (the port's name). */
    public String getBusObjName()
    {
        return getEntityName();
    }

    public void setBusObjName(String name)
    {
        setEntityName(name);
    }

    /** The business object definition the port takes; null until set. */
    public String getBusObjType()
    {
        return busObjType;
    }

    public void setBusObjType(String type)
    {
        this.busObjType = type;
        dirty = true;
    }

    public String getConnectorName()
    {
        return connectorName;
    }

    public void setConnectorName(String name)
    {
        this.connectorName = name;
        dirty = true;
    }

    public String getBindingRule()
    {
        return bindingRule;
    }

    public void setBindingRule(String rule)
    {
        this.bindingRule = (rule == null) ? "" : rule;
        dirty = true;
    }

    public boolean getIsRequired()
    {
        return isRequired;
    }

    public void setIsRequired(boolean required)
    {
        this.isRequired = required;
        dirty = true;
    }

    public boolean getIsConfigured()
    {
        return isConfigured;
    }

    public void setIsConfigured(boolean configured)
    {
        this.isConfigured = configured;
        dirty = true;
    }

    public String getRemotePortName()
    {
        return remotePortName;
    }

    public void setRemotePortName(String name)
    {
        this.remotePortName = (name == null) ? "" : name;
        dirty = true;
    }

    /**
     * A copy of this reference for another owner, not yet stored.
     */
    ReposBusinessObjectReference copy(String owner) throws RepositoryException
    {
        // The copy is marked new, so its first write inserts rows for the new owner.
        ReposBusinessObjectReference r = new ReposBusinessObjectReference(owner, getEntityName(), msgPrefix);
        r.busObjType = busObjType;
        r.connectorName = connectorName;
        r.bindingRule = bindingRule;
        r.isRequired = isRequired;
        r.isConfigured = isConfigured;
        r.remotePortName = remotePortName;
        for (int i = 0; i < verbs.size(); i++)
            r.verbs.addElement(((ReposVerb) verbs.elementAt(i)).copy());
        r.transferVerbOwnership(owner);
        // The properties are copied under the copy's own child owner.
        r.properties = copyProperties(r.childOwner());
        return r;
    }
}
