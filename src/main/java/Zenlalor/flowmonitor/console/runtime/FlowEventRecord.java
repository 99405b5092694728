/*
 * Maps flow monitor event records to rows of one database table and back, running every statement
 * through named accessors on a DbmsSession. initAccessors must run first: it fills the static SQL
 * strings for Oracle or DB2, and registerAccessors then binds those strings to accessor names in a
 * session. Writes flatten each record through mapToRow, which stamps on the component name and
 * type given to the constructor. Reads rebuild records through mapFromRow and parseEventType. The
 * SQL strings are static, so all instances share whatever the most recent initAccessors call
 * produced.
 */
package Zenlalor.flowmonitor.console.runtime;

import PrineVel.flowmonitor.MinimalEventRecord;

import Zenlalor.flowmonitor.console.Logger;
import Zenlalor.flowmonitor.console.rdbmsstorage.AbstractTable;
import Zenlalor.flowmonitor.console.rdbmsstorage.AccessorRegistrationFailedException;
import Zenlalor.flowmonitor.console.rdbmsstorage.DbmsConfiguration;
import Zenlalor.flowmonitor.console.rdbmsstorage.DbmsResultSet;
import Zenlalor.flowmonitor.console.rdbmsstorage.DbmsSession;
import Zenlalor.flowmonitor.console.rdbmsstorage.DbmsSessionException;
import Zenlalor.flowmonitor.console.rdbmsstorage.DuplicateAccessorException;

import com.ibm.wbis.flowmonitor.EventRecord;
import com.ibm.wbis.flowmonitor.EventRecordImpl;
import com.ibm.wbis.flowmonitor.FlowMonitorConstants;
import com.ibm.wbis.flowmonitor.MonitorEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* Table of flow monitor event records, with the SQL accessors used to
 * write, read and delete them on Oracle or DB2.
 * 
 * @see com.ibm.wbis.flowmonitor.EventRecord
 */

public class FlowEventRecord extends AbstractTable implements FlowMonitorConstants {
    public static final String copyright = "(C) Copyright Example Company 1997, 2003.";
    
    /**
     * The table and database sequence named in every statement; the sequence supplies
     * sequenceNumber on insert.
     */
    private static final String TABLE_NAME = "CXFLOWEVENTRECORDS";
    private static final String SEQUENCE_NAME = "CXFLOWEVENTSEQ";
    
    /**
     * Each SQL string stays null until initAccessors sets it, and its paired name is the key
     * passed to registerAccessor and execute.
     */
    private static String RETRIEVE_COUNT_SQL;
    private static String RETRIEVE_COUNT = "FERecord.RetrieveCount";
    
    private static String RETRIEVE_ALL_SQL;
    private static final String RETRIEVE_ALL = "FERecord.RetrieveAll";
    
    private static String RETRIEVE_FIRST100_SQL;
    private static final String RETRIEVE_FIRST100 = "FERecord.RetrieveFirst100";
    
    private static String RETRIEVE_HEAD_RECORD_SQL;
    private static final String RETRIEVE_HEAD_RECORD = "FERecord.RetrieveHeadRecord";
    
    private static String DELETE_FIRST100_SQL;
    private static final String DELETE_FIRST100 = "FERecord.DeleteFirst100";
    
    private static String WRITE_SQL;
    private static String WRITE = "FERecord.Write";
    
    private static String RANGE_DELETE = "FERecord.RangeDelete";
    private static String DELETE_BY_SEQNUM_RANGE;
  
    /**
     * Every row this instance writes gets these two values, whatever record is being written.
     */
    private final String componentName;
    private final int componentType;
    
    /**
     * Leaves componentName null, so this instance can register and read, but any write fails in
     * mapToRow with IllegalStateException.
     */
    public FlowEventRecord() {
        componentName = null; // will trigger illegal state exception during accesor exec
        componentType = -1;
    }
    
    /**
     * componentType is stored as given, with no range check.
     */
    public FlowEventRecord(String componentName, int componentType) {
        if (componentName == null) {
            throw new IllegalArgumentException("unspecified componentName");
        }
        this.componentName = componentName;
        this.componentType = componentType;
    }
  
