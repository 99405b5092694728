package PrineVel.ThreadingServices;

import PrineVel.CxExceptionObject;
import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.LongMonitor;
import PrineVel.SystemManagement.Monitor;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Runs ThreadCallbacks on a group of worker threads. Callbacks wait in a FIFO queue; a queue
 * limit of -1 means no limit, otherwise callFromOtherThread refuses a callback with
 * MaxQueueDepthException once that many are waiting. The pool starts minThreads workers and adds
 * workers up to maxThreads while callbacks wait and no worker is idle. A worker above minThreads
 * that stays idle for lingerSeconds ends.
 */
public class ThreadPool implements ThreadPoolMonitorConstants {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private static final String DEFAULT_NAME = "ThreadPool";
	private static final int DEFAULT_MIN_THREADS = 1;
	private static final int DEFAULT_MAX_THREADS = 10;

	private final String name;
	private int minThreads;
	private int maxThreads;
	private final long maxQueueDepth;
	private final long lingerMillis;

	/** values of getState */
	public static final int STATE_RUNNING = 0;
	public static final int STATE_SUSPENDED = 1;
	public static final int STATE_STOPPED = 2;

	private final LinkedList queue = new LinkedList();
	private final ArrayList workers = new ArrayList();
	private final long startTime = System.currentTimeMillis();
	private long callbackCount = 0;
	private long totalIdleTime = 0;
	private int numThreads = 0;
	private int running = 0;
	private int threadSeq = 0;
	private boolean suspended = false;
	private boolean stopped = false;
	private long totalExecTime = 0;

	private final IntMonitor queuedMonitor = new IntMonitor(TP_NUM_QUEUED_CALLBACKS, 0, false);
	private final IntMonitor concurrentMonitor = new IntMonitor(TP_NUM_CONCURRENT_EVENTS, 0, false);
	private final LongMonitor completedMonitor = new LongMonitor(TP_NUM_COMPLETED_CALLBACKS, 0L, false);
	private final LongMonitor execTimeMonitor = new LongMonitor(TP_EXECUTION_TIME, 0L, false);

	public ThreadPool() {
		this(DEFAULT_NAME, DEFAULT_MIN_THREADS, DEFAULT_MAX_THREADS);
	}

	public ThreadPool(String name, int minThreads, int maxThreads) {
		this(name, minThreads, maxThreads, -1L, 0);
	}

	/**
	 * @param maxQueueDepth most callbacks that may wait; -1 for no limit
	 * @param lingerSeconds seconds an idle worker above minThreads waits for work before it ends
	 */
	public ThreadPool(String name, int minThreads, int maxThreads, long maxQueueDepth, int lingerSeconds) {
		this.name = (name == null) ? DEFAULT_NAME : name;
		if (maxThreads < 1)
			maxThreads = 1;
		if (minThreads < 0)
			minThreads = 0;
		if (minThreads > maxThreads)
			minThreads = maxThreads;
		this.minThreads = minThreads;
		this.maxThreads = maxThreads;
		this.maxQueueDepth = maxQueueDepth;
		this.lingerMillis = (lingerSeconds < 0 ? 0 : lingerSeconds) * 1000L;
		synchronized (this) {
			for (int i = 0; i < minThreads; i++)
				startThread();
		}
	}

	/**
	 * Queues the callback for a worker thread.
	 * @exception MaxQueueDepthException the queue already holds its limit, or the pool is stopped
	 */
	public void callFromOtherThread(ThreadCallback callback) throws MaxQueueDepthException {
		synchronized (this) {
			if (stopped) {
				throw new MaxQueueDepthException(new CxExceptionObject("", 0, 6,
					"Thread pool " + name + " is stopped and accepts no more callbacks"));
			}
			if (maxQueueDepth >= 0 && queue.size() >= maxQueueDepth) {
				throw new MaxQueueDepthException(new CxExceptionObject("", 0, 6,
					"Thread pool " + name + " has reached its maximum queue depth of " + maxQueueDepth));
			}
			queue.addLast(callback);
			callbackCount++;
			queuedMonitor.value = queue.size();
			// a new worker is added only when no worker is free to take the callback
			if (!suspended)
				addThreadsForQueue();
			notifyAll();
		}
	}

	/**
	 * Adds workers while fewer workers are free than callbacks wait, up to maxThreads.
	 */
	private void addThreadsForQueue() {
		while (numThreads < maxThreads && numThreads - running < queue.size())
			startThread();
	}

	private void startThread() {
		numThreads++;
		threadSeq++;
		ThreadPoolThread t = new ThreadPoolThread(this, name + "-" + threadSeq);
		workers.add(t);
		t.start();
	}

