package Collaboration.LLBP;

import PrineVel.DeliveryItem;
import PrineVel.workflow.WorkflowManager;

import java.util.TimerTask;
import java.util.Vector;

/**
 * Runs regularly under the workflow manager: a request whose response did not come within the
 * expiration time is answered as timed out (status -2), and the answer goes to the
 * CxBusObjConsumer workflow like any response.
 */
public class LLBPWorkflowTimerTask extends TimerTask {

	public void run() {
		Vector expired = LLBPContextManager.getInstance().expire(System.currentTimeMillis());
		for (int i = 0; i < expired.size(); i++) {
			DeliveryItem item = (DeliveryItem) expired.elementAt(i);
			item.setStatus(-2);
			item.setExceptionMsg("no response within the expiration time");
			WorkflowManager.getInstance().submit("CxBusObjConsumer", item);
		}
	}
}
