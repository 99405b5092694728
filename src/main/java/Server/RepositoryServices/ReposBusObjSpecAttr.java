package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxObjectAttrType;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.xbom.model.BusObjSpecAttribute;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

/**
 * Attributes of a business object specification as stored in the repository table CxReposBOSpecAttrs.
 * Holds the attribute type, cardinality, ordinal position, key flags, application specific info,
 * maximum length, default value, relationship type and comments.
 * Provides methods to create and upgrade the table schema and to load, write, update or delete
 * specification attributes.
 */
public class ReposBusObjSpecAttr extends RepositoryEntity
{
  private final static String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

  /////////////////////////////////////////////////////////
  //
  // Fields specific to business objects specification attributes
  //
  ////////////////////////////////////////////////////////////
  private String key = "";
  private String type = "";
  private int    ordinalPosition;
  private CxVersion objectRefVersion;
  private String cardinality = "";
  private int    maxLength;
  private boolean  isKey;
  private boolean  isForeignKey;
  private boolean isRequired;
  private boolean isRequiredServerBound;
  private String  defaultValue = "";
  private String relationshipType = "";
  private String  appSpecificInfo = "";
  private String  comments = "";
  private boolean isNewObject = false;

  /**
   * createSchema and upgrade write this to the version table. The upgrade stages compare the
   * stored table version against 4.0.0 and 4.2.0.
   */
  private static final String REPOSITORY_VERSION_NUMBER = "4.2.0";
  private static final String MY_TABLE_NAME = "CxReposBOSpecAttrs";

  /**
   * True while appSpecificInfo holds the escaped form produced by mapToVector.
   */
  private boolean hasAppSpecificInfoBeenEscaped = false;

  private String SUPERBO_NAME_RETRIEVAL;
  private String SUPERBO_NAME_RETRIEVAL_ACCESSOR;

  private String SUBBO_NAME_RETRIEVAL;
  private String SUBBO_NAME_RETRIEVAL_ACCESSOR;

  private String SUBBO_NAME_DELETE;
  private String SUBBO_NAME_DELETE_ACCESSOR;

  private String RETRIEVE_ALL_ATTR_NAMES_QUERY;
  private String COMMA_SEP_PARAMS;


  /**
   * Constructor for class ReposBusObjSpecAttr. Initializes the accessor strings and the special
   * accessor strings for business object specification attributes.
   */
  public ReposBusObjSpecAttr() {
    // Only this constructor fills the special accessor strings that registerSpecialAccessors
    // registers.
    initAccessors();
    initSpecialAccessors();
  }


  /**
   * Constructor for class ReposBusObjSpecAttr.
   * @param msgPrefix Attribute message prefix
   */
  public ReposBusObjSpecAttr(String msgPrefix) {
    setReposObjType(5);
    this.msgPrefix = msgPrefix;
    initAccessors();
  }

  /**
   * Constructor for class ReposBusObjSpecAttr. Handles all incoming builder parameters.
   * @param msgPrefix Attribute message prefix
   * @param key Key type
   * @param entityName Name of the entity
   * @param ordinalPosition Order of precedence of this attribute.
   */
  public ReposBusObjSpecAttr( String msgPrefix,
    String key,
    String entityName,
    int    ordinalPosition )                throws RepositoryException {
    this( msgPrefix );
    // Every builder constructor chains through this one, so objects built from arguments are
    // inserted on write. Objects rebuilt from rows are updated instead.
    isNewObject = true;

    if( key != null ) {
      this.key = key;
    }

    if( entityName != null ) {
      setEntityName (entityName);
    }

    if ( isTraceEnabled(5) ) {
      printTrace("New busobjspec attribute created: " + entityName +
        ", " + ordinalPosition + ", " + key);
    }


    // Zero is a valid position; only negative values are rejected.
    if ( ordinalPosition < 0 ) {
      CxVector paramVector = new CxVector(4);
      paramVector.addElement( msgPrefix + ": ");
      paramVector.addElement( new Integer( ordinalPosition ));
      paramVector.addElement( entityName );
      throw new RepositoryException(msg.generateMsg(2133, 6, paramVector));
    } else {
      this.ordinalPosition = ordinalPosition;
    }
  } // constructor


  /**
   * Constructor for class ReposBusObjSpecAttr. Handles all incoming builder parameters.
   * @param msgPrefix Attribute message prefix
   * @param key Key type
   * @param entityName Name of the entity
   * @param type Type of entity, business object or text etc.
   * @param ordinalPosition Order of precedence of this attribute.
   * @param isKey Determines if sole key type
   */
  public ReposBusObjSpecAttr( String msgPrefix,
    String  key,
    String  entityName,
    String  type,
    int     ordinalPosition,
    boolean isKey )          throws RepositoryException {
    this( msgPrefix, key, entityName, ordinalPosition );
    if ( isTraceEnabled(5) ) {
      printTrace("New busobjspec attribute created: " + entityName +
        ", " + ordinalPosition + ", " + key + ", " + isKey);
    }

    if (!CxObjectAttrType.isSupportedType(type)) {
      throw new RepositoryException(msg.generateMsg(2143,
        6, msgPrefix, entityName, type));
    } else if ( type != null ) {
      this.type = type;
    }

    this.isKey  = isKey;
  } // constructor

  /**
   * Constructor for class ReposBusObjSpecAttr. Handles all incoming builder parameters.
   * @param msgPrefix Attribute message prefix
   * @param key Key type
   * @param entityName Name of the entity
   * @param type Type of entity, business object or text etc.
   * @param ordinalPosition Order of precedence of this attribute.
   * @param isKey Determines if sole key type
   * @param isRequired Determines if business object specification attribute is required
   */
  public ReposBusObjSpecAttr( String msgPrefix,
    String  key,
    String  entityName,
    String  type,
    int     ordinalPosition,
    boolean isKey,
    boolean isRequired ) throws RepositoryException {

    this( msgPrefix, key, entityName, type, ordinalPosition, isKey );
    if ( isTraceEnabled(5) ) {
      printTrace("New busobjspec attribute created: " + entityName +
        ", " + ordinalPosition + ", " + key + ", " + isRequired);
    }

    this.isRequired = isRequired;
  } // constructor

  /**
   * Constructor for class ReposBusObjSpecAttr. Handles all incoming builder parameters.
   * @param msgPrefix Attribute message prefix
   * @param key Key type
   * @param entityName Name of entity
   * @param type Type of entity, business object or text etc.
   * @param ordinalPosition Order of precedence of this attribute.
   * @param isKey Determines if sole key type
   * @param isRequired Determines if business object specification attribute is required
   * @param appSpecificInfo Arbitrary application string
   */
  public ReposBusObjSpecAttr( String msgPrefix,
    String  key,
    String  entityName,
    String  type,
    int     ordinalPosition,
    boolean isKey,
    boolean isRequired,
    String  appSpecificInfo ) throws RepositoryException {

    this( msgPrefix, key, entityName, type, ordinalPosition, isKey, isRequired );
    if ( appSpecificInfo != null ) {
      this.appSpecificInfo = appSpecificInfo;
    }
  } // constructor

  /**
   * Constructor for class ReposBusObjSpecAttr. Handles all incoming builder parameters.
   * @param msgPrefix Attribute message prefix
   * @param key Key type
   * @param entityName Name of entity
   * @param type Type of entity, business object or text etc.
   * @param ordinalPosition Order of precedence of this attribute.
   * @param isKey Determines if sole key type
   * @param isRequired Determines if business object specification attribute is required
   * @param appSpecificInfo Arbitrary application string (not stored by this constructor)
   * @param isForeignKey Setting to true denotes the attribute is a parents foreign key
   */
  public ReposBusObjSpecAttr( String msgPrefix,
    String  key,
    String  entityName,
    String  type,
    int     ordinalPosition,
    boolean isKey,
    boolean isRequired,
    String  appSpecificInfo,
    boolean isForeignKey ) throws RepositoryException {

    this( msgPrefix, key, entityName, type, ordinalPosition, isKey, isRequired );
      this.isForeignKey = isForeignKey;
  } // constructor


