/*
 * Turns a severity index (0 to 3) into a legacy severity level, wraps the parameters in a
 * CxVector, and builds the message through CxContext.msgs before handing it to CxContext.log. The
 * nested factory returns a new CwLogger on every request and ignores its argument.
 */
package PrineVel.common;

import PrineVel.CxContext;
import PrineVel.CxVector;

import java.util.Arrays;

public class CwLogger implements Logger {

   private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";
   public int INFO = 0x2;
   public int WARNING = 0x4;
   public int ERROR = 0x6;
   public int FATAL = 0x8;

   /* Mapping of logger package severiy levels to legacy CxContext severity levels */
   private int[] severityLevels = { INFO, WARNING, ERROR, FATAL };

   /* Make factory visible only to parent logger */
   static class Factory implements Logger.Home {
	   
	   public Logger getLogger(Object appObject) {
		   return new CwLogger();
	   }		

	   public Logger getLogger(Class appClass) {
		   return new CwLogger();
	   }
   }


	public void log( int msgid, int severity, String[] parms ) {
		int convertedSeverity = 0;
		
		try {
			// Index 0 gives INFO (0x2) and index 2 gives ERROR (0x6); a negative index or one
			// above 3 fails the lookup and is rethrown as IllegalArgumentException.
			convertedSeverity = severityLevels[severity];
		}
		catch( IndexOutOfBoundsException ex ) {
			throw new IllegalArgumentException( "severitylevel:" + severity );		
		}		
		
		CxVector msgParms =  new CxVector( Arrays.asList( parms ));
		
   		CxContext.log.logMsg(CxContext.msgs.generateMsg( msgid, convertedSeverity,msgParms));		
	}
}
