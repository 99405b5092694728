/*
 * Stores a project in three places: one row in the project table with its name and structure
 * version, an ordered list of element name and type rows in the element table, and its text
 * content in a blob keyed by type "Project" and the project name. setBlob parses the content with
 * a regular expression to rebuild the element list, so elements and content stay in step in
 * memory. write deletes any stored copy and then inserts the row, the elements and the blob in one
 * transaction, rolling back on failure. retrieveIt reads the row, then the elements, then the
 * blob, on one connection that it releases at the end.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A project: a name, a structure version and its content, kept as a blob of type "Project".
 * The elements the content names (&lt;ProjectElement name=".." type=".."/&gt;) are kept in
 * CxReposProjElements as name and type pairs.
 */
public class ReposProject extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String MY_TABLE_NAME = "CxReposProjects";
    private final static String ELEMENT_TABLE_NAME = "CxReposProjElements";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";
    private final static String BLOB_TYPE = "Project";
    /**
     * Name must come before type, with only whitespace between the tag and each attribute; group 1
     * is the name and group 2 the type, so `<ProjectElement name="A" type="Map"` gives ("A",
     * "Map"). A tag with type first, or with another attribute between them, is not matched and
     * yields no element.
     */
    private final static Pattern ELEMENT = Pattern.compile(
        "<ProjectElement\\s+name=\"([^\"]*)\"\\s+type=\"([^\"]*)\"");

    /**
     * A new project keeps 4.2.0 until setStructureVersion or a read replaces it.
     */
    private CxVersion structureVersion = new CxVersion(4, 2, 0);
    private String content;
    /**
     * Each entry is a two-element ArrayList of name then type; its index becomes the seqNo that
     * write stores.
     */
    private ArrayList elements = new ArrayList();

    public ReposProject()
    {
        super();
        initAccessors();
    }

    /**
     * Marks the object new; msgPrefix names the project in error messages.
     */
    public ReposProject(String name)
    {
        this();
        this.entityName = name;
        this.msgPrefix = "Project \"" + name + "\"";
        isNewObject = true;
    }

    /**
     * Fills the inherited query strings: RETRIEVE lists every name ordered by name, and the
     * predicate query and deleteQuery select one project by name.
     */
    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "ProjRetrieve";
        RETRIEVE_ACCESSOR = "select name, structureVersion from " + MY_TABLE_NAME + " order by name";
        PREDICATE_RETRIEVE = "ProjPredRetrieve";
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select name, structureVersion from " + MY_TABLE_NAME + " where name = ?";
        writeQuery = "insert into " + MY_TABLE_NAME + " (name, structureVersion) values (?, ?)";
        deleteQuery = "delete from " + MY_TABLE_NAME + " where name = ?";
    }

    /**
     * The five arrays go to createTables in the order mssql, mssql, oracle, informix, db2, each
     * holding the project table, its unique index on name and the element table; the element table
     * gets no index here.
     */
    public void createSchema(PersistentSession session) throws RepositoryException
    {
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(name nvarchar(80) not null, structureVersion nvarchar(30) not null)",
            "create unique clustered index ProjIndex on " + MY_TABLE_NAME + "(name)",
            "create table " + ELEMENT_TABLE_NAME + "(projName nvarchar(80) not null, seqNo int not null"
                + ", elemName nvarchar(255) not null, elemType nvarchar(80) null)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(name varchar(80) not null, structureVersion varchar(30) not null)",
            "create unique index ProjIndex on " + MY_TABLE_NAME + "(name)",
            "create table " + ELEMENT_TABLE_NAME + "(projName varchar(80) not null, seqNo int not null"
                + ", elemName varchar(255) not null, elemType varchar(80) null)" };
        String[] informix = { oracle[0], "create unique cluster index ProjIndex on " + MY_TABLE_NAME + "(name)", oracle[2] };
        String[] db2 = { oracle[0], "create unique index ProjIndex on " + MY_TABLE_NAME + "(name) cluster allow reverse scans",
            "create table " + ELEMENT_TABLE_NAME + "(projName varchar(80) not null, seqNo int not null"
                + ", elemName varchar(255) not null, elemType varchar(80))" };
        createTables(session, ReposVersion.REPOS_PROJECTS_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
        // createTables records the version under the projects key only, so the element table's
        // version is written separately.
        writeVersion(session, ReposVersion.REPOS_PROJELEMENTS_VERSION, REPOSITORY_VERSION_NUMBER);
    }

    protected String[] getOtherTables()
    {
        return new String[] { ELEMENT_TABLE_NAME };
    }

    /**
     * Clears elements, projects and every "Project" blob without a transaction of its own; any
     * failure becomes error 2117.
     */
    public void deleteAll(PersistentSession session) throws RepositoryException
    {
        try {
            session.executeImmediate("delete from " + ELEMENT_TABLE_NAME);
            session.executeImmediate("delete from " + MY_TABLE_NAME);
            new ReposBlob(BLOB_TYPE).deletebyType(session);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "projects", ie);
        }
    }

    /**
     * Column 0 is the name and column 1 the version text; an unparseable version falls back to
     * 1.0.0 rather than failing the read.
     */
    private void mapFromVector(CxVector row)
    {
        entityName = toStr(row.elementAt(0));
        msgPrefix = "Project \"" + entityName + "\"";
        try {
            structureVersion = new CxVersion(toStr(row.elementAt(1)));
        } catch (InterchangeExceptions e) {
            structureVersion = new CxVersion(1, 0, 0);
        }
        isNewObject = false;
    }

    /**
     * Replaces the list, never appends, and orders by seqNo so the elements come back in the order
     * write stored them.
     */
    private void loadElements(PersistentSession conn) throws InterchangeExceptions
    {
        elements = new ArrayList();
        CxVector v = new CxVector(1);
        v.addElement(getEntityName());
        conn.executeImmediate("select elemName, elemType from " + ELEMENT_TABLE_NAME + " where projName = ? order by seqNo", v);
        while (conn.hasMoreElements()) {
            CxVector row = (CxVector) conn.nextElement();
            ArrayList pair = new ArrayList(2);
            pair.add(toStr(row.elementAt(0)));
            pair.add(toStr(row.elementAt(1)));
            elements.add(pair);
        }
    }

    /**
     * Reads the project of this name with its elements and content.
     */
    public void retrieveIt() throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            CxVector v = new CxVector(1);
            v.addElement(getEntityName());
            conn.doService(PREDICATE_RETRIEVE, v);
            // A missing project row is reported as not found.
            if (!conn.hasMoreElements())
                throw notFound("project", getEntityName());
            mapFromVector((CxVector) conn.nextElement());
            // The project row's result is flushed before the same connection runs the element
            // query.
            conn.flush();
            loadElements(conn);
            ReposBlob blob = new ReposBlob(BLOB_TYPE, getEntityName());
            try {
                blob.retrieveIt(conn);
                content = blob.getText();
            } catch (ReposEntityNotFoundException e) {
                // A project stored without content reads back with null content rather than
                // failing.
                content = null;
            }
        } catch (RepositoryException re) {
            // RepositoryException is a kind of InterchangeExceptions, so it must be caught first
            // to pass through unwrapped instead of becoming error 2111.
            throw re;
        } catch (InterchangeExceptions ie) {
            throw dbError(2111, "project", ie);
        } finally {
            conn.release();
        }
    }

    /**
     * Makes one query for the names and then one full retrieveIt per name, each on its own
     * connection; a project removed in between makes the whole call throw not found.
     */
    public Enumeration retrieve() throws RepositoryException
    {
        CxVector names = getAllNames();
        Vector all = new Vector();
        for (int i = 0; i < names.size(); i++) {
            ReposProject p = new ReposProject((String) names.elementAt(i));
            p.retrieveIt();
            all.addElement(p);
        }
        return all.elements();
    }

    public CxVector getAllNames() throws RepositoryException
    {
        CxVector names = new CxVector();
        PersistentSession conn = getConnection();
        try {
            conn.doService(RETRIEVE, null);
            while (conn.hasMoreElements())
                names.addElement(toStr(((CxVector) conn.nextElement()).elementAt(0)));
        } catch (InterchangeExceptions ie) {
            throw dbError(2100, "projects", ie);
        } finally {
            conn.release();
        }
        return names;
    }

    /**
     * Stores the project, its elements and content, replacing a stored one of the same name.
     */
    public void write() throws RepositoryException
    {
        // Deleting first and inserting in the same transaction turns write into a replace; if any
        // step fails the rollback keeps the old copy.
        PersistentSession conn = getConnection();
        try {
            conn.beginWork();
            deleteIt(conn);
            CxVector v = new CxVector(2);
            v.addElement(getEntityName());
            v.addElement(structureVersion.toString());
            conn.executeImmediate(writeQuery, v);
            for (int i = 0; i < elements.size(); i++) {
                ArrayList pair = (ArrayList) elements.get(i);
                CxVector e = new CxVector(4);
                e.addElement(getEntityName());
                // seqNo is the list index, so three elements get 0, 1 and 2.
                e.addElement(new Integer(i));
                e.addElement(pair.get(0));
                e.addElement(nullable((String) pair.get(1)));
                conn.executeImmediate("insert into " + ELEMENT_TABLE_NAME
                    + " (projName, seqNo, elemName, elemType) values (?, ?, ?, ?)", e);
            }
            // With null content no blob is written, and deleteIt has already removed the old one,
            // so the stored project ends with no content.
            if (content != null) {
                ReposBlob blob = new ReposBlob(BLOB_TYPE, getEntityName());
                blob.setText(content);
                blob.write(conn);
            }
            conn.commit();
            // Set only after the commit succeeds.
            isNewObject = false;
        } catch (InterchangeExceptions ie) {
            ReposCollaborationTemplate.rollback(conn);
            // Errors already raised as RepositoryException keep their own message; other database
            // errors become error 2118.
            if (ie instanceof RepositoryException)
                throw (RepositoryException) ie;
            throw dbError(2118, "project", ie);
        } finally {
            conn.release();
        }
    }

    /**
     * Removes elements, the project row and its blob for this name, inside whatever transaction
     * the caller has begun.
     */
    private void deleteIt(PersistentSession conn) throws InterchangeExceptions
    {
        CxVector v = new CxVector(1);
        v.addElement(getEntityName());
        conn.executeImmediate("delete from " + ELEMENT_TABLE_NAME + " where projName = ?", v);
        conn.executeImmediate(deleteQuery, v);
        new ReposBlob(BLOB_TYPE, getEntityName()).delete(conn);
    }

    /**
     * Runs deleteIt in its own transaction and rolls back on failure, so a partial delete is never
     * committed.
     */
    public void delete() throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            conn.beginWork();
            deleteIt(conn);
            conn.commit();
        } catch (InterchangeExceptions ie) {
            ReposCollaborationTemplate.rollback(conn);
            if (ie instanceof RepositoryException)
                throw (RepositoryException) ie;
            throw dbError(2117, "project", ie);
        } finally {
            conn.release();
        }
    }

    public String getProjectName()
    {
        return getEntityName();
    }

    /**
     * Null when no content was set or stored.
     */
    public String getBlob()
    {
        return content;
    }

    /**
     * Sets the content and takes the elements it names.
     */
    public void setBlob(String text)
    {
        // Null text gives null content and an empty element list; elements are kept in order of
        // appearance, with duplicates kept.
        content = text;
        elements = new ArrayList();
        Matcher m = ELEMENT.matcher(text == null ? "" : text);
        while (m.find()) {
            ArrayList pair = new ArrayList(2);
            pair.add(m.group(1));
            pair.add(m.group(2));
            elements.add(pair);
        }
        dirty = true;
    }

    /**
     * The elements as two-element lists: name, type.
     */
    public ArrayList getElementNames()
    {
        // Returns the live list, so changes made through it are what write stores.
        return elements;
    }

    public CxVersion getStructureVersion()
    {
        return structureVersion;
    }

    /**
     * On a parse failure the old version stays and dirty is not set.
     */
    public void setStructureVersion(String version) throws RepositoryException
    {
        try {
            structureVersion = new CxVersion(version);
        } catch (InterchangeExceptions e) {
            throw new RepositoryException(e.getExceptionObject());
        }
        dirty = true;
    }
}
