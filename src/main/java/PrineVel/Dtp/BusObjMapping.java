package PrineVel.Dtp;

import PrineVel.BusObjSpec;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxExecutionContext;
import PrineVel.CxObjectAttr;
import PrineVel.CxObjectBase;
import PrineVel.CxObjectContainer;
import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.CxXrefMapFailedException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Tracing.TraceObject;
import PrineVel.TransactionBusinessObject;

import Server.RepositoryServices.ReposMercMap;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
*   DTP BOM4J Mapping class.
*   Provides means for calling mapping functions contained in the XRMapper
*   dynamic link library.
*/
public class BusObjMapping
{
    private static final String     copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    private final static int    MAP_OPTIONS_COUNT = 15;
    private final static String SOURCE_BO_ATTRNAME = "SrcBO";
    private final static String DEST_BO_ATTRNAME = "DestBO";
    private final static String MERCMAP_ATTRNAME = "MercMap";
    private final static String FIELD_DELIMITER_ATTRNAME = "FieldDelimiter";
    private final static String ROW_DELIMITER_ATTRNAME = "RowDelimiter";
    private final static String INPUT_OPT_ATTRNAME = "InputOpt";
    private final static String OUTPUT_OPT_ATTRNAME = "OutputOpt";
    private final static String TRACE_OPT_ATTRNAME = "TraceOpt";
    private final static String AUDIT_OPT_ATTRNAME = "AuditOpt";
    private final static String SRC_OVERRIDE_ATTRNAME = "SrcOverride";
    private final static String DEST_OVERRIDE_ATTRNAME = "DestOverride";
    private final static String ODBC_DATASRC_NAME_ATTRNAME = "ODBC_DataSourceName";
    private final static String ODBC_DATABASE_NAME_ATTRNAME = "ODBC_DatabaseName";
    private final static String ODBC_USERNAME_ATTRNAME = "ODBC_UserName";
    private final static String ODBC_PASSWROD_ATTRNAME = "ODBC_Password";
    private final static int    CONTROL_ATTR_COUNT = 3;
    private final static String VERB_ATTRNAME = "Verb";
    private final static String INITIATOR_ATTRNAME = "Initiator";
    private final static String XREF_MAP_FAILURE_STATUS = "XREF_FAILED";
    private final static String XREF_MAP_FAILURE_UNKNOWN_ATTR_NAME = "UNKNOWN_ATTRIBUTE";
    private final static String DISALLOWED_LITERALS = "\\/:*?<>\"| ";
    private final static String THREAD_ATTRNAME = "ThreadId";
    // Name of DLL - needed for load library call
    private final static String DLL_NAME = "XRMapper";
    private final static String SAP_CXIGNORE = " ";
    // A value added to the number of characters mapped to contribute
    // towards the length of the destination BOs stringification
    private final static int    MAP_PAD_SIZE = 128;
    private final static String CXCHILD_MARKER = "CxChild";
    private final static String TILDE_DELIMITER = "~";
    private final static String STAR_DELIMITER = "*";
    private final static String ESCAPE = "\\";

private String       name;
private String       connName = null;
private ReposMercMap mapProps;
private BusObjSpec   destSpec;
private BusObjSpec   srcSpec;
    private MapExeContext mapCtx = null;

