package PrineVel.common;

/**
 * Severity arguments are indexes into the implementing logger's table (see Severity), not
 * legacy levels. The shared home builds a new CwLogger per request.
 */
public interface Logger {

	public static final String copyright =
	  "(C) Copyright IBM Corporation 1997, 2003.";

	/**
	 * Logger Factory for this component.
	 */
	public static final Home home = new CwLogger.Factory();

	/**
	 * Logs the message with the given id and parameters.
	 */
	public void log( int msgid, int severity, String[] parms );

	public interface Home {
		/**
		 * Obtain a logger for the given application object or class.
		 */
		public Logger getLogger(Object appObject);

		public Logger getLogger(Class appClass);
	}
}
