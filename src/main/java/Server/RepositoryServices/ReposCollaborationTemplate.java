/*
 * Keeps collaboration templates in the repository: each is a row in the collaboration table,
 * flagged as a template, plus an XML content blob that is loaded lazily and saved on write only
 * when it has changed. The static helpers mapFromVector, mapToVector, writeCollab and rollback
 * work on any ReposBaseCollaboration, so ordinary collaborations use the same row layout. Content
 * enters through setXMLTemplate or initFromXML and is parsed by fromContent, which rebuilds ports,
 * scenarios and properties. populate then stores that result in one transaction, check lists what
 * blocks compiling, and compile generates a Java source and compiles it in process with the system
 * compiler.
 */
package Server.RepositoryServices;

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

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringWriter;
import java.net.URI;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A collaboration template. Its row is kept in CxReposCollabs (isTemplate "true"); its content
 * is an XML document kept as a blob of type "CollabTemplate" named after the template:
 * <pre>
 * &lt;CollaborationTemplate name="..." version="..." className="pkg.Class"&gt;
 *   &lt;Description&gt;...&lt;/Description&gt;
 *   &lt;Port name="From" type="Customer" bindingRule="" required="true"&gt;
 *     &lt;Verb name="Create" subscribes="true"/&gt;
 *   &lt;/Port&gt;
 *   &lt;Declarations&gt;Java member declarations&lt;/Declarations&gt;
 *   &lt;Scenario name="Create" description="..."&gt;Java statements&lt;/Scenario&gt;
 *   &lt;Property name="..."&gt;&lt;Attribute name="..." type="0" value="..." description=""/&gt;&lt;/Property&gt;
 * &lt;/CollaborationTemplate&gt;
 * </pre>
 * populate builds the ports, scenarios and properties from the content; compile generates the
 * collaboration class (a Collaboration.BaseCollaboration whose executeScenario runs the
 * scenario's statements on the triggering business object) and compiles it into
 * collaborations/classes under the home directory.
 */
public class ReposCollaborationTemplate extends ReposBaseCollaboration
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    /**
     * Repository object type handed to setReposObjType, so the base class can tell templates from
     * other entities.
     */
    final static int REPOS_OBJ_TYPE = 2;
    private final static String BLOB_TYPE = "CollabTemplate";
    private final static String PROPERTY_VALUES = "PropertyValues";
    private final static String CLASS_NAME = "ClassName";

    /**
     * Column order shared by the select, insert and update statements; mapFromVector reads rows by
     * these positions, from 0 for name to 19 for inSync.
     */
    final static String COLUMNS = "name, version, description, configuredStatus, installDate, creationTime"
        + ", lastModified, startExecutionTime, endExecutionTime, recurrenceFactor, maxTranLevel, isDelTransaction"
        + ", packageName, parent, parentVersion, fromTemplate, traceLevel, messageRecipient, structureVersion, inSync";

    // the content, uncompressed; null while not read
    private String xmlTemplate;
    /**
     * Set whenever xmlTemplate is replaced; write saves the blob only while it is true, then
     * clears it.
     */
    private boolean contentChanged;

    /**
     * Sets up only the queries, with no tables for ports, scenarios or properties; fromRow uses
     * this form and loadChildren fills those tables afterwards.
     */
    public ReposCollaborationTemplate()
    {
        super();
        setReposObjType(REPOS_OBJ_TYPE);
        initAccessors();
        initSpecialAccessors();
    }

    /**
     * The named form starts with empty tables and isNewObject true, so the first write inserts the
     * row rather than updating it.
     */
    public ReposCollaborationTemplate(String name) throws RepositoryException
    {
        this();
        checkName(name, "collaboration template");
        this.entityName = name;
        this.msgPrefix = "Collaboration template \"" + name + "\"";
        properties = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        businessObjects = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        scenarios = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        isNewObject = true;
    }

    void checkName(String name, String kind) throws RepositoryException
    {
        // Accepts 1 to 160 characters; a null name is rejected too and appears as "null" in the
        // message, since String.valueOf is used.
        if (name == null || name.length() == 0 || name.length() > 160) {
            CxVector v = new CxVector(4);
            v.addElement("");
            v.addElement(kind);
            v.addElement(String.valueOf(name));
            v.addElement(new Integer(160));
            throw new RepositoryException(msg.generateMsg(2154, 6, v));
        }
    }

    public void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "CollabTmplRetrieve";
        // Lists every template sorted by name; PREDICATE_RETRIEVE picks one by name, and the
        // delete statement leaves the template flag to its caller.
        RETRIEVE_ACCESSOR = "select " + COLUMNS + " from " + MY_TABLE_NAME + " where isTemplate = 'true' order by name";
        PREDICATE_RETRIEVE = "CollabTmplPredRetrieve";
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select " + COLUMNS + " from " + MY_TABLE_NAME
            + " where name = ? and isTemplate = 'true'";
        writeQuery = insertQuery();
        updateQuery = updateQuery();
        deleteQuery = "delete from " + MY_TABLE_NAME + " where name = ? and isTemplate = ?";
    }

    static String insertQuery()
    {
        // 21 placeholders: the template flag first, then the 20 entries of COLUMNS, in the order
        // mapToVector adds them when forUpdate is false.
        return "insert into " + MY_TABLE_NAME + " (isTemplate, " + COLUMNS
            + ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    static String updateQuery()
    {
        // The 19 values set here come first and the template flag and name last, matching
        // mapToVector with forUpdate true, which also yields 21 values.
        return "update " + MY_TABLE_NAME + " set version = ?, description = ?, configuredStatus = ?, installDate = ?"
            + ", creationTime = ?, lastModified = ?, startExecutionTime = ?, endExecutionTime = ?, recurrenceFactor = ?"
            + ", maxTranLevel = ?, isDelTransaction = ?, packageName = ?, parent = ?, parentVersion = ?"
            + ", fromTemplate = ?, traceLevel = ?, messageRecipient = ?, structureVersion = ?, inSync = ?"
            + " where isTemplate = ? and name = ?";
    }

    /**
     * The collaboration row is shared with ReposCollaboration, whose accessors are registered on
     * the same sessions: the name queries of the base class are registered once.
     */
    public void registerSpecialAccessors(PersistentSession session) throws RepositoryException
    {
        // CollabRetrieveName serves as a marker: if a ReposCollaboration already registered the
        // base queries on this session, registering them again is skipped.
        if (!session.isAccessorRegistered("CollabRetrieveName"))
            super.registerSpecialAccessors(session);
    }

    ///////////////////////////////////////////////////////////////////////
    // vector mapping, shared with ReposCollaboration

    /**
     * Sets the fields of a collaboration or template from a row selected with COLUMNS; returns
     * the configured status and the template name, which only collaborations keep.
     */
    static String[] mapFromVector(ReposBaseCollaboration c, CxVector row)
    {
        // Positions follow COLUMNS; position 3 (configuredStatus) and 15 (fromTemplate) are not
        // set on the object but handed back to the caller.
        c.entityName = toStr(row.elementAt(0));
        try {
            // A version string that CxVersion rejects falls back to 1.0.0 instead of failing the
            // whole retrieval.
            c.entityVersion = new CxVersion(toStr(row.elementAt(1)));
        } catch (InterchangeExceptions e) {
            c.entityVersion = new CxVersion(1, 0, 0);
        }
        c.description = toStr(row.elementAt(2));
        c.installDate = toStr(row.elementAt(4));
        c.creationTime = toStr(row.elementAt(5));
        c.lastModified = toStr(row.elementAt(6));
        c.startExecutionTime = toStr(row.elementAt(7));
        c.endExecutionTime = toStr(row.elementAt(8));
        c.recurrenceFactor = toStr(row.elementAt(9));
        c.maxTranLevel = toInt(row.elementAt(10));
        // Any value other than "false", in any case, counts as a delegated transaction.
        c.isDelegatedTransaction = !"false".equalsIgnoreCase(toStr(row.elementAt(11)));
        c.packageName = toStr(row.elementAt(12));
        c.parent = toStr(row.elementAt(13));
        c.setParentVersion(toStr(row.elementAt(14)));
        c.traceLevel = toInt(row.elementAt(16));
        c.messageRecipient = toStr(row.elementAt(17));
        try {
            c.m_structureVersion = new CxVersion(toStr(row.elementAt(18)));
        } catch (InterchangeExceptions e) {
            c.m_structureVersion = new CxVersion(1, 0, 0);
        }
        c.m_inSync = toInt(row.elementAt(19));
        // A row read back is neither new nor dirty, so a later write updates it instead of
        // inserting a duplicate.
        c.isNewObject = false;
        c.dirty = false;
        Object status = row.elementAt(3);
        return new String[] { (status == null) ? null : status.toString(), toStr(row.elementAt(15)) };
    }

    /**
     * The values of COLUMNS for insertQuery (with the template flag first) or updateQuery (with
     * the flag and name last).
     */
    static CxVector mapToVector(ReposBaseCollaboration c, boolean forUpdate, boolean template,
                                String configuredStatus, String fromTemplate)
    {
        // Worked count: insert gives flag and name, then 19 values, so 21; update gives 19 values,
        // then flag and name, so 21 again.
        CxVector v = new CxVector(21);
        if (!forUpdate) {
            v.addElement(template ? "true" : "false");
            v.addElement(c.getEntityName());
        }
        v.addElement(c.getEntityVersion().toString());
        v.addElement(nullable(c.description));
        v.addElement(nullable(configuredStatus));
        v.addElement(nullable(c.installDate));
        v.addElement(nullable(c.creationTime));
        v.addElement(nullable(c.lastModified));
        v.addElement(nullable(c.startExecutionTime));
        v.addElement(nullable(c.endExecutionTime));
        v.addElement(nullable(c.recurrenceFactor));
        v.addElement(new Integer(c.maxTranLevel));
        v.addElement(c.isDelegatedTransaction ? "true" : "false");
        v.addElement(nullable(c.packageName));
        v.addElement(nullable(c.parent));
        v.addElement(nullable(c.getParentVersion()));
        // An absent fromTemplate is stored as an empty string rather than through nullable like
        // the other text fields.
        v.addElement(fromTemplate == null ? "" : fromTemplate);
        v.addElement(new Integer(c.traceLevel));
        v.addElement(nullable(c.messageRecipient));
        v.addElement(c.getStructureVersion().toString());
        v.addElement(new Integer(c.m_inSync));
        if (forUpdate) {
            v.addElement(template ? "true" : "false");
            v.addElement(c.getEntityName());
        }
        return v;
    }

    /**
     * Writes the row, the business object references, scenarios and properties of a
     * collaboration or template, with no begin/commit.
     */
    static void writeCollab(ReposBaseCollaboration c, PersistentSession conn, boolean template,
                            String configuredStatus, String fromTemplate) throws RepositoryException
    {
        try {
            // The row goes first; on update every stored business object reference is deleted, so
            // the references written below replace them entirely.
            if (c.isNewObject) {
                conn.executeImmediate(c.writeQuery, mapToVector(c, false, template, configuredStatus, fromTemplate));
            } else {
                conn.executeImmediate(c.updateQuery, mapToVector(c, true, template, configuredStatus, fromTemplate));
                Hashtable stored = new Hashtable();
                new ReposBusinessObjectReference(c.msgPrefix).load(conn, c.getEntityName(), stored);
                Enumeration e = stored.elements();
                while (e.hasMoreElements())
                    ((ReposBusinessObjectReference) e.nextElement()).delete(conn);
            }
        } catch (RepositoryException re) {
            // Repository errors pass through unchanged; other database errors are wrapped with a
            // message that names the kind of entity.
            throw re;
        } catch (InterchangeExceptions ie) {
            throw c.dbError(2118, template ? "collaboration template" : "collaboration", ie);
        }
        Enumeration refs = c.getAllBusinessObjects();
        while (refs.hasMoreElements()) {
            // Every reference is keyed to the current name and marked new, so
            // writeBusObjReferences inserts them all again after the deletion above.
            ReposBusinessObjectReference ref = (ReposBusinessObjectReference) refs.nextElement();
            ref.setKey(c.getEntityName());
            ref.setIsNewObject(true);
        }
        c.writeBusObjReferences(conn);
        c.writeScenarios(conn);
        // Clone state is cleared before the properties are written, so a copy made by copyObject
        // stores its properties as this entity's own.
        c.setIsClone(false);
        c.updateAllProperties(conn);
        c.isNewObject = false;
        c.dirty = false;
    }

    static void rollback(PersistentSession conn)
    {
        try {
            // Rolls back only an open transaction; an error during rollback is dropped so the
            // error that caused it is the one reported.
            if (conn.inTransaction())
                conn.rollback();
        } catch (InterchangeExceptions e) {
            // the original error is reported
        }
    }

    ///////////////////////////////////////////////////////////////////////
    // retrieval

    private ReposCollaborationTemplate fromRow(CxVector row)
    {
        ReposCollaborationTemplate t = new ReposCollaborationTemplate();
        mapFromVector(t, row);
        // The message prefix must be set here because the no-argument constructor used for rows
        // never sets it.
        t.msgPrefix = "Collaboration template \"" + t.getEntityName() + "\"";
        return t;
    }

    private void loadChildren(PersistentSession conn) throws RepositoryException
    {
        try {
            // A RepositoryException from loading references passes through; any other database
            // error is reported as a retrieval failure.
            loadBusObjReferences(conn);
        } catch (InterchangeExceptions ie) {
            if (ie instanceof RepositoryException)
                throw (RepositoryException) ie;
            throw dbError(2111, "collaboration template", ie);
        }
        loadScenarios(conn);
        loadProperties(conn, msgPrefix, getEntityName());
    }

    public ReposCollaborationTemplate retrieve(String name) throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            CxVector v = new CxVector(1);
            v.addElement(name);
            conn.doService(PREDICATE_RETRIEVE, v);
            // No row for the name raises a not-found error; a name longer than 160 characters can
            // never match, since checkName rejects it on create.
            if (!conn.hasMoreElements())
                throw notFound("collaboration template", name);
            ReposCollaborationTemplate t = fromRow((CxVector) conn.nextElement());
            // The session is flushed once the single row is read and before loadChildren runs its
            // own queries on the same session.
            conn.flush();
            t.loadChildren(conn);
            return t;
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "collaboration template", ie);
        } finally {
            conn.release();
        }
    }

    public Enumeration retrieve() throws RepositoryException
    {
        return _retrieve(true);
    }

    /**
     * The templates with their references, scenarios and properties; without getAll only the
     * templates of the current structure (not the old format 1.0.0).
     */
    public Enumeration _retrieve(boolean getAll) throws RepositoryException
    {
        Vector all = new Vector();
        PersistentSession conn = getConnection();
        try {
            conn.doService(RETRIEVE, null);
            while (conn.hasMoreElements()) {
                ReposCollaborationTemplate t = fromRow((CxVector) conn.nextElement());
                // With getAll false, templates whose structure version equals
                // STRUCTURE_VERSION_3_0_0 are left out; retrieve() passes true and returns them
                // all.
                if (getAll || !STRUCTURE_VERSION_3_0_0.equals(t.getStructureVersion().toString()))
                    all.addElement(t);
            }
            // Children are loaded only after every row has been read, because loading runs further
            // queries on the same session.
            for (int i = 0; i < all.size(); i++)
                ((ReposCollaborationTemplate) all.elementAt(i)).loadChildren(conn);
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2113, "collaboration templates", ie);
        } finally {
            conn.release();
        }
        return all.elements();
    }

    ///////////////////////////////////////////////////////////////////////
    // write and delete

    /**
     * Creates the table of collaborations and templates; ReposCollaboration keeps its rows there too.
     */
    public void createSchema(PersistentSession pcon) throws RepositoryException
    {
        // Templates use the table set up by the base class.
        super.createSchema(pcon);
    }

    public void write() throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            // Row, references, scenarios, properties and content blob are committed together; on
            // any database error they are rolled back together.
            conn.beginWork();
            write(conn);
            conn.commit();
        } catch (InterchangeExceptions ie) {
            rollback(conn);
            if (ie instanceof RepositoryException)
                throw (RepositoryException) ie;
            throw dbError(2118, "collaboration template", ie);
        } finally {
            conn.release();
        }
    }

    public void write(PersistentSession conn) throws RepositoryException
    {
        if (isTraceEnabled(4))
            printTrace("Writing collaboration template " + getEntityName());
        // A template has no configured status, and its fromTemplate column holds its own name.
        writeCollab(this, conn, true, null, getEntityName());
        // The blob is saved only when the content changed and is present; a template with no
        // content keeps no blob.
        if (contentChanged && xmlTemplate != null) {
            ReposBlob blob = new ReposBlob(BLOB_TYPE, getEntityName());
            blob.setText(xmlTemplate);
            blob.save(conn);
            contentChanged = false;
        }
    }

    public void delete(PersistentSession conn) throws RepositoryException
    {
        // References and scenarios not yet loaded are loaded first, so the base delete can remove
        // their rows as well.
        if (businessObjects == null) {
            try {
                loadBusObjReferences(conn);
            } catch (InterchangeExceptions ie) {
                throw dbError(2117, "collaboration template", ie);
            }
        }
        if (scenarios == null)
            loadScenarios(conn);
        super.delete(conn);
        // The content blob is removed last, after the base delete.
        new ReposBlob(BLOB_TYPE, getEntityName()).delete(conn);
    }

    ///////////////////////////////////////////////////////////////////////
    // content

    private String content() throws RepositoryException
    {
        // Reads the blob once; a new template has nothing stored, and a missing blob leaves the
        // field null, so the next call looks again.
        if (xmlTemplate == null && !isNewObject) {
            ReposBlob blob = new ReposBlob(BLOB_TYPE, getEntityName());
            try {
                blob.retrieveIt();
                xmlTemplate = blob.getText();
            } catch (ReposEntityNotFoundException e) {
                // a template with no content
            }
        }
        return xmlTemplate;
    }

    /**
     * The content; compressed it is the Base64 text of a zip of it.
     */
    public String getXMLTemplate(boolean compress) throws RepositoryException
    {
        String text = content();
        // Missing content is returned as an empty string, never null, whether compressed or not.
        if (text == null)
            return "";
        if (!compress)
            return text;
        try {
            // Example: compressing zips the UTF-8 bytes under an entry named after the template,
            // and the zip bytes are returned as Base64 text.
            return Base64.encode(ZipIO.compressData(getEntityName(), text.getBytes("UTF8")), false);
        } catch (Exception e) {
            throw dbError(2111, "collaboration template", e);
        }
    }

    /**
     * Sets the content, given compressed or not; it is stored with the next write.
     */
    public void setXMLTemplate(String text, boolean compressed) throws RepositoryException
    {
        try {
            // Compressed text is Base64 of a zip whose content is UTF-8, the reverse of
            // getXMLTemplate; plain text is kept as given.
            if (compressed)
                text = new String(ZipIO.unCompress(Base64.decode(text, false)), "UTF8");
        } catch (Exception e) {
            // On a bad encoding the failure is logged and thrown, and the content held before
            // stays unchanged.
            CxContext.log.logMsg(CxContext.msgs.generateMsg(2001, 8, e.toString()));
            throw dbError(2111, "collaboration template", e);
        }
        xmlTemplate = text;
        contentChanged = true;
        // Content is only held in memory here and stored by the next write; the sync state is
        // marked as out of date meanwhile.
        setSyncOut();
    }

    private Element parse(String text) throws RepositoryException
    {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            // With this feature set, any document that contains a DOCTYPE declaration fails to
            // parse.
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes("UTF8")));
            return doc.getDocumentElement();
        } catch (Exception e) {
            CxVector v = new CxVector(2);
            v.addElement(getEntityName());
            v.addElement(e.toString());
            // Every parse failure becomes a RepositoryException whose message holds the template
            // name and the parser error.
            throw new RepositoryException(msg.generateMsg(2001, 8, v));
        }
    }

    /**
     * Only direct children with the exact tag are collected, in document order; deeper elements
     * with the same tag are ignored.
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

    private static String text(Element e, String tag)
    {
        Vector v = children(e, tag);
        // Text of the first matching child only; a missing element yields an empty string, so
        // absent Description or Declarations give empty text.
        return v.isEmpty() ? "" : ((Element) v.elementAt(0)).getTextContent();
    }

    /**
     * Builds the references, scenarios and properties from the parsed content; properties
     * already held are kept.
     */
    private void fromContent(Element root) throws RepositoryException
    {
        // An empty or absent version attribute leaves the current version as it is; a malformed
        // one raises an error.
        if (root.getAttribute("version").length() > 0) {
            try {
                setEntityVersion(new CxVersion(root.getAttribute("version")));
            } catch (InterchangeExceptions e) {
                throw new RepositoryException(e.getExceptionObject());
            }
        }
        setDescription(text(root, "Description"));
        // Ports are rebuilt from nothing, so references held before are dropped; they vanish from
        // storage only at the next write, which replaces all references.
        businessObjects = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        Vector ports = children(root, "Port");
        for (int i = 0; i < ports.size(); i++) {
            Element p = (Element) ports.elementAt(i);
            ReposBusinessObjectReference ref = createEmptyBusObjRef(p.getAttribute("name"));
            ref.setBusObjType(p.getAttribute("type"));
            ref.setBindingRule(p.getAttribute("bindingRule"));
            // Required unless the attribute is exactly "false"; a verb subscribes only when its
            // attribute is exactly "true".
            ref.setIsRequired(!"false".equals(p.getAttribute("required")));
            Vector verbs = children(p, "Verb");
            for (int j = 0; j < verbs.size(); j++) {
                Element ve = (Element) verbs.elementAt(j);
                ReposVerb verb = ref.createVerb(ve.getAttribute("name"));
                verb.setSubscribesEvents("true".equals(ve.getAttribute("subscribes")));
                ref.addVerb(verb);
            }
            addBusObjReference(ref);
        }
        Hashtable old = (scenarios == null) ? new Hashtable() : scenarios;
        scenarios = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        Vector scens = children(root, "Scenario");
        for (int i = 0; i < scens.size(); i++) {
            Element s = (Element) scens.elementAt(i);
            // A scenario already held under the same name is reused, keeping its stored state;
            // only its description is set from the content.
            ReposScenario scenario = (ReposScenario) old.remove(s.getAttribute("name"));
            if (scenario == null)
                scenario = createEmptyScenario(s.getAttribute("name"));
            scenario.setDescription(s.getAttribute("description"));
            addScenario(scenario);
        }
        // Scenarios that no longer appear in the content are deleted at once through a separate
        // connection, not within the next write's transaction.
        if (!isNewObject) {
            PersistentSession conn = getConnection();
            try {
                Enumeration e = old.elements();
                while (e.hasMoreElements())
                    ((ReposScenario) e.nextElement()).delete(conn);
            } finally {
                conn.release();
            }
        }
        if (properties == null)
            properties = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        Vector props = children(root, "Property");
        for (int i = 0; i < props.size(); i++) {
            Element pe = (Element) props.elementAt(i);
            // A property already held is kept as it is; the content never overwrites it, so values
            // configured earlier survive a repopulate.
            if (properties.containsKey(pe.getAttribute("name")))
                continue;
            ReposProperty prop = createEmptyProperty(pe.getAttribute("name"), msgPrefix);
            Vector attrs = children(pe, "Attribute");
            for (int j = 0; j < attrs.size(); j++) {
                Element a = (Element) attrs.elementAt(j);
                prop.addAttribute(a.getAttribute("name"), toInt(a.getAttribute("type")),
                                  a.getAttribute("value"), a.getAttribute("description"));
            }
            addProperty(prop);
        }
        // Example: className="pkg.Orders" puts ClassName=pkg.Orders into PropertyValues, creating
        // that property if needed and replacing any ClassName it held.
        String className = root.getAttribute("className");
        if (className.length() > 0) {
            ReposProperty pv;
            if (properties.containsKey(PROPERTY_VALUES)) {
                pv = getProperty(PROPERTY_VALUES);
            } else {
                pv = createEmptyProperty(PROPERTY_VALUES, msgPrefix);
                addProperty(pv);
            }
            try {
                pv.deleteAttribute(CLASS_NAME);
            } catch (ReposEntityNotFoundException e) {
                // not set before
            }
            pv.addAttribute(CLASS_NAME, 0, className);
        }
    }

    /**
     * Sets the template from its content: insert tells whether it is written as a new template.
     */
    public void initFromXML(String xmldef, boolean insert)
    {
        // isNewObject is set before parsing, so with insert true fromContent deletes no stored
        // scenarios.
        isNewObject = insert;
        xmlTemplate = xmldef;
        contentChanged = true;
        try {
            // A bad document is only logged; the content is still held and marked changed, so the
            // next write stores it even though nothing was built from it.
            fromContent(parse(xmldef));
        } catch (RepositoryException e) {
            CxContext.log.logMsg(e.getMessage());
        }
        setSyncOut();
    }

    /**
     * Builds the references, scenarios and properties from the stored content and writes them.
     */
    public void populate() throws RepositoryException
    {
        // Unlike initFromXML, blank or missing content is an error here, and so is a parse
        // failure.
        String text = content();
        if (text == null || text.trim().length() == 0)
            throw notFound("collaboration template content", getEntityName());
        fromContent(parse(text));
        setSyncPopulated();
        // write runs its own transaction, so the rebuilt structure is committed before populate
        // returns.
        write();
    }

    /**
     * The problems of the template that keep it from being compiled; empty when there are none.
     */
    public Enumeration check()
    {
        Vector problems = new Vector();
        try {
            // Only the PropertyValues property is checked for a class name, not the className
            // attribute of the content.
            if (content() == null)
                problems.addElement(getEntityName() + ": the template has no content");
            else if (className().length() == 0)
                problems.addElement(getEntityName() + ": no " + CLASS_NAME + " in " + PROPERTY_VALUES);
        } catch (RepositoryException e) {
            problems.addElement(e.getMessage());
        }
        // Every port without a business object type adds one problem line, whatever the outcome of
        // the content check.
        Enumeration refs = getAllBusinessObjects();
        while (refs.hasMoreElements()) {
            ReposBusinessObjectReference ref = (ReposBusinessObjectReference) refs.nextElement();
            if (ref.getBusObjType() == null || ref.getBusObjType().length() == 0)
                problems.addElement(getEntityName() + ": port " + ref.getEntityName() + " has no business object type");
        }
        return problems.elements();
    }

    private String className() throws RepositoryException
    {
        try {
            // Whitespace around the name is trimmed; a null value, or a lookup that throws
            // ReposEntityNotFoundException, gives an empty string.
            String name = getProperty(PROPERTY_VALUES).findAttribute(CLASS_NAME).getAttributeValue();
            return (name == null) ? "" : name.trim();
        } catch (ReposEntityNotFoundException e) {
            return "";
        }
    }

    private static File classDir()
    {
        return new File(System.getProperty("user.home"), CxConstant.COLLAB_T_CLASS_DIRECTORY);
    }

    private static String javaString(String s)
    {
        // Backslashes are doubled before quotes are escaped; the other order would double the
        // backslash added for each quote. Example: a"b becomes "a\"b".
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /**
     * The source of the collaboration class generated from the content.
     */
    String generateSource(Element root, String className)
    {
        int dot = className.lastIndexOf('.');
        StringBuffer src = new StringBuffer();
        // Example: for pkg.Orders this writes package pkg and class Orders; with no dot,
        // lastIndexOf gives -1, no package is written and substring(0) keeps the whole name.
        if (dot > 0)
            src.append("package ").append(className.substring(0, dot)).append(";\n\n");
        src.append("public class ").append(className.substring(dot + 1))
           .append(" extends Collaboration.BaseCollaboration\n{\n");
        // Declarations are copied as written into the class body, so their members are visible to
        // every scenario method.
        src.append(text(root, "Declarations")).append("\n");
        Vector scens = children(root, "Scenario");
        src.append("    public Collaboration.BusObj executeScenario(String scenarioName, Collaboration.BusObj triggeringBusObj)\n")
           .append("        throws Collaboration.CollaborationException\n    {\n");
        // Each scenario is matched by its exact name and goes to scenarioN, N being its position
        // in the content; an unknown name falls through to the base class.
        for (int i = 0; i < scens.size(); i++)
            src.append("        if (").append(javaString(((Element) scens.elementAt(i)).getAttribute("name")))
               .append(".equals(scenarioName))\n            return scenario").append(i).append("(triggeringBusObj);\n");
        src.append("        return super.executeScenario(scenarioName, triggeringBusObj);\n    }\n");
        for (int i = 0; i < scens.size(); i++) {
            // Each scenario method queues a fresh continuation context, runs the scenario's
            // statements, passes any Exception to _codeException, and returns the triggering
            // business object.
            src.append("\n    private Collaboration.BusObj scenario").append(i)
               .append("(Collaboration.BusObj triggeringBusObj) throws Collaboration.CollaborationException\n    {\n")
               .append("        _enqueueCC(new Collaboration.ContinuationContext(1, 0, -1));\n        _currCC = _dequeueCC();\n")
               .append("        try {\n").append(((Element) scens.elementAt(i)).getTextContent())
               .append("\n        } catch (Exception e) {\n            _codeException(e, new String[0], new int[0], 0, _currCC, -1);\n")
               .append("        }\n        return triggeringBusObj;\n    }\n");
        }
        src.append("}\n");
        return src.toString();
    }

    /**
     * Generates the collaboration class from the content and compiles it into
     * collaborations/classes under the home directory. Returns the compiler's messages; when
     * there is no error the template is marked compiled.
     */
    public Enumeration compile() throws InterchangeExceptions
    {
        String text = content();
        if (text == null || text.trim().length() == 0)
            throw notFound("collaboration template content", getEntityName());
        Element root = parse(text);
        // The ClassName property takes precedence; the content's className attribute is used only
        // when the property is empty or absent.
        String className = className();
        if (className.length() == 0)
            className = root.getAttribute("className");
        if (className.length() == 0)
            throw notFound(CLASS_NAME, getEntityName());
        final String source = generateSource(root, className);
        // The system compiler is null on a runtime without one, which is reported as an error
        // before anything is generated on disk.
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        if (compiler == null)
            throw new RepositoryException(msg.generateMsg(2001, 8, "no Java compiler is available"));
        File dir = classDir();
        dir.mkdirs();
        JavaFileObject unit = new SimpleJavaFileObject(
            URI.create("string:///" + className.replace('.', '/') + JavaFileObject.Kind.SOURCE.extension),
            JavaFileObject.Kind.SOURCE) {
            public CharSequence getCharContent(boolean ignoreEncodingErrors)
            {
                return source;
            }
        };
        // Classes go under the class directory, compiled against the server's own class path, with
        // warnings suppressed.
        Vector options = new Vector();
        options.addElement("-d");
        options.addElement(dir.getPath());
        options.addElement("-classpath");
        options.addElement(System.getProperty("java.class.path"));
        options.addElement("-nowarn");
        DiagnosticCollector diagnostics = new DiagnosticCollector();
        StringWriter out = new StringWriter();
        boolean ok = compiler.getTask(out, null, diagnostics, options, null,
                                      java.util.Collections.singletonList(unit)).call().booleanValue();
        Vector messages = new Vector();
        for (Object o : diagnostics.getDiagnostics()) {
            Diagnostic d = (Diagnostic) o;
            messages.addElement(getEntityName() + ": " + d.getKind().name().toLowerCase() + " line " + d.getLineNumber()
                                + ": " + d.getMessage(null));
        }
        if (out.toString().trim().length() > 0)
            messages.addElement(out.toString().trim());
        // On success only the inSync column is updated directly; no full write takes place, so
        // other unsaved changes stay unsaved.
        if (ok) {
            setSyncCompiled();
            CxVector v = new CxVector(2);
            v.addElement(new Integer(m_inSync));
            v.addElement(getEntityName());
            PersistentSession conn = getConnection();
            try {
                conn.executeImmediate("update " + MY_TABLE_NAME + " set inSync = ? where name = ? and isTemplate = 'true'", v);
            } finally {
                conn.release();
            }
        }
        return messages.elements();
    }

    /**
     * Deletes the compiled class of the template.
     */
    public void deleteClmFiles() throws RepositoryException
    {
        String className = className();
        if (className.length() == 0)
            return;
        // Example: pkg.Orders lists classDir/pkg and removes Orders.class and every Orders$ file,
        // such as inner classes.
        File dir = new File(classDir(), className.replace('.', File.separatorChar)).getParentFile();
        final String simple = className.substring(className.lastIndexOf('.') + 1);
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            String n = files[i].getName();
            // The first file that cannot be deleted stops the loop with an error; files removed
            // before it stay removed.
            if ((n.equals(simple + ".class") || n.startsWith(simple + "$")) && !files[i].delete())
                throw new RepositoryException(msg.generateMsg(2117, 6, "", "class file", files[i].getPath(), ""));
        }
    }

    /**
     * A copy of the template under a new name, with its references, scenarios (and their
     * models), properties and content; not yet stored.
     */
    public ReposCollaborationTemplate copyObject(String name) throws RepositoryException
    {
        // The named constructor marks the copy new, so its first write inserts the row and the
        // references, scenarios and properties copied below.
        ReposCollaborationTemplate copy = new ReposCollaborationTemplate(name);
        copy.description = description;
        copy.maxTranLevel = maxTranLevel;
        copy.isDelegatedTransaction = isDelegatedTransaction;
        copy.packageName = packageName;
        copy.traceLevel = traceLevel;
        copy.messageRecipient = messageRecipient;
        copy.m_structureVersion = m_structureVersion;
        // content() loads the stored content if needed, and contentChanged makes the copy's first
        // write save it under the new name.
        copy.xmlTemplate = content();
        copy.contentChanged = true;
        Enumeration refs = getAllBusinessObjects();
        while (refs.hasMoreElements())
            copy.addBusObjReference(((ReposBusinessObjectReference) refs.nextElement()).copy(name));
        Enumeration scens = getAllScenarios();
        while (scens.hasMoreElements())
            copy.addScenario(((ReposScenario) scens.nextElement()).copyFor(name, copy.msgPrefix));
        copy.properties = copyProperties(name);
        // The copy is marked a clone; writeCollab clears that mark before it writes the
        // properties.
        copy.setIsClone(true);
        return copy;
    }

    public void setStructureVersion(String version) throws RepositoryException
    {
        try {
            // A version CxVersion rejects raises an error and leaves the structure version as it
            // was; a valid one marks the template dirty.
            m_structureVersion = new CxVersion(version);
        } catch (InterchangeExceptions e) {
            throw new RepositoryException(e.getExceptionObject());
        }
        dirty = true;
    }
}