    static
    {
        // Load the dynamic link library
        try
        {
            // A failed load is only printed here. The first n_map call then throws
            // UnsatisfiedLinkError, which map() logs before returning null.
            System.loadLibrary(DLL_NAME);

        }
        // If DLL cannot be loaded
        catch (UnsatisfiedLinkError ule)
        {
            System.out.println("Unable to load " + DLL_NAME + "." + "dll" + "!"+ ule.getMessage());
        }
    }

/**
*   Default Constructor
*/
public BusObjMapping()
{
} // end of BusObjMapping()


/**
*   Constructor
*       @param mapProps     a ReposMerkMap entityObj containing inof needed to process maps
*/
public BusObjMapping(ReposMercMap mapProps, CxExecutionContext cxCtx) throws BusObjSpecNameNotFoundException
{
    this.mapProps = mapProps;
    this.name     = mapProps.getMapName();

    try
    {
        // Without a map context this throws NullPointerException and connName stays null.
        // traceEnabled() then always reports tracing as on.
        mapCtx = (MapExeContext)cxCtx.getContext("MAPCONTEXT");
        connName = mapCtx.getConnName();
    }
    catch(NullPointerException npe)
    {
        connName = null;
    }
    String bodefname = mapProps.getSourceBusObj();
    srcSpec = (BusObjSpec)( CxContext.getSpecDir().find(bodefname) );
    if ( srcSpec == null )
    {
        logMsg(CxContext.msgs.generateMsg(15005,6,name,bodefname,null));
        CxExceptionObject tmpexcpt = CxContext.msgs.generateMsg(63,6,bodefname);
        throw new BusObjSpecNameNotFoundException(tmpexcpt);
    }

    bodefname = mapProps.getDestBusObj();
    destSpec = (BusObjSpec)( CxContext.getSpecDir().find(bodefname) );
    if ( destSpec == null )
    {
        logMsg(CxContext.msgs.generateMsg(15005,6,name,bodefname,null));
        CxExceptionObject tmpexcpt = CxContext.msgs.generateMsg(63,6,bodefname);
        throw new BusObjSpecNameNotFoundException(tmpexcpt);
    }
} // end of BusObjMapping()


/**
*   Maps attribute values from a source BusinessObject to a destination
*       @param src source object to be mapped
*       @return BusinessOject containing the mapped attribute values
*/
public BusinessObject map(BusinessObject src, String toBoVersion)
    throws BusObjSpecNameNotFoundException, CxObjectNoSuchAttributeException, CxXrefMapFailedException
{
    BusinessObject srct = null;
    CxExceptionObject tempExcObj = null;
    String[]    mapOutputData = new String[2];
    String      mapRC = null;
    int         extraRowsSpecified = 0;
    int         rcCheckPassed = 0;
    String      strFieldDelimiter = TILDE_DELIMITER;

    //If trace is enabled and the BO failed to be consumed, add
    //this event to the trace
    if (traceEnabled() && toBoVersion.equalsIgnoreCase("CONSUME_FAILED"))
    {
        logMsg( CxContext.msgs.generateMsg(80265, 2, name) );
    }

    // A transaction object is split into its primary and its reference attributes. Each part is
    // mapped on its own by doMapTran, and the two results are joined again.
    if( src instanceof TransactionBusinessObject ) {
        try {
            return doMapTran( src, toBoVersion );
        }
        catch (CxObjectNoSuchAttributeException cnsae) {
            logMsg(cnsae.getMessage(),6);
            throw new CxObjectNoSuchAttributeException(CxContext.msgs.generateMsg(15000,6,"map()",srcSpec.toString(),destSpec.toString(),cnsae.toString()));
        }
        catch (BusObjSpecNameNotFoundException bosnnfe) {
            logMsg(bosnnfe.getMessage(),6);
            throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(63,6,destSpec.getName()));
        }
    }

    BusinessObject dst = null;
    try
    {
        dst = new BusinessObject(destSpec.getName());
    }
    catch (BusObjSpecNameNotFoundException bosnnfe2)
    {
        logMsg(bosnnfe2.getMessage(),6);
        throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(63,6,destSpec.getName()));
    }

    // ------------------------------------------------------------------------
    // Setup the mercator options
    // ------------------------------------------------------------------------
    String[][] allData = setupMercOpts();
    String[]    mercOptionsKeywords = allData[0];
    String[]    mercOptionsValues = allData[1];

    // add options for forming the verb and the intiator
    int index = MAP_OPTIONS_COUNT;
    mercOptionsKeywords[index] = VERB_ATTRNAME;
    mercOptionsValues[index]   = src.getVerb();

    ++index;
    mercOptionsKeywords[index] = INITIATOR_ATTRNAME;
    mercOptionsValues[index]   = toBoVersion;

    // created thread name
    index++;
    mercOptionsKeywords[index] = THREAD_ATTRNAME;
    String thdNm = Thread.currentThread().getName();
    // convert thread name removing so disallowed characters.
    StringBuffer buf = new StringBuffer();
    char[] thrChar = thdNm.toCharArray();
    // Drops each character listed in DISALLOWED_LITERALS. For example, "Pool 1:worker" becomes
    // "Pool1worker".
    for (char aThdNam: thrChar) {
        if (DISALLOWED_LITERALS.indexOf(aThdNam, 0) == -1)  {
            buf.append(aThdNam);
        }
    }
    mercOptionsValues[index] = buf.toString();

    // ------------------------------------------------------------------------
    // Setup the string version of the source BO data
    // ------------------------------------------------------------------------
    String srcData = null;

    try {
        srcData = setupMapData(strFieldDelimiter,src,(BusObjSpec)srcSpec).toString();
    }
    catch ( CxObjectNoSuchAttributeException noatte )
    {
        logMsg(CxContext.msgs.generateMsg(15006,6,name,src.getName(),noatte.toString())) ;
        throw new CxObjectNoSuchAttributeException(CxContext.msgs.generateMsg(15000,6,"map()",srcSpec.getName(),destSpec.toString(),noatte.toString()));
    }
    if (traceEnabled())
        logMsg( CxContext.msgs.generateMsg(80266, 2, srcData) );
    int intermed_rc;
    try {
//      The mapping native method is called
        intermed_rc = n_map( mercOptionsKeywords, mercOptionsValues,
                 srcData, mapOutputData );
    } // end try block
    catch (NullPointerException npe) {
        logMsg(CxContext.msgs.generateMsg(15000,6,name,srcSpec.getName(),
        destSpec.getName(),npe.toString(),null), 6);
        // The keyword and value arrays are parallel, so index i pairs a keyword with its value.
        for ( int i = 0; i < mercOptionsKeywords.length; i++ ) {
            logMsg(CxContext.msgs.generateMsg(15001,6,mercOptionsKeywords[i],
                ODBC_PASSWROD_ATTRNAME.equals(mercOptionsKeywords[i]) ? "********" : mercOptionsValues[i],null,null,null), 6);
        }
        logMsg(CxContext.msgs.generateMsg(15002,6,null,null,null,null,null), 6);
        logMsg(src.dump(), 6);
        return null;
    } // end catch (NullPointerException npe)
    catch (UnsatisfiedLinkError ule) {
        logMsg(CxContext.msgs.generateMsg(15000,6,name,srcSpec.getName(),
        destSpec.getName(), ule.toString(),null), 6);
        logMsg(CxContext.msgs.generateMsg(15002,6,null,null,null,null,null) ,6);
        logMsg(src.dump(), 6);
        return null;
    } // end catch (UnsatisfiedLinkError ule)
    // Callers must treat null as a failed map. The failure is logged here, not thrown.
    if (intermed_rc != 0)
    {
        logMsg(CxContext.msgs.generateMsg(15004,6,name,srcSpec.getName(),
        destSpec.getName(),mapRC + " " + Integer.toString(intermed_rc),""), 6);
        return null;
    }
    String dstData = mapOutputData[0];
    String Error_String = mapOutputData[1];
    // ------------------------------------------------------------------------
    // Setup the destination BO
    // ------------------------------------------------------------------------
    if (traceEnabled())
    {
        logMsg( CxContext.msgs.generateMsg(80267, 2) );
        logMsg( CxContext.msgs.generateMsg(80268, 2, dstData) );
    }

    try
    {
        // The top-level parse starts with the tilde delimiter, the same one setupMapData used to
        // build the input.
        rcCheckPassed = setupDestObject(strFieldDelimiter,dstData,dst, toBoVersion);
        dst.setVerb(src.getVerb());
    }
    catch (CxObjectInvalidAttrException oinve)
    {
        logMsg(CxContext.msgs.generateMsg(15006,6,name,destSpec.getName(),oinve.toString()));
        return null;
    }
    catch (BusObjSpecNameNotFoundException bosnnfe3)
    {
        logMsg(CxContext.msgs.generateMsg(15005,6,name, destSpec.getName(),bosnnfe3.toString()));
        return null;
    }
    catch( BusObjInvalidVerbException bovve)
    {
        logMsg(bovve.getMessage(),6);
        return null;
    }


    //
    // Trace
    //
    if(traceEnabled(5) && intermed_rc == 0)
    {
        logMsg(CxContext.msgs.generateMsg(15003,2,null,null,null,null,null),2);
        logMsg(dst.dump(),2);
    }

    // ------------------------------------------------------------------------
    // return the destination BO
    // ------------------------------------------------------------------------
    return dst;

} // end of map(BusObj)

