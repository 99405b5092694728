/*
 * Stores native map definitions in one database table keyed by name and version, together with
 * their properties, an XML document kept as a blob, and a linked DLM record. fromRow turns result
 * rows into objects and mapToVector turns objects back into parameters, so both must follow the
 * column order of the queries set in initAccessors. The document supplies the source and
 * destination business object lists and, through compile, a generated Java class built with the
 * system compiler. A successful compile marks the DLM compiled and writes the whole map back. The
 * DLM is looked up on the first getDLM call and cached, and dlmLoaded records whether that lookup
 * has already happened.
 */
package Server.RepositoryServices;

import Model.ModelDLMMethod;

import PrineVel.Base64;
import PrineVel.CxConstant;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.ZipIO;

import Server.MapMetaData;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringWriter;
import java.net.URI;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A native map: name, version, status, structure version, frozen flag, the DLM (of the same
 * name and version) that runs it and its properties. Its document is kept as a blob of type
 * "NativeMap" named "name$version":
 * <pre>
 * &lt;NativeMap name="..." version="..."&gt;
 *   &lt;Source name="BO"/&gt;... &lt;Destination name="BO"/&gt;...
 *   &lt;Declarations&gt;Java member declarations&lt;/Declarations&gt;
 *   &lt;Method name="..."&gt;Java statements on 'src' (BusObj[]) and 'ctx'&lt;/Method&gt;
 * &lt;/NativeMap&gt;
 * </pre>
 * compile generates the DLM class (a DLM.BaseDLM whose methods take the source business objects
 * and the execution context and give the destination ones) into DLMs/classes under the home
 * directory and marks the DLM compiled.
 */
