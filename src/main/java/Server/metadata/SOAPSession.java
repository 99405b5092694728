package Server.metadata;

import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Tracing.Trace;
import PrineVel.Tracing.TraceObject;
import PrineVel.metadata.client.ExportResult;
import PrineVel.metadata.client.ExportResultImpl;
import PrineVel.metadata.client.FileContent;
import PrineVel.metadata.client.ProcessingInstructions;
import PrineVel.metadata.client.ServiceRunReport;
import PrineVel.metadata.model.ArtifactSet;
import PrineVel.util.cleanup.FileCleanUp;

import PrideTia.ICwServerException;
import PrideTia.ITransportSessionPOA;

import Server.Engine;
import Server.metadata.management.ComponentServices;
import Server.metadata.management.RequestProcessor;

import java.io.File;

public class SOAPSession extends ITransportSessionPOA implements Messages {
	
	private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";
	private static final String TRACE_SYSTEM = "DEPLOY_TRANSPORT";
	
	private TraceObject traceObject = null;
	
	private SOAPRouter m_router = null;
	
	/**
	 * Construction.
	 * @param oRouter  An instance of the SOAP router.
	 * @param sLogin   The login name.
	 * @param sPassword  The password.
	 */
	public SOAPSession ( SOAPRouter oRouter, String sLogin, String sPassword) 
    	throws ICwServerException {
		super();
    	Engine engine = EngineGlobals.getEngine();
    	try {
    		// If the engine has no "TraceHandle" object, traceObject stays null and all tracing
    		// checks report disabled.
    		traceObject = ((Trace)engine.getInterchangeObject("TraceHandle")).getMyTraceObject(TRACE_SYSTEM);
    	} catch (CxEngineObjectNotFound objNotFound) {
    		traceObject = null;
    	}
    	m_router =  oRouter ;
	}
	
	/**
	 * Test whether trace is enabled for an existing traceObject entry, having the given level.
	 * Any object trace call should have been previously announce by --if (isTraceEnabled(level))
	 * to avoid overhead.
	 */
	private boolean isTraceEnabled(int level) {
		// This is null-safe, so callers need no separate check on traceObject.
		return (traceObject != null && traceObject.isEnabled(level));
	}
	
	
	
	public String Isend ( String xmlMsg ) throws ICwServerException {
		return IsendEnvelope (xmlMsg);
	} // end Isend ()
	
	
	/**
	 * Actually does the sending of the SOAP request. Called by Isend().
	 * @param xmlMsg  the SOAP request
	 */
	public String IsendEnvelope ( String xmlMsg ) throws ICwServerException {
		String sRetVal = null;
		
		// handleRequest handles its own serialization errors. Any other exception is logged and
		// rethrown as an ICwServerException with code 36500.
		try {
			// Let the SOAPRouter worry about how to process the request
			sRetVal = m_router.handleRequest(xmlMsg) ;
		} catch ( Exception oException ) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(
					36500,
					2,
					oException.getLocalizedMessage()));
			throw new ICwServerException(oException.getLocalizedMessage(), 36500 ,3, 0) ;
		}

		return sRetVal ;

	} // end IsendEnvelope ()

 
	public ServiceRunReport deploy(FileContent id, ProcessingInstructions pi) {
		RequestProcessor rp = new RequestProcessor();
		File file = id.getFile();
		try {
			// The file is registered for cleanup before deploying, so it is registered even when
			// deploy throws.
			FileCleanUp.register(file);
			rp.deploy(file, pi);
			return rp.getServiceRunReport();
		} finally {
			// Keep a copy of the deployed file for analysis when tracing
			if (isTraceEnabled(3)) {
				// At trace level 3 the file is renamed in its own directory, e.g. "pkg.jar"
				// becomes "saved.pkg.jar". This runs after the report is obtained and also when
				// deploy throws.
				if (file != null) {
					File saveFile = new File(file.getParentFile(), "saved." + file.getName());
					file.renameTo(saveFile);
					CxContext.log.logMsg(CxContext.msgs.generateMsg(
						2846, 
						1,
						saveFile.getAbsolutePath() )) ;
				}
			}
		}
	}

	public ExportResult export(ArtifactSet artifactSet, boolean flags) {
		ComponentServices oComponentServices = ComponentServices.home.getAccess();
		
		// The report is fetched after the export, so it reflects that export run.
		File exportedArtifactSet = oComponentServices.exportComponents(artifactSet.getContent(), flags);
	
		ServiceRunReport oServiceRunReport = oComponentServices.getServiceRunReport();
	
		// Need this to delete the file upon completion
		FileCleanUp.register(exportedArtifactSet);
		ExportResult exportResult = new ExportResultImpl (new FileContent(exportedArtifactSet), oServiceRunReport);
	
		return exportResult;
	}
	
} // SOAPSession
