package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import PrideTia.BMBOProperty;

import com.ibm.btools.entity.Benchmark.benchVerb;
import com.ibm.btools.entity.Benchmark.businessObject;
import com.ibm.btools.orion.XmlEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

public class ReposBenchBusObj extends RepositoryEntity implements Serializable
{
	private static final String copyright = "(C) Copyright Example Corporation 1997, 2003.";

	/**
	* Member variables
	*/
	protected String benchmarkName = "";
	protected String componentName = "";
	protected int    componentType;
	protected String busObjName = "";
	protected String verb = "";
	protected String collaborationName = "";
	protected String portName = "";
	protected int    sizeInBytes;

	private static final String REPOSITORY_VERSION_NUMBER = "4.2.0";

	// table name
	private static final String MY_TABLE_NAME = "CxReposBenchBO";
	private boolean newObject = false; // create vs update

	/**
	 * @serialField benchmarkName String              Benchmark name
	 * @serialField componentName String              BVC name
	 * @serialField componentType int                 Type of BVC
	 * @serialField busObjName    String              Benchmark business object name
	 * @serialField verb          String              Verb string
	 * @serialField collaborationName String         Collaboration name
	 * @serialField portName      String             Port name
	 * @serialField sizeInBytes   int                Size of business object
	 */
	static final long serialVersionUID = 1234554321L;

	protected String NAME_RETRIEVAL;
	protected String NAME_RETRIEVAL_ACCESSOR;
	protected String COMPONENTNAME_RETRIEVAL;
	protected String COMPONENTNAME_RETRIEVAL_ACCESSOR;
	protected String BENCHCOMP_RETRIEVAL;
	protected String BENCHCOMP_RETRIEVAL_ACCESSOR;
	protected String BENCH_RETRIEVAL;
	protected String BENCH_RETRIEVAL_ACCESSOR;
	protected String BENCHCOMPBO_RETRIEVAL;
	protected String BENCHCOMPBO_RETRIEVAL_ACCESSOR;
	protected String BENCHBO_ROW_DELETE;
	protected String BENCHBO_ROW_DELETE_ACCESSOR;
	protected String BENCHBO_ROW_DELETE_WITH_COLLAB;
	protected String BENCHBO_ROW_DELETE_WITH_COLLAB_ACCESSOR;
	protected String BENCHMARK_BO_DELETE;
	protected String BENCHMARK_BO_DELETE_ACCESSOR;
	protected String REPOS_DELETE_ALL;
	protected String REPOS_DELETE_ALL_ACCESSOR;

	protected String REPOS_UPDATE;
	protected String REPOS_UPDATE_ACCESSOR;


	/**
	 * toString and deStringifyObject both read this at run time, so changing it between writing
	 * and reading a string breaks parsing.
	 */
	public static String DELIMITER = "&";
	public static String END_OF_OBJ = "!";


	/**
	* Default constructor
	*/
	public ReposBenchBusObj()
	{
		super();

		setReposObjType( 32 ); // benchmark business object type

		initAccessors();
		initSpecialAccessors();
	}

	/**
	 * ReposBenchBusObj - constructor for a new benchmark business object
	 * @param busObjectName string - Business Object name
	 * @param benchmarkName string - Benchmark name
	 * @param componentName string - Component name
         * @param componentType int - Component type
	 */
	public ReposBenchBusObj(String busObjectName, String benchmarkName,
	 		 			    String componentName, int componentType)
	{
		super();

		// A null argument keeps the "" default, so these fields are never null after this
		// constructor.
		if (benchmarkName != null) { this.benchmarkName = benchmarkName; }
		if (componentName != null) { this.componentName = componentName; }
		this.componentType = componentType;
		if (busObjectName != null)
			{ this.busObjName = busObjectName; }

		initAccessors();
		initSpecialAccessors();
		setEntityName(this.busObjName);
		setReposObjType( 32 );

		// Only this constructor marks the object new, so its first write inserts.
		newObject = true;
	}

	/**
	 * ReposBenchBusObj - Constructor
	 * @param dataTuple CxVector - mapping variable values
	 * @exception RepositoryException
	 */
	public ReposBenchBusObj(CxVector dataTuple) throws RepositoryException
	{
		super();

		setReposObjType( 32 );

		initAccessors();
		initSpecialAccessors();

		try {
			// Row values must be in table column order. Any failure, including a short or mistyped
			// row, becomes RepositoryException 2001.
			mapFromVector(dataTuple);


		}
		catch (Exception except)
		{
			throw new RepositoryException(msg.generateMsg(2001, 8, except.getMessage()));
		}

		setEntityName(busObjName);
      	setReposObjType( 32 );
	}

	/**
	 * ReposBenchBusObj - Constructor
	 * @param stringifiedObject String - stringified object
	 * @exception RepositoryException
	 */
	public ReposBenchBusObj(String stringifiedObject) throws RepositoryException
	{
		super();

		setReposObjType( 32 );

		initAccessors();
		initSpecialAccessors();

		try {
			// Fields absent from the string keep their defaults.
			deStringifyObject(stringifiedObject);
		}
		catch (Exception except)
		{
			CxExceptionObject exceptionObject = CxContext.msgs.generateMsg(45005, 6, except.getMessage());
			throw new RepositoryException(exceptionObject);
		}
	}

	public final void initAccessors()
	{
		myTableName = MY_TABLE_NAME;

		RETRIEVE = "BenchBO Retrieve";
		PREDICATE_RETRIEVE = "BenchBO PredicateRetrieve";
		RETRIEVE_ACCESSOR 		= "select * from " + MY_TABLE_NAME;
		RETRIEVE_ACCESSOR_WITH_PREDICATE =
					"select * from " + MY_TABLE_NAME + " where benchmarkName = ? and benchComponentName = ? and benchComponentType = ? and benchBusObjName = ?  ";
		writeQuery =
					"insert into " + MY_TABLE_NAME + " values (?, ?, ?, ?, ?, ?,?,?)";
		// Parameters run portName, sizeInBytes, verb, then the five key columns, and write builds
		// its tuple in exactly this order.
		updateQuery =
					"update " + MY_TABLE_NAME +	 " set portName = ? , sizeInBytes = ? , verb = ? where benchBusObjName = ? and benchmarkName = ? and benchComponentName = ? and benchComponentType = ? and collaborationName = ? ";

		// Matches on business object name only, so it removes that name's rows under every
		// benchmark and component.
		deleteQuery = "delete from " + MY_TABLE_NAME +
					" where benchBusObjName = ? ";
	}