/**
*   Maps attribute values from a source BusinessObject to a destination
*       @param src source object to be mapped
*       @return BusinessOject containing the mapped attribute values
*/
public BusinessObject doMapTran( BusinessObject src, String toBoVersion )
    throws BusObjSpecNameNotFoundException, CxObjectNoSuchAttributeException, CxXrefMapFailedException
{
    // primary attributes
    BusinessObject primarySrc = null;
    BusinessObject primaryDst = null;
    // Both value arrays get one slot per attribute of the source spec. The primary and reference
    // parts are then built under the same object name.
    Object atts[] = new Object[ src.getSpecFor().getAttributeCount() ];
    // reference attributes
    BusinessObject refSrc = null;
    BusinessObject refDst = null;
    Object refatts[] = new Object[ src.getSpecFor().getAttributeCount() ];
    // output TransactionBusinessObject
    BusinessObject dst = null;

    // map primary attributes
    try
    {
        src.getAttrValues( atts );
        primarySrc = new BusinessObject( src.getName(), atts );
        primarySrc.setVerb( src.getVerb() );
    } catch( InterchangeExceptions ie) {
        logMsg(ie.getMessage(),6);
        return null;
    }
    try
    {
        // primarySrc is a plain BusinessObject, so this call goes through the normal path and does
        // not come back into doMapTran.
        primaryDst = map( primarySrc, toBoVersion );
    } catch (BusObjSpecNameNotFoundException bosnnfe) {
        logMsg(CxContext.msgs.generateMsg(15005,6,name, src.getName(), null));
        throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(63,6,src.getName()));
    }
    catch(CxObjectNoSuchAttributeException cnsae) {
        logMsg(CxContext.msgs.generateMsg(15006,6,name, src.getName(), cnsae.toString()));
        throw new CxObjectNoSuchAttributeException(CxContext.msgs.generateMsg(15000,6,"map()",srcSpec.toString(),destSpec.toString(),cnsae.toString()));
    }
    // A null result means map() already logged the failure.
    if( primaryDst == null )
    {   // problems with map
        return null;
    }

    // map ref attributes
    try
    {
        ((TransactionBusinessObject)src).getRefAttrValues( refatts );
        refSrc = new BusinessObject( src.getName(), refatts );
        refSrc.setVerb( src.getVerb() );
    }catch( InterchangeExceptions ie) {
        logMsg(ie.getMessage(),6);
        return null;
    }
    try
    {
        refDst = map( refSrc, toBoVersion );
    } catch (BusObjSpecNameNotFoundException bosnnfe) {
        logMsg(CxContext.msgs.generateMsg(15005,6,name, src.getName(), null));
        throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(63,6,src.getName()));
    }
    catch(CxObjectNoSuchAttributeException cnsae) {
        logMsg(CxContext.msgs.generateMsg(15006,6,name, src.getName(), cnsae.toString()));
        throw new CxObjectNoSuchAttributeException(CxContext.msgs.generateMsg(15000,6,"map()",srcSpec.toString(),destSpec.toString(),cnsae.toString()));
    }
    if( refDst == null )
    {   // problems with map
        return null;
    }

    // create output TransactionBusinessObject
    try
    {
        dst = new TransactionBusinessObject( primaryDst, refDst );
    } catch( InterchangeExceptions ie) {
        logMsg(ie.getMessage(),6);
        return null;
    }

    return dst;
}
/************************************************************************
 * This method is used to sent up the "options" for the map.
 ************************************************************************/