  /**
   * Constructor for class ReposBusObjSpecAttr. Handles all incoming builder parameters.
   * @param msgPrefix Attribute message prefix
   * @param key Key type
   * @param entityName Name of entity
   * @param type Type of entity, business object or text etc.
   * @param ordinalPosition Order of precedence of this attribute.
   * @param isKey Determines if sole key type
   * @param isRequired Determines if business object specification attribute is required
   * @param appSpecificInfo Arbitrary application string (not stored by this constructor)
   * @param isForeignKey Setting to true denotes the attribute is a parents foreign key
   * @param isRequiredServerBound Determines if attribute is required server bound
   */
  public ReposBusObjSpecAttr( String msgPrefix,
    String  key,
    String  entityName,
    String  type,
    int     ordinalPosition,
    boolean isKey,
    boolean isRequired,
    String  appSpecificInfo,
    boolean isForeignKey,
    boolean isRequiredServerBound ) throws RepositoryException {

    this( msgPrefix, key, entityName, type, ordinalPosition, isKey, isRequired );
    this.isForeignKey = isForeignKey;
    this.isRequiredServerBound = isRequiredServerBound;
  } // constructor

  /**
   * Private constructor that reconstructs the object from a record retrieved from the database.
   * @param msgPrefix Attribute message prefix
   * @param parameters Vector of column values that are used to initialize the object
   */
  private ReposBusObjSpecAttr( String msgPrefix, CxVector parameters ) throws RepositoryException {
    this( msgPrefix );
    mapFromVector ( parameters );
  } // constructor

  /**
   * Initialize the accessor strings for business object specification attributes.
   *
   */
  public final void initAccessors () {
    myTableName   = MY_TABLE_NAME;
    RETRIEVE      = "ObjSpecAttrRetrieve";
    PREDICATE_RETRIEVE = "ObjSpecAttrPredRetrieve";
    // The id column holds each attribute's key field and is matched against the business object
    // name. Ordering by position makes load return the attributes in ordinal order.
    RETRIEVE_ACCESSOR  = "select * from CxReposBOSpecAttrs where id = ? order by position";
    RETRIEVE_ACCESSOR_WITH_PREDICATE  = "select * from CxReposBOSpecAttrs where name = ? and id = ? order by position";

    updateQuery   = "update CxReposBOSpecAttrs set type = ?, version = ?, cardinality = ?, position = ?, " +
      "isKey = ?, isForeignKey = ?" +
      ", isRequired = ?, appSpecificInfo = ?" +
      ", maxLength = ?, relationshipType = ?" +
      ", defaultValue = ?, isRequiredServerBound = ?" +
      ", comments = ? where id = ? and name = ?";
    // The values are positional with no column list. mapToVector must therefore emit exactly 15
    // values in the column order of the create table statements in createSchema, and adding a
    // column means changing both together.
    writeQuery    = "insert into CxReposBOSpecAttrs values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    deleteQuery   = "delete from CxReposBOSpecAttrs where id = ? and name = ?";
  } // initAccessors


  /**
   * Initialize the special accessor strings for business object specification attributes.
   * They will only be registered when needed.
   */
  public void initSpecialAccessors () {

    SUPERBO_NAME_RETRIEVAL      = "SuperBORetrieveName";
    // This returns one id per matching attribute, so a business object that uses the type in two
    // attributes appears twice.
    SUPERBO_NAME_RETRIEVAL_ACCESSOR = "select id from CxReposBOSpecAttrs where type = ?";

    SUBBO_NAME_RETRIEVAL      = "SubBORetrieveName";
    // Only rows that carry a version match. mapToVector writes a version only for object-typed
    // attributes, so this lists the child business object types of the given id.
    SUBBO_NAME_RETRIEVAL_ACCESSOR = "select distinct type from CxReposBOSpecAttrs where id = ? and version is not null";

    SUBBO_NAME_DELETE      = "SubBODeleteName";
    SUBBO_NAME_DELETE_ACCESSOR = "delete from CxReposBOSpecAttrs where id = ?";

  } // initSpecialAccessors


  /**
   * Registers the special accessors for business object specification attributes with the session.
   * @param session Persistent session
   */
  public void registerSpecialAccessors(PersistentSession session) throws RepositoryException {
    try {
      session.registerAccessor (SUPERBO_NAME_RETRIEVAL, SUPERBO_NAME_RETRIEVAL_ACCESSOR);
      session.registerAccessor (SUBBO_NAME_RETRIEVAL, SUBBO_NAME_RETRIEVAL_ACCESSOR);
      // These are the service names that retrieveSuperBOs and retrieveSubBOs pass to doService.
      session.registerAccessor (SUBBO_NAME_DELETE, SUBBO_NAME_DELETE_ACCESSOR);
    } catch (PersistentSessionException e) {
      CxVector paramVector = new CxVector(2);
      paramVector.addElement("ReposBusObjSpecAttr");
      paramVector.addElement(e.getMessage());
      throw new RepositoryException(msg.generateMsg(2004, 8, paramVector));
    }
  }//registerSpecialAccessors

  /**
   *
   * Creation of schema for business object specification attributes: creates the table and its
   * indexes for the configured database and records the table version in the version table.
   * @param session Persistent session
   */

