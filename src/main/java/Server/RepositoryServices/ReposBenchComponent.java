package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import PrideTia.BMBOProperty;

import com.ibm.btools.entity.Benchmark.benchComponent;
import com.ibm.btools.entity.Benchmark.businessObject;
import com.ibm.btools.entity.CWTypeLibrary.propertySet;
import com.ibm.btools.entity.CWTypeLibrary.simpleProperty;
import com.ibm.btools.orion.XmlEntity;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * A benchmark component
 */
public class ReposBenchComponent extends RepositoryEntity {

   /**
    * Each property of a component is one row of CxReposBMComp keyed by benchmark, component name,
    * type and property name. Business objects are kept in busObjWrapper with a status per entry.
    */
   private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	/**
	 * Benchmark parent name
	 */
	protected String benchmarkName="";

	/**
	 * The name of the benchmark component
	 */
	protected String componentName="";

	/**
	 * The type of the benchmark component
	 */
	protected int componentType;
	
	/**
	 * Hash table of properties for the benchmark component
	 * Both key and value are Strings
	 */
	protected Hashtable properties;

	/**
	 * Wrapper around busObj benchmark  
	 */
	protected SubEntityWrapper busObjWrapper;

	/**
	 * Current version number of bm component repository schema
	 */
	private static final String REPOSITORY_VERSION_NUMBER = "4.2.0";

	/**
	 * The name of the table in which benchmark components will be stored
	 */
	private static final String MY_TABLE_NAME = "CxReposBMComp";
	
	/**
	 * A flag to indicate whether this is a brand new object not yet in the database
	 */
	private boolean newObject;

	/**
	 * The name of the service to retrieve all rows for a given component
	 * and component type
	 */
	protected  String COMPONENT_NAME_RETRIEVAL;

	protected  String COMPONENT_NAME_RETRIEVAL_ACCESSOR ;

	/**
	 * The name of the service to retrieve all components properties for a given benchmark
	 */
	protected  String BENCHMARK_NAME_RETRIEVAL;

	protected  String BENCHMARK_NAME_RETRIEVAL_ACCESSOR;

	/**
	 * The name of the service to retrieve all properties with all values for a
	 * given benchmark and component
	 */
	protected  String PROPERTY_RETRIEVAL;

	protected  String PROPERTY_RETRIEVAL_ACCESSOR;

	protected  String PROPERTY_NAME_RETRIEVAL;

	protected  String PROPERTY_NAME_RETRIEVAL_ACCESSOR;

	/**
	 * The name of the service to delete all components for a given benchmark
	 */
	protected  String BENCHMARK_DELETE;

	protected  String BENCHMARK_DELETE_ACCESSOR;

	/**
	* The name of the service to delete all components for entire repository
 	*/
	protected String DELETE_ALL;

	protected String DELETE_ALL_ACCESSOR;

	/**
	 * Default constructor (sets benchmark name and component name to "")
	 */
	public ReposBenchComponent()
	{
		super();
		initAccessors();
		initSpecialAccessors();
		setReposObjType(31);
		// newObject stays false, as with the vector constructor.
		properties=new Hashtable();

	}


	/**
	 * Constructor
	 * @param aName Benchmark parent name
	 * @param aCompName The name of the benchmark component
	 * @param aType The type of the benchmark component
	 */
	public ReposBenchComponent(String aName,String aCompName,int aType)
	{
		super();
		if( aName != null)
		{
			benchmarkName=aName;
		}

		if( aCompName != null)
		{
			componentName=aCompName;
		}
		componentType=aType;
		newObject=true;
		initAccessors();
		initSpecialAccessors();
		setReposObjType(31);
		// The entity name is the component name, or "" when aCompName is null.
		setEntityName(componentName);
		properties=new Hashtable();
	}

	/**
	 * Constructor
	 * @param aVector A CxVector that was returned from a Persistent Service
	 */
	public ReposBenchComponent(CxVector aVector)
	{
		super();
		initAccessors();
		initSpecialAccessors();
		properties=new Hashtable();
		// mapFromVector runs before setEntityName so the name comes from the vector. newObject
		// stays false, so the first write deletes and reinserts rather than inserting.
		mapFromVector(aVector);
		setReposObjType(31);
		setEntityName(componentName);
	}

	private void loadBOs(PersistentSession aSession)  throws RepositoryException
	{
		Enumeration e;
		ReposBenchBusObj b;

		try
		{
			// Business objects are looked up by benchmark, component name and type. Each becomes
			// an entry with status 1, which write rewrites and deleteAllInTransaction deletes.
			e=new ReposBenchBusObj().retrieve(aSession,benchmarkName,componentName,componentType);
		   while( e.hasMoreElements())
		   {
		   	b=(ReposBenchBusObj)e.nextElement();
		   	if( busObjWrapper == null)
		   	{
		   		busObjWrapper=new SubEntityWrapper(b,1);
		   	}
		   	else
		   	{
		   		busObjWrapper.setDelegate(b);
		   	}
		   }
		}
		catch(PersistentSessionException pse)
		{
			throw new RepositoryException(pse.getExceptionObject());
		}
	}


	/**
	 * inits the names used when accessing the repository
	 */
	final public void initAccessors()
	{
		myTableName = MY_TABLE_NAME;
		RETRIEVE = "Components Retrieve";
		PREDICATE_RETRIEVE = "BenchComponents PredicateRetrieve";
		RETRIEVE_ACCESSOR = "select * from "+MY_TABLE_NAME;
		RETRIEVE_ACCESSOR_WITH_PREDICATE = "select * from "+MY_TABLE_NAME+ " where bmName = ? " +" " ;

		// Five placeholders in table column order; mapToVector builds its parameters in this
		// order.
		writeQuery = "insert into " +MY_TABLE_NAME+" values (?,?,?,?,?)";
		// Parameters are value first, then bmName, benchComponent, componentType,
		// componentProperty. This is not the order mapToVector produces.
		updateQuery = "update " +MY_TABLE_NAME+" set value = ? " + " where bmName = ? and benchComponent = ? " + "and componentType = ? " +" and componentProperty = ? " +" ";
		// Takes the benchmark name, the component name and an Integer type, in that order.
		deleteQuery = "delete from " +MY_TABLE_NAME+ " where bmName = ? and benchComponent = ? and componentType = ?  ";

	}


