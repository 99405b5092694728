package Server.metadata.management;

/*
 * A metadata service request that could not be completed; the cause has
 * already been reported by the time it is thrown.
 */
public class ServiceFailedException extends RuntimeException
{
	public ServiceFailedException()
	{
		super();
	}
}