  public final void createSchema (PersistentSession session) throws RepositoryException {

    if ( isTraceEnabled(6) ) {
      printTrace("Creating schema for " + MY_TABLE_NAME);
    }

    // create the table according to the configured database type
    if( getConfiguredDbms() == 1 ||
      getConfiguredDbms() == 2 ) {
      try {
        // This column order must match writeQuery's positional values and the order in which
        // mapFromVector reads a select * row.
        session.executeImmediate ("create table CxReposBOSpecAttrs (" +
          "name nvarchar(80)not null, " +
          "id nvarchar(80)not null, " +
          "type nvarchar(80)not null, " +
          "version nvarchar(30) null, " +
          "cardinality nvarchar(10) null, " +
          "position int, " +
          "isKey nvarchar(6) not null, " +
          "isForeignKey nvarchar(6) not null, " +
          "isRequired nvarchar(6) not null, " +
          "appSpecificInfo nvarchar(1000) null, " +
          "maxLength int, " +
          "relationshipType nvarchar(30) not null, " +
          "defaultValue nvarchar(255) null, " +
          "isRequiredServerBound nvarchar(6) not null, " +
          "comments nvarchar(2000) null" +
          ")");
        // The unique index on (name, id) keeps attribute names unique within one business object.
        // load also rejects any duplicates it reads.
        session.executeImmediate("create unique clustered index SpecAttrIndex on CxReposBOSpecAttrs(name, id)");

        session.executeImmediate ("create index SpecAttr2Index on CxReposBOSpecAttrs(id)");

      } catch (InterchangeExceptions e) {
        throw new RepositoryException(msg.generateMsg(2006,
          8, e.getMessage()));
      }
    } else if( getConfiguredDbms() == 3 ) {
      try {
        session.executeImmediate ("create table CxReposBOSpecAttrs (" +
          "name varchar(80)not null, " +
          "id varchar(80)not null, " +
          "type varchar(80)not null, " +
          "version varchar(30) null, " +
          "cardinality varchar(10) null, " +
          "position int, " +
          "isKey varchar(6) not null, " +
          "isForeignKey varchar(6) not null, " +
          "isRequired varchar(6) not null, " +
          "appSpecificInfo varchar(1000) null, " +
          "maxLength int, " +
          "relationshipType varchar(30) not null, " +
          "defaultValue varchar(255) null, " +
          "isRequiredServerBound varchar(6) not null, " +
          "comments varchar(2000) null" +
          ")");
        session.executeImmediate ("create unique index SpecAttrIndex on CxReposBOSpecAttrs(name, id)");

        session.executeImmediate ("create index SpecAttr2Index on CxReposBOSpecAttrs(id)");

      } catch (InterchangeExceptions e) {
        throw new RepositoryException(msg.generateMsg(2006,
          8, e.getMessage()));
      }

    } else if( getConfiguredDbms() == 5 ) {
        try {
          session.executeImmediate ("create table CxReposBOSpecAttrs (" +
          "name varchar(80)not null, " +
          "id varchar(80)not null, " +
          "type varchar(80)not null, " +
          "version varchar(30) , " +
          "cardinality varchar(10) , " +
          "position int, " +
          "isKey varchar(6) not null, " +
          "isForeignKey varchar(6) not null, " +
          "isRequired varchar(6) not null, " +
          "appSpecificInfo varchar(1000) , " +
          "maxLength int, " +
          "relationshipType varchar(30) not null, " +
          "defaultValue varchar(255) , " +
          "isRequiredServerBound varchar(6) not null, " +
          "comments varchar(2000)" +
          ")");
        session.executeImmediate ("create unique index SpecAttrIndex on CxReposBOSpecAttrs(name, id) cluster allow reverse scans");

        session.executeImmediate ("create index SpecAttr2Index on CxReposBOSpecAttrs(id) allow reverse scans");

      } catch (InterchangeExceptions e) {
        throw new RepositoryException(msg.generateMsg(2006,
          8, e.getMessage()));
      }

    } else if( getConfiguredDbms() == 4 ) {
        try {
          session.executeImmediate ("create table CxReposBOSpecAttrs (" +
          "name varchar(80)not null, " +
          "id varchar(80)not null, " +
          "type varchar(80)not null, " +
          "version varchar(30) null, " +
          "cardinality varchar(10) null, " +
          "position int, " +
          "isKey varchar(6) not null, " +
          "isForeignKey varchar(6) not null, " +
          "isRequired varchar(6) not null, " +
          "appSpecificInfo varchar(1000) null, " +
          "maxLength int, " +
          "relationshipType varchar(30) not null, " +
          "defaultValue varchar(255) null, " +
          "isRequiredServerBound varchar(6) not null, " +
          "comments varchar(2000) null" +
          ")");

        // Unlike the other branches, this one creates no SpecAttr2Index.
        session.executeImmediate ("create unique cluster index SpecAttrIndex on CxReposBOSpecAttrs(name, id)");

      } catch (InterchangeExceptions e) {
        throw new RepositoryException(msg.generateMsg(2006,
          8, e.getMessage()));
      }

    } else {
      throw new RepositoryException(msg.generateMsg(2139, 6));
    }

    // Set up the version record to be written to the version table
    ReposVersion reposVersion = new ReposVersion ("CxReposSpecAttributes", REPOSITORY_VERSION_NUMBER);
    reposVersion.registerAccessors (session);

    /////////////////////////////////////////////////////////////////////////////////////
    // Insert a row in the version table corresponding to this repository entity,      //
    //  - if there is no version record yet, insert the new version into the repository
    //  - else, replace the stored version record with the new version if not the same.
    /////////////////////////////////////////////////////////////////////////////////////
    try {
      ReposVersion storedVersion = reposVersion.retrieve (session, "CxReposSpecAttributes");
      // A stored record with the same version is left as it is, so running createSchema again does
      // not rewrite it.
      if ( storedVersion.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0 ) {
        // delete the old version
        storedVersion.delete(session);
        // write the new version
        reposVersion.write (session);
      }
    }catch (ReposEntityNotFoundException e) {
      // no version record yet
      reposVersion.write (session);
    }

  } // createSchema

  /**
   * Loads all attributes of a business object specification from the database, using a pooled
   * session.
   * @param busObjName Name of the business object
   * @param collection Collection receiving the attributes
   * @param offsets Mapping between attribute name and ordinal position
   */
  public final void load (
    String busObjName,
    Vector collection,
    Hashtable offsets )                        throws RepositoryException {
    CxVector paramVector = new CxVector(4);
    paramVector.addElement(msgPrefix + ": ");
    paramVector.addElement("attributes");

    // The pooled session is returned in the finally block on every path, including failures.
    PersistentSession session = getConnection();
    try {
      load(session, busObjName, collection, offsets);
    }  catch (InterchangeExceptions e) {
      paramVector.addElement(e.getMessage());
      throw new RepositoryException(
      msg.generateMsg(2135,
        6, paramVector));
    } catch (Exception e) { // to catch non-InterchangeExceptions thrown from DBMS layer
      paramVector.addElement(e.toString());
      throw new RepositoryException(
      msg.generateMsg(2135,
        6, paramVector));
    }
    finally {
      // Return your PersistentSession back to the pool
      if (session != null) {
        session.release();
      }
    }
  } // load

  /**
   *
   * Loads all attributes in vector and mapping between attribute name and ordinal position in
   * Hashtable offsets.
   *
   * @param session Persistent session into the database
   * @param busObjName Name of the object
   * @param collection Collection of objects
   * @param offsets Mapping between the attribute name and its ordinal position
   * <BR>throws RepositoryException      <OL>
   * <LI> duplicate records are found for the accessor
   * </OL>
   * <BR>throws PersistentSessionException      <OL>
   * <LI> the retrieve service failed
   * </OL>
   *
   */
  public final void load (
    PersistentSession session,
    String busObjName,
    Vector collection,
    Hashtable offsets )                 throws RepositoryException, PersistentSessionException {
    CxVector parameterVector = new CxVector(1);
    parameterVector.addElement(busObjName);
    if( isTraceEnabled() )
      printTrace("Loading specification attributes for " + busObjName);

    // The session is neither obtained nor released here; the caller owns it.
    session.doService(RETRIEVE, parameterVector);
    while (session.hasMoreElements()) {
      ReposBusObjSpecAttr attr = new ReposBusObjSpecAttr( msgPrefix, (CxVector) session.nextElement() );

      if ( isTraceEnabled() ) {
        printTrace( attr.getEntityName() );
      }

      // A second row with the same attribute name aborts the load. Rows read before it are already
      // in collection and offsets.
      if( offsets.containsKey(attr.getEntityName()) ) {
        CxVector paramVector = new CxVector(4);
        paramVector.addElement( msgPrefix + ": ");
        paramVector.addElement( "attribute");
        paramVector.addElement( attr.getEntityName());
        throw new RepositoryException(msg.generateMsg(2103,
          6, paramVector));
      } else {
        // offsets maps each attribute name to its ordinal position as an Integer.
        offsets.put(attr.getEntityName(), new Integer(attr.getOrdinalPosition()));
      }
      collection.addElement( attr );
    }

  } // load

