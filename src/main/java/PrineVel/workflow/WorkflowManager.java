package PrineVel.workflow;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * Runs the workflow processors and the regular workflow timer tasks of the server.
 */
public class WorkflowManager {

	private static final WorkflowManager instance = new WorkflowManager();

	private Hashtable processors = new Hashtable();
	private Vector tasks = new Vector();    // {TimerTask, Long period}
	private Timer timer;

	public static WorkflowManager getInstance() {
		return instance;
	}

	public synchronized void addWorkflowProcessor(WorkflowProcessor processor) {
		processors.put(processor.getType(), processor);
		if (timer != null)
			processor.start();
	}

	public synchronized void addWorkflowTimerTask(TimerTask task, long period) {
		tasks.addElement(new Object[] {task, new Long(period)});
		if (timer != null)
			timer.schedule(new Forward(task), period, period);
	}

	/** Hands a piece of work to the processor of its kind; false when there is none. */
	public boolean submit(String type, Object work) {
		WorkflowProcessor p = (WorkflowProcessor) processors.get(type);
		if (p == null)
			return false;
		p.submit(work);
		return true;
	}

	public synchronized void start() {
		if (timer != null)
			return;
		for (Enumeration e = processors.elements(); e.hasMoreElements(); )
			((WorkflowProcessor) e.nextElement()).start();
		timer = new Timer("workflow timer", true);
		for (int i = 0; i < tasks.size(); i++) {
			Object[] t = (Object[]) tasks.elementAt(i);
			long period = ((Long) t[1]).longValue();
			// a cancelled task cannot be scheduled again, so a restart runs a fresh copy
			timer.schedule(new Forward((TimerTask) t[0]), period, period);
		}
	}

	public void shutdown(boolean wait) {
		Timer t;
		synchronized (this) {
			t = timer;
			timer = null;
		}
		if (t != null)
			t.cancel();
		for (Enumeration e = processors.elements(); e.hasMoreElements(); )
			((WorkflowProcessor) e.nextElement()).shutdown(wait);
	}

	private static class Forward extends TimerTask {
		private TimerTask task;

		Forward(TimerTask task) {
			this.task = task;
		}

		public void run() {
			try {
				task.run();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}
}
