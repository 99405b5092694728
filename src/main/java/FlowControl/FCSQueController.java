package FlowControl;

import PrineVel.CxContext;
import PrineVel.CxVector;

/**
 * Keeps the count of the events a queue holds within the depth of its descriptor. When the queue
 * is full, a Blocking queue makes its feeders wait; a NonBlocking one takes the event's key into
 * its pending list (the event stays in the store) and reads the pending events back through the
 * descriptor's event reader once the count has fallen to the wake-up threshold.
 */
public class FCSQueController {

	private FCSQueDescriptor desc;
	private int count = 0;
	private int waiting = 0;
	private boolean blocked = false;
	private boolean saturated = false;
	private boolean available = false;
	private CxVector pending = new CxVector();
	private Object state;

	public FCSQueController(FCSQueDescriptor desc) {
		this.desc = desc;
		this.state = new UnavailableState(this);
	}

	public synchronized FCSDescriptor getQueDesc() {
		return desc;
	}

	public synchronized Object getState() {
		return state;
	}

	public synchronized boolean isAvailable() {
		return available;
	}

	public synchronized void update(FCSDescriptor fcsDesc) throws FCSException {
		if (!(fcsDesc instanceof FCSQueDescriptor))
			throw new FCSException(FCSErrList.GetEx.getErr(46014, new String[] {String.valueOf(fcsDesc), desc.toString()}));
		FCSQueDescriptor d = new FCSQueDescriptor((FCSQueDescriptor) fcsDesc);
		if (d.getEventRdr() == null)
			d.setEventRdr(desc.getEventRdr());
		if (d.getStateListener() == null)
			d.setStateListener(desc.getStateListener());
		desc = d;
		notifyAll();
		drainLater();
	}

	/** Recovery of the queue begins: the stored events are going to be delivered. */
	public synchronized void beginQueInit() {
		available = false;
		state = FCSConstants.STATE_UNAVAILABLE;
	}

	/** Recovery is over; the given keys (FCSEventKeys) did not fit and stay pending. */
	public void endQueInit(CxVector pendingKeys) {
		synchronized (this) {
			if (pendingKeys != null)
				pending.addAll(pendingKeys);
			available = true;
			state = FCSConstants.STATE_AVAILABLE;
			if (!pending.isEmpty())
				setSaturated(true);
		}
		drain();
	}

	public boolean acquire(FCSEventKey key) throws FCSException, InterruptedException {
		synchronized (this) {
			if (count < desc.getMaxDepth() && pending.isEmpty()) {
				count++;
				return true;
			}
			if (!desc.isBlocking()) {
				if (key != null && !pending.contains(key))
					pending.addElement(key);
				setSaturated(true);
				return false;
			}
			waiting++;
			try {
				setBlocked(true);
				while (count >= desc.getMaxDepth() && desc.isBlocking())
					wait();
				count++;
				return true;
			} finally {
				waiting--;
			}
		}
	}

	public void release(FCSEventKey key) throws FCSException {
		synchronized (this) {
			if (count > 0)
				count--;
			if (blocked && count < desc.getMaxDepth() * desc.getThresh())
				setBlocked(false);
			notifyAll();
		}
		drain();
	}

	public synchronized void notifyWaiters() {
		notifyAll();
	}

	public synchronized Object stats() {
		return new int[] {count, desc.getMaxDepth(), pending.size(), waiting, blocked ? 1 : 0, saturated ? 1 : 0};
	}

	private void drainLater() {
		if (!pending.isEmpty()) {
			Thread t = new Thread(new Runnable() {
				public void run() {
					drain();
				}
			}, desc.getName() + " flow control");
			t.setDaemon(true);
			t.start();
		}
	}

	/** Reads back pending events while there is room under the threshold. */
	private void drain() {
		CxVector keys = new CxVector();
		FCSEventReader reader;
		synchronized (this) {
			reader = desc.getEventRdr();
			if (!available || reader == null || pending.isEmpty())
				return;
			if (count > desc.getMaxDepth() * desc.getThresh())
				return;
			while (!pending.isEmpty() && count < desc.getMaxDepth()) {
				keys.addElement(pending.remove(0));
				count++;
			}
			if (pending.isEmpty())
				setSaturated(false);
		}
		if (keys.isEmpty())
			return;
		try {
			CxVector events = reader.readPersistedEvents(keys);
			synchronized (this) {
				count -= keys.size() - events.size();
			}
			for (int i = 0; i < events.size(); i++)
				reader.enquePersistedEvent(events.elementAt(i));
		} catch (FCSException e) {
			synchronized (this) {
				count -= keys.size();
				pending.addAll(0, keys);
			}
			CxContext.log.logMsg(e.getExceptionObject());
		}
	}

	private void setBlocked(boolean b) {
		if (blocked == b)
			return;
		blocked = b;
		tell(b ? FCSConstants.BLKMODE_CLOSE : FCSConstants.BLKMODE_OPEN);
	}

	private void setSaturated(boolean b) {
		if (saturated == b)
			return;
		saturated = b;
		tell(b ? FCSConstants.NONBLKMODE_SATURATED : FCSConstants.NONBLKMODE_OPEN);
	}

	private void tell(String mode) {
		FCSStateListener l = desc.getStateListener();
		if (l != null)
			l.flowControlstateChange(available ? FCSConstants.STATE_AVAILABLE : FCSConstants.STATE_UNAVAILABLE, mode, desc);
	}
}