  /**
   *
   * Loads the names of all business objects that have an attribute of the given business object
   * type.
   *
   * @param busObjName Name of the object
   *
   */
  public final Enumeration retrieveSuperBOs( String busObjName )          throws RepositoryException {
    Enumeration parentObjectsRetrieved = null;
    CxVector parameterVector = new CxVector(1);
    parameterVector.addElement(busObjName);
    if( isTraceEnabled() )
      printTrace("Loading Super Dependencies for " + busObjName);

    PersistentSession session = getConnection();
    CxVector retrieved = new CxVector();
    try {
      session.doService( SUPERBO_NAME_RETRIEVAL, parameterVector);
      while (session.hasMoreElements()) {
        retrieved.addElement( ((CxVector)session.nextElement()).firstElement() );
        if( isTraceEnabled() )
          printTrace( (String)retrieved.firstElement() );
      }
      // The session is released on both paths. The enumeration comes from the local vector, so it
      // stays usable after release.
      session.release();
      parentObjectsRetrieved = retrieved.elements();
    }
    catch (Exception e){
      session.release();

      CxVector paramVector = new CxVector(3);
      paramVector.addElement( "ReposBusObjSpecAttr" );
      paramVector.addElement( e.getMessage() );
      throw new RepositoryException(msg.generateMsg(2100,
        6, paramVector ));
    }
    return parentObjectsRetrieved;
  } // retrieveSuperBOs


  /**
   *
   * Loads the distinct types of all child business objects referenced by the given business object.
   *
   * @param busObjName Name of the object
   *
   */
  public final Enumeration retrieveSubBOs( String busObjName )            throws RepositoryException {
    Enumeration childObjectsRetrieved = null;
    CxVector parameterVector = new CxVector(1);
    parameterVector.addElement(busObjName);
    if( isTraceEnabled() )
      printTrace("Loading child objects for " + busObjName);

    PersistentSession session = getConnection();
    CxVector retrieved = new CxVector();
    try {
      session.doService( SUBBO_NAME_RETRIEVAL, parameterVector);
      while (session.hasMoreElements()) {
        retrieved.addElement( ((CxVector)session.nextElement()).firstElement() );
        if( isTraceEnabled() )
          printTrace( (String)retrieved.firstElement() );
      }
      session.release();
      childObjectsRetrieved = retrieved.elements();
    }
    catch (Exception e){
      session.release();

      CxVector paramVector = new CxVector(3);
      paramVector.addElement( "ReposBusObjSpecAttr" );
      paramVector.addElement( e.getMessage() );
      throw new RepositoryException(msg.generateMsg(2100,
        6, paramVector ));
    }
    return childObjectsRetrieved;
  }

  /**
   *
   * This method is used to determine that all child business objects are defined
   * before compiling the parent busobj.
   */
  public boolean allChildBOsFound() {
    try {

      // get the specification attributes of this bus obj
      ReposBusObjSpecification rboSpec = new ReposBusObjSpecification();
      // This looks up the specification of this attribute's type and checks each object-typed
      // attribute of it the same way. Any RepositoryException, including a definition that cannot
      // be found, yields false.
      rboSpec = (ReposBusObjSpecification) rboSpec.retrieve(getType());

      for (Enumeration e = rboSpec.getAllSpecAttributes(); e.hasMoreElements();) {
        ReposBusObjSpecAttr attr = (ReposBusObjSpecAttr)e.nextElement();
        if (CxObjectAttrType.isObjectType(attr.getType())) {
          if (!attr.allChildBOsFound()) {
            return false;
          }
        }
      }
      return true;
    } catch (RepositoryException e) {
      return false;
    }
  } // allChildBOsFound

  /**
   *
   * Write business object specification attributes to the repository. Existing objects are updated.
   */
  public final void write( PersistentSession session )              throws RepositoryException {
    try {
      // Only a new object is inserted. Once the flag is cleared, later writes go through update,
      // which does nothing unless a setter has marked the object dirty.
      if( !isNewObject )
        update( session );
      else { //write
        if( isTraceEnabled(2) ) {
          printTrace("Writing spec attribute " + getEntityName() );
        }
        session.executeImmediate(writeQuery, mapToVector());
        isNewObject = false;
      }
   } catch (InterchangeExceptions e) {
     CxVector paramVector = new CxVector(4);
     paramVector.addElement( msgPrefix + ": " );
     paramVector.addElement( "attribute" );
     paramVector.addElement( getEntityName() );
     paramVector.addElement( e.getMessage() );
     throw new RepositoryException(
       msg.generateMsg(2118,
           6, paramVector));
   }
  } // write

  public final Enumeration retrieve() throws RepositoryException {
    return null;
  }


  /**
   *
   * Update business object specification attributes into the repository if the object is dirty.
   * Attributes being updated include business object type, key identifier, foreign key identifier
   * and other distinguishing attributes.
   */
  public final void update( PersistentSession session )             throws RepositoryException {

    // A clean object writes nothing, so a loaded attribute whose setters were never called leaves
    // the database untouched.
    if( !dirty ) {
      return;
    } else {
      // mapToVector gives 15 values in table column order: name, key, type, version, cardinality,
      // position, isKey, isForeignKey, isRequired, appSpecificInfo, maxLength, relationshipType,
      // defaultValue, isRequiredServerBound, comments. It also validates, so an invalid field
      // aborts the update before any SQL runs.
      CxVector updateList = mapToVector();

      // move entity name to end
      String entityName = (String)updateList.elementAt(0);
      // The update statement sets the 13 value columns first and binds id and name last in its
      // where clause, so the first two values move to the end: [name, key, type, ..., comments]
      // becomes [type, ..., comments, key, name].
      updateList.removeElementAt(0);

      // get key and remove and append it
      String key = (String)updateList.elementAt(0);
      updateList.removeElementAt(0);

      // now add key and name as shown below
      updateList.addElement(key); // make uid the second to last param
      updateList.addElement(entityName); // make name the last

      // Now go about updating
      try {
        if( isTraceEnabled(3) ) {
          printTrace("Updating spec attribute " + getEntityName());
        }
        session.executeImmediate(updateQuery, updateList);
        if (session.getUpdateCount() <= 0) {
          try {
            CxVector paramVector = new CxVector(4);
            session.rollback ();
            paramVector.addElement (msgPrefix + ": ");
            paramVector.addElement( "attribute" );
            paramVector.addElement (getEntityName());
            throw new RepositoryException(msg.generateMsg(2114,
              6, paramVector));
          }
          catch (PersistentSessionException e) {
            CxVector paramVector = new CxVector(1);
            paramVector.addElement(e.getMessage());
            throw new RepositoryException(msg.generateMsg(2003,
              8, paramVector));
          }
        }
      }
      catch (InterchangeExceptions e) {
        CxVector paramVector = new CxVector(4);
        paramVector.addElement( msgPrefix + ": " );
        paramVector.addElement( "attribute" );
        paramVector.addElement( getEntityName() );
        paramVector.addElement( e.getMessage() );
        throw new RepositoryException(
          msg.generateMsg(2116,
            6, paramVector));
      }
    }
  } // update

  /**
   *
   * Method for deleting a specific business object specification attribute from the repository.
   */
  public final void delete( PersistentSession session )              throws RepositoryException {

    // The parameters follow the where clause of deleteQuery: id from key, then name.
    CxVector paramVector = new CxVector();
    paramVector.addElement(key);
    paramVector.addElement(getEntityName());

    if( isTraceEnabled(4) ) {
      printTrace("Deleting spec attribute " + getEntityName());
    }
    try {
      session.executeImmediate(deleteQuery, paramVector);
      // Deleting an attribute that is not stored raises an error rather than doing nothing.
      if (session.getUpdateCount() <= 0) {
        CxVector paramVector2 = new CxVector(4);
        paramVector2.addElement( msgPrefix + ": " );
        paramVector2.addElement( "attribute" );
        paramVector2.addElement( getEntityName() );
        throw new RepositoryException(msg.generateMsg(2136,
          6, paramVector2));
      }
    }catch (InterchangeExceptions e) {
      CxVector paramVector2 = new CxVector(5);
      paramVector2.addElement( msgPrefix + ": " );
      paramVector2.addElement( "attribute" );
      paramVector2.addElement( getEntityName() );
      paramVector2.addElement( e.getMessage() );
      throw new RepositoryException(
        msg.generateMsg(2117,
          6, paramVector2));
    }
  } // delete