private String[][] setupMercOpts()
{
    String[][] allMercOpts = new String[2][];

    //
    // (option strings and data)
    //
    String[] mercOptionsValues = new String[MAP_OPTIONS_COUNT + CONTROL_ATTR_COUNT];
    // Eighteen slots: fifteen options and three control attributes, which map() fills.
    String[] mercOptionsKeywords = new String[MAP_OPTIONS_COUNT + CONTROL_ATTR_COUNT];

    allMercOpts[0] = mercOptionsKeywords;
    allMercOpts[1] = mercOptionsValues;

    int index = 0;
    mercOptionsKeywords[index] = MERCMAP_ATTRNAME;

    // user.home is added to the map path at runtime when needed
    String pathToMercMap = mapProps.getPathToMercMap();
    String userHome = System.getProperty("user.home");
    String fileSeparator = System.getProperty("file.separator");

    // if we don't have a file separator, then we probably have a name only.
    if( pathToMercMap.indexOf(fileSeparator, 0) == -1 ) {
        mercOptionsValues[index] = userHome + fileSeparator + "Maps" + fileSeparator + pathToMercMap;
    }
    else {
        mercOptionsValues[index] = pathToMercMap;
    }

    ++index;
    mercOptionsKeywords[index] = SOURCE_BO_ATTRNAME;
    mercOptionsValues[index]   = mapProps.getSourceBusObj();

    ++index;
    mercOptionsKeywords[index] = DEST_BO_ATTRNAME;
    mercOptionsValues[index]   = mapProps.getDestBusObj();

    ++index;
    mercOptionsKeywords[index] = FIELD_DELIMITER_ATTRNAME;
    mercOptionsValues[index]   = TILDE_DELIMITER;

    ++index;
    mercOptionsKeywords[index] = ROW_DELIMITER_ATTRNAME;
    mercOptionsValues[index]   = "";

    ++index;
    mercOptionsKeywords[index] = INPUT_OPT_ATTRNAME;
    mercOptionsValues[index]   = mapProps.getInputOpt();

    ++index;
    mercOptionsKeywords[index] = OUTPUT_OPT_ATTRNAME;
    mercOptionsValues[index]   = mapProps.getOutputOpt();

    ++index;
    mercOptionsKeywords[index] = TRACE_OPT_ATTRNAME;
    mercOptionsValues[index]   = mapProps.getTraceOpt();

    ++index;
    mercOptionsKeywords[index] = AUDIT_OPT_ATTRNAME;
    mercOptionsValues[index]   = mapProps.getAuditOpt();

    ++index;
    mercOptionsKeywords[index] = SRC_OVERRIDE_ATTRNAME;
    mercOptionsValues[index]   = mapProps.getSrcOverride();

    ++index;
    mercOptionsKeywords[index] = DEST_OVERRIDE_ATTRNAME;
    mercOptionsValues[index]   = mapProps.getDestOverride();

    ++index;
    mercOptionsKeywords[index] = ODBC_DATASRC_NAME_ATTRNAME;
    mercOptionsValues[index]   = mapProps.getODBCDataSrc();

    ++index;
    mercOptionsKeywords[index] = ODBC_DATABASE_NAME_ATTRNAME;
    mercOptionsValues[index]   = ""; //empty string

    ++index;
    mercOptionsKeywords[index] = ODBC_USERNAME_ATTRNAME;
    mercOptionsValues[index]   = mapProps.getODBCUserName();

    ++index;
    mercOptionsKeywords[index] = ODBC_PASSWROD_ATTRNAME;
    mercOptionsValues[index]   = mapProps.getODBCPasswd();

    // Always append the verb
    ++index;
    mercOptionsKeywords[index] = VERB_ATTRNAME;
    mercOptionsValues[index]   = INITIATOR_ATTRNAME;

    return allMercOpts;

}

