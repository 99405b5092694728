/*
 * Operations a callback servant provides: report its client ID and accept an update notification.
 */
package PrideTia;


public interface IobjectUpdateCallbackOperations 
{
  String IgetClientID ();
  void InotifyCallback (IobjectUpdateDef iobjectUpdateDefParm);
} // interface IobjectUpdateCallbackOperations