  /**
   *
   * Method for deleting all business object specification attributes from the database.
   */
  public final void deleteAll( PersistentSession session )              throws RepositoryException {
    try {
      if( isTraceEnabled(4) ) {
        printTrace("Deleting all spec attributes");
      }
      // This removes the attributes of every business object specification, not only this one's.
      session.executeImmediate("delete from CxReposBOSpecAttrs");
    }catch (InterchangeExceptions e) {
      throw new RepositoryException(
        msg.generateMsg(2117,
           6, "attributes", e.getMessage()));
    }
  } // deleteAll

    /**
     *
     * Upgrades the business object specification attribute table according to the stored table
     * version: adds missing columns and indexes, widens the appSpecificInfo column and finally
     * records the current version in the version table.
     */
  public final void upgrade () throws RepositoryException {

    PersistentSession session = null;

    boolean isAppSpecInfoVarCharResized = false;
    boolean definedInPreviousStages = false;
    boolean canUpgradeFrom401 = false;

    // Check the version of the table before upgrading.
    ReposVersion reposVersion = new ReposVersion();
    reposVersion = reposVersion.retrieve ("CxReposSpecAttributes");  // lookup info in table.
    CxVersion tableVersion = reposVersion.getVersion();
    // The 1.0.1 stage runs only when the recorded entity version is not the current one and the
    // table version is exactly 1.0.1.
    if (!reposVersion.getEntityVersion().toString().equals(REPOSITORY_VERSION_NUMBER)) {
      if ( tableVersion.toString().equals("1.0.1") ) {
        canUpgradeFrom401 = true;
      }
    }

    // add the isRequiredServerBound column, the not null constraints and the second index
    if( canUpgradeFrom401 ){
      // The connection is taken here and shared with the later stages.
      try {
        session = getConnection();
        // The column is added only when it is absent, so the stage can run again after a partial
        // failure.
        if(!session.existsColumn(null, MY_TABLE_NAME, "isRequiredServerBound")) {
          if (getConfiguredDbms() == 3) {
            session.executeImmediate ("alter table " + MY_TABLE_NAME + " add (isRequiredServerBound varchar(6) default 'false')");
          } else if (getConfiguredDbms() == 1 ||
              getConfiguredDbms() == 2) {
            session.executeImmediate ("alter table " + MY_TABLE_NAME + " add isRequiredServerBound varchar(6) null default 'false'" );
          } else if (getConfiguredDbms() == 4) {
            session.executeImmediate ("alter table " + MY_TABLE_NAME + " add isRequiredServerBound varchar(6) default 'false'" );
          }
        }

        if (getConfiguredDbms() == 3) {
          CxContext.log.logMsg( msg.generateMsg(97, 2, MY_TABLE_NAME) );

          session.executeImmediate("alter table " + MY_TABLE_NAME + " modify name not null");
          session.executeImmediate("alter table " + MY_TABLE_NAME + " modify id not null");
          session.executeImmediate("alter table " + MY_TABLE_NAME + " modify type not null");
          session.executeImmediate("alter table " + MY_TABLE_NAME + " modify isKey not null");
          session.executeImmediate("alter table " + MY_TABLE_NAME + " modify isForeignKey not null");
          session.executeImmediate("alter table " + MY_TABLE_NAME + " modify isRequired not null");
          session.executeImmediate("alter table " + MY_TABLE_NAME + " modify relationshipType not null");
        }

        // The index is created only if it is missing, for every database type.
        if(!session.existsIndex(null, MY_TABLE_NAME, "SpecAttr2Index")) {
          session.executeImmediate ("create index SpecAttr2Index on CxReposBOSpecAttrs(id)");
        }

      } catch (InterchangeExceptions e) {
        // On failure the session is released before rethrowing, because the final step that
        // normally releases it will not run.
        if (session != null){
      session.release();
        }
        throw new RepositoryException(e.getExceptionObject());
      }
    }


    // add the comments column for table versions before 4.0.0
    if( tableVersion.compareTo("4.0.0") < 0 ){

      // The stages build on each other. A table at 1.0.1 goes through all three, one below 4.0.0
      // through this and the widening stage, one at 4.0.0 only the widening stage, and one at
      // 4.2.0 through none.
      definedInPreviousStages = true;
      try {
        // Whichever stage runs first obtains the shared session.
        if (session == null) {
      session = getConnection();
    }
        // Checking for the existence of new column
        if (!session.existsColumn(null, MY_TABLE_NAME, "comments")) {
                session.executeImmediate("alter table " + MY_TABLE_NAME + " add comments varchar(2000) null");
    }
      } catch (InterchangeExceptions e) {
        // Error detected in creating the column
        if (session != null) {
          session.release();
        }
        throw new RepositoryException(e.getExceptionObject());
      }
    }

    /**
     * For table versions before 4.2.0 the appSpecificInfo column is widened to varchar(1000).
     */
    if(tableVersion.compareTo("4.2.0") < 0)
    {
      isAppSpecInfoVarCharResized = true;
      
      try {
        if(session == null) {
          session = getConnection();
        }

        if (getConfiguredDbms() == 1 ||
            getConfiguredDbms() == 2) {
              // For these databases every column is declared again as nvarchar, not just
              // appSpecificInfo; see alterSQLTableSchema.
              alterSQLTableSchema(session);
        } else if(getConfiguredDbms() == 3) {
              session.executeImmediate("alter table " + MY_TABLE_NAME + " modify (appSpecificInfo varchar(1000))");
        } else if(getConfiguredDbms() == 5) {
              session.executeImmediate("alter table " + MY_TABLE_NAME + " alter column appSpecificInfo set data type varchar(1000)");
        } else {
          // unsupported database
            if(session != null) {
              session.release();
            }
            throw new RepositoryException(msg.generateMsg(2139, 6));
        }
      } catch (InterchangeExceptions e) {
          if(session != null) {
            session.release();
          }
          throw new RepositoryException(e.getExceptionObject());
      }
    }

    /**
     * <BR>Upgrading Repository Version
     * -----------------------------------------
     * If any upgrade step ran, set the version of the table to the current version and update
     * the version table.
     */

    if( canUpgradeFrom401 || definedInPreviousStages || isAppSpecInfoVarCharResized ) {
      // The version is recorded only when some stage ran. This is also where the shared session is
      // released, since any stage that ran has opened it.
      try {
        reposVersion.setEntityVersion(new CxVersion( REPOSITORY_VERSION_NUMBER ));
        reposVersion.update(session);
        session.release();
      } catch (InterchangeExceptions e) {
        if (session != null) {
          session.release();
        }
        throw new RepositoryException(e.getExceptionObject());
      }
    }

  } //upgrade


