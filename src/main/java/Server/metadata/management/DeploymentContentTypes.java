package Server.metadata.management;

/**
 * The numbers of the kinds of deployment content (see ConstantMaps.deployTypeDispenser).
 */
public interface DeploymentContentTypes
{
	int CONNECTOR = 1;
	int NATIVE_MAP = 2;
	int RELATIONSHIP = 5;
	int COLLABORATION = 6;
	int BENCHMARK = 7;
	int COLLABORATION_TEMPLATE = 8;
	int RELATIONSHIP_DEFAULTS = 11;
	int GLOBAL = 14;
	/** a repository file in the repository copy tool's text format */
	int REPOSITORY = 15;
	int NATIVE_MAP_SOURCE = 16;
	int NATIVE_MAP_MESSAGES = 17;
	int COLLABORATION_TEMPLATE_SOURCE = 18;
	int COLLABORATION_TEMPLATE_MESSAGES = 19;
}