	/**
	 * Initialize user defined accessors
	 */
	public final void initSpecialAccessors()
	{
		NAME_RETRIEVAL = "BenchBO NameRetrieve";
		NAME_RETRIEVAL_ACCESSOR =
					"select * from " + MY_TABLE_NAME + " where benchBusObjName = ? ";

		COMPONENTNAME_RETRIEVAL = "BenchBusObjByComponent Retrieve";
		COMPONENTNAME_RETRIEVAL_ACCESSOR =
				    " select * from " + MY_TABLE_NAME +
                    " where  benchComponentName = ? and benchComponentType = ? ";

	    BENCHCOMP_RETRIEVAL = "BenchComp Retrieve";
		BENCHCOMP_RETRIEVAL_ACCESSOR =
					" select * from  " + MY_TABLE_NAME +
					" where  benchmarkName = ? and benchComponentName = ? and benchComponentType = ? ";

		BENCH_RETRIEVAL = "Bench Retrieve";
		BENCH_RETRIEVAL_ACCESSOR =
				 	" select * from " + MY_TABLE_NAME + " where benchmarkName = ? ";

		BENCHCOMPBO_RETRIEVAL = "BenchmarkCompBOName Retrieval";
		BENCHCOMPBO_RETRIEVAL_ACCESSOR =
                    " select * from " + MY_TABLE_NAME +
                    " where benchBusObjName = ?  and benchmarkName = ? and benchComponentName = ? and benchComponentType = ? ";


		BENCHBO_ROW_DELETE = "BenchBO RowDelete";
		BENCHBO_ROW_DELETE_ACCESSOR =
			" delete from " + MY_TABLE_NAME + " where benchBusObjName = ? and benchmarkName = ? and benchComponentName = ? and benchComponentType = ?  ";

		BENCHBO_ROW_DELETE_WITH_COLLAB =
			 "BenchBOWithCollab RowDelete ";
		BENCHBO_ROW_DELETE_WITH_COLLAB_ACCESSOR =
			" delete from " + MY_TABLE_NAME + " where benchBusObjName = ? and benchmarkName = ? and benchComponentName = ? and benchComponentType = ? and collaborationName = ? and portName = ? ";


		BENCHMARK_BO_DELETE = "BenchmarkBO Delete";
		BENCHMARK_BO_DELETE_ACCESSOR =
			 " delete from " + MY_TABLE_NAME + " where benchmarkName = ? ";

		REPOS_DELETE_ALL = "DeleteEntireTable";
		REPOS_DELETE_ALL_ACCESSOR =
			"delete from " + MY_TABLE_NAME;

		REPOS_UPDATE = "UpdateWhenCollabIsNUll";
        // Used when collaborationName is null. It tests with "is null" because an equality
        // comparison with null matches no row. portName is left unchanged.
        REPOS_UPDATE_ACCESSOR =
        "update " + MY_TABLE_NAME + " set  sizeInBytes = ? , verb = ? where benchBusObjName = ? and benchmarkName = ? and benchComponentName = ? and benchComponentType = ? and collaborationName is null ";
	}

	/***
	 * Register special (user-defined) accessors
	 *
	 * @param	session	Database session
	 * @return 	void
	 * @exception RepositoryException
	 */
	public void registerSpecialAccessors(PersistentSession session)
		throws RepositoryException
	{
		try {
			// A name must be registered on the session before doService can run the statement
			// under that name.
			session.registerAccessor( NAME_RETRIEVAL, NAME_RETRIEVAL_ACCESSOR );
			session.registerAccessor( COMPONENTNAME_RETRIEVAL, COMPONENTNAME_RETRIEVAL_ACCESSOR);

			session.registerAccessor( BENCHCOMP_RETRIEVAL, BENCHCOMP_RETRIEVAL_ACCESSOR);
			session.registerAccessor( BENCHCOMPBO_RETRIEVAL, BENCHCOMPBO_RETRIEVAL_ACCESSOR);
			session.registerAccessor( BENCH_RETRIEVAL, BENCH_RETRIEVAL_ACCESSOR);

			session.registerAccessor( BENCHBO_ROW_DELETE, BENCHBO_ROW_DELETE_ACCESSOR);
			session.registerAccessor( BENCHBO_ROW_DELETE_WITH_COLLAB,
				BENCHBO_ROW_DELETE_WITH_COLLAB_ACCESSOR);
			session.registerAccessor( BENCHMARK_BO_DELETE, BENCHMARK_BO_DELETE_ACCESSOR);

			session.registerAccessor( REPOS_DELETE_ALL, REPOS_DELETE_ALL_ACCESSOR);
            session.registerAccessor( REPOS_UPDATE, REPOS_UPDATE_ACCESSOR);
		}
		catch (PersistentSessionException except) {
			Vector errparms = new Vector(2);
			errparms.addElement("ReposBenchBusObj");
			errparms.addElement(except.getMessage());
			throw new RepositoryException(msg.generateMsg(2004, 8, errparms));
		}
	}

