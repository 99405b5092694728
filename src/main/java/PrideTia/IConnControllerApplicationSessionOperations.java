/*
 * Declares three command methods on an application session; each may throw ICxServerError, and two
 * of them return their result as a string.
 */
package PrideTia;


public interface IConnControllerApplicationSessionOperations 
{
  void IsendCommand (String command) throws ICxServerError;
  String IrecvCommandResult (boolean isInvocationSuccess) throws ICxServerError;
  String IexecuteCommand (String a_Command) throws ICxServerError;
} // interface IConnControllerApplicationSessionOperations