    /**
     * Only the dialect-specific strings depend on tConfig; for a database that is neither Oracle
     * nor DB2 they keep their earlier values, which are null on the first call.
     */
    public void initAccessors(DbmsConfiguration tConfig) {
        RETRIEVE_COUNT_SQL = "select count(*) from " + TABLE_NAME;
        RETRIEVE_ALL_SQL = "select * from " + TABLE_NAME;
        DELETE_BY_SEQNUM_RANGE = "delete from " + TABLE_NAME + " where sequenceNumber >= ? and sequenceNumber <= ? ";
        
        if (tConfig.isDbmsOracle()) {
            final String retrieveAllOrdered = "select * from " + TABLE_NAME + " order by sequenceNumber";
            
            // Oracle assigns rownum before ordering, so the limit is applied in an outer query
            // over the already ordered subselect.
            RETRIEVE_FIRST100_SQL = "select * from (" + retrieveAllOrdered + ") where rownum <= 100";   
            RETRIEVE_HEAD_RECORD_SQL = "select * from (" + retrieveAllOrdered + ") where rownum <= 1";            
            // The six placeholders follow the order of the list built by mapToRow; sequenceNumber
            // comes from the sequence's next value.
            WRITE_SQL = "insert into " + TABLE_NAME + " (sequenceNumber, event, monitorFlowID, outboundFlowID, timestamp, componentName, componentType) values (" + SEQUENCE_NAME + ".nextval, ?, ?, ?, ?, ?, ?)";           
            DELETE_FIRST100_SQL = "delete from " + TABLE_NAME + " where sequenceNumber in (select sequenceNumber from " + TABLE_NAME + " order by sequenceNumber) where rownum <= 100";
            
        } else if (tConfig.isDbmsDB2()) {
            // DB2 limits ordered rows directly with fetch first.
            RETRIEVE_FIRST100_SQL = "select * from " + TABLE_NAME + " order by sequenceNumber fetch first 100 rows only";
            RETRIEVE_HEAD_RECORD_SQL = "select * from " + TABLE_NAME + " order by sequenceNumber fetch first 1 rows only";                                                
            WRITE_SQL = "insert into " + TABLE_NAME + " (sequenceNumber, event, monitorFlowID, outboundFlowID, timestamp, componentName, componentType) values (NextVal for " + SEQUENCE_NAME + ", ?, ?, ?, ?, ?, ?)";           
            DELETE_FIRST100_SQL = "delete from " + TABLE_NAME + " where sequenceNumber in (select sequenceNumber from " + TABLE_NAME + " order by sequenceNumber fetch first 100 rows only)";
        }
    }
  
    /**
     * Must follow initAccessors, or null SQL strings are registered.
     */
    public void registerAccessors(DbmsSession dbSession) throws DuplicateAccessorException, AccessorRegistrationFailedException {
        // SQL for the Oracle and DB2 flavors is chosen in initAccessors
        dbSession.registerAccessor(RETRIEVE_COUNT, RETRIEVE_COUNT_SQL);
        dbSession.registerAccessor(RETRIEVE_ALL, RETRIEVE_ALL_SQL);
        dbSession.registerAccessor(RETRIEVE_FIRST100, RETRIEVE_FIRST100_SQL);
        dbSession.registerAccessor(RETRIEVE_HEAD_RECORD, RETRIEVE_HEAD_RECORD_SQL);
        dbSession.registerAccessor(WRITE, WRITE_SQL);
        dbSession.registerAccessor(RANGE_DELETE, DELETE_BY_SEQNUM_RANGE);
    }

 
    /**
     * The first writeCount elements of records are written, one insert each; a null element throws
     * IllegalStateException.
     */
    public void write(DbmsSession dbSession, MinimalEventRecord[] records, int writeCount) throws DbmsSessionException {
        // writeCount must not exceed records.length; each record becomes its own insert through
        // the WRITE accessor.
        for (int i = 0; i < writeCount; ++i) {
            List paramVals = mapToRow(records[i]);
            dbSession.execute(WRITE, paramVals);    
        }
    }

    /**
     * The list order matches the insert placeholders: event description, monitor flow id, outbound
     * flow id, timestamp boxed as Long, then this instance's component name and type.
     */
    private List mapToRow(MinimalEventRecord rec) {
        if (rec == null)
            throw new IllegalStateException("invalid record");
        if (componentName == null) {
            throw new IllegalStateException("invalid use of " + FlowEventRecord.class.toString() + ": componentName was uninitalized");
        } 
        List rowVals = new ArrayList();
        rowVals.add(rec.getEvent().getDescription());
        rowVals.add(rec.getMonitorFlowId());
        rowVals.add(rec.getOutboundFlowId());
        rowVals.add(new Long(rec.getTimestamp()));
        rowVals.add(componentName);
        rowVals.add(new Integer(componentType));
        return rowVals;
    }
    
    
    /**
     * Requiring room for 100 ensures the whole result fits; the return value counts filled slots,
     * for example 37 when the table holds 37 rows, and later slots are left untouched.
     */
    public int retriveFirst100(DbmsSession dbSession, EventRecord[] records) throws DbmsSessionException {
        int retVal;
        if (records.length < 100)
            throw new IllegalArgumentException("EventRecord buffer size too small");
        retVal = retrieveFirstN(dbSession, records, RETRIEVE_FIRST100);
        return retVal;
    }
    
    /**
     * With a one-slot buffer, an empty table leaves buff[0] null, so null is returned.
     */
    public EventRecord retrieveHeadRecord(DbmsSession dbSession) throws DbmsSessionException {
        EventRecord[] buff = new EventRecord[1];        
        retrieveFirstN(dbSession, buff, RETRIEVE_HEAD_RECORD);
        return buff[0];
    }

