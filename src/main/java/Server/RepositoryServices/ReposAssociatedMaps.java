/*
 * Stores and queries rows of the CxReposAssociatedMaps table, each linking an owner (name and
 * type) and an associated owner to a map name, map type and map direction. Every constructor first
 * runs initAccessors and initSpecialAccessors, which fill the inherited query fields and this
 * class's named special queries. registerSpecialAccessors binds those names on a PersistentSession
 * so that delete, getMapNamesForOwner and getOwnerNamesByMap can run them through doService.
 * createSchema builds the table and its unique six-column index for the configured DBMS and
 * records the table version, and upgrade migrates older tables. Rows move between the database,
 * six-element CxVector rows and MapsAssociated data objects, always in the same column order.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import PrideTia.MapsAssociated;

import java.util.Enumeration;

/**
 * One instance holds the six values of one row, and the same object also serves as a query helper,
 * since getMaps builds a new instance for each result row.
 */
public class ReposAssociatedMaps extends RepositoryEntity implements ReposStorable
{
    private static  final String copyright =
                    "(C) Copyright Example Vendor 1997, 2003.";

/** Table name */
    private static final String MY_TABLE_NAME = "CxReposAssociatedMaps";
 /** Repository version of this table */
    private static final String REPOSITORY_VERSION_NUMBER = "4.2.0";

    private String ownerName             = null;
    /**
     * -1 marks an owner type that has not been set. The no-argument constructor leaves it that
     * way, and every other constructor overwrites it.
     */
    private int    ownerType             = -1;
    private String associatedOwnerName   = null;
    /**
     * mapDirection and mapType have no initializer, so they stay 0 until a constructor or
     * mapFromVector sets them.
     */
    private int    mapDirection          ;
    private String mapName               = null;
    private int    mapType               ;
    /**
     * Per-instance statement name and SQL for the owner-level delete, both set by
     * initSpecialAccessors.
     */
    private String DELETE_SPECIAL_ACCESSOR                = null;
    private String DELETE_ACCESSOR_WITH_PREDICATE         = null;
    /**
     * Placed into the 2113, 2117 and 2118 error messages built by the retrieval, write and delete
     * methods. It is empty unless something assigns it.
     */
    protected String msgPrefix            ="";

    /**
     * Static, so every instance shares these. Each constructor reassigns them with the same
     * strings through initSpecialAccessors, and they stay null until the first instance is built.
     */
    private static String GET_MAP_NAMES_FOR_OWNER = null;
    private static String GET_MAP_NAMES_FOR_OWNER_ACCESSOR = null;

    private static String GET_OWNER_NAMES_BY_MAP = null;
    private static String GET_OWNER_NAMES_BY_MAP_ACCESSOR = null;

    /** Constructors */
    public ReposAssociatedMaps()
    {
        super();
        // Runs before the delegating constructors copy any field, because they call this() first
        // and the query methods read these strings.
        initAccessors();
        initSpecialAccessors();
    }
    public ReposAssociatedMaps(String ownerName, int ownerType, String associatedOwnerName)
    {
        // Leaves mapName null and mapType and mapDirection at 0. That is enough for delete, which
        // matches only on owner name, owner type and associated owner name.
        this();
        this.ownerName           = ownerName;
        this.ownerType           = ownerType;
        this.associatedOwnerName = associatedOwnerName;
    }
    public ReposAssociatedMaps(MapsAssociated dataObj)
    {
        this();
        // Copies all six fields as given, including null strings; getAttributes later turns null
        // names back into empty strings.
        this.ownerName           = dataObj.OwnerName;
        this.ownerType           = dataObj.OwnerType;
        this.associatedOwnerName = dataObj.AssociatedOwnerName;
        this.mapName             = dataObj.MapName;
        this.mapDirection        = dataObj.DirectionOfMap;
        this.mapType             = dataObj.MapType;
    }
    public ReposAssociatedMaps(CxVector cxv)
    {
        this();
        // cxv must hold six elements in table column order, as mapFromVector reads them.
        mapFromVector(cxv);
    }