    private void alterSQLTableSchema(PersistentSession session) throws RepositoryException {
        try {
            // Check whether the index exist or not
            if (session.existsIndex(null, MY_TABLE_NAME, "SpecAttrIndex")) {
                session.executeImmediate("Drop Index " + MY_TABLE_NAME + ".SpecAttrIndex");
            }
            if (session.existsIndex(null, MY_TABLE_NAME, "SpecAttr2Index")) {
                session.executeImmediate("Drop Index " + MY_TABLE_NAME + ".SpecAttr2Index");
            }
            // Widths and nullability match the create table statement that createSchema uses for
            // these databases.
            session.executeImmediate("alter table " + MY_TABLE_NAME + " alter column" + " name nvarchar(80)not null");
            session.executeImmediate("alter table " + MY_TABLE_NAME + " alter column" + " id nvarchar(80)not null");
            session.executeImmediate("alter table " + MY_TABLE_NAME + " alter column" + " type nvarchar(80)not null");
            session.executeImmediate("alter table " + MY_TABLE_NAME + " alter column" + " version nvarchar(30)null");
            session.executeImmediate("alter table " + MY_TABLE_NAME + " alter column" + " cardinality nvarchar(10)null");
            session.executeImmediate("alter table " + MY_TABLE_NAME + " alter column" + " isKey nvarchar(6)not null");
            session.executeImmediate("alter table " + MY_TABLE_NAME + " alter column" + " isForeignKey nvarchar(6)not null");
            session.executeImmediate("alter table " + MY_TABLE_NAME + " alter column" + " isRequired nvarchar(6)not null");
            session.executeImmediate("alter table " + MY_TABLE_NAME + " alter column" + " appSpecificInfo nvarchar(1000)null");
            session.executeImmediate("alter table " + MY_TABLE_NAME + " alter column" + " relationshipType nvarchar(30)not null");
            session.executeImmediate("alter table " + MY_TABLE_NAME + " alter column" + " defaultValue nvarchar(255)null");
            session.executeImmediate("alter table " + MY_TABLE_NAME + " alter column" + " isRequiredServerBound nvarchar(6)not null");
            session.executeImmediate("alter table " + MY_TABLE_NAME + " alter column" + " comments nvarchar(2000)null");
            session.executeImmediate("create unique clustered index SpecAttrIndex on " + MY_TABLE_NAME + "(" + "name, id" + ")");
            session.executeImmediate("create index SpecAttr2Index on " + MY_TABLE_NAME + "(" + "id" + ")");
        } catch (Exception e) {
            // Any failure is wrapped in a single message that names the table.
            throw new RepositoryException(msg.generateMsg(2260,
                8, MY_TABLE_NAME, e.toString()));
        }

    }

  /**
   * Maps the specification attribute fields to a vector of column values, validating them on the
   * way. The vector is used to write or update the record in the repository database.
   */
  private final CxVector mapToVector() throws RepositoryException {
    CxVector paramVector = new CxVector();
    // Computed once, this decides the version and cardinality rules further down.
    boolean isObjectType = CxObjectAttrType.isObjectType(type);

    // ensure correct preparation of name
    if (getEntityName().length() > 80) {
      CxVector paramVector2 = new CxVector(4);
      paramVector2.addElement(msgPrefix);
      paramVector2.addElement("business object definition attribute");
      paramVector2.addElement(getEntityName());
      paramVector2.addElement(new Integer(80));
      throw new RepositoryException(msg.generateMsg(2154,
        6, paramVector2));
    } else {
      paramVector.addElement(getEntityName());
    }

    // add key
    paramVector.addElement( key );

    // now ensure correct type conversion
    if (type == null) {
      throw new RepositoryException(msg.generateMsg(2143,
        6, msgPrefix, getEntityName(), type));
    } else if (isObjectType || CxObjectAttrType.isSupportedType(type)) {
      paramVector.addElement( type );
    } else {
      // bad type, abort!!!
      throw new RepositoryException(msg.generateMsg(2143,
        6, msgPrefix, getEntityName(), type));
    }

    // check version
    if( objectRefVersion == null ) {
      // Object-typed attributes must carry the version of the referenced object, while simple
      // types store SQL null. retrieveSubBOs relies on this to pick out child object types.
      if( isObjectType ) {
        throw new RepositoryException(msg.generateMsg(2149,
          6, msgPrefix + getEntityName() + ": "));
      } else {
        paramVector.addElement( new CxSqlNull(5) );
      }
    } else {
      paramVector.addElement( objectRefVersion.toString() );
    }

    // check cardinality (convert to number to compare, but echo the same)
    Integer cardinalNum;
    // An empty cardinality is stored as SQL null for simple types and as 1 for object types. Both
    // count as 1 for the check below.
    if( cardinality == null || cardinality.equals("") ) {
      if( !isObjectType ) {
      paramVector.addElement( new CxSqlNull(5) );
      } else {
        paramVector.addElement( new Integer(1) );
      }
      cardinalNum = new Integer(1);
    } else { // value provided so check it.
      paramVector.addElement( cardinality );
      // Any value above 1 would do here, because 10 only has to fail the simple-type check below.
      // Example: cardinality "n" on a non-object attribute gives 10 and is rejected.
      if( cardinality.equalsIgnoreCase("n") ) { // "n" counts as a cardinality above one
        cardinalNum = new Integer(10);
      } else {
        try {
          // Non-numeric text other than "n" is rejected. Zero and negative numbers pass, since
          // only values above 1 are refused below.
          cardinalNum = new Integer(cardinality);
        } catch( NumberFormatException e ) {
          throw new RepositoryException(msg.generateMsg(2156,
            6, msgPrefix + getEntityName() + ": ",
            getEntityName(), cardinality));
        }
      }
    }

    // only object types may have a cardinality greater than 1
    if( !isObjectType && cardinalNum.intValue() > 1 ) {
      throw new RepositoryException(msg.generateMsg(2150,
        6, msgPrefix + getEntityName() + ": "));
    }

    // add ordinal position
    paramVector.addElement( new Integer( ordinalPosition ) );

    // add isKey, isForeignKey, isRequired booleans
    paramVector.addElement( new Boolean( isKey ).toString() );
    paramVector.addElement( new Boolean( isForeignKey ).toString() );
    paramVector.addElement( new Boolean( isRequired ).toString() );

    // appSpecificInfo
    if( appSpecificInfo != null && !appSpecificInfo.equalsIgnoreCase("") ) {
      // Escaping replaces the field itself. The flag keeps a later write or update from escaping
      // the already escaped text again. getAppSpecificInfo unescapes while the flag is set, and
      // setAppSpecificInfo clears it.
      if( !hasAppSpecificInfoBeenEscaped ) {
        appSpecificInfo = escapeQuotes( appSpecificInfo );
        hasAppSpecificInfoBeenEscaped = true;
      }
      paramVector.addElement( appSpecificInfo );
    } else {
      paramVector.addElement( new CxSqlNull(5) );
    }

    // maxLength
    paramVector.addElement( new Integer( maxLength ) );

    // relationshipType
    if( relationshipType == null || relationshipType.equals("") ) {
      // Only Containment is accepted, in any letter case, and it is stored as given. An empty
      // value is written as Containment.
      paramVector.addElement( "Containment" );
    } else if (relationshipType.equalsIgnoreCase("Containment")) {
      paramVector.addElement( relationshipType );
    } else {
      throw new RepositoryException(msg.generateMsg(2151,
          6, msgPrefix + "Attribute " + "\"" + getEntityName() + "\"" + ": "));
    }

    // default value for attributes
    if( defaultValue == null || defaultValue.equalsIgnoreCase("") ) {
      paramVector.addElement( new CxSqlNull(5) );
  } else {
      paramVector.addElement( defaultValue );
    }

    // isRequiredServerBound
    paramVector.addElement( new Boolean( isRequiredServerBound ).toString() );

    // comments
    if( comments == null || comments.equalsIgnoreCase("") ) {
      paramVector.addElement( new CxSqlNull(5) );
    } else {
      // comments are escaped on every call, but the result is not stored back, so repeated writes
      // never escape them twice.
      paramVector.addElement( escapeQuotes( comments ) );  // this is free text
    }

    return paramVector;
  } // mapToVector


