/*
 * Event submission operations. The first five act on one event named by guid and server: they
 * fetch its business object, drop it, cancel it while it waits, or resubmit it at a time in
 * seconds and microseconds, optionally with a new flow trace id. The others list a server's
 * collaborations and triggers and query failed events, or their count, for chosen ones and an
 * application. Every call except IgetTimeZone can throw ICxServerError.
 */
package PrideTia;


public interface ISubmissionOperations 
{
  PrideTia.ReturnBusObjOfEventDef IgetBusObjOfEvent (String guid, String server, int timeOut) throws ICxServerError;
  void IdropEvent (String guid, String server, int timeOut) throws ICxServerError;
  PrideTia.FailedEventDef IcancelWaitingEvent (String guid, String server, int timeOut) throws ICxServerError;
  int IresubmitEvent (String guid, String server, int timeOut, int timeSeconds, int timeMicroSeconds) throws ICxServerError;
  int IresubmitEventWithFlowTrace (String guid, String server, int timeOut, int timeSeconds, int timeMicroSeconds, int newFlowTraceId) throws ICxServerError;
  IEventTableColumnNames IgetEventTableColumnNames () throws ICxServerError;
  PrideTia.CollabAndTriggerDef[] IgetCollaborationsAndTriggers (String server) throws ICxServerError;
  PrideTia.FailedEventDef[] IQueryFailedEvents (PrideTia.CollabAndTriggerDef[] collabAndTriggers, String application, String server, int timeOut) throws ICxServerError;
  int IQueryNumFailedEvents (PrideTia.CollabAndTriggerDef[] collabAndTriggers, String application, String server, int timeOut) throws ICxServerError;
  String IgetTimeZone ();
} // interface ISubmissionOperations
