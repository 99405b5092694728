/*
 * Trace levels 1 to 5 for isTraceEnabled; the flow monitor consumer traces shutdown at LEVEL3 and
 * each event step at LEVEL5.
 */
package PrineVel.common;

public interface TraceNotification {
		/**
		 * A Copyright notice.
		 */

	public static final String copyright =
	  "(C) Copyright IBM Corporation 1997, 2003.";

	public static final int LEVEL1 = 1;
	public static final int LEVEL2 = 2;
	public static final int LEVEL3 = 3;
	public static final int LEVEL4 = 4;
	public static final int LEVEL5 = 5;
}
