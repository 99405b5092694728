/*
 * Read-only scenario state: its name, an int state value, the start time, elapsed seconds and
 * milliseconds, and the name, verb and endpoint of the current, last sent and last received
 * events.
 */
package PrideTia;


public interface IScenarioStateOperations 
{
  String IscenarioName ();
  int IscenarioStateValue ();
  String IstartTime ();
  int IelapsedTimeSeconds ();
  int IelapsedTimeMSeconds ();
  String IeventName ();
  String IeventVerb ();
  String IeventSource ();
  String IlastSentName ();
  String IlastSentVerb ();
  String IlastSentDestination ();
  String IlastReceivedName ();
  String IlastReceivedVerb ();
  String IlastReceivedSource ();
} // interface IScenarioStateOperations
