package PrineVel.EventSequencing;

import PrineVel.CxContext;
import PrineVel.Exceptions.EventSequencingException;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The place of one sequenced element in an instance queue. Items are equal when their elements
 * have the same event sequencing key, so the queue files all elements of one key under one
 * vector. A synchronous caller sleeps in waitForWakeup until its item reaches the head.
 */
public class SequencedItem {

	private SequencedElement sdElem;
	private boolean isSync = false;
	private boolean woken = false;
	private Thread sleepingThread;
	private Thread runningThread;
	private String sequenceId;
	private String time;

	public SequencedItem(SequencedElement sdElem) {
		this.sdElem = sdElem;
	}

	public SequencedElement getSDElem() {
		return sdElem;
	}

	public void setIsSleeping(boolean sync) {
		isSync = sync;
	}

	public boolean getIsSync() {
		return isSync;
	}

	/** True for a synchronous caller that has not been woken yet. */
	public synchronized boolean getIsSyncSleeping() {
		return isSync && !woken;
	}

	public synchronized Thread getSleepingThread() {
		return sleepingThread;
	}

	public synchronized Thread getRunningThread() {
		return runningThread;
	}

	public synchronized void setRunningThread() {
		runningThread = Thread.currentThread();
	}

	public String getSequenceId() {
		return sequenceId;
	}

	public void setSequenceId(String sequenceId) {
		this.sequenceId = sequenceId;
	}

	public void setTime() {
		time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
	}

	public String getTime() {
		return time;
	}

	/** Sleeps until the item is woken, or until removed from the queue (then it just returns). */
	public synchronized void waitForWakeup() throws EventSequencingException {
		sleepingThread = Thread.currentThread();
		try {
			if (!woken)
				wait();
			runningThread = Thread.currentThread();
		} catch (InterruptedException e) {
			throw new EventSequencingException(CxContext.msgs.generateMsg(26101, 6, e.getMessage()));
		} finally {
			sleepingThread = null;
		}
	}

	public synchronized void wakeupWaiter() {
		woken = true;
		notifyAll();
	}

	public boolean equals(Object o) {
		return (o instanceof SequencedItem) && ((SequencedItem) o).sdElem.getEventSeqKey() == sdElem.getEventSeqKey();
	}

	public int hashCode() {
		return sdElem.getEventSeqKey();
	}
}
