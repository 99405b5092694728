package Zenlalor.flowmonitor.console;

//----------------------------------------------------------------
// The basic logger: messages go to standard output, errors to
// standard error.
//----------------------------------------------------------------
public class Logger {
	public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	/**
	 * These are static and final, so subclasses such as AbstractTable inherit the calls but cannot
	 * override them.
	 */
	public static final void message(String message) {
		System.out.println(message);
	}

	public static final void error(String message) {
		System.err.println(message);
	}
}