	/**
	 * Body of every worker: take callbacks until the pool stops or the worker lingers too long.
	 */
	void work(ThreadPoolThread me) {
		while (true) {
			ThreadCallback cb;
			synchronized (this) {
				long idleSince = System.currentTimeMillis();
				while (!stopped && (suspended || queue.isEmpty())) {
					try {
						if (numThreads > maxThreads || (numThreads > minThreads && !suspended)) {
							// workers above a lowered maximum end at once, others above the
							// minimum after lingering
							long left = (numThreads > maxThreads) ? 0
								: lingerMillis - (System.currentTimeMillis() - idleSince);
							if (left <= 0) {
								numThreads--;
								workers.remove(me);
								notifyAll();
								return;
							}
							wait(left);
						} else {
							wait();
						}
					} catch (InterruptedException e) {
						// keep waiting; only stop ends a worker
					}
				}
				totalIdleTime += System.currentTimeMillis() - idleSince;
				if (stopped) {
					numThreads--;
					workers.remove(me);
					notifyAll();
					return;
				}
				cb = (ThreadCallback) queue.removeFirst();
				queuedMonitor.value = queue.size();
				running++;
				concurrentMonitor.value = running;
			}
			long start = System.currentTimeMillis();
			try {
				cb.callback();
			} catch (Throwable t) {
				// a failing callback must not take the worker down
			} finally {
				long elapsed = System.currentTimeMillis() - start;
				synchronized (this) {
					running--;
					concurrentMonitor.value = running;
					completedMonitor.value++;
					totalExecTime += elapsed;
					execTimeMonitor.value = totalExecTime / completedMonitor.value;
					notifyAll();
				}
			}
		}
	}

	/**
	 * Stops handing out queued callbacks. With stopFlag 0 the call also waits until the callbacks
	 * already running have finished; any other flag returns at once.
	 */
	public void suspend(int stopFlag) {
		synchronized (this) {
			suspended = true;
			if (stopFlag == 0) {
				while (running > 0) {
					try {
						wait();
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		}
	}

	/**
	 * Hands out queued callbacks again after suspend.
	 */
	public void poolResume() {
		synchronized (this) {
			suspended = false;
			addThreadsForQueue();
			notifyAll();
		}
	}

	/**
	 * Ends the pool: callbacks still queued are dropped and every worker ends after its current
	 * callback. With stopWaitFlag 0 the call waits until all workers have ended.
	 */
	public void stop(int stopWaitFlag) {
		synchronized (this) {
			stopped = true;
			queue.clear();
			queuedMonitor.value = 0;
			notifyAll();
			if (stopWaitFlag == 0) {
				while (numThreads > 0) {
					// a worker that calls stop on its own pool must not wait for itself
					if (Thread.currentThread() instanceof ThreadPoolThread
							&& ((ThreadPoolThread) Thread.currentThread()).getThreadPool() == this
							&& numThreads == 1)
						break;
					try {
						wait();
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		}
	}

	public void stop(boolean waitForWorkers) {
		stop(waitForWorkers ? 0 : 1);
	}

	/**
	 * Stops the pool without waiting and interrupts its workers, so that callbacks blocked in
	 * waits end as well.
	 */
	public void destroy() {
		stop(1);
		synchronized (this) {
			for (int i = 0; i < workers.size(); i++)
				((Thread) workers.get(i)).interrupt();
		}
	}

	/**
	 * Whether the thread is one of this pool's workers.
	 */
	public synchronized boolean contains(Thread thread) {
		return workers.contains(thread);
	}

	public synchronized void setMaxThreadNum(int max) {
		maxThreads = (max < 1) ? 1 : max;
		if (minThreads > maxThreads)
			minThreads = maxThreads;
		// surplus workers end when they next find no work
		notifyAll();
	}

	/**
	 * Starts workers up to the new minimum.
	 */
	public synchronized void setMinThreadNum(int min) {
		minThreads = (min < 0) ? 0 : (min > maxThreads ? maxThreads : min);
		if (!stopped) {
			while (numThreads < minThreads)
				startThread();
		}
		notifyAll();
	}

	/**
	 * STATE_RUNNING, STATE_SUSPENDED or STATE_STOPPED.
	 */
	public synchronized int getState() {
		if (stopped)
			return STATE_STOPPED;
		return suspended ? STATE_SUSPENDED : STATE_RUNNING;
	}

	public synchronized int getThreadCount() {
		return numThreads;
	}

	/** workers running a callback now */
	public synchronized int getActiveThreadCount() {
		return running;
	}

	/** callbacks accepted since the pool was made */
	public synchronized long getCallbackCount() {
		return callbackCount;
	}

	public synchronized long getCompletedCallbackCount() {
		return completedMonitor.value;
	}

	public synchronized int getCurrentQueued() {
		return queue.size();
	}

	/** when the pool was made, in milliseconds */
	public long getStartTime() {
		return startTime;
	}

	/** milliseconds spent running callbacks, over all workers */
	public synchronized long getExecutionTime() {
		return totalExecTime;
	}

	/** milliseconds workers spent waiting for work, over all workers */
	public synchronized long getIdleTime() {
		return totalIdleTime;
	}

	/**
	 * The work count a benchmark samples: callbacks completed so far.
	 */
	public long benchSampleWorkCount() {
		return getCompletedCallbackCount();
	}

	/**
	 * Callbacks waiting plus callbacks running.
	 */
	public synchronized int getPendingCallbackCount() {
		return queue.size() + running;
	}

	public int getMaxThreadNum() {
		return maxThreads;
	}

	public String getName() {
		return name;
	}

	/**
	 * The live monitor of the given name (see ThreadPoolMonitorConstants), or null.
	 */
	public Monitor getMonitor(String monitorName) {
		if (TP_NUM_QUEUED_CALLBACKS.equals(monitorName))
			return queuedMonitor;
		if (TP_NUM_CONCURRENT_EVENTS.equals(monitorName))
			return concurrentMonitor;
		if (TP_NUM_COMPLETED_CALLBACKS.equals(monitorName))
			return completedMonitor;
		if (TP_EXECUTION_TIME.equals(monitorName))
			return execTimeMonitor;
		return null;
	}
}