public class ReposNativeMapDefinition extends ReposEntityWithProperties implements MapMetaData
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposNativeMaps";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";
    private final static String BLOB_TYPE = "NativeMap";
    /**
     * Object type code under which this map's properties are owned; it is passed to every property
     * write and delete.
     */
    final static int REPOS_OBJ_TYPE = 7;

    /**
     * Default structure version for a new map; fromRow overwrites it with the stored value.
     */
    private CxVersion structureVersion = new CxVersion(4, 2, 0);
    private int status = 11;
    private boolean isFrozenVersion;
    /**
     * Sync flags as an int: setXMLDoc clears them to 0 and setSyncCompiled ORs in 2, leaving any
     * other bits as they are.
     */
    private int inSync;
    private String dlmName = "";
    private String dlmVersion = "";
    private String dlmMethodName = "";
    private String srcBOs = "";
    private String destBOs = "";
    /**
     * Cached document text, loaded from the blob on the first getXMLDoc call; docChanged says
     * whether write must save the blob again.
     */
    private String xmlDoc;
    private boolean docChanged;
    /**
     * Cached DLM; once dlmLoaded is true, a null here means the map has no DLM rather than that no
     * lookup has been made yet.
     */
    private ReposDLM dlm;
    private boolean dlmLoaded;
    /**
     * Result of the last compile call; it is reset to false at the start of each compile.
     */
    private boolean compileSucceeded;

    public ReposNativeMapDefinition()
    {
        super();
        setReposObjType(REPOS_OBJ_TYPE);
        initAccessors();
    }

    /**
     * Used by createInstance: checks the name, parses the version and starts with an empty
     * property table. The map is marked new, so the first write inserts. dlmLoaded is set because
     * an unsaved map has no stored DLM to look up.
     */
    private ReposNativeMapDefinition(String name, String version) throws RepositoryException
    {
        this();
        setNativeMapName(name);
        try {
            entityVersion = new CxVersion(version);
        } catch (InterchangeExceptions e) {
            throw new RepositoryException(e.getExceptionObject());
        }
        properties = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        isNewObject = true;
        dlmLoaded = true;
    }

    /**
     * The select lists return columns 0 to 10 in the order fromRow reads them. The placeholders of
     * writeQuery and updateQuery follow the order that mapToVector(false) and mapToVector(true)
     * produce.
     */
    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "NMapRetrieve";
        RETRIEVE_ACCESSOR = "select name, version, structureVersion, status, isFrozen, inSync, dlmName, dlmVersion"
            + ", dlmMethodName, srcBOs, destBOs from " + MY_TABLE_NAME + " order by name, version";
        PREDICATE_RETRIEVE = "NMapPredRetrieve";
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select name, version, structureVersion, status, isFrozen, inSync, dlmName"
            + ", dlmVersion, dlmMethodName, srcBOs, destBOs from " + MY_TABLE_NAME + " where name = ? order by version";
        writeQuery = "insert into " + MY_TABLE_NAME + " (name, version, structureVersion, status, isFrozen, inSync"
            + ", dlmName, dlmVersion, dlmMethodName, srcBOs, destBOs) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        updateQuery = "update " + MY_TABLE_NAME + " set structureVersion = ?, status = ?, isFrozen = ?, inSync = ?"
            + ", dlmName = ?, dlmVersion = ?, dlmMethodName = ?, srcBOs = ?, destBOs = ? where name = ? and version = ?";
        deleteQuery = "delete from " + MY_TABLE_NAME + " where name = ? and version = ?";
    }

    /**
     * One statement pair (table, unique index on name and version) per database kind, passed to
     * createTables as five slots in a fixed order. The first two slots get the same nvarchar
     * statements.
     */
    public void createSchema(PersistentSession session) throws RepositoryException
    {
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(name nvarchar(80) not null, version nvarchar(30) not null"
                + ", structureVersion nvarchar(30) not null, status int null, isFrozen nvarchar(6) null, inSync int null"
                + ", dlmName nvarchar(80) null, dlmVersion nvarchar(30) null, dlmMethodName nvarchar(80) null"
                + ", srcBOs nvarchar(2000) null, destBOs nvarchar(2000) null)",
            "create unique clustered index NMapIndex on " + MY_TABLE_NAME + "(name, version)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(name varchar(80) not null, version varchar(30) not null"
                + ", structureVersion varchar(30) not null, status int null, isFrozen varchar(6) null, inSync int null"
                + ", dlmName varchar(80) null, dlmVersion varchar(30) null, dlmMethodName varchar(80) null"
                + ", srcBOs varchar(2000) null, destBOs varchar(2000) null)",
            "create unique index NMapIndex on " + MY_TABLE_NAME + "(name, version)" };
        // Reuses the table text from the oracle pair; only the index clause differs.
        String[] informix = { oracle[0], "create unique cluster index NMapIndex on " + MY_TABLE_NAME + "(name, version)" };
        String[] db2 = {
            "create table " + MY_TABLE_NAME + "(name varchar(80) not null, version varchar(30) not null"
                + ", structureVersion varchar(30) not null, status int, isFrozen varchar(6), inSync int"
                + ", dlmName varchar(80), dlmVersion varchar(30), dlmMethodName varchar(80)"
                + ", srcBOs varchar(2000), destBOs varchar(2000))",
            "create unique index NMapIndex on " + MY_TABLE_NAME + "(name, version) cluster allow reverse scans" };
        createTables(session, ReposVersion.REPOS_NATIVE_MAPS_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    /**
     * Removes every map row and every blob of type NativeMap in a single pass.
     */
    public void deleteAll(PersistentSession session) throws RepositoryException
    {
        try {
            session.executeImmediate("delete from " + MY_TABLE_NAME);
            new ReposBlob(BLOB_TYPE).deletebyType(session);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "native maps", ie);
        }
    }

    /**
     * Blob and property owner key, for example OrderMap$1.0.0 for a map named OrderMap whose
     * version prints as 1.0.0.
     */
    private String key()
    {
        return getEntityName() + "$" + getEntityVersion();
    }

    ///////////////////////////////////////////////////////////////////////
    // vector mapping and retrieval

    private static ReposNativeMapDefinition fromRow(CxVector row)
    {
        // Builds a map from one result row in select column order. An unparsable version or
        // structure version falls back to 1.0.0, so one bad row does not fail the whole retrieval.
        ReposNativeMapDefinition m = new ReposNativeMapDefinition();
        m.entityName = toStr(row.elementAt(0));
        m.msgPrefix = "Native Map (DLM) \"" + m.entityName + "\"";
        try {
            m.entityVersion = new CxVersion(toStr(row.elementAt(1)));
        } catch (InterchangeExceptions e) {
            m.entityVersion = new CxVersion(1, 0, 0);
        }
        try {
            m.structureVersion = new CxVersion(toStr(row.elementAt(2)));
        } catch (InterchangeExceptions e) {
            m.structureVersion = new CxVersion(1, 0, 0);
        }
        m.status = toInt(row.elementAt(3));
        // isFrozen is stored as text; any value other than "true" in any letter case reads as
        // false.
        m.isFrozenVersion = "true".equalsIgnoreCase(toStr(row.elementAt(4)));
        m.inSync = toInt(row.elementAt(5));
        m.dlmName = toStr(row.elementAt(6));
        m.dlmVersion = toStr(row.elementAt(7));
        m.dlmMethodName = toStr(row.elementAt(8));
        m.srcBOs = toStr(row.elementAt(9));
        m.destBOs = toStr(row.elementAt(10));
        // A loaded map is not new, so its next write updates the row. dlmLoaded stays false, so
        // the first getDLM call does the lookup.
        m.isNewObject = false;
        return m;
    }

    /**
     * Insert needs name and version first; update needs them last to fill "where name = ? and
     * version = ?". Either way the vector holds 11 values.
     */
    private CxVector mapToVector(boolean forUpdate)
    {
        CxVector v = new CxVector(11);
        if (!forUpdate) {
            v.addElement(getEntityName());
            v.addElement(getEntityVersion().toString());
        }
        v.addElement(structureVersion.toString());
        v.addElement(new Integer(status));
        v.addElement(isFrozenVersion ? "true" : "false");
        v.addElement(new Integer(inSync));
        v.addElement(nullable(dlmName));
        v.addElement(nullable(dlmVersion));
        v.addElement(nullable(dlmMethodName));
        v.addElement(nullable(srcBOs));
        v.addElement(nullable(destBOs));
        if (forUpdate) {
            v.addElement(getEntityName());
            v.addElement(getEntityVersion().toString());
        }
        return v;
    }

    /**
     * The versions of the named map, oldest first, with their properties.
     */
    private Vector versions(PersistentSession conn, String name) throws RepositoryException
    {
        Vector found = new Vector();
        CxVector v = new CxVector(1);
        v.addElement(name);
        try {
            conn.doService(PREDICATE_RETRIEVE, v);
            while (conn.hasMoreElements())
                found.addElement(fromRow((CxVector) conn.nextElement()));
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "native map", ie);
        }
        // Properties are loaded only after every row has been read, so the property queries on the
        // same session start after the row cursor is used up.
        for (int i = 0; i < found.size(); i++) {
            ReposNativeMapDefinition m = (ReposNativeMapDefinition) found.elementAt(i);
            m.loadProperties(conn, m.msgPrefix, m.key());
        }
        return found;
    }

    /**
     * No database access happens here; nothing is stored until write.
     */
    public static ReposNativeMapDefinition createInstance(String name, String version) throws RepositoryException
    {
        return new ReposNativeMapDefinition(name, version);
    }

    /**
     * Loads every version of the name with its properties and returns the one whose version text
     * equals the given string exactly. The connection is released before a not-found error is
     * raised.
     */
    public static ReposNativeMapDefinition findInstance(String name, String version) throws RepositoryException
    {
        ReposNativeMapDefinition finder = new ReposNativeMapDefinition();
        PersistentSession conn = finder.getConnection();
        try {
            Vector all = finder.versions(conn, name);
            for (int i = 0; i < all.size(); i++) {
                ReposNativeMapDefinition m = (ReposNativeMapDefinition) all.elementAt(i);
                if (m.getEntityVersion().toString().equals(version))
                    return m;
            }
        } finally {
            conn.release();
        }
        throw finder.notFound("native map", name + " " + version);
    }

    /**
     * The newest version of the named map.
     */
    static ReposNativeMapDefinition findLatest(String name) throws RepositoryException
    {
        // Delegates to retrieve on a throwaway instance, which only provides the connection and
        // the queries.
        return new ReposNativeMapDefinition().retrieve(name);
    }

    /**
     * Returns a new object and leaves this one unchanged. The highest version by compareTo wins,
     * and on a tie the earlier row is kept. For example, versions 1.0.0, 2.0.0 and 1.5.0 give
     * 2.0.0. No rows raises not found.
     */
    public ReposNativeMapDefinition retrieve(String name) throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            Vector all = versions(conn, name);
            ReposNativeMapDefinition latest = null;
            for (int i = 0; i < all.size(); i++) {
                ReposNativeMapDefinition m = (ReposNativeMapDefinition) all.elementAt(i);
                if (latest == null || m.getEntityVersion().compareTo(latest.getEntityVersion()) > 0)
                    latest = m;
            }
            if (latest == null)
                throw notFound("native map", name);
            return latest;
        } finally {
            conn.release();
        }
    }

    public static Enumeration retrieveAll() throws RepositoryException
    {
        ReposNativeMapDefinition finder = new ReposNativeMapDefinition();
        Vector all = new Vector();
        PersistentSession conn = finder.getConnection();
        try {
            conn.doService(finder.RETRIEVE, null);
            while (conn.hasMoreElements())
                all.addElement(fromRow((CxVector) conn.nextElement()));
            for (int i = 0; i < all.size(); i++) {
                ReposNativeMapDefinition m = (ReposNativeMapDefinition) all.elementAt(i);
                m.loadProperties(conn, m.msgPrefix, m.key());
            }
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw finder.dbError(2113, "native maps", ie);
        } finally {
            conn.release();
        }
        return all.elements();
    }

    /**
     * One CxVector (name, version, structure version) per map.
     */
    public static CxVector getAllNames() throws RepositoryException
    {
        ReposNativeMapDefinition finder = new ReposNativeMapDefinition();
        CxVector names = new CxVector();
        PersistentSession conn = finder.getConnection();
        try {
            conn.doService(finder.RETRIEVE, null);
            while (conn.hasMoreElements()) {
                CxVector row = (CxVector) conn.nextElement();
                CxVector n = new CxVector(3);
                n.addElement(toStr(row.elementAt(0)));
                n.addElement(toStr(row.elementAt(1)));
                n.addElement(toStr(row.elementAt(2)));
                names.addElement(n);
            }
        } catch (InterchangeExceptions ie) {
            throw finder.dbError(2100, "native maps", ie);
        } finally {
            conn.release();
        }
        return names;
    }

    /**
     * True when the two maps share their source (key 0), destination (key 1) or both (other
     * keys) business objects.
     */
    public static boolean compareSrcDestBOs(ReposNativeMapDefinition a, ReposNativeMapDefinition b, int key)
    {
        // The comma-joined lists are compared as strings, so order matters: "A,B" and "B,A" count
        // as different.
        if (a == null || b == null)
            return false;
        boolean src = a.srcBOs.equals(b.srcBOs);
        boolean dest = a.destBOs.equals(b.destBOs);
        if (key == 0)
            return src;
        if (key == 1)
            return dest;
        return src && dest;
    }

    ///////////////////////////////////////////////////////////////////////
    // write and delete

    public void write() throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            conn.beginWork();
            write(conn);
            conn.commit();
        } catch (InterchangeExceptions ie) {
            ReposCollaborationTemplate.rollback(conn);
            if (ie instanceof RepositoryException)
                throw (RepositoryException) ie;
            throw dbError(2118, "native map", ie);
        } finally {
            conn.release();
        }
    }

    /**
     * The caller owns the transaction. Steps run in order: row insert or update, properties, blob
     * if changed, then DLM. Clearing isNewObject at the end makes the next call an update.
     */
    public void write(PersistentSession conn) throws RepositoryException
    {
        try {
            if (isNewObject)
                conn.executeImmediate(writeQuery, mapToVector(false));
            else
                conn.executeImmediate(updateQuery, mapToVector(true));
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "native map", ie);
        }
        updateAllProperties(conn);
        // The blob is saved only after setXMLDoc, and a null document is never written.
        if (docChanged && xmlDoc != null) {
            ReposBlob blob = new ReposBlob(BLOB_TYPE, key());
            blob.setText(xmlDoc);
            blob.save(conn);
            docChanged = false;
        }
        // Only a DLM already fetched or set is written; one never loaded is left as it is.
        if (dlm != null)
            dlm.write(conn);
        isNewObject = false;
        dirty = false;
    }

    /**
     * Takes the business objects of the document and stores the map with its DLM.
     */
    public void writeAndPopulate() throws RepositoryException
    {
        // Refreshes srcBOs and destBOs from the document before storing. With no document or a
        // blank one, the stored lists stay as they were.
        String doc = getXMLDoc(false);
        if (doc != null && doc.trim().length() > 0)
            readBusObjNames(parse(doc));
        write();
    }

    /**
     * Stores the properties only.
     */
    public void writeProperties() throws RepositoryException
    {
        // Writes the properties only, without a transaction and without touching the row or the
        // blob.
        PersistentSession conn = getConnection();
        try {
            updateAllProperties(conn);
        } finally {
            conn.release();
        }
    }

    /**
     * Replaces the properties with the ones given as &lt;property name=".."&gt;&lt;attribute name=".."
     * type=".." value=".." description=".."/&gt;...&lt;/property&gt; and stores them.
     */
    public void updateProperties(String xml, PersistentSession conn) throws RepositoryException
    {
        // Replaces the in-memory properties, then scans the text with regular expressions rather
        // than an XML parser. Each attribute tag attaches to the most recent property tag, and
        // attribute tags before the first property are dropped. A null xml leaves an empty
        // property set, which is then stored.
        properties = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        Matcher m = Pattern.compile("<(property|attribute)\\b([^>]*)>").matcher(xml == null ? "" : xml);
        ReposProperty current = null;
        while (m.find()) {
            Hashtable a = new Hashtable();
            // Only double-quoted name="value" pairs are read. "&amp;" is decoded last, so
            // "&amp;lt;" becomes "&lt;" and not "<".
            Matcher am = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(m.group(2));
            while (am.find())
                a.put(am.group(1), am.group(2).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&"));
            if (m.group(1).equals("property")) {
                current = createEmptyProperty((String) a.get("name"), msgPrefix);
                addProperty(current);
            } else if (current != null) {
                current.addAttribute((String) a.get("name"), toInt(a.get("type")), (String) a.get("value"),
                                     (String) a.get("description"));
            }
        }
        updateAllProperties(conn);
    }

    protected void writeAllProperties(PersistentSession session) throws RepositoryException
    {
        Enumeration e = getAllProperties();
        while (e.hasMoreElements()) {
            ReposProperty p = (ReposProperty) e.nextElement();
            // Each property is reassigned to this map's current key and object type before
            // writing, so it is stored under the key that delete and loadProperties use.
            p.changeOwnerShip(key(), REPOS_OBJ_TYPE);
            p.write(session);
        }
    }

    protected void deleteAllProperties(PersistentSession session) throws RepositoryException
    {
        new ReposProperty(msgPrefix).deleteAll(session, key(), REPOS_OBJ_TYPE);
    }

    public void delete() throws RepositoryException
    {
        // Deletes properties, blob, row and DLM in one transaction. If no row matched, the
        // not-found error triggers a rollback that also restores the property and blob deletes.
        PersistentSession conn = getConnection();
        try {
            conn.beginWork();
            deleteAllProperties(conn);
            new ReposBlob(BLOB_TYPE, key()).delete(conn);
            CxVector v = new CxVector(2);
            v.addElement(getEntityName());
            v.addElement(getEntityVersion().toString());
            conn.executeImmediate(deleteQuery, v);
            if (conn.getUpdateCount() <= 0)
                throw notFound("native map", getEntityName());
            // getDLM may hit the database first; a map with no DLM skips this step.
            ReposDLM d = getDLM();
            if (d != null)
                d.delete(conn);
            conn.commit();
        } catch (InterchangeExceptions ie) {
            ReposCollaborationTemplate.rollback(conn);
            if (ie instanceof RepositoryException)
                throw (RepositoryException) ie;
            throw dbError(2117, "native map", ie);
        } finally {
            conn.release();
        }
    }

    ///////////////////////////////////////////////////////////////////////
    // DLM

    /**
     * The DLM of the map; null when it has none.
     */
    public ReposDLM getDLM()
    {
        // The lookup runs only once. A failed lookup is cached as null and is not retried until
        // setDLM or addDLMInfo replaces it.
        if (!dlmLoaded) {
            dlmLoaded = true;
            try {
                dlm = new ReposDLM("DLM " + getEntityName()).retrieve(getEntityName(), getEntityVersion().toString(), false);
            } catch (RepositoryException e) {
                dlm = null;
            }
        }
        return dlm;
    }

    public void setDLM(ReposDLM d) throws RepositoryException
    {
        // Unlike addDLMInfo, this does not mark the map dirty.
        this.dlm = d;
        dlmLoaded = true;
    }

    public void addDLMInfo(ReposDLM d)
    {
        this.dlm = d;
        dlmLoaded = true;
        dirty = true;
    }

    /**
     * A new DLM of the map with one (empty) method.
     */
    public ReposDLM createDLMInfo(String name, String version, String methodName) throws RepositoryException
    {
        // The DLM takes the given name and version and gets one empty method with the given name;
        // it is not stored here.
        ReposDLM d = new ReposDLM(name, version, "DLM " + name);
        d.addDLMMethod(d.createEmptyDLMMethod(methodName));
        return d;
    }

    public void deleteDLM() throws RepositoryException
    {
        // A DLM that was never stored is only dropped from memory, while a stored one is deleted
        // on its own, outside any map write. dlmLoaded stays true, so getDLM then returns null.
        ReposDLM d = getDLM();
        if (d == null)
            throw notFound("DLM", getEntityName());
        if (!d.getIsNewObject())
            d.delete();
        dlm = null;
    }

    public ModelDLMMethod createEmptyModelDLMMethod(String methodName) throws RepositoryException
    {
        ReposDLM d = getDLM();
        if (d == null)
            throw notFound("DLM", getEntityName());
        return d.createEmptyModelDLMMethod(methodName);
    }

    public ModelDLMMethod getModelDLMMethod(String methodName) throws RepositoryException
    {
        ReposDLM d = getDLM();
        if (d == null)
            throw notFound("DLM", getEntityName());
        return d.getModelDLMMethod(methodName, true);
    }

    public void setDLMName(String name)
    {
        // Null is stored as an empty string, matching what fromRow reads back for the column.
        this.dlmName = (name == null) ? "" : name;
        dirty = true;
    }

    String getDLMName()
    {
        return dlmName;
    }

    public void setDLMVersion(String version)
    {
        this.dlmVersion = (version == null) ? "" : version;
        dirty = true;
    }

    public void setDLMMethodName(String name)
    {
        this.dlmMethodName = (name == null) ? "" : name;
        dirty = true;
    }

    /**
     * Associates the map with the connectors and stores them.
     */
    public void bindConns(String[] connNames) throws RepositoryException
    {
        // For each connector, any existing link to this map name is removed first, then a link to
        // the current version is added with an empty description. A null array does nothing. No
        // transaction is begun here.
        PersistentSession conn = getConnection();
        try {
            for (int i = 0; connNames != null && i < connNames.length; i++) {
                ReposConnector c = new ReposConnector().retrieve(connNames[i]);
                c.deleteAssociatedMap(getEntityName(), conn);
                c.addAssociatedMapWithDescriptionAndPs(getEntityName(), getEntityVersion().toString(), "", conn);
            }
        } finally {
            conn.release();
        }
    }

    ///////////////////////////////////////////////////////////////////////
    // document

    /**
     * The document; compressed it is the Base64 text of a zip of it.
     */
    public String getXMLDoc(boolean compress) throws RepositoryException
    {
        // A stored map loads its blob once and caches the text. A new map without a document, or a
        // missing blob, gives null, and the missing blob is not cached.
        if (xmlDoc == null && !isNewObject) {
            ReposBlob blob = new ReposBlob(BLOB_TYPE, key());
            try {
                blob.retrieveIt();
                xmlDoc = blob.getText();
            } catch (ReposEntityNotFoundException e) {
                return null;
            }
        }
        if (xmlDoc == null || !compress)
            return xmlDoc;
        try {
            // The UTF-8 bytes are zipped under the map name, then Base64-encoded; any failure is
            // reported as a database error.
            return Base64.encode(ZipIO.compressData(getEntityName(), xmlDoc.getBytes("UTF8")), false);
        } catch (Exception e) {
            throw dbError(2111, "native map", e);
        }
    }

    /**
     * Accepts the same encoding that getXMLDoc(true) produces. Setting inSync to 0 drops the
     * compiled flag until the next successful compile. The text reaches the database on the next
     * write.
     */
    public void setXMLDoc(String doc, boolean compressed) throws RepositoryException
    {
        try {
            if (compressed)
                doc = new String(ZipIO.unCompress(Base64.decode(doc, false)), "UTF8");
        } catch (Exception e) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(2001, 8, e.toString()));
            throw dbError(2111, "native map", e);
        }
        xmlDoc = doc;
        docChanged = true;
        inSync = 0;
        dirty = true;
    }

    private Element parse(String text) throws RepositoryException
    {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // The disallow-doctype-decl feature makes a document with a DOCTYPE declaration fail
            // to parse, which is reported as error 2111.
            return f.newDocumentBuilder()
                .parse(new ByteArrayInputStream(text.getBytes("UTF8"))).getDocumentElement();
        } catch (Exception e) {
            throw dbError(2111, "native map document", e);
        }
    }

    /**
     * Looks only at direct children of the element, not deeper descendants.
     */
    private static Vector children(Element e, String tag)
    {
        Vector v = new Vector();
        NodeList nodes = e.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            if (n instanceof Element && ((Element) n).getTagName().equals(tag))
                v.addElement(n);
        }
        return v;
    }

    /**
     * An element without a name attribute adds an empty entry, since DOM getAttribute returns ""
     * then; for example, names A, none, B give "A,,B".
     */
    private static String names(Vector elements)
    {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < elements.size(); i++)
            b.append(i == 0 ? "" : ",").append(((Element) elements.elementAt(i)).getAttribute("name"));
        return b.toString();
    }

    private void readBusObjNames(Element root)
    {
        srcBOs = names(children(root, "Source"));
        destBOs = names(children(root, "Destination"));
    }

    private static String[] split(String s)
    {
        // "".split(",") would give one empty element, so an empty list is special-cased to a
        // zero-length array.
        return (s.length() == 0) ? new String[0] : s.split(",");
    }

    public String[] getSrcBOs()
    {
        return split(srcBOs);
    }

    public String[] getDestBOs()
    {
        return split(destBOs);
    }

    String[] getBusObjNames()
    {
        // The comma is added only when both lists are non-empty. For example, "A,B" and "C" give
        // [A, B, C], and "A" and "" give [A]. Duplicates are kept.
        return split(srcBOs + (srcBOs.length() > 0 && destBOs.length() > 0 ? "," : "") + destBOs);
    }

    ///////////////////////////////////////////////////////////////////////
    // compile

    private static File classDir()
    {
        return new File(System.getProperty("user.home"), CxConstant.DLM_CLASS_DIRECTORY);
    }

    /**
     * Generates the DLM class from the document, compiles it into DLMs/classes under the home
     * directory and, without errors, stores the DLM as compiled. Returns the compiler's messages.
     */
    public Enumeration compile() throws InterchangeExceptions
    {
        compileSucceeded = false;
        String text = getXMLDoc(false);
        if (text == null || text.trim().length() == 0)
            throw notFound("native map document", getEntityName());
        Element root = parse(text);
        readBusObjNames(root);
        StringBuffer src = new StringBuffer();
        src.append("public class ").append(getEntityName()).append(" extends DLM.BaseDLM\n{\n");
        Vector decls = children(root, "Declarations");
        for (int i = 0; i < decls.size(); i++)
            src.append(((Element) decls.elementAt(i)).getTextContent()).append("\n");
        Vector methods = children(root, "Method");
        for (int i = 0; i < methods.size(); i++) {
            Element m = (Element) methods.elementAt(i);
            // Wrapping the body in "if (true)" lets the user statements end with their own return
            // without making the appended "return src;" an unreachable-statement error.
            src.append("    public Collaboration.BusObj[] ").append(m.getAttribute("name"))
               .append("(Collaboration.BusObj[] src, PrineVel.CxExecutionContext ctx) throws Exception\n    {\n")
               .append("        if (true) {\n").append(m.getTextContent()).append("\n        }\n        return src;\n    }\n");
        }
        src.append("}\n");
        final String source = src.toString();
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        // getSystemJavaCompiler returns null when the runtime has no compiler, as on a plain JRE.
        if (compiler == null)
            throw new RepositoryException(msg.generateMsg(2001, 8, "no Java compiler is available"));
        File dir = classDir();
        // The mkdirs result is not checked; if the directory is missing, the compiler reports the
        // failure in its messages.
        dir.mkdirs();
        // The source URI ends in the map name plus ".java", as javac requires for a public class
        // of that name.
        JavaFileObject unit = new SimpleJavaFileObject(URI.create("string:///" + getEntityName() + JavaFileObject.Kind.SOURCE.extension),
                                                       JavaFileObject.Kind.SOURCE) {
            public CharSequence getCharContent(boolean ignoreEncodingErrors)
            {
                return source;
            }
        };
        Vector options = new Vector();
        options.addElement("-d");
        options.addElement(dir.getPath());
        options.addElement("-classpath");
        // Uses the running JVM's class path, so that DLM.BaseDLM and Collaboration.BusObj resolve.
        options.addElement(System.getProperty("java.class.path"));
        options.addElement("-nowarn");
        DiagnosticCollector diagnostics = new DiagnosticCollector();
        StringWriter out = new StringWriter();
        compileSucceeded = compiler.getTask(out, null, diagnostics, options, null,
                                            java.util.Collections.singletonList(unit)).call().booleanValue();
        Vector messages = new Vector();
        for (Object o : diagnostics.getDiagnostics()) {
            Diagnostic d = (Diagnostic) o;
            messages.addElement(getEntityName() + ": " + d.getKind().name().toLowerCase() + " line " + d.getLineNumber() + ": " + d.getMessage(null));
        }
        if (out.toString().trim().length() > 0)
            messages.addElement(out.toString().trim());
        // On success, a missing DLM is created with the first Method name, or "map" when there is
        // none. The DLM is marked compiled, bit 2 of inSync is set, and the whole map is written
        // in a transaction. On failure nothing is stored.
        if (compileSucceeded) {
            ReposDLM d = getDLM();
            if (d == null) {
                d = createDLMInfo(getEntityName(), getEntityVersion().toString(),
                                  methods.isEmpty() ? "map" : ((Element) methods.elementAt(0)).getAttribute("name"));
                setDLM(d);
            }
            d.setIsCompiled(true);
            setSyncCompiled();
            write();
        }
        return messages.elements();
    }

    public boolean getCompileSucceeded()
    {
        return compileSucceeded;
    }

    /**
     * Deletes the compiled class of the map.
     */
    public void delSerializedFile() throws RepositoryException
    {
        // A missing class file is not an error; a file that exists but cannot be deleted raises
        // one.
        File f = new File(classDir(), getEntityName() + ".class");
        if (f.exists() && !f.delete())
            throw new RepositoryException(msg.generateMsg(2117, 6, "", "class file", f.getPath(), ""));
    }

    ///////////////////////////////////////////////////////////////////////
    // attributes

    public void setNativeMapName(String name) throws RepositoryException
    {
        // Allows names of 1 to 80 characters, the width of the name column. String.valueOf puts
        // "null" into the message when the name is null.
        if (name == null || name.length() == 0 || name.length() > 80) {
            CxVector v = new CxVector(4);
            v.addElement("");
            v.addElement("native map");
            v.addElement(String.valueOf(name));
            v.addElement(new Integer(80));
            throw new RepositoryException(msg.generateMsg(2154, 6, v));
        }
        this.entityName = name;
        // msgPrefix labels this map in later error messages, such as those for properties.
        this.msgPrefix = "Native Map (DLM) \"" + name + "\"";
        dirty = true;
    }

    public String getMapName()
    {
        return getEntityName();
    }

    public String getVersion()
    {
        return getEntityVersion().toString();
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
        dirty = true;
    }

    public CxVersion getStructureVersion()
    {
        return structureVersion;
    }

    public void setStructureVersion(String version) throws RepositoryException
    {
        try {
            structureVersion = new CxVersion(version);
        } catch (InterchangeExceptions e) {
            throw new RepositoryException(e.getExceptionObject());
        }
        dirty = true;
    }

    public boolean getIsFrozenVersion()
    {
        return isFrozenVersion;
    }

    public void setIsFrozenVersion(boolean frozen)
    {
        this.isFrozenVersion = frozen;
        dirty = true;
    }

    public int getSyncValue()
    {
        return inSync;
    }

    public void setSyncCompiled()
    {
        // Other bits are kept: 0 becomes 2, 1 becomes 3, and 2 stays 2.
        inSync = inSync | 2;
        dirty = true;
    }

    public String getMsgFile()
    {
        return getMsgFileContent();
    }
}
