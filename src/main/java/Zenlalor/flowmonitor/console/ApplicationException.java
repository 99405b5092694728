/*
 * Checked exception at the root of the console's error types; the accessor, session and
 * configuration exceptions here all derive from it.
 */
package Zenlalor.flowmonitor.console;

//--------------------------------------------------------------
// General exception.
//--------------------------------------------------------------
public class ApplicationException extends Exception {
	public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	public ApplicationException() { super(); }
	public ApplicationException(String message) { super(message); }
}
