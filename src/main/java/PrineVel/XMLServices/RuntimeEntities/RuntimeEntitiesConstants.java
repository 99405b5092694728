package PrineVel.XMLServices.RuntimeEntities;

/**
 * Root, namespace and schema of the runtime entity documents.
 */
public interface RuntimeEntitiesConstants
{
	public static final String XS_ROOT = "RuntimeEntities";
	public static final String XS_NAMESPACE = "http://www.ibm.com/websphere/valredor/2002/RuntimeEntities";
	public static final String XS_SCHEMA_LOCATION = XS_NAMESPACE + " file:runtime_entities.xsd";
}
