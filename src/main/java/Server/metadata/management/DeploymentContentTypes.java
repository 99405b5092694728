package Server.metadata.management;

/**
 * The numbers of the kinds of deployment content (see ConstantMaps.deployTypeDispenser).
 */
public interface DeploymentContentTypes
{
	/** a repository file in the repository copy tool's text format */
	int REPOSITORY = 15;
	/** the last kind: messages of a collaboration template */
	int COLLABORATION_TEMPLATE_MESSAGES = 19;
}