/************************************************************************
 * Native call into the XRMapper library that runs the map on the
 * delimited source data and fills mapOutputData with the result.
 ************************************************************************/
private native int n_map( String[] mercOptionsKeywords,
    String[] mercOptionsValues, String srcData, String[] mapOutputData )
    throws NullPointerException;
/************************************************************************
 * This method is used to build the delimited string form of a business
 * object that is handed to the map.
 ************************************************************************/
private StringBuffer setupMapData(String delimiter, BusinessObject bo, BusObjSpec bod)
    throws CxObjectNoSuchAttributeException
{
    // because we don't know the size of the string-ified length - get it first
    // and give the buffer that size plus a little more
    int charCnt = bo.getStringifiedLength();
    // The capacity is the stringified length plus MAP_PAD_SIZE, for example 400 + 128 = 528. This
    // is only a starting size, and the buffer grows if needed.
    StringBuffer outBuf = new StringBuffer( charCnt + MAP_PAD_SIZE);

    setupMapData(delimiter, bo, bod, outBuf);
    return outBuf;
}
/************************************************************************
 * This method appends the delimited string value of each attribute of
 * the business object to mapData, recursing into child objects.
 ************************************************************************/
private void setupMapData(String delimiter, BusinessObject bo, BusObjSpec bod, StringBuffer mapData)
    throws CxObjectNoSuchAttributeException
{
    CxObjectBase dstch = null;
    String nestedDel = delimiter;
    String saveBOName = bo.getName();
    String saveNestedBOName = saveBOName;
    CxExceptionObject tempExcObj = null;
    Object objectRef;
    CxObjectAttr attr;

    for (int i = 0; i < bo.getAttrCount(); i++)
    {
        objectRef = bo.getAttrValue(i);
        try {
            attr = bod.getAttribute( i );
        } catch( CxObjectNoSuchAttributeException e) {
            logMsg(CxContext.msgs.generateMsg(15007,6,name, bo.getName(), Integer.toString(bo.getAttrCount()), Integer.toString(i)));

            tempExcObj = CxContext.msgs.generateMsg(56,6,Integer.toString(i),bod.getName());
            throw new CxObjectNoSuchAttributeException(tempExcObj);
        }

        // IF(TYPENUM !=0
        if (attr.getTypeNum() != 0)
        {
            // simple attribute
            // If the value has a value
            if (objectRef != null)
            {
                String mapval = null;
                // If the value is a value of "null"
                if (objectRef.equals(CxObjectBase.getBLANK_VALUE()))
                {
                    mapval = "CxBlank";
                    // otherwise
                } else if (objectRef.equals(SAP_CXIGNORE)) {
                    mapval = "CxIgnore";
                } else {
                    // set the map value to be the value, escaping delimiters
                    mapval = objectRef.toString();
                    int retLen = mapval.length();
                    String retStr = "";
                    // Each tilde, star or backslash gets a backslash in front, so "a~b\c" is sent
                    // as "a\~b\\c". stripEscape undoes this on the way back.
                    for(int ind = 0; ind < retLen; ++ind )
                    {
                        if( mapval.charAt(ind) == TILDE_DELIMITER.charAt(0) ||
                            mapval.charAt(ind) == STAR_DELIMITER.charAt(0)  ||
                            mapval.charAt(ind) == ESCAPE.charAt(0))
                            retStr += ESCAPE;
                        retStr += mapval.charAt(ind);
                    }
                    mapval = retStr;
                }
                // Append the current mapping value to the mapping string,
                // along with the delimiter character
                mapData.append(mapval);
                mapData.append(delimiter);
                // if the value does not have a value (is NULL)
            } else {
                // Append the current mapping value to the mapping string,
                // along with the delimiter character
                mapData.append("CxIgnore");
                mapData.append(delimiter);
            } // end else (if the value does not have a value)
        } // end if (TYPENUM !=0)

        // If the cardinality is not a singleton
        // HANDLE COMPLEX CASE
        else if (!attr.getCardinality().equals("1"))
        {
            CxObjectBase o = null;
            CxObjectContainer onj = null;
            // the default handling of nested maps is to use a flat
            // structure with many nested levels denoted by '~' and
            // '*' delimiters
            // ***************NESTED***************
            // objectRef is really an objectContainer
            onj = (CxObjectContainer)objectRef;
            // An absent child list is replaced by one default child, so the data still has a
            // CxChild entry for this attribute.
            if (onj == null)
            {
                try
                {
                    o = (CxObjectBase) new BusinessObject(attr.getTypeName(),attr.getBOVersion());
                } catch (BusObjSpecNameNotFoundException bonfe){}
                onj = new CxObjectContainer(o.getSpecFor());
                try
                {
                    onj.insertObject(o);
                } catch (CxObjectInvalidAttrException coiae){}
            }
            int objCount = onj.getObjectCount();
            String save_delimiter = delimiter;
            for (int j = 0; j < objCount; j++)
            {
                // Each child is written as "CxChild", then its own fields, then the parent's
                // delimiter.
                mapData.append(CXCHILD_MARKER);
                o = (CxObjectBase) onj.getObject(j);

                dstch = o;
                String nestedBODName = ((BusinessObject)dstch).getName();
                // Delimiter rule: a child named like the previous object at this level keeps that
                // object's delimiter. Otherwise tilde and star swap. The first comparison is
                // against the parent's own name. setupDestObject follows the same rule when
                // reading, so the two must change together.
                if (nestedBODName.equals(saveNestedBOName))
                {
                    nestedDel = save_delimiter;
                } else if (nestedDel.equals(TILDE_DELIMITER)) {
                    nestedDel = STAR_DELIMITER;
                } else if (nestedDel.equals(STAR_DELIMITER)) {
                    nestedDel = TILDE_DELIMITER;
                }

                setupMapData(nestedDel, (BusinessObject)dstch,
                    (BusObjSpec)dstch.getSpecFor(), mapData);

                saveNestedBOName = nestedBODName;
                save_delimiter = nestedDel;

                mapData.append(delimiter);
            } // end of for (int j = 0; j < objCount; j++)
            // Reset so that the next attribute's children compare against the parent again.
            saveNestedBOName = saveBOName;
            nestedDel = delimiter;
        }// end if (!attrSpec.getCardinality().equals("1")) {
        // HANDLE SIMPLE CASE
        else
        {
            // ***************NESTED***************
            String save_delimiter = delimiter;
            mapData.append(CXCHILD_MARKER);

            // A missing single child is replaced by an empty default object of the attribute's
            // type, so the CxChild entry is still written.
            if (objectRef == null)
            {
                try
                {
                    objectRef = new BusinessObject(attr.getTypeName(),attr.getBOVersion());
                } catch (BusObjSpecNameNotFoundException bonfe){}
            }

            dstch = (CxObjectBase)objectRef;
            String nestedBODName = ((BusinessObject)dstch).getName();
            if (nestedBODName.equals(saveNestedBOName))
            {
                nestedDel = save_delimiter;
            } else if (nestedDel.equals(TILDE_DELIMITER)) {
                nestedDel = STAR_DELIMITER;
            } else if (nestedDel.equals(STAR_DELIMITER)) {
                nestedDel = TILDE_DELIMITER;
            }

            setupMapData(nestedDel, (BusinessObject)dstch,
                    (BusObjSpec)dstch.getSpecFor(), mapData);

            saveNestedBOName = saveBOName;
            nestedDel = delimiter;

            mapData.append(delimiter);

        } // end else (handle simple case)
        // END COMPLEX CASE
        } // end for (int i = 0; i < numberAttributes; i++)
} // end setupMapData()

