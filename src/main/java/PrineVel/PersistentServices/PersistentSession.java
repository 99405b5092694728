package PrineVel.PersistentServices;

import PrineVel.CachingServices.ObjectPool;
import PrineVel.CachingServices.OperationFailedException;
import PrineVel.CachingServices.Referenceable;
import PrineVel.CachingServices.Scavengeable;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.Exceptions.DBAccessorObjectException;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.PersistentSessionPermanentException;
import PrineVel.Exceptions.PersistentSessionTransientException;
import PrineVel.LinkObj;
import PrineVel.Tracing.TraceObject;

import com.merant.datadirect.jdbc.extensions.ExtEmbeddedConnection;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

/**
 * A database session wrapping a single JDBC connection.
 * <p>
 * Statements that are used repeatedly are registered under an accessor name with <b>registerAccessor</b> and run
 * with <b>doService</b>. Statements that are only run once are run with <b>executeImmediate</b>, where every '?' in
 * the statement is replaced by the matching parameter value.
 * <p>
 * Rows of the current result set are read with <b>hasMoreElements</b> and <b>nextElement</b> (or <b>nextRow</b>).
 * Once <b>hasMoreElements</b> finds no further row the result set is closed. To drop a result set that still has
 * unread rows, call <b>flush</b>.
 * <p>
 * On a connection error (SQL state class "08") the session tries to reconnect.
 */
public class PersistentSession implements Scavengeable, Referenceable {

    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private String sessionName;
    private int sessionType;

    // link object is so we can link the requesting object to this session
    private LinkObj link;

    private Connection conHdl; // jdbc connection handle

    /**
     * Created on first ad hoc use and reused after that. currentResultSet can come from it, from
     * doService or from getColumns, one at a time.
     */
    private java.sql.Statement nonPreparedQuery;
    private ResultSet currentResultSet;
    private DBAccessorObject currentAccessor;
    private String currentQuery;

    private SessionPool sessionPool;

    private int status;
    private boolean referenced;

    private CxVector options;

    private TraceObject myTrace;

    // we need to know if a resource thinks
    // it should be in a transaction
    private boolean inTransaction;

    // we need to know if a resource shouldn't
    // be shared among threads
    private boolean inService;

    private int updateCount;
    private String quoteDelimeter;
    private final boolean closeStatementOnLastRow = true;

    private boolean scavengedBit;

    private String dataStoreName;
    /**
     * Defaults used when the constructor gets a value of zero or less.
     */
    private int sleepInterval = 4;
    private int maxRetries = 1;
    private String dbping = "select count(*) from CxRepos.SysInfo";

    // binary semaphore used to serialize calls into this obj
    private int semaphore;
    private Thread semaphoreOwner;
    private int lockCount;
 
    // The semaphore state binary semaphore 
    private static final int SEM_AVAIL = 0;
    private static final int SEM_LOCKED = 1;

	public static final String SQL_STATE_CONNECT_ERROR = "08";
    private static final int DEFAULT_ACCESSOR_HASH_SIZE = 20;

    private static final char JDBC_DELIM = '?';
    private static final char QUOTE_DELIM = '\'';
    public static final int PARAMETER_INDEX_OFFSET = 1;

    /**
     * Static, so it is shared by every session in the process.
     */
    private static Object blobSemaphore = new Object();

    private int JDBCdriverType;
    private int dbmsType;

    // the brand string used to unlock the branded JDBC driver
    private static final String BRAND_UNLOCK_CODE = "BRAND_UNLOCK_CODE_PLACEHOLDER";

    // accessor name to accessor directory
    private Hashtable accessorDir;

	/**
	 * Class Constructor.
	 */
	public PersistentSession() {
	}

	/**
	 * Constructs a PersistentSession without opening a db connection for it.
	 * <p>
	 * 
	 * @param sessionName     session Name
	 * @param sessionPool     Pool to which the session belongs
	 * @param sessionType     type
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public PersistentSession(String sessionName, SessionPool sessionPool, int sessionType) throws PersistentSessionException {
		// Passing 0, 0 and "" keeps the defaults: 4 seconds, 1 retry and the built-in ping query.
		this(sessionName, sessionPool, sessionType, 0, 0, "");
	}
	
	public PersistentSession(String sessionName, SessionPool sessionPool, int sessionType, int sleepInterval, int maxRetries, String dbping)  throws PersistentSessionException {
		this.sessionType = sessionType;

		semaphore = SEM_AVAIL;
		this.sessionName = sessionName;
		this.sessionPool = sessionPool;
		status = 2;

		accessorDir = new Hashtable(DEFAULT_ACCESSOR_HASH_SIZE);

		myTrace = CxContext.trace.getMyTraceObject("DB_CONNECTIVITY");

		link = new LinkObj(sessionName);

		quoteDelimeter = QUOTE_DELIM + "";

		// get the driver type
		JDBCdriverType = sessionPool.getDriverType();
		dbmsType = sessionPool.getDBType();
		dataStoreName = sessionPool.getDataStoreName();
		
		// Values of zero or less keep the defaults. A null dbping throws NullPointerException at
		// the length check.
		if ( sleepInterval > 0 ) {
			this.sleepInterval = sleepInterval;
		}
		
		if ( maxRetries > 0 ) {
			this.maxRetries = maxRetries;
		}
		
		if ( dbping.length() > 0 ) {
			this.dbping = dbping;
		}
	}

	/**
	 * This method has been obsoleted.
	 */
	public final void lock() throws PrineVel.CachingServices.OperationFailedException {

		CxExceptionObject exceptionObj = CxContext.msgs.generateMsg(2254, 6, "Method has been obsoleted.");

		throw new OperationFailedException(exceptionObj);
	}

	/**
	 * This method has been obsoleted.
	 */
	public final void unlock() throws PrineVel.CachingServices.OperationFailedException {

		CxExceptionObject exceptionObj = CxContext.msgs.generateMsg(2254, 6, "Method has been obsoleted.");

		throw new OperationFailedException(exceptionObj);
	}

	/**
	 * Gets the status of the session.
	 * <p>
	 * 
	 * @return  int status type
	 * @exception PrineVel.CachingServices.OperationFailedException
	 */
	public final synchronized int getStatus() throws OperationFailedException {
		return status;
	}

	/**
	 * Sets the status of the session. Only the values 1 and 2 are accepted.
	 * <p>
	 * 
	 * @param newStatus        status
	 * @exception PrineVel.CachingServices.OperationFailedException
	 */
	public final void setStatus(int newStatus) throws OperationFailedException {

		// The check runs outside the lock. Only the assignment needs it.
		if ((newStatus != 2) && (newStatus != 1))
			throw new OperationFailedException(
				CxContext.msgs.generateMsg(5017, 6, Integer.toString(newStatus)));

		synchronized (this) {
			status = newStatus;
       	}
	}

	/**
	 * Gets the Link object of this session.
	 * <p>
	 * 
	 * @return  Object link object
	 */
	public Object getLink() {
		return link;
	}

