/*
 * Three remote command calls that return either a string or nothing, each able to throw
 * ICxServerError.
 */
package PrideTia;


public interface IConnAgentApplicationSessionOperations 
{
  void IsendCommand (String command) throws ICxServerError;
  String IrecvCommandResult (boolean moreMessages) throws ICxServerError;
  String IexecuteCommand (String command) throws ICxServerError;
} // interface IConnAgentApplicationSessionOperations
