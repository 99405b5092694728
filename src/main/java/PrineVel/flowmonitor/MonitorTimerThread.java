package PrineVel.flowmonitor;

/**
 * Keeps a cached clock value, refreshed about every 25 ms, so readers get a time up to one
 * interval stale without calling the system clock.
 */
public class MonitorTimerThread extends Thread
{
  public static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

  // Interval between timestamp updates.
  private static final long   SLEEP_TIME_MS = 25;

  public long timestamp             = System.currentTimeMillis();
  private boolean isRunning         = true;

  /**
   * Constructor.
   */
  public MonitorTimerThread()
  {
    // Set thread name
    this.setName("MonitorTimerThread");
    // A daemon thread never keeps the JVM alive.
    this.setDaemon(true);

    // Start the thread
    this.start();
  }

  /**
   * Updates the timestamp periodically until stopped.
   */
  public void run()
  {
    while (isRunning) {
      try {
        Thread.sleep(SLEEP_TIME_MS);
        this.setTimestamp();
      }
      catch (InterruptedException e) {}
    }
  }

  /**
   * Sets the timestamp to the current time
   */
  private final synchronized void setTimestamp() {
    timestamp = System.currentTimeMillis();
  }

  /**
   * Gets the timestamp
   * @return Returns a long
   */
  public final synchronized long getTimestamp()
  {
    return timestamp;
  }

  /**
   * Stop thread
   */
  public void stopThread()
  {
    isRunning = false;
  }

}
