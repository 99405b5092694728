package PrineVel.common;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;

import java.util.Arrays;

/**
 * Defines a wrapper around the legacy PrineVel Messages interface to supply a new MessageGenerator interface
 * as well as to define mappings from the logger severities (used by all apps that derive from the new logger home)
 * to the corresponding message severities used by the traditional PrineVel messages interface.
 */
public class CwMessageGenerator implements MessageGenerator {

   private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";
   /**
    * These are instance fields read by the severityLevels initializer. They must stay declared
    * before it, because field initializers run in textual order and a later field would still read
    * 0 there.
    */
   public int INFO = 0x2;
   public int WARNING = 0x4;
   public int ERROR = 0x6;
   public int FATAL = 0x8;

   /* Mapping of message gen package severiy levels to legacy CxContext severity levels */
   private int[] severityLevels = { INFO, WARNING, ERROR, FATAL };

	/** Make factory visible only to parent logger */
	static class Factory implements MessageGenerator.Home { 	
		public MessageGenerator getMessageGenerator() {
			return new CwMessageGenerator();
		}
	}

	/**
	 * Return the message text for the supplied message id and parameters.
	 * @param msgid message id
	 * @param severity index into the severity mapping
	 * @param parms message parameters
	 * @return String
	 */
	public String getMessage( int msgid, int severity, String[] parms ) {
	
		return getMessageDetail(msgid, severity, parms).getMsg();
	}

	/**
	 * Severity must be 0 to 3; for example 1 becomes WARNING (0x4). Other values raise
	 * IllegalArgumentException before CxContext is touched.
	 */
	public CxExceptionObject getMessageDetail( int msgid, int severity, String[] parms ) {

		int convertedSeverity = 0;

		try {
			convertedSeverity = severityLevels[severity];
		}
		catch( IndexOutOfBoundsException ex ) {
			throw new IllegalArgumentException( "severitylevel:" + severity );		
		}

		CxVector msgParms =  new CxVector( Arrays.asList( parms ));

		return CxContext.msgs.generateMsg( msgid, convertedSeverity,msgParms);
	}

}