  /**
   * Maps a record retrieved from the specification attributes table to the fields of this object.
   */
  private final void mapFromVector( CxVector paramVector )              throws RepositoryException {
    String tmpString = "";
    int i = 0;
    Object tmpInt;
    try {
      // Columns are read by position in the order createSchema declares them, because the retrieve
      // accessors use select *. The index i advances once per column whether or not the value is
      // null.
      tmpString = (String) paramVector.elementAt(i++);
      if( tmpString != null ) {
        setEntityName (tmpString);
      }
      tmpString = (String) paramVector.elementAt(i++);
      if( tmpString != null ) {
        key = tmpString;
      }
      tmpString = (String) paramVector.elementAt(i++);
      if( tmpString != null ) {
        type = tmpString;
      }

      tmpString = (String) paramVector.elementAt(i);
      if( tmpString == null ) {
        i++;
      } else {
        // A stored version that CxVersion cannot parse raises CxVersionFormatException and is
        // reported the same way as a short row.
        objectRefVersion = new CxVersion( (String) paramVector.elementAt(i++));
      }

      // null cardinality handling
      tmpString = (String) paramVector.elementAt(i);
      if( tmpString == null) {
        cardinality = "";
        i++;
      } else {
        cardinality = (String) paramVector.elementAt(i++);
      }

      tmpInt = paramVector.elementAt(i++);
      // Numeric columns may come back as BigDecimal. Any other value is treated as an Integer.
      if (tmpInt instanceof BigDecimal) {
        ordinalPosition = ((BigDecimal) tmpInt).intValue();
      } else
        ordinalPosition 	= ((Integer) tmpInt).intValue();

      // booleans are stored as varchars
      isKey 	 	= new Boolean((String) paramVector.elementAt(i++)).booleanValue();
      isForeignKey 	= new Boolean((String) paramVector.elementAt(i++)).booleanValue();
      isRequired 	= new Boolean((String) paramVector.elementAt(i++)).booleanValue();

      // appSpecificInfo
      tmpString = (String) paramVector.elementAt(i);
      if( tmpString == null ) {
        appSpecificInfo = "";
        i++;
      } else {
        appSpecificInfo 	= (String) paramVector.elementAt(i++);
      }

      tmpInt = paramVector.elementAt(i++);
      if (tmpInt instanceof BigDecimal) {
        maxLength 		= ((BigDecimal) tmpInt).intValue();
      } else
        maxLength 		= ((Integer) tmpInt).intValue();

      tmpString = (String) paramVector.elementAt(i++);
      if( tmpString != null ) {
        relationshipType 	= tmpString;
      }

      // default value
      tmpString = (String) paramVector.elementAt(i);
      if( tmpString != null ) {
        defaultValue = (String) paramVector.elementAt(i++);
      } else {
        defaultValue = "";
        i++;
      }

      // A null value reads as false.
      tmpString = (String) paramVector.elementAt(i);
      if( tmpString != null )
      isRequiredServerBound 	= new Boolean((String) paramVector.elementAt(i++)).booleanValue();
      else {
        isRequiredServerBound = false;
        i++;
      }

    // get the comments
      tmpString = (String) paramVector.elementAt(i);
      if( tmpString != null ) {
        comments = (String) paramVector.elementAt(i++);
      }
      else {
        comments = "";
      }

    } catch (ArrayIndexOutOfBoundsException e) {
      CxVector paramVector2 = new CxVector(1);
      paramVector2.addElement( msgPrefix + ": " );
      if (getEntityName() != null) {
        paramVector2.addElement( getEntityName() );
      } else {
        paramVector2.addElement( MY_TABLE_NAME );
      }
      throw new RepositoryException(msg.generateMsg(2002,
        8, paramVector2));
    } catch (CxVersionFormatException e) {
      CxVector paramVector2 = new CxVector(1);
      paramVector2.addElement( msgPrefix + ": " );
      if (getEntityName() != null) {
        paramVector2.addElement( getEntityName() );
      } else {
        paramVector2.addElement( MY_TABLE_NAME );
      }
      throw new RepositoryException(msg.generateMsg(2002,
        8, paramVector2));
    }

  } // mapFromVector

