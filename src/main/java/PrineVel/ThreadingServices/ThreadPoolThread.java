package PrineVel.ThreadingServices;

/**
 * A worker of a ThreadPool. Callers test Thread.currentThread() against this class to know that
 * they run on a pool thread.
 */
public class ThreadPoolThread extends Thread {

	private final ThreadPool pool;

	ThreadPoolThread(ThreadPool pool, String name) {
		super(name);
		this.pool = pool;
		setDaemon(true);
	}

	public ThreadPool getThreadPool() {
		return pool;
	}

	public void run() {
		pool.work(this);
	}
}
