package PrineVel.metadata.client;

/**
 * Report of one run of a repository service (deploy, validate, export), returned by value to the
 * client that asked for the run.
 */
public class ServiceRunReport implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