    /**
     * Create the ReposAssociatedMaps table
     *
     * @param ps persistent session
     */
    public void createSchema(PersistentSession ps) throws RepositoryException
   {
    // Traces only at level 6, the same level used for the other schema messages here.
    if (isTraceEnabled(6))
        printTrace("Create schema for " + "CxReposAssociatedMaps");

    // Table and index definitions depend on the configured DBMS
    if(getConfiguredDbms()==3)
        {
     // For DBMS value 3 the three integer columns accept nulls, unlike in the value 1, 2 and 5
     // branches, where every column is not null.
     try
     {
         ps.executeImmediate("create table CxReposAssociatedMaps (OwnerName "
                 + "varchar(80)not null, OwnerType "
                                     + "integer, AssociatedOwnerName "
                                     + "varchar(80)not null, MapName varchar(80)"
                                     + "not null, MapType"
                                     + " integer, MapDirection integer)");
         // The unique index spans all six columns, so the database rejects an exact duplicate row
         // while rows that differ in any one column can coexist.
         ps.executeImmediate( "create unique index AssociatedMapIndex on "
                 + "CxReposAssociatedMaps(OwnerName, OwnerType, "
                 + "AssociatedOwnerName, MapName, MapType, "
                 + "MapDirection)");

     }
     catch(InterchangeExceptions e)
     {
         // A failure in either statement becomes message 2006 carrying the database error text,
         // and the version record below is then not written.
         throw new RepositoryException(msg.generateMsg(2006,
                                                                   8,
                                                                   e.getMessage()));
     }
         }
    else if(getConfiguredDbms()==1 || getConfiguredDbms()==2) {
        try {
            // Values 1 and 2 use nvarchar for the three name columns. upgrade converts tables of
            // these same values that carry a version below 4.1.1 to this form.
            ps.executeImmediate("create table CxReposAssociatedMaps (" +
                                "ownerName nvarchar(80)not null, " +
                                "ownerType integer not null, " +
                                "associatedOwnerName nvarchar(80)not null, " +
                                "mapName nvarchar(80)not null, " +
                                "mapType integer not null, " +
                                "mapDirection integer not null)");
        // The index is clustered here, so rows are stored in the order of the six key columns.
        ps.executeImmediate("create unique clustered index AssociatedMapIndex on CxReposAssociatedMaps(" +
                            "ownerName, ownerType, associatedOwnerName, mapName, mapType, mapDirection)");      }
         catch(InterchangeExceptions e)   {
             throw new RepositoryException(msg.generateMsg(2006, 8, e.getMessage()));
         }
        }
        else if(getConfiguredDbms()==5)
        {
            try
            {
       // Value 5 uses varchar name columns, with every column not null.
       ps.executeImmediate("create table CxReposAssociatedMaps(ownerName "
                                + "varchar(80)not null, ownerType integer not null, "
                                + "associatedOwnerName varchar(80)not null, "
                                + "mapName varchar(80)not null, mapType integer not null, "
                                + "mapDirection integer not null)");
        // On value 5 the clustering and reverse-scan options are written as clauses of the index
        // itself.
        ps.executeImmediate("create unique index AssociatedMapIndex on "
                                + "CxReposAssociatedMaps(ownerName, ownerType, "
                                + "associatedOwnerName, mapName, mapType, "
                                + "mapDirection) cluster allow reverse scans");
     }
         catch(InterchangeExceptions e)
         {
             throw new RepositoryException(msg.generateMsg(2006,
                                                                 8,
                                                                 e.getMessage()));
         }
        }
        else if(getConfiguredDbms()==4) {
           try {
	      // Value 4 repeats the nullable integer columns of value 3, but its index is clustered.
	      ps.executeImmediate("create table CxReposAssociatedMaps (OwnerName varchar(80)not null, " +
    			          "OwnerType integer, AssociatedOwnerName varchar(80)not null, " +
 			          "MapName varchar(80)not null, MapType integer, MapDirection integer)");
	      ps.executeImmediate("create unique clustered index AssociatedMapIndex on CxReposAssociatedMaps(OwnerName, " +
     			          "OwnerType, AssociatedOwnerName, MapName, MapType, MapDirection)");
           }
           catch(InterchangeExceptions e) {
                  throw new RepositoryException(msg.generateMsg(2006,8,e.getMessage()));
           }
        }
        else
        {
      // Any other DBMS value throws message 2139 before a table is created or a version record is
      // touched.
      throw new RepositoryException(msg.generateMsg(2139,
                                                                  6));
        }
        ReposVersion rv = new ReposVersion(MY_TABLE_NAME,
                                                      REPOSITORY_VERSION_NUMBER);

        // Registers ReposVersion's own statements on ps so that the retrieve, delete and write
        // below can run on the same session.
        rv.registerAccessors(ps);

        try
        {
            // A stored record whose version string differs, for example "4.1.1" compared with
            // "4.2.0", is deleted and replaced. A record that matches is left as it is.
            ReposVersion retVal = rv.retrieve(ps,
                                                                         MY_TABLE_NAME);
            if(retVal.getVersion().compareTo(REPOSITORY_VERSION_NUMBER)!=0)
            {
                retVal.delete(ps);
                rv.write(ps);
            }
        }
        catch(ReposEntityNotFoundException e)
        {
            // No record exists yet, as on first creation, so the current version is written.
            rv.write(ps);
        }
    }

