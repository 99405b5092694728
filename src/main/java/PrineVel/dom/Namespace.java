package PrineVel.dom;

/**
 * An XML namespace: its URI and the prefix used for it in written documents ("" for the default
 * namespace).
 */
public class Namespace {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private final String prefix;
	private final String uri;

	public Namespace(String prefix, String uri) {
		this.prefix = (prefix == null) ? "" : prefix;
		this.uri = uri;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getURI() {
		return uri;
	}

	/**
	 * The name with this namespace's prefix, e.g. "re:UserConnection"; unprefixed for the default
	 * namespace.
	 */
	public String getQualifiedName(String localName) {
		if (prefix.length() == 0)
			return localName;
		return prefix + ":" + localName;
	}
}
