/*
 * Declares the single call that turns a request string into a reply.
 */
package PrineVel.Messaging.Socket.Protocol;

public interface SocketProtocol {

  public String processInput(String msg);

}
