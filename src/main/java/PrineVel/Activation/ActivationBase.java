/*
 * Declares three activation hooks whose bodies return at once: one takes a connector name, one a
 * CxHashMap connection and one a component name. It also defines string keys for activation
 * arguments, environment and object name.
 */
package PrineVel.Activation;

import PrineVel.CxHashMap;

public class ActivationBase
{
  private final static String copyright = "(C) Copyright Example Vendor 1997, 2003.";
  private Object activationSemaphore = new Object();
  private static final String ACT_PATH_NAME = "vbj";
  protected static final String ACT_ARGS = "act_args";
  protected static final String ACT_ENV = "act_env";
  protected static final String ACT_OBJ_NAME = "object_name";

  public void oadActivate( String connectorName )
    throws ActivationException
  {
  }

  public void oadRegister( CxHashMap theConn )
    throws ActivationException
  {
  }

  public void oadUnregister( String componentName )
    throws ActivationException
  {
  }
}
