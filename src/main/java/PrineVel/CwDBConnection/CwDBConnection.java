package PrineVel.CwDBConnection;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.Tracing.TraceObject;

import java.util.Map;
import java.util.Vector;

/**
 * A connection to a user database that a collaboration got from a connection pool for one event.
 * With implicit transaction bracketing it runs in a transaction that the collaboration ends
 * (_endTransaction) when the event is done; otherwise the collaboration brackets its own
 * transactions. _release gives the session back to its pool.
 */
public class CwDBConnection
{
    private static final String TRACE_SUBSYSTEM = "DB_CONNECTIVITY";
    private static final String USER_STATEMENT = "CwDBConnectionStatement";

    private static TraceObject myTrace;

    private PersistentSession session;
    private CwDBConnectionPoolInfo poolInfo;
    private String user;
    private boolean implicitTransaction;

    /**
     * Sets up what all connections share: the trace of database connectivity.
     */
    public static synchronized void initialize(Map initialSettings)
    {
        if (CxContext.trace != null)
            myTrace = CxContext.trace.getMyTraceObject(TRACE_SUBSYSTEM);
    }

    public CwDBConnection(PersistentSession session, CwDBConnectionPoolInfo poolInfo, String user,
                          boolean implicitTransaction) throws CwDBConnectionException
    {
        this.session = session;
        this.poolInfo = poolInfo;
        this.user = user;
        this.implicitTransaction = implicitTransaction;
        poolInfo.addOpenConnections(1);
        if (implicitTransaction) {
            try {
                session.beginWork();
            } catch (InterchangeExceptions e) {
                _release();
                throw new CwDBConnectionException(e.getExceptionObject());
            }
        }
    }

    private PersistentSession session() throws CwDBConnectionException
    {
        if (session == null)
            throw new CwDBConnectionException(CxContext.msgs.generateMsg(37009, 6, user, poolInfo.getPoolName()));
        return session;
    }

    /**
     * Runs a statement; its rows are then read with hasMoreRows and nextRow.
     */
    public void executeSQL(String query) throws CwDBConnectionException
    {
        executeSQL(query, null);
    }

    /**
     * Runs a statement with the given values for its parameters.
     */
    public void executeSQL(String query, Vector parameters) throws CwDBConnectionException
    {
        if (isTraceEnabled(4))
            trace("executeSQL: " + query);
        try {
            if (parameters == null || parameters.isEmpty()) {
                session().executeImmediate(query);
            } else {
                session().registerAccessor(USER_STATEMENT, query, true);
                session().doService(USER_STATEMENT, new CxVector(parameters));
            }
        } catch (CwDBConnectionException e) {
            throw e;
        } catch (InterchangeExceptions e) {
            throw new CwDBConnectionException(e.getExceptionObject());
        }
    }

    public boolean hasMoreRows() throws CwDBConnectionException
    {
        try {
            return session().hasMoreElements();
        } catch (CwDBConnectionException e) {
            throw e;
        } catch (InterchangeExceptions e) {
            throw new CwDBConnectionException(e.getExceptionObject());
        }
    }

    /**
     * The values of the next row, after hasMoreRows returned true.
     */
    public Vector nextRow() throws CwDBConnectionException
    {
        try {
            return (Vector) session().nextElement();
        } catch (CwDBConnectionException e) {
            throw e;
        } catch (InterchangeExceptions e) {
            throw new CwDBConnectionException(e.getExceptionObject());
        }
    }

    public void beginTransaction() throws CwDBTransactionException
    {
        if (implicitTransaction)
            throw new CwDBTransactionException(CxContext.msgs.generateMsg(37010, 6, poolInfo.getPoolName()));
        try {
            session().beginWork();
        } catch (InterchangeExceptions e) {
            throw new CwDBTransactionException(e.getExceptionObject());
        }
    }

    public void commit() throws CwDBTransactionException
    {
        if (implicitTransaction)
            throw new CwDBTransactionException(CxContext.msgs.generateMsg(37010, 6, poolInfo.getPoolName()));
        end(true);
    }

    public void rollback() throws CwDBTransactionException
    {
        if (implicitTransaction)
            throw new CwDBTransactionException(CxContext.msgs.generateMsg(37010, 6, poolInfo.getPoolName()));
        end(false);
    }

    private void end(boolean commit) throws CwDBTransactionException
    {
        try {
            if (commit)
                session().commit();
            else
                session().rollback();
        } catch (InterchangeExceptions e) {
            throw new CwDBTransactionException(e.getExceptionObject());
        }
    }

    public boolean inTransaction()
    {
        return session != null && session.inTransaction();
    }

    /**
     * Ends the open transaction, committing or rolling back; false when a commit failed and the
     * work was rolled back instead.
     */
    public boolean _endTransaction(boolean commit) throws CwDBTransactionException
    {
        if (!inTransaction())
            return true;
        if (!commit) {
            end(false);
            return true;
        }
        try {
            end(true);
            return true;
        } catch (CwDBTransactionException e) {
            CxContext.log.logMsg(e.getMessage());
            end(false);
            return false;
        }
    }

    /**
     * Gives the session back to its pool; work not committed is rolled back.
     */
    public void release()
    {
        _release();
    }

    public void _release()
    {
        if (session == null)
            return;
        try {
            if (session.inTransaction())
                session.rollback();
        } catch (InterchangeExceptions e) {
            CxContext.log.logMsg(e.getMessage());
        }
        session.release();
        session = null;
        poolInfo.addOpenConnections(-1);
    }

    public boolean isTraceEnabled(int level)
    {
        return myTrace != null && myTrace.isEnabled(level);
    }

    public void trace(String text)
    {
        CxContext.trace.write(TRACE_SUBSYSTEM, "", poolInfo.getPoolName() + " (" + user + "): " + text);
    }
}