/************************************************************************
 * This method is used to setup the destination business object once
 * the map operation is completed.
 * @return the integer number of character processed from data by this method
 * @data string data to be used to create the object
 ************************************************************************/
public int setupDestObject(String delimiter, String data, BusinessObject destBO, String stage)
    throws BusObjSpecNameNotFoundException,CxObjectInvalidAttrException, CxXrefMapFailedException
{
    String nestedDelimiter = delimiter;
    String saveBOName = destBO.getName();
    String saveNestedBOName = saveBOName;

    CxObjectAttr attr = null;

    BusObjSpec bod = (BusObjSpec) destBO.getSpecFor();
    int type = 0;

    int tempint = 0;
    BusinessObject subBO = null;
    StringBuffer buf_tmp = null;
    boolean buffering = false;

    int attrcnt = bod.getAttributeCount();

    // Use the delimiter to tokenize the string
    StringTokenizer tokens = new StringTokenizer(data, delimiter);

    int curAttr = 0;    // current attribute being processed
    String mapTemp;
    // cRPos points to current right position
    // in the data string
    int cRPos = 0;

    try
    {
        // Build the first (top level) BO
        while ((tokens.hasMoreElements()) && (curAttr < attrcnt))
        {
            try
            {
                mapTemp   = tokens.nextToken();
            } catch (NoSuchElementException nsee) {
                // If there is no more tokens but the number of attributes
                // in the map is not the same as the number of attributes in
                // the destination object, log and throw exception
                logMsg(CxContext.msgs.generateMsg(15009,6,name, destBO.getName(), Integer.toString(destBO.getAttrCount()), Integer.toString(curAttr)));
                CxExceptionObject tempExcObj = CxContext.msgs.generateMsg(15000,6,"BusObjMapping",srcSpec.getName(),destSpec.getName(),"The number of attributes in the map is less than the number of attributes for the destination object.");
                throw new CxObjectInvalidAttrException(tempExcObj);

            } // end catch (NoSuchElementException nsee)

            // failed XRef processing occurred
            if( mapTemp.equals(XREF_MAP_FAILURE_STATUS) == true ) {
                throw new CxXrefMapFailedException(
                   CxContext.msgs.generateMsg(14033, 6, this.name, stage, destBO.getName()));
            }

            // CxIgnore leaves the attribute as it is and just moves to the next one.
            if( mapTemp.equals("CxIgnore") == true )
            {
                cRPos += ("CxIgnore".length() + delimiter.length());
                curAttr++;
                continue;
            }
            try
            {
                // If the value is CxBlank, set the destination object's
                // attribute to the blank value and continue to the next attribute
                if (mapTemp.equals("CxBlank"))
                {
                    destBO.setAttrValue(curAttr++, CxObjectBase.getBLANK_VALUE());
                    cRPos += ("CxBlank".length() +
                        delimiter.length());
                    continue;
                }
                // Handle all the other values
                attr = bod.getAttribute(curAttr);

                type = attr.getTypeNum();
                switch (type)
                {
                // Types 1-4 are stored exactly as received, with no unescaping.
                case 1:
                case 2:
                case 3:
                case 4:
                    destBO.setAttrValue(curAttr++, mapTemp);
                    cRPos += (mapTemp.length() + delimiter.length());
                    break;

                case 0:
                    // For all the sub-BOs (children)
                    String save_delimiter = delimiter;

                    nestedDelimiter = delimiter;
                    // The same attribute can be followed by several CxChild entries in a row. Each
                    // pass builds one child object from the text after the marker.
                    while (mapTemp.startsWith(CXCHILD_MARKER))
                    {
                        subBO = new BusinessObject(attr.getTypeName());
                        String subBOName = subBO.getName();
                        // 7 is the length of CXCHILD_MARKER ("CxChild"). These two must stay in
                        // agreement.
                        cRPos += 7;     // len("CxChild")
                        String nestedData = data.substring(cRPos);
                        if (subBOName.equals(saveNestedBOName))
                        {
                        nestedDelimiter = save_delimiter;
                        } else if (nestedDelimiter.equals(TILDE_DELIMITER)) {
                        nestedDelimiter = STAR_DELIMITER;
                        } else if (nestedDelimiter.equals(STAR_DELIMITER)) {
                        nestedDelimiter = TILDE_DELIMITER;
                        }
                        // The child parse returns how many characters it used. That count, plus
                        // one delimiter, moves cRPos past the child.
                        tempint = setupDestObject(nestedDelimiter,
                            nestedData, subBO, stage);

                        // Set the attribute of the object, only if
                        // there is really something to add
                        // Attributes will exist if there were values
                        // in the data that can be assigned to at least
                        // one of SubBO's attributes
                        if (!subBO.isEmptyObject())
                        {
                            destBO.setAttrValue(curAttr, (Object)subBO);
                        } // end if (!subBO.isEmptyObject())
                        saveNestedBOName = subBOName;
                        save_delimiter = nestedDelimiter;
                        cRPos += (tempint + delimiter.length());
                        nestedData = data.substring(cRPos);
                        String otherDelimiter = (nestedDelimiter.equals(TILDE_DELIMITER) ?
                        STAR_DELIMITER : TILDE_DELIMITER);
                        StringTokenizer tmpTokens =
                        new StringTokenizer(nestedData, nestedDelimiter);
                        // continue with the rest of the data after the child
                        mapTemp = nestedData;

                    } // end while (mapTemp.startsWith(CXCHILD_MARKER))
                    curAttr++;
                    saveNestedBOName = saveBOName;
                    nestedDelimiter = delimiter;
                    // The tokenizer restarts on the text after the last child, so parsing
                    // continues from the right place in data.
                    tokens = new StringTokenizer(mapTemp, nestedDelimiter);
                    continue;
                    // END COMPLEX CASE

                case 5:
                case 6:
                case 7:
                    // A value ending in an odd number of backslashes had its final delimiter
                    // escaped. The tokenizer split on that delimiter, so the value goes on into
                    // the next token. For example, "ab\" is odd and continues, while "ab\\" is
                    // even and complete.
                    if (mapTemp.endsWith(ESCAPE))
                    {
                        int nlen    = mapTemp.length();
                        int escCnt  = 0;
                        int remCnt  = 0;
                        // count how many escapes are at the end of the attribute
                        while( nlen > 0 )
                        {
                            --nlen;
                            if( mapTemp.charAt(nlen) != ESCAPE.charAt(0) )
                            {
                            break;
                            }
                            ++escCnt;
                        }
                        remCnt = escCnt % 2;
                        // This stream attibute was escaped because the map
                        // separator was at the end of the mapped output and
                        // thus needs special processing
                        if ((buffering == false) && (remCnt == 0))
                        {
                        cRPos += (mapTemp.length() + delimiter.length());
                        destBO.setAttrValue(curAttr++, stripEscape(mapTemp));
                        } else if ((buffering == true) && (remCnt == 0)) {
                        cRPos += (mapTemp.length() + delimiter.length());
                        buf_tmp.append(mapTemp);
                        destBO.setAttrValue(curAttr++, stripEscape(buf_tmp.toString()));
                        buffering = false;
                        } else {
                        // The pieces are collected in buf_tmp, with the delimiter the tokenizer
                        // removed put back in, until a token closes the value.
                        if (buffering == false)
                        {
                            buf_tmp = new StringBuffer();
                            buffering = true;
                        } // if buffer
                        buf_tmp.append(mapTemp);
                        buf_tmp.append(delimiter);
                        cRPos += (mapTemp.length() + delimiter.length());
                        // If the next character is another delimiter, the escaped delimiter was
                        // the last character of the value. The value is closed here, and the
                        // second delimiter is skipped as the field separator.
                        String onlyEsc = data.substring(cRPos,cRPos+1);
                        if( onlyEsc.equals( delimiter ) )
                        {
                            mapTemp = stripEscape(buf_tmp.toString());
                            destBO.setAttrValue( curAttr++, mapTemp );
                            cRPos += delimiter.length();
                            buffering = false;
                        }
                    }
            } else {
                    // separator was not found at end of the mapped
                    // output so continue as usual
                    if (buffering == true)
                    {
                        buf_tmp.append(mapTemp);
                    destBO.setAttrValue(curAttr++, stripEscape(buf_tmp.toString()));
                    buffering = false;
                    // advance cRPos past token
                    cRPos += (mapTemp.length() + delimiter.length());
                    } else {
                    destBO.setAttrValue(curAttr++,stripEscape(mapTemp));
                    // advance cRPos past token
                    cRPos += (mapTemp.length() + delimiter.length());
                    } // if buffer
                }
                    break;
                } //end switch (type)
            } //try
            catch (CxObjectNoSuchAttributeException noatte)
            {
                // Missing attributes are turned into invalid-attribute errors, so the catch below
                // handles them in one place.
                throw new CxObjectInvalidAttrException(noatte.getExceptionObject());
            }
        } // while (tokens.hasMoreElements())

    } //end try
    catch (CxObjectInvalidAttrException oinva)
    {
        logMsg(CxContext.msgs.generateMsg(53,8,bod.getName()));
        throw oinva;
    } // end catch (CxObjectInvalidAttrException oinva)

    // Assertion - bytes processed from data should correspond closely to the
    // length of the destination BO stringified.  Excess characters will be
    // attributed to the fact that the attribute delimiters are included in the
    // stringified BO (BusinessObject.getStringifiedLengh()).
    destBO.setStringifiedLength(cRPos + MAP_PAD_SIZE);

    return (cRPos);
} //end setupDestObject()