	/**
	 * inits the services registered used when accessing the repository
	 */
	public final void initSpecialAccessors()
	{
		COMPONENT_NAME_RETRIEVAL = "BenchComponent NameRetrieve";
		COMPONENT_NAME_RETRIEVAL_ACCESSOR = "select * from "+MY_TABLE_NAME+" where benchComponent = ? and componentType = ? ";

		BENCHMARK_NAME_RETRIEVAL ="BenchmarkName Retrieval";
		BENCHMARK_NAME_RETRIEVAL_ACCESSOR = " select * from "+MY_TABLE_NAME+" where bmName = ? ";

		PROPERTY_NAME_RETRIEVAL="ComponentPropertyName Retrieval";
		PROPERTY_NAME_RETRIEVAL_ACCESSOR= " select value from "+MY_TABLE_NAME+" where bmName = ? and benchComponent = ? and componentType = ?  and componentProperty = ? ";

		PROPERTY_RETRIEVAL="BenchComponentProperty Retrieval";
		PROPERTY_RETRIEVAL_ACCESSOR = "  select componentProperty, value from "+MY_TABLE_NAME+" where bmName = ? and benchComponent = ? and componentType = ? ";

		BENCHMARK_DELETE = "BenchmarkComponent Delete";
		BENCHMARK_DELETE_ACCESSOR = " delete from "+MY_TABLE_NAME+" where bmName = ? ";

		DELETE_ALL = "RepositoryDelete";
		DELETE_ALL_ACCESSOR = "delete from "+MY_TABLE_NAME;

	}


	/**
	 * registers persistent services for accessing bmcomp table, if needed
	 */
	public  void registerSpecialAccessors(PersistentSession aSession)
		throws RepositoryException
	{
		try
		{
			aSession.registerAccessor(COMPONENT_NAME_RETRIEVAL,COMPONENT_NAME_RETRIEVAL_ACCESSOR);
			aSession.registerAccessor(BENCHMARK_NAME_RETRIEVAL,BENCHMARK_NAME_RETRIEVAL_ACCESSOR);
			aSession.registerAccessor(PROPERTY_NAME_RETRIEVAL,PROPERTY_NAME_RETRIEVAL_ACCESSOR);
			aSession.registerAccessor(PROPERTY_RETRIEVAL,PROPERTY_RETRIEVAL_ACCESSOR);
			aSession.registerAccessor(BENCHMARK_DELETE,BENCHMARK_DELETE_ACCESSOR);
			aSession.registerAccessor(DELETE_ALL,DELETE_ALL_ACCESSOR);
		}
		catch(PersistentSessionException pse)
		{
			// Message 2004 gets the class name and the session's message.
			Vector substitutionText= new Vector(2);
			substitutionText.addElement("ReposBenchComponent");
			substitutionText.addElement(pse.getMessage());
			throw new RepositoryException(msg.generateMsg(2004,8,substitutionText));
		}
	}
	




	/**
	 * Creates schema for table pertaining to this object
	 *
	 *@param aSession PersistentSession to aid in invoking services
	 */
	public final void createSchema(PersistentSession aSession)
		throws RepositoryException
	{
		ReposVersion rv= null;
		if( isTraceEnabled(5) )
		{
			printTrace("Create schema for "+MY_TABLE_NAME);
		}

		// Codes 1 and 2 use nvarchar columns and the others varchar. A code not listed fails with
		// message 2139, and no version entry is written.
		if( (getConfiguredDbms() == 1)
			|| 	(getConfiguredDbms() == 2))
		{
			try
			{
	
				aSession.executeImmediate("create table "+MY_TABLE_NAME+" "+
													"(bmName "+" nvarchar(80)not null, "+
													"benchComponent "+"nvarchar(80)not null, "+
													"componentType "+"int not null, "+
													"componentProperty "+"nvarchar(80)not null, "+
													"value" +" nvarchar(80)null)") ;
																	
				// The unique index allows one row per benchmark, component, type and property
				// name. Each branch builds the same index with its own clustering syntax.
				aSession.executeImmediate("create unique "+
												  "clustered " +"index "+
												  "bmcompIndex "+"on "+MY_TABLE_NAME+"("+
												  "bmName, "+"benchComponent,"+
												  "componentType, "+"componentProperty"+")"); 

			}
			catch (InterchangeExceptions ie)
			{
				throw new RepositoryException(msg.generateMsg(2006, 8, ie.getMessage()));
			}
		}
		else if( getConfiguredDbms() == 3)
		{
			try
			{
				aSession.executeImmediate("create table "+MY_TABLE_NAME+" "+
													"(bmName "+" varchar(80)"+ "not null, "+
													"benchComponent "+"varchar(80)"+"not null, "+
													"componentType "+"int "+"not null, "+
													"componentProperty "+"varchar(80)"+"not null, "+
													"value"+" varchar(80)"+"null)") ;

				aSession.executeImmediate("create unique  "+
												  "index "+
												  "bmcompIndex "+"on "+MY_TABLE_NAME+"("+
												  "bmName, "+"benchComponent,"+
												  "componentType, "+"componentProperty"+")");
			}
			catch (InterchangeExceptions ie)
			{
				throw new RepositoryException(msg.generateMsg(2006, 8, ie.getMessage()));
			}
		}
		else if( getConfiguredDbms() == 5)
		{
			try
			{
				aSession.executeImmediate("create table "+MY_TABLE_NAME+
													"(bmName "+"varchar(80)"+ "not null, "+
													"benchComponent "+"varchar(80)"+"not null, "+
													"componentType "+"int "+"not null, "+
													"componentProperty "+"varchar(80)"+"not null, "+
													"value"+" varchar(80)"+")") ;

				aSession.executeImmediate("create unique "+
												  "index "+
												  "bmcompIndex "+"on "+MY_TABLE_NAME+"("+
												  "bmName, "+"benchComponent,"+
												  "componentType, "+"componentProperty"+")"+
												  " cluster allow reverse scans");
			}
			catch (InterchangeExceptions ie)
			{
				throw new RepositoryException(msg.generateMsg(2006, 8, ie.getMessage()));
			}
		}
		else if( getConfiguredDbms() == 4)
		{
			try
			{
				aSession.executeImmediate("create table "+MY_TABLE_NAME+" "+
													"(bmName "+" varchar(80)"+ "not null, "+
													"benchComponent "+"varchar(80)"+"not null, "+
													"componentType "+"int "+"not null, "+
													"componentProperty "+"varchar(80)"+"not null, "+
													"value"+" varchar(80)"+"null)") ;

				aSession.executeImmediate("create unique "+
												  "cluster " +"index "+
												  "bmcompIndex "+"on "+MY_TABLE_NAME+"("+
												  "bmName, "+"benchComponent,"+
												  "componentType, "+"componentProperty"+")");
			}
			catch (InterchangeExceptions ie)
			{
				throw new RepositoryException(msg.generateMsg(2006, 8, ie.getMessage()));
			}

		}
		else
		{
			throw new RepositoryException(msg.generateMsg(2139, 6));
		}
		// create the version table entry
		rv = new ReposVersion(MY_TABLE_NAME, REPOSITORY_VERSION_NUMBER);
		// register services for this object with the session
		rv.registerAccessors(aSession);

		try
		{
			// check to see if an entry already exists, if so
			// delete it and create a new one with the correct version.
			ReposVersion otherRv = rv.retrieve(aSession,MY_TABLE_NAME);
			// Any stored version other than the current one, higher or lower, is replaced. An
			// equal one is left as it is.
			if( otherRv.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0)
			{
				otherRv.delete(aSession);
				rv.write(aSession);
			}
		}
		catch(ReposEntityNotFoundException enfe)
		{
			rv.write(aSession);
		}
	}
	




