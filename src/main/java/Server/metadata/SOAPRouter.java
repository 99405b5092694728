package Server.metadata;

import PrineVel.CxContext;
import PrineVel.SOAPServices.CxSOAPHandler;
import PrineVel.SOAPServices.SOAPConstants;
import PrineVel.SOAPServices.SOAPDocument;
import PrineVel.SOAPServices.SOAPFaultResponseDocument;
import PrineVel.SOAPServices.SOAPRequestDocument;
import PrineVel.SOAPServices.SOAPResponseDocument;

import java.io.IOException;
import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A SOAPRouter is responsible for parsing the SOAP request, find the 
 * correct Handler and forward the request to the Handler and deal with the 
 * response of the Handler including with exception handling .
 * It also maintains a HashMap of Handlers.
 */
public class SOAPRouter implements SOAPConstants {
	
	private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

    /**
     * Handlers are keyed by the string from composeKey; every access synchronizes on this map.
     */
    protected HashMap smHashMap;
    protected String mServerName = "";
    protected String mServerVersion = "";

    /**
     * Creates a Router with defaults set
     */
    public SOAPRouter() {
        this (null, null);
    }

    /**
     * Creates a SOAPRouter 
     * 
     * @param serverName    Name of the server
     * @param serverVersion Version of the server
     */
    public SOAPRouter (String serverName, String serverVersion) {
        // A null name or version falls back to the built-in default, so both fields are never
        // null.
        mServerName = new String(null == serverName ? "ValreDor" : serverName);
        mServerVersion = new String( null == serverVersion ? "4.2.0.0" : serverVersion);
        smHashMap = new HashMap();
    }


    /**
     *  Get the Handler base on module, operation and subOperation combination
     * 
     * @param sModule          Handler module name
     * @param sOperation       Handler operation name
     * @param sSubOperation    Handler sub-operation name
     */
    public CxSOAPHandler getHandler (String sModule, String sOperation, String sSubOperation) {
        CxSOAPHandler handler = null;
        // The lookup key must be built exactly as registerHandler builds it, or the handler is not
        // found.
        String sKey = composeKey (sModule,sOperation, sSubOperation);
        synchronized (smHashMap) {
            handler = (CxSOAPHandler)smHashMap.get (sKey);
        }
        return handler;

    } // end getHandler


    /**
     * Get the Handler base on module,operation combination
     * 
     * @param sModule        Handler module name
     * @param sOperation     Handler operation name
     */
    public CxSOAPHandler getHandler (String sModule, String sOperation) {
        return getHandler(sModule, sOperation, null) ;
    } // end getHandler


    /**
     * Get the Handler base on module 
     * 
     * @param sModule
     */
    public CxSOAPHandler getHandler (String sModule) {
        return getHandler(sModule, null, null) ;
    } // end getHandler


    /**
     * compose a key base on module, operation and sub operation
     * 
     * @param sModule
     * @param sOperation
     * @param sSubOperation
     */
    public static String composeKey (String sModule, String sOperation, String sSubOperation){
        // Parts are joined with no separator and null parts add nothing. So ("ab","c",null) and
        // ("a","bc",null) give the same key "abc", getHandler(m) equals getHandler(m,null,null),
        // and all nulls give "".
        String sKey = "";
        if (null!=sModule) {
            sKey += sModule;
        }

        if (null!=sOperation) {
            sKey += sOperation;
        }

        if (null!=sSubOperation) {
            sKey += sSubOperation;
        }

        return sKey;

    } // end composeKey


    /**
     * register the Handler with the router
     * 
     * @param handler The handler
     */
    public void registerHandler(CxSOAPHandler handler) {
        // The key comes from the handler's own module, operation and sub-operation.
        registerHandler ( 
            handler.getModule(), 
            handler.getOperation(), 
            handler.getSubOperation(), 
            handler);
    } // end registerHandler


    /**
     * register the Handler with the router based on the module, operation and 
     * sub-operation
     * 
     * @param sModule        Handler module name
     * @param sOperation     Handler operation name
     * @param sSubOperation  Handler sub-operation name
     * @param oSOAPHandler   Handler to be registered
     */
    public void registerHandler (String sModule, String sOperation, String sSubOperation, CxSOAPHandler oSOAPHandler) {
        String sKey = composeKey (sModule, sOperation,sSubOperation) ;
        synchronized (smHashMap) {
            // A later registration under the same key replaces the earlier handler.
            smHashMap.put (sKey, oSOAPHandler);
        }

    } // end registerHandler 


