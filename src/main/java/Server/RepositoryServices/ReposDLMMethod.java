/*
 * Stores the methods of a DLM in a relational table keyed by DLM name, version and method name,
 * with each method's parameter references in another table and its diagram model serialized into a
 * blob. load fills a caller's table with every method of one DLM version, sorts the parameter
 * references into input and output lists by usage, and can read each model too. write replaces a
 * method by deleting its row, parameters and blob and then inserting them again, so a stored model
 * not yet read is fetched first to survive that delete. Parameter edits only change the in-memory
 * lists and the dirty flag until write is called.
 */
package Server.RepositoryServices;

import Model.ModelDLMMethod;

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
 * A method of a DLM: its name, its input and output parameters (ReposDLMParmReference) and
 * its model (the diagram), kept as a blob of type "DLMMethod". Keyed by DLM name and version.
 */
public class ReposDLMMethod extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposDLMMethods";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";
    private final static String BLOB_TYPE = "DLMMethod";
    /**
     * Usage code for input parameters; load files a reference with any other usage value as an
     * output.
     */
    private final static int IN = 1;

    private String dlmName = "";
    private String dlmVersion = "";
    private Vector inParms = new Vector();
    private Vector outParms = new Vector();
    /**
     * Stays null until it is read from its blob, created empty, or found missing; write stores a
     * blob only when it is non-null.
     */
    private ModelDLMMethod model;

    public ReposDLMMethod()
    {
        super();
        initAccessors();
    }

    public ReposDLMMethod(String prefix)
    {
        this();
        setMsgPrefix(prefix);
    }

    public ReposDLMMethod(String name, String dlmName, String dlmVersion, String prefix)
    {
        this(prefix);
        this.entityName = name;
        this.dlmName = dlmName;
        this.dlmVersion = dlmVersion;
        // Marks the method as not yet stored, so write skips reading a model blob that cannot
        // exist yet.
        isNewObject = true;
    }

    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        PREDICATE_RETRIEVE = "DLMMethodPredRetrieve";
        // Its two placeholders are filled with DLM name and version, in the order load adds them
        // to its vector.
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select name from " + MY_TABLE_NAME
            + " where dlmName = ? and dlmVersion = ? order by name";
        writeQuery = "insert into " + MY_TABLE_NAME + " (dlmName, dlmVersion, name) values (?, ?, ?)";
        deleteQuery = "delete from " + MY_TABLE_NAME + " where dlmName = ? and dlmVersion = ? and name = ?";
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(dlmName nvarchar(80) not null, dlmVersion nvarchar(30) not null"
                + ", name nvarchar(80) not null)",
            "create unique clustered index DLMMethodIndex on " + MY_TABLE_NAME + "(dlmName, dlmVersion, name)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(dlmName varchar(80) not null, dlmVersion varchar(30) not null"
                + ", name varchar(80) not null)",
            "create unique index DLMMethodIndex on " + MY_TABLE_NAME + "(dlmName, dlmVersion, name)" };
        // Informix and DB2 reuse the Oracle create-table statement and differ only in how the
        // clustered unique index is declared.
        String[] informix = { oracle[0],
            "create unique cluster index DLMMethodIndex on " + MY_TABLE_NAME + "(dlmName, dlmVersion, name)" };
        String[] db2 = { oracle[0],
            "create unique index DLMMethodIndex on " + MY_TABLE_NAME + "(dlmName, dlmVersion, name) cluster allow reverse scans" };
        // The mssql statements are passed twice, so the first two dialect slots share the same
        // statements.
        createTables(session, ReposVersion.REPOS_DLMMETHODS_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    public void deleteAll(PersistentSession session) throws RepositoryException
    {
        try {
            // Clears every method row of every DLM and then every blob of this type; a failure of
            // either statement is reported as error 2117.
            session.executeImmediate("delete from " + MY_TABLE_NAME);
            new ReposBlob(BLOB_TYPE).deletebyType(session);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "DLM methods", ie);
        }
    }

    private String blobId()
    {
        // Builds the blob key from DLM name, version and method name joined by "$", e.g. "Orders",
        // "1.0" and "calc" give "Orders$1.0$calc".
        return dlmName + "$" + dlmVersion + "$" + getEntityName();
    }

    /**
     * Loads the methods of a DLM, with their parameters, into 'methods' by name; withMethods
     * reads their models too.
     */
    public void load(PersistentSession conn, String dlm, CxVersion version, Hashtable methods, boolean withMethods)
        throws RepositoryException
    {
        String ver = version.toString();
        CxVector v = new CxVector(2);
        v.addElement(dlm);
        v.addElement(ver);
        try {
            conn.doService(PREDICATE_RETRIEVE, v);
            while (conn.hasMoreElements()) {
                // Each row's first column is the method name; the new object inherits this
                // loader's message prefix and is marked as stored.
                ReposDLMMethod m = new ReposDLMMethod(toStr(((CxVector) conn.nextElement()).elementAt(0)), dlm, ver, msgPrefix);
                m.isNewObject = false;
                methods.put(m.getEntityName(), m);
            }
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "DLM methods", ie);
        }
        // All parameter references of the DLM version are read in one query and matched to methods
        // by method name afterwards.
        Vector parms = new ReposDLMParmReference().load(conn, dlm, ver);
        for (int i = 0; i < parms.size(); i++) {
            ReposDLMParmReference p = (ReposDLMParmReference) parms.elementAt(i);
            ReposDLMMethod m = (ReposDLMMethod) methods.get(p.getMethodName());
            // References whose method name is not among the loaded methods are dropped.
            if (m != null)
                (p.getparmUsage() == IN ? m.inParms : m.outParms).addElement(p);
        }
        if (withMethods) {
            Enumeration e = methods.elements();
            while (e.hasMoreElements())
                ((ReposDLMMethod) e.nextElement()).readModel(conn);
        }
    }

    private void readModel(PersistentSession conn) throws RepositoryException
    {
        ReposBlob blob = new ReposBlob(BLOB_TYPE, blobId());
        try {
            blob.retrieveIt(conn);
        } catch (ReposEntityNotFoundException e) {
            // A missing blob is not an error here; the model stays null so callers decide whether
            // that matters.
            return;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(blob.getBlob()));
            // The blob holds a single Java-serialized ModelDLMMethod; any read or cast failure
            // becomes error 2111.
            model = (ModelDLMMethod) in.readObject();
            in.close();
        } catch (Exception e) {
            throw dbError(2111, "DLM method model", e);
        }
    }

    public void write(PersistentSession conn) throws RepositoryException
    {
        // delete below removes the model blob, so a stored model that was never read must be
        // loaded first or it would be lost on rewrite.
        if (model == null && !isNewObject)
            readModel(conn);
        // Write is delete-then-insert, so a rewrite never hits the unique index on dlmName,
        // dlmVersion and name.
        delete(conn);
        CxVector v = new CxVector(3);
        v.addElement(dlmName);
        v.addElement(dlmVersion);
        v.addElement(getEntityName());
        try {
            conn.executeImmediate(writeQuery, v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "DLM method", ie);
        }
        // Parameters are rewritten after the method row, inputs first, since delete has already
        // removed their old rows.
        Enumeration e = getAllParms();
        while (e.hasMoreElements())
            ((ReposDLMParmReference) e.nextElement()).write(conn);
        if (model != null) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(bytes);
                out.writeObject(model);
                out.close();
                ReposBlob blob = new ReposBlob(BLOB_TYPE, blobId());
                blob.setBlob(bytes.toByteArray());
                blob.save(conn);
            } catch (RepositoryException re) {
                // Errors from saving the blob pass through unchanged, so only serialization
                // failures are reported as error 2118.
                throw re;
            } catch (Exception ex) {
                throw dbError(2118, "DLM method model", ex);
            }
        }
        // From here on a later write with no model in memory reads the stored blob before
        // deleting.
        isNewObject = false;
    }

    /**
     * Deletes the method with its parameters and model.
     */
    public void delete(PersistentSession conn) throws RepositoryException
    {
        CxVector v = new CxVector(3);
        v.addElement(dlmName);
        v.addElement(dlmVersion);
        v.addElement(getEntityName());
        try {
            conn.executeImmediate(deleteQuery, v);
            // Reuses the same three values, so the parameter rows matched are those whose
            // methodName equals this method's name.
            conn.executeImmediate("delete from CxReposDLMParmRefs where dlmName = ? and dlmVersion = ? and methodName = ?", v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "DLM method", ie);
        }
        new ReposBlob(BLOB_TYPE, blobId()).delete(conn);
    }

    public ModelDLMMethod createEmptyModelDLMMethod()
    {
        // Replaces any model already held; it is persisted only by the next write.
        model = new ModelDLMMethod();
        model.setEntityName(getEntityName());
        return model;
    }

    /**
     * The model of the method, read the first time; withMethods is kept for the callers.
     */
    public ModelDLMMethod getModelDLMMethod(boolean withMethods) throws RepositoryException
    {
        if (model == null) {
            // A connection is borrowed only for the first read and released even if reading fails.
            PersistentSession conn = getConnection();
            try {
                readModel(conn);
            } finally {
                conn.release();
            }
        }
        // Reached when no blob exists, so every call repeats the lookup until a model is created
        // or stored.
        if (model == null)
            throw notFound("DLM method model", getEntityName());
        return model;
    }

    ///////////////////////////////////////////////////////////////////////
    // parameters

    public ReposDLMParmReference createEmptyParmRef(String name, int seqNo, int usage)
    {
        // Only builds the reference with this method's keys; it joins a list only through
        // addInParmReference or addOutParmReference.
        return new ReposDLMParmReference(name, dlmName, dlmVersion, getEntityName(), seqNo, usage, msgPrefix);
    }

    private static ReposDLMParmReference find(Vector parms, String name)
    {
        for (int i = 0; i < parms.size(); i++) {
            ReposDLMParmReference p = (ReposDLMParmReference) parms.elementAt(i);
            // Matching is by exact, case-sensitive name.
            if (p.getEntityName().equals(name))
                return p;
        }
        return null;
    }

    private void add(Vector parms, ReposDLMParmReference ref) throws RepositoryException
    {
        // A name already in the same list is rejected with message 2101; the same name may still
        // appear once in the input list and once in the output list.
        if (find(parms, ref.getEntityName()) != null) {
            CxVector v = new CxVector(3);
            // A null message prefix is sent as an empty string.
            v.addElement(msgPrefix == null ? "" : msgPrefix);
            v.addElement("parameter");
            v.addElement(ref.getEntityName());
            throw new RepositoryException(msg.generateMsg(2101, 6, v));
        }
        parms.addElement(ref);
        dirty = true;
    }

    public void addInParmReference(ReposDLMParmReference ref) throws RepositoryException
    {
        add(inParms, ref);
    }

    public void addOutParmReference(ReposDLMParmReference ref) throws RepositoryException
    {
        add(outParms, ref);
    }

    private ReposDLMParmReference get(Vector parms, String name) throws RepositoryException
    {
        ReposDLMParmReference p = find(parms, name);
        if (p == null)
            throw notFound("parameter", name);
        return p;
    }

    public ReposDLMParmReference getSpecificInParm(String name) throws RepositoryException
    {
        return get(inParms, name);
    }

    public ReposDLMParmReference getSpecificOutParm(String name) throws RepositoryException
    {
        return get(outParms, name);
    }

    public void deleteInParmReference(String name) throws RepositoryException
    {
        // get throws not-found for an unknown name, so nothing is removed and dirty stays
        // unchanged in that case.
        inParms.removeElement(get(inParms, name));
        dirty = true;
    }

    public void deleteOutParmReference(String name) throws RepositoryException
    {
        outParms.removeElement(get(outParms, name));
        dirty = true;
    }

    public void deleteAllParms()
    {
        // Fresh vectors are assigned, so enumerations handed out earlier keep iterating their own
        // copies.
        inParms = new Vector();
        outParms = new Vector();
        dirty = true;
    }

    public Enumeration getAllParms()
    {
        // Returns a copy with all inputs first, then all outputs, the order write stores them in.
        Vector all = new Vector(inParms);
        all.addAll(outParms);
        return all.elements();
    }

    public Enumeration getInputParms()
    {
        // Enumerates a clone, so adding or deleting parameters during the enumeration does not
        // disturb it.
        return ((Vector) inParms.clone()).elements();
    }

    public Enumeration getOutputParms()
    {
        return ((Vector) outParms.clone()).elements();
    }

    public int getNumInputParms()
    {
        return inParms.size();
    }

    public int getNumOutputParms()
    {
        return outParms.size();
    }
}
