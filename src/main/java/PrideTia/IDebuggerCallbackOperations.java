package PrideTia;

/**
 * IDebuggerCallback: Interface the debugger client must implement to be called when
 * asynchronous debugger events occur.
 */
public interface IDebuggerCallbackOperations 
{

  /**
   * Called whenever an exception occurs in a program being debugged.
   */
  void IexceptionEvent (String domain, String address, String machine, String nodeName, String nodeIID, String nodeVersion, int IP, String status, String errorText);

  /**
   * Called when a program being debugged completes.
   */
  void IendOfFlowEvent (String domain, String address, String machine, String nodeName, String nodeIID, String nodeVersion, String status, int nNodesExecuted);

  /**
   * Called when a node is executed in a program being debugged.
   */
  void IexecutingNode (String domain, String address, String machine, String nodeName, String nodeIID, String nodeVersion, String inPts, int IP);

  /**
   * Called to send output text from a program being debugged.
   */
  void IprintToConsole (String domain, String address, String txt);

  /**
   * Called whenever a breakpoint is reached in a program being debugged.
   */
  void IbreakpointEvent (String domain, String address, String machine, String nodeName, String nodeIID, String nodeVersion, String inPts, int IP);

  /**
   * Called to notify the client of a new event.
   */
  void InewEvent (String operation, String IID);
} // interface IDebuggerCallbackOperations
