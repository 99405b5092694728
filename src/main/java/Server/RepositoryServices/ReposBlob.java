/*
 * Stores byte content in one table keyed by component type and id, together with a data type (text
 * or binary) and client flags. Callers set a non-empty component type and an id, then call
 * retrieveIt, write, update, save or delete. Each no-argument form takes a connection from
 * getConnection and releases it in finally, while the forms that take a connection let one
 * connection serve several steps. Text is held as UTF-8 bytes. Inserts and updates run through the
 * WRITE and UPDATE accessors, which registerSpecialAccessors adds to a session.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Text or binary content kept in the repository under a component type and an id, such as the
 * XML of a collaboration template or the message file of a component.
 */
public class ReposBlob extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposBlobs";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";

    /** Data types: text or binary content. */
    public final static int DATA_TYPE_TEXT = 0;
    /**
     * setDataType accepts only these two values; setText and setBlob also set them.
     */
    public final static int DATA_TYPE_BINARY = 1;

    /**
     * These are the names under which registerSpecialAccessors registers writeQuery and
     * updateQuery; write and update run the statements by name through doService.
     */
    private final static String WRITE = "BlobWrite";
    private final static String UPDATE = "BlobUpdate";

    private String componentType;
    private String id;
    /**
     * Stays text until setBlob or setDataType changes it.
     */
    private int dataType = DATA_TYPE_TEXT;
    private int clientFlags;
    /**
     * Null means there is no content; write and update store an empty array in its place.
     */
    private byte[] blob;

    public ReposBlob()
    {
        super();
        initAccessors();
    }

    public ReposBlob(String componentType) throws RepositoryException
    {
        this();
        setComponentType(componentType);
    }

    public ReposBlob(String componentType, String id) throws RepositoryException
    {
        this(componentType);
        // Only the component type is checked; the id is stored as given.
        this.id = id;
    }

    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        PREDICATE_RETRIEVE = "BlobPredRetrieve";
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select dataType, clientFlags, content from " + MY_TABLE_NAME
            + " where componentType = ? and id = ?";
        writeQuery = "insert into " + MY_TABLE_NAME
            + " (componentType, id, dataType, clientFlags, content) values (?, ?, ?, ?, ?)";
        updateQuery = "update " + MY_TABLE_NAME
            + " set dataType = ?, clientFlags = ?, content = ? where componentType = ? and id = ?";
        deleteQuery = "delete from " + MY_TABLE_NAME + " where componentType = ? and id = ?";
    }

    /**
     * A session needs these two accessors before write or update can run them by name. A
     * registration failure becomes message 2004, naming ReposBlob and carrying the session's
     * message.
     */
    public void registerSpecialAccessors(PersistentSession session) throws RepositoryException
    {
        try {
            session.registerAccessor(WRITE, writeQuery, true);
            session.registerAccessor(UPDATE, updateQuery, true);
        } catch (PersistentSessionException e) {
            CxVector args = new CxVector(2);
            args.addElement("ReposBlob");
            args.addElement(e.getMessage());
            throw new RepositoryException(msg.generateMsg(2004, 8, args));
        }
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
        // SQL Server keeps content in an image column, while the other lists use blob or byte.
        // Each unique index allows only one row per component type and id.
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(componentType nvarchar(80) not null, id nvarchar(255) not null"
                + ", dataType int null, clientFlags int null, content image null)",
            "create unique clustered index BlobIndex on " + MY_TABLE_NAME + "(componentType, id)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(componentType varchar(80) not null, id varchar(255) not null"
                + ", dataType int null, clientFlags int null, content blob null)",
            "create unique index BlobIndex on " + MY_TABLE_NAME + "(componentType, id)" };
        String[] informix = {
            "create table " + MY_TABLE_NAME + "(componentType varchar(80) not null, id varchar(255) not null"
                + ", dataType int, clientFlags int, content byte)",
            "create unique cluster index BlobIndex on " + MY_TABLE_NAME + "(componentType, id)" };
        // DB2 declares the content column with a maximum of 1G.
        String[] db2 = {
            "create table " + MY_TABLE_NAME + "(componentType varchar(80) not null, id varchar(255) not null"
                + ", dataType int, clientFlags int, content blob(1G))",
            "create unique index BlobIndex on " + MY_TABLE_NAME + "(componentType, id) cluster allow reverse scans" };
        // Five statement lists are passed, with the SQL Server one in both of the first two
        // positions, together with the table's version key and version number.
        createTables(session, ReposVersion.REPOS_BLOBS_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    public void deleteAll(PersistentSession session) throws RepositoryException
    {
        try {
            session.executeImmediate("delete from " + MY_TABLE_NAME);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "blobs", ie);
        }
    }

    /**
     * Deletes every blob of this component type.
     */
    public void deletebyType(PersistentSession session) throws RepositoryException
    {
        // Only componentType is bound, and the id field plays no part, so every id of that type is
        // removed. A failure becomes message 2117.
        CxVector v = new CxVector(1);
        v.addElement(componentType);
        try {
            session.executeImmediate("delete from " + MY_TABLE_NAME + " where componentType = ?", v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "blobs", ie);
        }
    }

    /**
     * Reads the content of this component type and id.
     */
    public void retrieveIt() throws RepositoryException
    {
        // The connection is released in finally, so it is also released when the read fails.
        PersistentSession conn = getConnection();
        try {
            retrieveIt(conn);
        } finally {
            conn.release();
        }
    }

    public void retrieveIt(PersistentSession conn) throws RepositoryException
    {
        CxVector v = new CxVector(2);
        v.addElement(componentType);
        v.addElement(id);
        try {
            conn.doService(PREDICATE_RETRIEVE, v);
            // No row means the type and id are absent. The first catch rethrows the notFound
            // exception unchanged, while any other failure becomes message 2111.
            if (!conn.hasMoreElements())
                throw notFound(componentType, id);
            // Only the first row is read; the unique index on component type and id admits no
            // second one.
            CxVector row = (CxVector) conn.nextElement();
            conn.flush();
            dataType = toInt(row.elementAt(0));
            clientFlags = toInt(row.elementAt(1));
            blob = toBytes(row.elementAt(2));
        } catch (RepositoryException re) {
            throw re;
        } catch (Exception e) {
            throw dbError(2111, componentType, e);
        }
    }

    /**
     * Turns the content column, whose Java form depends on the driver, into bytes. A byte array
     * passes through, and a JDBC Blob is read whole starting at position 1, since Blob positions
     * start at 1. A stream is drained in 8192-byte chunks and then closed. Anything else is taken
     * as text and encoded as UTF-8, and null stays null.
     */
    private static byte[] toBytes(Object o) throws Exception
    {
        if (o == null)
            return null;
        if (o instanceof byte[])
            return (byte[]) o;
        if (o instanceof java.sql.Blob)
            return ((java.sql.Blob) o).getBytes(1, (int) ((java.sql.Blob) o).length());
        if (o instanceof InputStream) {
            InputStream in = (InputStream) o;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // Copies until read returns no more bytes.
            while ((n = in.read(buf)) > 0)
                out.write(buf, 0, n);
            in.close();
            return out.toByteArray();
        }
        return o.toString().getBytes("UTF8");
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

    public void write(PersistentSession conn) throws RepositoryException
    {
        CxVector v = new CxVector(5);
        v.addElement(componentType);
        v.addElement(id);
        v.addElement(new Integer(dataType));
        v.addElement(new Integer(clientFlags));
        // The parameters follow writeQuery's column order, and null content is written as an empty
        // array.
        v.addElement(blob == null ? new byte[0] : blob);
        try {
            conn.doService(WRITE, v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, componentType, ie);
        }
    }

    public void update() throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            update(conn);
        } finally {
            conn.release();
        }
    }

    public void update(PersistentSession conn) throws RepositoryException
    {
        CxVector v = new CxVector(5);
        // The parameters follow updateQuery: the three set values first, then componentType and id
        // for the where clause.
        v.addElement(new Integer(dataType));
        v.addElement(new Integer(clientFlags));
        v.addElement(blob == null ? new byte[0] : blob);
        v.addElement(componentType);
        v.addElement(id);
        try {
            conn.doService(UPDATE, v);
            // An update count of zero means no row had this type and id. It is reported as not
            // found rather than inserted, and save is the call that inserts or replaces.
            if (conn.getUpdateCount() <= 0)
                throw notFound(componentType, id);
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, componentType, ie);
        }
    }

    /**
     * Writes the content, replacing a stored one of the same type and id.
     */
    public void save(PersistentSession conn) throws RepositoryException
    {
        // Deleting first keeps the insert from clashing with the unique index. delete does not
        // check whether a row was removed, so save also works for content that is not stored yet.
        delete(conn);
        write(conn);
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

    public void delete(PersistentSession conn) throws RepositoryException
    {
        CxVector v = new CxVector(2);
        v.addElement(componentType);
        v.addElement(id);
        try {
            conn.executeImmediate(deleteQuery, v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, componentType, ie);
        }
    }

    public void setBlob(byte[] blob)
    {
        this.blob = blob;
        // Marks the content as binary; a later setDataType can still change that.
        this.dataType = DATA_TYPE_BINARY;
    }

    public byte[] getBlob()
    {
        return blob;
    }

    public void setText(String text)
    {
        try {
            // Text is stored as UTF-8, and null text clears the content. The platform encoding is
            // used only if UTF8 is unsupported.
            this.blob = (text == null) ? null : text.getBytes("UTF8");
        } catch (java.io.UnsupportedEncodingException e) {
            this.blob = text.getBytes();
        }
        this.dataType = DATA_TYPE_TEXT;
    }

    public String getText()
    {
        // Decodes as UTF-8 whatever dataType says, so binary content comes back as whatever those
        // bytes decode to.
        if (blob == null)
            return null;
        try {
            return new String(blob, "UTF8");
        } catch (java.io.UnsupportedEncodingException e) {
            return new String(blob);
        }
    }

    public void setComponentType(String type) throws RepositoryException
    {
        // Null or empty types are rejected with message 2190, because the type is half of every
        // row's key.
        if (type == null || type.length() == 0)
            throw new RepositoryException(msg.generateMsg(2190, 6, String.valueOf(type)));
        this.componentType = type;
    }

    public String getComponentType()
    {
        return componentType;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getId()
    {
        return id;
    }

    public void setDataType(int type) throws RepositoryException
    {
        // Only the two DATA_TYPE values pass; any other value raises message 2190.
        if (type != DATA_TYPE_TEXT && type != DATA_TYPE_BINARY)
            throw new RepositoryException(msg.generateMsg(2190, 6, String.valueOf(type)));
        this.dataType = type;
    }

    public int getDataType()
    {
        return dataType;
    }

    public void setClientFlags(int flags)
    {
        // The flags are stored and read back as given, and this class gives them no meaning.
        this.clientFlags = flags;
    }

    public int getClientFlags()
    {
        return clientFlags;
    }
}