	/**
	 * Upgrades table for this benchmark component object
	 */
	public void upgrade()    throws RepositoryException 
	{
		ReposVersion rv;
		PersistentSession ses = null;
		
		try
		{
			/*-------------------------------------------------------*/
			/* Get the version table entry for this object.          */
			/*-------------------------------------------------------*/
			rv = new ReposVersion();
			rv = rv.retrieve(MY_TABLE_NAME);
	
			/*-------------------------------------------------------*/
			/* Depending on the version number, perform any upgrades */
			/* necessary to bring the schema version up to the 	  */
			/* current level.								      */
			/*-------------------------------------------------------*/
			if (rv.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) < 0)
			{
				// Runs only when the stored version string sorts below the current one. The
				// comparison is lexicographic, so "4.10.0" sorts below "4.2.0" because '1' < '2'.
				ses = getConnection();
				
				ses.beginWork();
	
				// Only DBMS code 1 has column changes. Every other code only has its version entry
				// raised.
				if (getConfiguredDbms() == 1)
				{
				   /*-------------------------------------------------------*/
				   /* Convert the character columns to Unicode (nvarchar),  */
				   /* dropping and recreating the index around the change.  */
				   /*-------------------------------------------------------*/
	
				   if( ses.existsIndex(null,MY_TABLE_NAME,"bmcompIndex") )
				   {
					   // The index covers the altered columns, so it is dropped first and rebuilt
					   // afterwards. The existence checks avoid failing when the index is already
					   // gone or already present.
					   ses.executeImmediate("Drop Index "+MY_TABLE_NAME+"."+"bmcompIndex");
				   }
	  
	  
				   ses.executeImmediate("alter table "+MY_TABLE_NAME+
									 " alter column bmName nvarchar(80)not null");
	
				   ses.executeImmediate("alter table " +MY_TABLE_NAME+
									 " alter column benchComponent nvarchar(80)not null");
				   
				   ses.executeImmediate("alter table " +MY_TABLE_NAME+
									 " alter column componentProperty nvarchar(80)not null");
	
				   ses.executeImmediate("alter table " +MY_TABLE_NAME+
									 " alter column value nvarchar(80)null");

				   if( !ses.existsIndex(null,MY_TABLE_NAME,"bmcompIndex") )
				   {
					   ses.executeImmediate(
												 "create unique "+
												 "clustered " +"index "+
												 "bmcompIndex "+"on "+MY_TABLE_NAME+"("+
												 "bmName, "+"benchComponent,"+
												 "componentType, "+"componentProperty"+")"); 
	   
				   }
	
				}
	
				// update the table version entry
				rv.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));
				rv.update(ses);
	
