package FlowControl;

import PrineVel.CxVector;

/**
 * A queue whose intake is governed by flow control. A queue made by FCSQueFactory holds the
 * FCSQueController of its descriptor; one made directly has none and is never limited.
 */
public abstract class FCSResource {

	protected FCSResource() {
	}

	/** Takes room for an item; false when the item was left in the store instead. */
	protected abstract boolean acquire(int count, Object item) throws FCSException, InterruptedException;

	/** Gives back the room an item took. */
	protected abstract void release(int count, Object item) throws FCSException;

	public abstract void update(FCSDescriptor fcsDesc) throws FCSException;

	public abstract FCSDescriptor getFCSDescriptor();

	/**
	 * The figures of the queue: [0] events held, [1] maximum depth, [2] events left in the store,
	 * [3] feeders waiting, [4] 1 when feeders are blocked, [5] 1 when the store is taking the
	 * surplus (saturated); null without flow control.
	 */
	public abstract Object stats() throws FCSException;

	public abstract void beginQueInit() throws FCSException;

	public abstract void endQueInit(CxVector pendingEventKeys) throws FCSException;

	public abstract void notifyFCSWaiters();
}
