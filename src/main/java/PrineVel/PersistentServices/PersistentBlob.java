package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentBlobException;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.Exceptions.PersistentSessionException;

import java.io.ByteArrayInputStream;

/**
 * This class is an abstraction for reading and writing
 * BLOBs.
 */

public class PersistentBlob extends TemporaryPersistentEntity {

    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    /**
     * The name of the database table used to persistently store transaction Blobs.
     *
     * @static
     */
    public final static String  TRAN_DB_PERSISTENT_BLOBS_TABLE = "CxTransBlobs";

    /**
     * The name of the unique index on the id of the transaction Blobs table.
     *
     * @static
     */
    public final static String  TRAN_DB_PERSISTENT_BLOBS_INDEX = "TransBlobsIndex";

    /**
     * The version of the database table that PSAPI generates for writing BLOBS.
     *
     * @static
     */
    public final static CxVersion TRAN_DB_PERSISTENT_BLOBS_VERSION_NUMBER = new CxVersion(2,0,0);

    /**
     * The name of the database table used to persistently store event Blobs.
     *
     * @static
     */
    public final static String  WIPS_DB_PERSISTENT_BLOBS_TABLE = "CxWipBlobs";

    /**
     * The name of the unique index on the id of the event Blobs table.
     *
     * @static
     */
    public final static String  WIPS_DB_PERSISTENT_BLOBS_INDEX = "WipBlobsIndex";

    /**
     * The version of the database table that PSAPI generates for writing BLOBS.
     *
     * @static
     */
    public final static CxVersion WIPS_DB_PERSISTENT_BLOBS_VERSION_NUMBER = new CxVersion(2,0,0);

    // Table name, done according to System Component.
    private String myTableName;
    private static String subSystem;

    // Index name, done according to System Component.
    private String myIndexName;

    // Version number, set with myTableName
    private CxVersion myVersionNumber;

    // Sequence_name, used for sequence_generated id's
    private String BLOB_SEQUENCE;

    private String getTextPtr;
    private String getText;
    private String forceValidTextPtr;

    // Queries that read back the id generated for a new BLOB.
    private String currIdentityQuery;
    private String currSequence;
    private String currSequenceDB2;

    /**
     * The dbms currently configured.
     */
    private static int theConfiguredDbms;

    /**
     * One instance per BLOB table. Only the two known table names set the version, index name and
     * subsystem. Any other name leaves myVersionNumber and myIndexName null.
     */
    public PersistentBlob(String tableName)
        throws PersistentBlobException {
        super();
        theConfiguredDbms = TemporaryPersistentEntity.getConfiguredDbms();
        myTableName = tableName;
        setEntityName(myTableName);
        // Sequence name is derived from the table. "CxTransBlobs" gives "SeqCxTransBlobs". It must
        // be set before initAccessors and initSpecialAccessors, which embed it in SQL.
        BLOB_SEQUENCE = "Seq"+myTableName;
        // initialize the version number, the index name and the
        // subsystem for each of the tables, then the necessary sql accessors.
        if (myTableName.equals(TRAN_DB_PERSISTENT_BLOBS_TABLE)) {
            myVersionNumber = TRAN_DB_PERSISTENT_BLOBS_VERSION_NUMBER;
            myIndexName = TRAN_DB_PERSISTENT_BLOBS_INDEX;
            subSystem = "transaction";
        } else if (myTableName.equals(WIPS_DB_PERSISTENT_BLOBS_TABLE)) {
            myVersionNumber = WIPS_DB_PERSISTENT_BLOBS_VERSION_NUMBER;
            myIndexName = WIPS_DB_PERSISTENT_BLOBS_INDEX;
            subSystem = "event management";
        }
        // Both init calls rely on myTableName, BLOB_SEQUENCE and theConfiguredDbms already being
        // set above.
        initAccessors();
        initSpecialAccessors();
    }

