/*
 * Maps a collaboration to rows of the collaboration table that templates also use, and to its
 * property records, and keeps its runtime settings as attributes of named properties. A
 * collaboration is built empty, from a template (copying its references, scenarios and properties)
 * or from a deployed definition through initFromXml. Retrieval reads rows through registered
 * accessors, turns each into an object with fromRow and then loads its references, scenarios and
 * properties on the same session. Setters differ in when they persist: some only mark the object
 * dirty for a later write, some store a property or update a column at once, and some work inside
 * a caller's session.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.SystemManagement.DomainMember;

import com.ibm.btools.entity.CWTypeLibrary.propertySet;
import com.ibm.btools.entity.CWTypeLibrary.simpleProperty;
import com.ibm.btools.entity.Collaboration.Collaboration_2;
import com.ibm.btools.entity.Collaboration.collaborationConfig;
import com.ibm.btools.orion.XmlEntity;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A collaboration: an instance of a collaboration template, kept in CxReposCollabs (isTemplate
 * "false") with the template's name, its configured status, its business object references
 * bound to connectors or collaborations, its scenarios and its properties. The properties
 * "PropertyValues" and "SystemProperty" hold its configuration, "RunTimeAttributesProperty"
 * its effective transaction level and collaboration trace level, "TranStatesProperty" the
 * state of each of its transactions.
 */
