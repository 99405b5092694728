package PrineVel.ThreadingServices;

/**
 * Work handed to a ThreadPool. callback() runs once on one of the pool's threads.
 */
public interface ThreadCallback {

	public void callback();
}
