package PrineVel.metadata.client;

/**
 * The operations of the metadata services and the message types their reports use.
 */
public interface MMSConstants
{
	String OPERATION_DEPLOY = "deploy";
	String OPERATION_VALIDATE = "validate";

	int MSG_INFO = 2;
	int MSG_WARNING = 4;
	int MSG_ERROR = 6;
}
