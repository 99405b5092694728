/*
 * Answers one-letter requests for the engine returned by EngineGlobals: "s" asks it to shut down
 * immediately and replies "s", "p" replies "o", anything else "i".
 */
package PrineVel.Messaging.Socket.Protocol;

import PrineVel.EngineGlobals;

public class CxSCProtocol implements SocketProtocol {

  static final public String copyright =
        "(C) Copyright Sample Software Ltd 1997, 2003.";
  static final public String SHUTDOWNREQUEST = "s";
  static final public String SHUTDOWNRESPONSE = "s";
  static final public String PINGREQUEST = "p";
  static final public String PINGRESPONSE = "o";
  static final public String FAILURE = "f";
  static final public String REQUESTINVALID = "i";

  public CxSCProtocol() {
    super();
  }

  public String processInput(String msg) {
    if (msg.equals(SHUTDOWNREQUEST)) {
      // The shutdown call is not wrapped in a try, so anything it throws reaches the caller of
      // processInput.
      EngineGlobals.getEngine().IshutdownImmediate();
      return SHUTDOWNRESPONSE;
    }
    else if (msg.equals(PINGREQUEST)) 
      return PINGRESPONSE;
    else 
      return REQUESTINVALID;
  }
}
