/*
 * Stores business object definitions as rows of CxReposBOSpecs keyed by name, each with ordered
 * attributes, verbs (owned by the definition name with type 4) and properties that are read and
 * written alongside it. An instance is changed in memory through the add, delete and set methods,
 * which mark it dirty. write then inserts a new row, or updates an existing one after deleting all
 * its children, and writes every child again. Loading reads the main rows first and then the
 * children of each. The schema methods turn a stored definition into XML-like text lines and parse
 * such text back into a stored definition.
 */
package Server.RepositoryServices;

import PrineVel.BusObjSpec;
import PrineVel.BusObjSpecDirectory;
import PrineVel.BusObjVerb;
import PrineVel.CxContext;
import PrineVel.CxObjectAttr;
import PrineVel.CxObjectAttrType;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A business object definition: name, version, application specific information, ordered
 * attributes (ReposBusObjSpecAttr, keyed by the definition's name), verbs and properties.
 */
public class ReposBusObjSpecification extends ReposEntityWithProperties
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    /** The definition every business object definition is derived from. */
    public final static String BASE_BUSINESS_OBJECT = "CxBaseBusinessObject";

    private final static String MY_TABLE_NAME = "CxReposBOSpecs";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";
    /**
     * Owner type passed with this definition's name whenever its verbs are created, loaded,
     * written or deleted.
     */
    final static int REPOS_OBJ_TYPE = 4;

    private String appSpecificInfo = "";
    private Vector attributes = new Vector();
    private Vector verbs = new Vector();

    public ReposBusObjSpecification()
    {
        super();
        setReposObjType(REPOS_OBJ_TYPE);
        initAccessors();
    }

    public ReposBusObjSpecification(String name) throws RepositoryException
    {
        this();
        // The 80-character limit matches the width of the name column created by createSchema;
        // null, empty and longer names are refused before any field is set.
        if (name == null || name.length() == 0 || name.length() > 80) {
            CxVector v = new CxVector(4);
            v.addElement("");
            v.addElement("business object definition");
            v.addElement(String.valueOf(name));
            v.addElement(new Integer(80));
            throw new RepositoryException(msg.generateMsg(2154, 6, v));
        }
        // The name becomes the key of the row and of every child, so it is set only here and in
        // fromRow.
        this.entityName = name;
        this.msgPrefix = "Business Object Definition " + name;
        properties = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        // A new object is inserted by write(conn) instead of updated.
        isNewObject = true;
    }

    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "BOSpecRetrieve";
        // The three selected columns are read by position in fromRow: 0 is the name, 1 the
        // version, 2 the application specific information.
        RETRIEVE_ACCESSOR = "select name, version, appSpecificInfo from " + MY_TABLE_NAME + " order by name";
        PREDICATE_RETRIEVE = "BOSpecPredRetrieve";
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select name, version, appSpecificInfo from " + MY_TABLE_NAME
            + " where name = ?";
        writeQuery = "insert into " + MY_TABLE_NAME + " (name, version, appSpecificInfo) values (?, ?, ?)";
        // Parameter order is version, appSpecificInfo, name, and write(conn) adds its values in
        // that same order.
        updateQuery = "update " + MY_TABLE_NAME + " set version = ?, appSpecificInfo = ? where name = ?";
        deleteQuery = "delete from " + MY_TABLE_NAME + " where name = ?";
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(name nvarchar(80) not null, version nvarchar(30) not null"
                + ", appSpecificInfo nvarchar(2000) null)",
            "create unique clustered index BOSpecIndex on " + MY_TABLE_NAME + "(name)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(name varchar(80) not null, version varchar(30) not null"
                + ", appSpecificInfo varchar(2000) null)",
            "create unique index BOSpecIndex on " + MY_TABLE_NAME + "(name)" };
        String[] informix = { oracle[0], "create unique cluster index BOSpecIndex on " + MY_TABLE_NAME + "(name)" };
        String[] db2 = {
            "create table " + MY_TABLE_NAME + "(name varchar(80) not null, version varchar(30) not null"
                + ", appSpecificInfo varchar(2000))",
            "create unique index BOSpecIndex on " + MY_TABLE_NAME + "(name) cluster allow reverse scans" };
        // One statement array per database kind is passed; the MS SQL statements fill the first
        // two positions, and Informix shares the Oracle table statement but has its own cluster
        // index.
        createTables(session, ReposVersion.REPOS_BUSOBJ_SPEC_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    public void deleteAll(PersistentSession session) throws RepositoryException
    {
        try {
            session.executeImmediate("delete from " + MY_TABLE_NAME);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "business object definitions", ie);
        }
    }

    private ReposBusObjSpecification fromRow(CxVector row) throws RepositoryException
    {
        ReposBusObjSpecification spec = new ReposBusObjSpecification();
        spec.entityName = toStr(row.elementAt(0));
        spec.msgPrefix = "Business Object Definition " + spec.entityName;
        try {
            // A stored version that does not parse falls back to 1.0.0 rather than failing the
            // whole load.
            spec.entityVersion = new CxVersion(toStr(row.elementAt(1)));
        } catch (InterchangeExceptions e) {
            spec.entityVersion = new CxVersion(1, 0, 0);
        }
        // Reverses the quote escaping that write(conn) applies before storing.
        spec.appSpecificInfo = unEscapeQuotes(toStr(row.elementAt(2)));
        return spec;
    }

    /**
     * Reads the attributes, verbs and properties of this definition.
     */
    private void loadChildren(PersistentSession conn) throws RepositoryException
    {
        // The list is replaced, not added to, so loading twice does not double the attributes.
        attributes = new Vector();
        try {
            // A RepositoryException from the attribute load is rethrown unchanged; other errors
            // are wrapped as message 2135.
            new ReposBusObjSpecAttr(msgPrefix).load(conn, getEntityName(), attributes, new Hashtable());
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2135, "attributes", ie);
        }
        verbs = new ReposVerb().load(conn, getEntityName(), REPOS_OBJ_TYPE);
        loadProperties(conn, msgPrefix, getEntityName());
    }

    /**
     * All business object definitions, each with its attributes, verbs and properties.
     */
    public Enumeration retrieve() throws RepositoryException
    {
        Vector all = new Vector();
        PersistentSession conn = getConnection();
        try {
            conn.doService(RETRIEVE, null);
            // Every row is read before any children are loaded, so the child queries of
            // loadChildren, which use the same session, start only after this result has been read
            // to the end.
            while (conn.hasMoreElements())
                all.addElement(fromRow((CxVector) conn.nextElement()));
            for (int i = 0; i < all.size(); i++)
                ((ReposBusObjSpecification) all.elementAt(i)).loadChildren(conn);
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2113, "business object definitions", ie);
        } finally {
            conn.release();
        }
        return all.elements();
    }

    public ReposBusObjSpecification retrieve(String name) throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            CxVector v = new CxVector(1);
            v.addElement(name);
            conn.doService(PREDICATE_RETRIEVE, v);
            // With the unique index on name there is at most one row; none means the caller gets
            // the not-found error.
            if (!conn.hasMoreElements())
                throw notFound("business object definition", name);
            ReposBusObjSpecification spec = fromRow((CxVector) conn.nextElement());
            // Any remaining result is dropped before loadChildren runs its own queries on this
            // session.
            conn.flush();
            spec.loadChildren(conn);
            return spec;
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "business object definition", ie);
        } finally {
            conn.release();
        }
    }

    /**
     * The names of all business object definitions.
     */
    public Enumeration getAllNames() throws RepositoryException
    {
        Vector names = new Vector();
        PersistentSession conn = getConnection();
        try {
            conn.doService(RETRIEVE, null);
            while (conn.hasMoreElements())
                names.addElement(toStr(((CxVector) conn.nextElement()).elementAt(0)));
        } catch (InterchangeExceptions ie) {
            throw dbError(2100, "business object definitions", ie);
        } finally {
            conn.release();
        }
        return names.elements();
    }

    /**
     * Stores the definition: a new one is inserted, an existing one replaced, in one transaction.
     */
    public void write() throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            conn.beginWork();
            write(conn);
            conn.commit();
        } catch (InterchangeExceptions ie) {
            // The rollback comes before rethrowing, and a RepositoryException keeps its own
            // message instead of becoming message 2118.
            rollback(conn);
            if (ie instanceof RepositoryException)
                throw (RepositoryException) ie;
            throw dbError(2118, "business object definition", ie);
        } finally {
            conn.release();
        }
    }

    /**
     * Runs inside the caller's transaction; write() supplies one when used on its own.
     */
    public void write(PersistentSession conn) throws RepositoryException
    {
        try {
            CxVector v = new CxVector(3);
            if (isNewObject) {
                v.addElement(getEntityName());
                v.addElement(getEntityVersion().toString());
                v.addElement(nullable(escapeQuotes(appSpecificInfo)));
                conn.executeImmediate(writeQuery, v);
            } else {
                v.addElement(getEntityVersion().toString());
                v.addElement(nullable(escapeQuotes(appSpecificInfo)));
                v.addElement(getEntityName());
                conn.executeImmediate(updateQuery, v);
                // Existing children are all deleted and then written again from memory, so a child
                // removed in memory disappears from the store. For example, a stored definition
                // with five attributes that now holds three ends with three attribute rows.
                deleteChildren(conn);
            }
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "business object definition", ie);
        }
        for (int i = 0; i < attributes.size(); i++) {
            ReposBusObjSpecAttr a = (ReposBusObjSpecAttr) attributes.elementAt(i);
            // Each attribute is marked new because its old row was just deleted or never existed,
            // so it is inserted.
            a.setIsNewObject(true);
            a.write(conn);
        }
        for (int i = 0; i < verbs.size(); i++) {
            ReposVerb verb = (ReposVerb) verbs.elementAt(i);
            // Verbs are re-owned to this definition so that verbs taken from elsewhere are stored
            // under this name and type 4.
            verb.changeOwnerShip(getEntityName(), REPOS_OBJ_TYPE);
            verb.write(conn);
        }
        writeAllProperties(conn);
        // Later writes of this instance update instead of insert.
        isNewObject = false;
        dirty = false;
    }

    private void deleteChildren(PersistentSession conn) throws RepositoryException
    {
        CxVector v = new CxVector(1);
        v.addElement(getEntityName());
        try {
            // Attribute rows are found by an id column that holds the definition name.
            conn.executeImmediate("delete from CxReposBOSpecAttrs where id = ?", v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "attributes", ie);
        }
        new ReposVerb().deleteAll(conn, getEntityName(), REPOS_OBJ_TYPE);
        deleteAllProperties(conn);
    }

    public void delete() throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            conn.beginWork();
            delete(conn);
            conn.commit();
        } catch (InterchangeExceptions ie) {
            rollback(conn);
            if (ie instanceof RepositoryException)
                throw (RepositoryException) ie;
            throw dbError(2117, "business object definition", ie);
        } finally {
            conn.release();
        }
    }

    public void delete(PersistentSession conn) throws RepositoryException
    {
        // Children go first. If the row then turns out to be missing, the not-found error makes
        // delete() roll the child deletions back.
        deleteChildren(conn);
        CxVector v = new CxVector(1);
        v.addElement(getEntityName());
        try {
            conn.executeImmediate(deleteQuery, v);
            // A count of zero means no row had this name.
            if (conn.getUpdateCount() <= 0)
                throw notFound("business object definition", getEntityName());
        } catch (RepositoryException re) {
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "business object definition", ie);
        }
    }

    /**
     * Deletes the definition; the attributes of other definitions that refer to it are kept.
     */
    public void deleteWithRefs() throws RepositoryException
    {
        delete();
    }

    private static void rollback(PersistentSession conn)
    {
        try {
            // Rolls back only when a transaction is open, so a failure before beginWork does not
            // lead to a second error.
            if (conn.inTransaction())
                conn.rollback();
        } catch (InterchangeExceptions e) {
            // the original error is reported
        }
    }

    /**
     * Puts this definition in the server's directory of definitions, or takes it out on a delete.
     */
    public void updateBOSpecDir(boolean isDelete)
    {
        BusObjSpecDirectory dir = CxContext.getSpecDir();
        // Without a directory in the context there is nothing to update.
        if (dir == null)
            return;
        try {
            // Passing null removes the name from the directory; otherwise the current runtime form
            // replaces it.
            dir.update(getEntityName(), isDelete ? null : getBusObjSpec());
        } catch (Exception e) {
            // Failures are logged and not thrown, so a directory problem never undoes a repository
            // change.
            CxContext.log.logMsg(e.toString());
        }
    }

    /**
     * The runtime form of this definition.
     */
    public BusObjSpec getBusObjSpec()
    {
        BusObjSpec spec = new BusObjSpec(getEntityName(), getEntityVersion(), appSpecificInfo);
        for (int i = 0; i < attributes.size(); i++) {
            ReposBusObjSpecAttr a = (ReposBusObjSpecAttr) attributes.elementAt(i);
            // An attribute without a version, or with one that does not parse, gets a null version
            // instead of an error.
            CxVersion boVersion = null;
            try {
                if (a.getVersion() != null && a.getVersion().length() > 0)
                    boVersion = new CxVersion(a.getVersion());
            } catch (InterchangeExceptions e) {
                boVersion = null;
            }
            // Attributes are added in list order, which addAttribute keeps sorted by ordinal
            // position.
            spec.addAttribute(new CxObjectAttr(a.getEntityName(), a.getType(), a.getCardinality(),
                a.getIsKey(), a.getIsForeignKey(), a.getIsRequired(), a.getMaxLength(),
                a.getDefaultValue(), a.getAppSpecificInfo(), boVersion));
        }
        for (int i = 0; i < verbs.size(); i++) {
            ReposVerb verb = (ReposVerb) verbs.elementAt(i);
            spec.addVerb(new BusObjVerb(verb.getEntityName(), verb.getAppSpecificInfo()));
        }
        return spec;
    }

    // ------------------------------------------------------------ attributes

    public ReposBusObjSpecAttr createEmptyAttribute(String name, int ordinalPosition) throws RepositoryException
    {
        return new ReposBusObjSpecAttr(msgPrefix, getEntityName(), name, ordinalPosition);
    }

    public void addAttribute(ReposBusObjSpecAttr attr) throws RepositoryException
    {
        // Names must be unique within the definition; a duplicate raises message 2101.
        if (findAttr(attr.getEntityName()) != null) {
            CxVector v = new CxVector(3);
            v.addElement(msgPrefix);
            v.addElement("attribute");
            v.addElement(attr.getEntityName());
            throw new RepositoryException(msg.generateMsg(2101, 6, v));
        }
        int pos = attr.getOrdinalPosition();
        int i = 0;
        // Insertion goes after every attribute whose position is less than or equal to the new
        // one, so equal positions keep the order they were added in. For example, with positions
        // 0, 2 and 5, a new attribute at 2 is inserted at index 2, between the old 2 and the 5.
        while (i < attributes.size() && ((ReposBusObjSpecAttr) attributes.elementAt(i)).getOrdinalPosition() <= pos)
            i++;
        attributes.insertElementAt(attr, i);
        dirty = true;
    }

    private ReposBusObjSpecAttr findAttr(String name)
    {
        for (int i = 0; i < attributes.size(); i++) {
            ReposBusObjSpecAttr a = (ReposBusObjSpecAttr) attributes.elementAt(i);
            if (a.getEntityName().equals(name))
                return a;
        }
        return null;
    }

    public ReposBusObjSpecAttr getAttribute(String name) throws RepositoryException
    {
        ReposBusObjSpecAttr a = findAttr(name);
        if (a == null)
            throw notFound("attribute", name);
        return a;
    }

    public void deleteAttribute(String name) throws RepositoryException
    {
        // getAttribute throws when the name is absent, so nothing is removed silently.
        attributes.removeElement(getAttribute(name));
        dirty = true;
    }

    public Enumeration getAllSpecAttributes() throws RepositoryException
    {
        // The enumeration runs over a copy of the list, so later adds or deletes do not change
        // what the caller is stepping through.
        return ((Vector) attributes.clone()).elements();
    }

    public int getOrdinalPosition(String name) throws RepositoryException
    {
        return getAttribute(name).getOrdinalPosition();
    }

    public void updateOrdinalPosition(String name, int position) throws RepositoryException
    {
        ReposBusObjSpecAttr a = getAttribute(name);
        // The attribute is removed before being added back, so the duplicate check does not find
        // it and it is placed again by its new position.
        attributes.removeElement(a);
        a.setOrdinalPosition(position);
        addAttribute(a);
    }

    public String getType(String name) throws RepositoryException
    {
        return getAttribute(name).getType();
    }

    // ------------------------------------------------------------ verbs

    public ReposVerb createVerb(String name) throws RepositoryException
    {
        // The verb is owned by this definition's name with type 4 from the start.
        return new ReposVerb(name, getEntityName(), REPOS_OBJ_TYPE, msgPrefix);
    }

    public void addVerb(String name) throws RepositoryException
    {
        addVerb(createVerb(name));
    }

    public void addVerb(ReposVerb verb) throws RepositoryException
    {
        if (findVerb(verb.getEntityName()) != null) {
            CxVector v = new CxVector(3);
            v.addElement(msgPrefix);
            v.addElement("verb");
            v.addElement(verb.getEntityName());
            throw new RepositoryException(msg.generateMsg(2101, 6, v));
        }
        // A verb that comes from elsewhere is re-owned before it joins the list.
        verb.changeOwnerShip(getEntityName(), REPOS_OBJ_TYPE);
        verbs.addElement(verb);
        dirty = true;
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

    public ReposVerb getVerb(String name) throws RepositoryException
    {
        ReposVerb v = findVerb(name);
        if (v == null)
            throw notFound("verb", name);
        return v;
    }

    public void deleteVerb(String name) throws RepositoryException
    {
        verbs.removeElement(getVerb(name));
        dirty = true;
    }

    public Enumeration getVerbEnumerator()
    {
        return ((Vector) verbs.clone()).elements();
    }

    public String getAppSpecificInfo()
    {
        return appSpecificInfo;
    }

    public void setAppSpecificInfo(String info)
    {
        // Null is stored as the empty string, so the getter never returns null.
        this.appSpecificInfo = (info == null) ? "" : info;
        dirty = true;
    }

    // ------------------------------------------------------------ schema text

    /**
     * An XML schema of the named definition, one line per element; with generateAgg the
     * definitions of its child business objects follow.
     */
    public Enumeration getBusinessObjectSchema(String name, boolean generateAgg) throws RepositoryException
    {
        Vector lines = new Vector();
        lines.addElement("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        lines.addElement("<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">");
        // The names already written are shared by all the recursive calls, so each definition
        // appears once even when several definitions refer to it or a reference loops back.
        Vector done = new Vector();
        // Reads the named definition from the store, not from this instance, so unsaved changes
        // here are not shown.
        appendSchema(retrieve(name), lines, done, generateAgg);
        lines.addElement("</xsd:schema>");
        return lines.elements();
    }

    private void appendSchema(ReposBusObjSpecification spec, Vector lines, Vector done, boolean agg)
        throws RepositoryException
    {
        // The name is recorded before any child is visited, so an attribute whose type is this
        // same definition does not recurse.
        done.addElement(spec.getEntityName());
        lines.addElement("  <xsd:complexType name=\"" + xml(spec.getEntityName()) + "\" version=\""
                         + spec.getEntityVersion() + "\" appSpecificInfo=\"" + xml(spec.appSpecificInfo) + "\">");
        lines.addElement("    <xsd:sequence>");
        Vector children = new Vector();
        for (int i = 0; i < spec.attributes.size(); i++) {
            ReposBusObjSpecAttr a = (ReposBusObjSpecAttr) spec.attributes.elementAt(i);
            // Attribute order here sets the ordinal positions on import. Cardinality "n", in any
            // case, becomes maxOccurs unbounded and anything else becomes 1.
            lines.addElement("      <xsd:element name=\"" + xml(a.getEntityName()) + "\" type=\"" + xml(a.getType())
                             + "\" maxOccurs=\"" + ("n".equalsIgnoreCase(a.getCardinality()) ? "unbounded" : "1")
                             + "\" isKey=\"" + a.getIsKey() + "\" isRequired=\"" + a.getIsRequired()
                             + "\" maxLength=\"" + a.getMaxLength() + "\"/>");
            // Only object-typed attributes name child definitions; each child type is listed once
            // and only if not already written.
            if (CxObjectAttrType.isObjectType(a.getType()) && !done.contains(a.getType()) && !children.contains(a.getType()))
                children.addElement(a.getType());
        }
        lines.addElement("    </xsd:sequence>");
        for (int i = 0; i < spec.verbs.size(); i++)
            lines.addElement("    <verb name=\"" + xml(((ReposVerb) spec.verbs.elementAt(i)).getEntityName()) + "\"/>");
        lines.addElement("  </xsd:complexType>");
        if (agg) {
            for (int i = 0; i < children.size(); i++) {
                String child = (String) children.elementAt(i);
                // Checked again because writing an earlier child can already have written this
                // one.
                if (done.contains(child))
                    continue;
                try {
                    appendSchema(retrieve(child), lines, done, true);
                } catch (ReposEntityNotFoundException e) {
                    // a child that is not defined is left out
                }
            }
        }
    }

    private static String xml(String s)
    {
        if (s == null)
            return "";
        // The ampersand is replaced first so the entities added afterwards are not escaped twice;
        // "a<b" becomes "a&lt;b", not "a&amp;lt;b".
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String unXml(String s)
    {
        // The ampersand is restored last, so "&amp;lt;" gives back "&lt;" and not "<".
        return s.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    /**
     * Groups 1 to 3 hold the name, version and application specific information, and group 4 holds
     * the body. DOTALL lets the body span lines, and the lazy match stops at the first closing
     * tag.
     */
    private static final Pattern TYPE_PATTERN = Pattern.compile(
        "<xsd:complexType name=\"([^\"]*)\" version=\"([^\"]*)\" appSpecificInfo=\"([^\"]*)\">(.*?)</xsd:complexType>",
        Pattern.DOTALL);
    /**
     * Attributes must appear in the exact order appendSchema writes them, otherwise the element is
     * not matched and is skipped.
     */
    private static final Pattern ELEMENT_PATTERN = Pattern.compile(
        "<xsd:element name=\"([^\"]*)\" type=\"([^\"]*)\" maxOccurs=\"([^\"]*)\" isKey=\"([^\"]*)\" isRequired=\"([^\"]*)\" maxLength=\"([^\"]*)\"/>");
    private static final Pattern VERB_PATTERN = Pattern.compile("<verb name=\"([^\"]*)\"/>");

    /**
     * Stores the first definition of a schema as written by getBusinessObjectSchema. Returns its
     * name; a definition that exists is replaced unless saveAsNew is set, in which case it is an
     * error.
     */
    public String saveBusinessObjectSchema(String schema, boolean saveAsNew) throws RepositoryException
    {
        Matcher m = TYPE_PATTERN.matcher(schema);
        if (!m.find())
            throw new RepositoryException(msg.generateMsg(2001, 8, "business object schema"));
        // The constructor checks the name, so an empty or overlong name fails here.
        ReposBusObjSpecification spec = new ReposBusObjSpecification(unXml(m.group(1)));
        try {
            spec.setEntityVersion(new CxVersion(m.group(2)));
        } catch (InterchangeExceptions e) {
            // the default version stays
        }
        spec.appSpecificInfo = unXml(m.group(3));
        Matcher e = ELEMENT_PATTERN.matcher(m.group(4));
        int pos = 0;
        while (e.find()) {
            // Positions follow the order of the elements: 0, 1, 2 and so on.
            ReposBusObjSpecAttr a = spec.createEmptyAttribute(unXml(e.group(1)), pos++);
            a.setType(unXml(e.group(2)));
            a.setCardinality("unbounded".equals(e.group(3)) ? "n" : "1");
            // Boolean.valueOf is true only for "true" in any case; any other text gives false.
            a.setIsKey(Boolean.valueOf(e.group(4)).booleanValue());
            a.setIsRequired(Boolean.valueOf(e.group(5)).booleanValue());
            // A maxLength that is not a whole number throws NumberFormatException.
            a.setMaxLength(Integer.parseInt(e.group(6)));
            spec.addAttribute(a);
        }
        Matcher vb = VERB_PATTERN.matcher(m.group(4));
        while (vb.find())
            spec.addVerb(unXml(vb.group(1)));
        try {
            // Reading the stored definition only tests whether the name exists; the result is not
            // used.
            retrieve(spec.getEntityName());
            if (saveAsNew) {
                CxVector v = new CxVector(3);
                v.addElement("");
                v.addElement("business object definition");
                v.addElement(spec.getEntityName());
                // This error is not a not-found error, so it passes the catch below and reaches
                // the caller.
                throw new RepositoryException(msg.generateMsg(2101, 6, v));
            }
            // An existing definition is updated, which deletes its old children and stores those
            // parsed from the schema.
            spec.isNewObject = false;
        } catch (ReposEntityNotFoundException notThere) {
            spec.isNewObject = true;
        }
        spec.write();
        return spec.getEntityName();
    }
}
