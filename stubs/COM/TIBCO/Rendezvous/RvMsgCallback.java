/*
 * Stand-in for the TIBCO Rendezvous message callback (COM.TIBCO.Rendezvous.RvMsgCallback).
 */
package COM.TIBCO.Rendezvous;

public interface RvMsgCallback
{
	void onMsg(RvListener listener, RvMsg msg);
}
