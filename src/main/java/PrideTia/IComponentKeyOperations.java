/*
 * Two accessors: a component's name as a string and its type as an int.
 */
package PrideTia;


public interface IComponentKeyOperations 
{
  String IgetComponentName ();
  int IgetComponentType ();
} // interface IComponentKeyOperations
