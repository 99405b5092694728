package PrineVel.SOAPServices;

public interface SOAPConstants
{
	String SOAP_ENV_NS = "http://schemas.xmlsoap.org/soap/envelope/";
	String SOAP_ENV_PREFIX = "SOAP-ENV";
	String ENVELOPE = "Envelope";
	String HEADER = "Header";
	String BODY = "Body";
	String FAULT = "Fault";

	/** attributes of the first element of the body that, with its name (the module), select the handler */
	String OPERATION_ATTR = "operation";
	String SUB_OPERATION_ATTR = "subOperation";
}
