/*
 * One remote call that turns a name array into a string array.
 */
package PrideTia;


public interface IBusObjSpecSessionOperations 
{
  String[] IgetSerialisedBusObjSpec (String[] busObjNames) throws ICwServerException;
} // interface IBusObjSpecSessionOperations
