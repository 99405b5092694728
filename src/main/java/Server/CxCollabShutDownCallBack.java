package Server;

/**
 * Counts the collaborations still stopping during a graceful shutdown. Each collaboration calls
 * DecrementCollabsToShut once it has stopped; waitForCollabs returns when the count reaches zero.
 */
public class CxCollabShutDownCallBack
{
  private final static  String   copyright = "(C) Copyright Example Vendor 1997, 2003.";

  private int collabsToShut;

  public CxCollabShutDownCallBack(int collabsToShut)
  {
    this.collabsToShut = collabsToShut;
  }

  public synchronized void DecrementCollabsToShut()
  {
    if (collabsToShut > 0)
      collabsToShut--;
    notifyAll();
  }

  public synchronized void waitForCollabs() throws InterruptedException
  {
    while (collabsToShut > 0)
      wait();
  }
}
