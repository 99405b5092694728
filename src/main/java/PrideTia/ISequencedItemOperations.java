/*
 * Read-only accessors for a sequenced item; every value is returned as a String, including the
 * sync flag and the time.
 */
package PrideTia;


public interface ISequencedItemOperations 
{
  String IgetName ();
  String IgetExecUnitName ();
  String IgetVerb ();
  String IgetBusObjKeys ();
  String IgetSleepingThread ();
  String IgetRunningThread ();
  String IgetIsSync ();
  String IgetTime ();
} // interface ISequencedItemOperations
