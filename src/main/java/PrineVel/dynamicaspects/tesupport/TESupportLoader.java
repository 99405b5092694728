package PrineVel.dynamicaspects.tesupport;

import PrineVel.CxConfigException;
import PrineVel.CxContext;

/**
 * Loads the test environment support into the server when the configuration enables it:
 * section TE_SUPPORT, ENABLED=true and CLASS_NAME naming the support class (public, no-argument
 * constructor). A support class that is Runnable runs in a thread of its own.
 */
public class TESupportLoader
{
  private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

  public static final String SECTION = "TE_SUPPORT";

  private static Object teSupport = null;

  public static synchronized void loadTESupportIfEnabled()
  {
    String enabled = null;
    String className = null;
    try
    {
      enabled = CxContext.config.getAttrValue(SECTION, "ENABLED");
      if (!"true".equalsIgnoreCase(enabled) || teSupport != null)
        return;
      className = CxContext.config.getAttrValue(SECTION, "CLASS_NAME");
      teSupport = Class.forName(className.trim()).getDeclaredConstructor().newInstance();
      if (teSupport instanceof Runnable)
      {
        Thread t = new Thread((Runnable) teSupport, "TESupport");
        t.setDaemon(true);
        t.start();
      }
      CxContext.log.logMsg(CxContext.msgs.generateMsg(9216, 2, className));
    }
    catch (CxConfigException e)
    {
      // not configured: no TE support
    }
    catch (Exception e)
    {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(9217, 6, String.valueOf(className), e.toString()));
    }
  }
}