	/**
	 * Release the prepared SQL for the specified accessor.
	 * <p>
	 * 
	 * @param accessorName  name of accessor to be released
	 * @exception PersistentSessionException 
	 */
	public final void releasePreparedSql(String accessorName) throws PrineVel.Exceptions.PersistentSessionException {

		if (accessorDir.containsKey(accessorName) == true) {

			DBAccessorObject accessor = null;

			try {

				PreparedStatement dbStmtHandle = null;
				accessor = (DBAccessorObject) accessorDir.get(accessorName);

				dbStmtHandle = accessor.getStmtHandle();
				if (dbStmtHandle != null) {
					dbStmtHandle.close();
				}
				// The entry is removed even when closing fails. The catch below removes it too, so
				// the caller has to register again either way. An unknown name does nothing.
				accessorDir.remove(accessorName);
			} catch (SQLException sqlE) {
				// Remove from our directory in any case. Therefore the user has to re-register the statement
				accessorDir.remove(accessorName);
				// The caller always gets an exception here, either from
				// handlePossibleConnectException or from the throw that follows.
				PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 6, 5507, accessor.getName()));
				dbEx.setSQLExceptionCodes(sqlE);
				handlePossibleConnectException(sqlE, dbEx);
				throw new PersistentSessionTransientException(JdbcException.getException(sqlE, 6, 5507, accessor.getName()));
			}
		}
	}
	
	/**
	 * Releases the PreparedStatement of all registered accessors.
	 * <p>
	 * Accessors are removed from storage.
	 * 
	 * @exception PersistentSessionException 
	 */
	private final void releasePreparedSql() throws PersistentSessionException {

			Enumeration myElements = accessorDir.elements();
	        DBAccessorObject accessor  = null;
			PreparedStatement dbStmtHandle = null;
        if (myElements != null) {

            try {

		        // The first close failure stops the loop. The remaining statements are dropped
		        // from the directory without being closed.
		        while (myElements.hasMoreElements()) {
					accessor = (DBAccessorObject) myElements.nextElement();
					dbStmtHandle = accessor.getStmtHandle();
					if (dbStmtHandle != null) {
						dbStmtHandle.close();
					}

                }
            } catch (SQLException sqlE) {
                // Remove from our directory in any case.
                accessorDir.clear();
                PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 6, 5507, accessor.getName()));
				dbEx.setSQLExceptionCodes(sqlE);
				handlePossibleConnectException(sqlE, dbEx);
				throw new PersistentSessionException(JdbcException.getException(sqlE, 8, 5507, accessor.getName()));
			}
		}

		accessorDir.clear();

	}

	/**
	 * Releases the prepared statements and the ad hoc statement of the session and clears its state.
	 * <p>
	 * 
	 * @exception PrineVel.CachingServices.OperationFailedException
	 */
	public final void releaseResources() throws OperationFailedException {

		// Resources are not released while a transaction is open. Commit or roll back first.
		if (inTransaction) {
			throw new OperationFailedException(
				CxContext.msgs.generateMsg(5021, 6, sessionName));
		}

		try {
			try {
				releasePreparedSql();

			} catch (PersistentSessionException oE) {
				throw new OperationFailedException(oE.getExceptionObject());

			}
			if (nonPreparedQuery != null)
				nonPreparedQuery.close();
			nonPreparedQuery = null;

			currentResultSet = null;
			currentQuery = null;
			inTransaction = false;
			sessionName = null;
			currentAccessor = null;

			// After this the session has no pool. Calls that reach sessionPool fail until
			// init(String, ObjectPool, int) sets one again.
			sessionPool = null;
		} catch (SQLException sqlE) {
			throw new OperationFailedException(JdbcException.getException(sqlE, 8, 5507, null));
		}
	}
	/**
	 * Close the session and decrement the associated session counters.
	 * <p>
	 * 
	 * @exception PrineVel.CachingServices.OperationFailedException
	 */
	public final void destroy() throws OperationFailedException {
		try{
			dropConnection();
		}catch (PersistentSessionException sqlE) {
			throw new OperationFailedException(sqlE.getExceptionObject());
		}
	}

	/**
	 * Get the datasource connection.
	 * <p>
	 * 
	 * @param url            the URL for the data source
	 * @param userId         the users id
	 * @param password       the users password
	 * @return  Connection the datasource connection
	 * @exception java.sql.SQLException
	 */   
	public static Connection getJdbcConnection(String url, String userId, String password) throws SQLException {

		String dbType = new String();
		try {
			dbType = CxContext.config.getAttrValue("DB_CONNECTIVITY", "DBMS");
		} catch (CxConfigException ex) {
			// no (DBMS) token set, assume SQLServer
			dbType = "SQLSERVER";
		}
		
		return getJdbcConnection( url, userId, password, dbType );
	}

	/**
	 * Get the datasource connection.
	 * <p>
	 * 
	 * @param url            the URL for the data source
	 * @param userId         the users id
	 * @param password       the users password
	 * @param dbType         db type
	 * @return  Connection the datasource connection
	 * @exception java.sql.SQLException
	 */
	public static Connection getJdbcConnection(String url, String userId, String password, String dbType) throws SQLException {

		java.sql.Connection jdbcConnection = null ;
		Properties props	= new Properties();

		// Both are checked before connecting so the error names the URL. The password check comes
		// second.
		if (userId == null) {
			throw new SQLException(
				"Userid for jdbcURL '"
					+ url
					+ "' is null."
					+ "  Please  check the config file");
		} else if (password == null) {
			throw new SQLException(
				"password for jdbcURL '"
					+ url
					+ "' is null."
					+ "  This is possibly caused by server not able to decrypt the password "
					+ "from the config file");
		}
		
		props.put( "user", userId );
		props.put( "password", password );
        
        // These two URL prefixes get the cursor select method. The same prefixes also get extra
        // handling in fetchOutputParameters.
        if(url.startsWith("jdbc:ibm-valredor:sqlserver") || url.startsWith("jdbc:spy")) {
        	props.put("SelectMethod", "cursor");
        }
		
		// The driver is chosen by URL prefix. The dbType argument does not take part in the
		// choice, and an unknown prefix is rejected.
		if (url.startsWith("jdbc:oracle:thin")) {
			jdbcConnection = CxContext.oracleThinDriver.connect( url, props );
		}
		else if(url.startsWith("jdbc:ibm-valredor:sqlserver")){
			jdbcConnection = CxContext.merantSQLDriver.connect( url, props );
		}
		else if(url.startsWith("jdbc:spy")){
			jdbcConnection = CxContext.merantSPYDriver.connect( url, props );
		}
		else if(url.startsWith("jdbc:db2")){
			jdbcConnection = CxContext.db2Driver.connect( url, props );
		}
		else if (url.startsWith("jdbc:ibm-valredor:oracle")) {
			jdbcConnection = CxContext.merantOracleDriver.connect( url, props );
		}
		else if (url.startsWith("jdbc:h2:")) {
			jdbcConnection = java.sql.DriverManager.getConnection( url, props );
		}
		else {
			throw new SQLException("The Driver being used is not supported");
		}

		boolean unlocked = true;

		// now check if this connection needed to be unlocked!
		if ((jdbcConnection instanceof ExtEmbeddedConnection) &&
		    !((ExtEmbeddedConnection)jdbcConnection).unlock(BRAND_UNLOCK_CODE) ) {
			unlocked = false;
		}

		if ( !unlocked ) {
			throw new SQLException( "Unable to unlock branded JDBC driver" );
		}
		
		return jdbcConnection;

	}


	/**
	 * Close the datasource connection.
	 * <p>
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	private final void dropConnection() throws PersistentSessionException {

		// The pool count is lowered and the session removed even though disconnect does not report
		// close failures.
		disconnect();
        sessionPool.decCurrOpenConnections(1);
		sessionPool.removeObject(this);
	}

	/**
	 * Opens the connection for this session and, unless the session type is -1, registers the accessors of the
	 * pool's initializer.
	 * <p>
	 * 
	 * @exception PrineVel.CachingServices.OperationFailedException
	 */
	public final void init() throws OperationFailedException {

		try {
			// get the SessionPool informaion needed  to open connection
			conHdl = getJdbcConnection(sessionPool.getDataStoreName(), sessionPool.getUserId(), sessionPool.getUserPassword(),
									   ConnectionCache.convertDBType(sessionPool.getDBType()));
			if (myTrace.isEnabled())
			{
				CxExceptionObject exCon = CxContext.msgs.generateMsg(6253, 1, sessionPool.getDataStoreName());
				CxContext.trace.write("DB_CONNECTIVITY", "   ", exCon.getMsg());
			}
		} catch (SQLException sqlE) {
			throw new OperationFailedException(JdbcException.getException(sqlE, 8, 5502, sessionPool.getDataStoreName()));
		} catch (Exception e) {
			CxVector  v = new CxVector(1) ;
			v.addElement(sessionPool.getDataStoreName());
			throw new OperationFailedException(CxContext.msgs.generateMsg(5514, 8, v)) ;
		}

		// Counted only after the connection is open, so a failed connect leaves the pool count
		// unchanged.
		sessionPool.incCurrOpenConnections(1);

		// This is a new connection so make sure the counter is IN RESET
		sessionPool.setCurrScavengedConnections(0);

		// Type -1 sessions get no accessors registered. release() drops their connection instead
		// of pooling them.
		if (sessionType != -1)
		{

	        try {

				sessionPool.getInitializer().registerDBAccessors(this);

			} catch (AccessorRegistrationException aE) {
				throw new OperationFailedException(aE.getExceptionObject());
			}
		}
	}

	/**
	 * Sets the name, pool and type of the session and registers the accessors of the pool's initializer.
	 * <p>
	 * 
	 * @param sessionNameIn  session name
	 * @param sessionPoolIn  pool
	 * @param sessionTypeIn  session type
	 * @exception PrineVel.CachingServices.OperationFailedException
	 */
	public final void init(String sessionNameIn, ObjectPool sessionPoolIn, int sessionTypeIn) throws OperationFailedException
	{
		sessionName = sessionNameIn;
		sessionPool = (SessionPool) sessionPoolIn;
		sessionType = sessionTypeIn;


        try {

			// Does not open a connection. Accessors are prepared on the connection the session
			// already holds, and this runs even for type -1.
			sessionPool.getInitializer().registerDBAccessors(this);

		} catch (AccessorRegistrationException aE) {
			throw new OperationFailedException(aE.getExceptionObject());
		}
	}

	/**
	 * This method has been obsoleted.
	 */
	public final String getLockOwner() {
		CxExceptionObject exceptionObj = CxContext.msgs.generateMsg(2254, 6, "Method has been obsoleted");

		throw new UnsupportedOperationException(exceptionObj.toString());
	}

	/**
	 * Gets the session type.
	 * <p>
	 * 
	 * @return  int
	 */
	public final int getObjectType() {
		return sessionType;
	}

	/**
	 * Tells whether the given pool may scavenge this session.
	 * <p>
	 * 
	 * @param whichPool      pool
	 * @return  boolean  true if the pool is authenticated by the session's pool
	 * @exception PrineVel.CachingServices.OperationFailedException
	 */
	public final boolean canScavenge(ObjectPool whichPool) throws OperationFailedException {

		// Scavenging is allowed only for a pool that this session's pool authenticates.
		if (whichPool == null)
			throw new OperationFailedException(CxContext.msgs.generateMsg(5018, 6));

		return (sessionPool.authenticate((SessionPool) whichPool));
	}

	/**
	 * Sets the reference bit.
	 * <p>
	 * 
	 * @param bit            boolean
	 * @exception PrineVel.CachingServices.OperationFailedException
	 */
	public final synchronized void setReferenceBit(boolean bit) throws OperationFailedException {
		referenced = bit;
	}

	/**
	 * Gets the reference bit.
	 * <p>
	 * 
	 * @return  boolean  reference bit
	 * @exception PrineVel.CachingServices.OperationFailedException
	 */
	public final synchronized boolean getReferenceBit() throws OperationFailedException {
		return referenced;
	}

	/**
	 * get the session pool to which this session is associated.
	 * <p>
	 * 
	 * @return  SessionPool session pool
	 */
	public final SessionPool getSessionPool() {
		return (SessionPool) sessionPool;
	}

	/**
	 * Closes the connection to the database. Errors while closing are ignored.
	 * <p>
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void disconnect() throws PersistentSessionException {
		try {
			conHdl.close();

			if (myTrace.isEnabled())
			{
				StringBuffer msg = new StringBuffer ("Closed connection to datasource ");
				msg.append(sessionPool.getDataStoreName()).append(" : ").append(getName());
			
				CxContext.trace.write("DB_CONNECTIVITY", "   ", msg.toString());
				
			}
		} catch (SQLException sqlE) {
			PersistentSessionException e = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5503, sessionPool.getDataStoreName()));
			e.setSQLExceptionCodes(sqlE);
		}

	}
	
	/**
	 * Tries at most maxRetries times and sleeps before each attempt, including the first. With
	 * maxRetries 3 and sleepInterval 4 it waits up to 12 seconds before giving up.
	 */
	private boolean reconnect() {
		
		boolean connected = false;
		int attempts = 0;
		
		while ( connected == false && attempts++ < maxRetries ) {
			
			CxContext.log.logMsg( CxContext.msgs.generateMsg( 5035, 2, Integer.toString( attempts ),
			                                                  Integer.toString( maxRetries ) ) );
			
			try {
				
				// sleepInterval is in seconds. An interrupt cuts this wait short but does not stop
				// the retries.
				Thread.currentThread().sleep( sleepInterval * 1000 );
				
			}
			catch ( InterruptedException e ) {}

			if ( executeReconnect() ) {
				connected = true;
				CxContext.log.logMsg( CxContext.msgs.generateMsg( 5037, 2 ) );
			}
		}
		
		if ( ! connected ) {
			
			CxContext.log.logMsg( CxContext.msgs.generateMsg( 5036, 2 ) );
		}
		
		return connected;
	}
	
	private boolean executeReconnect() {
		
		Statement stmt = null;
		ResultSet rs = null;
		
		try {
			
			disconnect();
			
			// init() opens a new connection, adds one to the pool's open connection count and
			// resets its scavenged count. Unless the type is -1 it also runs the pool
			// initializer's accessor registration again. Any exception it throws ends up in the
			// general handler and counts as a failed attempt.
			init();
			// the reconnect replaces the closed connection, so the count stays the same
			sessionPool.decCurrOpenConnections(1);
			stmt = conHdl.createStatement();
			
			if ( stmt.execute( dbping ) ) {
				
				if ( ( rs = stmt.getResultSet() ) != null ) {
					
					// the connection is good
					return true;
				}				
			}
		}
		catch ( SQLException sqlE ) {
			
			// the ping reached the database unless the error is a connection error
			if ( sqlE.getSQLState() == null || ! sqlE.getSQLState().startsWith( SQL_STATE_CONNECT_ERROR ) ) {
				
				return true;
			}
			else {
				
				return false;
			}
		}
        catch ( Exception e ) {}
		finally {
			// A failure closing the ping statement or its result set returns false. That replaces
			// a successful return from the try block.
			try {		
		        if ( rs != null ) rs.close();
		        if ( stmt != null ) stmt.close();				
			}
		    catch ( SQLException sqlE ) {return false;}
		}
				
		return false;
		
	}
	
	/**
	 * Same rules as the two-argument version, but it builds its own exceptions. A non-"08" state
	 * throws a plain PersistentSessionException, and a failed reconnect throws
	 * PersistentSessionPermanentException.
	 */
	private void handlePossibleConnectException( SQLException e ) throws PersistentSessionException {
		
		boolean inService = false;
		
		if ( e.getSQLState() != null && e.getSQLState().startsWith( SQL_STATE_CONNECT_ERROR ) ) {
			
			if ( this.inTransaction || this.inService ) {
				
				this.inTransaction = false;
				this.inService = false;
				
				inService = true;
			}

			if ( reconnect() ) {
				
				// if we were in a transaction, we should fail
				if ( inService ) {
					throw new PersistentSessionTransientException( e );
				}

			}
			else {
				throw new PersistentSessionPermanentException( e );
			}
		}
		else {
			
			throw new PersistentSessionException( e );
		}
		
		
	}
	
	/**
	 * Returns normally only when the SQL state starts with "08", the reconnect works, and the
	 * session was neither in a transaction nor in service. In every other case it throws. So the
	 * retry code that callers put after this call runs only on a fresh connection. A failed
	 * reconnect throws p, not a permanent exception.
	 */
	private void handlePossibleConnectException( SQLException e, PersistentSessionException p ) throws PersistentSessionException {
		
		// This local shadows the field. It records whether the field was set before the field is
		// cleared. That way a reconnect in the middle of work still makes the caller retry.
		boolean inService = false;
		PersistentSessionTransientException pt = new PersistentSessionTransientException( e );
		
		if ( e.getSQLState() != null && e.getSQLState().startsWith( SQL_STATE_CONNECT_ERROR ) ) {
			
			if ( this.inTransaction || this.inService ) {
				
				this.inTransaction = false;
				this.inService = false;
				inService = true;				
			}

			if ( reconnect() ) {
				
				// reconnected while in service or in a transaction, so the caller has to retry
				if ( inService ) {
					throw pt;
				}
			}
			else {
				throw p;
			}
		}
		else {
			
			throw p;
		}
	}
	
	/**
	 * Marks the session as being in service.
	 * <p>
	 * 
	 * @return  boolean  always true
	 */
	private boolean doServiceCommon() {

		inService = true;
		return true;
	}

	/**
	 * Executes the statement registered under the given accessor name.
	 * <p>
	 * 
	 * @param accessorName  name of the registered accessor
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void doService(String accessorName) throws PersistentSessionException {

		doService(accessorName, (CxVector) null);
	}

	/**
	 * Executes the statement registered under the given accessor name, setting the given values as its parameters.
	 * <p>
	 * Each value is set at the matching parameter index. No conversions are performed; the caller has to pass values of
	 * the types the statement expects.
	 * <p>
	 * 
	 * @param accessorName   name of the registered accessor
	 * @param inParms        parameters for the given accessor
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void doService(String accessorName, CxVector inParms) throws PersistentSessionException {
		doService(accessorName, inParms, (CxVector) null, (CxVector) null);
	}

	public final void doService(String accessorName, CxVector inParms, CxVector outParms, CxVector parmIndices)
		throws PersistentSessionException {

		// Sets the inService field, and nothing in doService clears it. A connection error from
		// here on therefore always ends in a transient exception after a successful reconnect. It
		// is never retried in place.
		doServiceCommon();

		// Retrieve the statement handle that needs to be utized for this accessor
		PreparedStatement dbStmtHandle = null;
		ResultSet resultSet = null;
		CallableStatement storeStmtHandle = null;
		boolean proceedImediately = false;
		boolean outParmsRegistered = false;
		// Reset first, so a failing or row-returning call never reports the count of the call
		// before it.
		updateCount = 0;
		DBAccessorObject accessor = (DBAccessorObject) accessorDir.get(accessorName);
		if (null == accessor) {
			throw new PersistentSessionException(JdbcException.getException(null, 9, 5504, accessorName));
		}

		if (myTrace.isEnabled())
		{
			CxVector vec = new CxVector (2);
			vec.addElement(accessorName);
			vec.addElement(accessor.getAccessor());
			CxContext.trace.write(sessionPool.getName(), "   ", CxContext.msgs.generateMsg(6250, 1, vec).getMsg());
		}
		
		// a stored procedure call with output parameters gets a fresh CallableStatement
		if ((accessor.isStoredProcedureCall()) && null != outParms) {

			try {
				storeStmtHandle = (CallableStatement) accessor.getStmtHandle();
				if (storeStmtHandle != null) {
					// The handle is taken off the accessor before it is closed. A failing close
					// then cannot leave the accessor holding a closed statement.
					accessor.setStmtHandle( (PreparedStatement) null);
					storeStmtHandle.close();
				}
				String theAccessor = accessor.getAccessor();
                
				// prepare the call
				accessor.setStmtHandle(conHdl.prepareCall(theAccessor));
			} catch (SQLException sqlE) {
				PersistentSessionException dbEx = new PersistentSessionTransientException(JdbcException.getException(sqlE, 8, 5507, accessorName));
				dbEx.setSQLExceptionCodes(sqlE);
				handlePossibleConnectException(sqlE, dbEx);
				PersistentSessionException dbEx2 = new PersistentSessionTransientException(JdbcException.getException(sqlE, 8, 5507, accessorName));
				dbEx2.setSQLExceptionCodes(sqlE);
				throw dbEx2;
			}
		}
		try {
			dbStmtHandle = accessor.getStmtHandle();
			// is there no inbound parameters needed
			if (dbStmtHandle == null) {
				//Since this is not prepared, run it and get out
				Statement stmt = conHdl.createStatement();
				// The unprepared path ignores inParms and outParms. It drops the reference to any
				// earlier result set without closing it.
				try {
					updateCount = stmt.executeUpdate(accessor.getAccessor());
				} finally {
					stmt.close();
				}
	           	currentResultSet = null;
				currentAccessor = accessor;
				return;
			}

			// With no inParms, setParameters is skipped, so clearParameters does not run. The
			// values bound by the previous call on this statement stay in place.
			if (inParms == null) {
				proceedImediately = true;
			}

			if (!proceedImediately) {
				setParameters(dbStmtHandle, inParms, parmIndices);
			}

			// register the output parameters if present
			if ((outParms != null) && outParms.size() != 0) {
				// Output parameters are accepted only for stored procedure calls. An empty
				// outParms list skips this check.
				if (!accessor.isStoredProcedureCall()) {
					throw new PersistentSessionException(CxContext.msgs.generateMsg(5028, 7, accessor.getAccessor()));
				}
				// Register the output parms
				registerOutputParameters(accessor, outParms);
				outParmsRegistered = true;
			}
			// determine whether number of updated rows should be returned
			// = update and insert statements
			if (accessor.isUpdate()) {
				updateCount = dbStmtHandle.executeUpdate();
	           	currentResultSet = null;
				currentAccessor = accessor;
				return;
			} else {
				// its a select or a stored procedure
				// determine if there is a result set
				boolean bResult = dbStmtHandle.execute();
				if (bResult) {
					// Result sets of a stored procedure are skipped and closed. Only output
					// parameters and the update count can be read from such a call.
					if (accessor.isStoredProcedureCall()) {
						// clear out the result sets of the stored procedure
						clearResultSets(dbStmtHandle);
					} else {
						// grab the resultSet associated with the SQL call
						resultSet = dbStmtHandle.getResultSet();
						if (resultSet == null) {
							throw new PersistentSessionException(JdbcException.getException(null, 9, 5506, null));
						} else {
							// Save it for a future call to get
							currentResultSet = resultSet;
						}
					}
					currentAccessor = accessor;
				} else {
					// Only stored procedure calls record an update count here. A plain select
					// leaves the count at the 0 set at the start.
					if (accessor.isStoredProcedureCall()) {
						updateCount = dbStmtHandle.getUpdateCount();
					}
				}
			}
	        
			// A stored procedure call never leaves a current result set, whatever path it took.
			if (accessor.isStoredProcedureCall()) {
				currentResultSet = null;
			}
			// fetch the output parameters
			if (outParmsRegistered)
				fetchOutputParameters(accessor, outParms);

			// the CallableStatement created for the output parameters is for one time use, so close it
			if ((accessor.isStoredProcedureCall()) && outParms != null) {
				// After this the accessor holds no statement handle. A later doService on it
				// without output parameters takes the unprepared path and runs the text through
				// executeUpdate.
				storeStmtHandle = (CallableStatement) accessor.getStmtHandle();
		        
				if (storeStmtHandle != null) {
					accessor.setStmtHandle( (PreparedStatement) null);
					storeStmtHandle.close();
				}
			}

		} catch (SQLException sqlE) {
			// Whatever handlePossibleConnectException decides, the caller gets an exception. A
			// reconnect without a throw still ends in the transient one below, so the caller
			// repeats the call.
			PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5507, accessorName));
			dbEx.setSQLExceptionCodes(sqlE);
			handlePossibleConnectException(sqlE, dbEx);
			PersistentSessionException dbEx2 = new PersistentSessionTransientException(JdbcException.getException(sqlE, 8, 5507, accessorName));
			dbEx2.setSQLExceptionCodes(sqlE);
			throw dbEx2;
		}
	}

	/**
	 * Replaces each '?' in the statement with the matching value. Strings are put in quotes, null values and
	 * CxSqlNull become null. If no values are given the statement is returned as is.
	 * <p>
	 * 
	 * @param SQLStatement      statement format
	 * @param values            statement Values.
	 * @return final statement
	 * @exception PrineVel.Exceptions.PersistentSessionException for a value of an unsupported type
	 */
	public final String replaceParms(String SQLStatement, CxVector values) throws PersistentSessionException {

		char[] someChar = new char[SQLStatement.length()];
		CxStringBuffer replacedSQL = new CxStringBuffer(SQLStatement.length());
		int index;
		Object value;
		int parmLoc = 0;

		if (values == null)
			return SQLStatement;

		SQLStatement.getChars(0, SQLStatement.length(), someChar, 0);

		// Example: "update T set a = ? where b = ?" with "O'Hara" and 5 gives "update T set a =
		// 'O''Hara' where b = 5". With driver type 3 the string becomes N'O''Hara'.
		for (index = 0; index < SQLStatement.length(); index++) {
			// look for character delimeter
			if (someChar[index] == JDBC_DELIM) {
				// Every '?' takes the next value, including a '?' inside a quoted literal. More
				// '?' than values makes elementAt throw ArrayIndexOutOfBoundsException. Extra
				// values are ignored.
				value = values.elementAt(parmLoc++);

				if (value instanceof String) {
					// See if quotes are wide or not
					if (JDBCdriverType == 3) {
						replacedSQL.append("N" + quoteDelimeter + doubleQuoteDelimiters((String) value) + quoteDelimeter);
					} else {
						replacedSQL.append(quoteDelimeter + doubleQuoteDelimiters((String) value) + quoteDelimeter);
					}

				} else if (value instanceof Integer) {
					replacedSQL.append((int) ((Integer) value).intValue());
				} else if (value instanceof Long) {
					replacedSQL.append((long) ((Long) value).longValue());
				} else if (value instanceof Double) {
					replacedSQL.append((double) ((Double) value).doubleValue());
				} else if (value instanceof Float) {
					replacedSQL.append((float) ((Float) value).floatValue());
				} else if (value instanceof CxSqlNull) {
					replacedSQL.append("null");
				} else if (value != null) {
					// Types other than String, Integer, Long, Double, Float and CxSqlNull are
					// rejected. The reported position counts from 0.
					throw new PersistentSessionException(CxContext.msgs.generateMsg(5020, 6, Integer.toString(parmLoc - 1), SQLStatement));
				} else {
					replacedSQL.append("null");
				}
			} else {
				// append the character
				replacedSQL.append(someChar[index]);
			}
		}

		return replacedSQL.toString();
	}

	/**
	 * Replaces each '?' in the statement with the matching value. Strings are put in quotes, null values and
	 * CxSqlNull become null. If no values are given the statement is returned as is.
	 * <p>
	 * 
	 * @param SQLStatement      statement format
	 * @param values            statement Values.
	 * @return final statement
	 * @exception PrineVel.Exceptions.PersistentSessionException for a value of an unsupported type
	 */
	public final String replaceParms(String SQLStatement, Vector values) throws PersistentSessionException {

		char[] someChar = new char[SQLStatement.length()];
		StringBuffer replacedSQL = new StringBuffer(SQLStatement.length());
		int index;
		Object value;
		int parmLoc = 0;

		if (values == null)
			return SQLStatement;

		SQLStatement.getChars(0, SQLStatement.length(), someChar, 0);

		for (index = 0; index < SQLStatement.length(); index++) {
			// look for character delimeter
			if (someChar[index] == JDBC_DELIM) {
				value = values.elementAt(parmLoc++);
				if (value instanceof String) {
					// See if quotes are wide or not
					if (JDBCdriverType == 3) {
						replacedSQL.append("N" + quoteDelimeter + doubleQuoteDelimiters((String) value) + quoteDelimeter);
					} else {
						replacedSQL.append(quoteDelimeter + doubleQuoteDelimiters((String) value) + quoteDelimeter);
					}
				} else if (value instanceof Integer) {
					replacedSQL.append(((Integer) value).intValue());
				} else if (value instanceof Long) {
					replacedSQL.append(((Long) value).longValue());
				} else if (value instanceof Double) {
					// Double and Float are written in Java's toString form, so 1e10 becomes 1.0E10
					// in the statement text.
					replacedSQL.append(((Double) value).doubleValue());
				} else if (value instanceof Float) {
					replacedSQL.append(((Float) value).floatValue());
				} else if (value instanceof CxSqlNull) {
					replacedSQL.append("null");
				} else if (value != null) {
					throw new PersistentSessionException(CxContext.msgs.generateMsg(5020, 6, Integer.toString(parmLoc - 1), SQLStatement));
				} else {
					replacedSQL.append("null");
				}

			} else {
				// append the character
				replacedSQL.append(someChar[index]);
			}
		}

		return replacedSQL.toString();
	}

	/**
	 * Executes the SQL statement directly.
	 * <p>
	 * 
	 * @param instruction    statement to be executed
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void executeImmediate(String instruction) throws PersistentSessionException {

		executeImmediate(instruction, (CxVector) null);
	}

	/**
	 * Doubles every quote delimiter in the value so that it stays inside the SQL string literal.
	 */
	private static String doubleQuoteDelimiters(String value) {
		// Example: it's becomes it''s. The extra 8 is only the starting capacity; the buffer grows
		// as needed.
		StringBuffer buf = new StringBuffer(value.length() + 8);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == QUOTE_DELIM) {
				buf.append(QUOTE_DELIM);
			}
			buf.append(c);
		}
		return buf.toString();
	}

	/**
	 * Executes the SQL statement directly, after replacing each '?' with the matching parameter.
	 * <p>
	 * 
	 * @param instruction    statement to be executed
	 * @param parms          values for the '?' in the statement
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void executeImmediate(String instruction, CxVector parms) throws PersistentSessionException {

		executeImmediate(instruction, parms, 0);
	}

	/**
	 * Executes the SQL statement directly, after replacing each '?' with the matching parameter.
	 * <p>
	 * 
	 * @param instruction    statement to be executed
	 * @param inParms        values for the '?' in the statement
	 * @param fetchHint      not used
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void executeImmediate(String instruction, CxVector inParms, int fetchHint) throws PersistentSessionException {
		CxStringBuffer SQL_Buf = new CxStringBuffer(instruction.length());
		SQL_Buf.append(instruction);
		updateCount = 0;
		try {

			// One statement is created lazily and reused by every ad hoc call of this session. It
			// is closed only in releaseResources.
			if (nonPreparedQuery == null) {
				try {
					nonPreparedQuery = conHdl.createStatement();
				} catch (SQLException sqlE) {
					PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5518, currentQuery));
					dbEx.setSQLExceptionCodes(sqlE);
					handlePossibleConnectException(sqlE, dbEx);
					// Reached only after a reconnect, when the statement was never created, so it
					// is created on the new connection.
					try {
						if (nonPreparedQuery == null) {
							nonPreparedQuery = conHdl.createStatement();
						}
					} catch (SQLException e) {
						PersistentSessionException dbEx2 = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5518, currentQuery));
						dbEx2.setSQLExceptionCodes(e);
						throw dbEx2;
					}
				}
			}

			// generate the real SQL statement that will be kicked out
			currentQuery = replaceParms(instruction, inParms);

			if (myTrace.isEnabled())
			{
				CxContext.trace.write(sessionPool.getName(), "   ", "Executing add hoc query: " + currentQuery);
			}

			// execute the call
			try {
				// Running nonPreparedQuery again closes the result set it returned last, as JDBC
				// requires. Rows of an earlier ad hoc query cannot be read after this.
				if (nonPreparedQuery.execute(currentQuery)) {

					currentResultSet = nonPreparedQuery.getResultSet();
					if (currentResultSet == null) {
						throw new PersistentSessionException(JdbcException.getException(null, 9, 5506, currentQuery));
					}
				}
				// determine whether number of updated rows should be returned
				// = update and insert statements
				else {
					updateCount = nonPreparedQuery.getUpdateCount();
				}
			} catch (SQLException sqlE) {
				try {
					PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5518, currentQuery));
					dbEx.setSQLExceptionCodes(sqlE);
					handlePossibleConnectException(sqlE, dbEx);
					
					// Reached only after handlePossibleConnectException returned, that is after a
					// reconnect outside service and transaction. The statement is run once more.
					if (nonPreparedQuery.execute(currentQuery)) {
	
						currentResultSet = nonPreparedQuery.getResultSet();
						if (currentResultSet == null) {
							throw new PersistentSessionException(JdbcException.getException(null, 9, 5506, currentQuery));
						}
					}
					// determine whether number of updated rows should be returned
					// = update and insert statements
					else {
						updateCount = nonPreparedQuery.getUpdateCount();
					}
				} catch (SQLException e) {
					PersistentSessionException dbEx2 = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5518, currentQuery));
					dbEx2.setSQLExceptionCodes(e);
					throw dbEx2;
				}
			}

		} catch (StringIndexOutOfBoundsException jE) {
			// Thrown by replaceParms when the statement has more '?' than there are values.
			throw new PersistentSessionException(jE.toString());
		} catch (ArrayIndexOutOfBoundsException aE) {
			throw new PersistentSessionException(aE.toString());
		}
	}

	/**
	 * Executes the SQL statement directly, after replacing each '?' with the matching parameter.
	 * <p>
	 * 
	 * @param SQLStatement   statement to be executed
	 * @param inParms        values for the '?' in the statement
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void executeImmediate(String SQLStatement, Vector inParms) throws PersistentSessionException {

		// Same steps as the CxVector overload. Only the type of the parameter list differs.
		StringBuffer SQL_Buf = new StringBuffer(SQLStatement.length());
		SQL_Buf.append(SQLStatement);
		updateCount = 0;

		try {

			if (nonPreparedQuery == null) {
				try {
					nonPreparedQuery = conHdl.createStatement();
				} catch (SQLException sqlE) {
					PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5518, currentQuery));
					dbEx.setSQLExceptionCodes(sqlE);
					handlePossibleConnectException(sqlE, dbEx);
					try {
						if (nonPreparedQuery == null) {
							nonPreparedQuery = conHdl.createStatement();
						}
					} catch (SQLException e) {
						PersistentSessionException dbEx2 = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5518, currentQuery));
						dbEx2.setSQLExceptionCodes(e);
						throw dbEx2;
					}
				}
			}

			// generate the real SQL statement that will be kicked out
			currentQuery = replaceParms(SQLStatement, inParms);

			if (myTrace.isEnabled())
			{
				CxContext.trace.write(sessionPool.getName(), "   ", "Executing add hoc query: " + currentQuery);
			}

			// execute the call
			try {
				if (nonPreparedQuery.execute(currentQuery)) {
					currentResultSet = nonPreparedQuery.getResultSet();
					if (currentResultSet == null) {
						throw new PersistentSessionException(JdbcException.getException(null, 9, 5506, currentQuery));
					}
				}
				// determine whether number of updated rows should be returned
				// = update and insert statements
				else {
					updateCount = nonPreparedQuery.getUpdateCount();
				}
			} catch (SQLException sqlE) {
				try {
					PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5518, currentQuery));
					dbEx.setSQLExceptionCodes(sqlE);
					handlePossibleConnectException(sqlE, dbEx);
					
					if (nonPreparedQuery.execute(currentQuery)) {
	 
						currentResultSet = nonPreparedQuery.getResultSet();
						if (currentResultSet == null) {
							throw new PersistentSessionException(JdbcException.getException(null, 9, 5506, currentQuery));
						}
					}
					// determine whether number of updated rows should be returned
					// = update and insert statements
					else {
						updateCount = nonPreparedQuery.getUpdateCount();
					}
				} catch (SQLException e) {
					PersistentSessionException dbEx2 = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5518, currentQuery));
					dbEx2.setSQLExceptionCodes(e);
					throw dbEx2;
				}
			}

		} catch (StringIndexOutOfBoundsException jE) {
			throw new PersistentSessionException(jE.toString());
		} catch (ArrayIndexOutOfBoundsException aE) {
			throw new PersistentSessionException(aE.toString());
		}

	}

	/**
	 * Executes the SQL statements one after the other.
	 * <p>
	 * 
	 * @param instructions   statements to be executed
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void executeImmediate(CxVector instructions) throws PersistentSessionException {

		executeImmediate(instructions, (CxVector) null);
	}

	/**
	 * Executes the SQL statements as one batch. Each statement gets its '?' replaced by the values at the same
	 * position in the parameter list.
	 * <p>
	 * 
	 * @param instructionSet statements to be executed
	 * @param inParms        parameters for the statements to be run
	 * @param setFetch       not used
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void executeImmediate(CxVector instructionSet, CxVector inParms, int setFetch) throws PersistentSessionException {

		int howMany = 0;
		int pos = 0;
		int[] results;

		// Statement i is filled with parameter list i. A null inParms adds nothing to the batch,
		// so an empty batch is executed.
		if (inParms != null && instructionSet.size() != inParms.size())
			throw new PersistentSessionException(CxContext.msgs.generateMsg(5031, 6));

		updateCount = 0;

		try {

			if (nonPreparedQuery == null) {
				try {
					nonPreparedQuery = conHdl.createStatement();
				} catch (SQLException sqlE) {
					PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5518, currentQuery));
					dbEx.setSQLExceptionCodes(sqlE);
					handlePossibleConnectException(sqlE, dbEx);
					try {
						if (nonPreparedQuery == null) {
							nonPreparedQuery = conHdl.createStatement();
						}
					} catch (SQLException e) {
						PersistentSessionException dbEx2 = new PersistentSessionException(JdbcException.getException(e, 8, 5518, currentQuery));
						dbEx2.setSQLExceptionCodes(e);
						throw dbEx2;
					}
				}
			}

			pos = 0;

			if (inParms != null) {
				while (pos < inParms.size()) {

					// generate the real SQL statement that will be kicked out
					String tmpStatement = replaceParms((String) instructionSet.elementAt(pos), (CxVector) inParms.elementAt(pos));

					// these driver types get the statement in uppercase
					if (JDBCdriverType == 0 || JDBCdriverType == 2 || JDBCdriverType == 4) {
						// Uppercasing runs after the values are inserted, so quoted string values
						// are uppercased as well.
						tmpStatement = tmpStatement.toUpperCase();
					}

					// add the instruction to the batch
					try {
						nonPreparedQuery.addBatch(tmpStatement);
					} catch (SQLException sqlE) {
						PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5518, currentQuery));
						dbEx.setSQLExceptionCodes(sqlE);
						handlePossibleConnectException(sqlE, dbEx);
						try {
							nonPreparedQuery.addBatch(tmpStatement);
						} catch (SQLException e) {
							PersistentSessionException dbEx2 = new PersistentSessionException(JdbcException.getException(e, 8, 5518, currentQuery));
							dbEx2.setSQLExceptionCodes(e);
							throw dbEx2;
						}
					}

					// Build up the current query string for logging
					String tmpStr = "\n";
					// currentQuery is not reset first. The traced text starts with whatever query
					// ran before.
					currentQuery = currentQuery + tmpStr + tmpStatement;

					pos++;
				}
			}

			if (myTrace.isEnabled())
			{
				CxContext.trace.write(sessionPool.getName(), "   ", "Executing add hoc query: " + currentQuery);
			}

			// execute the call
			try {
				results = nonPreparedQuery.executeBatch();
			} catch (SQLException sqlE) {
				PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5518, currentQuery));
				dbEx.setSQLExceptionCodes(sqlE);
				handlePossibleConnectException(sqlE, dbEx);
				
				try {
					results = nonPreparedQuery.executeBatch();
				} catch (SQLException e) {
					PersistentSessionException dbEx2 = new PersistentSessionException(JdbcException.getException(e, 8, 5518, currentQuery));
					dbEx2.setSQLExceptionCodes(e);
					throw dbEx2;
				}
			}

			// sum up the update counts of the batch
			updateCount = 0;
			// Example: results {1, 3, 0} give an update count of 4.
			while (howMany < results.length) {

				updateCount = updateCount + results[howMany];
				howMany++;
			}

		} catch (StringIndexOutOfBoundsException jE) {
			throw new PersistentSessionException(jE.toString());
		} catch (ArrayIndexOutOfBoundsException aE) {
			throw new PersistentSessionException(aE.toString());
		}

	}

	/**
	 * Executes the SQL statements one after the other. Each statement gets its '?' replaced by the values at the same
	 * position in the parameter list.
	 * <p>
	 * 
	 * @param instructionSet statements to be executed
	 * @param inParms        parameters for the statements to be run
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void executeImmediate(CxVector instructionSet, CxVector inParms) throws PersistentSessionException {

		if (inParms != null && instructionSet.size() != inParms.size())
			throw new PersistentSessionException(CxContext.msgs.generateMsg(5031, 6));

		int pos = 0;

		// Each statement runs on its own, not as a batch and not inside a transaction. A failure
		// leaves the earlier statements executed. updateCount reflects only the last statement,
		// because each call resets it.
		while (pos < instructionSet.size()) {
			executeImmediate((String) instructionSet.elementAt(pos), (inParms != null ? (CxVector) inParms.elementAt(pos) : (CxVector) null));

			pos++;
		}

	}

	/**
	 * Get the result set of the query that was executed last.
	 * <p>
	 * 
	 * @return  ResultSet result set
	 */
	public final ResultSet getResultSet() {

		return currentResultSet;
	}

	/**
	 * Runs the registered accessor and reads the first column of every row as UTF-8 text.
	 * <p>
	 * For driver type 4 the column is read with getBytes, otherwise as a binary stream.
	 * 
	 * @param stmtKey   name of the registered accessor
	 * @param inputKey  parameters for the accessor
	 * @return String the content of all rows
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final String readBLOB (String stmtKey, CxVector inputKey) throws PersistentSessionException {

		CxStringBuffer rawBuffer = new CxStringBuffer();
	
		try {
			// The accessor has to return rows. After an update or stored procedure accessor
			// currentResultSet is null, and the call fails through the general handler.
			doService(stmtKey, inputKey);
						
			while (currentResultSet.next()) {
				
				if (sessionPool.getDriverType() != 4) {
				
					// Each row's first column is decoded as UTF-8 and the rows are joined without
					// a separator. A SQL NULL gives a null stream, which fails through the general
					// handler.
					InputStreamReader myBitStreamRaw = new InputStreamReader(currentResultSet.getBinaryStream (1), "UTF8");	
					int myInfo;
						
					// read the characters from the stream
					while ((myInfo = myBitStreamRaw.read()) != -1) {
						rawBuffer.append((char)myInfo);
					}
				} 
				else {

					// read the ByteBuffer
					byte[] arrBuff = currentResultSet.getBytes(1);
						
					rawBuffer.append(new String(arrBuff, "UTF8"));
				}
			}
		}
		catch (SQLException sqlE) {
            PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5518, "reading BLOB"));
			dbEx.setSQLExceptionCodes(sqlE);            
            handlePossibleConnectException(sqlE, dbEx);
            PersistentSessionException dbEx2 = new PersistentSessionTransientException(JdbcException.getException(sqlE, 8, 5518, "reading BLOB"));
            dbEx2.setSQLExceptionCodes(sqlE);
            throw dbEx2;
		} 
		catch (Exception aE) {
			CxVector vec = new CxVector(2);
			vec.addElement( "reading BLOB");
			vec.addElement(  aE.toString());
			throw new PersistentSessionException(CxContext.msgs.generateMsg(5518, 8, vec ));
		}
		return rawBuffer.toString();
	}

	/**
	 * Writes a BLOB through a registered accessor.
	 * <p>
	 * The input holds the accessor name and the value to write; for styles 1, 3 and 5 in append mode it also holds a
	 * query whose last row gives the new byte count. A negative byte count requests append mode.
	 * 
	 * @param    inputFile            accessor name, value and optionally the byte count query
	 * @param    totalBytesTransfered bytes written so far, negative to append
	 * @param    blobStyle            type of BLOB write
	 * @return   long the byte count
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public long writeBLOB (CxVector inputFile, long totalBytesTransfered, int blobStyle) throws PersistentSessionException {

		int inputIndex = 0;
		CxVector sysValue = new CxVector();

		// A negative byte count selects append mode. In that mode the value is written without a
		// byte count parameter.
		boolean appendValue = totalBytesTransfered < 0 ? true : false;

		try {
			if (blobStyle == 1 || blobStyle == 3 || blobStyle == 5)
			{
				// use the statement key (which is the accessor ID) for the meaning
				String stmtKey = (String) inputFile.elementAt(inputIndex++);
				// For styles 1, 3 and 5 the input holds the accessor name and the value, in that
				// order. In append mode a third element holds the count query.
				sysValue.addElement( inputFile.elementAt(inputIndex++));
				
				if (appendValue) {
					// to avoid deadlocks, we will serialize this process
					synchronized (blobSemaphore) {
						
						// The lock object is static, so only one append runs at a time across all
						// sessions in the process.
						doService(stmtKey, sysValue);
									
						Statement myStmt;
						
						try {
							myStmt = conHdl.createStatement();
						} catch (SQLException sqlE) {
							PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5507, "writeBLOB"));
			               	dbEx.setSQLExceptionCodes(sqlE);		                
			                handlePossibleConnectException(sqlE, dbEx);
							myStmt = conHdl.createStatement();
						}
						
						String countQuery = (String) inputFile.elementAt(inputIndex++);
						ResultSet myRoot;
						try {
							// The count is taken from the last row's first column. If the query
							// returns no rows, the negative input value is returned unchanged.
							myRoot = myStmt.executeQuery(countQuery);
						} catch (SQLException sqlE) {
							PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5507, "writeBLOB"));
			               	dbEx.setSQLExceptionCodes(sqlE);		                
			                handlePossibleConnectException(sqlE, dbEx);
			                myRoot = myStmt.executeQuery(countQuery);
						}
						
						while (myRoot.next())
							totalBytesTransfered = myRoot.getLong(1);

						myStmt.close();
						return totalBytesTransfered;
					}
				}

				// Outside append mode the byte count is bound as the accessor's second parameter,
				// after the value.
				sysValue.addElement(new Long(totalBytesTransfered));
				doService(stmtKey, sysValue);
				
			} else if (blobStyle == 4)
			{
				String stmtKey = (String) inputFile.elementAt(inputIndex++);
				sysValue.addElement(inputFile.elementAt(inputIndex++));
				if (appendValue == false) {
					sysValue.addElement( new Long(totalBytesTransfered));
					doService(stmtKey, sysValue);
				} else {
					synchronized (blobSemaphore) {
						doService(stmtKey, sysValue);
					}
				}
			}
			// Styles other than 1, 3, 4 and 5 write nothing and return the input count.
			return totalBytesTransfered;
		} catch (SQLException sqlE) {
			// Connection warnings are written to standard output, not to the trace.
			checkForWarning();
            PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5507, "writeBLOB" ));
            dbEx.setSQLExceptionCodes(sqlE);            
            handlePossibleConnectException(sqlE, dbEx);
            PersistentSessionException dbEx2 = new PersistentSessionTransientException(JdbcException.getException(sqlE, 8, 5507, "writeBLOB"));
            dbEx2.setSQLExceptionCodes(sqlE);
            throw dbEx2;
		}
	}

	/**
	 * get the current user id of the connection.
	 * <p>
	 * 
	 * @return  String current user
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final String getCurrentUser() throws PersistentSessionException {
	
		return getCurrentUser (conHdl);
	}

	/**
	 * get the current user of the connection, in uppercase.
	 * <p>
	 * 
	 * @param con            the datasource connection
	 * @return  String the current user
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public static final String getCurrentUser(Connection con) throws PersistentSessionException {
	
		try {
			return (con.getMetaData().getUserName().toUpperCase());
		} catch (SQLException sqlE) {
			PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5519, null));
			dbEx.setSQLExceptionCodes(sqlE);
			throw dbEx;
		}
	
	}
	
	/**
	 * Gets the names of the tables matching the pattern in the current user's schema.
	 * <p>
	 * For database type 1 no schema is passed.
	 * 
	 * @param schema    table name pattern
	 * @return    CxVector table names
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final CxVector getSchemaInfo(String schema) throws PersistentSessionException {
	
		// For database type 1 no schema is passed, so tables of every schema match.
		if (sessionPool.getDBType() == 1) {
			return getSchemaInfo(null, schema);
		}
		String conName = getCurrentUser();
		return getSchemaInfo(conName, schema);
	}

	/**
	 * Gets the names of the tables matching the pattern in the given schema.
	 * 
	 * @param schema    name of the schema to look in
	 * @param pattern   table name pattern
	 * @return    CxVector table names
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final CxVector getSchemaInfo(String schema, String pattern) throws PersistentSessionException {
		// these driver types look for uppercase names
		if (sessionPool.getDriverType() == 0 ||
			sessionPool.getDriverType() == 2 ||
			sessionPool.getDriverType() == 4)  {
		    pattern = pattern.toUpperCase();
		    if(schema!=null)
		    	schema = schema.toUpperCase();
		}

		return getSchemaInfo(conHdl, schema, pattern);
	}
	
	/**
	 * Gets the names of the tables matching the pattern in the given schema.
	 * 
	 * @param jdbcCon   the connection
	 * @param schema    name of the schema to look in
	 * @param pattern   table name pattern
	 * @return    CxVector table names
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public static final CxVector getSchemaInfo(Connection jdbcCon, String schema, String pattern) throws PersistentSessionException {

		try {
			// Column 3 of the JDBC tables result is the table name. The catalog is not restricted.
			ResultSet retVal =  jdbcCon.getMetaData().getTables( null, schema, pattern, null);
			CxVector tableName = new CxVector();
			while (retVal.next())
				tableName.addElement(retVal.getString(3));
				
			retVal.close();
			return tableName;
		} catch (SQLException sqlE) {
			PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 6, 5515, null));
			dbEx.setSQLExceptionCodes(sqlE);
			throw dbEx;
		}
	
	}

	/**
	 * Get the names of the procedures matching the pattern.
	 * <p>
	 * 
	 * @param schema         name of the schema to look in
	 * @param pattern        procedure name pattern
	 * @return  CxVector procedure names
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final CxVector getSPInfo(String schema, String pattern) throws PersistentSessionException {

		return getSPInfo(conHdl, schema, pattern);
	}

	/**
	 * Get the names of the procedures matching the pattern.
	 * <p>
	 * 
	 * @param jdbcCon        the connection
	 * @param schema         name of the schema to look in
	 * @param pattern        procedure name pattern
	 * @return  CxVector procedure names
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public static final CxVector getSPInfo(Connection jdbcCon, String schema, String pattern) throws PersistentSessionException {

		try {
			ResultSet retVal =  jdbcCon.getMetaData().getProcedures( null, schema, pattern);
			CxVector procName = new CxVector();
			while (retVal.next()) {
				// Column 3 of the JDBC procedures result is the procedure name.
				procName.addElement(retVal.getString(3));
			}
			retVal.close();
			return procName;
		} catch (SQLException sqlE) {
			PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 6, 5515, null));
			dbEx.setSQLExceptionCodes(sqlE);
			throw dbEx;
		}
	
	}

	/**
	 * Makes the column information of the matching tables the current result set.
	 * <p>
	 * 
	 * @param schema         name of the schema to look in
	 * @param pattern        table name pattern
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void getColumns(String schema, String pattern) throws PrineVel.Exceptions.PersistentSessionException

	{
		try {

			DatabaseMetaData myMetaData = conHdl.getMetaData();
			int dbType = sessionPool.getDBType();
			// This test uses the database type, where the other metadata methods use the driver
			// type.
			if (dbType == 3 || dbType == 5) {
			    pattern = pattern.toUpperCase();
				if(schema!=null)
					schema = schema.toUpperCase();
			}

			// The columns become the current result set, read with hasMoreElements and
			// nextElement. Any unread set is dropped without being closed.
			currentResultSet = myMetaData.getColumns(null, schema, pattern, "%");
		} catch (SQLException sqlE) {
		    PrineVel.Exceptions.PersistentSessionException sEx= new PrineVel.Exceptions.PersistentSessionException(
		            	JdbcException.getException(sqlE, 6, 5515, null),
					sqlE);
			
			handlePossibleConnectException (sqlE, sEx);
			
			throw new PrineVel.Exceptions.PersistentSessionTransientException(
				sEx.getExceptionObject(),
				sqlE);
		}

	}

	/**
	 * Gets the names of the columns matching the pattern in the given table.
	 * <p>
	 * 
	 * @param schema         name of the schema to look in
	 * @param tableName      table name pattern
	 * @param pattern        column name pattern
	 * @return CxVector column names
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final CxVector getColumnInfo(String schema, String tableName, String pattern) throws PersistentSessionException {

		try {
			DatabaseMetaData myMetaData = conHdl.getMetaData();
			ResultSet myCols = myMetaData.getColumns(null, schema, tableName, pattern);

			CxVector columnName = new CxVector();

			while (myCols.next()) {
				// The 4th column is the column name
				columnName.addElement(myCols.getString(4));
			}
			myCols.close();
			return columnName;
		} catch (SQLException sqlE) {
            PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 6, 5515, null));
			dbEx.setSQLExceptionCodes(sqlE);            
            handlePossibleConnectException(sqlE, dbEx);
            PersistentSessionException dbEx2 = new PersistentSessionTransientException(JdbcException.getException(sqlE, 6, 5515, null));
            dbEx2.setSQLExceptionCodes(sqlE);
            throw dbEx2;
		}
	}

	/**
	 * Returns true if a sequence matching the name exists in the pool's schema.
	 * <p>
	 * @param tablName sequence name
	 * 
	 * @return boolean True if the sequence exists (at the time of the call)
	 * 
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final boolean existsSequence(String tablName) throws PersistentSessionException {
		
		return existsSequence (sessionPool.getSchemaName(), tablName);
	}

	
	/**
	 * Returns true if a sequence matching the name exists in the given schema.
	 * <p>
	 * @param schemaName schema name
	 * @param tablName   sequence name
	 * 
	 * @return boolean True if the sequence exists (at the time of the call)
	 * 
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public boolean existsSequence(String schemaName, String tablName) throws PersistentSessionException {

		return ( PersistentSession.getSequenceInfo(conHdl, schemaName, tablName, JDBCdriverType).size() > 0 );
	}

	/**
	 * Returns a list of all sequence names of the current user that match the given pattern.
	 * <p>
	 * 
	 * @param jdbcCon        the connection
	 * @param pattern        the pattern to match
	 * @param dbType         driver type
	 * @return  CxVector array of string names matching the pattern
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public static final CxVector getSequenceInfo(Connection jdbcCon, String pattern, int dbType) throws PersistentSessionException {
		
		String conName = getCurrentUser(jdbcCon);
		return getSequenceInfo(jdbcCon, conName, pattern, dbType);
	}

	/**
	 * Returns a list of all sequence names in the given schema that match the given pattern.
	 * <p>
	 * 
	 * @param jdbcCon        the connection
	 * @param schemaName     the schema to query against
	 * @param pattern        the pattern to search for in the schema
	 * @param dbType         driver type
	 * @return  CxVector sequences that match the pattern
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public static final CxVector getSequenceInfo(Connection jdbcCon, String schemaName, String pattern, int dbType) throws PersistentSessionException {

		if (schemaName == null || pattern == null) {
			throw new IllegalArgumentException("unspecified pattern or schemaName");
		}

		try
		{
			CxVector sequenceName = new CxVector();
			ResultSet myCols = null;
			PreparedStatement stmt;
			String query;

			// Names are always uppercased, whatever the driver type.
			pattern = pattern.toUpperCase();
			schemaName = schemaName.toUpperCase();

	    	// Driver type 4 reads the sequence catalog view. Every other type reads the
	    	// all-sequences view.
	    	if (dbType == 4) {
	            	query = " select SEQNAME from syscat.sequences s where s.SEQNAME like ?" +
		               "   and s.SEQSCHEMA = ?";
			}
			else {
				query = " select SEQUENCE_NAME from ALL_SEQUENCES where SEQUENCE_NAME like ?" +
		            	"  and SEQUENCE_OWNER = ?";
			}

			stmt = jdbcCon.prepareStatement(query);
			// The pattern is used with LIKE, so '%' and '_' are wildcards. Asking for A_B also
			// matches AXB.
			stmt.setString(1, pattern);
			stmt.setString(2, schemaName);

            myCols = stmt.executeQuery();

            while (myCols.next()) {
                sequenceName.addElement(myCols.getString(1));
            }

            myCols.close();

			return sequenceName;
		}
		catch (SQLException sqlE)
		{
			throw new PersistentSessionException(JdbcException.getException(sqlE, 6, 5515, null), sqlE);
		}
	}

	/**
	 * Returns a list of the index names of the given table.
	 * <p>
	 * 
	 * @param schemaName     schema of the table
	 * @param tableName      a table name to return indexes for
	 * @return  CxVector array of strings containing all the index names
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final CxVector getIndexInfo(String schemaName, String tableName) throws PrineVel.Exceptions.PersistentSessionException {

		if (JDBCdriverType == 0 ||
		    JDBCdriverType == 2 ||
		    JDBCdriverType == 4)
		{
			tableName = tableName.toUpperCase();
			if(schemaName!=null)
				schemaName = schemaName.toUpperCase();
		}

		try
		{
			CxVector indexData = new CxVector();
			DatabaseMetaData myMetaData = conHdl.getMetaData();
			// getIndexInfo (String catalog, String schema, String table, boolean unique, boolean approximate)
			ResultSet myCols = myMetaData.getIndexInfo(null, schemaName, tableName, false, true);

			// Rows of the table-statistic kind have no index name. existsIndex skips those nulls.
			while (myCols.next())
				indexData.addElement( myCols.getString(6));

			myCols.close();
			return indexData;
		}
		catch (SQLException sqlE)
		{
			CxExceptionObject sEx = JdbcException.getException(sqlE, 6, 5515, null);
			handlePossibleConnectException (sqlE, new PrineVel.Exceptions.PersistentSessionException(sEx, sqlE));
			throw new PrineVel.Exceptions.PersistentSessionTransientException(sEx, sqlE);
		}
	}

	/**
	 * Returns true if a procedure matching the pattern exists in the given schema.
	 * <p>
	 * If no schema is given the current user is used; for database type 1 no schema is passed.
	 * 
	 * @param schemaName     schema name.
	 * @param pattern        procedure name.
	 * @return  boolean true if the procedure exists
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public boolean existsStoredProcedure(String schemaName, String pattern) throws PersistentSessionException {

		if (JDBCdriverType == 0 ||
		    JDBCdriverType == 4 ||
			JDBCdriverType == 2) 
		{
		    pattern = pattern.toUpperCase();
		}
		String SchName = null;
		if (sessionPool.getDBType() != 1)
		{
			SchName = (null == schemaName) ? getCurrentUser() : schemaName ;
		}
		CxVector procNameList = getSPInfo(SchName, pattern);

		if ((procNameList == null) || (procNameList.size() == 0))
			return false;

		return true;
	}

	/**
	 * Returns true if a table matching the pattern exists.
	 * <p>
	 * @param schemaName     schema name, or null for the current user.
	 * @param pattern        table name.
	 * 
	 * @return boolean True if the table exists (at the time of the call)
	 * 
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final boolean existsTable(String schemaName, String pattern) throws PrineVel.Exceptions.PersistentSessionException {

		CxVector o;

		if (schemaName == null)
			o = getSchemaInfo(pattern);
		else
			o = getSchemaInfo(schemaName, pattern);

		
		return (o.size() > 0);
	}
	
	/**
	 * Determines whether a column with the specified name exists within the schema and table specified.
	 * <p>
	 * For some driver types the table and column names are made uppercase.
	 * 
	 * @param schemaName
	 *          schema name for the table. This can be null to infer the current user.
	 * @param tableName
	 *          table name within the schema.
	 * @param columnName
	 *          the column name to check for.
	 */
	public final boolean existsColumn(String schemaName, String tableName, String columnName)
			throws PersistentSessionException {

		if (JDBCdriverType == 0 ||
				JDBCdriverType == 2 ||
				JDBCdriverType == 4)  {
			tableName = tableName.toUpperCase();
			columnName = columnName.toUpperCase();
		}

		// The schema is not uppercased here. When it comes from getCurrentUser it is uppercase
		// already.
		CxVector vColumnInfo = getColumnInfo(getDefaultSchemaName(schemaName), tableName, columnName);

		return (vColumnInfo != null && !vColumnInfo.isEmpty());
	}
	
	/**
	 * Helper function to get the default schema name or the provided schema name.
	 * 
	 * @param schemaName
	 *          schema name to check and calculate defaults for.
	 * @return the default schema name given the supplied schema name and the current pool's information.
	 */
	private final String getDefaultSchemaName(String schemaName) throws PersistentSessionException {
		String externalSchemaName;
		if ( sessionPool.getDBType() == 1 )
		{
			externalSchemaName = null;  
		}
		else
			externalSchemaName =  (null == schemaName) ? getCurrentUser() : schemaName ;
		
		return externalSchemaName;
	}

	/**
	 * Returns true if an index with the given name exists on the table. The name is compared case insensitively.
	 * <p>
	 * @param schemaName     the schema name of the database.
	 * @param tableName      the name of the table in question.
	 * @param indexName      the name of the index.
	 * 
	 * @return boolean True if the index exists 
	 * 
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final boolean existsIndex(String schemaName, String tableName, String indexName)
		throws PrineVel.Exceptions.PersistentSessionException {

		String ind = new String();
		CxVector indexData;
				
		if (JDBCdriverType == 4)
			indexName= indexName.toUpperCase();

		String SchName = null;
		if(sessionPool.getDBType() != 1)
			SchName = (null == schemaName) ? getCurrentUser() : schemaName ;

                
		if ((indexData = getIndexInfo(SchName, tableName)) == null) {
			return false;
		}

		for (int loc = 0; loc < indexData.size(); loc++) {

			ind = (String)(indexData.elementAt(loc));
			// The comparison ignores case, so uppercasing for driver type 4 does not change the
			// result.
			if (ind != null && ind.equalsIgnoreCase(indexName) )
				return true;
			}

		return false;
	}

	/**
	 * Retrieve the next row of the current result set. Numeric values are returned as they come from the driver.
	 * 
	 * @return  Object retrieved data
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final Object nextRow() throws PrineVel.Exceptions.PersistentSessionException {

		return nextElement(false);
	}
	
	/**
	 * Retrieve the next row of the current result set. For some driver types NUMERIC and DECIMAL values are returned
	 * as Integer.
	 * 
	 * @return  Object retrieved data
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final Object nextElement() throws PrineVel.Exceptions.PersistentSessionException {

		return nextElement(true);
	}
	
	/**
	 * Retrieve the next row of the current result set as a list of column values.
	 * 
	 * @param convertBigToInt boolean flag to specify whether or not you want big decimal to int 
	 * @return  Object retrieved data
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	private final Object nextElement(boolean convertBigToInt) throws PrineVel.Exceptions.PersistentSessionException {
		
		// Reads the row the cursor is already on. hasMoreElements must be called first to move to
		// it.
		List outputRow = new CxVector();
		Object cellValue = null;

		
		if (currentResultSet == null)
			throw new PersistentSessionException(JdbcException.getException(null, 9, 5508, null));

		ResultSetMetaData resultSetMeta = null;

		// Get the MetaData information
		try {
			resultSetMeta = currentResultSet.getMetaData();
		} catch (SQLException sqlE) {
			PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 6, 5507, (currentAccessor != null) ? currentAccessor.getName() : currentQuery));
			dbEx.setSQLExceptionCodes(sqlE);
			handlePossibleConnectException(sqlE, dbEx);
			PersistentSessionException dbEx2 = new PersistentSessionTransientException(JdbcException.getException(sqlE, 6, 5507, (currentAccessor != null) ? currentAccessor.getName() : currentQuery));
			dbEx2.setSQLExceptionCodes(sqlE);
			throw dbEx2;
		}
		try {
			// Loop through all the columns and get everything
			int numColumns = resultSetMeta.getColumnCount();
			for (int col = 1; col <= numColumns; col++) {
				cellValue = null;
				int colType = resultSetMeta.getColumnType(col);
				if (colType == java.sql.Types.LONGVARBINARY)
				{
					// The stream is valid only until the cursor moves or another column is read,
					// as JDBC allows. Read it before the next hasMoreElements.
					InputStream inputStream =  currentResultSet.getBinaryStream(col);
					outputRow.add(inputStream);
				}
				else if (colType == java.sql.Types.VARCHAR || colType == java.sql.Types.CHAR)
				{
					// getString gives null for SQL NULL, so no wasNull check is needed here.
					outputRow.add(currentResultSet.getString(col));
				}				
				else
				{
					cellValue = currentResultSet.getObject(col);
					if (currentResultSet.wasNull()) 
					{
						outputRow.add(null);
					} 
					else if (colType == java.sql.Types.NUMERIC || colType == java.sql.Types.DECIMAL) 
					{
						boolean suit = false;
						// For driver types 0 and 2, nextElement truncates to int: 12.9 becomes 12,
						// and 3000000000 keeps only its low 32 bits, -1294967296. nextRow keeps
						// the BigDecimal.
						if(JDBCdriverType == 0 ||
							JDBCdriverType == 2)
							suit=true;
						if(convertBigToInt == true && suit == true )
							outputRow.add(new Integer(((BigDecimal)cellValue).intValue()));
						else
							outputRow.add(cellValue);
					} 
					else 
					{
						// every other type is returned as is
						outputRow.add(cellValue);
					}
				}
			}
		} catch (SQLException sqlE) {
			PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5507, (currentAccessor != null) ? currentAccessor.getName() : currentQuery));
			dbEx.setSQLExceptionCodes(sqlE);
			handlePossibleConnectException(sqlE, dbEx);
			PersistentSessionException dbEx2 = new PersistentSessionTransientException(JdbcException.getException(sqlE, 8, 5507, (currentAccessor != null) ? currentAccessor.getName() : currentQuery));
			dbEx2.setSQLExceptionCodes(sqlE);
			throw dbEx2;
		}
		return outputRow;
	}
	/**
	 * Moves to the next row and tells whether there was one. When there are no more rows the result set is closed.
	 * <p>
	 * 
	 * @return  boolean more
	 */
	public final boolean hasMoreElements() throws PrineVel.Exceptions.PersistentSessionException {

		if (currentResultSet == null)
			return false;

		boolean isMore = false;

		try {
			isMore = currentResultSet.next();
		} catch (SQLException sqlE) {
			PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 6, 5507, (currentAccessor != null) ? currentAccessor.getName() : currentQuery));
			dbEx.setSQLExceptionCodes(sqlE);
			handlePossibleConnectException(sqlE, dbEx);
			PersistentSessionException dbEx2 = new PersistentSessionTransientException(JdbcException.getException(sqlE, 6, 5507, (currentAccessor != null) ? currentAccessor.getName() : currentQuery));
			dbEx2.setSQLExceptionCodes(sqlE);
			throw dbEx2;
		}

		// After the last row the result set is closed and cleared. Later calls return false, and
		// nextElement then throws.
		if (!isMore) {

			try {
				currentResultSet.close();
			} catch (SQLException sqlE) {
				PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 6, 5507, (currentAccessor != null) ? currentAccessor.getName() : currentQuery));
				dbEx.setSQLExceptionCodes(sqlE);
				handlePossibleConnectException(sqlE, dbEx);
				PersistentSessionException dbEx2 = new PersistentSessionTransientException(JdbcException.getException(sqlE, 6, 5507, (currentAccessor != null) ? currentAccessor.getName() : currentQuery));
				dbEx2.setSQLExceptionCodes(sqlE);
				throw dbEx2;
			}

			currentResultSet = null;
		}

		return isMore;
	}

	/**
	 * Closes the current result set, if there is one.
	 * <p>
	 * 
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void flush() throws PersistentSessionException {

		if (currentResultSet != null) {
			try {

				currentResultSet.close();
			} catch (SQLException sqlE) {
				PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 6, 5516, null));
				handlePossibleConnectException(sqlE, dbEx);
				dbEx.setSQLExceptionCodes(sqlE);
				PersistentSessionException dbEx2 = new PersistentSessionTransientException(JdbcException.getException(sqlE, 6, 5516, null));
				dbEx2.setSQLExceptionCodes(sqlE);
				throw dbEx2;
			}
		}
		// Cleared even when nothing was open, so later reads fail instead of using a stale set.
		currentResultSet = null;
	}

	/**
	 * get the update count of the most recent statement.
	 * <p>
	 * 
	 * @return  int the number of updated rows
	 */
	public int getUpdateCount() {

		return updateCount;
	}

	/**
	 * Set the maximum number of rows returned by the statement of a registered accessor.
	 * <p>
	 * 
	 * @param accessorName   (registered) statement accessor
	 * @param maxRows        maximum number of rows
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void setMaxRowCount(String accessorName, int maxRows) throws PrineVel.Exceptions.PersistentSessionException {

		if (accessorDir.containsKey(accessorName)) {

			PreparedStatement dbStmtHandle = null;
			DBAccessorObject accessor = (DBAccessorObject) accessorDir.get(accessorName);
			try {
				dbStmtHandle = accessor.getStmtHandle();
			} catch (SQLException sqlE) {
				PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5523, accessor.getName()));
				dbEx.setSQLExceptionCodes(sqlE);
				handlePossibleConnectException(sqlE, dbEx);
				PersistentSessionException dbEx2 = new PersistentSessionTransientException(JdbcException.getException(sqlE, 8, 5523, accessor.getName()));
				dbEx2.setSQLExceptionCodes(sqlE);
				throw dbEx2;
			}

			if (dbStmtHandle != null) {
				try {
					// Per JDBC, 0 means no limit. The limit stays on the prepared statement for
					// every later doService until the accessor is released.
					dbStmtHandle.setMaxRows(maxRows);
				} catch (SQLException sqlE) {
					PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5523, accessor.getName()));
					dbEx.setSQLExceptionCodes(sqlE);
					handlePossibleConnectException(sqlE, dbEx);
					PersistentSessionException dbEx2 = new PersistentSessionTransientException(JdbcException.getException(sqlE, 8, 5523, accessor.getName()));
					dbEx2.setSQLExceptionCodes(sqlE);
					throw dbEx2;
				}
			}
		}

	}

	/**
	 * Registers a statement under an accessor name for later use with doService.
	 * <p>
	 * 
	 * @param accessorName   the name to uniquely associate with this accessor
	 * @param accessorStmt   the statement
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void registerAccessor(String accessorName, String accessorStmt) throws PrineVel.Exceptions.PersistentSessionException

	{

		registerAccessor(accessorName, accessorStmt, false, (Date) null);
	}

	/**
	 * Registers a statement under an accessor name. If registerOnce is true an existing registration is replaced.
	 *
	 * @param accessorName   the name to uniquely associate with this accessor
	 * @param accessorStmt   the statement
	 * @param registerOnce   replace an existing registration
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void registerAccessor(String accessorName, String accessorStmt, boolean registerOnce)
		throws PrineVel.Exceptions.PersistentSessionException

	{

		registerAccessor(accessorName, accessorStmt, registerOnce, (Date) null);

	}	
	/**
	 * @param accessorName
	 * @param accessorStmt
	 * @param registerOnce
	 * @param expire
	 * @throws  PrineVel.Exceptions.PersistentSessionException
	 */
	public final void registerAccessor(String accessorName, String accessorStmt, boolean registerOnce, Date expire)
		throws PrineVel.Exceptions.PersistentSessionException

	{

		if (myTrace.isEnabled())
		{
			CxVector vec = new CxVector (2);
			vec.addElement(accessorName);
			vec.addElement(accessorStmt);
			CxContext.trace.write(sessionPool.getName(), "   ", CxContext.msgs.generateMsg(6251, 1, vec).getMsg());
		}
		// With registerOnce an existing entry under this name is closed and replaced. Without it,
		// a second registration of the same name fails.
		if (registerOnce) {
			releasePreparedSql(accessorName);
		}
		
		else if (true == accessorDir.containsKey(accessorName)) 
		{
			throw new DuplicateAccessorException(CxContext.msgs.generateMsg( 5511, 8, accessorName ));
		}
		

		// these driver types get the statement in uppercase
		if (JDBCdriverType == 0 ||
		    JDBCdriverType == 2 ||
			JDBCdriverType == 4) 
		{
			// The whole statement is uppercased for these driver types, including any quoted
			// literal.
			accessorStmt = accessorStmt.toUpperCase();
		}
		

		DBAccessorObject accessor;
		try {
			// The statement is prepared on the current connection, which must already be open.
			accessor = new DBAccessorObject(accessorName, accessorStmt, conHdl, expire);
		} catch (DBAccessorObjectException oE) {
			throw new PersistentSessionException(oE.getExceptionObject());
		}

		// remember the statement for immediate use by the user
		accessorDir.put(accessorName, accessor);

	}

	/**
	 * Starts a transaction by turning off autoCommit.
	 * <p>
	 * 
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void beginWork() throws PersistentSessionException {

		// Transactions do not nest. A second beginWork without commit or rollback fails.
		if (inTransaction) {
			throw new PersistentSessionException(CxContext.msgs.generateMsg(5026, 8));
		}

		try {
			conHdl.setAutoCommit(false);
		} 
		catch (SQLException sqlE) 
		{
			PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5516, null));
			handlePossibleConnectException(sqlE, dbEx);
			dbEx.setSQLExceptionCodes(sqlE);
			try
			{
				// Reached only after a reconnect outside service and transaction. The new
				// connection gets autoCommit turned off.
				conHdl.setAutoCommit(false);
			}catch (SQLException sqlE2)
			{
				PersistentSessionException dbEx2 = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5516, null));
				dbEx2.setSQLExceptionCodes(sqlE);
				throw dbEx2;
			}
		}	

		// Set only after autoCommit was turned off. release(), commit() and rollback() rely on
		// this flag.
		inTransaction = true;
	}

	/**
	 * Commits the transaction and turns autoCommit back on.
	 * <p>
	 * 
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void commit() throws PersistentSessionException {

		// Cleared before the commit, so even a failed commit leaves the session out of its
		// transaction. A reconnect then treats it as outside one.
		inTransaction = false;

		try {
			conHdl.commit();
		} catch (SQLException sqlE) {
            PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5516, null));
            dbEx.setSQLExceptionCodes(sqlE);
			handlePossibleConnectException(sqlE, dbEx);
            PersistentSessionException dbEx2 = new PersistentSessionTransientException(JdbcException.getException(sqlE, 8, 5516, null));
            dbEx2.setSQLExceptionCodes(sqlE);
            throw dbEx2;
		}
		
		try
		{
		// A failure turning autoCommit back on is not passed to the caller once the commit has
		// succeeded.
		conHdl.setAutoCommit(true);
		}
		catch (SQLException sqlE2)
		{
			try {
				handlePossibleConnectException(sqlE2);
			} 
			catch (PersistentSessionException sqlE) {
			}
			try
			{
				conHdl.setAutoCommit(true);
			} catch(SQLException sqlE3)
			{
				PersistentSessionException dbEx3 = new PersistentSessionException(JdbcException.getException(sqlE2, 8, 5516, null));			
				dbEx3.setSQLExceptionCodes(sqlE2);
			}
		}
	}

	/**
	 * Rolls back the transaction and turns autoCommit back on.
	 * <p>
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	public final void rollback() throws PersistentSessionException {

		inTransaction = false;

		try {
			// A failed rollback is not reported. Only a connection error can lead to a reconnect
			// here.
			conHdl.rollback();
		} catch (SQLException sqlE) {
		try {

				handlePossibleConnectException(sqlE);
			} catch ( PersistentSessionException p ) {}
		}
		try {
			// Unlike commit, a failure here is reported unless the reconnect went through and the
			// retry worked.
			conHdl.setAutoCommit(true);
		} catch (SQLException sqlE) {
			try {

				handlePossibleConnectException(sqlE);
			} 
			catch (PersistentSessionException p) 
			{
				throw p;
			}
			try {
				conHdl.setAutoCommit(true);
			} catch (SQLException sqlE3) {
				PersistentSessionException dbEx3 = new PersistentSessionException(JdbcException.getException(sqlE, 8, 5516, null));			
				dbEx3.setSQLExceptionCodes(sqlE3);
				throw dbEx3;
			}
		}
	}

	/** 
	 * Prints the warnings of the connection to standard output.
	 */
	private final void checkForWarning() {
	    SQLWarning warn = null;
	    try {
			warn = conHdl.getWarnings();
		} catch (SQLException e) {
			return;
		}
	    if(warn != null){
		    System.out.println("\n *** Warning ***\n");
		    while (warn != null) {
		        System.out.println("SQLState: " + warn.getSQLState());
		        System.out.println("Message:  " + warn.getMessage());
		        System.out.println("Vendor:   " + warn.getErrorCode());
		        System.out.println("");
		        warn = warn.getNextWarning();
		    }
	    }
	}
	/**
	 * Sets the parameters of the prepared statement.
	 * <p>
	 * 
	 * @param prepStmt       statement to load up
	 * @param inputValues    parameter values
	 * @param colType        parameter positions for the values, or null to use the value positions
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	private final void setParameters(PreparedStatement prepStmt, CxVector inputValues, CxVector colType)
		throws PrineVel.Exceptions.PersistentSessionException {

		int columnIndex;
		Object value;
		int parameterCount = inputValues.size();

		try {
			// Removes all earlier bindings. A null value then leaves its parameter unbound instead
			// of reusing the old value.
			prepStmt.clearParameters();

			for (int i = 0; i < parameterCount; i++) {

				if (colType == null || colType.size() == 0) {
					columnIndex = i;
				} else {
					// Entries of colType are 0-based parameter positions. Example: colType [2, 0]
					// binds value 0 to parameter 3 and value 1 to parameter 1. Entries must be
					// Integer.
					columnIndex = ((Integer) colType.elementAt(i)).intValue();
				}

				value = inputValues.elementAt( i );

				// null values are left unset
				if (value != null)
				{
					if (value instanceof CxSqlNull)
					{
						// Use CxSqlNull, not null, to bind SQL NULL. Its type number goes through
						// getSQLType.
						prepStmt.setNull(columnIndex + PARAMETER_INDEX_OFFSET, getSQLType(((CxSqlNull)value).getTypeNum()));
					}
					else if (value instanceof InputStream){
						// available() counts only the bytes readable without blocking. For some
						// streams that is less than the whole content.
						prepStmt.setBinaryStream(columnIndex+PARAMETER_INDEX_OFFSET, (InputStream)value, ((InputStream)value).available());
					}
					else
					{
						prepStmt.setObject(columnIndex + PARAMETER_INDEX_OFFSET, value);				
					}		        	
				}

			}

		} catch (SQLException sqlE) {
			PersistentSessionException dbEx = new PersistentSessionException(JdbcException.getException(sqlE, 9, 5510, null));
			handlePossibleConnectException(sqlE, dbEx);
            PersistentSessionException dbEx2 = new PersistentSessionTransientException(JdbcException.getException(sqlE, 9, 5510, null));
            dbEx2.setSQLExceptionCodes(sqlE);
            throw dbEx2;
		} 
		catch (Exception aE) {
			// Covers non-SQL failures such as a non-Integer entry in colType or an unknown
			// CxSqlNull type number.
			throw new PersistentSessionException(aE.toString());
		}

	}

	/**
	 * Registers the output parameters of a stored procedure call. The list holds either StoredProcedureParam or
	 * StoredProcedureOutParam objects; null entries are skipped.
	 * <p>
	 * @param accessor the accessor of the call
	 * @param outParms output parm vector for the call
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	private final void registerOutputParameters(DBAccessorObject accessor, CxVector outParms)
		throws PrineVel.Exceptions.PersistentSessionException {

		CallableStatement myStmt = null;
		try {
			myStmt = (CallableStatement) accessor.getStmtHandle();
		} catch (SQLException sqlE) {
            PersistentSessionException dbEx = new PersistentSessionException(CxContext.msgs.generateMsg(5520, 9, accessor.getAccessor()));
			dbEx.setSQLExceptionCodes(sqlE);
			handlePossibleConnectException(sqlE, dbEx);
			try {
				myStmt = (CallableStatement) accessor.getStmtHandle();
			} catch (SQLException e) {
				PersistentSessionException dbEx2 = new PersistentSessionException(CxContext.msgs.generateMsg(5520, 9, accessor.getAccessor()));
				dbEx2.setSQLExceptionCodes(e);
				throw dbEx2;
			}
		}

		// The first non-null entry decides the kind for the whole list. Mixing
		// StoredProcedureParam and StoredProcedureOutParam entries fails with ClassCastException.
		Enumeration enum2 = outParms.elements();

		// find the first non-null element to decide the kind of parameters
		Object test = null;
		while (enum2.hasMoreElements()) {
			test = enum2.nextElement();
			if (test != null)
				break;
		}

		// A list with only nulls registers nothing, and fetchOutputParameters reads nothing for
		// it.
		if (test == null)
			return;
		
		if (test instanceof StoredProcedureParam)
		{
			int goLimit = outParms.size();
			StoredProcedureParam theSP = null;
			for (int i = 0; i < goLimit; i++) 
			{
				theSP = (StoredProcedureParam) outParms.elementAt(i);
				if (theSP != null)
				{
					try {
						myStmt.registerOutParameter(theSP.getParamIndex(), theSP.getParamDataTypeJDBC());
					} catch (SQLException sqlE) {
						PersistentSessionException dbEx = new PersistentSessionException(CxContext.msgs.generateMsg(5520, 9, accessor.getAccessor()));
						dbEx.setSQLExceptionCodes(sqlE);
						handlePossibleConnectException(sqlE, dbEx);
						try {
							myStmt.registerOutParameter(theSP.getParamIndex(), theSP.getParamDataTypeJDBC());
						} catch (SQLException sqle2) {
							PersistentSessionException dbEx2 = new PersistentSessionException(CxContext.msgs.generateMsg(5520, 9, accessor.getAccessor()));
							dbEx2.setSQLExceptionCodes(sqle2);
							throw dbEx2;
						}
					}
				}
			}
		}
		else if (test instanceof StoredProcedureOutParam)
		{
			int goLimit = outParms.size();
			StoredProcedureOutParam theSP = null;
			for (int i = 0; i < goLimit; i++) 
			{
				theSP = (StoredProcedureOutParam) outParms.elementAt(i);
				if (theSP != null)
				{
					try
					{
						myStmt.registerOutParameter(theSP.getParameterIndex(), getSQLTypeFromSQLStringDataType(theSP.getDataType()));
					}
					catch(SQLException sqlE)
					{
						PersistentSessionException dbEx = new PersistentSessionException(CxContext.msgs.generateMsg(5520, 9, accessor.getAccessor()));
						dbEx.setSQLExceptionCodes(sqlE);
						handlePossibleConnectException(sqlE, dbEx);
						try
						{
							myStmt.registerOutParameter(theSP.getParameterIndex(), getSQLTypeFromSQLStringDataType(theSP.getDataType()));
						}
						catch(SQLException sqle2)
						{
							PersistentSessionException dbEx2 = new PersistentSessionException(CxContext.msgs.generateMsg(5520, 9, accessor.getAccessor()));
							dbEx2.setSQLExceptionCodes(sqle2);
							throw dbEx2;
						}
					}	
				}
			}
		}
		else throw new PersistentSessionException("Output parmeter for stored procedure is not in right format.");
	}

	/**  
	 * Reads the output parameters of an executed stored procedure call into the parameter objects.
	 * <p>
	 * @param accessor the accessor of the call
	 * @param outParms output parm vector for the call
	 * @exception PrineVel.Exceptions.PersistentSessionException
	 */
	private final void fetchOutputParameters(DBAccessorObject accessor, CxVector outParms)
		throws PrineVel.Exceptions.PersistentSessionException {

		Object value ;

		CallableStatement myStmt = null;
		
		try
		{
			myStmt = (CallableStatement) accessor.getStmtHandle();
		}catch (SQLException sqlE) {
			PersistentSessionException dbEx = new PersistentSessionException(CxContext.msgs.generateMsg(5521, 9, accessor.getAccessor()));
			dbEx.setSQLExceptionCodes(sqlE);
			handlePossibleConnectException(sqlE, dbEx);
			try {
				myStmt = (CallableStatement) accessor.getStmtHandle();	
			} catch(SQLException sqle2) {
				PersistentSessionException dbEx2 = new PersistentSessionException(CxContext.msgs.generateMsg(5521, 9, accessor.getAccessor()));
				dbEx2.setSQLExceptionCodes(sqle2);
				throw dbEx2;
			}
		
		}
		// for these drivers all results have to be consumed before the output parameters can be read
		if (dataStoreName.startsWith("jdbc:ibm-valredor:sqlserver") || dataStoreName.startsWith("jdbc:spy")) {
			try{
				clearResultSets(myStmt);
			} catch (SQLException sqlE) {
				PersistentSessionException dbEx = new PersistentSessionException(CxContext.msgs.generateMsg(5521, 9, accessor.getAccessor()));
				dbEx.setSQLExceptionCodes(sqlE);
				handlePossibleConnectException(sqlE, dbEx);
				try {
					clearResultSets(myStmt);
				} catch(SQLException sqle2) {
					PersistentSessionException dbEx2 = new PersistentSessionException(CxContext.msgs.generateMsg(5521, 9, accessor.getAccessor()));
					dbEx2.setSQLExceptionCodes(sqle2);
					throw dbEx2;
				}
			
			}

			try{
				// getMoreResults returns false at an update count as well as at the end. Each loop
				// stops at the first update count, so the second loop moves past what
				// clearResultSets left.
				while (myStmt.getMoreResults()) {}
			} catch (SQLException sqlE) {
				PersistentSessionException dbEx = new PersistentSessionException(CxContext.msgs.generateMsg(5521, 9, accessor.getAccessor()));
				dbEx.setSQLExceptionCodes(sqlE);
				handlePossibleConnectException(sqlE, dbEx);
				try{
					while (myStmt.getMoreResults()) {}
				}catch (SQLException sqle2) {
					PersistentSessionException dbEx2 = new PersistentSessionException(CxContext.msgs.generateMsg(5521, 9, accessor.getAccessor()));
					dbEx2.setSQLExceptionCodes(sqle2);
					throw dbEx2;
				}
			}

			try{
				myStmt.getUpdateCount();
			} catch (SQLException sqlE) {
				PersistentSessionException dbEx = new PersistentSessionException(CxContext.msgs.generateMsg(5521, 9, accessor.getAccessor()));
				dbEx.setSQLExceptionCodes(sqlE);
				handlePossibleConnectException(sqlE, dbEx);
				try{
					myStmt.getUpdateCount();
				} catch (SQLException sqle2) {
					PersistentSessionException dbEx2 = new PersistentSessionException(CxContext.msgs.generateMsg(5521, 9, accessor.getAccessor()));
					dbEx2.setSQLExceptionCodes(sqle2);
					throw dbEx2;
				}
			}
					

		}
		Enumeration enum2;
		Object test = null;

		CxVector params = outParms;
		enum2 = params.elements();
		
		// find the first non-null element to decide the kind of parameters
		while (enum2.hasMoreElements()) {
			test = enum2.nextElement();

			if (test != null)
				break;
		}
		
		if (test == null)
			return;
		
		if (test instanceof StoredProcedureParam)
		{
		
			int pos = 0;   
			int goLimit = outParms.size();
			StoredProcedureParam theSP = null;
			int procIndex = 0;
	
			for (pos = 0; pos < goLimit; pos++) 
			{
				theSP = (StoredProcedureParam) params.elementAt(pos);
	
				if (theSP != null)
				{
					procIndex = theSP.getParamIndex();
					try
					{
						value = myStmt.getObject (procIndex);
					} catch(SQLException sqlE) {
						PersistentSessionException dbEx = new PersistentSessionException(CxContext.msgs.generateMsg(5521, 9, accessor.getAccessor()));
						dbEx.setSQLExceptionCodes(sqlE);
						handlePossibleConnectException(sqlE, dbEx);
						try {
							value = myStmt.getObject(procIndex);
						} catch(SQLException sqle2) {
							PersistentSessionException dbEx2 = new PersistentSessionException(CxContext.msgs.generateMsg(5521, 9, accessor.getAccessor()));
							dbEx2.setSQLExceptionCodes(sqle2);
							throw dbEx2;
						}
					}
					
					// an INTEGER parameter returned as BigDecimal is converted to Integer
					if(theSP.getParamDataTypeJDBC()==java.sql.Types.INTEGER && value instanceof java.math.BigDecimal )
					{
						// intValue drops any fraction and keeps only the low 32 bits of larger
						// values.
						value = new Integer(((java.math.BigDecimal)value).intValue());						
					}	
						 
					theSP.setParamValue(value);
				}
			}
		}
		else if 	(test instanceof StoredProcedureOutParam)
		{
	
			int goLimit = outParms.size();
			StoredProcedureOutParam theSP = null;
	
			for (int i = 0; i < goLimit; i++) 
			{
				theSP = (StoredProcedureOutParam) outParms.elementAt(i);
	
				if (theSP != null)
				{
					try
					{
						theSP.setValue(myStmt.getObject (theSP.getParameterIndex()));
					} catch(SQLException sqlE) {
						PersistentSessionException dbEx = new PersistentSessionException(CxContext.msgs.generateMsg(5521, 9, accessor.getAccessor()));
						dbEx.setSQLExceptionCodes(sqlE);
						handlePossibleConnectException(sqlE, dbEx);
						try {
							theSP.setValue(myStmt.getObject (theSP.getParameterIndex()));
						} catch(SQLException sqle) {
							PersistentSessionException dbEx2 = new PersistentSessionException(CxContext.msgs.generateMsg(5521, 9, accessor.getAccessor()));
							dbEx2.setSQLExceptionCodes(sqle);
							throw dbEx2;
						}
					}
				}
			}
		}
		else throw new PersistentSessionException("Output parmeter for stored procedure is not in right format.");
	
		return;
	}

	/**
	 * Releases the session back to the pool. An open transaction is rolled back and the current result set is closed.
	 * Sessions of type -1 drop their connection instead.
	 */ 
	public final void release() {

		// Together with handlePossibleConnectException, this is the only place that clears
		// inService.
		inService = false;
		// No locks can be held across users, so a transaction left open is rolled back
		if (inTransaction) {
			inTransaction = false;
			if (conHdl != null) {
				try {
					try {
		               CxContext.log.logMsg(CxContext.msgs.generateMsg(5033, 4));
					} catch (Exception e){}
					// A failed rollback is only logged. autoCommit is still switched back on
					// below.
					conHdl.rollback();
				}
				catch (Exception e)
				{
					try {
						CxContext.log.logMsg(CxContext.msgs.generateMsg(5034, 4));
					} catch (Exception e2){}
				}

				try {
					conHdl.setAutoCommit(true);
				} catch (Exception e) {}
			}
		} 

		// Only a session with status 1, or of type -1, goes on. Any other session stays where it
		// is apart from the rollback above.
		if (status != 1 && getObjectType() != -1) {
			return;
		}

		try {

			// Type -1 sessions are not pooled. Their result set is closed and the connection
			// dropped.
			if (getObjectType() == -1)
			{
				try {
					// make sure any resultSets lingering about are released
					flush();
				} catch (PersistentSessionException sesE) {
				}
				dropConnection();
				return;
			}

			currentAccessor = null;

			// this session was returned so we should close it if applicable.
			if (currentResultSet != null) {
				try {
					currentResultSet.close();

				} catch (SQLException sqle) {
					try {
		
						handlePossibleConnectException (sqle);
					} 
					catch (PersistentSessionException p) {}
				}
				currentResultSet = null;
			}

			sessionPool.freeSession(this);

			if (myTrace.isEnabled(2))
			{
				CxContext.trace.write(sessionPool.getName(), "   ", "Released session " + this.sessionName);
			}

			// Status goes back to 2 only after the pool has the session back. Every exception in
			// this block is swallowed.
			setStatus(2);

			if (currentResultSet != null) {
				try {
					currentResultSet.close();
				} catch (SQLException e) {
				}
				currentResultSet = null;
			}
		} catch (Exception p) {

		}
	}

	/**
	 * Converts a session SQL type number to the JDBC type.
	 *
	 * @exception PrineVel.Exceptions.PersistentSessionException for an unknown type number
	 */
	private final int getSQLType (int javaType) throws PersistentSessionException {
		
		int result = 0;
		
		switch (javaType) {
			case 0:
				 result= java.sql.Types.OTHER;
				 break;
			case 1:
				result= java.sql.Types.OTHER;
				break;
			case 2:
				result= java.sql.Types.INTEGER;
				break;
			case 3:
				result= java.sql.Types.FLOAT;
				break;
			case 4:
				result= java.sql.Types.DOUBLE;
				break;
			case 5:
				result= java.sql.Types.VARCHAR;
				break;
			case 6:
				result= java.sql.Types.DATE;
				break;
			case 7:
				result= java.sql.Types.VARCHAR;
				break;
			case 8:
				result= java.sql.Types.LONGVARCHAR;
				break;
			case 9:
				result= java.sql.Types.LONGVARBINARY;
				break;
			case 10:
				result= java.sql.Types.BLOB;
				break;
		    default:
		        // Type numbers outside 0 to 10 are rejected rather than mapped to OTHER.
		        Integer oIn = new Integer(javaType);
		        throw new PersistentSessionException(JdbcException.getException(null, 9, 5512, oIn.toString()));			
		}

		return result;
	}
	
	/**
	 * Converts a SQL data type name to the JDBC type.
	 */
	private final int getSQLTypeFromSQLStringDataType(String stringType) {
	    
	    // Character types match by prefix, so VARCHAR2(40) maps to VARCHAR. Unknown names map to
	    // OTHER, and null throws NullPointerException.
	    int result = 0;
	    
	    // cover the number basics
	    if (stringType.equalsIgnoreCase("NUMBER") || stringType.equalsIgnoreCase("float") || stringType.equalsIgnoreCase("DECIMAL")) {
	    	result= java.sql.Types.FLOAT;
	    }  else if (stringType.equalsIgnoreCase("INTEGER") || stringType.equalsIgnoreCase("integer") || stringType.equalsIgnoreCase("INTEGER")) {
			result= java.sql.Types.INTEGER;
	    }  else if (stringType.equalsIgnoreCase("NUMBER") || stringType.equalsIgnoreCase("double") || stringType.equalsIgnoreCase("double")) {
	    	result= java.sql.Types.DOUBLE;
	    }	    
	    // cover the character basics
	    else if (stringType.toLowerCase().startsWith("VARCHAR2".toLowerCase()) || stringType.toLowerCase().startsWith("nvarchar".toLowerCase()) ||
	    	     stringType.toLowerCase().startsWith("VARCHAR".toLowerCase())) {
			result= java.sql.Types.VARCHAR;
	    }
	    else if (stringType.toLowerCase().startsWith("VARCHAR2".toLowerCase()) || stringType.toLowerCase().startsWith("nvarchar".toLowerCase()) ||
    	     stringType.toLowerCase().startsWith("varchar".toLowerCase())) {
		     result= java.sql.Types.VARCHAR;
	    }
	    // cover the date basics
	    else if (stringType.equalsIgnoreCase("DATE") || stringType.equalsIgnoreCase("date") || stringType.equalsIgnoreCase("date")) {
	    	result= java.sql.Types.DATE;
	    }
	    else {
	    	result= java.sql.Types.OTHER;
	    }
	    
	    return result;
	}
	
	
	/**
	 * Finds out if the accessor list contains an entry for the accessor with the
	 * given name.
	 *
	 * @param accessorName accessor name to look for in the list.
	 */
	public boolean isAccessorRegistered(String accessorName) {

		boolean retVal = false;
		// The no-argument constructor leaves accessorDir null.
		if (accessorDir != null) {
			DBAccessorObject accessorObject = (DBAccessorObject)accessorDir.get(accessorName);
			if (accessorObject != null) {
				retVal = true;
			}
		}
		return retVal;
	}

	/**
	 * Returns the date at which an accessor was registered.
	 *
	 * @param accessorName name String to search for.
	 */
	 public Date getAccessorRegistrationDate(String accessorName) {
		 Date retVal = null;
		 if (accessorDir != null) {
			 DBAccessorObject accessorObject = (DBAccessorObject)accessorDir.get(accessorName);
			 if (accessorObject != null) {
			 	retVal = accessorObject.getAccessorRegistrationDate();
			 }
		 }
		return retVal;
	}

	/**
	 * The name of the pool this session belongs to.
	 * <p>
	 * 
	 * @return  String pool name
	 */
	public final String getSessionName() {

        return (sessionPool.getName());
	}
	
	/**
	 * The name of this session.
	 * <p>
	 * 
	 * @return  String session name
	 */
	public final String getName() {

        return (sessionName);
	}
	
	/**
	 * The database type of the pool this session belongs to.
	 * <p>
	 * 
	 * @return  int database type
	 */
	public final int getDBType() {

        return (sessionPool.getDBType());
	}

	public final boolean inTransaction() {
		
		if( null!=conHdl ) {
		try {
			// This reads the connection's autoCommit setting, not the field set by beginWork.
			return !conHdl.getAutoCommit();
		} catch ( SQLException e ) {
			try {
				handlePossibleConnectException( e );
			}
			catch ( PersistentSessionException p ) {}
			return false;
		}
		}else{
			return false;
		}
	}

	/**
	 * This method has been obsoleted.
	 */
	public String getOwner () {
		
		CxExceptionObject exceptionObj = CxContext.msgs.generateMsg(2254, 6, "Method has been obsoleted.");

		throw new UnsupportedOperationException(exceptionObj.getFormattedMsg());
	}
	
	/**
	 * Moves past all remaining results of the statement and closes its current result set.
	 */
	private void clearResultSets(PreparedStatement s) throws SQLException {
		
		try{
			// getMoreResults closes the current result set before moving on, as JDBC requires.
			while (s.getMoreResults()) {}
		}catch (SQLException sqlE) {
			try {
				// A transient exception means a reconnect happened, so the loop is tried once
				// more. Any other session exception goes back to the caller as an SQLException
				// with the first error's message and state.
				handlePossibleConnectException(sqlE);
			} catch (PersistentSessionTransientException p) {
				try{
					while (s.getMoreResults()) {}
				}catch (SQLException sqle2) {
					throw new SQLException(sqle2.getMessage(), sqle2.getSQLState());
				}
			} catch (PersistentSessionException p) {
				throw new SQLException(sqlE.getMessage(), sqlE.getSQLState());
			}
		}
		
		try {
			ResultSet rs ;
			if ((rs = s.getResultSet()) == null) {
				return;
			}
			rs.close();
		} catch (SQLException sqlE) {
			try {
				handlePossibleConnectException(sqlE);
			} catch (PersistentSessionTransientException p) {
				try{
					ResultSet rs ;
					if ((rs = s.getResultSet()) == null) {
						return;
					}
					rs.close();
				}catch (SQLException sqle2) {
					throw new SQLException(sqle2.getMessage(), sqle2.getSQLState());
				}
			} catch (PersistentSessionException p) {
				throw new SQLException(sqlE.getMessage(), sqlE.getSQLState());
			}
		}
		
	}
	
	/** 
	 * mark this session as scavenged.
	 */	
	public void setScavengedBit() {
		this.scavengedBit = true;
	}

   /** 
    * reset the scavengedBit back to false.
    */	
	public void resetScavengedBit() {
		this.scavengedBit = false;
	}

	/** 
	 * session is marked as scavenged or not.
	 * 
	 * @return boolean indicates whether the session 
	 *         has been scavenged or not.
	 */
	public boolean isScavenged() {
		return this.scavengedBit;
	}
	
	public static Object convertBigDecimal(Object value, String SqlData) {
		Object retval = null;
		if (value instanceof BigDecimal) {
			   // Get the type of number
			   if (SqlData.equalsIgnoreCase("NUMBER")) {
				   // double number
				   retval = new Double(((BigDecimal)value).doubleValue());
			   } else if (SqlData.equalsIgnoreCase("NUMBER")) {
				   // float number
				   retval = new Float(((BigDecimal)value).floatValue());					
			   } else {
				   // default number
				   retval = new Integer(((BigDecimal)value).intValue());		   
			   }	    
		   } else {
			   // Any other value must be an Integer or null. Anything else throws
			   // ClassCastException.
			   retval = ((Integer)value);
		   }
		return(retval);
	}
		   
		   
}
