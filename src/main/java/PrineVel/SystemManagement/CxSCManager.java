/*
 * Accepts system-control client connections on one port and serves each in its own thread. The
 * protocol object given to the constructor is shared by every connection thread.
 */
package PrineVel.SystemManagement;

import PrineVel.CxContext;
import PrineVel.Exceptions.CxSocketException;
import PrineVel.Messaging.Socket.CxServerSocket;
import PrineVel.Messaging.Socket.Protocol.SocketProtocol;

/**
 * CxSCManager handles the system control connections to the server
 **/
public class CxSCManager implements Runnable {
	// copyright string
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private CxServerSocket cxSocket;
	private SocketProtocol protocol;
	private int port;
	private boolean listening = true;
	
	public CxSCManager(int portNum, SocketProtocol protocol) 
	{
		port = portNum;
		this.protocol = protocol;
		cxSocket = new CxServerSocket(portNum);
	}
	
	public void stopListening()
	{
		// The loop in run reads this flag only at the start of each pass, so it takes effect after
		// the current accept returns.
		listening = false;			// Stop listening
	}
	
	public void run() {
 		// Open the socket
		try {
			cxSocket.openSocket();
		} catch (CxSocketException cxse) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(9203, 6, String.valueOf(port)));
			// If the socket fails to open, the accept loop is skipped and the socket is closed.
			stopListening();
		}
		
		// Wait for clients
		while (listening) {
			try {
				new Thread(new CxSCManagerThread(cxSocket.accept(), protocol), "CxSCManagerThread").start();
			} catch (CxSocketException cxse) {
				// A failed accept is logged and the loop keeps waiting.
				CxContext.log.logMsg(CxContext.msgs.generateMsg(9203, 6, String.valueOf(port)));
			}
		}

		// Stopped listening - close the socket
		cxSocket.closeSocket();
	}
}
