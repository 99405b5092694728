package PrineVel.Messaging.Socket;

import PrineVel.CxContext;
import PrineVel.Exceptions.CxSocketException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

/**
 *
 *
 *
 * The Socket provides capabilities that enable the engine to send and receive
 * Strings to a remote Socket via a network.
 */

public class CxSocket {

  static final private String copyright = 
        "(C) Copyright Sample Software Ltd 1997, 2003.";
  private Socket socket = null;
  private PrintWriter send = null;
  private BufferedReader receive = null;
  private String hostname;
  private int portNumber;


  /**
   *
   * Default constructor for this CxSocket
   *
   */
  public CxSocket() {
    super();
  }

  /**
   *
   * Constructor for this CxSocket - wraps an already connected socket
   *
   */
  public CxSocket(Socket s) throws CxSocketException {
    super();

    /***************************
    * init socket to talk to
    ***************************/
    closeSocket();
    socket = s;
    try {
      send=new PrintWriter(socket.getOutputStream(),true);
    }
    catch(Exception e) {
      throw new CxSocketException(e.toString());
    }
    try {
      receive=new BufferedReader(new InputStreamReader(socket.getInputStream()));
    }
    catch(Exception e) {
      throw new CxSocketException(e.toString());
    }
 
  }

  /**
   *
   * Constructor for this CxSocket - does basic validation of the parms
   *
   * @param host the name of the host machine on which to open the
   *		socket
   * @param portNumber the port number on which this socket should connect
   *
   */
  public CxSocket(String host, int portNumber) {
    super();

    /***************************
    * Check the hostname value
    ***************************/
    if (host == null || host.trim().length() <= 0) {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(9201, 
                 2, new String((hostname == null?"\"\"":hostname))
                 , "localhost"));
      this.hostname = "localhost"; 
    }
    else
      this.hostname = host;

    /*************************************
    * Check the port number
    *************************************/
    if (portNumber <= 0) {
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
   * Constructor for this CxSocket - does basic validation of the parms
   *
   * The host name is defaulted to "localhost"
   *
   */
  public CxSocket(int portNumber) { 
    this("localhost", portNumber);
    CxContext.log.logMsg(CxContext.msgs.generateMsg(9201, 
           2, new String("\"\""), "localhost"));
  }

  /**
   *
   * opens a socket thru which we can talk to a remote machine
   *
   */
  public void opensocket() throws CxSocketException {
    /***************************
    * init socket to talk to
    ***************************/
    if ((hostname == null || hostname.length() <= 0) && portNumber <= 0) {
      hostname = this.socket.getLocalAddress().toString();
      portNumber = this.socket.getLocalPort();
    }
    else {
      try {
        closeSocket();
      }
      catch(Exception e) {
        //nothing
      }
      try {
        socket = new Socket(hostname, portNumber);
      }
      catch(Exception e) {
        throw new CxSocketException(e.toString());
      }
    }

    try {
      send=new PrintWriter(socket.getOutputStream(),true);
    }
    catch(Exception e) {
      throw new CxSocketException(e.toString());
    }
    try {
      receive=new BufferedReader(new InputStreamReader(socket.getInputStream()));
    }
    catch(Exception e) {
      throw new CxSocketException(e.toString());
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
      receive.close();
    }
    catch(Exception e) {
      //nothing
    }
    try {
      send.close();
    }
    catch(Exception e) {
      //nothing
    }
    try {
      socket.close();
    }
    catch(Exception e) {
      //nothing
    }
  }
  
  /**
   *
   * receives a String from the socket
   *
   */
  public String receiveString() {
    String receivedString = null;
    try {
      receivedString = receive.readLine();
    }
    catch(Exception e) {
      receivedString = null;
    }
    while(receivedString != null && receivedString.length() == 0) {
      try {
        receivedString = receive.readLine();
      }
      catch(Exception e) {
        receivedString = null;
      }
    }
    return receivedString;
  }

  /**
   *
   * sends a String to the remote socket
   *
   */
  public boolean sendString(String msg) {
    send.println(msg);
    return true;
  }

}
