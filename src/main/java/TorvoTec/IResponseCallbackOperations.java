/*
 * Declares callbacks for received response data, connector start and state changes.
 */
package TorvoTec;


public interface IResponseCallbackOperations 
{
  void IResponseRecvd (String data);
  void IConnectorStarted ();
  void ISetState (int state);
} // interface IResponseCallbackOperations
