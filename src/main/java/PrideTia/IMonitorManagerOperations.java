/*
 * Declares the monitor-management operations shared by IMonitorManager references and server
 * implementations; each can raise ICwServerException. Most take a domain id, a server name and a
 * monitor type to select what they act on.
 */
package PrideTia;

public interface IMonitorManagerOperations 
{
  /**
   * Unlike most operations here, it takes no domain id, only a server name, a monitor type and the
   * required names.
   */
  PrideTia.MonitorValue[] IpollMonitors (String serverName, String monitorType, PrideTia.RequiredMonitorNames[] requiredMonitors) throws ICwServerException;
  boolean IsetPersistenceSchedule (int domainId, String serverName, String monitorType, int persistenceInfo) throws ICwServerException;
  int IgetPersistenceSchedule (int domainId, String serverName, String monitorType) throws ICwServerException;
  boolean IsetStateMonitoring (int domainId, String serverName, String monitorType, String stateMonitoring) throws ICwServerException;
  String IgetStateMonitoring (int domainId, String serverName, String monitorType) throws ICwServerException;
  boolean IresetStatistics (int domainId, String serverName, String monitorType) throws ICwServerException;
  /**
   * These two deletions are bounded only by a start and an end DateDef, with no domain, server or
   * type.
   */
  boolean IdeleteStatisticsForDuration (PrideTia.DateDef startDate, PrideTia.DateDef endDate) throws ICwServerException;
  boolean IdeleteStateChangeLogForDuration (PrideTia.DateDef startDate, PrideTia.DateDef endDate) throws ICwServerException;
  PrideTia.PersistentMonitors[] IpollPersistentStatistics (int domainId, String serverName, String monitorType, PrideTia.RequiredMonitorNames[] requiredMonitors, PrideTia.DateDef startDate, PrideTia.DateDef endDate) throws ICwServerException;
  PrideTia.StateChangeValues[] IgetStateChangeLog (int domainId, String serverName, String monitorType, PrideTia.DateDef startDate, PrideTia.DateDef endDate) throws ICwServerException;
  /**
   * Takes its request as a single string and returns a single string result.
   */
  String IsysMonProcessXMLRequest (String xmlRequest) throws ICwServerException;
} // interface IMonitorManagerOperations
