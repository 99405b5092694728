/*
 * Declares three void callbacks, each given a timestamp, output text and execution scope. The
 * breakpoint callback also adds variable dumps, the last line's text and the line number.
 */
package PrideTia;


public interface IRTEDebuggerCallbackOperations 
{
  void IexceptionEvent (String gexecTimestamp, String stdOut, String execScope);
  void IprintToConsole (String gexecTimestamp, String stdOut, String execScope);
  void IbreakpointEvent (String gexecTimestamp, String scriptTimestamp, String stdOut, String localVariables, String globalVariables, String lastExecline, String execScope, int execLine);
} // interface IRTEDebuggerCallbackOperations
