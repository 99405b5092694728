/*
 * Checked base type for accessor registry failures. AccessorNotFoundException extends it, so one
 * catch covers both failed registration and failed lookup.
 */
package Zenlalor.flowmonitor.console.rdbmsstorage;

import Zenlalor.flowmonitor.console.ApplicationException;

//--------------------------------------------------------------
//	The base error type in the context of registering accessors.
//--------------------------------------------------------------
public class AccessorRegistrationFailedException
    extends ApplicationException {
    public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    public AccessorRegistrationFailedException() { super(); }
    /**
     * DbmsSession uses this form to pass on the adapter text of an SQLException raised while
     * preparing a statement.
     */
    public AccessorRegistrationFailedException(String message) { super(message); }
}
