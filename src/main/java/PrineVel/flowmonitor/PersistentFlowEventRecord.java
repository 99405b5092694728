/*
 * Stores flow monitoring events as rows of one database table and checks that the table and its
 * helper objects are ready to receive them. validateSchema works on one session: it rejects an
 * unsupported database type, compares the table's columns with the expected ColumnDescriptor set,
 * creates the sequence and unique index if they are absent, proves write and delete rights with a
 * test row, commits, and then records the repository version. The SQL text for inserts, counts,
 * deletes, the sequence and the index lives in static fields that initAccessors builds per schema
 * and database type when registerDBAccessors runs, so every instance shares those statements.
 * Writes take a list of MinimalEventRecord objects, validate each one and map it to six values,
 * insert it through the registered accessor, commit after every BATCH_COMMIT_COUNT successes, and
 * retry the whole list once after a session failure.
 */
package PrineVel.flowmonitor;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EncryptInterface;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.PersistentSessionTransientException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.AccessorRegistrationException;
import PrineVel.PersistentServices.ConnectionInitializer;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.SessionPool;
import PrineVel.common.ExtendedObject;

import Server.RepositoryServices.ReposVersion;
import Server.RepositoryServices.SystemTableManager;

import com.ibm.wbis.flowmonitor.FlowMonitorConstants;
import com.ibm.wbis.flowmonitor.MonitorEvent;

