package Collaboration;

import PrineVel.BusObjConsumer;
import PrineVel.BusObjSpec;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.InterchangeExceptions;

import java.util.Enumeration;

/**
 * The source of a request a collaboration sends to another collaboration: the called one
 * acknowledges the request here when it is done, and the calling one waits for that.
 */
public class RequestCallback implements BusObjConsumer {

	private BaseCollaboration callingCollaboration;
	private DeliveryItem acknowledged;

	public RequestCallback(BaseCollaboration callingCollaboration) {
		this.callingCollaboration = callingCollaboration;
	}

	public BaseCollaboration getCallingCollaboration() {
		return callingCollaboration;
	}

	public String getName() {
		return callingCollaboration.getName();
	}

	public synchronized void receiveAcknowledge(DeliveryItem item) {
		acknowledged = item;
		notifyAll();
	}

	/** Waits for the acknowledgement; 0 waits without limit. Null when the time ran out. */
	public synchronized DeliveryItem waitForAcknowledge(long timeoutMillis) throws InterruptedException {
		long end = System.currentTimeMillis() + timeoutMillis;
		while (acknowledged == null) {
			if (timeoutMillis <= 0) {
				wait();
			} else {
				long left = end - System.currentTimeMillis();
				if (left <= 0)
					break;
				wait(left);
			}
		}
		return acknowledged;
	}

	public boolean canConsume(BusObjSpec spec) {
		return false;
	}

	public boolean canConsume(String specName) {
		return false;
	}

	public void Consume(DeliveryItem item) throws InterchangeExceptions {
		receiveAcknowledge(item);
	}

	public void ConsumeSync(DeliveryItem item) throws InterchangeExceptions {
		receiveAcknowledge(item);
	}

	public Enumeration getConsumableSpecs() {
		return null;
	}
}
