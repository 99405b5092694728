/*
 * Answers one-letter requests for an SNMP agent reached over CORBA by server name: "s" binds to it
 * and asks for an immediate shutdown, "p" replies "o", anything else "i".
 */
package PrineVel.Messaging.Socket.Protocol;

import PrineVel.CorbaServices.CxCorbaConfig;

import PrideTia.ISnmpAgent;

import org.omg.CORBA.SystemException;

public class CxSnmpAgentProtocol implements SocketProtocol {

  static final public String copyright =
        "(C) Copyright Sample Software Ltd 1997, 2003.";
  static final public String SHUTDOWNREQUEST = "s";
  static final public String SHUTDOWNRESPONSE = "s";
  static final public String PINGREQUEST = "p";
  static final public String PINGRESPONSE = "o";
  static final public String FAILURE = "f";
  static final public String REQUESTINVALID = "i";
  public String serverName;

  public CxSnmpAgentProtocol(String serverName) {
    this.serverName = serverName;
  }

  public String processInput(String msg) {
    if (msg.equals(SHUTDOWNREQUEST)) {
      try {
        String[] args = null;
        // Each shutdown request sets the ORB with null arguments before binding by the stored
        // server name.
        CxCorbaConfig.setOrb(null, args);
        ISnmpAgent snmpAgent = (ISnmpAgent)CxCorbaConfig.cxBind(this.serverName,
             PrideTia.ISnmpAgentHelper.class);
        // A null bind result skips the shutdown yet still replies "s"; only a CORBA
        // SystemException gives "f".
        if (snmpAgent != null)
          snmpAgent.IshutdownImmediate();
      }
      catch(SystemException se) { 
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
