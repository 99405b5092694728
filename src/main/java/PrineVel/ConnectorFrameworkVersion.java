package PrineVel;

/**
 * The version of the connector framework, passed to the connector when it starts.
 */
public class ConnectorFrameworkVersion
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    private static final String VERSION = "4.2.2.3";

    public static String getVersion()
    {
        return VERSION;
    }
}
