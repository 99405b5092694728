/*
 * Stores a scenario row in CxReposScenarios, with the owner's key in collabName plus name, version
 * and description. Its properties are stored under a child owner of the form key$name, and its
 * serialized ModelScenario goes into a "Scenario" blob under the same child owner. load reads all
 * scenarios of an owner and then loads their properties in a second pass. update and delete work
 * on a caller's session and handle the row, then the properties, then the blob, in that order.
 * getModelScenario and copyModel read blobs themselves. After setKey or copyFor, modelOwner keeps
 * the child owner where the model was stored before, and reads and copies use it in preference to
 * the current one.
 */
package Server.RepositoryServices;

import Model.ModelScenario;

import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A scenario of a collaboration or collaboration template: name, version, description and
 * properties, keyed by its owner. Its model (the diagram) is kept as a blob of type "Scenario"
 * named by owner and scenario.
 */
public class ReposScenario extends ReposEntityWithProperties
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposScenarios";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";
    private final static String BLOB_TYPE = "Scenario";
    /**
     * Object type passed with the child owner whenever properties are reassigned or deleted.
     */
    final static int REPOS_OBJ_TYPE = 6;

    /**
     * The owner, stored in the collabName column. A null owner becomes "".
     */
    private String key = "";
    private String description = "";
    /**
     * Set true by load, copyFor and writeModel, and by setBlobExists. setKey records modelOwner
     * only when it is true.
     */
    private boolean blobExists;
    // the owner whose blob holds the model, when it differs from key (after setKey)
    private String modelOwner;
    /**
     * Cached model, null until it is created or read. update writes a blob only when this is set.
     */
    private ModelScenario model;

    public ReposScenario()
    {
        super();
        setReposObjType(REPOS_OBJ_TYPE);
        initAccessors();
    }

    public ReposScenario(String prefix)
    {
        this();
        setMsgPrefix(prefix);
    }

    /**
     * A new scenario with empty properties, inserted rather than updated on its first update.
     */
    public ReposScenario(String owner, String name, String prefix)
    {
        this(prefix);
        this.key = (owner == null) ? "" : owner;
        this.entityName = name;
        properties = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        isNewObject = true;
    }

    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        PREDICATE_RETRIEVE = "ScenPredRetrieve";
        // Rows are sorted by name for one owner, while update and delete address a single
        // (collabName, name) pair.
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select collabName, name, version, description from " + MY_TABLE_NAME
            + " where collabName = ? order by name";
        writeQuery = "insert into " + MY_TABLE_NAME + " (collabName, name, version, description) values (?, ?, ?, ?)";
        updateQuery = "update " + MY_TABLE_NAME + " set version = ?, description = ? where collabName = ? and name = ?";
        deleteQuery = "delete from " + MY_TABLE_NAME + " where collabName = ? and name = ?";
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
        // The unique index on (collabName, name) allows one scenario per name per owner.
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(collabName nvarchar(160) not null, name nvarchar(80) not null"
                + ", version nvarchar(30) not null, description nvarchar(255) null)",
            "create unique clustered index ScenIndex on " + MY_TABLE_NAME + "(collabName, name)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(collabName varchar(160) not null, name varchar(80) not null"
                + ", version varchar(30) not null, description varchar(255) null)",
            "create unique index ScenIndex on " + MY_TABLE_NAME + "(collabName, name)" };
        String[] informix = { oracle[0], "create unique cluster index ScenIndex on " + MY_TABLE_NAME + "(collabName, name)" };
        String[] db2 = {
            "create table " + MY_TABLE_NAME + "(collabName varchar(160) not null, name varchar(80) not null"
                + ", version varchar(30) not null, description varchar(255))",
            "create unique index ScenIndex on " + MY_TABLE_NAME + "(collabName, name) cluster allow reverse scans" };
        createTables(session, ReposVersion.REPOS_SCENARIOS_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    /**
     * Removes the scenario rows of every owner and every blob of type "Scenario". Property rows
     * are not touched here.
     */
    public void deleteAll(PersistentSession session) throws RepositoryException
    {
        try {
            session.executeImmediate("delete from " + MY_TABLE_NAME);
            new ReposBlob(BLOB_TYPE).deletebyType(session);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "scenarios", ie);
        }
    }

    /**
     * The child owner used for properties and the model blob. For example, owner "CollabA" and
     * scenario "Main" give "CollabA$Main".
     */
    private String childOwner()
    {
        return key + "$" + getEntityName();
    }

    /**
     * Loads the scenarios of an owner into 'scenarios' by name; without loadFields only the
     * scenarios themselves are read, not their properties.
     */
    public void load(PersistentSession conn, String owner, Hashtable scenarios, boolean loadFields)
        throws RepositoryException
    {
        // Without a session, load gets one, calls itself once with it and releases it afterwards,
        // even on failure.
        if (conn == null) {
            conn = getConnection();
            try {
                load(conn, owner, scenarios, loadFields);
            } finally {
                conn.release();
            }
            return;
        }
        Vector loaded = new Vector();
        CxVector v = new CxVector(1);
        v.addElement(owner);
        try {
            conn.doService(PREDICATE_RETRIEVE, v);
            while (conn.hasMoreElements()) {
                CxVector row = (CxVector) conn.nextElement();
                ReposScenario s = new ReposScenario(msgPrefix);
                s.key = toStr(row.elementAt(0));
                s.entityName = toStr(row.elementAt(1));
                // An unparsable stored version falls back to 1.0.0 instead of failing the whole
                // load.
                try {
                    s.entityVersion = new CxVersion(toStr(row.elementAt(2)));
                } catch (InterchangeExceptions e) {
                    s.entityVersion = new CxVersion(1, 0, 0);
                }
                s.description = toStr(row.elementAt(3));
                // Every loaded scenario is assumed to have a model blob; nothing here checks that
                // it does.
                s.blobExists = true;
                s.isNewObject = false;
                loaded.addElement(s);
            }
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "scenarios", ie);
        }
        // Properties are loaded only after all scenario rows have been read, so their queries on
        // the same session do not run while the scenario cursor is open.
        for (int i = 0; i < loaded.size(); i++) {
            ReposScenario s = (ReposScenario) loaded.elementAt(i);
            if (loadFields)
                s.loadProperties(conn, msgPrefix, s.childOwner());
            else
                s.properties = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
            // Entries already in the table under the same name are replaced.
            scenarios.put(s.getEntityName(), s);
        }
    }

    /**
     * Stores the scenario: inserted when new, else updated; its properties are replaced and a
     * model that was created or read is written.
     */
    public void update(PersistentSession conn) throws RepositoryException
    {
        try {
            CxVector v = new CxVector(4);
            // Insert and update take different parameter orders. The update puts version and
            // description first, to match its set clause, then key and name for the where clause.
            if (isNewObject) {
                v.addElement(key);
                v.addElement(getEntityName());
                v.addElement(getEntityVersion().toString());
                v.addElement(nullable(description));
                conn.executeImmediate(writeQuery, v);
            } else {
                v.addElement(getEntityVersion().toString());
                v.addElement(nullable(description));
                v.addElement(key);
                v.addElement(getEntityName());
                conn.executeImmediate(updateQuery, v);
            }
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "scenario", ie);
        }
        // Stored properties under the current child owner are deleted, then each one is rewritten
        // after its ownership is set to that child owner. This also carries properties over to a
        // new key set by setKey.
        deleteAllProperties(conn);
        Enumeration e = getAllProperties();
        while (e.hasMoreElements()) {
            ReposProperty p = (ReposProperty) e.nextElement();
            p.changeOwnerShip(childOwner(), REPOS_OBJ_TYPE);
            p.write(conn);
        }
        // A model that was never created or read leaves the stored blob as it is.
        if (model != null)
            writeModel(conn, model);
        // Cleared only when every step has succeeded, so a failure while writing properties or the
        // model leaves the scenario marked as new or dirty.
        isNewObject = false;
        dirty = false;
    }

    public void delete(PersistentSession conn) throws RepositoryException
    {
        CxVector v = new CxVector(2);
        v.addElement(key);
        v.addElement(getEntityName());
        try {
            conn.executeImmediate(deleteQuery, v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "scenario", ie);
        }
        // Removes the row, then the properties, then the blob, all under the current child owner.
        deleteAllProperties(conn);
        new ReposBlob(BLOB_TYPE, childOwner()).delete(conn);
    }

    protected void deleteAllProperties(PersistentSession session) throws RepositoryException
    {
        new ReposProperty(msgPrefix).deleteAll(session, childOwner(), REPOS_OBJ_TYPE);
    }

    /**
     * Before the key changes, the old child owner is remembered if a blob exists and none is
     * recorded yet. For example, key "A" with scenario "S" records "A$S", then setKey("B") makes
     * childOwner "B$S" while model reads still use "A$S".
     */
    public void setKey(String owner)
    {
        if (modelOwner == null && blobExists)
            modelOwner = childOwner();
        this.key = (owner == null) ? "" : owner;
        dirty = true;
    }

    public void setBlobExists(boolean exists)
    {
        this.blobExists = exists;
    }

    /**
     * Gives the properties to the new owner of the scenario.
     */
    public void transferProperties(String owner)
    {
        // Changes ownership in memory only; the next update writes the properties under the new
        // owner.
        Enumeration e = getAllProperties();
        while (e.hasMoreElements())
            ((ReposProperty) e.nextElement()).changeOwnerShip(owner + "$" + getEntityName(), REPOS_OBJ_TYPE);
    }

    /**
     * Copies the stored model of this scenario to the scenario of the same name of 'owner'.
     */
    public void copyModel(String owner) throws RepositoryException
    {
        // Copies from the remembered blob owner if there is one, otherwise from the current child
        // owner. Copying onto itself does nothing, and a missing source blob is silently skipped.
        String from = (modelOwner != null) ? modelOwner : childOwner();
        String to = owner + "$" + getEntityName();
        if (from.equals(to))
            return;
        ReposBlob blob = new ReposBlob(BLOB_TYPE, from);
        try {
            blob.retrieveIt();
        } catch (ReposEntityNotFoundException e) {
            return;
        }
        PersistentSession conn = getConnection();
        try {
            // Re-identifying the retrieved blob and saving it on a fresh session stores a copy
            // under the target child owner.
            blob.setId(to);
            blob.save(conn);
        } finally {
            conn.release();
        }
    }

    /**
     * A copy of this scenario for another owner, not yet stored; its model is copied from this
     * one when the owner is written as a clone.
     */
    ReposScenario copyFor(String owner, String prefix) throws RepositoryException
    {
        // The copy shares this scenario's version and model objects. Its modelOwner points at this
        // scenario's blob, so copyModel or getModelScenario on the copy find the source model.
        ReposScenario s = new ReposScenario(owner, getEntityName(), prefix);
        s.entityVersion = entityVersion;
        s.description = description;
        s.properties = copyProperties(owner + "$" + getEntityName());
        s.modelOwner = (modelOwner != null) ? modelOwner : childOwner();
        s.blobExists = true;
        s.model = model;
        return s;
    }

    public ModelScenario createEmptyModelScenario()
    {
        model = new ModelScenario();
        model.setEntityName(getEntityName());
        return model;
    }

    /**
     * The model of the scenario, read from its blob the first time.
     */
    public ModelScenario getModelScenario() throws RepositoryException
    {
        // The blob is read only once; later calls return the cached object.
        if (model != null)
            return model;
        ReposBlob blob = new ReposBlob(BLOB_TYPE, (modelOwner != null) ? modelOwner : childOwner());
        // Runs outside the try, so a missing blob propagates retrieveIt's exception unwrapped.
        blob.retrieveIt();
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(blob.getBlob()));
            model = (ModelScenario) in.readObject();
            in.close();
        } catch (Exception e) {
            throw dbError(2111, "scenario model", e);
        }
        return model;
    }

    private void writeModel(PersistentSession conn, ModelScenario m) throws RepositoryException
    {
        try {
            // Uses Java serialization, so a ModelScenario holding anything that cannot be
            // serialized fails writeObject, and the failure is reported as 2118.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(m);
            out.close();
            ReposBlob blob = new ReposBlob(BLOB_TYPE, childOwner());
            blob.setBlob(bytes.toByteArray());
            blob.save(conn);
        } catch (RepositoryException re) {
            // A RepositoryException from save is passed on as is, not wrapped again.
            throw re;
        } catch (Exception e) {
            throw dbError(2118, "scenario model", e);
        }
        // Set only after the blob has been saved.
        blobExists = true;
    }

    public String getVersion()
    {
        return getEntityVersion().toString();
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String desc)
    {
        // Null is stored as "", and update passes the description through nullable.
        this.description = (desc == null) ? "" : desc;
        dirty = true;
    }
}
