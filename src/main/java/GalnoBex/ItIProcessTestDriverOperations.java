/*
 * Declares choosing a test module by name and invoking a named method that returns a string.
 */
package GalnoBex;


public interface ItIProcessTestDriverOperations 
{
  void ItIuseTestModule (String ItItestModuleName) throws IGenericDriverException;
  String ItIinvokeMethod (String ItImethodName);
} // interface ItIProcessTestDriverOperations