import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PersistentFlowEventRecord extends ExtendedObject implements 
    FlowMonitorConstants, ConnectionInitializer, EncryptInterface, Messages {

    public static final String copyright =
        "(C) Copyright IBM Corporation 1997, 2003.";

    /**
     * Also serves as the key of the version row in saveVersion and appears in the error messages.
     */
    public static final String TABLE_NAME = "CXFLOWEVENTRECORDS";
    /**
     * saveVersion inserts this version only when no version row for the table exists yet.
     */
    public static final String REPOSITORY_VERSION_NUMBER = "4.2.2";
    public static final String INDEX_NAME = "EVENTINDEX";

    /**
     * Keys under which the SQL accessors are registered on a session and later run by doService;
     * the SQL itself is in the matching accessor fields.
     */
    private static final String WRITE = "FlowEventRecordInsert";
    private static final String DELETE_RECORDTYPE = "FlowEventRecordDelete.RecordType";
    private static final String SEQUENCE_NAME = "CXFLOWEVENTSEQ";

    /**
     * SQL strings built by initAccessors. They are static, so each call for another schema or
     * database type replaces them for every instance.
     */
    private static String WRITE_ACCESSOR;
    private static String DELETE_RECORDTYPE_ACCESSOR;

    private static final String COUNT = "FlowEventRecordCount";
    private static String RETRIEVE_COUNT;
    
    private static String CREATE_SEQUENCE;

    private static String CREATE_INDEX;

    /**
     * Reset at the start of each writeRecords call; it counts only successful inserts and decides
     * when a batch is committed.
     */
    private int nEventsWritten = 0;

    /**
     * Must stay positive, because writeRecords takes nEventsWritten modulo this value and zero
     * would throw ArithmeticException.
     */
    public static int BATCH_COMMIT_COUNT = 200;

    public PersistentFlowEventRecord() {
        super(9);
    }

    /**
     * Ensures the schema meets requirements for repository entities
     *  
     * @exception RepositoryException thrown if there is an error accessing or modifying the schema
     */
    void validateSchema() throws InterchangeExceptions {
        PersistentSession session = null;

        try {
            session = getReadyDBConnection();

            // These checks run before any object is created, so an unsupported database or a
            // malformed table stops the work before a sequence or index exists.
            validateTable(session);
            createRequiredDbObjects(session);

            // The test insert takes its sequenceNumber from the sequence, so this step must come
            // after createRequiredDbObjects.
            validateDbPermissions(session);

            session.commit();

            // The version is saved only after the commit succeeds, and through its own repository
            // classes rather than this session.
            saveVersion();

        } finally {
            if (session != null) {
                // A failure above leaves the transaction open; rolling it back here undoes the
                // session's uncommitted work before the session is released.
                if (session.inTransaction()) {
                    session.rollback();
                }
                session.release();
            }
        }
    }

    private void saveVersion() throws InterchangeExceptions {
        try {
            // An existing version row is left untouched whatever its value; only a missing one
            // leads to an insert.
            new ReposVersion().retrieve(TABLE_NAME);
        } catch (ReposEntityNotFoundException e) {
            SystemTableManager manager = new SystemTableManager();
            manager.insertVersion(TABLE_NAME, REPOSITORY_VERSION_NUMBER);
        }
    }

    private void validateTable(PersistentSession session) throws InterchangeExceptions {
        SessionPool sessionPool = session.getSessionPool();

        // no flow event records for SQL Server
        if (sessionPool.getDBType() == 1) {
            throw new RepositoryException(getMessageDetail(4058, 2, "sqlserver"));
        }

        // validate CXFLOWEVENTRECORDS table 
        if (!session.existsTable(sessionPool.getSchemaName(), TABLE_NAME)) {
            throw new RepositoryException(getMessageDetail(4045, 2, TABLE_NAME,
                sessionPool.getDataStoreName(), sessionPool.getSchemaName(), sessionPool.getUserId()));
        }

        // The column check runs only once the table is known to exist in the pool's schema.
        validate422Columns(session);
    }

    private void createRequiredDbObjects(PersistentSession session) throws PersistentSessionException {
        // The schema is upper-cased for the existence checks only. Both statements come from
        // initAccessors, which sets CREATE_INDEX only for database types 3 and 5.
        String schema = session.getSessionPool().getSchemaName().toUpperCase();

        // Create sequence
        if (!session.existsSequence(schema, SEQUENCE_NAME)) {
            session.executeImmediate(CREATE_SEQUENCE);
            log(4063, 0, "sequence", schema + "." + SEQUENCE_NAME);
        }

        // Create unique index
        if (!session.existsIndex(schema, TABLE_NAME, INDEX_NAME)) {
            session.executeImmediate(CREATE_INDEX);
            log(4063, 0, "index", schema + "." + TABLE_NAME + "." + INDEX_NAME);
        }
    }

    /**
     * Walks the table's column rows once and fails on the first mismatch: a column beyond the
     * expected count, an unknown name, a row that cannot be read, or a type, size or nullability
     * difference. Example: a table with the seven expected columns plus one extra fails when the
     * eighth row comes up, since nCols is already 7; a table with six columns fails after the
     * loop.
     */
    private void validate422Columns(PersistentSession session) throws InterchangeExceptions {
        Map expectedColumns = prepareData();
        int nExpectedCols = expectedColumns.size();
        int nCols = 0;
        String colName;
        session.getColumns(session.getSessionPool().getSchemaName(), TABLE_NAME);
        while (session.hasMoreElements()) {
            // Checked before the row is read, so the surplus row raises the error without being
            // parsed.
            if (nCols >= nExpectedCols) {
                // more columns than expected.
                String detail = getMessage(4047, 2);
                throw new RepositoryException(getMessageDetail(4046, 2, detail));
            }
            List col = (List) session.nextElement();
            colName = (String) col.get(ColumnDescriptor.COLUMN_NAME);

            ColumnDescriptor expectedDescriptor = (ColumnDescriptor) expectedColumns.get(colName);

            if (expectedDescriptor == null) {
                String detail = getMessage(4048, 2, colName);
                throw new RepositoryException(getMessageDetail(4046, 2, detail));
            }

            ColumnDescriptor actualDescriptor = null;
            try {
                actualDescriptor = new ColumnDescriptor(col);
            } catch (Exception e) {
                // Any error while building the actual descriptor, such as a missing entry or a
                // non-Integer value, is reported as one unreadable-column error.
                throw new RepositoryException(getMessageDetail(4067, 2));
            }

            expectedDescriptor.validate(actualDescriptor);

            nCols++;
        }

        if (nCols != nExpectedCols) {
            // fewer columns than expected.
            String detail = getMessage(4050, 2);
            throw new RepositoryException(getMessageDetail(4046, 2, detail));
        }
    }
    
    private Map prepareData() {
        // Expected columns by index: 0 and 4 are DECIMAL with no size check (-1), 1 to 3 are
        // VARCHAR(255), 5 is VARCHAR(80), and only 6 may be null and accepts INTEGER or DECIMAL.
        int[] varchar = {Types.VARCHAR};
        int[] i = {Types.DECIMAL};

        ColumnDescriptor[] requiredColumns = {
            new ColumnDescriptor(columnNames[0], i, -1, false),
            new ColumnDescriptor(columnNames[1], varchar, 255, false),
            new ColumnDescriptor(columnNames[2], varchar, 255, false),
            new ColumnDescriptor(columnNames[3], varchar, 255, false),
            new ColumnDescriptor(columnNames[4], i, -1, false),
            new ColumnDescriptor(columnNames[5], varchar, 80, false),
            new ColumnDescriptor(columnNames[6], new int[] {Types.INTEGER, Types.DECIMAL}, -1, true)};

        Map expectedColumns = new HashMap(requiredColumns.length);
        expectedColumns.put(columnNames[0], requiredColumns[0]);
        expectedColumns.put(columnNames[1], requiredColumns[1]);
        expectedColumns.put(columnNames[2], requiredColumns[2]);
        expectedColumns.put(columnNames[3], requiredColumns[3]);
        expectedColumns.put(columnNames[4], requiredColumns[4]);
        expectedColumns.put(columnNames[5], requiredColumns[5]);
        expectedColumns.put(columnNames[6], requiredColumns[6]);

        return expectedColumns;
    }
        
    private void validateDbPermissions(PersistentSession session) throws InterchangeExceptions {
        // test the DB permissions by writing and then deleting a test record.
        MinimalEventRecord testRecord = new MinimalEventRecord(new TestKeyImpl("ICS Server", 0), "monitor.test flow id", "outbound.test flow id", System.currentTimeMillis(), TEST_RECORD);
        List records = new ArrayList(1);
        records.add(testRecord);

        try {
            // writeRecords commits the insert before the delete runs.
            write(session, records);
            deleteEventType(session, TEST_RECORD);
        } catch (InterchangeExceptions e) {
            throw new RepositoryException(getMessageDetail(4069, 2, e.getMessage()));
        }
    }
    
    /**
     * Deletes all rows with this event description, not only one. The session that was passed in
     * stays with the caller, which releases it.
     */
    private void deleteEventType(PersistentSession session, MonitorEvent event) throws InterchangeExceptions {
        CxVector args = new CxVector(1);
        // The single argument fills the one placeholder in DELETE_RECORDTYPE_ACCESSOR, matching
        // rows on the event description text.
        args.add(event.getDescription());
        try {
            session.doService(DELETE_RECORDTYPE, args);
        } catch (PersistentSessionException e) {
            throw new RepositoryException(getMessageDetail(4068, 2, 
                    TABLE_NAME, e.getMessage()));            
        }
    }

    /**
     * Registers DB accessor used by this entity
     *
     */
    public void registerDBAccessors(PersistentSession session) throws AccessorRegistrationException {
        try {
            if (isTraceEnabled(3)) {
                trace("Registering accessors for " + TABLE_NAME + " on persistent session " + session.getSessionName());
            }

            // Builds the SQL first, so the strings passed to registerAccessor match this session's
            // schema and database type.
            initAccessors(session);

            try {
                // A DuplicateAccessorException on any key returns at once, so the keys after it
                // are not attempted in this call.
                session.registerAccessor(WRITE, WRITE_ACCESSOR);
                session.registerAccessor(COUNT, RETRIEVE_COUNT);
                session.registerAccessor(DELETE_RECORDTYPE, DELETE_RECORDTYPE_ACCESSOR);
            } catch (DuplicateAccessorException e) {
                // DuplicateAccessorException is OK: Accessor has already
                // been registered.
                return;
            } catch (PersistentSessionException e) {
                throw new RepositoryException(getMessageDetail(2004, 3, TABLE_NAME, e
                    .getLocalizedMessage()));
            }
        } catch (RepositoryException e) {
            // Every RepositoryException, including the one built just above, leaves as an
            // AccessorRegistrationException carrying the same exception object.
            throw new AccessorRegistrationException(e.getExceptionObject());
        }
    }

    private void initAccessors(PersistentSession session) {
        int dbType = session.getSessionPool().getDBType();
        String schema = session.getSessionPool().getSchemaName();
        
        String tableName = schema+"."+TABLE_NAME;
        
        // This column order fixes the order of values in mapToVector: sequenceNumber is filled by
        // the sequence expression, and the six placeholders take event through componentType.
        String COLUMNS = "sequenceNumber, event, monitorFlowID, outboundFlowID, timestamp, componentName, componentType";

        // Build record count accessor
        RETRIEVE_COUNT = "select count(*) from " + tableName;
        CREATE_SEQUENCE = "create sequence " + schema+"."+ SEQUENCE_NAME;
        
        DELETE_RECORDTYPE_ACCESSOR = "delete from " + tableName 
                 + " where event = ?";

        // Build Write Accessor 
        if (dbType == 3) {  
            WRITE_ACCESSOR = "insert into " + tableName + 
            "(" + COLUMNS + ")" + 
            " values (" + schema+"."+SEQUENCE_NAME + ".nextval, " + "?, ?, ?, ?, ?, ?)";
            
            CREATE_INDEX = "create unique index " + 
                            schema + "." + INDEX_NAME + 
                            " on " + tableName + " (sequenceNumber)";
        } else if(dbType == 5) {
            WRITE_ACCESSOR = "insert into "+tableName + 
            "(" + COLUMNS + ")" + 
            " values (NextVal for "+schema+"."+SEQUENCE_NAME 
                  + ", " + "?, ?, ?, ?, ?, ?)";

            CREATE_INDEX = "create unique index " + schema + "." + INDEX_NAME + " on "
                          + tableName + " (sequenceNumber) "
                          + " allow reverse scans";            
        }
    }

    /**
     * Encrypts the flow monitoring password stored in the server config file.
     * Only applies if Flow Monitoring is configured.
     * 
     * @exception CxUpgradeFailureException thrown if the password cannot be encrypted
     */
    public void encryptAttribute() throws CxUpgradeFailureException {
        try {
            // Reads the stored password value and writes it back through the encrypting setter.
            CxContext.config.setEncryptedAttrValue("FLOW_MONITORING", "PASSWORD", CxContext.config.getAttrValue(
                "FLOW_MONITORING", "PASSWORD"));
        } catch (CxConfigException e) {
            if (e.getExceptionObject().getMsgNumber() == 10) {
                // Flow Monitor sections not configured - just return
                return;
            }
            // Any other configuration error aborts the upgrade step with the cause's message.
            throw new CxUpgradeFailureException(getMessageDetail(13204, 2,
                e.getMessage()));
        }
    }

    /**
     * Returns the number of rows in the flow event records table.
     *  
     * @exception RepositoryException thrown if there is an error retrieving the table row count
     */
    public int retrieveCount() throws RepositoryException {
        PersistentSession session = null;
        int count = 0;
        
        try {
            session = getReadyDBConnection();
            // Runs the accessor registered under COUNT; the count is read from the first column of
            // the first row, which must be an Integer.
            session.doService(COUNT);
            
            if (session.hasMoreElements()) {
                List col = (List) session.nextElement(); 
                count = ((Integer) col.get(0)).intValue();
            } else {
                // A count query returns one row, so the absence of a row is treated as an error.
                throw new RepositoryException(getMessageDetail(4062, 2));
            }
            
        } catch (InterchangeExceptions e) {
            throw new RepositoryException(getMessageDetail(4003, 2, e.getMessage()));
        } finally {
            if (session != null) {
                try {
                    // The commit ends the transaction begun by getReadyDBConnection. A commit
                    // failure is ignored, so the caller sees the count or the original error, and
                    // release still runs.
                    session.commit();
                } catch (PersistentSessionException e) {
                    // ignore
                } finally {
                    session.release();
                }
            }
        }
        
        return count;
    }
    
    
    /**
     * Record a flow event in the Flow Events table
     */
    public void write(MinimalEventRecord rec) throws InterchangeExceptions {
        // Wraps the single record in a one-element list so it takes the same batch path and error
        // handling.
        List list = new ArrayList(1);
        list.add(rec);
        write(list);
    }

    public void write(List list) throws RepositoryException {
        PersistentSession session = null;
        // Declared outside the try so the finally block can pass the failure's message to
        // handleRollback.
        String errorMsg = "";
        
        try {
            session = getReadyDBConnection();
            write(session, list);
  
        } catch (Exception e) {
            errorMsg = e.getMessage();
            throw new RepositoryException(getMessageDetail(4100, 2, errorMsg));
        } finally {
            if (session != null) {
                // After a success writeRecords has already committed, so inTransaction is false
                // and nothing is rolled back; after a failure the open transaction is undone. If
                // handleRollback throws, release is not reached and that exception replaces the
                // one from the catch.
                if (session.inTransaction()) {
                    handleRollback(errorMsg, session);
                }
                session.release();
            }
        }
    }

    private void write(PersistentSession session, List list) throws RepositoryException, PersistentSessionException {
        try {
            if (isTraceEnabled(3)) {
                trace("PersistentFlowEventRecord: writing batch of "+list.size() + " events");
            }
            writeRecords(list, session);
        } catch (PersistentSessionException e) {
            // A failure in the first pass is logged and the whole list is written again, starting
            // from its first record. For a transient error the transaction is rolled back and a
            // new one begun first; other errors retry in the current session state. A second
            // failure propagates to the caller.
            log(4057, 0, e.getMessage());
            // Try one more time.
            if (e instanceof PersistentSessionTransientException) {
                handleRollback("", session);
                session.beginWork();
            }
            if (isTraceEnabled(3)) {
        		trace("PersistentFlowEventRecord: writing batch of "+list.size() + " events on retry");
        	}
            writeRecords(list, session);
        }
    }
        
    private void writeRecords(List list, PersistentSession session) throws PersistentSessionException, 
        PersistentSessionTransientException {

        // Reset on each call, so batch boundaries count only the successes within this list.
        nEventsWritten = 0;
        for (Iterator it = list.iterator(); it.hasNext();) {
            MinimalEventRecord rec = (MinimalEventRecord) it.next();

            // An invalid record throws an unchecked exception that is not caught here and stops
            // the loop.
            validateRecord(rec);

            CxVector args = mapToVector(rec);
            
            try {
                session.doService(WRITE, args);
            } catch (PersistentSessionTransientException e) {
                throw e;
            } catch (PersistentSessionException e) {
                log(4056, 2, e.getMessage());
                // do not throw the exception - try the next event
                continue;
            }
            nEventsWritten ++;
            
            // Only successful inserts count. With 450 good records, commits happen after the 200th
            // and the 400th, and the last 50 are committed below; each failed record moves the
            // next boundary one record later.
            if (nEventsWritten % BATCH_COMMIT_COUNT == 0) {
                if (isTraceEnabled(5)) {
                    trace("PersistentFlowEventRecord: commiting batch of "+list.size() + " records");
                }
                session.commit();
                // No new transaction is begun after the last record, so when the list ends exactly
                // on a boundary the closing commit below is skipped.
                if(it.hasNext()) {
                    // begin a new tx to process remaining records
                    session.beginWork();
                }
            }
        }
        if (isTraceEnabled(5)) {
            trace("PersistentFlowEventRecord: commiting remainder "+list.size() + " records");
        }
        // This guard skips the commit when the last batch commit has already closed the
        // transaction.
        if (session.inTransaction()) {
            session.commit();
       }
    }

    private void handleRollback(String errorMsg, PersistentSession session) throws RepositoryException {
        // A null message becomes empty, so the detail starts with ": cause" rather than with null.
        if (errorMsg == null) {
            errorMsg = "";
        }

        try {
            if (isTraceEnabled(3)) {
                trace("PersistentFlowEventRecord: rolling-back transaction");
            }
            session.rollback();
        } catch (PersistentSessionException e) {
            
            String detail = errorMsg + ": " + e.getMessage();
            
            // When the rollback fails, the session is destroyed; a failure of destroy is only
            // appended to the detail, so the caller still gets a single RepositoryException.
            try {
                session.destroy();
            } catch (Throwable t) {
                // do not throw different exception from Repository Exception
                detail = detail + ": " + t.getMessage();
            }
            
            throw new RepositoryException(getMessageDetail(4056, 2, detail));
        }
    }

    /**
     * Maps an event record to a CxVector. For use by persistent services.
     * 
     * @param record
     *            EventRecord
     * @return CxVector the column values of the record
     */
    protected CxVector mapToVector(MinimalEventRecord record) {
        CxVector temp = new CxVector();

        if (record == null) {
            throw new IllegalStateException(getMessage(4101, 2));
        }
        // The order must match the six placeholders of WRITE_ACCESSOR: event description, monitor
        // flow id, outbound flow id, timestamp boxed as Long, component name, and component type
        // boxed as Integer.
        temp.add(record.getEvent().getDescription());
        temp.add(record.getMonitorFlowId());
        temp.add(record.getOutboundFlowId());
        temp.add(new Long(record.getTimestamp()));
        temp.add(record.getComponentName());
        temp.add(new Integer(record.getComponentType()));
        // no need to specify value for sequence attribute, that value is
        // generated on the DB

        return temp;
    }

    protected void validateRecord(MinimalEventRecord record) {
        if (record == null) {
            throw new IllegalArgumentException(getMessage(4101, 2));
        }
        // Every field is checked before anything is thrown, so the trace below shows the whole
        // record even when it is invalid. A null record gives IllegalArgumentException; a null
        // field or a negative timestamp or component type gives IllegalStateException. Example: a
        // timestamp of -1 with every other field set fails.
        boolean isValid = true;
        if (record.getMonitorFlowId() == null)
            isValid = false;
        if (record.getEvent() == null)
            isValid = false;
        if (record.getTimestamp() < 0)
            isValid = false;
        if (record.getOutboundFlowId() == null)
            isValid = false;
        if (record.getComponentName() == null)
            isValid = false;
        if (record.getComponentType() < 0)
            isValid = false;

        if (isTraceEnabled(4)) {
            trace(record.toString());
        }

        if (!isValid) {
            throw new IllegalStateException(getMessage(4101, 2));
        }

    }

    protected PersistentSession getReadyDBConnection() throws InterchangeExceptions {
        // Each caller receives a session with work already begun and must commit or roll back and
        // then release it.
        PersistentSession session = EngineGlobals.getEngine().getPersistentSession(
            3);
        session.beginWork();
        return session;
    }
    

    /**
     * Holds the java.sql.Types codes a column may have; getType reports the first entry.
     */
    private final class AcceptableSQLType {
        final int[] acceptableTypes;

        AcceptableSQLType(int[] okTypes) {
            this.acceptableTypes = okTypes;

        }

        /**
         * True when any code of the other set is also in this one. An actual column carries one
         * code, so this asks whether that code is allowed. Example: the expected set {INTEGER,
         * DECIMAL} accepts an actual DECIMAL.
         */
        boolean isAcceptableType(AcceptableSQLType checkTypes) {

            for (int i = 0; i < checkTypes.acceptableTypes.length; i++) {
                if (isAcceptableType(checkTypes.acceptableTypes[i])) {
                    return true;
                }
            }
            return false;
        }

        boolean isAcceptableType(int checkType) {

            for (int i = 0; i < acceptableTypes.length; i++) {
                if (checkType == acceptableTypes[i]) {
                    return true;
                }
            }

            return false;
        }

        int getType() {
            return acceptableTypes[0];
        }

        /**
         * Joins the codes with "or", so {Types.INTEGER, Types.DECIMAL} prints as "4 or 3" in the
         * mismatch message.
         */
        public String toString() {
            StringBuffer buff = new StringBuffer(16);
            for (int i = 0; i < acceptableTypes.length; i++) {
                buff.append(acceptableTypes[i]);
                if (i < acceptableTypes.length - 1) {
                    buff.append(" or ");
                }
            }
            return buff.toString();
        }

    }

    /**
     * Descriptor class for a column's properties.
     * 
     * 
     */
    private final class ColumnDescriptor {
        /**
         * Zero-based positions in each row list from the session's column listing: name, SQL type
         * code, size, and the nullability text.
         */
        public final static int COLUMN_NAME = 3;

        public final static int DATA_TYPE = 4;

        public final static int COLUMN_SIZE = 6;

        public final static int IS_NULLABLE = 17;

        String name;

        AcceptableSQLType okTypes;

        /**
         * The expected size for VARCHAR columns; zero or a negative value turns off the size check
         * in validate.
         */
        int varcharSize;

        boolean isNullable;

        ColumnDescriptor(String columnName, int[] inpAcceptableTypes, int size, boolean inpIsNullable) {
            name = columnName;
            okTypes = new AcceptableSQLType(inpAcceptableTypes);
            varcharSize = size;
            isNullable = inpIsNullable;
        }

        /**
         * Builds the actual descriptor from one column row. A missing entry or a non-Integer type
         * or size throws, and validate422Columns reports that as an unreadable column.
         */
        ColumnDescriptor(List col) throws Exception {
            name = (String) col.get(COLUMN_NAME);
            int[] acceptableTypes = new int[1];
            acceptableTypes[0] = ((Integer) col.get(DATA_TYPE)).intValue();
            okTypes = new AcceptableSQLType(acceptableTypes);
            varcharSize = ((Integer) col.get(COLUMN_SIZE)).intValue();
            // Only the exact text YES counts as nullable; anything else, null included, counts as
            // not nullable.
            isNullable = "YES".equals((String) col.get(IS_NULLABLE));
        }

        /**
         * Called on the expected descriptor with the actual one. It checks type, then size, then
         * nullability, and each failure throws with both values in the message. Example: an
         * expected VARCHAR(80) against an actual VARCHAR(100) passes the type check and fails the
         * size check.
         */
        void validate(ColumnDescriptor checkDescriptor) throws RepositoryException {
            boolean okType;
            String detail;

            okType = okTypes.isAcceptableType(checkDescriptor.okTypes);
            if (!okType) {
                detail = getMessage(4049, 2, name, checkDescriptor.okTypes.getType() + "",
                    okTypes.toString());
                throw new RepositoryException(getMessageDetail(4046, 2, detail));
            }

            if (varcharSize > 0) {
                if (varcharSize != checkDescriptor.varcharSize) {
                    detail = getMessage(4051, 2, name, checkDescriptor.varcharSize + "", varcharSize + "");
                    throw new RepositoryException(getMessageDetail(4046, 2, detail));
                }
            }

            if (isNullable != checkDescriptor.isNullable) {
                detail = getMessage(4052, 2, name, checkDescriptor.isNullable + "", isNullable + "");
                throw new RepositoryException(getMessageDetail(4046, 2, detail));
            }
        }

    }

}
