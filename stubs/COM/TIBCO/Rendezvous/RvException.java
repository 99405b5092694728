/*
 * Stand-in for the TIBCO Rendezvous exception (COM.TIBCO.Rendezvous.RvException).
 */
package COM.TIBCO.Rendezvous;

public class RvException extends Exception
{
	public RvException(String message)
	{
		super(message);
	}
}