	/***
	 * create the ReposBenchBusObj table
	 * Each repository entity is responsible for creating its own schema
	 *
	 * @param	session	Database session
	 * @return 	void
	 * @exception RepositoryException
	 */
	public final void createSchema(PersistentSession session)
		throws RepositoryException
	{
		if( isTraceEnabled(5) ) printTrace( "Create schema for " + MY_TABLE_NAME );

		// Column types depend on the DBMS code: 1 and 2 use nvarchar, 3, 4 and 5 use varchar. Any
		// other code fails with 2139 before a version row is written.
		if (getConfiguredDbms() == 1 || getConfiguredDbms() == 2)
		{
			try {
				session.executeImmediate("create table " + MY_TABLE_NAME +
										 " (benchBusObjName nvarchar(80)not null," +   // The key
										 " benchmarkName nvarchar(80)not null," +
										 " benchComponentName nvarchar(80)null," +
										 " benchComponentType int null," +
										 "collaborationName nvarchar(80)," +  //should really be nvarchar length is normally 80
										 " portName nvarchar(80) ," +
										 "sizeInBytes int," +
                 						 " verb nvarchar(25) )"
				);
			// upgrade looks for this index name on DBMS code 1.
			session.executeImmediate("create index bmbusobjIndex on " + MY_TABLE_NAME + "(benchBusObjName, benchmarkName)");
			}
			catch (InterchangeExceptions except) {
				throw new RepositoryException(msg.generateMsg(2006, 8, except.getMessage()));
			}
		}
		else
		if (getConfiguredDbms() == 3)
		{
			try {
				session.executeImmediate("create table " + MY_TABLE_NAME +
										 " (benchBusObjName varchar(80)not null," +   // The key
										 " benchmarkName varchar(80)not null," +
										 " benchComponentName varchar(80)null," +
										 " benchComponentType  int null," +
										 " collaborationName varchar(80)," +  //should really be nvarchar
										 " portName varchar(80)," +
										 " sizeInBytes integer," +
                 						 " verb varchar(25) )"
				);
				session.executeImmediate("create index bmbusobjindex on " + MY_TABLE_NAME + "(benchBusObjName, benchmarkName)");
			}
			catch (InterchangeExceptions except) {
				throw new RepositoryException(msg.generateMsg(2006, 8, except.getMessage()));
			}
		}
		else
		if (getConfiguredDbms() == 5)
		{
			try {
				session.executeImmediate("create table " + MY_TABLE_NAME +
										 "(benchBusObjName varchar(80)not null," +
										 " benchmarkName varchar(80)not null," +
										 " benchComponentName varchar(80)," +
										 " benchComponentType int ," +
										 " collaborationName varchar(80)," +
										 " portName varchar(80)," +
										 " sizeInBytes integer ," +
                						 " verb varchar(25) )"
				);
				session.executeImmediate("create index bmbusobjindex on " + MY_TABLE_NAME + "(benchBusObjName, benchmarkName)");
			}
			catch (InterchangeExceptions except) {
				throw new RepositoryException(msg.generateMsg(2006, 8, except.getMessage()));
			}
		}
		else
		if (getConfiguredDbms() == 4)
		{
			try {
				session.executeImmediate("create table " + MY_TABLE_NAME +
										 " (benchBusObjName varchar(80)not null," +   // The key
										 " benchmarkName varchar(80)not null," +
										 "benchComponentName varchar(80)null," +
										 " benchComponentType int null," +
										 "collaborationName varchar(80)" +  //should really be nvarchar
										 " , portName varchar(80)," +
										 " sizeInBytes integer," +
                 						 " verb varchar(25) )"
				);
				session.executeImmediate("create index bmbusobjindex on " + MY_TABLE_NAME + "(benchBusObjName, benchmarkName)");
			}
			catch (InterchangeExceptions except) {
				throw new RepositoryException(msg.generateMsg(2006, 8, except.getMessage()));
			}
		}
		else {
			throw new RepositoryException(msg.generateMsg(2139,6 ));
		}

		// back to all dbms's for support of repository versioning and upgrades
		ReposVersion version = new ReposVersion(MY_TABLE_NAME, REPOSITORY_VERSION_NUMBER);
		// The version accessors must be registered on this session before the version row is read
		// or written.
		version.registerAccessors(session);
		try {
			// did someone else do this for us, before us?
			ReposVersion oldversion = version.retrieve(session, MY_TABLE_NAME);
			// if different, replace the stored version
			if (!(oldversion.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) == 0)) {
				// A stored version that differs in either direction is replaced. The old row is
				// deleted before the new one is written.
				oldversion.delete(session);
				version.write(session);
			}
		}
		catch (ReposEntityNotFoundException e1) {
			// not yet! - we must be the first writer, so do it.
			version.write(session);
		}
	}



	/***
	 * Upgrades the schema of this table to the current repository version
	 */
	 public void upgrade() throws RepositoryException
	{
		PersistentSession session = null;

		try {
			// Only a stored version that compares lower than REPOSITORY_VERSION_NUMBER triggers
			// the upgrade. The comparison is on strings, so "4.10.0" compares lower than "4.2.0".
			// Equal or higher versions open no connection and change nothing.
			ReposVersion version = new ReposVersion().retrieve(MY_TABLE_NAME);
			// check for upgrade
			if (version.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) < 0) {

				// upgrade the columns to unicode character types
				session = this.getConnection();
				session.beginWork();

				// Column changes apply only to DBMS code 1. For every other code only the stored
				// version is raised.
				if (getConfiguredDbms() == 1) {

					if (session.existsIndex(null, MY_TABLE_NAME, "bmbusobjIndex")) {
						// The index covers benchBusObjName and benchmarkName, which are altered
						// below, so it is dropped first and rebuilt afterwards.
						session.executeImmediate("Drop Index " + MY_TABLE_NAME + ".bmbusobjIndex"						);
					}

					session.executeImmediate("alter table " + MY_TABLE_NAME +
										 	 " alter column benchBusObjName nvarchar(80)not null"
										);
					session.executeImmediate("alter table " + MY_TABLE_NAME +
										 	 " alter column benchmarkName nvarchar(80)not null"
										);
					// Rows holding a null component name make this statement fail, which rolls
					// back the whole upgrade.
					session.executeImmediate("alter table " + MY_TABLE_NAME +
										 	 " alter column benchComponentName nvarchar(80)not null"
										);
					session.executeImmediate("alter table " + MY_TABLE_NAME +
										 	 " alter column collaborationName nvarchar(80)"
										);
					session.executeImmediate("alter table " + MY_TABLE_NAME +
										 	 " alter column portName nvarchar(80)"
										);
 	      session.executeImmediate("alter table " + MY_TABLE_NAME +
                     " alter column verb  nvarchar(25)");

				    if (!session.existsIndex(null, MY_TABLE_NAME, "bmbusobjIndex")) {
					   session.executeImmediate("create index bmbusobjIndex on " + MY_TABLE_NAME + " (benchBusObjName, benchmarkName)");
				    }
				}

				// finally - bump up version information on the repository
				version.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));
				// The version is raised inside the same transaction as the column changes, so a
				// failure leaves both unchanged.
				version.update(session);
				session.commit();
			}
		} catch (InterchangeExceptions objar)
		{
			try {
				session.rollback();
			}
			catch (PersistentSessionException ex2)
			{
				throw new RepositoryException(ex2.getExceptionObject());
			}
			throw new RepositoryException(objar.getExceptionObject());
		}
		finally
		{
			if (session != null) {
				try {
					// Rolls back a transaction left open by an exception the catch block does not
					// handle, then releases the connection.
					if (session.inTransaction())
						session.rollback();
					session.release();
					session = null;
				} catch (PersistentSessionException ex3)
				{
					throw new RepositoryException(ex3.getExceptionObject());
				}
			}
		}
	}


	/**
	 * mapFromVector - map attribute values from a database vector
	 * @param dataTuple CxVector data tuple from relational database
	 * @exception Exception
	 */
	protected void mapFromVector(CxVector dataTuple) throws Exception
	{
		// Columns are read in table order: busObjName, benchmarkName, benchComponentName,
		// benchComponentType, collaborationName, portName, sizeInBytes, verb. createSchema,
		// writeQuery and mapToVector rely on the same order. A null string column keeps the
		// field's previous value, and a null in either integer column throws NullPointerException.
		int columnCount = 0;
		String tmpString = "";

		try
		{
		    tmpString    = (String)dataTuple.elementAt(columnCount++);
		    if (tmpString != null) { busObjName = tmpString; }

		    tmpString    = (String)dataTuple.elementAt(columnCount++);
		    if (tmpString != null) { benchmarkName = tmpString; }

		    tmpString    = (String)dataTuple.elementAt(columnCount++);
		    if (tmpString != null) { componentName = tmpString; }

		    componentType = ((Integer)dataTuple.elementAt(columnCount++)).intValue();

		    tmpString    = (String)dataTuple.elementAt(columnCount++);
		    if (tmpString != null) { collaborationName = tmpString; }

		    tmpString    = (String)dataTuple.elementAt(columnCount++);
		    if (tmpString != null) { portName = tmpString; }

		    sizeInBytes = ((Integer)dataTuple.elementAt(columnCount++)).intValue();

		    tmpString    = (String)dataTuple.elementAt(columnCount++);
		    if (tmpString != null) { verb = tmpString; }
		}
		catch (ArrayIndexOutOfBoundsException except) { throw except; }
	}

	/**
	 * mapToVector - map attribute values to a database vector
	 * @return CxVector persistent vector representation
	 */
	protected CxVector mapToVector()
	{
		// Element order is the table's column order, which the eight placeholders of writeQuery
		// rely on and which write reorders for updates.
		CxVector dataTuple = new CxVector();
		dataTuple.addElement(busObjName);
		dataTuple.addElement(benchmarkName);
		dataTuple.addElement(componentName);
		dataTuple.addElement(new Integer(componentType));
		dataTuple.addElement(collaborationName);
		dataTuple.addElement(portName);
		dataTuple.addElement(new Integer(sizeInBytes));
		dataTuple.addElement(verb);

		return dataTuple;
	}

    public void setVerb(String inString) throws RepositoryException
    {
        // A null argument keeps the previous verb.
        if (inString != null)
        {
            verb = inString;
        }
    }

    public String getVerb()
    {
        return verb;
    }

    public void setCollabName( String inString)
    {
        if (inString != null)
            collaborationName = inString;
    }

    public String getCollabName()
    {
        return collaborationName;
    }

    public void setPortName( String inString)
    {
        if (inString != null)
            portName = inString;
    }

    public String getPortName()
    {
        return portName;
    }

    public void setSize( int inSize)
    {
        sizeInBytes = inSize;
    }

    public int getSize()
    {
        return sizeInBytes;
    }

   protected void write(PersistentSession session)
		throws RepositoryException
	{
		CxVector dataTuple = mapToVector();


		try
		{
		    // Objects built from a database row or a string are not new and are updated. Only the
		    // field-taking constructor and initFromXml mark an object new, which selects the
		    // insert.
		    if (!newObject)
		    {
		        // reorder the tuple into the parameter order of the update statements
		        for (int x=0; x < 5; x++)
    		    {
    		        // mapToVector yields busObjName, benchmarkName, componentName, componentType,
    		        // collaborationName, portName, sizeInBytes, verb. Dropping the first five
    		        // leaves portName, sizeInBytes and verb, and the appends below put the key
    		        // columns after them, which is the placeholder order of updateQuery.
    		        dataTuple.remove(0);
    		    }
    		    dataTuple.addElement(busObjName);
		        dataTuple.addElement(benchmarkName);
		        dataTuple.addElement(componentName);
		        dataTuple.addElement(new Integer(componentType));
		        // With no collaboration name, removing element 0 drops portName instead of
		        // appending. That leaves sizeInBytes, verb, busObjName, benchmarkName,
		        // componentName, componentType, the six parameters of the REPOS_UPDATE statement,
		        // which does not set portName.
		        if (collaborationName != null)
		            dataTuple.addElement(collaborationName);
		        else
		            dataTuple.remove(0);

		        if (collaborationName != null)
		        {
		            session.executeImmediate(updateQuery, dataTuple);
		        }
		        else {
		            session.doService(REPOS_UPDATE, dataTuple);
		        }
		    }
		    else
		        session.executeImmediate(writeQuery, dataTuple);

		}
		catch (Exception except) { throw new RepositoryException(msg.generateMsg(45017, 8, getEntityName(), except.getMessage()));  }

		// Reached only after a successful statement, so a failed insert leaves the object marked
		// new and the next write tries the insert again. After a success, later writes update.
		newObject = false;
	}

	/**
	 * add new benchmark busobjects
	 *
	 * @param strBenchmarkName java.lang.String
        * @param propArray PrideTia.BMBOProperty[]
	 * @return void
	 * @exception RepositoryException
	 */
	public void addBenchBusObj(String strBenchmarkName,
							   BMBOProperty propArray[])
		throws RepositoryException
	{
		// Cleared when any requested business object name is already stored under a different
		// benchmark. In that case nothing is written and 45018 is raised.
		boolean mark = true;
        int num = propArray.length;
		ReposBenchBusObj newObj;
		Hashtable boHashTable = new Hashtable();
		Hashtable existingHashTable = new Hashtable();
		Enumeration tmpEnum = null;
		ReposBenchBusObj tmpObj = null;
        PersistentSession session = null;
		// False only while a transaction begun here is open, so the catch block rolls back only
		// that work.
		boolean markWork = true;

		try {
           // collect the benchmark business objects already in the repository
				tmpEnum = retrieve();


				// retrieve() keys rows by business object name, so this table holds one row per
				// name even when the name is stored under several benchmarks or components.
				while(tmpEnum.hasMoreElements())
				{
					RepositoryEntity repositoryEntity = (RepositoryEntity)(ReposBenchBusObj)tmpEnum.nextElement();
                    existingHashTable.put(repositoryEntity.getEntityName(), repositoryEntity);
				}


        	for (int i = 0; i < num; i++)
			{
				tmpObj = (ReposBenchBusObj)existingHashTable.get(propArray[i].busobj);
				if (tmpObj != null)
				{
                    if (!tmpObj.getBenchmarkName().equals(strBenchmarkName))
					{
                        mark = false;
					}
					else
					{
						String name = tmpObj.getComponentName();
						int type = tmpObj.getBenchComponentType();
						// An entry already stored for this benchmark is written again only when
						// its component name differs, ignoring case, or its component type is not
						// 3. Otherwise it is left as it is.
						if(!(name.equalsIgnoreCase(propArray[i].componentName)) || (type != 3))
						{
							CxVector tmpCxVector = new CxVector();
							tmpCxVector.addElement(propArray[i].busobj);
							tmpCxVector.addElement(strBenchmarkName);
							tmpCxVector.addElement(propArray[i].componentName);
							// Rows added through this method always carry component type 3.
							tmpCxVector.addElement(new Integer(3));
							tmpCxVector.addElement(propArray[i].collaboration);
        				    tmpCxVector.addElement(propArray[i].port);
							tmpCxVector.addElement(new Integer(propArray[i].size));
							tmpCxVector.addElement(propArray[i].verb);
							// The constructor marks the object new, so write inserts a row rather
							// than updating the stored one.
							newObj = new ReposBenchBusObj(propArray[i].busobj,
														  strBenchmarkName,
														  propArray[i].componentName,
														  3);
							newObj.mapFromVector(tmpCxVector);

							// Keyed by business object name, so if propArray names the same
							// business object twice, only the last entry is written.
							boHashTable.put(newObj.getEntityName(), newObj);
						}
					}
				}
				else
				{
					CxVector tmpCxVector = new CxVector();
					tmpCxVector.addElement(propArray[i].busobj);
					tmpCxVector.addElement(strBenchmarkName);
					tmpCxVector.addElement(propArray[i].componentName);
					tmpCxVector.addElement(new Integer(3));
					tmpCxVector.addElement(propArray[i].collaboration);
				    tmpCxVector.addElement(propArray[i].port);
					tmpCxVector.addElement(new Integer(propArray[i].size));
					tmpCxVector.addElement(propArray[i].verb);
					newObj = new ReposBenchBusObj(propArray[i].busobj,
														  strBenchmarkName,
														  		  propArray[i].componentName,
														  3);
        				newObj.mapFromVector(tmpCxVector);
					boHashTable.put(newObj.getEntityName(), newObj);
				}
			}

            // Checked only after the whole array is scanned, so a conflict anywhere prevents every
            // write. No connection has been opened at this point.
            if (mark == false) {
             	throw new RepositoryException(msg.generateMsg(45018, 6, strBenchmarkName));
    		}


			session = this.getConnection();
			// All rows are written in one transaction, so a failure in any write rolls back the
			// whole batch.
			session.beginWork();
			markWork = false;

            // Write all BusObj into repository
            for (Enumeration e = boHashTable.elements();e.hasMoreElements();)
			{
             	ReposBenchBusObj tmpReposBusObj = (ReposBenchBusObj)e.nextElement();
                tmpReposBusObj.write(session);
            }
            session.commit();
            markWork = true;
	        session.release();

        } catch (Exception ex)
		{
        	if (markWork == false)
			{
				try
				{
					session.rollback();
					session.release();
			        throw new RepositoryException(msg.generateMsg(45020, 8, ex.getMessage()));
				}
				catch(PersistentSessionException pex)
				{
					session.release();
					throw new RepositoryException(msg.generateMsg(45020, 8, pex.getMessage()));
				}
			}
			if (ex instanceof RepositoryException)
				throw (RepositoryException)ex;
			throw new RepositoryException(msg.generateMsg(45020, 8, ex.getMessage()));
		}
	}



	/**
	 * Retrieve all business object rows and return an enumeration.
	 * @return Enumeration
	 * @exception RepositoryException
	 */
	public Enumeration retrieve() throws RepositoryException
	{

		PersistentSession session = this.getConnection();

		try {
			Hashtable entityHash = new Hashtable();
			Enumeration retEnum = null;
			session.doService( RETRIEVE, null );
			//take all of the vectors that were retrieved from the DB and convert them
			//into instances of ReposBenchBusObj.  Stick all of the ReposBenchBusObjs in
			//a hashtable in order to pass them back to the caller.
			while( session.hasMoreElements() )
			{
				RepositoryEntity nextObj = new ReposBenchBusObj((CxVector)session.nextElement());
				// Keyed by entity name, so rows sharing a business object name collapse to the
				// last one read.
				entityHash.put(nextObj.getEntityName(), nextObj );
			}
			retEnum = entityHash.elements();
			return retEnum;
		}
		catch (Exception except) {
			// The message reports this object's own fields, not the row that failed.
			throw new RepositoryException(msg.generateMsg(45013, 8, busObjName, benchmarkName, componentName, except.getMessage()));
		}
		finally
		{
			session.release();
		}
	}

	/**
	 * Retrieve all that correspond with the given benchmark, component, and component type
	 *
	 * @param strBenchName String - benchmark name
	 * @param strComponent String - component name
	 * @param inType     int - type
	 * @return Enumeration
	 * @exception RepositoryException
	 */
	protected Enumeration retrieve(PersistentSession session, String strBenchName, String strComponent, int inType)
		throws RepositoryException, PersistentSessionException
	{
		// Runs on the caller's session and leaves it open, so releasing it is the caller's job.
		Hashtable tempHash = new Hashtable();
		Enumeration retEnum = null;

		CxVector tempVect = new CxVector();

		tempVect.addElement(strBenchName);
		tempVect.addElement(strComponent);
		tempVect.addElement(new Integer(inType));

		session.doService(BENCHCOMP_RETRIEVAL, tempVect );
			//take all of the vectors that were retrieved from the DB and convert them
			//into instances of ReposBenchBusObj.  Stick all of the ReposBenchBusObjs in
			//a hashtable in order to pass them back to the caller.
		while( session.hasMoreElements() )
		{
			RepositoryEntity nextObj = new ReposBenchBusObj((CxVector)session.nextElement());
			tempHash.put(nextObj.getEntityName(), nextObj );
		}
		retEnum = tempHash.elements();
		return retEnum;
	}

	/**
	 * retrieve all Business Objects that correspond to the given name
	 * @return Enumeration
	 * @exception RepositoryException.
	 */
	public Enumeration retrieve(String strBusObjName)
		throws RepositoryException
	{

		PersistentSession session = this.getConnection();
		Hashtable tempHash = new Hashtable();
		Enumeration retEnum = null;

		CxVector tempVect = new CxVector();

		tempVect.addElement(strBusObjName);

		try {
			session.doService(NAME_RETRIEVAL, tempVect );
			//take all of the vectors that were retrieved from the DB and convert them
			//into instances of ReposBenchBusObj.  Stick all of the ReposBenchBusObjs in
			//a hashtable in order to pass them back to the caller.
			while( session.hasMoreElements() )
			{
				RepositoryEntity nextObj = new ReposBenchBusObj((CxVector)session.nextElement());
				tempHash.put( nextObj.getEntityName(), nextObj );
			}
		}
		catch (Exception except) {
			throw new RepositoryException(msg.generateMsg(45014, 8, strBusObjName, except.getMessage()));
		}
		finally
		{
			session.release();
		}

		retEnum = tempHash.elements();
		return retEnum;

	}



	/**
	 * Retrieve by busobj, benchmark, component and component type
	 * @return Enumeration
	 * @exception RepositoryException
	 */
	public Enumeration retrieve(String busObj, String bench, String component, int type)
		throws RepositoryException
	{
		PersistentSession session = null;
		Hashtable tempHash = new Hashtable();
		Enumeration retEnum = null;

		CxVector tempVect = new CxVector();

		tempVect.addElement(busObj);
		tempVect.addElement(bench);
		tempVect.addElement(component);
		tempVect.addElement(new Integer(type));

		try {
			session = this.getConnection();
			session.doService(BENCHCOMPBO_RETRIEVAL, tempVect );
			//take all of the vectors that were retrieved from the DB and convert them
			//into instances of ReposBenchBusObj.  Stick all of the ReposBenchBusObjs in
			//a hashtable in order to pass them back to the caller.
			while( session.hasMoreElements() )
			{
				ReposBenchBusObj nextObj = new ReposBenchBusObj((CxVector)session.nextElement());
				// Keyed by the object rather than its name, unlike the other retrievals.
				tempHash.put( nextObj, nextObj );
			}

			session.release();
		}
		catch (Exception except) {
			session.release();
			throw new RepositoryException(msg.generateMsg(45013, 8, busObj, bench, component, except.getMessage() ));
		}


		retEnum = tempHash.elements();
		return retEnum;

	}

	/**
	 * delete ALL instances of this entity from the repository
	 *
	 * @return void
	 * @param session, database connection
	 * @exception RepositoryException
	 */
	public void deleteAll(PersistentSession session)
		throws RepositoryException
	{
		if( isTraceEnabled(4) ) printTrace( "Deleting all repository " + "benchmark business objects");

		try {
			// Runs on the caller's session without beginning or committing work, so the caller
			// owns the transaction.
			session.doService(REPOS_DELETE_ALL, null );
		}
		catch (InterchangeExceptions iex)
		{
			throw new RepositoryException(msg.generateMsg(2117, 6, "benchmark business objects", iex.getMessage()));
		}
	}


	/**
	 * delete existing Benchmark Business Object from database
	 *
	 * @param busobj String busobj name
	 * @return void
	 * @exception RepositoryException
	 */
	public void deleteAll(String busobj)
		throws RepositoryException
	{
		PersistentSession session = null;
		// Set only after commit, so a failure in release alone skips the rollback.
		boolean markWork = false;
		CxVector tmpVect = new CxVector();

		tmpVect.addElement((String)busobj);

		try
		{
			session = this.getConnection();
			session.beginWork();

			session.executeImmediate(deleteQuery, tmpVect);
			session.commit();
			markWork = true;

	        session.release();

		}
		catch (Exception ex) {
			try
			{
				if (markWork == false)
					session.rollback();

    	        session.release();
		        throw new RepositoryException(msg.generateMsg(45011, 8, ex.getMessage()));
			}
			catch(PersistentSessionException pex)
			{
	            session.release();
				throw new RepositoryException(msg.generateMsg(45012, 8, pex.getMessage(), busobj));
			}
		}
	}

	/**
	 * Delete all that correspond with the given benchmark
	 * @param strBenchName, java.lang.String
	 * @param session, PersistentSession
	 * @return void
	 * @exception RepositoryException
	 */
	public void deleteAll(String strBenchName, PersistentSession session)
		throws RepositoryException

	{

		CxVector tmpVect = new CxVector();

		tmpVect.addElement(strBenchName);
		try
		{
			session.doService(BENCHMARK_BO_DELETE, tmpVect);

		}
		catch (Exception ex) {
				// The caller's session is released on failure, so the caller must not use it after
				// this throws.
				session.release();
		        throw new RepositoryException(msg.generateMsg(45011, 8, ex.getMessage()));
		}
	}


	/**
	 * Delete all that correspond with the given busobj, benchmark, component, and type
	 *
	 * @param busObj java.lang.String
	 * @param bench java.lang.String
	 * @param component java.lang.String
	 * @param type int
	 * @return void
	 * @exception RepositoryException
	 */
	public void deleteAll(String busObj, String bench, String component, int type)
		throws RepositoryException
	{
		PersistentSession session = null;

		CxVector tmpVect = new CxVector();

		tmpVect.addElement(busObj);
		tmpVect.addElement(bench);
		tmpVect.addElement(component);
		tmpVect.addElement(new Integer(type));
		try
		{
			session = this.getConnection();
			session.beginWork();
			session.executeImmediate(BENCHBO_ROW_DELETE_ACCESSOR, tmpVect);
			session.commit();
	        session.release();

		}
		catch (Exception ex) {
				try {
					if (session.inTransaction())
						session.rollback();
				} catch (PersistentSessionException pex) { }
				session.release();
		        throw new RepositoryException(msg.generateMsg(45012, 8, ex.getMessage(), bench));
		}
	}


	/**
	 * get Benchmark name of this object
	 *
	 * @return String
	 */
	public String getBenchmarkName()
	{
		return benchmarkName;
	}

	/**
	 * get Business Object name for this object
	 *
	 * @return String
	 */
	public String getBusObjName()
	{
		return busObjName;
	}

	/**
	 * get Component name for this object
	 *
	 * @return String
	 */
	public String getComponentName()
	{
		return componentName;
	}

	/**
	 * get Component type for this object
	 *
	 * @return int
	 */
	public int getBenchComponentType()
	{
		return componentType;
	}



	/**
	 * delete existing Benchmark Business Object from database
	 * @param session PersistentSession
	 * @param strBenchName String benchmark name
	 * @param strComponentName String component name
	 * @param intComponentType int component type
	 * @param strCollaboration String collaboration name
	 * @param strPort String port name
	 * @return void
	 * @exception RepositoryException
	 */
	public void delete(PersistentSession session, String strBenchName, String strComponentName, int intComponentType, String strCollaboration, String strPort)
		throws RepositoryException

	{
		CxVector tmpVect = new CxVector();

		tmpVect.addElement(busObjName);
		tmpVect.addElement(strBenchName);
		tmpVect.addElement(strComponentName);
		tmpVect.addElement(new Integer(intComponentType));

		// Collaboration and port are bound only when both are present, for the six-parameter
		// delete. Otherwise the four-key delete removes every row for that business object,
		// benchmark and component, whatever their collaboration and port.
		if (strCollaboration != null && strPort != null)
		{
			tmpVect.addElement(strCollaboration);
			tmpVect.addElement(strPort);
		}

    	// An object not yet written has no row, so nothing is deleted.
    	if (newObject) {
			return;
		}

		try
		{
		    if (strCollaboration != null && strPort != null)
            {
                session.doService(BENCHBO_ROW_DELETE_WITH_COLLAB, tmpVect);
            }
            else
            {
                session.doService(BENCHBO_ROW_DELETE, tmpVect);
            }

		}
		catch (Exception ex) {
			throw new RepositoryException(msg.generateMsg(45034, 8, ex.getMessage()));
		}
	}




	/**
	 * delete existing Benchmark Business Object from database
	 *
	 * @param session PersistentSession
	 * @return void
	 * @exception RepositoryException
	 */
	public void delete(PersistentSession session)
		throws RepositoryException
	{
		CxVector tmpVect = new CxVector();

		tmpVect.addElement(busObjName);
		tmpVect.addElement(benchmarkName);
		tmpVect.addElement(componentName);
		tmpVect.addElement(new Integer(componentType));

		// Same rule as the other delete: the narrower delete runs only when both collaboration and
		// port are non-null.
		if (collaborationName != null && portName != null)
		{
			tmpVect.addElement(collaborationName);
			tmpVect.addElement(portName);
		}

    	if (newObject) {
			return;
		}

		try
		{
		    if (collaborationName != null && portName != null)
            {
                session.doService(BENCHBO_ROW_DELETE_WITH_COLLAB, tmpVect);
            }
            else
            {
                session.doService(BENCHBO_ROW_DELETE, tmpVect);
            }

		}
		catch (Exception ex) {
			throw new RepositoryException(msg.generateMsg(45010, 8, busObjName));
		}
	}

	/**
 	 * toString - convert values to a string
	 * @return String
 	 */
	public String toString()
	{
		// Writes name=value pairs, each followed by DELIMITER, and ends with END_OF_OBJ.
		// deStringifyObject recognises these names, so a field added here needs a matching branch
		// there.
		StringBuffer c = new StringBuffer(1024);
		// BenchName name
		c.append("BenchmarkName=");
		c.append(benchmarkName);
		c.append(DELIMITER);

		// Component name
		c.append("ComponentName=");
		c.append(componentName);
		c.append(DELIMITER);

		// Component type
		c.append("ComponentType=");
		c.append((new Integer(componentType)).toString());
		c.append(DELIMITER);

		// BussObj value
		c.append("BusObjName=");
		c.append(busObjName);
		c.append(DELIMITER);

		// SizeInBytes type
		c.append("SizeInBytes=");
		c.append((new Integer(sizeInBytes)).toString());
		c.append(DELIMITER);

		// Verb value
		c.append("Verb=");
		c.append(verb);
		c.append(DELIMITER);
		c.append(END_OF_OBJ);

		return c.toString();
	}

	/**
 	 * deStringifyObject - set values from a string made by toString
	 * @param objString String
 	 */
	protected void deStringifyObject(String objString)
	{
		// Parses the format written by toString, e.g.
		// "BenchmarkName=B1&ComponentName=C1&ComponentType=3&BusObjName=Order&SizeInBytes=120&Verb=Create&!".
		// Each nextToken call switches the delimiter set between "=" and DELIMITER, so every token
		// starts with the separator that ended the previous one.
		StringTokenizer objTok = new StringTokenizer(objString, "=", false );
		String tmpString = null;
		String tmpVal = null;
		String mValue = null;
		while( objTok.hasMoreTokens() )
		{
			mValue = objTok.nextToken("=");
			if (!objTok.hasMoreTokens())
				break;
			// Reading up to DELIMITER from just after a name returns the value with its leading
			// "=", e.g. "=B1". Names read later start with the "&" left by the previous value.
			tmpVal = objTok.nextToken(DELIMITER);
			if (tmpVal == null)
				tmpVal = "";
			tmpString = tmpVal.substring(1);  // strip off first character, since it's =
			if (mValue.startsWith(DELIMITER) || mValue.startsWith("="))
				mValue = mValue.substring(1);

			// Names match case-insensitively and unknown names are ignored. collaborationName and
			// portName are not in the string, so they keep their defaults. A value containing
			// DELIMITER is cut short at that character.
			if (mValue.equalsIgnoreCase("BenchmarkName")) {
				benchmarkName = tmpString;
			}
			else if (mValue.equalsIgnoreCase("ComponentName")) {
				componentName = tmpString;
			}
			else if (mValue.equalsIgnoreCase("ComponentType")) {
				// A non-numeric value throws NumberFormatException, which the String constructor
				// wraps as RepositoryException 45005.
				componentType = Integer.parseInt(tmpString);
			}
			else if (mValue.equalsIgnoreCase("BusObjName")) {
				busObjName = tmpString;
			}
			else if (mValue.equalsIgnoreCase("SizeInBytes")) {
				sizeInBytes = Integer.parseInt(tmpString);
			}
			else if (mValue.equalsIgnoreCase("Verb")) {
				verb = tmpString;
			}
		}
	}

 	/**
	 * Convert To an XML object
	 * @return an XML object
	 */
    public businessObject toXmlObject()
	{
	  ArrayList tmpList = new ArrayList();
	  String verb = this.getVerb();
	  String[] verbs = new String[0];
	  if(verb != null)
	  {
		  // The stored verb holds several verbs joined by ";", e.g. "Create;Update" gives
		  // {"Create", "Update"}. Empty tokens are skipped, and an empty verb gives an empty
		  // array.
		  StringTokenizer st = new StringTokenizer(verb,";");

		  while(st.hasMoreTokens())
		  {
			  tmpList.add(st.nextToken());
		  }

		  verbs = (String[])tmpList.toArray(new String[0]);
	  }

	  businessObject boObject = new businessObject();
	  boObject.setBusinessObject(verbs,new Integer(sizeInBytes).toString(),collaborationName,portName,busObjName);
      return boObject;
   }

	/**
	 * Initiate from an XML object
	 * @param xmlObj an XML object
	 */
    public void initFromXml(businessObject xmlObj) throws RepositoryException
	{
	  if(xmlObj == null)
	  {
		  throw new RepositoryException(CxContext.msgs.generateMsg(45200, 8));
	  }

	  // Marks the object new so the next write inserts.
	  newObject = true;

	  String tmpString = ((XmlEntity)xmlObj.name).getValue();
	  if (tmpString != null)
	  {
	  	busObjName = tmpString;
	  }

	  this.setSize(((XmlEntity)xmlObj.size).getIntValue());

	  tmpString = ((XmlEntity)xmlObj.collaborationName).getValue();
	  // Both branches store the value read, so an absent value leaves collaborationName null,
	  // which write and delete treat as having no collaboration.
	  if(tmpString != null && tmpString.equals(""))
	  {
		  collaborationName = "";
	  }
	  else
	  {
	  	collaborationName = tmpString;
      }

	  tmpString = ((XmlEntity)xmlObj.portName).getValue();
	  if(tmpString != null && tmpString.equals(""))
	  {
		  portName = "";
	  }
	  else
	  {
 	  	portName = tmpString;
      }

	  // Joins the verbs with ";" so that toXmlObject can split them back, e.g. Create and Update
	  // give "Create;Update", and no verbs gives "".
	  StringBuffer buffer = new StringBuffer();
	  Iterator iterator = xmlObj.boverbs.iterator();
	  boolean firstToken = true;
	  while(iterator.hasNext())
	  {
	  	benchVerb bVerb = (benchVerb)iterator.next();
	  	tmpString = ((XmlEntity)bVerb).getValue();

	  	if(firstToken)
	  		firstToken = false;
	  	else
	  		buffer.append(";");

	  	buffer.append(tmpString);
      }
       this.setVerb(buffer.toString());
	}
}
