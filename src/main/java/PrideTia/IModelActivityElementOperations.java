/*
 * Declares the shared element calls: read the integer type and id, and get or set the label and
 * description.
 */
package PrideTia;


public interface IModelActivityElementOperations 
{
  int IgetType ();
  int IgetId ();
  void IsetLabel (String label);
  String IgetLabel ();
  void IsetDescription (String description);
  String IgetDescription ();
} // interface IModelActivityElementOperations