public class ReposCollaboration extends ReposBaseCollaboration
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    /**
     * Object type passed to setReposObjType and to changeOwnerShip, so copied or stored properties
     * are recorded as owned by a collaboration.
     */
    final static int REPOS_OBJ_TYPE = 1;

    private final static String PROPERTY_VALUES = "PropertyValues";
    private final static String SYSTEM_PROPERTY = "SystemProperty";
    private final static String RUNTIME_PROPERTY = "RunTimeAttributesProperty";
    private final static String TRAN_STATES_PROPERTY = "TranStatesProperty";
    private final static String EFFECTIVE_TRAN_LEVEL = "EffectiveTranLevel";
    private final static String COLLAB_TRACE_LEVEL = "CollaborationTraceLevel";
    private final static String IN_TRANSIT_PERSISTENCE = "InTransitPersistence";

    /**
     * Accessor name and SQL for the ports-per-business-object lookup; set per instance by
     * initSpecialAccessors and registered by registerSpecialAccessors.
     */
    private String COLLABS_FOR_BUSOBJ;
    private String COLLABS_FOR_BUSOBJ_ACCESSOR;

    /**
     * Defaults for a new collaboration: no template name, and status INACTV, so it is left out of
     * retrieve(false) until setConfiguredStatus changes it and it is written.
     */
    private String fromTemplate = "";
    private String configuredStatus = "INACTV";

    /**
     * Bare instance whose tables stay unset; used for rows read back by fromRow and as a carrier
     * for storeProperty in the static transaction-state methods.
     */
    public ReposCollaboration()
    {
        super();
        setReposObjType(REPOS_OBJ_TYPE);
        initAccessors();
        initSpecialAccessors();
    }

    /**
     * checkName runs before any state is set, so an invalid name throws and leaves no half-built
     * object; the three tables start empty and isNewObject marks the object as not yet stored.
     */
    public ReposCollaboration(String name) throws RepositoryException
    {
        this();
        new ReposCollaborationTemplate().checkName(name, "collaboration");
        this.entityName = name;
        this.msgPrefix = "Collaboration \"" + name + "\"";
        properties = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        businessObjects = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        scenarios = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        isNewObject = true;
    }

    /**
     * A new collaboration of a template: it takes the template's references, scenarios (with
     * their models), properties and settings.
     */
    public ReposCollaboration(ReposCollaborationTemplate template, String name) throws RepositoryException
    {
        // this(name) validates the name and creates the empty tables that the copies below are put
        // into.
        this(name);
        fromTemplate = template.getEntityName();
        description = template.getDescription();
        maxTranLevel = template.getMaxTranLevel();
        isDelegatedTransaction = template.getIsDelegatedTransaction();
        packageName = template.getPackageName();
        parent = template.getEntityName();
        parentVersion = template.getEntityVersion();
        messageRecipient = template.getMessageRecipient();
        Enumeration e = template.getAllBusinessObjects();
        while (e.hasMoreElements())
            addBusObjReference(((ReposBusinessObjectReference) e.nextElement()).copy(name));
        e = template.getAllScenarios();
        while (e.hasMoreElements())
            addScenario(((ReposScenario) e.nextElement()).copyFor(name, msgPrefix));
        e = template.getAllProperties();
        while (e.hasMoreElements()) {
            // Each template property is copied and re-owned by this collaboration's name, then
            // keyed by its own entity name, so a template property with one of the reserved names
            // is kept rather than replaced.
            ReposProperty p = ((ReposProperty) e.nextElement()).copy();
            p.changeOwnerShip(name, REPOS_OBJ_TYPE);
            properties.put(p.getEntityName(), p);
        }
        // Any of the four reserved properties the template lacked is added empty, so later setters
        // and getTranStates always find them.
        String[] own = { SYSTEM_PROPERTY, RUNTIME_PROPERTY, TRAN_STATES_PROPERTY, PROPERTY_VALUES };
        for (int i = 0; i < own.length; i++)
            if (!properties.containsKey(own[i]))
                addProperty(createEmptyProperty(own[i], msgPrefix));
        setIsClone(true);
    }

    public void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "CollabRetrieve";
        // Both retrieval queries filter on isTemplate 'false', so templates in the same table
        // never come back as collaborations; the full list is ordered by name.
        RETRIEVE_ACCESSOR = "select " + ReposCollaborationTemplate.COLUMNS + " from " + MY_TABLE_NAME
            + " where isTemplate = 'false' order by name";
        PREDICATE_RETRIEVE = "CollabPredRetrieve";
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select " + ReposCollaborationTemplate.COLUMNS + " from " + MY_TABLE_NAME
            + " where name = ? and isTemplate = 'false'";
        writeQuery = ReposCollaborationTemplate.insertQuery();
        updateQuery = ReposCollaborationTemplate.updateQuery();
        // Unlike the queries above, isTemplate is a bound parameter here, so the caller of the
        // delete supplies it.
        deleteQuery = "delete from " + MY_TABLE_NAME + " where name = ? and isTemplate = ?";
    }

    public void initSpecialAccessors()
    {
        super.initSpecialAccessors();
        COLLABS_FOR_BUSOBJ = "CollabsForBusObj";
        COLLABS_FOR_BUSOBJ_ACCESSOR = "select r.collabName, r.name from CxReposBORefs r, " + MY_TABLE_NAME
            + " c where r.collabName = c.name and c.isTemplate = 'false' and r.busObjType = ? order by r.collabName, r.name";
    }

    public void registerSpecialAccessors(PersistentSession session) throws RepositoryException
    {
        // The inherited accessors are registered only when "CollabRetrieveName" is not yet known
        // to the session, while COLLABS_FOR_BUSOBJ is registered on every call.
        if (!session.isAccessorRegistered("CollabRetrieveName"))
            super.registerSpecialAccessors(session);
        try {
            session.registerAccessor(COLLABS_FOR_BUSOBJ, COLLABS_FOR_BUSOBJ_ACCESSOR, true);
        } catch (InterchangeExceptions e) {
            // A failed registration becomes message 2004, with this class name and the cause's
            // message as its two arguments.
            CxVector args = new CxVector(2);
            args.addElement("ReposCollaboration");
            args.addElement(e.getMessage());
            throw new RepositoryException(msg.generateMsg(2004, 8, args));
        }
    }

    /**
     * The table is the templates' one, created by ReposCollaborationTemplate.
     */
    public void createSchema(PersistentSession pcon) throws RepositoryException
    {
    }

    public void upgrade() throws RepositoryException
    {
    }

    ///////////////////////////////////////////////////////////////////////
    // retrieval

    private ReposCollaboration fromRow(CxVector row)
    {
        // mapFromVector fills the shared columns and returns the extra ones, index 0 being the
        // configured status and index 1 the template name; children are not loaded here.
        ReposCollaboration c = new ReposCollaboration();
        String[] extra = ReposCollaborationTemplate.mapFromVector(c, row);
        c.configuredStatus = extra[0];
        c.fromTemplate = extra[1];
        c.msgPrefix = "Collaboration \"" + c.getEntityName() + "\"";
        return c;
    }

    private void loadChildren(PersistentSession conn) throws RepositoryException
    {
        try {
            // Order matters: references first, then scenarios, then properties; a
            // RepositoryException from the references passes through as is, any other failure
            // becomes error 2111.
            loadBusObjReferences(conn);
        } catch (InterchangeExceptions ie) {
            if (ie instanceof RepositoryException)
                throw (RepositoryException) ie;
            throw dbError(2111, "collaboration", ie);
        }
        loadScenarios(conn);
        loadProperties(conn, msgPrefix, getEntityName());
    }

    public ReposCollaboration retrieve(String name) throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            CxVector v = new CxVector(1);
            v.addElement(name);
            // PREDICATE_RETRIEVE binds the name as its only parameter; an empty result throws
            // notFound instead of returning null.
            conn.doService(PREDICATE_RETRIEVE, v);
            if (!conn.hasMoreElements())
                throw notFound("collaboration", name);
            ReposCollaboration c = fromRow((CxVector) conn.nextElement());
            // Only the first row is used; the session is flushed before loadChildren runs its own
            // services on the same connection.
            conn.flush();
            c.loadChildren(conn);
            return c;
        } catch (RepositoryException re) {
            // RepositoryException is also an InterchangeExceptions, so this catch must come first
            // to keep notFound and child errors from being rewrapped as error 2111.
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "collaboration", ie);
        } finally {
            conn.release();
        }
    }

    public Enumeration retrieve() throws RepositoryException
    {
        return retrieve(true);
    }

    /**
     * All collaborations; without includeInactive not those whose configured status is INACTV.
     */
    public Enumeration retrieve(boolean includeInactive) throws RepositoryException
    {
        Vector all = new Vector();
        PersistentSession conn = getConnection();
        try {
            // All rows are read and filtered first; children are loaded in a second pass because
            // loadChildren runs further services on this same session.
            conn.doService(RETRIEVE, null);
            while (conn.hasMoreElements()) {
                ReposCollaboration c = fromRow((CxVector) conn.nextElement());
                if (includeInactive || !"INACTV".equals(c.configuredStatus))
                    all.addElement(c);
            }
            for (int i = 0; i < all.size(); i++)
                ((ReposCollaboration) all.elementAt(i)).loadChildren(conn);
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2113, "collaborations", ie);
        } finally {
            conn.release();
        }
        return all.elements();
    }

    /**
     * [0] the names of the collaborations with a port of the business object definition,
     * [1] the names of those ports.
     */
    public CxVector[] getAllCollabsAndPortsForBusObj(String busObjName) throws RepositoryException
    {
        // Two parallel vectors: the same index pairs a collaboration with one of its ports, e.g.
        // rows (A,p1),(A,p2),(B,p1) give [A,A,B] and [p1,p2,p1], sorted by collaboration then
        // port.
        CxVector[] result = { new CxVector(), new CxVector() };
        PersistentSession conn = getConnection();
        try {
            CxVector v = new CxVector(1);
            v.addElement(busObjName);
            conn.doService(COLLABS_FOR_BUSOBJ, v);
            while (conn.hasMoreElements()) {
                CxVector row = (CxVector) conn.nextElement();
                result[0].addElement(toStr(row.elementAt(0)));
                result[1].addElement(toStr(row.elementAt(1)));
            }
        } catch (InterchangeExceptions ie) {
            throw dbError(2100, "collaborations", ie);
        } finally {
            conn.release();
        }
        return result;
    }

    public Vector getAllCollabsForBusObj(String busObjName) throws RepositoryException
    {
        Vector names = new Vector();
        // Duplicates are dropped while keeping first-seen order, so [A,A,B] becomes [A,B]; since
        // the query sorts by name the result stays sorted.
        CxVector[] all = getAllCollabsAndPortsForBusObj(busObjName);
        for (int i = 0; i < all[0].size(); i++)
            if (!names.contains(all[0].elementAt(i)))
                names.addElement(all[0].elementAt(i));
        return names;
    }

    ///////////////////////////////////////////////////////////////////////
    // write

    public void write() throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            // The whole write runs in one unit of work on its own connection; any failure rolls it
            // back before the exception leaves, and the connection is released either way.
            conn.beginWork();
            write(conn);
            conn.commit();
        } catch (InterchangeExceptions ie) {
            ReposCollaborationTemplate.rollback(conn);
            if (ie instanceof RepositoryException)
                throw (RepositoryException) ie;
            throw dbError(2118, "collaboration", ie);
        } finally {
            conn.release();
        }
    }

    /**
     * Stores the collaboration in one transaction of its own.
     */
    public void write(boolean contTran) throws RepositoryException
    {
        write();
    }

    public void write(PersistentSession conn) throws RepositoryException
    {
        if (isTraceEnabled(4))
            printTrace("Writing collaboration " + getEntityName());
        // Uses the caller's session without beginning or committing, so the caller owns the
        // transaction; the configured status and template name are written with the shared
        // columns.
        ReposCollaborationTemplate.writeCollab(this, conn, false, configuredStatus, fromTemplate);
    }

    public void updateAllProperties(PersistentSession session) throws RepositoryException
    {
        super.updateAllProperties(session);
    }

    /**
     * Replaces one stored property of this collaboration with the one held.
     */
    private void storeProperty(ReposProperty p, PersistentSession conn) throws RepositoryException
    {
        // The property is re-owned by this collaboration, then its stored record is deleted and
        // written again, which replaces it rather than updating it in place.
        p.changeOwnerShip(getEntityName(), REPOS_OBJ_TYPE);
        p.delete(conn);
        p.write(conn);
    }

    private void storeProperty(ReposProperty p) throws RepositoryException
    {
        // Stores on a fresh connection without beginWork or commit, released even when storing
        // fails.
        PersistentSession conn = getConnection();
        try {
            storeProperty(p, conn);
        } finally {
            conn.release();
        }
    }

    /**
     * Updates one column of this collaboration's row only; callers pass fixed column names, while
     * the value and name are bound parameters.
     */
    private void updateColumn(String column, Object value, PersistentSession conn) throws RepositoryException
    {
        CxVector v = new CxVector(2);
        v.addElement(value);
        v.addElement(getEntityName());
        try {
            conn.executeImmediate("update " + MY_TABLE_NAME + " set " + column
                + " = ? where name = ? and isTemplate = 'false'", v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "collaboration", ie);
        }
    }

    ///////////////////////////////////////////////////////////////////////
    // attributes kept in properties

    private ReposProperty ownProperty(String name) throws RepositoryException
    {
        // A missing property is created empty and added to the in-memory table only; it reaches
        // storage when stored or when the collaboration is written.
        try {
            return getProperty(name);
        } catch (ReposEntityNotFoundException e) {
            ReposProperty p = createEmptyProperty(name, msgPrefix);
            addProperty(p);
            return p;
        }
    }

    private static String attributeValue(ReposProperty p, String name)
    {
        // Any RepositoryException, including a missing attribute, yields null, which the level
        // getters treat as unset.
        try {
            return p.findAttribute(name).getAttributeValue();
        } catch (RepositoryException e) {
            return null;
        }
    }

    private static void setAttribute(ReposProperty p, String name, String value) throws RepositoryException
    {
        // Updates the attribute when it exists, otherwise adds it, so a setter never fails because
        // the attribute is absent.
        try {
            p.findAttribute(name).setAttributeValue(value);
        } catch (ReposEntityNotFoundException e) {
            p.addAttribute(name, 0, value);
        }
    }

    public String getPropertyValue(String name) throws RepositoryException
    {
        // Unlike the setters, this throws when the PropertyValues property or the named attribute
        // is missing.
        return getProperty(PROPERTY_VALUES).findAttribute(name).getAttributeValue();
    }

    public void setProperty(String name, String value) throws RepositoryException
    {
        // Only marks the collaboration dirty; the value is stored by a later write.
        setAttribute(ownProperty(PROPERTY_VALUES), name, value);
        dirty = true;
    }

    public String getSystemPropertyValue(String name) throws RepositoryException
    {
        return getProperty(SYSTEM_PROPERTY).findAttribute(name).getAttributeValue();
    }

    public void setSystemProperty(String name, String value) throws RepositoryException
    {
        // Stored at once on its own connection, unlike setProperty.
        setAttribute(ownProperty(SYSTEM_PROPERTY), name, value);
        storeProperty(getProperty(SYSTEM_PROPERTY));
    }

    /**
     * Removes a system property and stores the change.
     */
    public void deleteSystemAttribute(String name) throws RepositoryException
    {
        ReposProperty p = getProperty(SYSTEM_PROPERTY);
        p.deleteAttribute(name);
        storeProperty(p);
    }

    public boolean getInTransitPersistence() throws RepositoryException
    {
        try {
            // A missing attribute counts as false, and so does any value other than "true" in any
            // letter case.
            return "true".equalsIgnoreCase(getSystemPropertyValue(IN_TRANSIT_PERSISTENCE));
        } catch (ReposEntityNotFoundException e) {
            return false;
        }
    }

    /**
     * Sets in-transit persistence and stores it; the collaboration group's members share it.
     */
    public void setInTransitPersistenceAcrossGroup(boolean persistence) throws RepositoryException
    {
        setSystemProperty(IN_TRANSIT_PERSISTENCE, persistence ? "true" : "false");
        storeProperty(getProperty(SYSTEM_PROPERTY));
    }

    public int getEffectiveTranLevel() throws RepositoryException
    {
        String v = attributeValue(ownProperty(RUNTIME_PROPERTY), EFFECTIVE_TRAN_LEVEL);
        // An unset value falls back to maxTranLevel, e.g. an empty attribute with maxTranLevel 3
        // gives 3; " 2 " is trimmed and gives 2, and a non-numeric value throws
        // NumberFormatException.
        return (v == null || v.length() == 0) ? maxTranLevel : Integer.parseInt(v.trim());
    }

    public void setEffectiveTranLevel(int level) throws RepositoryException
    {
        setAttribute(ownProperty(RUNTIME_PROPERTY), EFFECTIVE_TRAN_LEVEL, Integer.toString(level));
        dirty = true;
    }

    public void setEffectiveTranLevel(int level, PersistentSession conn) throws RepositoryException
    {
        // Stores the runtime property through the caller's session, so it commits with the
        // caller's transaction.
        setEffectiveTranLevel(level);
        storeProperty(getProperty(RUNTIME_PROPERTY), conn);
    }

    public void setTranLevel(int level) throws RepositoryException
    {
        setEffectiveTranLevel(level);
    }

    public int getCollaborationTraceLevel() throws RepositoryException
    {
        String v = attributeValue(ownProperty(RUNTIME_PROPERTY), COLLAB_TRACE_LEVEL);
        // Same parsing as getEffectiveTranLevel, but an unset value gives 0.
        return (v == null || v.length() == 0) ? 0 : Integer.parseInt(v.trim());
    }

    public void setCollaborationTraceLevel(int level) throws RepositoryException
    {
        setAttribute(ownProperty(RUNTIME_PROPERTY), COLLAB_TRACE_LEVEL, Integer.toString(level));
        dirty = true;
    }

    public void setCollaborationTraceLevel(int level, PersistentSession conn) throws RepositoryException
    {
        setCollaborationTraceLevel(level);
        storeProperty(getProperty(RUNTIME_PROPERTY), conn);
    }

    public void setSystemTraceLevel(int level)
    {
        // The system trace level is a table column rather than a property; this form only changes
        // memory.
        setTraceLevel(level);
    }

    public void setSystemTraceLevel(int level, PersistentSession conn) throws RepositoryException
    {
        setTraceLevel(level);
        // Updates the traceLevel column at once through the caller's session.
        updateColumn("traceLevel", new Integer(level), conn);
    }

    public void setMessageRecipientValue(String recipient)
    {
        setMessageRecipient(recipient);
    }

    public void setMessageRecipientValue(String recipient, PersistentSession conn) throws RepositoryException
    {
        setMessageRecipient(recipient);
        // Updates the messageRecipient column at once through the caller's session.
        updateColumn("messageRecipient", nullable(getMessageRecipient()), conn);
    }

    ///////////////////////////////////////////////////////////////////////
    // transaction states

    /**
     * The attributes of the transaction states property: transaction name and state.
     */
    public Enumeration getTranStates() throws RepositoryException
    {
        // ownProperty creates the property empty when absent, so a collaboration without one
        // yields an empty enumeration rather than an error.
        return ownProperty(TRAN_STATES_PROPERTY).getAttrEnumerator(true);
    }

    /**
     * True when a transaction of the collaboration is in the state (1 to recover, 2 in doubt).
     */
    public boolean inState(int state) throws RepositoryException
    {
        Enumeration e = getTranStates();
        while (e.hasMoreElements()) {
            String v = ((ReposAttribute) e.nextElement()).getAttributeValue();
            // Values are compared as trimmed text, so " 2 " matches inState(2); null values are
            // skipped.
            if (v != null && v.trim().equals(Integer.toString(state)))
                return true;
        }
        return false;
    }

    /**
     * True when a transaction of the collaboration is still to be recovered or in doubt.
     */
    public boolean isInRecoveryState() throws RepositoryException
    {
        // Walks the transaction states up to twice, once for state 1 and, only if none matched,
        // again for state 2.
        return inState(1) || inState(2);
    }

    /**
     * Records the state of a transaction of a collaboration in its transaction states property
     * and stores the property.
     */
    public static void modifyTransactionState(String tranName, int state, ReposProperty xactProperty,
                                              String collabName) throws RepositoryException
    {
        // Locking on the property object makes concurrent updates of the same property take turns
        // between the change and the store; a throwaway collaboration carries the owner name that
        // storeProperty needs.
        synchronized (xactProperty) {
            setAttribute(xactProperty, tranName, Integer.toString(state));
            ReposCollaboration c = new ReposCollaboration();
            // A null collaboration name falls back to the property's current owner name.
            c.entityName = (collabName == null) ? xactProperty.getOwnerName() : collabName;
            c.storeProperty(xactProperty);
        }
    }

    public static void deleteTransactionState(String tranName, ReposProperty xactProperty)
        throws RepositoryException
    {
        synchronized (xactProperty) {
            try {
                // An absent transaction leaves nothing to remove, so the method returns without
                // storing.
                xactProperty.deleteAttribute(tranName);
            } catch (ReposEntityNotFoundException e) {
                return;
            }
            ReposCollaboration c = new ReposCollaboration();
            c.entityName = xactProperty.getOwnerName();
            c.storeProperty(xactProperty);
        }
    }

    private static String value(XmlEntity e)
    {
        // Null entity or null value reads as "", which the callers then test by length.
        return (e == null || e.getValue() == null) ? "" : e.getValue();
    }

    /**
     * Sets a new collaboration from its deployed definition: name, configuration and property
     * sets.
     */
    public void initFromXml(Collaboration_2 def) throws RepositoryException
    {
        // A definition without a header gives the name "", which is then passed to checkName like
        // any other name.
        entityName = (def.header == null) ? "" : value(def.header.name);
        new ReposCollaborationTemplate().checkName(entityName, "collaboration");
        msgPrefix = "Collaboration \"" + entityName + "\"";
        properties = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        businessObjects = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        scenarios = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        isNewObject = true;
        // Each property set fills the property of the same name, creating it when absent; a name
        // repeated within a set overwrites the earlier value.
        for (int i = 0; def.propertySet != null && i < def.propertySet.size(); i++) {
            propertySet ps = (propertySet) def.propertySet.elementAt(i);
            ReposProperty p = ownProperty(value(ps.name));
            for (int j = 0; ps.property != null && j < ps.property.size(); j++) {
                simpleProperty sp = (simpleProperty) ps.property.elementAt(j);
                setAttribute(p, value(sp.name), value(sp.value));
            }
        }
        // Configuration is applied after the property sets, so its levels override same-named
        // attributes of a RunTimeAttributesProperty set; each level is set only when its text is
        // non-empty.
        if (def.configuration != null) {
            collaborationConfig c = def.configuration;
            if (value(c.effectiveTranLevel).length() > 0)
                setEffectiveTranLevel(c.effectiveTranLevel.getIntValue());
            if (value(c.collaborationTraceLevel).length() > 0)
                setCollaborationTraceLevel(c.collaborationTraceLevel.getIntValue());
            if (value(c.traceLevel).length() > 0)
                setTraceLevel(c.traceLevel.getIntValue());
            // Always set, to "" when the definition gives no message recipient.
            setMessageRecipient(value(c.messageRecipient));
        }
    }

    ///////////////////////////////////////////////////////////////////////
    // other

    /**
     * True when every required port is bound to a connector or collaboration.
     */
    public boolean isFullyBound()
    {
        Enumeration e = getAllBusinessObjects();
        while (e.hasMoreElements()) {
            ReposBusinessObjectReference ref = (ReposBusinessObjectReference) e.nextElement();
            // Optional ports are ignored; a required port whose connector name is null or "" makes
            // the result false, and a collaboration without ports counts as fully bound.
            if (ref.getIsRequired() && (ref.getConnectorName() == null || ref.getConnectorName().length() == 0))
                return false;
        }
        return true;
    }

    /**
     * Binds the ports bound to the connector oldName to newName.
     */
    public void updateConnectorNames(String oldName, String newName) throws RepositoryException
    {
        Enumeration e = getAllBusinessObjects();
        while (e.hasMoreElements()) {
            ReposBusinessObjectReference ref = (ReposBusinessObjectReference) e.nextElement();
            // Matching is exact and case-sensitive; a null oldName changes no port.
            if (oldName != null && oldName.equals(ref.getConnectorName()))
                ref.setConnectorName(newName);
        }
        // The collaboration is marked dirty even when no port matched.
        dirty = true;
    }

    public DomainMember createDomainIdentity() throws RepositoryException
    {
        // Built from the name and the version's text form; getEntityVersion must not be null here.
        return new DomainMember(getEntityName(), getEntityVersion().toString(), 1);
    }

    public String getFromTemplate()
    {
        return fromTemplate;
    }

    public String getConfiguredStatus()
    {
        return configuredStatus;
    }

    public void setConfiguredStatus(String status)
    {
        // Only changes memory and marks the collaboration dirty; the new status reaches the table
        // on the next write.
        this.configuredStatus = status;
        dirty = true;
    }
}
