/*
 * Stores the parameters of DLM methods in one table, one row per DLM name, DLM version, method
 * name and parameter name. load runs the predicate query for one DLM version and turns each row
 * into an instance marked as already stored. write replaces a stored row by deleting it by that
 * key and then inserting. The unique index from createSchema would reject a second insert of the
 * same key. The write and delete overloads without a session take a connection from getConnection
 * and release it in a finally block, even when the work throws.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Vector;

/**
 * A parameter of a DLM method: its name, position, usage (1 input, 2 output) and the business
 * object definition (name and required version) it takes. Keyed by DLM name, DLM version and
 * method name.
 */
public class ReposDLMParmReference extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposDLMParmRefs";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";

    private String dlmName = "";
    private String dlmVersion = "";
    private String methodName = "";
    private int seqNo;
    /**
     * Usage starts as input (1) until the constructor or setParmUsage sets it.
     */
    private int parmUsage = 1;
    private String parmObjType = "";
    private String versionReq = "";

    /**
     * initAccessors fills in the table name and SQL that load, write and delete run, so every
     * instance has them before any other call.
     */
    public ReposDLMParmReference()
    {
        super();
        initAccessors();
    }

    /**
     * Object type and required version stay empty here; load sets them afterwards and the setters
     * can change them.
     */
    public ReposDLMParmReference(String name, String dlmName, String dlmVersion, String methodName,
                                 int seqNo, int usage, String prefix)
    {
        this();
        this.entityName = name;
        this.dlmName = dlmName;
        this.dlmVersion = dlmVersion;
        this.methodName = methodName;
        this.seqNo = seqNo;
        this.parmUsage = usage;
        setMsgPrefix(prefix);
        isNewObject = true;
    }

    /**
     * Final, so a subclass cannot change the queries that the constructor installs.
     */
    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        PREDICATE_RETRIEVE = "DLMParmPredRetrieve";
        // The two placeholders take the DLM name and then the DLM version, in the order load adds
        // them. The column order here is the order load reads by position.
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select name, methodName, seqNo, parmUsage, objType, versionReq from "
            + MY_TABLE_NAME + " where dlmName = ? and dlmVersion = ? order by methodName, seqNo";
        // The eight placeholders follow the order in which write(PersistentSession) fills its
        // vector.
        writeQuery = "insert into " + MY_TABLE_NAME
            + " (dlmName, dlmVersion, methodName, name, seqNo, parmUsage, objType, versionReq) values (?, ?, ?, ?, ?, ?, ?, ?)";
        // Deletes by the full unique key, so at most one row goes per call.
        deleteQuery = "delete from " + MY_TABLE_NAME + " where dlmName = ? and dlmVersion = ? and methodName = ? and name = ?";
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(dlmName nvarchar(80) not null, dlmVersion nvarchar(30) not null"
                + ", methodName nvarchar(80) not null, name nvarchar(80) not null, seqNo int not null, parmUsage int not null"
                + ", objType nvarchar(80) null, versionReq nvarchar(30) null)",
            "create unique clustered index DLMParmIndex on " + MY_TABLE_NAME + "(dlmName, dlmVersion, methodName, name)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(dlmName varchar(80) not null, dlmVersion varchar(30) not null"
                + ", methodName varchar(80) not null, name varchar(80) not null, seqNo int not null, parmUsage int not null"
                + ", objType varchar(80) null, versionReq varchar(30) null)",
            "create unique index DLMParmIndex on " + MY_TABLE_NAME + "(dlmName, dlmVersion, methodName, name)" };
        // Informix reuses the Oracle table statement and differs only in the index syntax.
        String[] informix = { oracle[0],
            "create unique cluster index DLMParmIndex on " + MY_TABLE_NAME + "(dlmName, dlmVersion, methodName, name)" };
        String[] db2 = {
            "create table " + MY_TABLE_NAME + "(dlmName varchar(80) not null, dlmVersion varchar(30) not null"
                + ", methodName varchar(80) not null, name varchar(80) not null, seqNo int not null, parmUsage int not null"
                + ", objType varchar(80), versionReq varchar(30))",
            "create unique index DLMParmIndex on " + MY_TABLE_NAME + "(dlmName, dlmVersion, methodName, name) cluster allow reverse scans" };
        // Five statement sets are passed, with the MS SQL set used for the first two slots.
        createTables(session, ReposVersion.REPOS_DLMPARMREFS_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    public void deleteAll(PersistentSession session) throws RepositoryException
    {
        try {
            session.executeImmediate("delete from " + MY_TABLE_NAME);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "DLM parameters", ie);
        }
    }

    /**
     * The parameters of all methods of a DLM, in method and position order.
     */
    Vector load(PersistentSession conn, String dlm, String version) throws RepositoryException
    {
        Vector parms = new Vector();
        CxVector v = new CxVector(2);
        v.addElement(dlm);
        v.addElement(version);
        try {
            conn.doService(PREDICATE_RETRIEVE, v);
            while (conn.hasMoreElements()) {
                CxVector row = (CxVector) conn.nextElement();
                // Row columns are used by position: 0 name, 1 method name, 2 sequence number, 3
                // usage. The constructor marks the object new, so the flag is reset below.
                ReposDLMParmReference p = new ReposDLMParmReference(toStr(row.elementAt(0)), dlm, version,
                    toStr(row.elementAt(1)), toInt(row.elementAt(2)), toInt(row.elementAt(3)), msgPrefix);
                // The fields are assigned directly instead of through the setters, so loading does
                // not set the dirty flag.
                p.parmObjType = toStr(row.elementAt(4));
                p.versionReq = toStr(row.elementAt(5));
                p.isNewObject = false;
                parms.addElement(p);
            }
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "DLM parameters", ie);
        }
        return parms;
    }

    public void write() throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            write(conn);
        } finally {
            conn.release();
        }
    }

    /**
     * Stores the parameter, replacing a stored one of the same name.
     */
    public void write(PersistentSession conn) throws RepositoryException
    {
        // The old row is removed first because the unique index on the key would reject the insert
        // of a parameter already stored. Deleting a key that is not stored matches no row.
        delete(conn);
        CxVector v = new CxVector(8);
        v.addElement(dlmName);
        v.addElement(dlmVersion);
        v.addElement(methodName);
        v.addElement(getEntityName());
        v.addElement(new Integer(seqNo));
        v.addElement(new Integer(parmUsage));
        v.addElement(nullable(parmObjType));
        v.addElement(nullable(versionReq));
        try {
            conn.executeImmediate(writeQuery, v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "DLM parameter", ie);
        }
        // Only the new-object flag is cleared here; the dirty flag keeps whatever value it had.
        isNewObject = false;
    }

    public void delete() throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            delete(conn);
        } finally {
            conn.release();
        }
    }

    /**
     * Used both on its own and as the first step of write, with the same four key values in the
     * same order as the delete query.
     */
    public void delete(PersistentSession conn) throws RepositoryException
    {
        CxVector v = new CxVector(4);
        v.addElement(dlmName);
        v.addElement(dlmVersion);
        v.addElement(methodName);
        v.addElement(getEntityName());
        try {
            conn.executeImmediate(deleteQuery, v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "DLM parameter", ie);
        }
    }

    String getMethodName()
    {
        return methodName;
    }

    public int getseqNo()
    {
        return seqNo;
    }

    public int getparmUsage()
    {
        return parmUsage;
    }

    public void setParmUsage(int usage)
    {
        this.parmUsage = usage;
        dirty = true;
    }

    public String getParmObjType()
    {
        return parmObjType;
    }

    public void setParmObjType(String type)
    {
        // A null type is stored as an empty string, so the getter never returns null after this
        // call.
        this.parmObjType = (type == null) ? "" : type;
        dirty = true;
    }

    public String getVersionReq()
    {
        return versionReq;
    }

    public void setVersionReq(String version)
    {
        // As with the object type, null becomes an empty string.
        this.versionReq = (version == null) ? "" : version;
        dirty = true;
    }
}
