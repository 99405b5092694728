package PrineVel.common;

import PrineVel.CxExceptionObject;

/**
 * Severity arguments are indexes into the implementing generator's table, not legacy levels. The
 * shared home builds a new CwMessageGenerator per request.
 */
public interface MessageGenerator {

	/**
	 * A Copyright notice.
	 */

public static final String copyright =
  "(C) Copyright IBM Corporation 1997, 2003.";

  /** 
	 * MessageGenerator Factory for this component.
	 */
	public static final Home home = new CwMessageGenerator.Factory();

	/*------------------------ public interface ---------------------------*/

	/**
	 * Return the message text for the supplied message id and parameters.
	 * @return String
	 */
	public String getMessage( int msgid, int severity, String[] parms );

	
	public CxExceptionObject getMessageDetail( int msgid, int severity, String[] parms );

	/*--------------------------------------------------------------------------
	 ------------------------- Home Interface -------------------------
	 --------------------------------------------------------------------------*/

	public interface Home {
		/**
		 * Obtain an instance of an MessageGenerator to share with the caller.
		 */
      public MessageGenerator getMessageGenerator();
	}
}
