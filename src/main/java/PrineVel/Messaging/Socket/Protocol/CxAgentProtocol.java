/*
 * Answers one-letter requests for an agent: "s" shuts the agent down and replies "s", "p" replies
 * "o", and anything else replies "i".
 */
package PrineVel.Messaging.Socket.Protocol;

import JalvoDor.Agent;

public class CxAgentProtocol implements SocketProtocol {

  static final public String copyright =
        "(C) Copyright Sample Software Ltd 1997, 2003.";
  static final public String SHUTDOWNREQUEST = "s";
  static final public String SHUTDOWNRESPONSE = "s";
  static final public String PINGREQUEST = "p";
  static final public String PINGRESPONSE = "o";
  static final public String FAILURE = "f";
  static final public String REQUESTINVALID = "i";
  private Agent agent;

  public CxAgentProtocol(Agent agent) {
    this.agent = agent;
  }

  public String processInput(String msg) {
    if (msg.equals(SHUTDOWNREQUEST)) {
      try {
        agent.shutDown();
      }
      catch(Exception e) {
        // Any exception from shutDown is turned into the "f" reply instead of reaching the caller,
        // so a failed shutdown still yields a reply string.
        return FAILURE;
      }
      return SHUTDOWNRESPONSE;
    }
    else if (msg.equals(PINGREQUEST)) 
      return PINGRESPONSE;
    else 
      return REQUESTINVALID;
  }
}