    /**
     *  Create a SOAP Problem document for a request that has a problem 
     * 
     * @param oSOAPRequestDocument The request object with a problem
     */
    protected SOAPFaultResponseDocument createSOAPProblemDocument(SOAPRequestDocument oSOAPRequestDocument) {
        SOAPFaultResponseDocument oResponse = new SOAPFaultResponseDocument(mServerName, mServerVersion);
        // Without a fault code from the request, a generic Client fault is reported.
        if (oSOAPRequestDocument.getSOAPFaultCode() == null) {
            oResponse.addFaultCode("Client", "Incorrect input SOAP Request");
        } else {
            oResponse.addFaultCode(oSOAPRequestDocument.getSOAPFaultCode(), oSOAPRequestDocument.getFaultString());
        }
        // Fault details collected while the request was read are passed through to the response.
        oResponse.addFaultDetail(oSOAPRequestDocument.getFaults());
        
        CxContext.log.logMsg(CxContext.msgs.generateMsg(36501, 
                        4));
        return oResponse;
	} // end createSOAPProblemDocument

    
    /**
     * Create error indicating that the SOAP message is not XML
     * 
     */
    protected SOAPFaultResponseDocument create36501ErrorResponse(){
        // There is no request DOM to reuse, so a fresh fault document is built.
        SOAPFaultResponseDocument oErrorResponse = new SOAPFaultResponseDocument(mServerName, mServerVersion);
        oErrorResponse.addFaultCode ("Client", "Incorrect input SOAP Request") ;
        oErrorResponse.addFaultDetail ("36501","Unknown Error (Parsing)","Unknown parsing error");
        
        CxContext.log.logMsg(CxContext.msgs.generateMsg(36501, 4));
        return oErrorResponse;
    } // end create36501ErrorResponse

	
    /**
     * Create error indicating that the Handler of the SOAP message is not found
     * 
     * @param oRequestDocument
     */
    protected SOAPFaultResponseDocument create36503ErrorResponse (SOAPRequestDocument oRequestDocument) {
        // This builds on the request's DOM, unlike the parse-failure response.
        SOAPFaultResponseDocument oErrorResponse = new SOAPFaultResponseDocument(oRequestDocument.getDocument(),mServerName, mServerVersion) ;
        oErrorResponse.addFaultDetail ("36503","Handler not found","operation : " + oRequestDocument.getHandlerKey() + " is not supported") ;
        oErrorResponse.addFaultCode ("Client","Incorrect input SOAP Request") ;

        CxContext.log.logMsg(CxContext.msgs.generateMsg(36503, 
                        4, oRequestDocument.getHandlerKey()));
        return oErrorResponse ;
    } // end create36503ErrorResponse

	
    /**
     * Create error indicating that the handler is not responding correctly to 
     * to the request
     * 
     * @param oRequestDocument
     */
    protected SOAPFaultResponseDocument create36507ErrorResponse (SOAPRequestDocument oRequestDocument) {
        SOAPFaultResponseDocument oErrorResponse = new SOAPFaultResponseDocument(
                oRequestDocument.getDocument(),
                mServerName, 
                mServerVersion) ;
        oErrorResponse.addFaultDetail ("36507","Handler malfunction",
                "operation : " + oRequestDocument.getHandlerKey() + " is not handled properly in the server") ;
        oErrorResponse.addFaultCode ("Server","Handler does not handle the request correctly") ;
        
        CxContext.log.logMsg(CxContext.msgs.generateMsg(36507, 
                        4, oRequestDocument.getHandlerKey() ));

        return oErrorResponse ;
    } // end create36507ErrorResponse
	

    /**
     * Create a response indicating we could not create a response due to a 
     * thrown exception
     *  
     * @param oRequestDocument
     * @param e The thrown exception that prevented us from formatting the response
     */
    protected SOAPFaultResponseDocument create36506ErrorRersponse (SOAPRequestDocument oRequestDocument, Exception e ) {

        // This is logged before building the fault, so the exception text is recorded even if
        // building the fault fails.
        CxContext.log.logMsg(CxContext.msgs.generateMsg(36506,
                6, e.getLocalizedMessage()));

        SOAPFaultResponseDocument oErrorResponse = new SOAPFaultResponseDocument(
                oRequestDocument.getDocument(),
                mServerName, 
                mServerVersion) ;
        oErrorResponse.addFaultDetail ("36506","Response cannot be sent", "Error Formatting response: "+e.getLocalizedMessage()) ;
        oErrorResponse.addFaultCode ("Server","SOAP/XML construction error") ;
        return oErrorResponse ;
    } // end create36506ErrorRersponse