  public final boolean isSimpleType()
  {
    // Any type that is not an object type counts as simple, including unsupported ones.
    if (CxObjectAttrType.isObjectType(type)) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Returns the attribute type.
   */
  public final String getType() {
    return this.type;
  } // getType

  /**
   * Sets type given.
   */
  public final void setType( String type ) {
    if( type != null ) {
      dirty = true;
      this.type = type;
    }
  } // setType

  /**
   * Returns the version of the referenced object, or an empty string if there is none.
   */
  public final String getVersion () {
    if( this.objectRefVersion != null ) {
      return this.objectRefVersion.toString();
    }
    else
      return "";
  } // getVersion

  /**
   * Sets version for given object. Invalid version strings are ignored.
   */
  public final void setVersion( String version ) {
    try {
      if( version != null ) {
        // A string CxVersion cannot parse is ignored and the previous version is kept. Null is
        // ignored too.
        this.objectRefVersion = new CxVersion (version);
        dirty = true;
      }
    } catch (CxVersionFormatException e) {}
  } // setVersion

  /**
   * Returns the cardinality of the attribute.
   */
  public final String getCardinality() {
    return this.cardinality;
  } // getCardinality

  /**
   * Sets the cardinality of the attribute.
   */
  public final void setCardinality( String cardinality) {
      if( cardinality != null ) {
        dirty = true;
        this.cardinality = cardinality;
      }
  } //setCardinality

  /**
   * Returns attribute's ordinal position.
   */
  public final int getOrdinalPosition() {
    return this.ordinalPosition;
  } // getOrdinalPosition

  /**
   * Sets the ordinal position of the attribute.
   */
  public final void setOrdinalPosition( int ordinalPosition ) {
    dirty = true;
    this.ordinalPosition = ordinalPosition;
  } // setOrdinalPosition

  /**
   * Returns whether the attribute is a key.
   */
  public final boolean getIsKey () {
    return this.isKey;
  }

  /**
   * Sets key identifier.
   */
  public final void setIsKey( boolean isKey ) {
    dirty = true;
    this.isKey = isKey;
  } // setIsKey

  /**
   * Returns whether the attribute is required server bound.
   */
  public final boolean getIsRequiredServerBound()
  {
    return this.isRequiredServerBound;
  } // getIsRequiredServerBound

  /**
   * Sets IsRequiredServerBound of the attribute.
   */
  public final void setIsRequiredServerBound( boolean isRequiredServerBound ) {
    dirty = true;
    this.isRequiredServerBound = isRequiredServerBound;
  } // setIsRequiredServerBound


  /**
   * Returns whether the attribute is a foreign key.
   */
  public final boolean getIsForeignKey () {
    return this.isForeignKey;
  } // getIsForeignKey

  /**
   * Sets foreign Key identifier
   */
  public final void setIsForeignKey( boolean isForeignKey ) {
    dirty = true;
    this.isForeignKey = isForeignKey;
  } // setIsForeignKey

  /**
   * Returns true if attribute is required.
   */
  public final boolean getIsRequired() {
    return this.isRequired;
  } // getIsRequired

  /**
   * Sets isRequired of the attribute.
   */
  public final void setIsRequired( boolean isRequired ) {
    dirty = true;
    this.isRequired = isRequired;
  } // setIsRequired

  /**
   * Returns the app specific info, unescaped if it has been escaped for storage.
   */
  public final String getAppSpecificInfo()  {
    // The field holds escaped text once mapToVector has escaped it; this returns the original
    // form.
    if( hasAppSpecificInfoBeenEscaped ) {
      return unEscapeQuotes( this.appSpecificInfo );
    } else {
      return this.appSpecificInfo;
    }
  } // getAppSpecificInfo

  /**
   * Sets app specific info with a string.
   */
  public final void setAppSpecificInfo( String appSpecificInfo ) {
    if( appSpecificInfo != null ) {
      dirty = true;
      this.appSpecificInfo = appSpecificInfo;
      // reset flag, so possible new info will get escaped on output.
      hasAppSpecificInfoBeenEscaped = false;
    }
  } // setAppSpecificInfo

  /**
   * Returns the default Value of the attribute
   */
  public final String getDefaultValue()
  {
    return this.defaultValue;
  }

  /**
   * Sets default value for the attribute
   */
  public final void setDefaultValue( String defaultValue )
  {
    if( defaultValue != null ) {
      dirty = true;
      this.defaultValue = defaultValue;
    }
  }

  /**
   * Returns the comments of the attribute
   */
  public final String getComments()
  {
    return this.comments;
  }

  /**
   * Sets comments for the attribute
   */
  public final void setComments( String comments )
  {
    if( comments != null ) {
      dirty = true;
      this.comments = comments;
    }
  }

  /**
   * Returns the maximum Length of the attribute
   */
  public final int getMaxLength()
  {
    return this.maxLength;
  }

  /**
   * Sets Maximum length value for the attribute
   */
  public final void setMaxLength( int maxLength )
  {
    dirty = true;
    this.maxLength = maxLength;
  }

  /**
   * Returns the relationshipType of the attribute
   */
  public final String getRelationshipType()
  {
    return this.relationshipType;
  }

  /**
   * Sets Relationship type of the attribute
   * @param relationshipType
   */
  public final void setRelationshipType( String relationshipType )
  {
    if( relationshipType != null ) {
      dirty = true;
      this.relationshipType = relationshipType;
    }
  }

  /**
   * Sets whether this attribute is new and has to be inserted rather than updated on write.
   *
   * @param isNewObject true if the attribute is new
   *
   */
  public final void setIsNewObject(boolean isNewObject)
  {
    this.isNewObject = isNewObject;
  }

  /**
   * Returns the set of child business object types referenced by the given business object.
   *
   * @param busObjName Name of the business object
   */
  public final Set getChildBusObjTypes (String busObjName) throws InterchangeExceptions {
    Set childBusObjTypes = new HashSet();

    // The query already returns distinct types, so the set holds one entry per child type.
    Enumeration dependencies = retrieveSubBOs (busObjName);
    while (dependencies.hasMoreElements ()) {
      String dependentBOType = (String)dependencies.nextElement();
      childBusObjTypes.add(dependentBOType);
    }
    return childBusObjTypes;
  }

  public final BusObjSpecAttribute getBusObjSpecAttribute()
  {
    return new BusObjSpecAttribute(getEntityName(), type, isKey, isForeignKey, isRequired,
                                  getAppSpecificInfo(), maxLength, defaultValue, getVersion(),
                                  cardinality, relationshipType, isRequiredServerBound, comments);
  }

  /**
   * update all attribute fields for a given interchange xbom.
   *
   * @param att attribute
   */
  public final void update(BusObjSpecAttribute att) {

    // Each setter runs only for a value that differs, so equal fields leave dirty untouched.
    if (!RepositoryEntity.equal(getEntityName(), att.getName())) {
      setEntityName(att.getName());
    }
    if (!RepositoryEntity.equal(getType(), att.getTypeDesc())) {
      setType(att.getTypeDesc());
    }
    if (getIsKey() != att.isKey()) {
      setIsKey(att.isKey());
    }
    if (getIsForeignKey() != att.isForeignKey()) {
      setIsForeignKey(att.isForeignKey());
    }
    if (getIsRequired() != att.isRequired()) {
      setIsRequired(att.isRequired());
    }
    // getAppSpecificInfo returns the unescaped text, so it can be compared with the incoming
    // value.
    if (!RepositoryEntity.equal(getAppSpecificInfo(), att.getAppSpecInfo())) {
      setAppSpecificInfo(att.getAppSpecInfo());
    }
    if (getMaxLength() != att.getMaxLength()) {
      setMaxLength(att.getMaxLength());
    }
    if (!RepositoryEntity.equal(getDefaultValue(), att.getDefaultValue())) {
      setDefaultValue(att.getDefaultValue());
    }
    // getVersion gives an empty string when no version is set.
    if (!RepositoryEntity.equal(getVersion(), att.getChildBOVersion())) {
      setVersion(att.getChildBOVersion());
    }
    if (!RepositoryEntity.equal(getCardinality(), att.getCardinality())) {
      setCardinality(att.getCardinality());
    }
    if (!RepositoryEntity.equal(getRelationshipType(), att.getRelationship())) {
      setRelationshipType(att.getRelationship());
    }
    if (getIsRequiredServerBound() != att.isRequiredServerBound()) {
      setIsRequiredServerBound(att.isRequiredServerBound());
    }
    if (!RepositoryEntity.equal(getComments(), att.getComments())) {
      setComments(att.getComments());
    }
    if (getOrdinalPosition() != att.getOrdinalPosition()) {
      setOrdinalPosition(att.getOrdinalPosition());
    }
  }

  /**
  * Return the names of all attributes of the specified BOs. An empty list yields no names.
  *
  */
  public Enumeration getAllAttributeNames(CxVector boList){

      Enumeration paramObjectsRetrieved =  ( new CxVector() ).elements();

      // An empty list returns the empty enumeration without querying, since an empty in list is
      // not valid SQL.
      if( boList.isEmpty() ) {
        System.out.println("BO list is empty, Flow Manager is quering on all the BOs");
        return paramObjectsRetrieved;
      }

      // names are quoted as SQL literals, embedded quotes are doubled
      Enumeration boNames = boList.elements();
      // Names are embedded as SQL literals, with each single quote doubled. For example, A and O'B
      // give 'A', 'O''B'.
      COMMA_SEP_PARAMS = "'" + String.valueOf((String)boNames.nextElement()).replace("'", "''") + "'";

      while(boNames.hasMoreElements()) {
        COMMA_SEP_PARAMS  = COMMA_SEP_PARAMS +", \'" + boNames.nextElement().toString().replace("'", "''") + "\'";
      }

      // The query is kept in a field, so retrieveEventAttributeNames runs whatever
      // getAllAttributeNames last built on this instance.
      RETRIEVE_ALL_ATTR_NAMES_QUERY = "select name from CxReposBOSpecAttrs where id in (" +
                      COMMA_SEP_PARAMS + ")";

      // A retrieval failure is not passed on. The caller then gets the empty enumeration created
      // above.
      try {
        paramObjectsRetrieved = retrieveEventAttributeNames();
      } catch(RepositoryException ex) {
      }
      return paramObjectsRetrieved;
 }

  /**
   * Runs the query built by getAllAttributeNames and returns the attribute names found.
   */
  public final Enumeration retrieveEventAttributeNames() throws RepositoryException {
    Enumeration paramObjectsRetrieved = null;
    if( isTraceEnabled() )
      printTrace("started querying ");

    PersistentSession session ;
    session = getConnection();
    CxVector retrieved = new CxVector();
    try {

       // The session is released on both the success and the failure path.
       session.executeImmediate(RETRIEVE_ALL_ATTR_NAMES_QUERY);
       ResultSet queryResults = session.getResultSet();
       while (queryResults.next()) {
        retrieved.addElement( queryResults.getString("name") );
      }


      session.release();
      paramObjectsRetrieved = retrieved.elements();
    }
    catch (Exception e){
      session.release();

      CxVector paramVector = new CxVector(3);
      paramVector.addElement( "ReposBusObjSpecAttr" );
      paramVector.addElement( e.getMessage() );
      throw new RepositoryException(msg.generateMsg(2100,
        6, paramVector ));
    }
    return paramObjectsRetrieved;
  } // retrieveEventAttributeNames

} // ReposBusObjSpecAttr