    /**
     * Initialize the approriate SQL accessors for this entity.  After assigning
     * the accessor names, the SQL statements are assigned.
     */
    public final void initAccessors() {
        // Assign the accessor names of this entity.
        RETRIEVE            = "BlobRetrieve" + myTableName;
        RETRIEVE_ACCESSOR   =
            "select content from " + myTableName + " where id = ?";
        PREDICATE_RETRIEVE  = "PredBlobRetrieve"+myTableName;
        // The predicate form carries the same SQL as RETRIEVE.
        RETRIEVE_ACCESSOR_WITH_PREDICATE =
            "select content from " + myTableName + " where id = ?";
        UPDATE              = "BlobUpdate" + myTableName;
        UPDATE_ACCESSOR     =
            "update " + myTableName + " set content = ? where id = ?";
        DELETE              = "BlobDelete" + myTableName;
        DELETE_ACCESSOR     =
            "delete from " + myTableName + " where id = ?";
        // WRITE_ACCESSOR is assigned only for dbms codes 1, 3, 4 and 5. Sybase inserts content
        // alone because id is an identity column. Informix inserts 0 into a serial8 column, which
        // makes the database assign the next value.
        WRITE               = "BlobWrite" + myTableName;
        // dbms codes: 1 Sybase, 3 Oracle, 5 DB2, 4 Informix
        if (theConfiguredDbms == 1)
            WRITE_ACCESSOR      =
                "insert into " + myTableName + " values (?)";
        else if (theConfiguredDbms == 3)
            WRITE_ACCESSOR      =
                "insert into " + myTableName+" values (" + BLOB_SEQUENCE + ".NextVal, ?)";
        else if (theConfiguredDbms == 5) 
        	WRITE_ACCESSOR      =
        	    "insert into " + myTableName+" values (NextVal for " + BLOB_SEQUENCE + ", ?)";
        else if (theConfiguredDbms == 4) 
            WRITE_ACCESSOR      =
        	    "insert into " + myTableName+" values (0, ?)";
    }

    /**
     * Set up accessors for this object which are not in this class.
     * @order 0
     */
    public void initSpecialAccessors() {
        // textptr is Sybase syntax. These statements are only meaningful on that dbms.
        getTextPtr          =
            "select textptr(content) from " + myTableName + " where id = ? ";
        getText             =
            "select content from " + myTableName + " where id = ? ";
        forceValidTextPtr   =
            "update " + myTableName + " set content = null where id = ? ";

        // Each query reads the id just generated by the insert on the current connection.
        // @@IDENTITY serves Sybase, currval Oracle and prevval DB2. They must run on the same
        // connection as the insert.
        currIdentityQuery   = "select @@IDENTITY";
        currSequence        =
            "select " + BLOB_SEQUENCE + ".currval from dual";
        currSequenceDB2        = 
            "select prevval for " + BLOB_SEQUENCE + " from sysibm.sysdummy1";
    }