    /**
     * Delete all Associated Maps
     *
     * @param ps persistent session
     */
    public void deleteAll(PersistentSession ps) throws RepositoryException
    {
        if(isTraceEnabled(4))
        {
        printTrace("Deleting all Associated Maps ");
        }
        try {
            // Has no where clause, so it removes every row while the table and its index stay in
            // place.
            ps.executeImmediate("delete from CxReposAssociatedMaps");
        }
        catch (InterchangeExceptions e) {
            // Message 2142 names the entity as "Associated Maps" and adds the database error text.
            throw new RepositoryException(msg.generateMsg(2142,6,"Associated Maps",e.getMessage()));
        }
    }

    /**
     * Initializes the accessor statements
     */
    public void initAccessors()
    {
     // Fills fields inherited from the superclass chain. myTableName ties this entity to its
     // table, and RETRIEVE and PREDICATE_RETRIEVE are the names that the two select statements
     // below go by.
     myTableName                   = MY_TABLE_NAME;
     RETRIEVE                      = "AssociatedMapRet";
     PREDICATE_RETRIEVE            = "AssociatedMapPredRet";
        // Matches all six columns, so given the unique index it finds at most one row.
        RETRIEVE_ACCESSOR             = "select * from CxReposAssociatedMaps " +
            "where ownerName = ? and ownerType = ? and "
                + "associatedOwnerName = ? and mapName = ? and mapType = ? "
                + "and mapDirection = ? ";
     // Matches only the first three columns. getMaps runs it to list every map of one owner and
     // associated owner.
     RETRIEVE_ACCESSOR_WITH_PREDICATE = "select * from CxReposAssociatedMaps " +
            "where ownerName = ? and ownerType = ? and "
                + "associatedOwnerName = ?";
     // Positional insert: write must bind its parameters in the column order that createSchema
     // declares.
     writeQuery           = "insert into CxReposAssociatedMaps values "
            + "(?, ?, ?, ?, ?, ?)";
     updateQuery          = "update " + "CxReposAssociatedMaps" + " "
            + "set "  + "ownerName" + " = ?, "
            + "ownerType" + " = ?, " + "associatedOwnerName"
      + " = ?, " + "mapName" + " = ?, " + "mapType"
      + " = ?, " + "mapDirection" + " = ? ";

     // deleteThis binds six values in this same order to remove a single row.
     deleteQuery          = "delete from CxReposAssociatedMaps "
            + "where ownerName = ? and ownerType = ? and "
                + "associatedOwnerName = ? and mapName = ? and mapType = ? "
                + "and mapDirection = ? ";
    }

    /**
     * Initializes the special accessor statements
     */
    public void initSpecialAccessors()
    {
        DELETE_SPECIAL_ACCESSOR                = "MapDelete";

        // Removes every row for one owner and associated owner, whatever its map name, type or
        // direction. delete runs it under the name MapDelete.
        DELETE_ACCESSOR_WITH_PREDICATE   = "delete "
            + "from CxReposAssociatedMaps where ownerName = ? "
            + "and ownerType = ? and associatedOwnerName = ?";
        GET_MAP_NAMES_FOR_OWNER = "GetMapNamesForOwner";
        // distinct collapses map names that repeat across different associated owners, types or
        // directions.
        GET_MAP_NAMES_FOR_OWNER_ACCESSOR = "select distinct mapName from "+
                                            "CxReposAssociatedMaps " +
                      "where OwnerName = ? "+
                      "and OwnerType = ? ";
        GET_OWNER_NAMES_BY_MAP = "GetOwnerNamesByMap";
        // Reverse lookup: returns, once each, the name of every owner of the given type that has a
        // row for this map name.
        GET_OWNER_NAMES_BY_MAP_ACCESSOR = "select distinct ownerName from "+
                                           "CxReposAssociatedMaps " +
                      "where mapName = ? "+
                      "and OwnerType = ? ";
    }

