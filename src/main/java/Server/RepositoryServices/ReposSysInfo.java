/*
 * Keeps name, value and description entries in one table, with one row per name enforced by a
 * unique index. retrieve builds entries from rows, and write inserts or updates depending on
 * isNewObject. createDBInstallId generates an encryption key once, re-encrypts the value of every
 * entry that already exists, and stores the key as its own entry. encryptReposSysPassword then
 * encrypts a new value with that key when the key entry exists.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxVector;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Enumeration;

/**
 * A name and value of the repository's system information: the users with their passwords and
 * the database install id, the key the passwords are encrypted with.
 */
public class ReposSysInfo extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposSysInfo";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";
    /**
     * Name of the entry whose value is the key used to encrypt the other entries' values.
     */
    private final static String DB_INSTALL_ID = "DBInstallId";
    /**
     * Name given by encryptReposSysPassword to an entry that has no name.
     */
    private final static String ADMIN = "admin";

    private String value = "";
    private String description = "";

    public ReposSysInfo()
    {
        super();
        initAccessors();
    }

    /**
     * Null value or description is stored as an empty string; the entry is marked new, so its
     * first write inserts.
     */
    public ReposSysInfo(String name, String value, String description)
    {
        this();
        this.entityName = name;
        this.value = (value == null) ? "" : value;
        this.description = (description == null) ? "" : description;
        isNewObject = true;
    }

    /**
     * Reads the columns in select order: name, info (the value), description.
     */
    private ReposSysInfo(CxVector row)
    {
        this();
        this.entityName = toStr(row.elementAt(0));
        this.value = toStr(row.elementAt(1));
        this.description = toStr(row.elementAt(2));
    }

    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "SysInfoRetrieve";
        RETRIEVE_ACCESSOR = "select name, info, description from " + MY_TABLE_NAME;
        PREDICATE_RETRIEVE = "SysInfoPredRetrieve";
        RETRIEVE_ACCESSOR_WITH_PREDICATE = RETRIEVE_ACCESSOR + " where name = ?";
        writeQuery = "insert into " + MY_TABLE_NAME + " (name, info, description) values (?, ?, ?)";
        updateQuery = "update " + MY_TABLE_NAME + " set info = ?, description = ? where name = ?";
        deleteQuery = "delete from " + MY_TABLE_NAME + " where name = ?";
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(name nvarchar(80) not null, info nvarchar(255) null"
                + ", description nvarchar(255) null)",
            "create unique clustered index SysInfoIndex on " + MY_TABLE_NAME + "(name)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(name varchar(80) not null, info varchar(255) null"
                + ", description varchar(255) null)",
            "create unique index SysInfoIndex on " + MY_TABLE_NAME + "(name)" };
        String[] informix = { oracle[0], "create unique cluster index SysInfoIndex on " + MY_TABLE_NAME + "(name)" };
        String[] db2 = {
            "create table " + MY_TABLE_NAME + "(name varchar(80) not null, info varchar(255)"
                + ", description varchar(255))",
            "create unique index SysInfoIndex on " + MY_TABLE_NAME + "(name) cluster allow reverse scans" };
        createTables(session, ReposVersion.REPOS_SYSINFO_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    public void deleteAll(PersistentSession session) throws RepositoryException
    {
        // Removes every row in the table with a single statement.
        try {
            session.executeImmediate("delete from " + MY_TABLE_NAME);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "system info", ie);
        }
    }

    /**
     * The entry of the given name.
     */
    public ReposSysInfo retrieve(String name) throws RepositoryException
    {
        // Only the first matching row is turned into an entry. A not-found error thrown inside the
        // try passes the RepositoryException clause unchanged.
        PersistentSession conn = getConnection();
        try {
            CxVector v = new CxVector(1);
            v.addElement(name);
            conn.doService(PREDICATE_RETRIEVE, v);
            if (!conn.hasMoreElements())
                throw notFound("system info", name);
            ReposSysInfo info = new ReposSysInfo((CxVector) conn.nextElement());
            conn.flush();
            return info;
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "system info", ie);
        } finally {
            conn.release();
        }
    }

    /**
     * All entries.
     */
    public Enumeration retrieve() throws RepositoryException
    {
        // Returns all rows, including the install id row when it exists.
        CxVector all = new CxVector();
        PersistentSession conn = getConnection();
        try {
            conn.doService(RETRIEVE, null);
            while (conn.hasMoreElements())
                all.addElement(new ReposSysInfo((CxVector) conn.nextElement()));
        } catch (InterchangeExceptions ie) {
            throw dbError(2113, "system info", ie);
        } finally {
            conn.release();
        }
        return all.elements();
    }

    /**
     * Inserts a new entry, updates an existing one.
     */
    public void write() throws RepositoryException
    {
        // A single statement with no transaction; the connection is released even on failure.
        PersistentSession conn = getConnection();
        try {
            write(conn);
        } finally {
            conn.release();
        }
    }

    public void write(PersistentSession conn) throws RepositoryException
    {
        try {
            CxVector v = new CxVector(3);
            // Insert puts the name first; update puts it last to fill "where name = ?".
            if (isNewObject) {
                v.addElement(getEntityName());
                v.addElement(nullable(value));
                v.addElement(nullable(description));
                conn.executeImmediate(writeQuery, v);
                isNewObject = false;
            } else {
                v.addElement(nullable(value));
                v.addElement(nullable(description));
                v.addElement(getEntityName());
                conn.executeImmediate(updateQuery, v);
            }
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "system info", ie);
        }
    }

    public void delete() throws RepositoryException
    {
        // The update count is not checked, so deleting a missing name raises no error.
        PersistentSession conn = getConnection();
        try {
            CxVector v = new CxVector(1);
            v.addElement(getEntityName());
            conn.executeImmediate(deleteQuery, v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "system info", ie);
        } finally {
            conn.release();
        }
    }

    /**
     * Creates the database install id if there is none yet and encrypts the stored passwords
     * with it. Failures are logged.
     */
    public void createDBInstallId()
    {
        try {
            // If the id already exists the method returns at once, so stored values are encrypted
            // only one time.
            try {
                retrieve(DB_INSTALL_ID);
                return;
            } catch (ReposEntityNotFoundException notThere) {
                // create it below
            }
            CxEncryptJavaInterface encryptor = new CxEncryptJavaInterface();
            String id = encryptor.genkey();
            // The entries are read before the id row is written, so the key itself is not among
            // the values being encrypted.
            Enumeration e = retrieve();
            while (e.hasMoreElements()) {
                ReposSysInfo user = (ReposSysInfo) e.nextElement();
                user.setValue(encryptor.encrypt(user.getValue(), id));
                user.write();
            }
            // The id row is written only after every existing entry has been re-encrypted.
            new ReposSysInfo(DB_INSTALL_ID, id, "system info").write();
        } catch (EncryptionException ee) {
            CxContext.log.logMsg(ee.getMessage());
        } catch (RepositoryException re) {
            CxContext.log.logMsg(re.getMessage());
        }
    }

    /**
     * Stores a new password for this user, encrypted with the install id when there is one.
     */
    public void encryptReposSysPassword(String password) throws RepositoryException
    {
        String stored = password;
        // With no install id, the password is stored as given. An encryption failure raises
        // message 82 and stores nothing.
        try {
            String id = retrieve(DB_INSTALL_ID).getValue();
            stored = new CxEncryptJavaInterface().encrypt(password, id);
        } catch (EncryptionException ee) {
            throw new RepositoryException(msg.generateMsg(82, 6));
        } catch (ReposEntityNotFoundException noId) {
            stored = password;
        }
        // A nameless entry is stored under "admin"; write then inserts or updates based on
        // isNewObject.
        if (getEntityName() == null)
            setEntityName(ADMIN);
        setValue(stored);
        write();
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = (value == null) ? "" : value;
        dirty = true;
    }

    public String getDescription()
    {
        return description;
    }
}
