package Zenlalor.flowmonitor.console.rdbmsstorage;

//--------------------------------------------------------------
//	Thrown if an accessor cannot be found in the registry.
//
//	Note that it is derived from exception type
//	<code>AccessorRegistrationFailedException</code> so client
//	code can treat it as a failure in the access of entries in
//	an accessor registry.
//--------------------------------------------------------------
public class AccessorNotFoundException
    extends AccessorRegistrationFailedException {
	/**
	 * Has only the no-argument constructor, so its message is null; AccessorRegistry.get throws it
	 * for an unknown name.
	 */
	public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";
}
