/*
 * Wraps another AppSideOperations and sends each of its calls through call, which applies the
 * threading model chosen at construction. Under the single-threaded model, a shared lock lets one
 * call through at a time. Under the main-single-threaded model, a single daemon executor runs
 * every call on one thread while the caller waits. Any other value runs the call on the caller's
 * thread.
 */
package JalvoDor;

import PrineVel.ReturnStatusDescriptor;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes the calls into the connector according to its threading model:
 * 0 SINGLE_THREADED (one call at a time), 1 MULTI_THREADED (calls go straight through),
 * 2 MAIN_SINGLE_THREADED (every call runs on one dedicated thread).
 */
public class AppCalls implements AppSideOperations
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	public static final int SINGLE_THREADED = 0;
	public static final int MULTI_THREADED = 1;
	public static final int MAIN_SINGLE_THREADED = 2;

	private AppSideOperations theApp;
	private int threadingModel;
	/**
	 * One lock per wrapper, so the single-threaded model serializes only the calls made through
	 * this instance.
	 */
	private final Object callLock = new Object();
	private ExecutorService mainThread;

	public AppCalls(AppSideOperations app, int threadingModel)
	{
		theApp = app;
		this.threadingModel = threadingModel;
		// The executor exists only for the main-single-threaded model. Its daemon thread doesn't
		// keep the JVM from exiting.
		if (threadingModel == MAIN_SINGLE_THREADED)
			mainThread = Executors.newSingleThreadExecutor(r -> {
				Thread t = new Thread(r, "ConnectorMainThread");
				t.setDaemon(true);
				return t;
			});
	}

	/**
	 * Every public method except getAppConnector goes through here.
	 */
	private <T> T call(Callable<T> c)
	{
		try {
			switch (threadingModel) {
				case SINGLE_THREADED:
					synchronized (callLock) {
						return c.call();
					}
				case MAIN_SINGLE_THREADED:
					// Blocks until the executor thread finishes the call. A failure in the call
					// comes back as an ExecutionException, and an interrupt while waiting as an
					// InterruptedException; both are wrapped below.
					return mainThread.submit(c).get();
				default:
					return c.call();
			}
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (Exception e) {
			// Checked exceptions, including the two above, are wrapped so that every method keeps
			// the interface's signature.
			throw new RuntimeException(e);
		}
	}

	public int init(String frameworkVersion)
	{
		return call(() -> theApp.init(frameworkVersion));
	}

	public int terminate()
	{
		return call(() -> theApp.terminate());
	}

	public int poll()
	{
		return call(() -> theApp.poll());
	}

	public void suspend()
	{
		call(() -> { theApp.suspend(); return null; });
	}

	public void resume()
	{
		call(() -> { theApp.resume(); return null; });
	}

	public int DoVerbFor(StringBucket busObj, String cookie, boolean ftp, ReturnStatusDescriptor rtnObj)
	{
		return call(() -> theApp.DoVerbFor(busObj, cookie, ftp, rtnObj));
	}

	public int SubscribeTo(String boName, String verb, int traceLevel)
	{
		return call(() -> theApp.SubscribeTo(boName, verb, traceLevel));
	}

	public int updateSubscription(String boName, String verb, int desiredState, int traceLevel)
	{
		return call(() -> theApp.updateSubscription(boName, verb, desiredState, traceLevel));
	}

	public int CancelSub(String boName, String qualifier, String verb)
	{
		return call(() -> theApp.CancelSub(boName, qualifier, verb));
	}

	public String getPerfMonitors()
	{
		return call(() -> theApp.getPerfMonitors());
	}

	public ConnectorInterface getAppConnector()
	{
		// Not routed through call, so it runs on the caller's thread under every model.
		return theApp == null ? null : theApp.getAppConnector();
	}
}
