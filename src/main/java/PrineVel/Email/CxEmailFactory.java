package PrineVel.Email;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxLogging;

/**
 * Creates the e-mail provider named by EMAIL_PROVIDER in the EMAIL section of the configuration:
 * a subclass of CxBaseEmail with a public constructor without arguments.
 */
public class CxEmailFactory
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    private static final String EMAIL_PROVIDER = "EMAIL_PROVIDER";

    /**
     * Null when no provider is configured or it cannot be created; the failure is logged.
     */
    public static CxBaseEmail getEmailProvider()
    {
        String className = null;
        try
        {
            className = CxContext.config.getAttrValue(CxLogging.EMAIL_SUBSYSTEM_NAME, EMAIL_PROVIDER);
            return (CxBaseEmail) Class.forName(className).getDeclaredConstructor().newInstance();
        }
        catch (CxConfigException e)
        {
            return null;
        }
        catch (Exception e)
        {
            if (CxContext.log != null && CxContext.msgs != null)
                CxContext.log.logMsg(CxContext.msgs.generateMsg(96, 4, className, e.toString()));
            return null;
        }
    }
}
