package Zenlalor.flowmonitor.console.rdbmsstorage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

//--------------------------------------------------------------
//	Wrapper for a JDBC session.
//--------------------------------------------------------------
public class DbmsSession
    implements DbmsConstants {
    public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    private final DbmsConfiguration dbConfig;
    private Connection con;
    private final AccessorRegistry accessors;

    //--------------------------------------------------------------
    //	C'tor.
    //--------------------------------------------------------------
    public DbmsSession(Connection con, DbmsConfiguration dbConfig) {
        this.dbConfig = dbConfig;
        this.con = con;
        // Each session gets its own registry, so accessor names are unique per session and every
        // statement is bound to this connection.
        this.accessors = AccessorRegistry.home.createInstance();
    }

    //--------------------------------------------------------------
    //	Add a prepared statement in permanent cache. This call
    //	WILL prepare the statement. It is done this way so
    //	this operation can do error processing and do so locally in
    //	context.
    //--------------------------------------------------------------
    private void registerAccessor(Accessor accessor)
     throws AccessorRegistrationFailedException {
        // Preparing first means a statement that fails to prepare is never registered. A duplicate
        // name is still prepared, then rejected by register after the old accessor has been
        // replaced.
        try { accessor.setStatement(con.prepareStatement(accessor.getSqlStatement())); }
        catch (SQLException e) { throw new AccessorRegistrationFailedException(new SQLExceptionAdapter(e).toString()); }
        accessors.register(accessor);
    }

    //--------------------------------------------------------------
    //	Register an prepared (<em>i.e.</em> already compiled) statement.
    //
    //	@param name The (unique) name for the prepared statement.
    //	@param sql The SQL string to prepare.
    //--------------------------------------------------------------
    public void registerAccessor(String name, String sql)
     throws AccessorRegistrationFailedException {
        // Empty or blank sql throws NoSuchElementException from Accessor rather than
        // AccessorRegistrationFailedException.
        registerAccessor(new Accessor(name, sql));
    }

    //--------------------------------------------------------------
    //	Lookup an index on dbmsConfig data and the current connection.
    //  @param schemaName		String containing the name of database schema. May be <tt>null</tt>, in which case the connected user name is used (the schema is ignored for SQL Server).
    //	@param tableName		String containing the name of table to look up index for.
    //	@param indexName		String containing the name in question of the index on the table.
    //	@return						true if the index exists on the table.
    //	@exception				Exception from JDBC layer.
    //--------------------------------------------------------------
    public boolean existsIndex(String schemaName, String tableName, String indexName)
     throws DbmsSessionException {
        // Take care of the (default) DB2 and Oracle case tables created mixed case.
        // It always converts to upper, regardless of how you specify table name.
        // Hence, deal with all table names as uppercase since/if it exists.
        //
        //--------------------------------------------------------------
        if (dbConfig.isDbmsOracle()||dbConfig.isDbmsDB2()) { tableName = tableName.toUpperCase(); }

        // Index names are upper-cased for DB2.
        //--------------------------------------------------------------
        if (dbConfig.isDbmsDB2()) { indexName = indexName.toUpperCase(); }

        // A null schema leaves the lookup unrestricted by schema; this applies on SQL Server.
        // Elsewhere it defaults to the connected user, upper-cased.
        String schema = null;

        if (dbConfig.isDbmsSQLServer()) {} // SQL Server: look up without a schema.
        else if (schemaName == null) { schema = getCurrentUser(); }
        else { schema = schemaName; }

        List items = getIndexInfo(schema, tableName);

        for (int i = 0; i < items.size(); ++i) {
            String item = (String)items.get(i);

            // Entries can be null, e.g. the statistics row that getIndexInfo reports without an
            // index name.
            if (item == null||!item.equalsIgnoreCase(indexName))  { continue; }
            else { return true; }
        }
        return false;
    }

    //--------------------------------------------------------------
    //	Returns names for all the indices on referenced table.
    //--------------------------------------------------------------
    private final List getIndexInfo(String schemaName, String tableName)
     throws  DbmsSessionException {
        try {
            List items = new ArrayList();
            // Column 6 is INDEX_NAME. unique=false lists all indices, not just unique ones, and
            // approximate=true allows the driver to use cached statistics.
            ResultSet results = con.getMetaData().getIndexInfo(null, schemaName, tableName, false, true);

            while (results.next()) { items.add(results.getString(6)); }
            results.close();
            return items;
        }
        catch (SQLException e) { throw new DbmsSessionException(new SQLExceptionAdapter(e).toString()); }
    }

    //--------------------------------------------------------------
    //	Check if an existing sequence on dbmsConfig data and the internal connection.
    //	The query depends on the DBMS that underlies this class.
    //  @param sequenceName	The name of the sequence.
    //	@return							true if the sequence exists.
    //	@exception					Exception from JDBC layer.
    //--------------------------------------------------------------
    public boolean existsSequence(String sequenceName)
     throws DbmsSessionException {
        // Oracle and DB2 names are upper-cased to match the catalogue.
        if (sequenceName == null) { throw new IllegalArgumentException("invalid sequence name"); }
        else if (dbConfig.isDbmsOracle()||dbConfig.isDbmsDB2()) { sequenceName = sequenceName.toUpperCase(); }

        // Matching is by LIKE, so any matching row counts as existence.
        return(getUserSequences(sequenceName).size() > 0);
    }

    //--------------------------------------------------------------
    //	Return list of sequences. Returned as as string literals
    //	(objects) for use in callers.
    //--------------------------------------------------------------
    private final List getUserSequences(String sequenceName)
     throws DbmsSessionException {
        try {
            String query = null;
            // Quotes are doubled so the name stays inside the SQL literal.
            String literal = sequenceName.replace("'", "''");

            // The name sits inside a LIKE pattern, so "_" and "%" in it act as wildcards. DB2 is
            // further restricted to the current user's schema, and SQL Server has no branch, so it
            // throws DbmsSessionException.
            if (dbConfig.isDbmsDB2()) {
                query = new StringBuffer("select SEQNAME from syscat.sequences s where s.SEQNAME like UPPER ('").append(
                 literal).append("')").append(" AND S.SEQSCHEMA = '").append(getCurrentUser()).append("'").toString();
            }
            else if (dbConfig.isDbmsOracle()) {
                // USER_SEQUENCES lists only the sequences owned by the connected user.
                query = new StringBuffer("select SEQUENCE_NAME from USER_SEQUENCES where SEQUENCE_NAME like UPPER ('").append(
                 literal).append("')").toString();
            }
            else { throw new DbmsSessionException(new StringBuffer("unsupported query on database: ").append(dbConfig.getURL()).toString()); }
            List items = new ArrayList();
            Statement stmt = con.createStatement();
            try {
                ResultSet results = stmt.executeQuery(query);

                while (results.next()) { items.add(results.getString(1)); }
                results.close();
            }
            finally { stmt.close(); }
            return items;
        }
        catch (SQLException e) { throw new DbmsSessionException(new SQLExceptionAdapter(e).toString()); }
    }

    //--------------------------------------------------------------
    //	Return current User name on internal connection (as
    //	uppercase).
    //--------------------------------------------------------------
    private final String getCurrentUser()
     throws DbmsSessionException {
        // Upper-cased to match the catalogue schema names; a null user name from the driver throws
        // an unchecked NullPointerException.
        try { return con.getMetaData().getUserName().toUpperCase(); }
        catch (SQLException e) { throw new DbmsSessionException(new SQLExceptionAdapter(e).toString()); }
     }

    //--------------------------------------------------------------
    //	Submit a statement on the connection. Returns either the
    //	result set or the update count.
    //--------------------------------------------------------------
    public DbmsResultSet execute(String sql)
     throws DbmsSessionException {
        try {
            Statement stmt = con.createStatement();

            // execute returns true when the first result is a ResultSet; otherwise the update
            // count is taken.
            if (stmt.execute(sql)) { return new DbmsResultSet(stmt.getResultSet(), dbConfig); }
            else {
                try { return new DbmsResultSet(stmt.getUpdateCount(), dbConfig); }
                finally { stmt.close(); }
            }
        }
        catch (SQLException e) { throw new DbmsSessionException(e); }
    }

    //--------------------------------------------------------------
    //	Run a previously registered accessor.
    //--------------------------------------------------------------
    public DbmsResultSet execute(String accessorName, List parameters)
     throws DbmsSessionException {
        try {
            // An unknown name throws AccessorNotFoundException, which the generic catch rewraps as
            // DbmsSessionException with the message "JDBC execute failed: null".
            Accessor accessor = accessors.get(accessorName);
            PreparedStatement ps = accessor.getStatement();

            // All calls share one prepared statement per accessor, so parameters are cleared and
            // rebound on every execution.
            setParameters(ps, parameters);
            // Relies on the cached first-word test, so any statement other than insert, update or
            // delete must return rows.
            if (accessor.isUpdate()) { return new DbmsResultSet(ps.executeUpdate(), dbConfig); }
            else { return new DbmsResultSet(ps.executeQuery(), dbConfig); }
        }
        catch (SQLException e) { throw new DbmsSessionException(e); }
        catch (Exception e) { throw new DbmsSessionException(new StringBuffer("JDBC execute failed: ").append(e.getMessage()).toString()); }
    }

    //--------------------------------------------------------------
    //	Binds parameters to the prepared statement. The position
    //	in the list determines the parameter index; null entries
    //	are left unbound and input streams are bound as binary
    //	streams.
    //
    //--------------------------------------------------------------
    private void setParameters(PreparedStatement ps, List parameters)
     throws DbmsSessionException {
        // A null list throws here, before this method's try, and is wrapped by the caller's
        // generic catch.
        final int size = parameters.size();
        int i = 0;

        try {
            // Removes any data in the prepared statement.
            //--------------------------------------------------------------
            ps.clearParameters();

            Object current;

            for (i = 0; i < size; ++i) {
                // A null entry leaves its position unset after clearParameters rather than binding
                // SQL NULL. Streams are read to their end and bound with their full length.
                if ((current = parameters.get(i)) == null) {} // Non binding on null.
                else if (current instanceof InputStream) {
                    byte[] data = readAll((InputStream)current);
                    ps.setBinaryStream(i + 1, new ByteArrayInputStream(data), data.length);
                }
                else { ps.setObject(i + 1, current); }
            }
        }
        catch (SQLException e) { throw new DbmsSessionException(e); }
        catch (Exception e) { throw new DbmsSessionException(new StringBuffer("JDBC error: ").append(e.getMessage()).toString()); }
    }

    //--------------------------------------------------------------
    //	Reads the remaining bytes of a stream.
    //--------------------------------------------------------------
    private static byte[] readAll(InputStream in)
     throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;

        while ((n = in.read(buf)) != -1) { out.write(buf, 0, n); }
        return out.toByteArray();
    }

    //--------------------------------------------------------------
    //	Close our JDBC session.
    //--------------------------------------------------------------
    public void close()
     throws DbmsSessionException {
        // Closing the connection also ends every prepared statement in the registry, so registered
        // accessors are unusable afterwards.
        try { con.close(); }
        catch (SQLException e) { throw new DbmsSessionException(new SQLExceptionAdapter(e).getMessage()); }
    }

    //--------------------------------------------------------------
    //	Useful for client code that needs to know the dialect.
    //--------------------------------------------------------------
    public DbmsConfiguration getDbConfig() { return dbConfig; }
}
