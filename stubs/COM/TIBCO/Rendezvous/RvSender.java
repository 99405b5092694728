/*
 * Stand-in for the TIBCO Rendezvous sender (COM.TIBCO.Rendezvous.RvSender): sends on its subject
 * to the listeners of this process.
 */
package COM.TIBCO.Rendezvous;

public class RvSender
{
	private String subject;

	RvSender(String subject)
	{
		this.subject = subject;
	}

	public void send(RvMsg msg) throws RvException
	{
		msg.setSendSubject(subject);
		RvSession.dispatch(subject, msg);
	}
}
