package Server;

import PrideTia.ICxServerError;
import PrideTia.ITranslator;
import PrideTia.IUtilityServicePOA;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;

/**
 * The utility service a client gets from IEngine.IgetUtilityService. The server has no
 * attribute translator to hand out, so asking for one is answered with an error.
 */
public class UtilityService extends IUtilityServicePOA
{
  private final static  String   copyright = "(C) Copyright Example Vendor 1997, 2003.";

  public ITranslator IgetTranslator() throws ICxServerError
  {
    CxExceptionObject eo = CxContext.msgs.generateMsg(9213, 6, "ITranslator");
    throw new ICxServerError(eo.getMsg(), eo.getMsgNumber());
  }
}
