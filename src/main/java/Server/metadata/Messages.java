package Server.metadata;

/**
 * Numbers of the messages of the SOAP session and of deployment.
 */
public interface Messages
{
	int SOAP_REQUEST_FAILED = 36500;
	int DEPLOY_STARTED = 2755;
	int DEPLOYED_FILE_SAVED = 2846;
}
