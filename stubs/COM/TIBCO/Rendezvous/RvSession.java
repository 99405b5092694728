/*
 * Stand-in for the TIBCO Rendezvous session (COM.TIBCO.Rendezvous.RvSession). Messages travel
 * within this process only: each is handed, on a dispatch thread, to every listener of its
 * subject in every session.
 */
package COM.TIBCO.Rendezvous;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RvSession
{
	private static final List listeners = new ArrayList();
	private static final ExecutorService dispatcher = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "RvDispatcher");
		t.setDaemon(true);
		return t;
	});

	/**
	 * This stub's constructor connects to no Rendezvous daemon and never throws, whereas the
	 * library's session opens a connection to a daemon.
	 */
	public RvSession() throws RvException
	{
	}

	public RvListener newListener(String subject, RvMsgCallback callback) throws RvException
	{
		if (subject == null || callback == null)
			throw new RvException("subject and callback are required");
		RvListener l = new RvListener(this, subject, callback);
		synchronized (listeners) {
			listeners.add(l);
		}
		return l;
	}

	public RvSender newSender(String subject) throws RvException
	{
		if (subject == null)
			throw new RvException("subject is required");
		return new RvSender(subject);
	}

	void remove(RvListener l)
	{
		synchronized (listeners) {
			listeners.remove(l);
		}
	}

	static void dispatch(String subject, RvMsg msg)
	{
		final List targets = new ArrayList();
		synchronized (listeners) {
			for (int i = 0; i < listeners.size(); i++) {
				RvListener l = (RvListener) listeners.get(i);
				if (l.getSubject().equals(subject))
					targets.add(l);
			}
		}
		dispatcher.execute(() -> {
			for (int i = 0; i < targets.size(); i++)
				((RvListener) targets.get(i)).deliver(msg);
		});
	}
}
