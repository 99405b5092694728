package Collaboration.LLBP;

import Collaboration.CollaborationManager;

import PrineVel.CxContext;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.workflow.WorkflowHandlerFactory;

/**
 * Handles one piece of CxBusObjConsumer work: the response to a request of a long-lived business
 * process goes back, as an asynchronous response, to the collaboration that made the request.
 */
public class LLBPBusObjHandler implements Runnable {

	private static final WorkflowHandlerFactory factory = new WorkflowHandlerFactory() {
		public Runnable createWorkflowHandler(Object work) {
			return new LLBPBusObjHandler((DeliveryItem) work);
		}
	};

	private DeliveryItem item;

	public LLBPBusObjHandler(DeliveryItem item) {
		this.item = item;
	}

	public static WorkflowHandlerFactory getFactory() {
		return factory;
	}

	public void run() {
		item.setSynchronous(false);
		item.setAsyncResponse();
		if (item.getSource() instanceof CollaborationManager) {
			((CollaborationManager) item.getSource()).enqueueWork(item);
		} else if (item.getSource() != null) {
			try {
				item.getSource().Consume(item);
			} catch (InterchangeExceptions e) {
				CxContext.log.logMsg(e.getMessage());
			}
		}
	}
}
