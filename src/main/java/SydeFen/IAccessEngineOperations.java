/*
 * Opens an access session for a system and session name, and closes a session.
 */
package SydeFen;


public interface IAccessEngineOperations 
{
  IInterchangeAccessSession IgetInterchangeAccessSession (String systemName, String sessionName) throws SydeFen.ICxAccessError;
  void IcloseSession (IInterchangeAccessSession session);
} // interface IAccessEngineOperations
