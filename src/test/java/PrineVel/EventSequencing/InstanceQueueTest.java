package PrineVel.EventSequencing;

import static org.junit.Assert.*;

import PrineVel.DeliveryItem;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPQueue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class InstanceQueueTest
{
	private static DeliveryItem item(EventSequencingDestination destination, int index) {
		WIPKey key = new WIPKey("Conn", index, null);
		key.setEventSeqKey(7);
		DeliveryItem d = new DeliveryItem(null, null, 1, key);
		d.setEventSequencingDestination(destination);
		return d;
	}

	// A collaboration that stops gets back only its own waiting events; those of another
	// collaboration waiting on the same keys stay in the instance queue and are not restored
	@Test
	public void movedEntriesAreOnlyThoseOfTheCaller() throws Exception {
		EventSequencingDestination a = () -> "A", b = () -> "B";
		InstanceQueue iq = new InstanceQueue("sig");
		DeliveryItem head = item(a, 1), waitingB = item(b, 2), waitingA = item(a, 3);
		for (DeliveryItem d : new DeliveryItem[] {head, waitingB, waitingA})
			iq.sequenceRequest(d, false);

		WIPQueue wipQ = new WIPQueue("A");
		iq.moveEntriesOfCaller(a, wipQ);
		assertEquals(Arrays.asList(waitingA), new ArrayList(wipQ.getEvents()));
	}
}
