/*
 * Delegation-style servant. The inherited _invoke unmarshals each request and calls the operation
 * methods here, and each one forwards its arguments unchanged to a separate
 * IRunTimeEntityOperations object. The delegate's result, or its declared exception, travels back
 * to _invoke, which marshals it. This lets an implementation class serve requests without
 * extending the POA base class. The target can be swapped at runtime, and the POA is the one given
 * at construction when there is one.
 */
package PrideTia;

public class IRunTimeEntityPOATie extends IRunTimeEntityPOA
{
  /**
   * Receives every forwarded call. It is set by a constructor or by _delegate(delegate); when it
   * is null, every operation fails with a NullPointerException.
   */
  private IRunTimeEntityOperations _delegate;

  /**
   * Null when the one-argument constructor is used, in which case _default_POA falls back to the
   * Servant default.
   */
  private org.omg.PortableServer.POA _poa;
  public IRunTimeEntityPOATie(IRunTimeEntityOperations delegate)
  {
    this._delegate = delegate;
  }
  public IRunTimeEntityPOATie(IRunTimeEntityOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public IRunTimeEntityOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * Replaces the target for calls made after the assignment; the POA setting is left as it is.
   */
  public void _delegate(IRunTimeEntityOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Returns the POA passed to the constructor if one was given. Otherwise it uses the inherited
   * Servant behaviour, which returns the ORB's root POA.
   */
  public org.omg.PortableServer.POA _default_POA()
  {
    if (_poa != null) {
      return _poa;
    }
    else {
      return super._default_POA();
    }
  }
  public String IgetName()
  {
    return _delegate.IgetName();
  } // IgetName
  public String IgetVersion()
  {
    return _delegate.IgetVersion();
  } // IgetVersion
  /**
   * ICxServerError from the delegate passes through untouched, so _invoke can turn it into an
   * exception reply.
   */
  public String IgetProperty(String key) throws ICxServerError
  {
    return _delegate.IgetProperty(key);
  } // IgetProperty
  public void IsetProperty(String key, String value) throws ICxServerError
  {
    _delegate.IsetProperty(key, value);
  } // IsetProperty
  public String IgetSystemProperty(String key) throws ICxServerError
  {
    return _delegate.IgetSystemProperty(key);
  } // IgetSystemProperty
  public void IsetSystemProperty(String key, String value) throws ICxServerError
  {
    _delegate.IsetSystemProperty(key, value);
  } // IsetSystemProperty
  public IRTEMethodState IgetMethodState(String methodName) throws ICxServerError
  {
    return _delegate.IgetMethodState(methodName);
  } // IgetMethodState
  public void IdebugAttach(String projectPath, IRTEDebuggerCallback callback) throws ICxServerError
  {
    _delegate.IdebugAttach(projectPath, callback);
  } // IdebugAttach
  public void IdebugDetach()
  {
    _delegate.IdebugDetach();
  } // IdebugDetach
  public boolean IdebugIsAttached()
  {
    return _delegate.IdebugIsAttached();
  } // IdebugIsAttached
  public boolean IdebugSetBreakpoint(String filePath, int lineNumber)
  {
    return _delegate.IdebugSetBreakpoint(filePath, lineNumber);
  } // IdebugSetBreakpoint
  public boolean IdebugClearBreakpoint(String filePath, int lineNumber)
  {
    return _delegate.IdebugClearBreakpoint(filePath, lineNumber);
  } // IdebugClearBreakpoint
  public void IdebugClearAllBreakpoints()
  {
    _delegate.IdebugClearAllBreakpoints();
  } // IdebugClearAllBreakpoints
  /**
   * The delegate's ICwServerNullException propagates as is; _invoke catches that type for this
   * operation.
   */
  public IStringEnumeration IdebugGetAllBreakpoints() throws ICwServerNullException
  {
    return _delegate.IdebugGetAllBreakpoints();
  } // IdebugGetAllBreakpoints
  public void IdebugGo(String methodName)
  {
    _delegate.IdebugGo(methodName);
  } // IdebugGo
  public void IdebugStepInto(String methodName)
  {
    _delegate.IdebugStepInto(methodName);
  } // IdebugStepInto
  public void IdebugStepOver(String methodName)
  {
    _delegate.IdebugStepOver(methodName);
  } // IdebugStepOver
  public IStringEnumeration IdebugGetAllVariables(String frameUniqueId) throws ICwServerNullException
  {
    return _delegate.IdebugGetAllVariables(frameUniqueId);
  } // IdebugGetAllVariables
  public String IdebugGetVariable(String frameUniqueId, String expression) throws ICxServerError
  {
    return _delegate.IdebugGetVariable(frameUniqueId, expression);
  } // IdebugGetVariable
  public void IdebugSetVariable(String frameUniqueId, String name, String value) throws ICxServerError
  {
    _delegate.IdebugSetVariable(frameUniqueId, name, value);
  } // IdebugSetVariable
} // class IRunTimeEntityPOATie
