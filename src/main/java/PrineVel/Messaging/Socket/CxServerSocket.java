package PrineVel.Messaging.Socket;

import PrineVel.CxContext;
import PrineVel.Exceptions.CxSocketException;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 *
 *
 * The Server Socket is a network socket that can wait (and listen) for
 * another network socket to connect to it.
 */

public class CxServerSocket {

  static final private String copyright = 
        "(C) Copyright Sample Software Ltd 1997, 2003.";
  private ServerSocket socket = null;
  private String hostname;
  private int portNumber = 0;


  /**
   *
   * Default constructor for this CxServerSocket
   *
   */
  public CxServerSocket () {
    super();
  }

  /**
   *
   * Constructor for this CxServerSocket - does basic validation of the parms
   *
   * @param host the name of the host machine on which to open the
   *		socket
   * @param portNumber the port number on which this socket should listen
   *
   */
  public CxServerSocket(String host, int portNumber) {
    super();

    /***************************
    * Check the hostname value
    ***************************/
    if (host == null || host.trim().length() <= 0) {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(9201, 
                 2, new String((hostname == null?"\"\"":hostname))
                 , new String("\"localhost\"")));
      this.hostname = "localhost"; 
    }
    else
      this.hostname = host.trim();

    /*************************************
    * Check the port number
    *************************************/
    if ((portNumber <= 0) || (portNumber >= 65536)) {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(9200, 
                 2, new String(String.valueOf(this.portNumber))
                 , new String("0")));
      this.portNumber = 0;
    }
    else
      this.portNumber = portNumber; 
  }

  /**
   *
   * Constructor for this CxServerSocket - does basic validation of the parms
   *
   * The host name is defaulted to "localhost"
   *
   */
  public CxServerSocket(int portNumber) { 
    this("localhost", portNumber);
    CxContext.log.logMsg(CxContext.msgs.generateMsg(9201, 
           2, new String("\"\""), new String("\"localhost\"")));
  }

  /**
   *
   * accepts connections from a remote machine for communication - this in effect
   * opens the connection with a remote machine
   *
   */
  public CxSocket accept() throws CxSocketException {
    try {
      Socket s = socket.accept();
      return new CxSocket(s);
    }
    catch(Exception e) {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(9202, 
               6, hostname,
               String.valueOf(portNumber)));
      throw new CxSocketException(e.getMessage());
    }
  }


  /**
   *
   * opens a socket thru which we can talk to a remote machine
   *
   */
  public void openSocket() throws CxSocketException {
    try {
      closeSocket();
    }
    catch(Exception e) {
     //nothing 
    }
    try {
      socket = new ServerSocket(portNumber, 50, InetAddress.getByName(hostname));
    }
    catch(Exception e) {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(9202, 6,
        hostname, String.valueOf(portNumber)));
      throw new CxSocketException(e.getMessage());
    }
  }

  /**
   *
   * closes the socket opened with the the remote machine
   * (DOES NOT SEND THE shutdown())
   *
   */
  public void closeSocket() {
    try {
      socket.close();
    }
    catch(Exception e) {
      //nothing
    }
  }
}
