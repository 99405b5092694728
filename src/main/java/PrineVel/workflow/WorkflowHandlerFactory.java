package PrineVel.workflow;

import java.util.Hashtable;

/**
 * Makes the handler of a piece of workflow work. The shared instance holds one factory per kind of
 * work and hands a piece to the factory of its kind.
 */
public class WorkflowHandlerFactory {

	private static final WorkflowHandlerFactory instance = new WorkflowHandlerFactory();

	private Hashtable factories = new Hashtable();

	public static WorkflowHandlerFactory getInstance() {
		return instance;
	}

	public void addWorkflowHandlerFactory(String type, WorkflowHandlerFactory factory) {
		factories.put(type, factory);
	}

	public WorkflowHandlerFactory getWorkflowHandlerFactory(String type) {
		return (WorkflowHandlerFactory) factories.get(type);
	}

	/** The handler of one piece of work; the shared instance has none of its own. */
	public Runnable createWorkflowHandler(Object work) {
		return null;
	}

	public Runnable createWorkflowHandler(String type, Object work) {
		WorkflowHandlerFactory f = getWorkflowHandlerFactory(type);
		return (f == null) ? null : f.createWorkflowHandler(work);
	}
}
