package PrineVel.common;

/**
 * The severities taken by Logger and MessageGenerator, as indexes into their mapping tables.
 */
public interface Severity {

	public static final String copyright =
	  "(C) Copyright IBM Corporation 1997, 2003.";

	public static final int INFO = 0;
	public static final int WARNING = 1;
	public static final int ERROR = 2;
	public static final int FATAL = 3;
}
