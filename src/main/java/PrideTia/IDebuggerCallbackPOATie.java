package PrideTia;

/**
 * IDebuggerCallback: Interface the debugger client must implement to be called when
 * asynchronous debugger events occur.
 */
public class IDebuggerCallbackPOATie extends IDebuggerCallbackPOA
{

  /**
   * Forwards every operation to a separate delegate, so the implementation does not need to extend
   * the POA class. Without a POA argument, _default_POA falls back to the servant default.
   */
  public IDebuggerCallbackPOATie (PrideTia.IDebuggerCallbackOperations delegate)
  {
    this._delegate = delegate;
  }

  public IDebuggerCallbackPOATie (PrideTia.IDebuggerCallbackOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }

  public PrideTia.IDebuggerCallbackOperations _delegate () 
  {
    return this._delegate;
  }

  /**
   * Replaces the target for all later calls. The delegate must not be null, because every
   * operation calls it directly.
   */
  public void _delegate (PrideTia.IDebuggerCallbackOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Prefers the POA given at construction, and otherwise uses the servant's default POA.
   */
  public org.omg.PortableServer.POA _default_POA() 
  {
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      return super._default_POA();
    }
  }

  /**
   * Called whenever an exception occurs in a program being debugged.
   */
  public void IexceptionEvent (String domain, String address, String machine, String nodeName, String nodeIID, String nodeVersion, int IP, String status, String errorText)
  {
    // Arguments pass to the delegate unchanged, and anything it throws propagates to the caller.
    this._delegate.IexceptionEvent (domain, address, machine, nodeName, nodeIID, nodeVersion, IP, status, errorText);
  }

  /**
   * Called when a program being debugged completes.
   */
  public void IendOfFlowEvent (String domain, String address, String machine, String nodeName, String nodeIID, String nodeVersion, String status, int nNodesExecuted)
  {
    this._delegate.IendOfFlowEvent (domain, address, machine, nodeName, nodeIID, nodeVersion, status, nNodesExecuted);
  }

  /**
   * Called when a node is executed in a program being debugged.
   */
  public void IexecutingNode (String domain, String address, String machine, String nodeName, String nodeIID, String nodeVersion, String inPts, int IP)
  {
    this._delegate.IexecutingNode (domain, address, machine, nodeName, nodeIID, nodeVersion, inPts, IP);
  }

  /**
   * Called to send output text from a program being debugged.
   */
  public void IprintToConsole (String domain, String address, String txt)
  {
    this._delegate.IprintToConsole (domain, address, txt);
  }

  /**
   * Called whenever a breakpoint is reached in a program being debugged.
   */
  public void IbreakpointEvent (String domain, String address, String machine, String nodeName, String nodeIID, String nodeVersion, String inPts, int IP)
  {
    this._delegate.IbreakpointEvent (domain, address, machine, nodeName, nodeIID, nodeVersion, inPts, IP);
  }

  /**
   * Called to notify the client of a new event.
   */
  public void InewEvent (String operation, String IID)
  {
    this._delegate.InewEvent (operation, IID);
  }

  private PrideTia.IDebuggerCallbackOperations _delegate;
  private org.omg.PortableServer.POA _poa;
} // class IDebuggerCallbackPOATie
