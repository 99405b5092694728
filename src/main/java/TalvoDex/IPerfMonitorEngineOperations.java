/*
 * Declares how a session is opened with an access ID and password, and how it is closed again.
 */
package TalvoDex;


public interface IPerfMonitorEngineOperations 
{
  IInterchangePerfMonitorSession IgetInterchangePerfMonitorSession (String accessId, String password) throws ICxAccessError;
  void IcloseSession (IInterchangePerfMonitorSession session);
} // interface IPerfMonitorEngineOperations