    /**
     * Handles a SOAP request as a SOAP request document
     * 
     * @param oSOAPRequestDocument The SOAP request document
     */
    protected SOAPResponseDocument handleSOAPRequestCommon(SOAPRequestDocument oSOAPRequestDocument) {

        // Problems found while reading the request take precedence over every later check.
        if (true == oSOAPRequestDocument.anyProblem()) {
            return createSOAPProblemDocument(oSOAPRequestDocument);
        } 

        SOAPResponseDocument oResponseDocument = null;

        // Without a DOM the input was not usable XML, so no handler lookup is attempted.
        if (null == oSOAPRequestDocument.getDocument()) {
            oResponseDocument = create36501ErrorResponse() ;
            return oResponseDocument ;
        }

        oSOAPRequestDocument.getHeaderNode();

        Node oNewSOAPBody = null ;
        // The original body must be captured before removeBodyNode below, because the handler
        // still needs it as input.
        Node oSOAPBody = oSOAPRequestDocument.getBodyNode();

        // The request's handler key is used whole as the module, so it must equal the composed key
        // used at registration.
        CxSOAPHandler oHandler = getHandler(oSOAPRequestDocument.getHandlerKey());
        if (null == oHandler) {
            return create36503ErrorResponse (oSOAPRequestDocument) ;
        }

        // The handler writes its response into a fresh SOAP body element
        Element oReturn = oSOAPRequestDocument.getDocument().createElementNS(
                "http://schemas.xmlsoap.org/soap/envelope/",
                "SOAP-ENV:Body");
        oReturn.setAttribute ("xmlns:SOAP-ENV", "http://schemas.xmlsoap.org/soap/envelope/");
        // The fresh body replaces the old one before the handler runs. The handler's output
        // therefore lands inside the request DOM, which becomes the response below.
        oSOAPRequestDocument.removeBodyNode ();
        oSOAPRequestDocument.setBody ((Element)oReturn);
        oHandler.handleSOAPRequest(oSOAPBody, oReturn) ;
        oNewSOAPBody = oReturn;

        if (null == oNewSOAPBody) {
            return create36507ErrorResponse (oSOAPRequestDocument) ;
        }

        try {
             // The response wraps the request's DOM, now carrying the handler's body. Any
             // construction failure becomes a 36506 fault instead of propagating.
             oResponseDocument = new SOAPResponseDocument(oSOAPRequestDocument.getDocument(), mServerName, mServerVersion);
        } catch (Exception e) {
            // Generate a fault response document
            return create36506ErrorRersponse (oSOAPRequestDocument, e);
        }
        return oResponseDocument;
		
    } // end handleSOAPRequestCommon


    /**
     * Handles a SOAP request and responds with a Java String object set to 
     * the proper SOAP XML
     * 
     * @param sSOAPRequest
     */
    public String handleRequest(String sSOAPRequest) {
        SOAPRequestDocument oSOAPRequestDocument = new SOAPRequestDocument(sSOAPRequest);
        SOAPDocument oResponseDocument = null;

        String sResponse = null;

        oResponseDocument = handleSOAPRequestCommon(oSOAPRequestDocument); 
        try {
            // A serialization IOException is only logged, and the caller then gets an empty
            // string.
            sResponse = oResponseDocument.getDOMString ();

        } catch (IOException e) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(36500,
                    "Parsing Error: "+e,
                    4));
        }

        // This method never returns null; an empty string marks a failed serialization.
        if (sResponse==null) {
            sResponse = "";
        }

        return sResponse;

    } // end handleRequest


    /**
     * Handles a SOAP request and responds with a byte array set to the 
     * proper SOAP XML
     * 
     * @param arrSOAPRequestBytes
     */
    public byte[] handleRequest(byte[] arrSOAPRequestBytes) {
        SOAPRequestDocument oSOAPRequestDocument = new SOAPRequestDocument(
                arrSOAPRequestBytes);
        SOAPDocument oResponseDocument = null;
        byte [] arrResponseBytes = null;

        oResponseDocument = handleSOAPRequestCommon(oSOAPRequestDocument);
        try {
            arrResponseBytes = oResponseDocument.getDOMByteArray();

        } catch (IOException e) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(36500,
                    "Parsing Error: "+e,
                    4));
        }

        // This method never returns null; a zero-length array marks a failed serialization.
        if (arrResponseBytes==null) {
            arrResponseBytes = new byte[0];
        }

        return arrResponseBytes;

    } // end handleRequest
    
} // end SOAPRouter
