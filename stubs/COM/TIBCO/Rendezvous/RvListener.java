/*
 * Stand-in for the TIBCO Rendezvous listener (COM.TIBCO.Rendezvous.RvListener): receives the
 * messages sent on its subject within this process.
 */
package COM.TIBCO.Rendezvous;

public class RvListener
{
	private RvSession session;
	private String subject;
	private RvMsgCallback callback;

	RvListener(RvSession session, String subject, RvMsgCallback callback)
	{
		this.session = session;
		this.subject = subject;
		this.callback = callback;
	}

	public String getSubject()
	{
		return subject;
	}

	void deliver(RvMsg msg)
	{
		callback.onMsg(this, msg);
	}

	public void destroy()
	{
		session.remove(this);
	}
}