    /**
     * Create the Persistent Object's table, and any sequences and indexes
     * that are neccessary for proper functionality.
     * Once it's created, the most current version will be placed in the
     * VERSION Table.
     *
     * @param pses the open session used to issue the SQL
     * @see     PersistentSession
     */
    public final void createSchema(PersistentSession pses) throws PersistentBlobException {
        try {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(5029, 
                    2, subSystem, myTableName));
            if (theConfiguredDbms == 1) {
                pses.executeImmediate("create table " + myTableName  +
                                      " (id numeric(28,0) identity, content image null)");
                pses.executeImmediate("create unique index " + myIndexName + " on " +
                                      myTableName + "(id)");
            } else if (theConfiguredDbms == 3) {
                // An existing sequence is dropped and recreated, so numbering restarts whenever
                // the schema is created.
                if (pses.existsSequence(BLOB_SEQUENCE)) {
                    pses.executeImmediate("drop sequence " + BLOB_SEQUENCE);
                }
                // The 28-nines maximum is the largest value number(28) holds. CYCLE makes the
                // sequence restart from its minimum after reaching it.
                pses.executeImmediate("create sequence " + BLOB_SEQUENCE +
                                      " MAXVALUE 9999999999999999999999999999 " +
                                      "CYCLE ORDER ");
                pses.executeImmediate("create table " + myTableName +
                                      " (id number(28) not null, " +
                                      "content long raw null)");
                pses.executeImmediate("create unique index " + myIndexName + " on " +
                                      myTableName + "(id)");

            } else if (theConfiguredDbms == 5) {
                if (pses.existsSequence(BLOB_SEQUENCE)) {
                    // RESTRICT makes DB2 refuse the drop while other objects depend on the
                    // sequence.
                    pses.executeImmediate("drop sequence " +
                                          BLOB_SEQUENCE + " restrict ");

                }
                pses.executeImmediate("create sequence " +
                                      BLOB_SEQUENCE);
                
                // Content is limited to 1 GB per BLOB on DB2.
                pses.executeImmediate("create table " + myTableName +
                        " (id bigint not null, " +
                        "content blob("+ "1G" +"))");
                pses.executeImmediate("create unique index " + myIndexName + " on " +
                        myTableName + "(id)");
            }
            else if (theConfiguredDbms == 4) {
		
    		pses.executeImmediate("create table " + myTableName +
            " (id serial8(0)" +
	        ", content byte null)");
		
		pses.executeImmediate("create unique index " + myIndexName + " on " +
				      myTableName + "(id)");
	    }
            else {
                // Any dbms code other than 1, 3, 4 or 5 is refused before a version is recorded.
                throw new PersistentBusinessObjectException(msg.generateMsg(2139,
                    8));
            }
            // Record the version of this table in the version table.
            insertVersion(myTableName, myVersionNumber);
        } catch (InterchangeExceptions e) {
            // The table name and cause text become the two arguments of message 2006.
            CxVector vct = new CxVector(2);
            vct.addElement(myTableName);
            vct.addElement(e.getMessage());
            throw new PersistentBlobException(msg.generateMsg(2006,
                8, vct));
        }
    }

    /**
     * Drop the table and sequence used for retrieving BLOBs.
     *
     * @param pses the open session used to issue the SQL
     * @see     PersistentSession
     */
    public void dropSchema(PersistentSession pses)
        throws PersistentBlobException {
        try {
            // Checks existence first so dropping an absent table does not fail. Only the Oracle
            // sequence is dropped here.
            if (pses.existsTable(null, myTableName))
                pses.executeImmediate("drop table " + myTableName);
            if (theConfiguredDbms == 3 &&
                pses.existsSequence(BLOB_SEQUENCE))
                pses.executeImmediate("drop sequence " +
                                      BLOB_SEQUENCE);
        } catch(PersistentSessionException e) {
            CxVector vct = new CxVector(2);
            vct.addElement(myTableName);
            vct.addElement(e.getMessage());
            throw new PersistentBlobException(msg.generateMsg(2008,
                8, vct));
        }
    }

    /**
     * Upgrade the table and sequence used for retrieving BLOBs.
     *
     */
    public boolean upgrade(PersistentSession pses) {
        // Empty.
        return false;
    }

    /**
     * Create a BLOB from the string passed in.  Returns the id of the
     * new BLOB for later retrieval.
     *
     * @see	PrineVel.PersistentServices.PersistentSession
     * @see     PrineVel.PersistentServices.TemporaryPersistentEntity
     * @param pses the open session pointer to write out to
     * @param bufferInput the String to be converted to a BLOB and written to
     *    the database
     * @order 1
     */
    public long createBLOB(PersistentSession pses, String bufferInput)
        throws PersistentBlobException {
        CxVector parameters = new CxVector();
        long newId = 0;
        try {
            // Stored as UTF-8 bytes, so the byte length can exceed the character count. "é" is one
            // char but two bytes. A null input throws NullPointerException, reported through the
            // generic catch.
            byte[] bufAsArray = bufferInput.getBytes("UTF8");
            ByteArrayInputStream buf = new ByteArrayInputStream(bufAsArray);
            parameters.addElement(WRITE);
            // Parameter order is accessor name, content stream, then the id query. Informix (code
            // 4) adds no query.
            parameters.addElement(buf);
            // Query used to read back the id generated for the new row.
            if (theConfiguredDbms == 1)
                parameters.addElement(currIdentityQuery);
            else if (theConfiguredDbms == 3)
                parameters.addElement(currSequence);
            else if (theConfiguredDbms == 5)
                parameters.addElement(currSequenceDB2);
        
            // -1L marks a new row. updateBLOB passes the existing id instead.
            newId = pses.writeBLOB(parameters, -1L, theConfiguredDbms);
            return newId;
        } catch(PersistentSessionException e) {
            CxVector vct = new CxVector(4);
            vct.addElement("creating blob");
            vct.addElement(this.getEntityName());
            if (e instanceof InterchangeExceptions)
                vct.addElement(e.getMessage());
            else
                vct.addElement(e.toString());
            CxExceptionObject ceo = CxContext.msgs.generateMsg(2118,
                    6,vct);
            // Session errors keep the original as cause. The generic branch below keeps only its
            // text.
            throw new PersistentBlobException(ceo,e);
        } catch(Exception e) {
            CxVector vct = new CxVector(4);
            vct.addElement("creating blob");
            vct.addElement(this.getEntityName());
            if (e instanceof InterchangeExceptions)
                vct.addElement(e.getMessage());
            else
                vct.addElement(e.toString());
            CxExceptionObject ceo = CxContext.msgs.generateMsg(2118,
                    6,vct);
            throw new PersistentBlobException(ceo);
        }
    }

    /**
     * Read the BLOB from the database.
     *
     * @param pses the open session pointer to read from
     * @param errorCode The BLOB number
     * @order 2
     */
    public String retrieveBLOB(PersistentSession pses, long errorCode)
        throws PersistentBlobException {
        CxVector params = new CxVector();
        try {
            // errorCode is the BLOB id returned by createBLOB.
            params.addElement(new Long(errorCode));
            return(pses.readBLOB(RETRIEVE, params));
        } catch (InterchangeExceptions e) {
            throw new PersistentBlobException(e.getExceptionObject());
        } catch(Exception e) {
            throw new PersistentBlobException(msg.generateMsg(2111,
                6, null, getEntityName(),
                Long.toString(errorCode), e.toString()));
        }
    }

    /**
     * Update the BLOB in the database.
     *
     * @param pses the open session pointer to write out to
     * @param errorCode The BLOB number
     * @param strToBeWritten the String to be converted to a BLOB and written to
     *    the database
     * @order 3
     */
    public void updateBLOB(PersistentSession pses, long errorCode,
                           String strToBeWritten)
        throws PersistentBlobException {
        CxVector params = new CxVector();
        try {
            // Encoded as UTF-8, the same as createBLOB, so stored content stays in one encoding.
            byte[] bufAsArray = strToBeWritten.getBytes("UTF8");
            ByteArrayInputStream buf = new ByteArrayInputStream(bufAsArray);
            params.addElement(UPDATE);
            params.addElement(buf);
            // No id query is added, since the row id is already known.
            pses.writeBLOB(params, errorCode, theConfiguredDbms);
        } catch(PersistentSessionException e) {
            CxVector vct = new CxVector(4);
            vct.addElement("updating blob");
            vct.addElement(this.getEntityName());
            if (e instanceof InterchangeExceptions)
                vct.addElement(e.getMessage());
            else
                vct.addElement(e.toString());
            CxExceptionObject ceo = CxContext.msgs.generateMsg(2116,
                    6,vct);
            throw new PersistentBlobException(ceo,e);
        } catch(Exception e) {
            CxVector vct = new CxVector(4);
            vct.addElement("updating blob");
            vct.addElement(this.getEntityName());
            if (e instanceof InterchangeExceptions)
                vct.addElement(e.getMessage());
            else
                vct.addElement(e.toString());
            throw new PersistentBlobException(
                CxContext.msgs.generateMsg(2116, 6, vct));
        }
    }

    /**
     * Delete a BLOB from the table.
     *
     * @param pses the open session pointer used to issue the delete
     * @param errorCode The BLOB number
     * @order 4
     */
    public final void deleteBLOB(PersistentSession pses, long errorCode)
        throws PersistentBlobException {
        CxVector params = new CxVector();
        try {
            params.addElement(new Long(errorCode));
            pses.doService(DELETE, params);
        } catch(Exception e) {
            throw new PersistentBlobException(msg.generateMsg(2117,
                6, null, getEntityName(),
                Long.toString(errorCode), e.toString()));
        }
    }

    /**
     * Used to delete BLOBs using a predicate on the id, which is appended
     * after "where id" (for example "= 5" or " in (1, 2) ").
     *
     * @param pses the open session pointer used to issue the deletes
     * @param errorCode the predicate selecting the BLOB set
     * @see	PrineVel.PersistentServices.PersistentSession
     * @order 5
     */
    public final void deleteBLOB(PersistentSession pses, String errorCode)
        throws PersistentBlobException {
        try {
            // The string is appended raw after "where id". "= 5" on CxWipBlobs gives "delete from
            // CxWipBlobs where id = 5". It must begin with an operator or IN.
            pses.executeImmediate("delete from " +
                                  myTableName + " where id " + errorCode);
        } catch (InterchangeExceptions e) {
            throw new PersistentBlobException(e.getExceptionObject());
        } catch(Exception e) {
            throw new PersistentBlobException(msg.generateMsg(2117,
                6, null, getEntityName(),
                errorCode, e.toString()));
        }
    }

    /**
     * Used to delete all the BLOBs inside the BLOB repository
     * PreCondition: the table should exist.
     *
     * @param pses the open session pointer used to issue the deletes
     * @see     PersistentSession
     * @order 6
     */
    public final void deleteAll(PersistentSession pses)
        throws PersistentBlobException {
        try {
            // Removes every row but keeps the table, index and any sequence.
            pses.executeImmediate("delete from " + myTableName);
        } catch (InterchangeExceptions e) {
            CxVector vct = new CxVector(3);
            vct.addElement("");
            vct.addElement("table contents");
            vct.addElement(myTableName);
            vct.addElement(e.getMessage());
            throw new PersistentBlobException(msg.generateMsg(2117,
                6,vct));
        }
    }
}
