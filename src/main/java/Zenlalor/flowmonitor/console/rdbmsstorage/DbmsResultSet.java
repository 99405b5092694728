package Zenlalor.flowmonitor.console.rdbmsstorage;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

//--------------------------------------------------------------
//	Little wrapper so that when we go to read a result set
//	we can can abstract details about the dbms result reified
//	in things like ResultSetMetaData.
//
//	NOTE:	closing the underlying JDBC resultset is
//			dependent on getting to the position of exhaustive
//			loading in the resultset.
//--------------------------------------------------------------
public class DbmsResultSet {
    public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * Marks a query result; counts from executeUpdate are never negative, so -1 cannot collide
     * with a real count.
     */
    private static final int NOT_UPDATE = -1;

    private ResultSet rs;
    private final int updateCount;
    private final DbmsConfiguration dbConfig;

    //--------------------------------------------------------------
    //	C'ts.
    //--------------------------------------------------------------
    DbmsResultSet(ResultSet rs, DbmsConfiguration dbConfig) { this(rs, NOT_UPDATE, dbConfig); }
    /**
     * An update result has no ResultSet, so hasNext returns false at once.
     */
    DbmsResultSet(int updateCount, DbmsConfiguration dbConfig) { this(null, updateCount, dbConfig); }
    DbmsResultSet(ResultSet rs, int updateCount, DbmsConfiguration dbConfig) {
        this.dbConfig = dbConfig;
        this.rs = rs;
        this.updateCount = updateCount;
    }

    //--------------------------------------------------------------
    //	True if last parsed query was a database update.
    //--------------------------------------------------------------
    public boolean wasUpdate() { return updateCount != NOT_UPDATE; }

    public int getUpdateCount() {
        if (!wasUpdate()) { throw new IllegalStateException("last query was not an update"); }

        return updateCount;
    }

    //--------------------------------------------------------------
    //	On processing the last row, clean out all JDBC resources.
    //--------------------------------------------------------------
    public boolean hasNext()
     throws DbmsSessionException {
        // rs is null after an update or once the rows are used up, so repeated calls keep
        // returning false.
        if (rs == null) { return false; }

        try {
            boolean hasNext = rs.next();

            // The ResultSet is closed only when next() reports no more rows; a caller that stops
            // reading early leaves it open.
            if (!hasNext) {
                rs.close();
                rs = null;
            }

            return hasNext;
        }
        catch (SQLException e) { throw new DbmsSessionException(new StringBuffer("JDBC next failed: ").append(e).toString()); }
    }

    //--------------------------------------------------------------
    //	Returns the next row from the resultset as a ArrayList.
    //	The elements of the list are the row objects returned each
    //	column (in the same order).
    //
    //--------------------------------------------------------------
    public List next()
     throws DbmsSessionException {
        return next(false);
    }

    //--------------------------------------------------------------
    //	Returns the next row from the resultset as a ArrayList.
    //	The elements of the list are the row objects returned each column (in the same order).
    //
    //	Optionally you can indicate if you want the NUMERIC and
    //	DECIMAL columns of the returned row to be converted to
    //	Integer when the DBMS is Oracle.
    //--------------------------------------------------------------
    public List next(boolean convertToInteger)
     throws DbmsSessionException {
        // Call only after hasNext() has returned true. Once the rows are used up rs is null, and
        // the resulting NullPointerException surfaces as DbmsSessionException through the generic
        // catch.
        try {
            List result = new ArrayList();	// Append objects.

            ResultSetMetaData rsmd = rs.getMetaData();	// Result set meta data.
            int columnCount = rsmd.getColumnCount();		// Get the row length.

            // JDBC columns are 1-based; column i lands at list index i - 1.
            for (int i = 1; i <= columnCount; ++i) {
                Object column;

                int columnType = rsmd.getColumnType(i);

                // Long binary types (LONGVARBINARY).
                //--------------------------------------------------------------
                if (columnType == Types.LONGVARBINARY) { column = rs.getBinaryStream(i); }
                // String handling (VARCHAR, CHAR).
                //--------------------------------------------------------------
                else if (columnType == Types.VARCHAR||columnType == Types.CHAR) { column = rs.getString(i); }
                // NUMERIC and DECIMAL, optionally converted to Integer on Oracle.
                //--------------------------------------------------------------
                else if (columnType == Types.NUMERIC||columnType == Types.DECIMAL) {
                    // The cast assumes the driver returns BigDecimal for these types. intValue
                    // drops the fraction and wraps outside the int range, e.g. 12.9 becomes 12. A
                    // database null here throws, and it is reported as a row failure.
                    column = rs.getObject(i);
                    boolean isOracle = dbConfig.isDbmsOracle();

                    if (convertToInteger  && isOracle) {
                        Integer out = new Integer(((BigDecimal)column).intValue());

                        column = out;
                   }
                }
                // Default processing (generics).
                //--------------------------------------------------------------
                else {
                    // getObject already yields null for SQL NULL; the wasNull check keeps that
                    // explicit.
                    column = rs.getObject(i);

                    // A database null is returned as null.
                    //--------------------------------------------------------------
                    if (rs.wasNull()) { column = null; }
                 }

                result.add(column);
            }

            return result;
        }
        catch (SQLException e) { throw new DbmsSessionException(e); }
        catch (Exception e) { throw new DbmsSessionException(new StringBuffer("Failed to retrieve next row: ").append(e.getMessage()).toString()); }
    }
}