				// The version update is committed in the same unit of work as the column changes.
				ses.commit();
			}
		}
		catch(InterchangeExceptions ine)
		{
			// rollback any changes made by the transaction
			// if there is any error
			try
			{
				if (ses != null)
				{
					ses.rollback();
				}
			}
			catch(PersistentSessionException pse)
			{
				throw new RepositoryException(pse.getExceptionObject());
			}
	
			throw new RepositoryException(ine.getExceptionObject());
		}
		finally
		{
			// release the connection
			if (ses != null)
			{
				// Rolls back whatever is still open, such as after an unchecked exception, and
				// always releases the connection.
				try
				{
					// if we're still in a transaction, roll it back
					if (ses.inTransaction()) 
					{
						ses.rollback();
					}
	
					ses.release();
					ses = null;
				}
				catch(PersistentSessionException pse2)
				{
					throw new RepositoryException(pse2.getExceptionObject());
				}
			}
		}
	}		//upgrade()

	

	/**
	 * Converts CxVector to a ReposBenchComponent object
	 *
	 * @param aVector A CxVector
	 */
	protected void mapFromVector( CxVector aVector )
	{
		String tempPropName=null;
		String tempProp=null;

		// If reading a column throws ArrayIndexOutOfBoundsException, mapping stops there and the
		// fields after it keep their current values.
		int vectorPos=0;
		try 
		{
			// Columns are read in table order: bmName, benchComponent, componentType,
			// componentProperty, value. Each row carries one property, so a component built from a
			// row holds only that one until loadProperties replaces the table.
			tempPropName=(String)aVector.elementAt(vectorPos++);
			if( tempPropName != null)
			{
				benchmarkName=tempPropName;
			}

			tempPropName=(String)aVector.elementAt(vectorPos++);
			if( tempPropName != null)
			{
				componentName=tempPropName;
			}

			componentType=((Integer)aVector.elementAt(vectorPos++)).intValue();

			tempPropName=(String)aVector.elementAt(vectorPos++);
			if( tempPropName == null)
			{
				tempPropName="";
			}

			tempProp=(String)aVector.elementAt(vectorPos);
			if( tempProp == null)
			{
				tempProp="";
			}
			// An existing non-empty value for the same key is kept. Only a missing or empty value
			// is filled.
			String val=(String)properties.get(tempPropName);	
			if( val==null || val.length()==0)
			{
			
				properties.put(tempPropName,tempProp);
			}

		}
		catch( ArrayIndexOutOfBoundsException oobExcep)
		{
			//	no exception	   
		}
	}

	/** 
	 * Converts the named property into a Vector of column values
	 * 
	 */
	protected Vector mapToVector(String key)
	{
		Vector aVector = new Vector();

		// Element order must match writeQuery's placeholders and the table's columns: bmName,
		// benchComponent, componentType, componentProperty, value.
		aVector.addElement(benchmarkName);
		aVector.addElement(componentName);
		aVector.addElement(new Integer(componentType));
		String value=(String)properties.get(key);

		aVector.addElement(key);
		aVector.addElement(value);

		return aVector;

	}

	private void loadProperties(PersistentSession aSession) throws RepositoryException
	{
		CxVector bmPropertyVect;
		
		// clean out any hash table objects
		properties=new Hashtable();

		// retrieve the bm component properties for this component
		CxVector v = new CxVector();
		// Parameters match PROPERTY_RETRIEVAL: bmName, benchComponent, componentType.
		v.addElement(benchmarkName);
		v.addElement(componentName);
		v.addElement( new Integer(componentType));


		try
		{
		   aSession.doService(PROPERTY_RETRIEVAL,v);
		   String value=null; 
		   while( aSession.hasMoreElements())
		   {
				bmPropertyVect=(CxVector)aSession.nextElement();
				value=null;

				try
				{
					// Each row is (componentProperty, value). addProperty merges names ignoring
					// case, and a null value adds nothing.
					addProperty((String)bmPropertyVect.elementAt(0),(String)bmPropertyVect.elementAt(1));
				}
				catch(ArrayIndexOutOfBoundsException aOOBExcep)
				{
					//no exception
				}

			}
		}

		catch( Exception aExcep)
		{
			// Any failure, including one from the query, is reported as message 45021.
			String aComponentType=new Integer(componentType).toString();
			throw new RepositoryException(msg.generateMsg(45021,8,componentName,aComponentType,aExcep.getMessage()));
		}
	}

	public void addProperty(String aKey,String aValue)
	{
		if(aKey==null)
		{
			return;
		}
		// Stored keys are trimmed before comparing, but aKey is not. A stored "size " matches
		// "size", while " size" does not match a stored "size".
		Enumeration propEnum = properties.keys();
		String tempKey=null;
		while(propEnum.hasMoreElements())
		{
			tempKey=(String)propEnum.nextElement();
			if( tempKey.trim().equalsIgnoreCase(aKey) )
			{
				if( aValue == null)
				{
					properties.remove(tempKey);
				}
				else
				{
					// A match keeps the stored key's spelling and replaces only the value. A null
					// value removes the key.
					properties.put(tempKey,aValue);
				}
				return;
			}
		} // while

		// Hashtable rejects null values, so an unmatched key with a null value is ignored.
		if( aValue != null)
		{
			properties.put(aKey,aValue);
		}
	}


	public void deleteProperty(String aKey)
	{
		// Removes only an exact, case-sensitive key. addProperty with a null value matches
		// ignoring case and the stored key's surrounding spaces.
		properties.remove(aKey);
	}


	/**
	 * Retrieve all components
	 * @return An Enumeration of ReposBenchComponent objects
	 */
	public Enumeration retrieveAll() throws RepositoryException
	{

		CxVector bmVector	= null;
		String tempBmName	= null;
		String tempName		= null;
		int tempType		= 0;
		String curBmName	= null;
		String curName		= null;
		int curType		= 0;
		CxVector vData		= new CxVector();
		ReposBenchComponent curComp=null;

		// get the connection to the database
		PersistentSession ses = null;
		ses = getConnection();

		try
		{
			 ses.doService(RETRIEVE, null);
			// Properties and business objects are loaded only after this loop has read every row.
			// loadProperties and loadBOs run their own queries on the same session whose results
			// this loop is reading.
			while( ses.hasMoreElements())
			{
				bmVector=(CxVector)ses.nextElement();
				tempBmName = (String)bmVector.elementAt(0);
				tempName = (String)bmVector.elementAt(1);
				tempType = ((Integer)bmVector.elementAt(2)).intValue();

				// one row per property; the rows of a component follow each other
				if( (curName != null) && (curName.equalsIgnoreCase(tempName)) && (tempType == curType)
					&& (curBmName != null) && (curBmName.equalsIgnoreCase(tempBmName)) )
				{
					continue;
				}
				vData.addElement(new ReposBenchComponent(bmVector));
				curBmName = tempBmName;
				curName = tempName;
				curType = tempType;
			}

			Enumeration vRetEnum=vData.elements();
			while( vRetEnum.hasMoreElements())
			{
				curComp=(ReposBenchComponent)vRetEnum.nextElement();
				curComp.loadProperties(ses);
			}
			for(Iterator rbbts = vData.iterator(); rbbts.hasNext(); ) 
			{
				ReposBenchComponent rbt = (ReposBenchComponent)rbbts.next();
			    rbt.loadBOs(ses);
			}
		}
		catch (RepositoryException re)
		{
			throw re;
		}
		catch( Exception aExcep)
		{
			throw new RepositoryException(msg.generateMsg(45029,8,aExcep.getMessage()));
		}
		finally
		{
			ses.release();
		}
		return vData.elements();
	}

	/**
	 * Retrieve all components of a benchmark
	 * @return An Enumeration of ReposBenchComponent objects
	 */
	public Enumeration retrieveAll(String benchmarkName) throws RepositoryException
	{
		// get the connection to the database
		PersistentSession ses = getConnection();
		try
		{
			return retrieve(ses,benchmarkName);
		}
		catch(PersistentSessionException pse)
		{
			throw new RepositoryException(pse.getExceptionObject());
		}
		catch( Exception aExcep)
		{
			throw new RepositoryException(msg.generateMsg(45021,8,benchmarkName,aExcep.getMessage()));
		}
		finally
		{
			ses.release();
		}
	}


	protected  Enumeration retrieve(PersistentSession aSession, String benchmarkName)
	throws PersistentSessionException,RepositoryException
	{

		Vector vRet       	= new Vector();
		CxVector bmVector	= null;
		String tempName		= null;
		int tempType		= 0;
		String curName		= null;
		int curType		= 0;

		CxVector bemVector=new CxVector();
		bemVector.addElement(benchmarkName);
		aSession.doService( BENCHMARK_NAME_RETRIEVAL, bemVector);
		while( aSession.hasMoreElements())
		{
			bmVector=(CxVector)aSession.nextElement();
			tempName = (String)bmVector.elementAt(1);
			tempType = ((Integer)bmVector.elementAt(2)).intValue();
			// Unlike retrieveAll, the benchmark name is not compared here, because the query
			// already fixes it. Rows are skipped only while curType > 0, so each row of a
			// component whose type is 0 or less becomes a separate component. Rows of one
			// component must be adjacent to be merged.
			if ( (curName != null) && (tempName.equalsIgnoreCase(curName)) && (curType > 0) && (tempType == curType) )
			{
				continue;
			}
			vRet.addElement(new ReposBenchComponent(bmVector));
			curName=tempName;
			curType=tempType;
		}

		Enumeration vRetEnum=vRet.elements();
		while( vRetEnum.hasMoreElements() )
		{
			ReposBenchComponent curComponent=(ReposBenchComponent)vRetEnum.nextElement();
			curComponent.loadProperties(aSession);
		}
		for(Iterator rbbts = vRet.iterator(); rbbts.hasNext(); ) 
		{
			ReposBenchComponent rbt = (ReposBenchComponent)rbbts.next();
		    rbt.loadBOs(aSession);
		}
		return vRet.elements();
	}

	/**
	 * Retrieve the property values of this benchmark component
	 * @return An Enumeration of the property values
	 */
	public Enumeration retrieveProperties()
	{
		// Values only, in Hashtable order; the property names are not included.
		return	properties.elements();
	}


	/**
	 * Creates a new benchmark component; it is not written to the database here
	 * @param aName The benchmark name
	 * @param aCompName The component name
	 * @param aType The component type
	 * @param isWorkloadGenerator Whether the component is a workload generator
	 * @return The new repos benchmark component
	 */
	public ReposBenchComponent addComponent(String aName,
													String aCompName,
													int  aType,
													boolean isWorkloadGenerator)  throws RepositoryException
	{
		// Nothing of this instance is used or changed. The new component is marked new, so its
		// first write inserts rows.
		ReposBenchComponent rbc = null;

		// Add a new Component
		rbc = new ReposBenchComponent(aName, aCompName, aType);
		String isWG;
		if( isWorkloadGenerator )
		{
			isWG = new String("true");
		}
		else
		{
			isWG= new String("false");
		}

		

		rbc.addProperty( "isWorkloadGenerator", isWG);
		return rbc;
	}


	/**
	 * Delete this benchmark component
	 * @param aSession database connection
	 */
	public void delete(PersistentSession aSession)
	throws RepositoryException
	{
	   CxVector bmVector=new CxVector();
	   bmVector.addElement(benchmarkName);
	   bmVector.addElement(componentName);
	   bmVector.addElement(new Integer(componentType));

	   ReposBenchBusObj aBO;
	   int subeCount=0;
 
	   // A new object has no rows yet, so nothing is deleted, not even its business objects.
	   if( newObject )
	   {
		  // obj has not been written to database
		  return;
	   }
 
	   try
	   {
		 if( busObjWrapper != null)
		 {
			subeCount=busObjWrapper.size();
		 }
 
		 // Every business object is deleted, whatever its status, before the component rows.
		 for( int i=0;i<subeCount;i++)
		 {
			aBO=(ReposBenchBusObj)busObjWrapper.getDelegate(i);
				aBO.delete(aSession);
		  }
 
		  // Process the delete of bm component
		  aSession.executeImmediate(deleteQuery,bmVector);
 	  
 
	   }
	   catch(PersistentSessionException pse)
	   {
			throw new RepositoryException(msg.generateMsg(45010,8,getEntityName()));
	   }
	}


	public void deleteComponent(String aComponent,int aType)
		throws RepositoryException
	{
		CxVector bmVector=new CxVector();
		ReposBenchBusObj aBO;
		PersistentSession aSession=null;
		int subeCount=0;

		bmVector.addElement(benchmarkName);
		bmVector.addElement(aComponent);
		bmVector.addElement(new Integer(aType));

		try
		{
			aSession=getConnection();

			if( busObjWrapper != null)
			{
				subeCount=busObjWrapper.size();
			}

			// Only entries marked 3 are deleted from this instance's business objects. The
			// component rows removed are chosen by this benchmark name, aComponent and aType.
			for( int i=0;i<subeCount;i++)
			{
				aBO=(ReposBenchBusObj)busObjWrapper.getDelegate(i);
				if( busObjWrapper.getStatus(i) == 3 )
				{
					aBO.delete(aSession);
				}
			}

			// Process the delete of bm component
			aSession.executeImmediate(deleteQuery,bmVector);  
			// The session is released on every path: here on success, and in both catch blocks.
			aSession.release();
		}
		catch(RepositoryException  e)
		{
			if( aSession != null)
			{
				aSession.release();
			}
			throw e;
		}
		catch( Exception aExcep)
		{
			if( aSession != null)
			{
				aSession.release();
			}
			throw new RepositoryException(msg.generateMsg(45023,8,aComponent,new Integer(aType).toString(),aExcep.getMessage()));
		}
	}

	/**
	 * Delete all benchmark components
	 * @param aSession PersistentSession  for connection
	 */
	public void deleteAll(PersistentSession aSession)
		throws RepositoryException
	{
		if( isTraceEnabled(4) )
		{
			printTrace("Deleting all repository benchmark component objects");
		}
		try
		{
			   // Removes every row of the table, for all benchmarks.
			   aSession.doService(DELETE_ALL,null);
		}
		catch (InterchangeExceptions ie)
		{
			throw new RepositoryException(msg.generateMsg(2117, 6, "benchmark components", ie.getMessage()));
		}
	}




	/**
	 * Delete all components of the given benchmark. Typically used internally
	 * when another repository object is deleting.  All associated property
	 * objects will also be deleted.
	 *
	 * @param aName the benchmark name
	 * @param aSession database connection
	 */
	public void deleteAllInTransaction(String aName, PersistentSession aSession)
	throws RepositoryException
	{
		CxVector bmCompVector=new CxVector();
		bmCompVector.addElement(aName); 
		ReposBenchBusObj aBO;
		int subeCount=0,subeStatus;
		try
		{
		  if( busObjWrapper != null)
		  {
			subeCount=busObjWrapper.size();
		  }

		  for( int i=0;i<subeCount;i++)
		  {
			aBO=(ReposBenchBusObj)busObjWrapper.getDelegate(i);
			subeStatus=busObjWrapper.getStatus(i);
			// Entries with status 2 were never written, so only 1 and 3 are deleted.
			// BENCHMARK_DELETE then removes every component row of the benchmark in one statement.
			// Nothing is committed here; the caller's session decides.
			if( ( subeStatus == 3)
			   ||( subeStatus == 1 ))
			{
				aBO.delete(aSession);
			}
		  }

		  
		  // Delete the bmcomponent component
          aSession.doService(BENCHMARK_DELETE,bmCompVector);
        }
		catch(Exception aExcep)
		{
			throw new RepositoryException(msg.generateMsg(45024,8,aName,aExcep.getMessage()));
		}
	}

	/**
	 * Writes this entity object to the database
	 * @param aSession PersistentSession to aid in invoking services
	 */
	protected void write(PersistentSession aSession)
	throws RepositoryException
	{
        ReposBenchBusObj aBO;
        Enumeration aEnum;
        Vector bmCompVect;
		String tempName;
		int subeCount=0;

		try
		{
			if(busObjWrapper != null)
			{
			   subeCount=busObjWrapper.size();
			}

			for( int i=0;i<subeCount;i++)
			{
				aBO=(ReposBenchBusObj)busObjWrapper.getDelegate(i);
				int stat=busObjWrapper.getStatus(i);

				// Status 3 entries are deleted, and status 1 or 2 entries are written. Any other
				// status is left alone.
				if (stat == 3)
				{
				   aBO.delete(aSession);
				} 
				else if (stat == 2 ||
						 stat == 1)
				{

				   aBO.write(aSession);

				}

			}

			if( newObject) // first time
			{
			    // Each key becomes one row. The unique index on bmName, benchComponent,
			    // componentType and componentProperty makes an insert fail if that row already
			    // exists.
			    aEnum=properties.keys();
				while(aEnum.hasMoreElements())
				{

					tempName=(String)aEnum.nextElement();
					bmCompVect=mapToVector(tempName);
					aSession.executeImmediate(writeQuery,bmCompVect);
				}
			}

			else 
			{
			    // An existing component has all its rows deleted and every current property
			    // inserted again, so a key removed from properties is removed from the database
			    // too.
			    Vector aVector=new Vector();
			    aVector.addElement(benchmarkName);
			    aVector.addElement(componentName);
			    aVector.addElement(new Integer(componentType));
				aSession.executeImmediate(deleteQuery,aVector);
				aEnum=properties.keys();
				while(aEnum.hasMoreElements())
				{
					bmCompVect=mapToVector((String)aEnum.nextElement());
					aSession.executeImmediate(writeQuery,bmCompVect);
				}
			}
			// Set only after every statement has succeeded. After a failure the object is still
			// new, and the next write inserts again.
			newObject=false;

		}
		catch(Exception aExcep)
		{
			throw new RepositoryException(msg.generateMsg(45025,8,componentName,new Integer(componentType).toString(),aExcep.getMessage()));
		}
	}

	/**
	 * @return The benchmark name for this component
	 */
	public String getBenchmarkName ()
	{
		if (benchmarkName == null)
			return "";
		return benchmarkName;
	}

	/**
	 * @return The name of this component
	 */
	public String getComponentName()
	{
		if (componentName == null)
			return "";
		return componentName;
	}

	/**
	 * @return The component type of this component
	 */
	public int getBenchComponentType()
	{
		return componentType;
	}


	public String getProperty(String aKey)
	{
		return (String)properties.get(aKey);
	}

	public Hashtable getAllProperties()
	{
		// The live table is returned, so changes made through it are what write stores.
		return properties;
	}

	public boolean isWorkloadGenerator()
	{
		// The key must be present with this exact spelling. addComponent stores it as "true" or
		// "false".
		String isWG =(String)properties.get( "isWorkloadGenerator");

		if(isWG.equalsIgnoreCase("true"))
		{
			return true;
		}
		return false;
	}

	public void addBO( BMBOProperty[] aBMBOProperty) throws RepositoryException
	{
		ReposBenchBusObj aBO,newBO;
		int i,stat;
		String tempBoName,tempCollabName,tempPortName,tempVerb,tempCollabName1;
		int tempSize;
		boolean foundFlag=false;
		int length=aBMBOProperty.length;
		try 
		{
			for(i=0;i<length;i++)
			{
				// Check if we need to create a new BO
				tempBoName=aBMBOProperty[i].busobj;
				tempCollabName=aBMBOProperty[i].collaboration;
				tempPortName=aBMBOProperty[i].port;
				tempSize=aBMBOProperty[i].size;
				tempVerb=aBMBOProperty[i].verb;

				foundFlag=false;
				if( busObjWrapper != null)
				{
					  int subeCount=busObjWrapper.size();
					  for(int k=0;k<subeCount;k++)
					  {
						 aBO=(ReposBenchBusObj)busObjWrapper.getDelegate(k);
						 stat=busObjWrapper.getStatus(k);
						// Only entries with status 1 or 2 are matched by name, ignoring case. An
						// entry already marked 3 is not revived; a new entry with status 2 is
						// added beside it.
						if( (aBO.getBusObjName().equalsIgnoreCase(tempBoName)) 
							&& ( (stat == 1 ) || (stat == 2)) )
			
						{
							tempCollabName1=aBO.getCollabName();
							// When the collaboration also matches, collaboration, port, size and
							// verb are all taken from the input. Otherwise only size and verb
							// change, and the stored collaboration and port are kept.
							if( (tempCollabName1 != null) && (tempCollabName1.equalsIgnoreCase(tempCollabName)) )
							{
								aBO.setCollabName(tempCollabName);
								aBO.setPortName(tempPortName);
								aBO.setSize(tempSize);
								aBO.setVerb(tempVerb);
								foundFlag=true;
								break;
							}
							else
							{
								aBO.setSize(tempSize);
								aBO.setVerb(tempVerb);
								foundFlag=true;
								break;
							}
						 }
					}
					if( foundFlag == false)
					{
						newBO=new ReposBenchBusObj(tempBoName,benchmarkName,componentName,componentType);
						newBO.setSize(tempSize);
						newBO.setVerb(tempVerb);
						newBO.setCollabName(tempCollabName);
						newBO.setPortName(tempPortName);
						busObjWrapper.setDelegate(newBO);
						busObjWrapper.setStatus(2);
						
					}
				}
				else
				{
					newBO=new ReposBenchBusObj(tempBoName,benchmarkName,componentName,componentType);
					newBO.setSize(tempSize);
					newBO.setVerb(tempVerb);
					newBO.setCollabName(tempCollabName);
					newBO.setPortName(tempPortName);

					busObjWrapper=new SubEntityWrapper(newBO,2);
				}
			} // for
		} // try block end
		catch(RepositoryException re)
		{
			throw re;
		}
	
	}

	public void addBO( ReposBenchBusObj aReposBo) throws RepositoryException
	{
		ReposBenchBusObj aBO;
		int stat;
		String tempBoName,tempCollabName,tempPortName,tempVerb,tempCollabName1;
		int tempSize;
		boolean foundFlag=false;

		// Check if we need to create a new BO
		tempBoName=aReposBo.busObjName;
		tempCollabName=aReposBo.collaborationName;
		tempPortName=aReposBo.portName;
		tempSize=aReposBo.sizeInBytes;
		tempVerb=aReposBo.verb;

		foundFlag=false;
		if( busObjWrapper != null)
		{
			  int subeCount=busObjWrapper.size();
			  for(int k=0;k<subeCount;k++)
			  {
				 aBO=(ReposBenchBusObj)busObjWrapper.getDelegate(k);
				 stat=busObjWrapper.getStatus(k);
				// Same matching rules as the array form. On a match, aReposBo itself is not
				// stored; only its values are copied into the existing entry.
				if( (aBO.getBusObjName().equalsIgnoreCase(tempBoName)) 
					&& ( (stat == 1 ) || (stat == 2)) )
	
				{
					tempCollabName1=aBO.getCollabName();
					if( (tempCollabName1 != null) && (tempCollabName1.equalsIgnoreCase(tempCollabName)) )
					{
						aBO.setCollabName(tempCollabName);
						aBO.setPortName(tempPortName);
						aBO.setSize(tempSize);
						aBO.setVerb(tempVerb);
						foundFlag=true;
						break;
					}
					else
					{
						aBO.setSize(tempSize);
						aBO.setVerb(tempVerb);
						foundFlag=true;
						break;
					}
				 }
			}
			if( foundFlag == false)
			{
				// With no match, the given object itself is added, so later changes the caller
				// makes to it show up here.
				busObjWrapper.setDelegate(aReposBo);
				busObjWrapper.setStatus(2);
			}
		}
		else
		{
			busObjWrapper=new SubEntityWrapper(aReposBo,2);
		}
	}
	

	/**
	 * Removes the given business objects from this component. Entries not
	 * yet written are dropped; written ones are marked for deletion and
	 * removed from the database on the next write.
	 * @param aBMBOProperty The business objects to remove; a null
	 * collaboration matches any collaboration
	 */
	public void removeBO( BMBOProperty aBMBOProperty[]) throws RepositoryException
	{
		ReposBenchBusObj aBO=null;
		int i,y,stat;
		String tempBoName,tempCollabName,tempPortName,busObjName,collabName;
		int length=aBMBOProperty.length;
		if( busObjWrapper == null)
		{
			return;
		}

		for( i=0;i<length;i++)
		{
			// find the matching BO
			tempBoName=aBMBOProperty[i].busobj;
			tempCollabName=aBMBOProperty[i].collaboration;
			tempPortName=aBMBOProperty[i].port;

			int subeCount=busObjWrapper.size();
			for(y=0;y<subeCount;y++)
			{
				 aBO=(ReposBenchBusObj)busObjWrapper.getDelegate(y);
				 stat=busObjWrapper.getStatus(y);
				 busObjName=aBO.getBusObjName();
			 	 collabName=aBO.getCollabName();
				// Only the first entry whose name matches is considered. The break below leaves
				// the loop even when the collaboration differs, so a later entry with the same
				// name and a matching collaboration is never reached.
				if( tempBoName.equalsIgnoreCase(busObjName))
				{
					if( tempCollabName == null)
					{
						if (stat == 2) 
						{// not written yet, just drop it
							busObjWrapper.remove(y);
						}
						else
						{// written to database, mark for later deletion
							busObjWrapper.setStatus(3,y);
						}
							
					}

					else if ( tempCollabName.equalsIgnoreCase(collabName) )
					{
						if (stat == 2) 
						{// not written yet, just drop it
							busObjWrapper.remove(y);
							}
						else 
						{
							busObjWrapper.setStatus(3,y);
						}
	  
					}
					break;
	    	   
				}
			}
		} // for

	}


	public Vector getAllBOs()    
	{	
		ReposBenchBusObj boData;
		Vector data=new Vector();
		int stat;
		// Never returns null; an empty vector when there are no business objects. Entries with
		// status 3 or 0 are left out.
		if (busObjWrapper == null)
		{
			return data;
		}

		// filter out significant status items only
		for( int i=0;i<busObjWrapper.size();i++)
		{
			boData=(ReposBenchBusObj)busObjWrapper.getDelegate(i);
			stat=busObjWrapper.getStatus(i);
			if( (stat != 3 ) && (stat != 0 ))
			{
				data.addElement(boData);
			}
		}
		
		return data;

	}
	 
	/**
	 * Returns the first entry whose status is not 0 or 3 and whose name matches ignoring case, or
	 * null.
	 */
	public ReposBenchBusObj getBO( String aBoName)
	{
		ReposBenchBusObj aBO=null;
		int stat;

		if( busObjWrapper == null)
		{
		    return null;
		}

		int tot=busObjWrapper.size();
		for( int i=0;i<tot;i++)
		{
			aBO=(ReposBenchBusObj)busObjWrapper.getDelegate(i);
			stat=busObjWrapper.getStatus(i);
			if ( (stat == 3 ) || (stat == 0 ) )
			{
				continue;
			}
			
			if( aBO.getBusObjName().equalsIgnoreCase(aBoName))
			{
				 return aBO;
			}
		}
	   return null;
	}	

	/**
	 * Adds aBO with the given status without checking for an entry of the same name.
	 */
	protected void setBO(ReposBenchBusObj aBO, int stat)
	{
		if( busObjWrapper == null)
		{
			busObjWrapper=new SubEntityWrapper(aBO,stat);
		}
		else
		{
			busObjWrapper.setDelegate(aBO);
			busObjWrapper.setStatus(stat);
		}
		return;
	}

	public benchComponent toXmlObject()
	{
		String benchComponentType = "";
		// Only types 1 and 3 get a name; any other type is written as "", which initFromXml
		// rejects. For type 3 the name depends on the component name, and initFromXml maps both
		// names back to 3.
		switch (componentType)
		{
		    case 1:  benchComponentType = "Collaboration";
			         break;
			case 3: if(componentName.equalsIgnoreCase("BenchAccessClient")){
						benchComponentType = "BenchAccessClient";
					} else {
						benchComponentType = "Connector";
					}
			         break;
		}
		Vector propertyNameValuePairs = new Vector();
		Enumeration propertyNames =(Enumeration) properties.keys();
		while(propertyNames.hasMoreElements())
		{
			String propertyName = (String)propertyNames.nextElement();
			// Hashtable rejects null values, so every key here has one.
			String propertyValue = properties.get(propertyName).toString();
			simpleProperty pnvPair = new simpleProperty();
			pnvPair.setSimpleProperty(propertyName,propertyValue, null, null);
			propertyNameValuePairs.add(pnvPair);
		}
		benchComponent component = new benchComponent();
		component.setBenchComponent(benchComponentType, componentName, propertyNameValuePairs);
		Vector benchBusinessObjects = getAllBOs();
		if (benchBusinessObjects != null )
		{
			ReposBenchBusObj busObject;
			businessObject busObj;
			for(int i=0; i<benchBusinessObjects.size(); i++)
			{
				busObject = (ReposBenchBusObj)benchBusinessObjects.elementAt(i);
				busObj = busObject.toXmlObject();
				component.setBenchBusinessObject(busObj);
			}
		}
		return component;
	}

	public void initFromXml(benchComponent component) throws RepositoryException
	{
		if (component == null )
			throw new RepositoryException(CxContext.msgs.generateMsg(45200, 8));
		
		// The benchmark name is not read from the XML and must be set before this call, since the
		// business objects copy it. Properties are merged into the existing ones through
		// addProperty, not replaced.
		componentName = ((XmlEntity)((propertySet)component).name).getValue();
		if (((XmlEntity)component.type).getValue().equalsIgnoreCase("Connector") ||
			((XmlEntity)component.type).getValue().equalsIgnoreCase("BenchAccessClient")	)
			//set to 3 as that was what is used above in toXmlObject
			componentType = 3;
		else if (((XmlEntity)component.type).getValue().equalsIgnoreCase("Collaboration"))
			componentType = 1;
		else
			throw new RepositoryException(CxContext.msgs.generateMsg(45200, 8));
		simpleProperty propNameVal;
		Iterator ite = ((propertySet)component).property.iterator();
		while (ite.hasNext())
		{
			propNameVal = (simpleProperty)ite.next();
			addProperty(((XmlEntity)propNameVal.name).getValue(), ((XmlEntity)propNameVal.value).getValue());
		}
		businessObject busObj;
		ReposBenchBusObj repBusObj;
		for(ite = component.benchBusinessObjects.iterator(); ite.hasNext();)
		{
			busObj = (businessObject)ite.next();
			repBusObj = new ReposBenchBusObj();
			// The owning keys are set before initFromXml so the business object belongs to this
			// component.
			repBusObj.benchmarkName = this.benchmarkName;
			repBusObj.componentName = this.componentName;
			repBusObj.componentType = this.componentType;
			repBusObj.initFromXml(busObj);
			this.addBO(repBusObj);
		}	
	}


}
