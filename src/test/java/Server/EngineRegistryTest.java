package Server;

import static org.junit.Assert.fail;

import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.Exceptions.CxEngineObjectNotFound;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * The engine's object lookup while other threads register objects, as at boot when the scheduler
 * arms its stored entries while the recovery threads start.
 */
public class EngineRegistryTest
{
  @Test
  public void collaborationLookupWhileObjectsAreRegistered() throws Exception
  {
    if (CxContext.msgs == null)
      CxContext.msgs = new CxMsgFormat(null, "Test", null);
    // the engine is made without booting it: only its registry is used
    Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
    f.setAccessible(true);
    Engine engine = (Engine)((sun.misc.Unsafe)f.get(null)).allocateInstance(Engine.class);
    final RegistryService registry = new RegistryService();
    engine.setEngineObjRegistry(registry);
    for (int i = 0; i < 200; i++)
      registry.insert("Connector" + i, null, "Connector");

    Thread writer = new Thread()
    {
      public void run()
      {
        try
        {
          for (int i = 0; !isInterrupted(); i++)
          {
            registry.insert("Object" + i, null, "Connector");
            registry.delete("Object" + i);
          }
        }
        catch (Exception e)
        {
        }
      }
    };
    writer.start();
    try
    {
      // each lookup walks the whole registry, as no collaboration of the name is registered
      for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; )
      {
        try
        {
          engine.getCollaboration("CustomerEcho2");
          fail("CustomerEcho2 is not registered");
        }
        catch (CxEngineObjectNotFound e)
        {
        }
      }
    }
    finally
    {
      writer.interrupt();
      writer.join();
      for (int i = 0; i < 200; i++)
        registry.delete("Connector" + i);
    }
  }
}
