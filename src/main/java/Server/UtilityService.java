package Server;

import PrideTia.ICxServerError;
import PrideTia.ITranslator;
import PrideTia.ITranslatorHelper;
import PrideTia.IUtilityServicePOA;

import PrineVel.CorbaServices.CxCorbaConfig;

/**
 * The utility service a client gets from IEngine.IgetUtilityService; it hands out the attribute
 * translator.
 */
public class UtilityService extends IUtilityServicePOA
{
  private final static  String   copyright = "(C) Copyright Example Vendor 1997, 2003.";

  public ITranslator IgetTranslator() throws ICxServerError
  {
    try
    {
      return ITranslatorHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(new Translator()));
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }
  }
}
