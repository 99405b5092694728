package PrineVel.workflow;

import PrineVel.CxContext;

import java.util.LinkedList;

/**
 * Works off the work of one kind with a number of threads, each piece by the handler the
 * WorkflowHandlerFactory makes for it.
 */
public class WorkflowProcessor {

	private String type;
	private int threadCount;
	private LinkedList queue = new LinkedList();
	private Thread[] threads;
	private boolean running;

	/** The number of threads is given as text; anything not a positive number gives one. */
	public WorkflowProcessor(String type, String processorNumber) {
		this.type = type;
		int n = 1;
		try {
			n = Integer.parseInt(processorNumber.trim());
		} catch (RuntimeException e) {
			n = 1;
		}
		threadCount = (n > 0) ? n : 1;
	}

	public String getType() {
		return type;
	}

	public int getThreadCount() {
		return threadCount;
	}

	public void submit(Object work) {
		synchronized (queue) {
			queue.addLast(work);
			queue.notify();
		}
	}

	public synchronized void start() {
		if (running)
			return;
		running = true;
		threads = new Thread[threadCount];
		for (int i = 0; i < threadCount; i++) {
			threads[i] = new Thread(type + " workflow " + i) {
				public void run() {
					work();
				}
			};
			threads[i].setDaemon(true);
			threads[i].start();
		}
	}

	/** Stops the threads; with wait, after the work already queued is done. */
	public void shutdown(boolean wait) {
		Thread[] t;
		synchronized (this) {
			if (!running)
				return;
			running = false;
			t = threads;
			threads = null;
		}
		synchronized (queue) {
			if (!wait)
				queue.clear();
			queue.notifyAll();
		}
		for (int i = 0; i < t.length; i++) {
			try {
				if (wait)
					t[i].join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	private void work() {
		while (true) {
			Object work;
			synchronized (queue) {
				while (queue.isEmpty()) {
					if (!running)
						return;
					try {
						queue.wait();
					} catch (InterruptedException e) {
						return;
					}
				}
				work = queue.removeFirst();
			}
			Runnable handler = WorkflowHandlerFactory.getInstance().createWorkflowHandler(type, work);
			if (handler == null)
				continue;
			try {
				handler.run();
			} catch (RuntimeException e) {
				CxContext.log.logMsg(type + ": " + e.toString());
			}
		}
	}
}
