/*
 * Adds get and set pairs for event, guard condition and exception name on top of the shared
 * element operations.
 */
package PrideTia;


public interface IModelLinkOperations extends PrideTia.IModelActivityElementOperations
{
  void IsetEvent (String _event);
  String IgetEvent ();
  void IsetGuardCondition (String _condition);
  String IgetGuardCondition ();
  void IsetExceptionName (String _name);
  String IgetExceptionName ();
} // interface IModelLinkOperations
