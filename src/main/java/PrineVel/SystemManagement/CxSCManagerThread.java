/*
 * Serves one client connection: each line received is passed to the shared protocol, and its reply
 * is sent back.
 */
package PrineVel.SystemManagement;

import PrineVel.Messaging.Socket.CxSocket;
import PrineVel.Messaging.Socket.Protocol.SocketProtocol;

/** 
 * CxSCManagerThread handles a client connection to the server for system control.
 */
public class CxSCManagerThread implements Runnable {
	
	// copyright string
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
	
	private CxSocket socket;
	private SocketProtocol protocol;
	public CxSCManagerThread(CxSocket socket, SocketProtocol protocol) {
		this.socket = socket;
		this.protocol = protocol;
	}
	
	public void run() {
		String receivedString = null;
		// A null from receiveString ends the exchange, and then the socket is closed.
		while ((receivedString = socket.receiveString()) != null) {
			socket.sendString(protocol.processInput(receivedString));
		}
		socket.closeSocket();
	}
}
