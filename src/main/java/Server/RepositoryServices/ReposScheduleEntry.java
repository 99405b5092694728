/*
 * Maps scheduler entries to rows of one table and back: the constructor taking a ScheduleEntry
 * copies its fields, write and delete replace or remove the row of that id, getScheduleEntries
 * reads the rows of one component type, and getScheduleEntry rebuilds a scheduler entry from the
 * stored fields. The SQL text is set by initAccessors, which each constructor runs first, and the
 * retrieve accessor is registered on repository sessions by the base class. The event is kept as
 * its text form plus its action, and createEvent parses that text back.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.Scheduling.ScheduleEntry;
import PrineVel.Scheduling.ScheduleEvent;
import PrineVel.Scheduling.SchedulerException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A stored schedule entry of a component: its id, whether it is enabled, the component type
 * (1 collaboration, 4 connector), the component's name and version, the action and the time
 * the action is to happen, and the user's comments.
 */
public class ReposScheduleEntry extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    /**
     * Table the SQL below is built on; createTables records REPOSITORY_VERSION_NUMBER for it in
     * the version table.
     */
    private final static String MY_TABLE_NAME = "CxReposSchedule";
    private final static String REPOSITORY_VERSION_NUMBER = "4.2.0";

    /**
     * Row key: store deletes by it before inserting, and the unique index on id allows one row per
     * value.
     */
    private int id;
    /**
     * Stored as 1 for enabled and 0 otherwise; mapFromVector treats any value but 1 as disabled.
     */
    private boolean scheduleStatus;
    private int componentType;
    private String componentName = "";
    private String componentVersion = "";
    private int action;
    /**
     * Text form of the event from ScheduleEvent.toString; getScheduleEntry passes it to
     * ScheduleEvent.createEvent together with action.
     */
    private String eventTime = "";
    private String userComments = "";

    public ReposScheduleEntry()
    {
        super();
        // The SQL fields must be set before any query or schema method runs.
        initAccessors();
    }

    /**
     * The stored form of an entry of the scheduler.
     */
    public ReposScheduleEntry(ScheduleEntry entry)
    {
        // Runs initAccessors before the fields are copied.
        this();
        id = entry.getID();
        scheduleStatus = entry.isEnabled();
        componentType = entry.getType();
        componentName = entry.getComponentName();
        componentVersion = entry.getComponentVersion();
        action = entry.getEvent().getAction();
        eventTime = entry.getEvent().toString();
        userComments = entry.getUserComments();
    }

    /**
     * The only retrieve accessor takes one parameter, the component type, and returns rows sorted
     * by id; with no predicate accessor or update query set, registerAccessors registers this one
     * alone.
     */
    public final void initAccessors()
    {
        myTableName = MY_TABLE_NAME;
        RETRIEVE = "SchedRetrieve";
        RETRIEVE_ACCESSOR = "select id, status, compType, compName, compVersion, action, eventTime, comments from "
            + MY_TABLE_NAME + " where compType = ? order by id";
        writeQuery = "insert into " + MY_TABLE_NAME
            + " (id, status, compType, compName, compVersion, action, eventTime, comments) values (?, ?, ?, ?, ?, ?, ?, ?)";
        deleteQuery = "delete from " + MY_TABLE_NAME + " where compType = ? and compName = ? and compVersion = ?";
    }

    public void createSchema(PersistentSession session) throws RepositoryException
    {
        // The five arrays are indexed by DBMS number minus one in createTables: SQL Anywhere
        // reuses the SQL Server statements and Informix reuses the Oracle create table with its
        // own index form.
        String[] mssql = {
            "create table " + MY_TABLE_NAME + "(id int not null, status int not null, compType int not null"
                + ", compName nvarchar(255) not null, compVersion nvarchar(30) not null, action int null"
                + ", eventTime nvarchar(255) null, comments nvarchar(255) null)",
            "create unique clustered index SchedIndex on " + MY_TABLE_NAME + "(id)" };
        String[] oracle = {
            "create table " + MY_TABLE_NAME + "(id int not null, status int not null, compType int not null"
                + ", compName varchar(255) not null, compVersion varchar(30) not null, action int null"
                + ", eventTime varchar(255) null, comments varchar(255) null)",
            "create unique index SchedIndex on " + MY_TABLE_NAME + "(id)" };
        String[] informix = { oracle[0], "create unique cluster index SchedIndex on " + MY_TABLE_NAME + "(id)" };
        String[] db2 = {
            "create table " + MY_TABLE_NAME + "(id int not null, status int not null, compType int not null"
                + ", compName varchar(255) not null, compVersion varchar(30) not null, action int"
                + ", eventTime varchar(255), comments varchar(255))",
            "create unique index SchedIndex on " + MY_TABLE_NAME + "(id) cluster allow reverse scans" };
        createTables(session, ReposVersion.REPOS_SCHEDULE_VERSION, REPOSITORY_VERSION_NUMBER,
                     new String[][] { mssql, mssql, oracle, informix, db2 });
    }

    public void deleteAll(PersistentSession session) throws RepositoryException
    {
        try {
            // Uses the caller's session and leaves releasing it to the caller.
            session.executeImmediate("delete from " + MY_TABLE_NAME);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "schedule entries", ie);
        }
    }

    /**
     * Deletes the entries of one component.
     */
    public void deleteAll(PersistentSession session, int type, String name, String version)
        throws RepositoryException
    {
        // Values go in the order of the deleteQuery placeholders: type, name, version.
        CxVector v = new CxVector(3);
        v.addElement(new Integer(type));
        v.addElement(name);
        v.addElement(version);
        try {
            session.executeImmediate(deleteQuery, v);
        } catch (InterchangeExceptions ie) {
            throw dbError(2117, "schedule entries", ie);
        }
    }

    /**
     * Columns are read by position in the order of the select in RETRIEVE_ACCESSOR; a null number
     * becomes 0 and a null text becomes an empty string.
     */
    private void mapFromVector(CxVector row)
    {
        id = toInt(row.elementAt(0));
        scheduleStatus = toInt(row.elementAt(1)) == 1;
        componentType = toInt(row.elementAt(2));
        componentName = toStr(row.elementAt(3));
        componentVersion = toStr(row.elementAt(4));
        action = toInt(row.elementAt(5));
        eventTime = toStr(row.elementAt(6));
        userComments = toStr(row.elementAt(7));
        // Sets the entity name to the component, so dbError messages name it.
        entityName = componentName;
    }

    /**
     * The entries of all components of a type.
     */
    public Enumeration getScheduleEntries(int type) throws RepositoryException
    {
        Vector all = new Vector();
        // This method takes its own session and the finally block releases it, even when the query
        // fails.
        PersistentSession conn = getConnection();
        try {
            CxVector v = new CxVector(1);
            v.addElement(new Integer(type));
            conn.doService(RETRIEVE, v);
            // Every row is copied into a new entry before the session is released; when no row has
            // the type, the result is an empty enumeration.
            while (conn.hasMoreElements()) {
                ReposScheduleEntry e = new ReposScheduleEntry();
                e.mapFromVector((CxVector) conn.nextElement());
                all.addElement(e);
            }
        } catch (InterchangeExceptions ie) {
            throw dbError(2113, "schedule entries", ie);
        } finally {
            conn.release();
        }
        return all.elements();
    }

    /**
     * Stores the entry in place of the stored entry of its id.
     */
    public void write() throws RepositoryException
    {
        store(true);
    }

    public void delete() throws RepositoryException
    {
        store(false);
    }

    private void store(boolean write) throws RepositoryException
    {
        // The vector first holds only the id, for the delete by id; the write branch then appends
        // the other seven values so that id stays first, as writeQuery expects.
        CxVector v = new CxVector(8);
        v.addElement(new Integer(id));
        PersistentSession conn = getConnection();
        try {
            // Runs for both write and delete, so a write replaces any row of the same id instead
            // of failing on the unique index.
            conn.executeImmediate("delete from " + MY_TABLE_NAME + " where id = ?", v);
            if (write) {
                v.addElement(new Integer(scheduleStatus ? 1 : 0));
                v.addElement(new Integer(componentType));
                v.addElement(componentName);
                v.addElement(componentVersion);
                v.addElement(new Integer(action));
                v.addElement(nullable(eventTime));
                v.addElement(nullable(userComments));
                conn.executeImmediate(writeQuery, v);
            }
        } catch (InterchangeExceptions ie) {
            throw dbError(2118, "schedule entry", ie);
        } finally {
            conn.release();
        }
    }

    /**
     * The entry of the scheduler that this stored entry is.
     */
    public ScheduleEntry getScheduleEntry() throws SchedulerException
    {
        // Status goes back to 1 or 0, and any SchedulerException from rebuilding the event from
        // its text is passed to the caller.
        return new ScheduleEntry(id, scheduleStatus ? 1 : 0, componentType, componentName, componentVersion,
                                 ScheduleEvent.createEvent(eventTime, action, null), userComments);
    }



    public boolean getScheduleStatus()
    {
        return scheduleStatus;
    }


    public String getComponentName()
    {
        return componentName;
    }




}
