package PrineVel.PersistentServices;

import PrineVel.Exceptions.DBAccessorObjectException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;

/**
 * A statement registered on a session under a name, prepared on the session's connection.
 * Stored procedure calls are prepared as CallableStatements.
 */
public class DBAccessorObject
{
    private String name;
    private String accessor;
    private PreparedStatement stmtHandle;
    private boolean update;
    private boolean storedProcedureCall;
    private Date registrationDate;
    private Date expire;
    private Connection con;
    private boolean deferred = false;

    public DBAccessorObject(String name, String accessor, Connection con, Date expire)
        throws DBAccessorObjectException
    {
        this.name = name;
        this.accessor = accessor;
        this.expire = expire;
        this.registrationDate = new Date();

        String s = accessor.trim().toLowerCase();
        storedProcedureCall = s.startsWith("{") || s.startsWith("call ") || s.startsWith("exec");
        update = s.startsWith("insert") || s.startsWith("update") || s.startsWith("delete");

        this.con = con;
        try {
            prepare();
        } catch (SQLException sqlE) {
            // A driver that checks the tables when preparing (H2) refuses a statement on a table
            // or sequence (42S22) not made yet; like the other drivers, it is prepared when first used.
            if (!"42S02".equals(sqlE.getSQLState()) && !"42S22".equals(sqlE.getSQLState()))
                throw new DBAccessorObjectException(JdbcException.getException(sqlE, 8, 5507, name));
            deferred = true;
        }
    }

    private void prepare() throws SQLException
    {
        if (storedProcedureCall)
            stmtHandle = con.prepareCall(accessor);
        else
            stmtHandle = con.prepareStatement(accessor);
    }

    public final String getName()
    {
        return name;
    }

    public final String getAccessor()
    {
        return accessor;
    }

    /**
     * The prepared statement; one whose preparation was put off is prepared now.
     */
    public final PreparedStatement getStmtHandle() throws SQLException
    {
        if (deferred) {
            prepare();
            deferred = false;
        }
        return stmtHandle;
    }

    public final void setStmtHandle(PreparedStatement stmtHandle)
    {
        this.stmtHandle = stmtHandle;
    }

    public final void setStmtHandle(CallableStatement stmtHandle)
    {
        this.stmtHandle = stmtHandle;
    }

    public final boolean isUpdate()
    {
        return update;
    }

    public final boolean isStoredProcedureCall()
    {
        return storedProcedureCall;
    }

    public final Date getAccessorRegistrationDate()
    {
        return registrationDate;
    }

    public final Date getExpire()
    {
        return expire;
    }
}
