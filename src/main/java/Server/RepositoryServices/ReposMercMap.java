/*
 * Stores per-map option settings in the table CxReposMercMapInfo, one row per map keyed by
 * mapName, plus one base row with status 0 whose option values act as defaults for every other
 * row. Reads run a query ordered by status, so the base row arrives first; mapFromVector puts its
 * options into a shared MercBaseValues, and each later row keeps only its own values. On writes,
 * mapToVector stores null for options that are null or equal those base values. While
 * old-interface emulation is on, loadProperties exposes the fields as a "MappingProperty"
 * property, and writeAllProperties and updateAllProperties copy that property back into the fields
 * before a row is written. createSchema builds the table for the configured dbms, records its
 * version and inserts the base row; upgrade converts rows of the older CxReposConnMapping table
 * and adjusts column types for older versions.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;

import Server.MapMetaData;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

/**
 * Mercator Interface Map Information.
 * 
 * This class encapsulates Mercator mapping meta-data information so that
 * various Interchange Server components need not directly manipulate any of
 * this.
 */

public class ReposMercMap extends ReposEntityWithProperties implements
		ReposStorable, MapMetaData {
	private static final String copyright =

	"(C) Copyright Example Co. 1997, 2003.";

	// ============================================
	// Instance variables
	// ============================================
	private String pathToMercMap = "";

	/**
	 * Row kind: STATUS_BASE_MAP_INFO (0) for the base row, STATUS_NONBASE_MAP_INFO (1) for any
	 * other map; mapFromVector and mapToVector branch on it for every option column.
	 */
	private int status;

	/**
	 * This map's own audit option; getAuditOpt falls back to baseValues only when this is null,
	 * and mapToVector stores null when it is null or equals the base value.
	 */
	private String auditOpt = "";

	/**
	 * Override values are never compared with the base values; they are written as they stand, or
	 * as SQL null when null.
	 */
	private String srcOverride = "";

	private String destOverride = "";

	private String outputOpt = "";

	private String inputOpt = "";

	private String traceOpt = "";

	private String ODBCDataSource = "";

	private String ODBCUserName = "";

	private String ODBCPassword = "";

	private String sourceBusObj = "";

	private String destBusObj = "";

	/**
	 * Boxed so that null can mean "not set": getConsumeFailSupported then returns the base value,
	 * and mapToVector writes SQL null for a non-base row.
	 */
	private Boolean consumeFailSupported;
	
	/**
	 * When false, validateObjectAttributes skips the business object checks, and
	 * loadMapsForConnector ignores the map.
	 */
	private boolean isConfigured = false;

	/**
	 * Filled by retrieve() with the non-base maps of the latest call; each call replaces it with a
	 * new vector.
	 */
	private CxVector retrievalVector;

	/**
	 * Chooses insert or update in write(session): true sends the row through writeQuery, false
	 * through update. It is cleared only after a successful insert.
	 */
	private boolean isNewObject = false;

	/**
	 * Controls whether loadProperties builds the MappingProperty for non-base maps and whether
	 * deleteAllProperties leaves that property out.
	 */
	private boolean emulateOldInterfaces = true;

	// ============================================
	// final static variables
	// ============================================
	private static final String REPOSITORY_VERSION_NUMBER = "4.2.0";

	/**
	 * Also the table name that createSchema, upgrade and deleteAll build their statements from.
	 */
	private static final String MY_TABLE_NAME = "CxReposMercMapInfo";

	/**
	 * Same width as the option column types declared below.
	 */
	private static final int MERCATOR_MAX_OPTION_LENGTH = 30;

	/**
	 * Limit checked by validateObjectAttributes for the map name and for both business object
	 * names; it matches the 80-character name columns.
	 */
	private static final int MERCATOR_MAX_BO_NAME_LENGTH = 80;

	/**
	 * Column type fragments for createSchema: the "_NULL" forms are used for dbms codes 3 and 4,
	 * the "_DB2" forms without a null clause for code 5.
	 */
	private static final String MERCATOR_OPTION_COL_TYPE_NULL = "varchar(30) null";
	
	private static final String MERCATOR_OPTION_COL_TYPE_DB2 = "varchar(30) ";

	private static final String MERCATOR_OPTION_COL_TYPE = "varchar(30)not null";
	
	private static final String MERCATOR_BO_NAME_COL_TYPE_NULL = "varchar(80) null";
	
	private static final String MERCATOR_BO_NAME_COL_TYPE_DB2 = "varchar(80) ";

	/**
	 * Defaults read from the base row. For a non-base map it must be set before a getter falls
	 * back or mapToVector compares options, since both dereference it.
	 */
	private MercBaseValues baseValues = null;

	/**
	 * nvarchar forms used by createSchema for dbms codes 1 and 2 and by alterSQLTableSchema.
	 */
	private static final String MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER = "nvarchar(30) null";

	private static final String MERCATOR_OPTION_COL_TYPE_SQL_SERVER = "nvarchar(30)not null";

	private static final String MERCATOR_BO_NAME_COL_TYPE_NULL_SQL_SERVER = "nvarchar(80) null";
	
	

	// ============================================
	// Default values for the base map info
	// ============================================

	public static final String BASE_MERC_MAPNAME = "CxBaseMapInfo";

	/**
	 * Defaults written into the base row by createSchema and used as base values when upgrade
	 * converts old mapping properties; convertOldAttrToNewFormat drops old values equal to them.
	 */
	private static final String INIT_DEFAULT_AUDITOPT = "-ad";

	private static final String INIT_DEFAULT_INPUT_OPT = "-WM";

	private static final String INIT_DEFAULT_OUTPUT_OPT = "";

	private static final String INIT_DEFAULT_TRACE_OPT = "-TIO";

	private static final String INIT_DEFAULT_ODBC_DATA_SOURCE = "MERCDB";

	private static final String INIT_DEFAULT_ODBC_USER = "mapuser";

	private static final String INIT_DEFAULT_ODBC_PASSWD = "<ODBC_PASSWORD>";
	
	private static final boolean INIT_DEFAULT_CONSUMEFAIL_SUPPORT = true;
	

	/**
	 * Status 0 sorts before status 1 under "order by status asc", which is why the base row always
	 * comes first in retrieve results.
	 */
	private static final int STATUS_BASE_MAP_INFO = 0;

	private static final int STATUS_NONBASE_MAP_INFO = 1;

	// ============================================
	// Names of my retrieval accessors
	// ============================================

	private String NAME_RETRIEVAL;

	/**
	 * Query registered under NAME_RETRIEVAL by registerSpecialAccessors; it returns the names of
	 * all non-base rows.
	 */
	private String NAME_RETRIEVAL_ACCESSOR;

	// ============================================
	// Public methods
	// ============================================

	public ReposMercMap() {
		// Entity name, status and baseValues stay unset and isNewObject stays false, so a later
		// write takes the update path.
		super();
		setReposObjType(10);
		initSpecialAccessors();
		initAccessors();
	}

	/**
	 * Marks the object as new and configured so its first write inserts a row. With initialize
	 * true, setBaseMapInfo reads the base row through its own connection to fill baseValues.
	 */
	public ReposMercMap(String interchangeMapName, boolean initialize)
			throws RepositoryException {
		super();
		if (isTraceEnabled(5))
			printTrace("Mapping created: " + interchangeMapName);
		// status starts at 0, so only names other than the base name need a change; setStatus also
		// marks the object dirty.
		if (!interchangeMapName.equals(BASE_MERC_MAPNAME)) {
			this.setStatus(STATUS_NONBASE_MAP_INFO);
			
		}

		setReposObjType(10);
		this.isNewObject = true;
		this.isConfigured =true;
		this.setEntityName(interchangeMapName);
		initAccessors();
		initSpecialAccessors();

		// Load the base values when asked to.
		if (initialize)
			setBaseMapInfo(interchangeMapName);
	}

	/**
	 * Applies the emulation flag after the delegated constructor has run, including any base value
	 * read.
	 */
	public ReposMercMap(String interchangeMapName, boolean initialize,
			boolean oldInterfaceEmulation) throws RepositoryException {
		this(interchangeMapName, initialize);
		this.emulateOldInterfaces = oldInterfaceEmulation;
	}

	/**
	 * Always loads the base values, so a base row must already exist unless the name is the base
	 * name.
	 */
	public ReposMercMap(String interchangeMapName) throws RepositoryException {
		this(interchangeMapName, true);
	}

	/**
	 * Builds a map from one table row. If the row is the base row, its option values go into baseV
	 * and not into this object's fields. isNewObject stays false, so a later write updates the
	 * row; this.baseValues is not set here, and callers assign it.
	 */
	public ReposMercMap(CxVector v, MercBaseValues baseV)
			throws RepositoryException {
		setReposObjType(10);
		initAccessors();
		initSpecialAccessors();
		mapFromVector(v, baseV);
	}

	/**
	 * Option defaults taken from the base row; one instance is shared by all maps built in the
	 * same retrieve call, so a change to it is seen by all of them.
	 */
	class MercBaseValues {

		protected String auditOpt = "";

		protected String outputOpt = "";

		protected String inputOpt = "";

		protected String traceOpt = "";

		protected String ODBCDataSource = "";

		protected String ODBCUserName = "";

		protected String ODBCPassword = "";
		
		protected boolean consumeFailSupported;

		// ============================================
		// Construction
		// ============================================

		protected MercBaseValues() {

		}

		/**
		 * Null fields of the base map are skipped, so the empty-string defaults remain.
		 * consumeFailSupported is unboxed from the Boolean, so the base map must have it set
		 * first, or a NullPointerException follows.
		 */
		protected MercBaseValues(ReposMercMap baseMapInfo) {
			// Get the base values
			if (baseMapInfo.auditOpt != null)
				this.auditOpt = baseMapInfo.auditOpt;
			if (baseMapInfo.outputOpt != null)
				this.outputOpt = baseMapInfo.outputOpt;
			if (baseMapInfo.inputOpt != null)
				this.inputOpt = baseMapInfo.inputOpt;
			if (baseMapInfo.traceOpt != null)
				this.traceOpt = baseMapInfo.traceOpt;
			if (baseMapInfo.ODBCDataSource != null)
				this.ODBCDataSource = baseMapInfo.ODBCDataSource;
			if (baseMapInfo.ODBCUserName != null)
				this.ODBCUserName = baseMapInfo.ODBCUserName;
			if (baseMapInfo.ODBCPassword != null)
				this.ODBCPassword = baseMapInfo.ODBCPassword;
			this.consumeFailSupported = baseMapInfo.consumeFailSupported;
		}
	}

	// ============================================
	// Initialize the names of my accessors so I don't have to hardcode them
	// every time
	// ============================================
	public final void initAccessors() {
		// writeQuery's 16 placeholders follow mapToVector's element order, which also matches the
		// column order in createSchema. updateQuery lists the same columns without mapName, which
		// moves to the where clause.
		myTableName = MY_TABLE_NAME;
		RETRIEVE = "MMAPRet";
		PREDICATE_RETRIEVE = "MMAPRetPred";

		// The status ordering puts the base row first, so mapFromVector fills the base values
		// before any other row is read.
		RETRIEVE_ACCESSOR = "select * from " + myTableName
				+ " order by status asc";
		// Returns the base row plus the named map. For example, asking for "OrderMap" yields the
		// base row and then the OrderMap row, while asking for the base name yields only the base
		// row.
		RETRIEVE_ACCESSOR_WITH_PREDICATE = "select * from "
				+ myTableName
				+ " where status = 0 or mapName = ? "
				+ "order by status asc";
		updateQuery = "update "
				+ myTableName
				+ " set pathToMercMap = ?, "
				+ "status = ?, "
				+ "auditOpt = ?, "
				+ "srcOverride = ?, "
				+ "destOverride = ?, "
				+ "outputOpt = ?, "
				+ "inputOpt = ?,"
				+ "traceOpt = ?, "
				+ "ODBCDataSource = ?, "
				+ "ODBCUserName = ?, "
				+ "ODBCPassword = ?, "
				+ "sourceBusObj = ?, "
				+ "destBusObj = ?, "
				+ "consumeFailSupported = ?, "
				+ "isConfigured = ? where "
				+ "mapName = ?";
		// Rows are addressed by mapName alone, which the unique index on mapName keeps to one row
		// per name.
		deleteQuery = "delete from " + myTableName + " where mapName = ?";
		// Positional insert with no column list, so it relies on the column order of the table
		// built by createSchema.
		writeQuery = "insert " + "into " + myTableName + " values "
				+ "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	}

	/**
	 * Initialize the names of accessors that are not the normal kind -- the
	 * normal being write, delete, retrieve, update, predicate retrieve
	 */
	public final void initSpecialAccessors() {
		NAME_RETRIEVAL = "MMRetNames";
		NAME_RETRIEVAL_ACCESSOR = "select mapName from " + MY_TABLE_NAME
				+ " where status != 0";
	}

	/**
	 * Register all the special accessors
	 */
	public final void registerSpecialAccessors(PersistentSession session)
			throws RepositoryException {
		// Registers the name query with the session; a session failure becomes a
		// RepositoryException carrying this class name and the session message.
		try {
			session.registerAccessor(NAME_RETRIEVAL, NAME_RETRIEVAL_ACCESSOR);
		} catch (PersistentSessionException ex) {
			CxVector vec = new CxVector(2);
			vec.addElement("ReposMercMap");
			vec.addElement(ex.getMessage());
			throw new RepositoryException(msg.generateMsg(2004, 6,
					vec));
		}
	}

	// ============================================
	// Create the schema in the repository for this object type
	// ============================================

	public final void createSchema(PersistentSession session)
			throws RepositoryException {
		if (isTraceEnabled(6))
			printTrace("Creating schema for " + myTableName);
		// The dbms code chooses the DDL form: codes 1 and 2 use nvarchar columns, 3 and 4 varchar
		// with explicit null, and 5 varchar without a null clause. Any other code fails with
		// message 2139 before anything is created.
		String stmt;
		// Get the creation statement for the configured database and execute
		if (getConfiguredDbms() == 1
				|| getConfiguredDbms() == 2) {
			// Column order here fixes the read order in mapFromVector and the positional insert in
			// writeQuery; changing one means changing all three.
			stmt = "create table "
					+ myTableName
					+ " (mapName nvarchar(80)not null, "
					+ "pathToMercMap nvarchar(80)null, "
					+ "status integer, "
					+ "auditOpt "
					+ MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER
					+ ", "
					+ "srcOverride "
					+ MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER
					+ ", "
					+ "destOverride "
					+ MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER
					+ ", "
					+ "outputOpt "
					+ MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER
					+ ", "
					+ "inputOpt "
					+ MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER
					+ ", "
					+ "traceOpt "
					+ MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER
					+ ", "
					+ "ODBCDataSource "
					+ MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER
					+ ", "
					+ "ODBCUserName "
					+ MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER
					+ ", "
					+ "ODBCPassword "
					+ MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER
					+ ", "
					+ "sourceBusObj "
					+ MERCATOR_BO_NAME_COL_TYPE_NULL_SQL_SERVER
					+ ", "
					+ "destBusObj "
					+ MERCATOR_BO_NAME_COL_TYPE_NULL_SQL_SERVER
					+ ", "
					+ "consumeFailSupported nvarchar(6) null, "
					+ "isConfigured nvarchar(6) not null"
					+ ")";
			try {
				
				session.executeImmediate(stmt);

				// The unique index on mapName keeps one row per map name, which the update and
				// delete queries depend on.
				stmt = "create unique clustered index MercMapIndex on "
						+ myTableName + "(" + "mapName" + ")";

				// Any failure in the table or index statement is reported as message 2006 with the
				// underlying message.
				session.executeImmediate(stmt);
			} catch (InterchangeExceptions ieex) {
				throw new RepositoryException(msg.generateMsg(2006,
						6, ieex.getMessage()));
			}
		} else if (getConfiguredDbms() == 3) {
			stmt = "create table "
					+ myTableName
					+ " (mapName varchar(80)not null, "
					+ "pathToMercMap varchar(80)null, "
					+ "status integer, "
					+ "auditOpt "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "srcOverride "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "destOverride "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "outputOpt "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "inputOpt "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "traceOpt "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "ODBCDataSource "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "ODBCUserName "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "ODBCPassword "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "sourceBusObj "
					+ MERCATOR_BO_NAME_COL_TYPE_NULL
					+ ", "
					+ "destBusObj "
					+ MERCATOR_BO_NAME_COL_TYPE_NULL
					+ ", "
					+ "consumeFailSupported varchar(6) null, "
					+ "isConfigured varchar(6) not null"
					+ ")";
			try {
				session.executeImmediate(stmt);
				stmt = "create unique index MercMapIndex on " + myTableName
						+ "(" + "mapName" + ")";
				session.executeImmediate(stmt);
			} catch (InterchangeExceptions ieex) {
				throw new RepositoryException(msg.generateMsg(2006,
						6, ieex.getMessage()));
			}

		} else if (getConfiguredDbms() == 5) {

			stmt = "create table "
					+ myTableName
					+ " (mapName varchar(80)not null, "
					+ "pathToMercMap varchar(80), "
					+ "status integer, "
					+ "auditOpt "
					+ MERCATOR_OPTION_COL_TYPE_DB2
					+ ", "
					+ "srcOverride "
					+ MERCATOR_OPTION_COL_TYPE_DB2
					+ ", "
					+ "destOverride "
					+ MERCATOR_OPTION_COL_TYPE_DB2
					+ ", "
					+ "outputOpt "
					+ MERCATOR_OPTION_COL_TYPE_DB2
					+ ", "
					+ "inputOpt "
					+ MERCATOR_OPTION_COL_TYPE_DB2
					+ ", "
					+ "traceOpt "
					+ MERCATOR_OPTION_COL_TYPE_DB2
					+ ", "
					+ "ODBCDataSource "
					+ MERCATOR_OPTION_COL_TYPE_DB2
					+ ", "
					+ "ODBCUserName "
					+ MERCATOR_OPTION_COL_TYPE_DB2
					+ ", "
					+ "ODBCPassword "
					+ MERCATOR_OPTION_COL_TYPE_DB2
					+ ", "
					+ "sourceBusObj "
					+ MERCATOR_BO_NAME_COL_TYPE_DB2
					+ ", "
					+ "destBusObj "
					+ MERCATOR_BO_NAME_COL_TYPE_DB2
					+ ", "
					+ "consumeFailSupported varchar(6), "
					+ "isConfigured varchar(6) not null"
					+ ")";

			try {
				session.executeImmediate(stmt);

				// Index variant for dbms code 5, declared as clustering and allowing reverse
				// scans.
				stmt = "create unique index MercMapIndex " + "on "
						+ myTableName + "(" + "mapName" + ")"
						+ " cluster allow reverse scans";

				session.executeImmediate(stmt);
			} catch (InterchangeExceptions ieex) {
				throw new RepositoryException(msg.generateMsg(2006,
						6, ieex.getMessage()));
			}

		} else if (getConfiguredDbms() == 4) {
			stmt = "create table "
					+ myTableName
					+ " (mapName varchar(80)not null, "
					+ "pathToMercMap varchar(80)null, "
					+ "status integer, "
					+ "auditOpt "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "srcOverride "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "destOverride "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "outputOpt "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "inputOpt "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "traceOpt "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "ODBCDataSource "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "ODBCUserName "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "ODBCPassword "
					+ MERCATOR_OPTION_COL_TYPE_NULL
					+ ", "
					+ "sourceBusObj "
					+ MERCATOR_BO_NAME_COL_TYPE_NULL
					+ ", "
					+ "destBusObj "
					+ MERCATOR_BO_NAME_COL_TYPE_NULL
					+ ", "
					+ "consumeFailSupported varchar(6) null, "
					+ "isConfigured varchar(6) not null"
					+ ")";
			try {
				session.executeImmediate(stmt);
				// Index variant for dbms code 4.
				stmt = "create unique cluster index MercMapIndex on " + myTableName
						+ "(" + "mapName" + ")";
				session.executeImmediate(stmt);
			} catch (InterchangeExceptions ieex) {
				throw new RepositoryException(msg.generateMsg(2006,
						6, ieex.getMessage()));
			}

		} else {
			// Unsupported dbms code: nothing has been executed yet.
			throw new RepositoryException(msg.generateMsg(2139,
					6));
		}

		// Create the version obj for this table
		ReposVersion rv = new ReposVersion("CxReposMercMaps",
				REPOSITORY_VERSION_NUMBER);
		// Version accessors are registered before retrieve. A stored version that differs from
		// REPOSITORY_VERSION_NUMBER is replaced by a delete then a write, and a missing record is
		// written fresh.
		rv.registerAccessors(session);
		// Do we already have the version ?
		ReposVersion rv2;
		try {
			rv2 = rv.retrieve(session, "CxReposMercMaps");
			// Check to see if it is the same version as the physical one
			if (rv2.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0) {
				rv2.delete(session);
				rv.write(session);
			}
		} catch (ReposEntityNotFoundException rexc) {
			rv.write(session);
		}
		// Write out info for the base map info obj
		ReposMercMap baseMap = new ReposMercMap(BASE_MERC_MAPNAME, false);

		// The base map was built with initialize false, so no base row is read from a table that
		// has none yet; it then gets the built-in defaults and status 0.
		baseMap.setAuditOpt(INIT_DEFAULT_AUDITOPT);
		baseMap.setInputOpt(INIT_DEFAULT_INPUT_OPT);
		baseMap.setOutputOpt(INIT_DEFAULT_OUTPUT_OPT);
		baseMap.setODBCDataSrc(INIT_DEFAULT_ODBC_DATA_SOURCE);
		baseMap.setODBCUserName(INIT_DEFAULT_ODBC_USER);
		baseMap.setODBCPasswd(INIT_DEFAULT_ODBC_PASSWD);
		baseMap.setTraceOpt(INIT_DEFAULT_TRACE_OPT);
		baseMap.setConsumeFailSupported(INIT_DEFAULT_CONSUMEFAIL_SUPPORT);
		baseMap.setStatus(STATUS_BASE_MAP_INFO);
		// Built after setConsumeFailSupported, because the copy constructor unboxes that Boolean.
		baseMap.baseValues = new MercBaseValues(baseMap);
		// isNewObject is true, so this inserts the base row after writing any properties.
		baseMap.write(session);
	}

	/**
	 * Upgrades the Mercator map meta-data. If the old mapping table exists
	 * and this table holds no maps yet, the old mapping properties are
	 * converted into rows of this table and the old table is dropped; if maps
	 * are already stored, the old table is simply dropped. Afterwards the
	 * table layout is adjusted for repositories of an older version.
	 */
	public final void upgrade() throws RepositoryException {
		// The older table whose rows hold mapping settings as properties.
		String complexMapTable = "CxReposConnMapping";
		// 1 when no conversion of the old table is needed
		int status = 0;
		PersistentSession writeSession = null, writeSession2 = null;
		Hashtable complexMaps = new Hashtable(5);
		// Two connections: writeSession runs the schema checks and the converting transaction,
		// while writeSession2 reads the old table and later drops it.
		writeSession2 = getConnection();
		writeSession = getConnection();
		try {
			// The first element of the schema info is compared with the old table name. If
			// firstElement throws NoSuchElementException, the catch below sets status 1 and no
			// conversion runs.
			CxVector complexMapInfo = writeSession.getSchemaInfo(complexMapTable);
			writeSession.flush();

			// check if the old mapping table exists
			if (((String) complexMapInfo.firstElement())
					.equalsIgnoreCase(complexMapTable)) {

				writeSession.executeImmediate("select * from "
						+ myTableName + " where status != "
						+ String.valueOf(STATUS_BASE_MAP_INFO));

				// Existing non-base rows mean the maps were already stored here, so the old table
				// is only dropped. No rows leaves status 0, and the conversion below runs.
				if (writeSession.hasMoreElements()) {

					writeSession.flush();
					CxVector schemaInfo = writeSession.getSchemaInfo(complexMapTable);
					writeSession.flush();
					if (((String) schemaInfo.firstElement()).equalsIgnoreCase(complexMapTable)) {
						writeSession.executeImmediate("drop table " + complexMapTable);
					}
					status = 1;
				} else
					status = 0;
			}

		} catch (InterchangeExceptions ieex) {
			// Both sessions are released before the failure is passed on, since neither is used
			// again.
			writeSession.release();
			writeSession2.release();
			throw new RepositoryException(ieex.getExceptionObject());
		}catch(NoSuchElementException nsee){
			status = 1;
		}
		// With status 0 the old table is checked again inside a transaction; if it is absent, the
		// transaction commits with nothing written.
		if (status == 0) {
			boolean sameTable = false;
			try {

				ReposMercMap map1;
				// Conversion compares against the built-in defaults, not a stored base row. Each
				// converted map shares this instance as its base values when mapToVector runs.
				MercBaseValues tmpBaseValues = new MercBaseValues();
				tmpBaseValues.auditOpt = INIT_DEFAULT_AUDITOPT;
				tmpBaseValues.inputOpt = INIT_DEFAULT_INPUT_OPT;
				tmpBaseValues.outputOpt = INIT_DEFAULT_OUTPUT_OPT;
				tmpBaseValues.ODBCDataSource = INIT_DEFAULT_ODBC_DATA_SOURCE;
				tmpBaseValues.ODBCUserName = INIT_DEFAULT_ODBC_USER;
				tmpBaseValues.ODBCPassword = INIT_DEFAULT_ODBC_PASSWD;
				tmpBaseValues.traceOpt = INIT_DEFAULT_TRACE_OPT;
				tmpBaseValues.consumeFailSupported = INIT_DEFAULT_CONSUMEFAIL_SUPPORT;
				

				writeSession.beginWork();
				CxVector tmpCxVector = writeSession.getSchemaInfo(complexMapTable);
				try {
					sameTable = (((String) tmpCxVector.firstElement())
							.equalsIgnoreCase(complexMapTable));
				} catch (java.util.NoSuchElementException ne) {
					sameTable = false;
				}
				if (sameTable) {
					CxContext.log.logMsg(msg.generateMsg(97, 2, complexMapTable));
					// Reads the old table on the second session while inserts go through
					// writeSession; the first column of each row is the map name.
					writeSession2.executeImmediate("select * from " + complexMapTable);
					CxVector cv1 = new CxVector();
					while (writeSession2.hasMoreElements()) {
						CxVector cv2 = (CxVector) writeSession2.nextElement();
						ReposProperty px = new ReposProperty(msgPrefix);
						String name = (String) cv2.firstElement();
						Hashtable propertyMapHashtable = new Hashtable(10);
						// Old option values come from the MappingProperty entry of the table
						// filled by load, using object type 10 as set in this class's
						// constructors; names without that entry are skipped.
						px.load(name, 10,
								propertyMapHashtable);
						ReposProperty oldproperties = (ReposProperty) propertyMapHashtable
								.get("MappingProperty");
						if (oldproperties != null) {
							map1 = convertOldAttrToNewFormat(name, oldproperties,
									tmpBaseValues);
							// map1 is new, so write inserts it within writeSession's transaction.
							map1.write(writeSession);
							cv1.addElement(oldproperties);
						}
					}
					ReposProperty temp = null;
					// Old properties are deleted after the loop on writeSession, inside the same
					// transaction as the inserts, so the commit or rollback covers both.
					for (Enumeration e = cv1.elements(); e.hasMoreElements();) {
						temp = (ReposProperty) e.nextElement();
						temp.delete(writeSession);
					}
				}
				writeSession.commit();
			} catch (Exception e) {
				// On any failure the transaction is rolled back, both sessions are released, and
				// the error is reported as message 2180; a failing rollback is reported as 2003
				// instead.
				try {

					writeSession.rollback();

					writeSession.release();
					writeSession2.release();

					if (e instanceof InterchangeExceptions) {
						throw new RepositoryException(msg.generateMsg(2180, 8,
								"Mercator map meta-data", ((InterchangeExceptions) e).getMessage()));
					} else {
						throw new RepositoryException(msg.generateMsg(2180, 8,
								"Mercator map meta-data", e.toString()));
					}

				} catch (PersistentSessionException pe) {
					writeSession.release();
					writeSession2.release();
					throw new RepositoryException(msg.generateMsg(2003, 6,
							e.getMessage()));
				}

			}


			// The old table is dropped only after the commit, through writeSession2, and both
			// sessions are released on success and on failure.
			if (sameTable) {
				try {

					writeSession2.executeImmediate("drop table " + complexMapTable);
					writeSession.release();
					writeSession2.release();
				} catch (Exception excp) {
					writeSession.release();
					writeSession2.release();

					if (excp instanceof InterchangeExceptions) {
						throw new RepositoryException(msg.generateMsg(2182,
								6, complexMapTable,
								((InterchangeExceptions) excp).getMessage()));
					} else {
						throw new RepositoryException(msg.generateMsg(2182,
								6, complexMapTable, excp.toString()));

				    }
               
				}
			} 
		} else {
			// Nothing to convert, so the sessions taken at the start are released here.
			writeSession.release();
			writeSession2.release();

		}
		// Version-driven column changes run after any conversion, whichever branch was taken
		// above.
		ReposVersion rv = new ReposVersion();
		rv = rv.retrieve("CxReposMercMaps");
		CxVersion rvVer = rv.getVersion();

		// Older repositories need wider source and destination business
		// object columns.
		if (rvVer.compareTo("2.0.0") < 0) {
			upgradeSrcAndDestColumnSize();
		}
		
		// Example: stored version 1.5.0 on dbms code 1 first widens the business object columns
		// and records 2.0.3. Then, because rvVer still holds 1.5.0, which is below 4.2.0, the
		// columns are moved to nvarchar and the record is set to 4.2.0.
		if ((rvVer.compareTo(REPOSITORY_VERSION_NUMBER) < 0 )&& (getConfiguredDbms() == 1)) {
			PersistentSession session = null;
			try {
				session = getConnection();
				alterSQLTableSchema(session);
				rv.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));
				rv.update(session);
				session.release();
			} catch (Exception e) {
				session.release();
				throw new RepositoryException(msg.generateMsg(2164, 8,
				"CxReposMercMapInfo", e.toString()));
			}
			
		}
	
	}

	private final void upgradeSrcAndDestColumnSize()
			throws RepositoryException {
		// Re-reads the version record itself and acts only below REPOSITORY_VERSION_NUMBER.
		ReposVersion rv = new ReposVersion();
		rv = rv.retrieve("CxReposMercMaps");
		CxVersion version = rv.getVersion();
		PersistentSession writeSession = null;
		String srcBusObj = null;
		String destBusObj = null;

		if (version.compareTo(REPOSITORY_VERSION_NUMBER) < 0) {
			// Only dbms codes 1 and 3 have an ALTER form here; any other code fails with 2139
			// before a connection is taken.
			if (getConfiguredDbms() == 1) {
				srcBusObj = "ALTER TABLE " + myTableName
						+ " ALTER COLUMN sourceBusObj "
						+ "varchar(80)";

				destBusObj = "ALTER TABLE " + myTableName + " ALTER COLUMN destBusObj "
						+ "varchar(80)";

			} else if (getConfiguredDbms() == 3) {
				// Code 3 uses MODIFY in place of ALTER COLUMN to widen the column to 80
				// characters.
				srcBusObj = "ALTER TABLE " + myTableName + " MODIFY sourceBusObj "
						+ "varchar(80)";

				destBusObj = "ALTER TABLE " + myTableName + " MODIFY "
						+ "destBusObj "
						+ "varchar(80)";
			} else {
				throw new RepositoryException(msg.generateMsg(2139,
						6));
			}
			writeSession = getConnection();

			try {
				writeSession.beginWork();
				writeSession.executeImmediate(srcBusObj);
				writeSession.executeImmediate(destBusObj);
				// The version record is raised to 2.0.3 in the same transaction as both ALTER
				// statements, so a rollback leaves the old version in place.
				rv.setEntityVersion(new CxVersion("2.0.3"));
				rv.update(writeSession);
				writeSession.commit();
				writeSession.release();
			} catch (Exception ine) {

				// Rolls back only if a transaction is still open; a failing rollback is reported
				// as 2003, otherwise the original error is reported as 2164.
				if (writeSession.inTransaction()) {
					try {
						writeSession.rollback();
						
					} catch (PersistentSessionException pe) {
						writeSession.release();
						throw new RepositoryException(msg.generateMsg(2003, 6,
								ine.getMessage()));
					}
					writeSession.release();
					if (ine instanceof InterchangeExceptions) {
					throw new RepositoryException(msg.generateMsg(2164, 8,
							"CxReposMercMapInfo", ((InterchangeExceptions) ine).getMessage()));
				}else{
					throw new RepositoryException(msg.generateMsg(2164, 8,
							"CxReposMercMapInfo", ine.toString()));
				}
				}
			}
		}
		
	}


	private void alterSQLTableSchema(PersistentSession session) throws RepositoryException {
		try {

			// The index on mapName is dropped before the columns are altered and recreated as
			// unique and clustered after the last alter.
			if (session.existsIndex(null, myTableName,
					"MercMapIndex")) {
				session.executeImmediate("Drop Index " + myTableName
				+ "." + "MercMapIndex");
			}
			// Each column is moved to the nvarchar type with the same width and nullability that
			// createSchema uses for codes 1 and 2.
			session.executeImmediate("alter table " + myTableName + " alter column mapName " + "nvarchar(80)not null");
			session.executeImmediate("alter table " + myTableName + " alter column pathToMercMap " + "nvarchar(80)");
			session.executeImmediate("alter table " + myTableName + " alter column auditOpt " +MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER);
			session.executeImmediate("alter table " + myTableName + " alter column srcOverride " +MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER);
			session.executeImmediate("alter table " + myTableName + " alter column destOverride  " +MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER);
			session.executeImmediate("alter table " + myTableName + " alter column outputOpt  " +MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER);
			session.executeImmediate("alter table " + myTableName + " alter column inputOpt  " +MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER);
			session.executeImmediate("alter table " + myTableName + " alter column traceOpt  " +MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER);
			session.executeImmediate("alter table " + myTableName + " alter column ODBCDataSource  " +MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER);
			session.executeImmediate("alter table " + myTableName + " alter column ODBCUserName  " +MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER);
			session.executeImmediate("alter table " + myTableName + " alter column ODBCPassword  " +MERCATOR_OPTION_COL_TYPE_NULL_SQL_SERVER);
			session.executeImmediate("alter table " + myTableName + " alter column sourceBusObj   " +MERCATOR_BO_NAME_COL_TYPE_NULL_SQL_SERVER);
			session.executeImmediate("alter table " + myTableName + " alter column destBusObj   " +MERCATOR_BO_NAME_COL_TYPE_NULL_SQL_SERVER);
			session.executeImmediate("alter table " + myTableName + " alter column consumeFailSupported " + "nvarchar(6) ");
			session.executeImmediate("alter table " + myTableName + " alter column isConfigured " + "nvarchar(6) not null");
			
			session.executeImmediate("create unique clustered index MercMapIndex on " + myTableName + "(" + "mapName" + ")");

		} catch (Exception e) {
			// Any failure is reported as 2260; no rollback happens here, and the caller releases
			// the session.
			throw new RepositoryException(msg.generateMsg(2260, 8,
					"CxReposMercMapInfo", e.toString()));
		}		
	}

	private final ReposMercMap convertOldAttrToNewFormat(
			String interchangeMapName, ReposProperty oldProperty, MercBaseValues baseV)
			throws RepositoryException {

		// Built with initialize false, so no base row is read; baseV supplies the defaults that
		// mapToVector compares against.
		ReposMercMap tMap = new ReposMercMap(interchangeMapName, false); 
		tMap.baseValues = baseV;
		Enumeration propEn = oldProperty.getAttrEnumerator(false);
		
		String aName;
		String aValue;
		
		ReposAttribute tPair;

		while (propEn.hasMoreElements()) {
			tPair = (ReposAttribute) propEn.nextElement();
			aName=tPair.getAttributeName();
			aValue = tPair.getAttributeValue();

			// Option values equal to the defaults are left to the base values
			if (aName.equalsIgnoreCase("AuditOpt")) {
				// Example: an old AuditOpt of "-AD", "-ad" or blank does not call setAuditOpt, so
				// the field keeps the value it already had; any other text replaces it.
				if (aValue != null
						&& aValue.trim().length() != 0
						&& !aValue
								.equalsIgnoreCase(INIT_DEFAULT_AUDITOPT))
					tMap.setAuditOpt(aValue);
			} else if (aName.equalsIgnoreCase("InputOpt")) {
				if (aValue != null
						&& aValue.trim().length() != 0
						&& !aValue
								.equalsIgnoreCase(INIT_DEFAULT_INPUT_OPT))
					tMap.setInputOpt(aValue);
			} else if (aName.equalsIgnoreCase("OutputOpt")) {
				if (aValue != null
						&& aValue.trim().length() != 0
						&& !aValue
								.equalsIgnoreCase(INIT_DEFAULT_OUTPUT_OPT))
					tMap.setOutputOpt(aValue);
			} else if (aName.equalsIgnoreCase("ODBC_DataSourceName")) {
				if (aValue != null
						&& aValue.trim().length() != 0
						&& !aValue
								.equalsIgnoreCase(INIT_DEFAULT_ODBC_DATA_SOURCE))
					tMap.setODBCDataSrc(aValue);
			} else if (aName.equalsIgnoreCase("ODBC_Password")) {
				if (aValue != null
						&& aValue.trim().length() != 0
						&& !aValue
								.equalsIgnoreCase(INIT_DEFAULT_ODBC_PASSWD))
					tMap.setODBCPasswd(aValue);
			} else if (aName.equalsIgnoreCase("ODBC_UserName")) {
				if (aValue != null
						&& aValue.trim().length() != 0
						&& !aValue
								.equalsIgnoreCase(INIT_DEFAULT_ODBC_USER))
					tMap.setODBCUserName(aValue);
			} else if (aName.equalsIgnoreCase("TraceOpt")) {
				if (aValue != null
						&& aValue.trim().length() != 0
						&& !aValue
								.equalsIgnoreCase(INIT_DEFAULT_TRACE_OPT))
					tMap.setTraceOpt(aValue);
			} else if (aName.equalsIgnoreCase("DestBO"))
				tMap.setDestBusObj(aValue);
			else if (aName.equalsIgnoreCase("DestOverride"))
				tMap.setDestOverride(aValue);
			else if (aName.equalsIgnoreCase("MercMap"))
				tMap.setPathToMercMap(aValue);
			else if (aName.equalsIgnoreCase("SrcBO"))
				tMap.setSourceBusObj(aValue);
			else if (aName.equalsIgnoreCase("SrcOverride"))
				tMap.setSrcOverride(aValue);
			// The name constructor already set isConfigured to true, so a converted map ends up
			// configured whatever attributes it has.
			tMap.setIsConfigured(true);

		}

		// Converted maps are always regular maps, never the base row.
		tMap.setStatus(1);
		return tMap;
	}

	// ============================================
	// Retrieve *ALL* ReposMercatorMaps (may be big)
	// ============================================
	public final Enumeration retrieve() throws RepositoryException {

				PersistentSession session = null;
				ReposMercMap tMap;
				Enumeration e;

				if (isTraceEnabled())
					printTrace("Retrieving all Mercator Map meta-data");
				session = getConnection();
				try {
					// RETRIEVE returns every row ordered by status, so the base row comes first.
					session.doService(RETRIEVE, null);
				// Build the enumeration

					baseValues = new MercBaseValues();

					retrievalVector = new CxVector();
					while (session.hasMoreElements()) {
						// The base row fills the shared baseValues and is not added to the result.
						// Each later map shares that same instance, so their getters fall back to
						// the stored base values.
						tMap = new ReposMercMap((CxVector) session.nextElement(), baseValues);
						tMap.baseValues = baseValues;
						if (isTraceEnabled())
							printTrace(tMap.getEntityName());
						// Adds the emulated MappingProperty for non-base maps when emulation is
						// on.
						tMap.loadProperties("Mercator map " + '"' + tMap.getEntityName() + '"',
								tMap.getEntityName());
						if (tMap.status != STATUS_BASE_MAP_INFO)
							retrievalVector.addElement(tMap);
					}

					session.release();
				} catch (RepositoryException rex) {
					session.release();
					throw rex;
				} catch (Exception e1) {
								
					// Failures other than RepositoryException are reported as message 2113 after
					// the session is released.
					CxVector msgIds = new CxVector(2);
					session.release();
					msgIds.addElement("Mercator maps: ");
					throw new RepositoryException(msg.generateMsg(2113,
							6, msgIds));
				}
				// The enumeration walks retrievalVector, which the next retrieve call replaces.
				e = retrievalVector.elements();
				return e;

	}

	// ============================================
	// Retrieve a specified ReposMercatorMap (PREDICATE RETRIEVAL)
	// The base map info is retrieved along with the requested map and
	// used as the base values of the non-default map
	// ============================================

	public final ReposMercMap retrieve(String interchangeMapName) throws RepositoryException {

				PersistentSession session = null;
				ReposMercMap rmm = null;

				
				// The name fills the single placeholder in RETRIEVE_ACCESSOR_WITH_PREDICATE.
				CxVector key = new CxVector(1);
				key.addElement(interchangeMapName);

				if (isTraceEnabled())
					printTrace("Retrieving Mercator map meta-data " + interchangeMapName);
				session = getConnection();
				try {
					session.doService(PREDICATE_RETRIEVE, key);
				// The base row comes first
					if (!session.hasMoreElements()) {
						CxVector msgIds = new CxVector(3);
						msgIds.addElement("");
						msgIds.addElement("Mercator map");
						msgIds.addElement(interchangeMapName);
						throw new ReposEntityNotFoundException(msg.generateMsg(2102,
								6, msgIds));
					}

					// The first row is the base row and fills fresh base values; rmm holds it only
					// until the named row is read.
					baseValues = new MercBaseValues();
					rmm = new ReposMercMap((CxVector) session.nextElement(), baseValues);

					// If we asked for the base, just return...
					if (interchangeMapName.equals(BASE_MERC_MAPNAME)) {
						rmm.baseValues = baseValues;
						session.release();
						return rmm;
					}

					// Only the base row was found, so the map does not exist
					if (!session.hasMoreElements()) {
						CxVector msgIds = new CxVector(3);
						msgIds.addElement("");
						msgIds.addElement("Mercator map");
						msgIds.addElement(interchangeMapName);
						throw new ReposEntityNotFoundException(msg.generateMsg(2102,
								6, msgIds));
					}
					// The second row is the requested map and gets the base values that were just
					// filled.
					rmm = new ReposMercMap((CxVector) session.nextElement(), baseValues);
					rmm.baseValues = baseValues;

					// Loaded only for non-base maps; the base-name path above returns without
					// properties.
					rmm.loadProperties("Mercator Map " + '"' + rmm.getEntityName() + '"',
							rmm.getEntityName());

					// If there are still tuples then this mapping occurs
					// more than once! Throw exception...
					if (session.hasMoreElements()) {
						CxVector msgIds = new CxVector(3);
						session.release();
						msgIds.addElement("Mercator map");
						msgIds.addElement(interchangeMapName);
						throw new RepositoryException(msg.generateMsg(2103,
								6, msgIds));
					}

					session.release();
					return rmm;

				} catch (PersistentSessionException psex) {
					// Session failures are reported as 2111 with the map name and the session
					// message.
					CxVector msgIds = new CxVector(4);
					session.release();
					msgIds.addElement("");
					msgIds.addElement("mercator map");
					msgIds.addElement(interchangeMapName);
					msgIds.addElement(psex.getMessage());
					throw new RepositoryException(msg.generateMsg(2111,
							6, msgIds));
				} catch (RepositoryException rex) {
					session.release();
					throw rex;
				} catch (Exception e) {
					// Other failures are reported as 2111 with the exception message or text.
					CxVector msgIds = new CxVector(4);
					session.release();
					msgIds.addElement("");
					msgIds.addElement("Mercator map");
					msgIds.addElement(interchangeMapName);
					if (e instanceof InterchangeExceptions) {
						msgIds.addElement(((InterchangeExceptions)e).getMessage());
					}else{
						msgIds.addElement(e.toString());	
					}
					throw new RepositoryException(msg.generateMsg(2111,
							6, msgIds));
				}

	}

	public final CxVector getAllNames() throws RepositoryException {

		PersistentSession session = null;

		// Names of all non-base rows, in the order the session returns them; the vector is empty
		// when there are none.
		CxVector nameList = new CxVector();

		session = getConnection();
		try {
			// Uses the accessor name that registerSpecialAccessors registers.
			session.doService(NAME_RETRIEVAL, null);
			while (session.hasMoreElements()) {
				CxVector tuple = (CxVector) session.nextElement();
				nameList.addElement(tuple.firstElement());
			}

			session.release();
			return nameList;

		} catch (InterchangeExceptions iex) {

			session.release();
			CxVector msgIds = new CxVector(3);
			msgIds.addElement("Mercator Map meta-data");
			msgIds.addElement(iex.getMessage());
			
			throw new RepositoryException(msg.generateMsg(2100
					,
					6, msgIds));
		} catch (Exception e) {

			session.release();

			CxVector msgIds = new CxVector(3);
			msgIds.addElement("Mercator Map meta-data");
			msgIds.addElement(e.toString());
			throw new RepositoryException(msg.generateMsg(2100,
					6, msgIds));
		}
	}

	// ============================================
	// Write the ReposMercatorMap. This is a special version for
	// this object that writes all the sending/receiving options
	// for this mapping
	// ============================================

	public final void write() throws RepositoryException {
		// Wraps write(session) in its own transaction on a fresh connection.
		PersistentSession session = null;
		session = getConnection();
		try {

			session.beginWork();
			write(session);
			session.commit();
			session.release();
		} catch (RepositoryException rex) {
			// A RepositoryException rolls back and is rethrown unchanged; if the rollback itself
			// fails, message 2003 is reported instead.
			try {
				session.rollback();
				session.release();
				throw rex;
			} catch (PersistentSessionException e) {
				session.release();
				throw new RepositoryException(msg.generateMsg(2003,
						6, rex.getMessage()));
			}
		} catch (InterchangeExceptions iex) {
			// A session error rolls back and is reported as 2118 naming this map.
			try {
				session.rollback();
				session.release();
				CxVector vec = new CxVector(5);
				vec.addElement(msgPrefix + ": ");
				vec.addElement("mercator mapping");
				vec.addElement(getEntityName());
				vec.addElement(iex.getMessage());
				throw new RepositoryException(msg.generateMsg(2118, 6,
						vec));
			} catch (PersistentSessionException pex2) {
				session.release();
				throw new RepositoryException(msg.generateMsg(2003,
						6, iex.getMessage()));
			}
		}
	}

	public final void write(PersistentSession session) throws RepositoryException {
		try {
			if (isTraceEnabled(2))
				printTrace("Writing Mercator map info " + getEntityName());
			// Existing rows go through update. New objects write their properties first, then
			// insert the row, and clear isNewObject only after the insert, so a failed insert
			// keeps the insert path.
			if (!isNewObject)
				this.update(session);
			else {
				// Write out any properties for this object
				writeAllProperties(session);
				// writeAllProperties may overwrite fields from MappingProperty, so it must run
				// before mapToVector builds the row.
				session.executeImmediate(writeQuery, mapToVector());
				isNewObject = false;
			}
		} catch (RepositoryException rex) {
			throw rex;

		} catch (InterchangeExceptions iex) {
			CxVector vec = new CxVector(5);
			vec.addElement(msgPrefix + ": ");
			vec.addElement("mercator mapping");
			vec.addElement(getEntityName());
			vec.addElement(iex.getMessage());
			throw new RepositoryException(msg.generateMsg(2118, 6,
					vec));
		}
	}

	// ============================================
	// Update this map in the repository
	// ============================================

	public final void update(PersistentSession session) throws RepositoryException {

		// A new object has no row yet, so it is inserted; write takes the insert branch because
		// isNewObject is still true.
		if (isNewObject) {
			write(session);
			return;
		}

		// Properties are updated before the dirty check, so property changes are stored even when
		// no row field was set.
		updateAllProperties(session);
		// If cxObj is not dirty then return immediately
		if (!this.dirty)
			return;

		CxVector vec = this.mapToVector();
		// Take the first element and put it at the end...
		String mapName = (String) vec.firstElement();
		vec.removeElementAt(0);
		vec.addElement(mapName);
		if (isTraceEnabled(3))
			printTrace("Updating Mercator map meta-data " + getEntityName());
		try {
			session.executeImmediate(updateQuery, vec);

			// No row updated means no row carries this name, reported as 2114.
			if (session.getUpdateCount() <= 0) {
				CxVector msgIds = new CxVector(4);
				msgIds.addElement(msgPrefix + ": ");
				msgIds.addElement("mercator map meta-data");
				msgIds.addElement(mapName);
				throw new RepositoryException(msg.generateMsg(2114, 6, msgIds));
			}
		} catch (RepositoryException rex) {
			throw rex;
		} catch (InterchangeExceptions ieex) {
			throw new RepositoryException(ieex.getExceptionObject());
		}
	}

	// ============================================
	// Delete the ReposMercatorMap identified by this instance from the Repository

	// ============================================

	public final void delete() throws RepositoryException {
		PersistentSession session;
		CxVector key = new CxVector();
		// Rollback happens only after beginWork has succeeded.
		boolean transStarted = false;
		session = getConnection();
		if (isTraceEnabled(4))
			printTrace("Deleting Mercator map meta-data " + getEntityName());
		try {
			// Need to start our own transaction in case we are called outside of
			// the normal start/commit pairs. First start the work
			session.beginWork();
			transStarted = true;
			// Properties are deleted before the row, in the same transaction.
			deleteAllProperties(session);
			// Now add the key to the vector and delete
			key.addElement(getEntityName());
			session.executeImmediate(deleteQuery, key);
			// No row deleted means no stored map with this name, reported as 2136.
			if (session.getUpdateCount() <= 0) {
				CxVector msgIds = new CxVector(4);
				msgIds.addElement(msgPrefix + ": ");
				msgIds.addElement("mercator map meta-data");
				msgIds.addElement(getEntityName());
				throw new RepositoryException(msg.generateMsg(2136, 6,
						msgIds));
			}
			session.commit();
			session.release();
		} catch (InterchangeExceptions iex) {
			try {
				if (transStarted)
					session.rollback();
				session.release();
				throw new RepositoryException(iex.getExceptionObject());
			} catch (PersistentSessionException excp) {
				session.release();
				CxVector vec = new CxVector(2);
				vec.addElement(iex.getMessage());
				throw new RepositoryException(msg.generateMsg(2003,
						6, vec));
			}
		}
	}

	/**
	 * Runs in the caller's session and transaction; commit and rollback are left to the caller.
	 */
	public final void delete(PersistentSession session) throws RepositoryException {
		CxVector key = new CxVector();
		if (isTraceEnabled(4))
			printTrace("Deleting Mercator map meta-data " + getEntityName());
		try {
			// Delete all the properties
			deleteAllProperties(session);
			// Now add the key to the vector and delete
			key.addElement(getEntityName());
			session.executeImmediate(deleteQuery, key);
			if (session.getUpdateCount() <= 0) {
				CxVector msgIds = new CxVector(4);
				msgIds.addElement(msgPrefix + ": ");
				msgIds.addElement("mercator map meta-data");
				msgIds.addElement(getEntityName());
				throw new RepositoryException(msg.generateMsg(2136, 6,
						msgIds));
			}
		} catch (InterchangeExceptions iex) {
			throw new RepositoryException(iex.getExceptionObject());
		}
	}

	/**
	 * Delete the stored properties of this map; while old interfaces are
	 * emulated the emulated mapping property is skipped
	 */

	protected void deleteAllProperties(PersistentSession session) throws RepositoryException {

		// No loaded properties means nothing to delete.
		if (properties == null)
			return;
		if (emulateOldInterfaces) {
			for (Enumeration e = properties.elements(); e.hasMoreElements();) {
				ReposProperty tc = (ReposProperty) e.nextElement();
				// Only the property named MappingProperty is left out of the deletion.
				if (!(tc.getEntityName().equals("MappingProperty")))
					tc.delete(session);
			}
		} else {
			super.deleteAllProperties(session);
		}
	}

	public final void loadMapsForConnector(
			ReposConnector conn, Hashtable mapHashtable) throws RepositoryException {

		// Loads all the maps into memory just for getting
		// things configured.
		// This may have to be revisited.
		Enumeration enu = this.retrieve();

		ReposMercMap temp;
		// Reads the whole table through retrieve() on every call. A configured map is added when
		// the connector does not map its source business object, or else its destination one.
		// Entries are keyed by map name, so a repeated name replaces the earlier entry.
		while (enu.hasMoreElements()) {
			try{
				temp = (ReposMercMap) enu.nextElement();
				if (temp.getIsConfigured()) {
					if (!conn.isMapped(temp.sourceBusObj)) {
						// add the source
						mapHashtable.put(temp.getEntityName(), temp);
						// Skips the destination check so the same map is not put a second time.
						continue;
					}
					if (!conn.isMapped(temp.destBusObj)) {
						mapHashtable.put(temp.getEntityName(), temp);
					}
				}
			}catch(ReposEntityNotFoundException rnfe){
				// A not-found error for one map skips it, and the loop moves on.
				continue;		
			}
		}
	}

	// ============================================
	// Delete ALL ReposMercatorMaps in the repository (except base map table)
	// ============================================
	public final void deleteAll(PersistentSession session)
			throws RepositoryException {

		try {
			if (isTraceEnabled(4))
				printTrace("Deleting all Mercator map meta-data");
			// The status filter keeps the base row, so defaults survive a full delete; this runs
			// in the caller's session.
			String stmt = "delete from " + myTableName + " where status != "
					+ String.valueOf(STATUS_BASE_MAP_INFO);
			session.executeImmediate(stmt);
		} catch (InterchangeExceptions iex) {
			throw new RepositoryException(msg.generateMsg(2117,
					6, "mercator map meta-data", iex.getMessage()));
		}
	}

	// ============================================
	// PRIVATE METHODS
	// ============================================
	// ============================================
	// mapFromVector
	// Create a ReposMercMap from a vector; the option values of the base
	// row go into the given base values
	// ============================================
	private final void mapFromVector(CxVector v, MercBaseValues baseV)
			throws RepositoryException {
		// i is the column index in table order. Every branch advances it exactly once per column,
		// including null columns, so later columns stay aligned.
		int i = 0;
		try {
			this.setEntityName((String) v.elementAt(i++));
			// A null path column becomes an empty string.
			if (v.elementAt(i) == null) {
				pathToMercMap = "";
				i++;
			} else {
				pathToMercMap = (String) v.elementAt(i++);
			}
			Object obj = v.elementAt(i++);
			// The status column may arrive as a BigDecimal or an Integer
			if (obj instanceof BigDecimal)
				status = ((BigDecimal) obj).intValue();
			else
				status = ((Integer) obj).intValue();
			// For the base row the option goes into baseV; for other rows a null column leaves the
			// field as it was. Example: a base row with auditOpt "-ad" sets baseV.auditOpt to
			// "-ad" and leaves this.auditOpt at "".
			if (v.elementAt(i) == null) {
				if (status == STATUS_BASE_MAP_INFO) {
					baseV.auditOpt = "";
				}
				i++;

			} else {
				if (status == STATUS_BASE_MAP_INFO) {
					baseV.auditOpt = (String) v.elementAt(i++);
				} else {
					auditOpt = (String) v.elementAt(i++);
				}
			}
			// Override columns belong to the row itself, base row included.
			if (v.elementAt(i) == null) {
				srcOverride = "";
				i++;
			} else {
				srcOverride = (String) v
						.elementAt(i++);
			}
			if (v.elementAt(i) == null) {
				destOverride = "";
				i++;
			} else {
				destOverride = (String) v
						.elementAt(i++);
			}
			if (v.elementAt(i) == null) {
				if (status == STATUS_BASE_MAP_INFO) {
					baseV.outputOpt = "";
				}
				i++;
			} else {
				if (status == STATUS_BASE_MAP_INFO) {
					baseV.outputOpt = (String) v.elementAt(i++);
				} else {
					outputOpt = (String) v.elementAt(i++);
				}
			}
			if (v.elementAt(i) == null) {
				if (status == STATUS_BASE_MAP_INFO) {
					baseV.inputOpt = "";
				}
				i++;
			} else {
				if (status == STATUS_BASE_MAP_INFO) {
					baseV.inputOpt = (String) v.elementAt(i++);
				} else {
					inputOpt = (String) v.elementAt(i++);
				}
			}
			if (v.elementAt(i) == null) {
				if (status == STATUS_BASE_MAP_INFO) {
					baseV.traceOpt = "";
				}
				i++;
			} else {
				if (status == STATUS_BASE_MAP_INFO) {
					baseV.traceOpt = (String) v.elementAt(i++);
				} else {
					traceOpt = (String) v.elementAt(i++);
				}
			}
			if (v.elementAt(i) == null) {
				if (status == STATUS_BASE_MAP_INFO) {
					baseV.ODBCDataSource = "";
				}
				i++;
			} else {
				if (status == STATUS_BASE_MAP_INFO) {
					baseV.ODBCDataSource = (String) v.elementAt(i++);
				} else {
					ODBCDataSource = (String) v.elementAt(i++);
				}
			}
			if (v.elementAt(i) == null) {
				if (status == STATUS_BASE_MAP_INFO) {
					baseV.ODBCUserName = "";
				}
				i++;
			} else {
				if (status == STATUS_BASE_MAP_INFO) {
					baseV.ODBCUserName = (String) v.elementAt(i++);
				} else {
					ODBCUserName = (String) v.elementAt(i++);
				}
			}
			if (v.elementAt(i) == null) {
				if (status == STATUS_BASE_MAP_INFO) {
					baseV.ODBCPassword = "";
				}
				i++;
			} else {
				if (status == STATUS_BASE_MAP_INFO) {
					baseV.ODBCPassword = (String) v.elementAt(i++);
				} else {
					ODBCPassword = (String) v.elementAt(i++);
				}
			}
			// Business object names are copied as they are, null included.
			sourceBusObj = (String) v.elementAt(i++);
			destBusObj = (String) v.elementAt(i++);
			
			// The base row's text goes through Boolean.valueOf, which gives false for null or any
			// text other than "true" (ignoring case). A null column on other rows leaves the
			// Boolean null, so the getter falls back.
			if (status == STATUS_BASE_MAP_INFO) {
				baseV.consumeFailSupported = (Boolean.valueOf((String) v
						.elementAt(i++))).booleanValue();
			} else {
				if (v.elementAt(i) != null) {
					consumeFailSupported = Boolean.valueOf((String) v
							.elementAt(i++));
				}else{
					i++;
				}
			}
			// isConfigured is stored as "true" or "false" text and parsed the same way.
			isConfigured = Boolean.valueOf((String) v
					.elementAt(i++)).booleanValue();

		} catch (ArrayIndexOutOfBoundsException ai) {
			// A row shorter than expected is reported as 2001, naming the map or this class when
			// no name has been read yet.
			CxVector vec = new CxVector(2);
			vec.addElement(msgPrefix + ": ");
			if (this.getEntityName() == null)
				vec.addElement("ReposMercMap");
			else
				vec.addElement(this.getEntityName());
			throw new RepositoryException(msg.generateMsg(2001,
					6, vec));
		}
	}

	// ============================================
	// mapToVector
	// Create a vector from this ReposMercMap; options equal to the base
	// values are stored as null
	// ============================================
	private final CxVector mapToVector() throws RepositoryException {
		CxVector v = new CxVector();

		// Validation runs first, so a bad name or a missing business object fails before any value
		// is built.
		validateObjectAttributes();
		v.addElement(getEntityName());
		if (pathToMercMap == null)
			v.addElement(new CxSqlNull());
		else
			v.addElement(pathToMercMap);

		// Status goes in as an Integer; on read it may come back as BigDecimal or Integer.
		v.addElement(new Integer(status));

		// The base row stores its options as they are. Other rows store SQL null when the option
		// is null or equals the base value (case-sensitive). Example: with base traceOpt "-TIO", a
		// map with "-TIO" stores null, and a map with "-T2" stores "-T2".
		if (status == STATUS_BASE_MAP_INFO) {
			v.addElement(this.auditOpt);
		} else if (auditOpt == null)
			v.addElement(new CxSqlNull());
		else if (auditOpt.equals(baseValues.auditOpt)) {
			v.addElement(new CxSqlNull());
		} else {
			v.addElement(auditOpt);
		}
		// Overrides are never compared with base values.
		if (srcOverride == null)
			v.addElement(new CxSqlNull());
		else
			v.addElement(srcOverride);
		if (destOverride == null)
			v.addElement(new CxSqlNull());
		else
			v.addElement(destOverride);
		if (status == STATUS_BASE_MAP_INFO) {
			v.addElement(outputOpt);
		} else if (outputOpt == null) {
			v.addElement(new CxSqlNull());
		} else if (outputOpt.equals(baseValues.outputOpt))
			v.addElement(new CxSqlNull());
		else
			v.addElement(outputOpt);
		if (status == STATUS_BASE_MAP_INFO) {
			v.addElement(inputOpt);
		} else if (inputOpt == null)
			v.addElement(new CxSqlNull());
		else if (inputOpt.equals(baseValues.inputOpt)) {
			v.addElement(new CxSqlNull());
		} else
			v.addElement(inputOpt);
		if (status == STATUS_BASE_MAP_INFO) {
			v.addElement(traceOpt);
		} else if (traceOpt == null)
			v.addElement(new CxSqlNull());
		else if (traceOpt.equals(baseValues.traceOpt))
			v.addElement(new CxSqlNull());
		else
			v.addElement(traceOpt);
		if (status == STATUS_BASE_MAP_INFO) {
			v.addElement(ODBCDataSource);
		} else if (ODBCDataSource == null)
			v.addElement(new CxSqlNull());
		else if (ODBCDataSource.equals(baseValues.ODBCDataSource)) {
			v.addElement(new CxSqlNull());
		} else
			v.addElement(ODBCDataSource);
		if (status == STATUS_BASE_MAP_INFO) {
			v.addElement(ODBCUserName);
		} else if (ODBCUserName == null)
			v.addElement(new CxSqlNull());
		else if (ODBCUserName.equals(baseValues.ODBCUserName)) {
			v.addElement(new CxSqlNull());
		} else
			v.addElement(ODBCUserName);
		if (status == STATUS_BASE_MAP_INFO) {
			v.addElement(ODBCPassword);
		} else if (ODBCPassword == null)
			v.addElement(new CxSqlNull());
		else if (ODBCPassword.equals(baseValues.ODBCPassword))
			v.addElement(new CxSqlNull());
		else
			v.addElement(ODBCPassword);

		if (sourceBusObj == null)
			v.addElement(new CxSqlNull());
		else
			v.addElement(sourceBusObj
					);

		if (destBusObj == null)
			v.addElement(new CxSqlNull());
		else
			v.addElement(destBusObj
					);
		
		// The base row unboxes consumeFailSupported, so it must be set. Other rows store null when
		// it is unset or equals the base flag, and otherwise its text.
		if (status == STATUS_BASE_MAP_INFO) {
			v.addElement(String.valueOf(consumeFailSupported.booleanValue()));
		} else if (consumeFailSupported == null){
			v.addElement(new CxSqlNull());
		} else if(consumeFailSupported.booleanValue() == baseValues.consumeFailSupported) {
			v.addElement(new CxSqlNull());
		} else {
			v.addElement(String.valueOf(consumeFailSupported.booleanValue()));
		}
		// Text form of the boolean, matching the varchar(6) column and the Boolean.valueOf call on
		// read.
		v.addElement(String.valueOf(isConfigured));
		return v;
	}

	private final void validateObjectAttributes()
			throws RepositoryException {

		// The name length is checked for every row. Example: an 81-character name fails with 2154
		// carrying the limit 80.
		if (getEntityName().length() > MERCATOR_MAX_BO_NAME_LENGTH) {
			CxVector vec = new CxVector(4);
			vec.addElement(msgPrefix);
			vec.addElement("mercator meta-data info");
			vec.addElement(getEntityName());
			vec.addElement(new Integer(MERCATOR_MAX_BO_NAME_LENGTH));
			throw new RepositoryException(msg.generateMsg(2154, 6,
					vec));
		}

		// Source and destination business objects are only checked for
		// configured maps.
		if(!isConfigured){
			return;
		}

		// A null or blank business object fails with 2210 only for non-base rows. Length over 80
		// (measured untrimmed) fails with 2183 for any configured row.
		if (sourceBusObj == null || sourceBusObj.trim().equals("")) {
			if(this.status!=STATUS_BASE_MAP_INFO){
				throw new RepositoryException(msg.generateMsg(2210,
						6, getEntityName(),
						"Source Business Object"));
		}
		}else if (sourceBusObj.length() > MERCATOR_MAX_BO_NAME_LENGTH) {
			throw new RepositoryException(msg.generateMsg(2183,
					6, getEntityName(),
					"Source Business Object",
					String.valueOf(MERCATOR_MAX_BO_NAME_LENGTH)));
		}

		if (destBusObj == null || destBusObj.trim().equals("")) {
			if(this.status!=STATUS_BASE_MAP_INFO){
				throw new RepositoryException(msg.generateMsg(2210,
						6, getEntityName(),
						"Destination Business Object"));
		}
		}else if (destBusObj.length() > MERCATOR_MAX_BO_NAME_LENGTH) {
			throw new RepositoryException(msg.generateMsg(2183,
					6, getEntityName(),
					"Destination Business Object",
					String.valueOf(MERCATOR_MAX_BO_NAME_LENGTH)));
		}
	}

	private void setBaseMapInfo(String interchangeMapName)
			throws RepositoryException {
		PersistentSession session = null;
		CxVector queryParms = new CxVector(1);
		// Figure out if we want to get the base info
		

		if (interchangeMapName.equals(BASE_MERC_MAPNAME)) {
			// This will only get called on a map on a create in which we
			// don't need any base value other than the base values defaults
			baseValues = new MercBaseValues();
			this.baseValues = baseValues;
			return;
		}
		// The base name as predicate returns just the base row.
		queryParms.addElement(BASE_MERC_MAPNAME);

		// Get the base information
		if (isTraceEnabled())
			printTrace("Retrieving base level " + "ercator map meta-data ");
		session = getConnection();
		try {
			session.doService(PREDICATE_RETRIEVE, queryParms);
			// This is an error condition as there must be a base info
			// record for the tool to function properly
			if (!session.hasMoreElements()) {
				CxVector msgIds = new CxVector(3);
				msgIds.addElement("");
				msgIds.addElement("Mercator map");
				msgIds.addElement("base information");
				throw new ReposEntityNotFoundException(msg.generateMsg(2102,
						6, msgIds));
			}

			baseValues = new MercBaseValues();
			// Reading the base row fills in the base values
			ReposMercMap map = new ReposMercMap(
					(CxVector) session.nextElement(), baseValues);
			// This map adopts the values the base row filled in; the row object is not kept.
			this.baseValues = baseValues;
			session.release();
			return;
		} catch (PersistentSessionException psex) {
			// Session failures are reported as 2111 with "base values" in place of a map name.
			CxVector msgIds = new CxVector(4);
			session.release();
			msgIds.addElement("");
			msgIds.addElement("mercator map");
			msgIds.addElement("base values");
			msgIds.addElement(psex.getMessage());
			throw new RepositoryException(msg.generateMsg(2111,
					6, msgIds));
		} catch (RepositoryException rex) {
			session.release();
			throw rex;
		} catch (Exception e) {
			CxVector msgIds = new CxVector(4);
			session.release();
			msgIds.addElement("");
			msgIds.addElement("Mercator map");
			msgIds.addElement("base values");
			if (e instanceof InterchangeExceptions) {
				msgIds.addElement(e
						.getMessage());
			}else{
				msgIds.addElement(e
						.toString());	
			}
			throw new RepositoryException(msg.generateMsg(2111,
					6, msgIds));
		}
	}

	public void loadProperties(String objectNameForExceptions, String objectName)
			throws RepositoryException {
		// Builds MappingProperty from this object's own fields, not the getters' base fallbacks,
		// and only for non-base maps while emulating. Each call builds a new property and hands it
		// to addProperty.
		if (emulateOldInterfaces && (this.status != STATUS_BASE_MAP_INFO)) {
			ReposProperty mappingProperty = createEmptyProperty("MappingProperty", this.getEntityName());
			mappingProperty.addAttribute("AuditOpt", 0, auditOpt);
			mappingProperty.addAttribute("DestBO", 0, destBusObj);
			mappingProperty.addAttribute("DestOverride", 0, destOverride);
			// FieldDelimiter, ODBC_TableName and RowDelimiter are fixed values, and they are never
			// copied back. The Java literal "\\r\\n" is four characters: backslash, r, backslash,
			// n.
			mappingProperty.addAttribute("FieldDelimiter",0,"~");
			mappingProperty.addAttribute("InputOpt", 0, inputOpt);
			mappingProperty.addAttribute("MercMap", 0, pathToMercMap);
			mappingProperty.addAttribute("ODBC_DataSourceName",0, ODBCDataSource);
			mappingProperty.addAttribute("ODBC_TableName",0, "");
			mappingProperty.addAttribute("ODBC_Password",0, ODBCPassword);
			mappingProperty.addAttribute("ODBC_UserName", 0, ODBCUserName);
			mappingProperty.addAttribute("OutputOpt",0, outputOpt);
			mappingProperty.addAttribute("RowDelimiter",0, "\\r\\n");
			mappingProperty.addAttribute("SrcBO",0, sourceBusObj);
			mappingProperty.addAttribute("SrcOverride",0, srcOverride);
			mappingProperty.addAttribute("TraceOpt",0, traceOpt);
			
			addProperty(mappingProperty);
		}
	
	}

	// ============================================
	// Takes the values of the emulated mapping property into this map;
	// without one the properties are written normally
	// ============================================
	protected void writeAllProperties(PersistentSession session)
			throws RepositoryException {
		if (properties == null) {
			return;
		}
		// MappingProperty is removed first, so neither the copy-back nor the inherited write
		// stores it. It is put back at the end so the in-memory properties stay complete.
		ReposProperty emulatedProperty = (ReposProperty) properties.remove("MappingProperty");
		if ( emulatedProperty != null) {
			// When the emulated property is present, its attribute values replace the fields and
			// the inherited write is not called; findAttribute is assumed to find every attribute
			// loadProperties added.
			auditOpt =  emulatedProperty.findAttribute("AuditOpt").getAttributeValue();
			destBusObj =  emulatedProperty.findAttribute("DestBO").getAttributeValue();
			destOverride =  emulatedProperty.findAttribute("DestOverride").getAttributeValue();
			inputOpt =  emulatedProperty.findAttribute("InputOpt").getAttributeValue();
			pathToMercMap =  emulatedProperty.findAttribute("MercMap").getAttributeValue();
			ODBCDataSource= emulatedProperty.findAttribute("ODBC_DataSourceName").getAttributeValue();
			ODBCPassword=emulatedProperty.findAttribute("ODBC_Password").getAttributeValue();
			ODBCUserName=emulatedProperty.findAttribute("ODBC_UserName").getAttributeValue();
			outputOpt=emulatedProperty.findAttribute("OutputOpt").getAttributeValue();
			sourceBusObj=emulatedProperty.findAttribute("SrcBO").getAttributeValue();
			srcOverride=emulatedProperty.findAttribute("SrcOverride").getAttributeValue();
			traceOpt=emulatedProperty.findAttribute("TraceOpt").getAttributeValue();
			// Copying back always makes the map a configured non-base map.
			isConfigured = true;
			status = STATUS_NONBASE_MAP_INFO;
			
		}else{
			super.writeAllProperties(session);
		}
		// Restored under its own entity name, which is the key it was removed under.
		if (emulatedProperty != null)
			properties.put(emulatedProperty.getEntityName(), emulatedProperty);
	}

	/**
	 * Takes the values of the emulated mapping property into this map;
	 * without one the properties are updated normally
	 */
	protected void updateAllProperties(PersistentSession session)
			throws RepositoryException {
		if (properties == null) {
			return;
		}
		// Same removal, copy-back and restore as writeAllProperties, but it falls back to the
		// inherited update.
		ReposProperty emulatedProperty = (ReposProperty) properties.remove("MappingProperty");
		if ( emulatedProperty != null) {
			auditOpt =  emulatedProperty.findAttribute("AuditOpt").getAttributeValue();
			destBusObj =  emulatedProperty.findAttribute("DestBO").getAttributeValue();
			destOverride =  emulatedProperty.findAttribute("DestOverride").getAttributeValue();
			inputOpt =  emulatedProperty.findAttribute("InputOpt").getAttributeValue();
			pathToMercMap =  emulatedProperty.findAttribute("MercMap").getAttributeValue();
			ODBCDataSource= emulatedProperty.findAttribute("ODBC_DataSourceName").getAttributeValue();
			ODBCPassword=emulatedProperty.findAttribute("ODBC_Password").getAttributeValue();
			ODBCUserName=emulatedProperty.findAttribute("ODBC_UserName").getAttributeValue();
			outputOpt=emulatedProperty.findAttribute("OutputOpt").getAttributeValue();
			sourceBusObj=emulatedProperty.findAttribute("SrcBO").getAttributeValue();
			srcOverride=emulatedProperty.findAttribute("SrcOverride").getAttributeValue();
			traceOpt=emulatedProperty.findAttribute("TraceOpt").getAttributeValue();
			isConfigured = true;
			status = STATUS_NONBASE_MAP_INFO;
			
		}else{
			super.updateAllProperties(session);
		}
		if (emulatedProperty != null)
			properties.put(emulatedProperty.getEntityName(), emulatedProperty);

	}

	private void setEmulatedProp(String attribName, String attribValue) {
		if (properties == null)
			return;
		String valueToSet;
		// A null value is stored as an empty attribute value.
		if (attribValue == null)
			valueToSet = "";
		else
			valueToSet = attribValue;
		// Without a loaded MappingProperty, the setter changes only the field.
		ReposProperty emulatedProperty = (ReposProperty) properties.get("MappingProperty");
		if (emulatedProperty != null)
			try {
				// A RepositoryException from the attribute lookup or assignment is dropped, and
				// the field change still stands.
				emulatedProperty.findAttribute(attribName).setAttributeValue(
						valueToSet);
			} catch (RepositoryException re) {
				// we're not gonna do anything with this exception...
			}
	}

	// ============================================
	// Accessors
	// ============================================

	// MapMetaData interface methods

	public String getMapName() {

		return this.getEntityName();
	}

	public String getVersion() {
		// Reports the latest version constant, not the version stored in the repository.
		return CxVersion.LATESTVERSION_STRING;
	}

	public String[] getSrcBOs() {
		// Always a one-element array, whose element may be null.
		String[] result = new String[1];
		result[0] = sourceBusObj;
		return result;

	}

	public String[] getDestBOs() {
		String[] result = new String[1];
		result[0] = destBusObj;
		return result;
	}

	// End MapMetaData interface methods

	public final void setPathToMercMap(String s) {
		// A null argument leaves the field, the emulated attribute and the dirty flag unchanged;
		// this holds for every string setter below.
		if (s != null) {
			this.pathToMercMap = s;
			this.setEmulatedProp("MercMap", s);
			dirty = true;
		}
	}

	public final String getPathToMercMap() {
		return pathToMercMap;
	}

	/**
	 * Not mirrored into MappingProperty; only dirty is set.
	 */
	public final void setStatus(int i) {
		this.status = i;
		dirty = true;
	}

	public final int getStatus() {
		return status;
	}

	public final void setAuditOpt(String s) {
		if (s != null) {
			this.auditOpt = s;
			this.setEmulatedProp("AuditOpt", s);
			dirty = true;
		}
	}

	public final String getAuditOpt() {
		// Falls back to the base value only for null, so an empty string is returned as it is;
		// baseValues must be set for the fallback.
		if (auditOpt == null)
			return baseValues.auditOpt;
		return auditOpt;
	}

	public final void setSrcOverride(String s) {
		if (s != null) {
			srcOverride = s;
			this.setEmulatedProp("SrcOverride", s);
			dirty = true;
		}
	}

	public final String getSrcOverride() {
		return srcOverride;
	}

	public final void setDestOverride(String s) {
		if (s != null) {
			destOverride = s;
			this.setEmulatedProp("DestOverride", s);
			dirty = true;
		}
	}

	public final String getDestOverride() {
		return destOverride;
	}

	public final void setOutputOpt(String s) {
		if (s != null) {
			outputOpt = s;
			this.setEmulatedProp("OutputOpt", s);
			dirty = true;
		}
	}

	public final String getOutputOpt() {
		if (outputOpt == null)
			return baseValues.outputOpt;
		return outputOpt;
	}

	public final void setInputOpt(String s) {
		if (s != null) {
			inputOpt = s;
			this.setEmulatedProp("InputOpt", s);
			dirty = true;
		}
	}

	public final String getInputOpt() {
		if (inputOpt == null)
			return baseValues.inputOpt;
		return inputOpt;
	}

	public final void setTraceOpt(String s) {
		if (s != null) {
			traceOpt = s;
			this.setEmulatedProp("TraceOpt", s);
			dirty = true;
		}
	}

	public final String getTraceOpt() {
		if (traceOpt == null)
			return baseValues.traceOpt;
		return traceOpt;
	}

	public final void setODBCDataSrc(String s) {
		if (s != null) {
			ODBCDataSource = s;
			this.setEmulatedProp("ODBC_DataSourceName", s);
			dirty = true;
		}
	}

	public final String getODBCDataSrc() {
		if (ODBCDataSource == null)
			return baseValues.ODBCDataSource;
		return ODBCDataSource;
	}

	public final void setODBCUserName(String s) {
		if (s != null) {
			ODBCUserName = s;
			this.setEmulatedProp("ODBC_UserName", s);
			dirty = true;
		}
	}

	public final String getODBCUserName() {
		if (ODBCUserName == null)
			return baseValues.ODBCUserName;
		return ODBCUserName;
	}

	public final void setODBCPasswd(String s) {
		if (s != null) {
			ODBCPassword = s;
			this.setEmulatedProp("ODBC_Password", s);
			dirty = true;
		}
	}

	public final String getODBCPasswd() {
		if (ODBCPassword == null)
			return baseValues.ODBCPassword;
		return ODBCPassword;
	}

	public final void setSourceBusObj(String s) {
		if (s != null) {
			sourceBusObj = s;
			this.setEmulatedProp("SrcBO", s);
			dirty = true;
		}
	}

	public final String getSourceBusObj() {
		return sourceBusObj;
	}

	public final void setDestBusObj(String s) {
		if (s != null) {
			destBusObj = s;
			this.setEmulatedProp("DestBO", s);
			dirty = true;
		}
	}

	public final String getDestBusObj() {
		return destBusObj;
	}

	public final void setConsumeFailSupported(boolean isSupported) {
			// Has no matching attribute in MappingProperty.
			consumeFailSupported = Boolean.valueOf(isSupported);
		dirty = true;
	}

	/**
	 * Returns whether consume-fail is supported for this map, falling back
	 * to the base value when it is not set.
	 * @return true if the consume-fail option is supported for this map.
	 */
	public final boolean getConsumeFailSupported() {
		// Unset means null here; the base flag then decides.
		if (consumeFailSupported == null)
			return baseValues.consumeFailSupported;
		return consumeFailSupported.booleanValue();
	}
	
	public final void setIsConfigured(boolean configured) {
		// Affects validation and loadMapsForConnector; it is not mirrored into MappingProperty.
		isConfigured = configured;
		this.dirty = true;
	}

	public final boolean getIsConfigured() {
		return this.isConfigured;
	}
	
	public final void setOldInterfaceEmulation(boolean doOldInterfaceEmulation){
		// Takes effect on later loadProperties and deleteAllProperties calls; a MappingProperty
		// already loaded stays.
		emulateOldInterfaces = doOldInterfaceEmulation;
	}
	
	public final boolean getOldInterfaceEmulation(){
		return emulateOldInterfaces;
	}

	public final void setIsNewObject(boolean isNewObject){
		// Forces the insert path (true) or the update path (false) on the next write.
		this.isNewObject = isNewObject;
	}
	

}