    public void registerSpecialAccessors(PersistentSession ps)
                                                throws RepositoryException
    {
        try
        {
            // delete, getMapNamesForOwner and getOwnerNamesByMap pass these three names to
            // doService, so they must be registered on the session that runs those calls.
            ps.registerAccessor(DELETE_SPECIAL_ACCESSOR                   ,DELETE_ACCESSOR_WITH_PREDICATE);
            ps.registerAccessor(GET_MAP_NAMES_FOR_OWNER, GET_MAP_NAMES_FOR_OWNER_ACCESSOR);
            ps.registerAccessor(GET_OWNER_NAMES_BY_MAP, GET_OWNER_NAMES_BY_MAP_ACCESSOR);
        }
        catch(PersistentSessionException pse)
        {
            // Wraps the session exception's own exception object rather than building a numbered
            // message.
            throw new RepositoryException(pse.getExceptionObject());
        }
    }

    public String getMyTableName()
    {
        // Returns the constant directly rather than the inherited myTableName field, although
        // initAccessors sets both to the same value.
        return MY_TABLE_NAME;
    }

    /**
     * upgrade
     * Upgrade the repository entity to the current version if necessary
     * @exception RepositoryException
     */
    public void upgrade() throws RepositoryException
    {
           ReposVersion rpv;
    PersistentSession ps = null;
        try
        {
            // Reads the stored version record for this table without a session from the caller;
            // the session for the migration is acquired next and released in the finally block.
            rpv = new ReposVersion().retrieve(MY_TABLE_NAME);
            ps = getConnection();
//   If the version is older than 4.1.1, drop index, alter columns to nvarchar and recreate index
      if ((rpv.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) < 0) &&
                (rpv.getVersion().compareTo("4.1.1")<0) &&
      (getConfiguredDbms()==1 || getConfiguredDbms()==2))
                {
                    // Stored versions are compared as strings, so for example "4.1.0" is below
                    // both "4.2.0" and "4.1.1" and enters this branch on values 1 or 2, while
                    // "4.1.1" skips straight to the version update. A transaction is begun only if
                    // none is open, and otherwise the steps join the one that is already running.
                    boolean inserted = !(ps.inTransaction());
                    if (inserted)
                    {
                        ps.beginWork();
                    }

                    // The index is dropped first because it covers the columns being altered.
                    // existsIndex keeps the drop from running on a table that has no such index.
                    boolean indexFound = ps.existsIndex(null, MY_TABLE_NAME, "AssociatedMapIndex");
                    if (indexFound)             // drop index
                    {
                        ps.executeImmediate("Drop Index CxReposAssociatedMaps.AssociatedMapIndex");
                    }
                    // Each of the three name columns is widened to nvarchar(80) and kept not null,
                    // to match the value 1 and 2 schema in createSchema.
                    ps.executeImmediate("alter table CxReposAssociatedMaps alter "
                                        + "column ownerName nvarchar(80)not null");
                    ps.executeImmediate("alter table CxReposAssociatedMaps alter "
                                        + "column associatedOwnerName "
                                        + "nvarchar(80)not null");
                    ps.executeImmediate("alter table CxReposAssociatedMaps alter "
                                        + "column mapName nvarchar(80)not null");

                   // Checked again before recreating, and rebuilt with the same unique clustered
                   // six-column definition that createSchema uses for values 1 and 2.
                   indexFound = ps.existsIndex(null, MY_TABLE_NAME, "AssociatedMapIndex");
                    if (!indexFound)
                    {

            ps.executeImmediate("create unique clustered index AssociatedMapIndex"
                                            + " on CxReposAssociatedMaps(ownerName, ownerType, "
                                            + "associatedOwnerName, mapName, mapType, mapDirection)");
                    }

                }

                    // Runs for every stored version, including ones that needed no migration, and
                    // stamps the record as 4.2.0.
                    rpv.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));
                    rpv.update(ps);
                    // Commits whether the transaction was begun here or was already open on this
                    // session.
                    if ( ps.inTransaction() )
                    {
                        ps.commit();
                    }

           }
           catch(InterchangeExceptions ce)
           {
            throw new RepositoryException(ce.getExceptionObject());
           }
           finally
           {
                if(ps!=null)
                {
                    // The finally block releases the session on both success and failure; a failed
                    // version read leaves ps null, so there is nothing to release.
                    ps.release();
                    ps = null;
                }
           }
    }
    /**
     * Retrieve all the AssociatedMaps based on the owner name, owner type and associated owner
     *
     * @exception RepositoryException
     */
    CxVector getMaps(PersistentSession ps,String ownerName,
                                int ownerType, String associatedOwnerName)
                                                throws RepositoryException,
                                                                           PersistentSessionException
    {
        if(isTraceEnabled())
         printTrace("Retrieving all maps for " + ownerName + " "
                                     + associatedOwnerName);
        // The parameter order matches the placeholders of the predicate retrieve: owner name,
        // owner type, then associated owner name.
        CxVector predpreps = new CxVector(3);
        predpreps.addElement(ownerName);
        predpreps.addElement(new Integer(ownerType));
        predpreps.addElement(associatedOwnerName);
        // Results are then read from ps itself through hasMoreElements and nextElement rather than
        // from a returned value.
        ps.doService(PREDICATE_RETRIEVE,predpreps);

        CxVector mappingObjects = new CxVector();
        ReposAssociatedMaps containedObject;

        for(;ps.hasMoreElements();)
        {
            // Each row is a six-element CxVector, so the row constructor's mapFromVector can read
            // it directly. Each new object also reruns the accessor setup.
            containedObject = new ReposAssociatedMaps((CxVector)ps.nextElement());
            if(isTraceEnabled())
                this.printTrace(containedObject.ownerName);
            mappingObjects.addElement(containedObject);
        }
        // An owner with no rows yields an empty vector, not null.
        return mappingObjects;
    }
    /**
     * Retrieve all the AssociatedMaps based on the owner name, owner type and associated owner
     *
     * @exception RepositoryException
     */
    CxVector getMaps(String ownerName,
                                int ownerType, String associatedOwnerName)
                                                throws RepositoryException
    {
        PersistentSession ps=null;

        // The session is acquired before the try, so the finally block releases only a session
        // that was actually obtained. Any failure, including PersistentSessionException, becomes
        // message 2113.
        ps = getConnection();
        try {
            return getMaps(ps, ownerName, ownerType, associatedOwnerName);
        }
        catch(Exception e) {
            throw new RepositoryException(msg.generateMsg(2113,
                                                                      6,
                                                                      msgPrefix,
                                                                      "Retrieval of associated maps for ownerName",
                                                                      ownerName,
                                                                      e.toString())
                                                                      );
        }
        finally{
            if(ps!=null) {
                ps.release();
                ps=null;
            }
        }
    }

    public Enumeration getMapNamesForOwner(String ownerName, int ownerType)
                                                throws RepositoryException
    {
        PersistentSession ps=null;
        CxVector vResult = null;

        if(isTraceEnabled())
            printTrace("Retrieving all maps for " + ownerName + " " + associatedOwnerName);
        // Only owner name and owner type are bound, so names come from rows of any associated
        // owner, map type or direction.
        CxVector preps = new CxVector(2);
        preps.addElement(ownerName);
        preps.addElement(new Integer(ownerType));

        ps = getConnection();
        try {
            ps.doService(GET_MAP_NAMES_FOR_OWNER, preps);
            vResult = new CxVector();
            while(ps.hasMoreElements()) {
                // Each result row holds the single distinct mapName column at element 0.
                vResult.addElement(((CxVector)ps.nextElement()).elementAt(0));
            }
        }
        catch(Exception e) {
            throw new RepositoryException(msg.generateMsg(2113, 6, msgPrefix, "Retrieval of associated maps for ownerName", ownerName, e.toString()));
        }
        finally{
            if(ps!=null) {
                ps.release();
                ps=null;
            }
        }
        // vResult is assigned whenever no exception escaped, so it is not null here. No matches
        // give an empty enumeration.
        return vResult.elements();
    }

   public Enumeration getOwnerNamesByMap(String mapName, int ownerType)
                                                throws RepositoryException
    {
        PersistentSession ps=null;
        CxVector vResult = null;

        if(isTraceEnabled())
            printTrace("Retrieving all owner names for " + mapName + ", type " + ownerType);
        CxVector preps = new CxVector(2);
        preps.addElement(mapName);
        // Bound in the placeholder order of the reverse lookup: map name first, then owner type.
        preps.addElement(new Integer(ownerType));

        ps = getConnection();
        try {
            ps.doService(GET_OWNER_NAMES_BY_MAP, preps);
            vResult = new CxVector();
            while(ps.hasMoreElements()) {
               // Element 0 of each row is the single distinct ownerName column.
               vResult.addElement(((CxVector)ps.nextElement()).elementAt(0));
            }
        }
        catch(Exception e) {
            throw new RepositoryException(msg.generateMsg(2113, 6, msgPrefix, "Retrieval of associated maps for ownerName", ownerName, e.toString()));
        }
        finally{
            if(ps!=null) {
                ps.release();
                ps=null;
            }
        }
        return vResult.elements();
    }

    /**
     * Builds a new data object in which a null name field becomes an empty string, so its three
     * names are never null. Integer fields are copied as they are, so an unset owner type comes
     * out as -1.
     */
    public MapsAssociated getAttributes() {
        MapsAssociated returnvalue = new MapsAssociated();

        if ( ownerName == null ) {
           returnvalue.OwnerName = "";
           }
        else returnvalue.OwnerName = ownerName;

        returnvalue.OwnerType = ownerType;

        if ( associatedOwnerName == null ) {
           returnvalue.AssociatedOwnerName = "";
           }
        else returnvalue.AssociatedOwnerName = associatedOwnerName;

        returnvalue.DirectionOfMap = mapDirection;

        if ( mapName == null ) {
           returnvalue.MapName = "";
           }
        else returnvalue.MapName = mapName;

        returnvalue.MapType = mapType;

        return returnvalue;
    }
    /**
     * Reads elements 0 to 5 in column order: owner name, owner type, associated owner name, map
     * name, map type, map direction. The integer elements must be Integer objects or the casts
     * fail.
     */
    private final void mapFromVector(CxVector cxv)
    {
        int i = 0;

        this.ownerName           = (String)cxv.elementAt(i++);
        this.ownerType           = ((Integer)cxv.elementAt(i++)).intValue();
        this.associatedOwnerName = (String)cxv.elementAt(i++);
        this.mapName             = (String)cxv.elementAt(i++);
        this.mapType             = ((Integer)cxv.elementAt(i++)).intValue();
        this.mapDirection        = ((Integer)cxv.elementAt(i++)).intValue();
    }
    public void write(PersistentSession ps) throws RepositoryException
    {
        // The six parameters go in column order for the positional insert in writeQuery. On a
        // table built by createSchema, inserting a row identical to an existing one breaks the
        // unique index and surfaces as message 2118.
        CxVector parmvector = new CxVector();

        parmvector.addElement(this.ownerName);
        parmvector.addElement(new Integer(this.ownerType));
        parmvector.addElement(this.associatedOwnerName);
        parmvector.addElement(this.mapName);
        parmvector.addElement(new Integer(this.mapType));
        parmvector.addElement(new Integer(this.mapDirection));

        if(isTraceEnabled())
            this.printTrace("Adding maps for " + this.ownerName+" "+this.associatedOwnerName);

        try{
            ps.executeImmediate(this.writeQuery,parmvector);
        }
        catch(Exception e) {
            throw new RepositoryException(msg.generateMsg(2118,
                                                                      6,
                                                                      msgPrefix,
                                                                      "Adding maps for ownerName",
                                                                      this.ownerName,
                                                                      e.toString()));
        }
    }
    public void delete(PersistentSession ps) throws RepositoryException
    {
        // Only the three owner values are bound, so every map row of this owner and associated
        // owner is removed, not only this object's map.
        CxVector parmvector = new CxVector(3);
        parmvector.addElement(this.ownerName);
        parmvector.addElement(new Integer(this.ownerType));
        parmvector.addElement(this.associatedOwnerName);

        try{
            ps.doService(DELETE_SPECIAL_ACCESSOR, parmvector);
        }
        catch(Exception e) {
            throw new RepositoryException(msg.generateMsg(2117,
                                                                     6,
                                                                     msgPrefix,
                                                                     "Delete associatedmaps for ownerName",
                                                                     this.ownerName,
                                                                     e.toString()));
        }
    }
    public void deleteThis(PersistentSession ps) throws RepositoryException
    {
        // All six key values are bound, so only the row equal to this object is removed. A null
        // name matches no row under SQL equality.
        CxVector cxv = new CxVector();
        cxv.addElement(this.ownerName);
        cxv.addElement(new Integer(this.ownerType));
        cxv.addElement(this.associatedOwnerName);
        cxv.addElement(this.mapName);
        cxv.addElement(new Integer(this.mapType));
        cxv.addElement(new Integer(this.mapDirection));

        try{
            ps.executeImmediate(this.deleteQuery,cxv);
        }
        catch(Exception e) {
            // Uses the same message 2117 as delete, so the message text alone does not show which
            // of the two delete methods failed.
            throw new RepositoryException(msg.generateMsg(2117,
                                                                     6,
                                                                     msgPrefix,
                                                                     "Delete associatedmaps for ownerName",
                                                                     this.ownerName,
                                                                     e.toString()));
        }
    }
}
