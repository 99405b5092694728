/*
 * Sends trace output for one component, chosen by systemId, to CxContext.trace, with that
 * component's name from CommonSystemManagement.COMPONENT_STRINGS as the identifier. Message-id
 * traces are first rendered to text through CxContext.msgs.
 */
package PrineVel.common;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.SystemManagement.CommonSystemManagement;

import java.util.Arrays;

public class CwTrace implements Tracer, TraceNotification {

	public static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";
	/**
	 * Every trace call uses this as an index into COMPONENT_STRINGS.
	 */
	private final int systemId;

	/** Make factory visible only to parent logger */
	static class Factory implements Tracer.Home {
		public Tracer getTracer(int systemId) {
			return new CwTrace(systemId);
		}
	}

	CwTrace(int systemId) {
		this.systemId= systemId;
	}	

	public boolean isTraceEnabled(int level) {
		return CxContext.trace.getMyTraceObject(CommonSystemManagement.COMPONENT_STRINGS[systemId]).isEnabled(level);
	}

	public void trace(String traceString) {
        String identifier = CommonSystemManagement.COMPONENT_STRINGS[systemId];
		CxContext.trace.write(systemId, identifier, traceString);
	}

	public void trace(int msgId, String[] parms ) {
		CxVector vecParms = new CxVector(Arrays.asList( parms ));
		// Severity 1 goes straight to the legacy generator, with no index mapping as in CwLogger;
		// the text then goes through trace(String).
		String message = CxContext.msgs.generateMsg(msgId, 1,vecParms).getMsg();
		trace( message );
	}
}