/************************************************************************
 * This method is used to strip the Escape characters from the buffer
 * and returns the new version of the data (stream).
 ************************************************************************/
private String stripEscape( String buffer )
{
    StringBuffer scStrBuf = new StringBuffer();
    int scStrLen = buffer.length();
    int scIndex = 0;

    // stop before the last character so charAt(scIndex+1) stays in range
    while(scIndex < scStrLen - 1) {
        if((buffer.charAt(scIndex) == ESCAPE.charAt(0)) &&
            (buffer.charAt(scIndex+1) == TILDE_DELIMITER.charAt(0) ||
             buffer.charAt(scIndex+1) == STAR_DELIMITER.charAt(0) ||
             buffer.charAt(scIndex+1) == ESCAPE.charAt(0)))
        {
             scIndex++;
             scStrBuf.append(buffer.charAt(scIndex++));
        }
        else {
            scStrBuf.append(buffer.charAt(scIndex++));
        }
    }

    // The last character is kept without a check. A single trailing backslash therefore stays.
    if (scIndex < scStrLen) {
        scStrBuf.append(buffer.charAt(scIndex++));
    }
    buffer = null;
    String cStr = scStrBuf.toString();
    scStrBuf = null;
    return cStr;

} // end stripEscape

  /**
   * Get the map's name.
   */

  public String getName()
  {
    return(name);
  }

  /**
   * Set the map's name.
   */

  public void setName(String mapName)
  {
    this.name=mapName;
  }
  /**
   * Checks if trace is enabled
   */
  public boolean traceEnabled()
  {
      // With no connector name, every trace check reports tracing as on.
      if(connName == null)
          return true;

      return(CxContext.trace.getMyTraceObject(connName,"ConnectorController").isEnabled());
  }
  public boolean traceEnabled(int traceLevel)
  {
    if(connName == null)
      return true;

    TraceObject To = CxContext.trace.getMyTraceObject(connName,"ConnectorController");
    // Tracing must be on and set to at least the requested level.
    if((To.getLevel() >= traceLevel) &&
    (To.isEnabled()))
      return(true);
    return(false);
  }
    private void logMsg(CxExceptionObject ceo)
    {
        CxContext.log.logMsg(2, connName, ceo);
        return;
    }

    private void logMsg(CxExceptionObject ceo, int msglvl)
    {
        logMsg(ceo.getMsg(), msglvl);
    }

    private void logMsg(String msg, int msglvl)
    {
        CxContext.log.logMsg(2, connName, msglvl, msg);
        return;
    }
} // end BusObjMapping
