package Server;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.Exceptions.CorbaActiveObjException;

import org.omg.PortableServer.Servant;

/**
 * Activates servants on the root POA and hands back their references. A servant already active
 * gets its existing reference.
 */
public class OrbObjActivator
{
  private final static  String   copyright = "(C) Copyright Example Vendor 1997, 2003.";

  public static org.omg.CORBA.Object registerObject(Servant servant) throws CorbaActiveObjException
  {
    try
    {
      return CxCorbaConfig.getRootPOA().servant_to_reference(servant);
    }
    catch (Exception e)
    {
      throw new CorbaActiveObjException(CxContext.msgs.generateMsg(24010, 6, e.toString()));
    }
  }
}