    /**
     * Fills records from index 0 until rows or slots run out and returns the count; rows beyond
     * the buffer are not read and only trigger a log message.
     */
    private int retrieveFirstN(DbmsSession dbSession, EventRecord[] records, String accessor) throws DbmsSessionException {
        DbmsResultSet rs = dbSession.execute(accessor, Collections.EMPTY_LIST);
        int i = 0;
        while (rs.hasNext() && (i < records.length)) {
            records[i++] = mapFromRow(rs.next(), dbSession.getDbConfig().isDbmsOracle());
        }
        if (rs.hasNext())
            Logger.message("database returned more results than buffer size!");
        return i;
    }

    /**
     * Builds the SQL with n inlined instead of using a registered accessor, so any positive count
     * works.
     */
    public int retrieveFirstN(DbmsSession dbSession, EventRecord[] results, int n) throws DbmsSessionException {
        if (n <= 0)
            throw new IllegalArgumentException("invalid request count"); 
        final String count = new Integer(n).toString();
        DbmsConfiguration config = dbSession.getDbConfig();
        String sql = "";
        if (config.isDbmsDB2()) 
            sql = "select * from " + TABLE_NAME + " order by sequenceNumber fetch first " + count + " rows only";
        else if (config.isDbmsOracle())
            sql = "select * from (select * from " + TABLE_NAME + " order by sequenceNumber) where rownum <= " + count; 
        // Rows stored are capped by both n and results.length; for example n = 50 with a 20-slot
        // array fills at most 20, and surplus rows are not logged here.
        DbmsResultSet rs = dbSession.execute(sql);
        int i = 0;
        while (rs.hasNext() && (i < results.length)) {
            results[i++] = mapFromRow(rs.next(), config.isDbmsOracle());
        }
        return i;
    }
    
    
    /**
     * Positions assume select * returns sequenceNumber, event, monitorFlowID, outboundFlowID,
     * timestamp, componentName, componentType in that order.
     */
    private EventRecord mapFromRow(List rowVals, boolean oracleRT) throws DbmsSessionException {
        EventRecordImpl retVal = new EventRecordImpl();

        // The cast to BigDecimal throws ClassCastException if the driver returns this column as
        // another type.
        retVal.setSequenceNumber((((BigDecimal)rowVals.get(0))).longValue());

        retVal.setEvent(parseEventType((String)rowVals.get(1)));
        retVal.setMonitorFlowId((String)rowVals.get(2));
        retVal.setOutboundFlowId((String)rowVals.get(3));
        
        retVal.setTimestamp((((BigDecimal)rowVals.get(4))).longValue());

        retVal.setComponentName((String)rowVals.get(5));

        // Oracle returns numeric columns as BigDecimal
        if(oracleRT)
            retVal.setComponentType((((BigDecimal)rowVals.get(6))).intValue());
       else {
            retVal.setComponentType(((Integer)rowVals.get(6)).intValue());
        }    
        return retVal;  
    }
    
    /**
     * Turns the stored event description back into a constant, so "ENTER_COLLABORATION" yields
     * ENTERED_COLLABORATION.
     */
    private MonitorEvent parseEventType(String eventA) throws DbmsSessionException {
        MonitorEvent retVal = null;
        if ("ENTER_COLLABORATION".equals(eventA))
           retVal = FlowMonitorConstants.ENTERED_COLLABORATION;
        else if ("EXECUTE_ASYNC_SERVICE_CALL".equals(eventA))
           retVal = FlowMonitorConstants.EXECUTE_ASYNC_SERVICE_CALL;
        else if ("START_OUTBOUND_SERVICE_CALL".equals(eventA))
           retVal = FlowMonitorConstants.START_OUTBOUND_SERVICE_CALL;
        else if ("EXIT_COLLABORATION".equals(eventA))
           retVal = FlowMonitorConstants.EXIT_COLLABORATION;
        else if ("EXIT_COLLABORATION_SYSTEM_FAILURE".equals(eventA))
           retVal = FlowMonitorConstants.EXIT_COLLABORATION;
        else if ("SERVER_CRASH".equals(eventA))
           retVal = FlowMonitorConstants.SERVER_CRASH;
        else if ("TEST_RECORD".equals(eventA))
           retVal = FlowMonitorConstants.TEST_RECORD;
        // Unknown or null text ends up here and becomes a DbmsSessionException, not a null event.
        if (retVal == null)
            throw new DbmsSessionException("Invalid Monitor Event type: " + eventA);
        else return retVal;
    }

   /** not supported in this impl
    */
    public int deleteFirst100(DbmsSession dbSession, int expectedUpdateCt) throws DbmsSessionException {
        // Throws UnsupportedOperationException for any arguments, so the update count is never
        // returned.
        throw new UnsupportedOperationException();
    }
    
    /**
     * Both bounds are inclusive, and reversed bounds are swapped, so (10, 5) deletes sequence
     * numbers 5 through 10.
     */
    public int deleteRange(DbmsSession dbSession, long min, long max) throws DbmsSessionException {
        if (min > max) {
            long tmp = max;
            max = min;
            min = tmp;
        }
        List sqlParams = new ArrayList();
        sqlParams.add(new Long(min));
        sqlParams.add(new Long(max));
        DbmsResultSet rs = dbSession.execute(RANGE_DELETE, sqlParams);
        // The result is the row count the session reports for the delete, not a row list.
        return rs.getUpdateCount();
    }

}
