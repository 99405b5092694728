/*
 * Declares two session calls: setting a trace level for a collaboration by ID, and fetching a
 * monitor manager.
 */
package TalvoDex;


public interface IInterchangePerfMonitorSessionOperations 
{
  void IsetCollaborationTraceLevel (String collaborationId, int level) throws ICxAccessError;
  PrideTia.IMonitorManager IgetMonitorManager () throws PrideTia.ICxServerError;
} // interface IInterchangePerfMonitorSessionOperations
