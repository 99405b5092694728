/*
 * Int accessors for worker and work counts, a string start time, and execution, idle and elapsed
 * times in both Seconds and MSeconds forms.
 */
package PrideTia;


public interface ICollaborationStateOperations 
{
  int IcollaborationStateValue ();
  String IstartTime ();
  int IworkerCount ();
  int IactiveWorkerCount ();
  int IqueuedCount ();
  int IworkCount ();
  int IcompletedWorkCount ();
  int IexecutionTimeSeconds ();
  int IexecutionTimeMSeconds ();
  int IidleTimeSeconds ();
  int IidleTimeMSeconds ();
  int IelapsedTimeSeconds ();
  int IelapsedTimeMSeconds ();
} // interface ICollaborationStateOperations
