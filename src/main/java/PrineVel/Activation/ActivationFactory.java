package PrineVel.Activation;

/**
 * this class is Activation Daemon factory. This factory will return OAD object. If more kinds of ActivationDaemons are
 * 	required, just put them in this factory.
 */

public class ActivationFactory
{
  private final static String copyright = "(C) Copyright Example Vendor 1997, 2003.";

/**
 * An ActivationDaemon can run as an ICS daemon or a Connector daemon. The OAD daemon for connectors is the only
 * supported type of Activation daemon.
 */

  public static final String OAD_DAEMON = "OAD";
  public static final String CONNECTOR = "Connector";
  public static final String ICS_SERVER = "InterChangeServer";

  private static ActivationService activationObj = null;

  /**
   * Only the pair OAD_DAEMON with CONNECTOR is accepted; any other pair throws. One
   * OADAgentActivation is created on first use and shared by every later caller.
   */
  public static ActivationService getActivationObj( String daemonName, String connectorType )
    throws ActivationException
  {
    if (daemonName.equals(OAD_DAEMON) && connectorType.equals(CONNECTOR))
    {
      if (activationObj == null)
      {
        activationObj = new OADAgentActivation();
      }

      return activationObj;
    }
    else
    {
      throw new ActivationException("ActivationFactory Error: this Activation Daemon " + daemonName + " is not supported ");
    }
  }

}
