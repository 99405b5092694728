package PrideTia;

/**
 * Tie form of the servant. Instead of subclassing, it forwards every operation to a separate
 * IModelNodeOperations object, so the implementing class is free to extend another class.
 */
public class IModelNodePOATie extends IModelNodePOA
{

  // Constructors

  public IModelNodePOATie(PrideTia.IModelNodeOperations delegate)
  {
    // The delegate is not checked here. A null delegate causes a NullPointerException on the first
    // forwarded call.
    this._delegate = delegate;
  }

  /**
   * The POA given here is the one _default_POA returns.
   */
  public IModelNodePOATie(PrideTia.IModelNodeOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }

  public PrideTia.IModelNodeOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * Replaces the target; later requests go to the new delegate.
   */
  public void _delegate(PrideTia.IModelNodeOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Falls back to the Servant's default POA when none was given at construction.
   */
  public org.omg.PortableServer.POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  //	implementation of ::PrideTia::IModelNode#IsetCodeFragment(String)
  public void IsetCodeFragment(String newCodeFragment)
  {
    // Each operation forwards unchanged. Exceptions thrown by the delegate propagate back through
    // _invoke.
    _delegate.IsetCodeFragment(newCodeFragment);
  } // IsetCodeFragment

  //	implementation of ::PrideTia::IModelNode#IgetCodeFragment()
  public String IgetCodeFragment()
  {
    return _delegate.IgetCodeFragment();
  } // IgetCodeFragment

  //	implementation of ::PrideTia::IModelNode#IsetIteratorVariable(String)
  public void IsetIteratorVariable(String newIteratorVariable)
  {
    _delegate.IsetIteratorVariable(newIteratorVariable);
  } // IsetIteratorVariable

  //	implementation of ::PrideTia::IModelNode#IgetIteratorVariable()
  public String IgetIteratorVariable()
  {
    return _delegate.IgetIteratorVariable();
  } // IgetIteratorVariable

  //	implementation of ::PrideTia::IModelNode#IsetIteratorBusinessObj(String)
  public void IsetIteratorBusinessObj(String newIteratorBusinessObj)
  {
    _delegate.IsetIteratorBusinessObj(newIteratorBusinessObj);
  } // IsetIteratorBusinessObj

  //	implementation of ::PrideTia::IModelNode#IgetIteratorBusinessObj()
  public String IgetIteratorBusinessObj()
  {
    return _delegate.IgetIteratorBusinessObj();
  } // IgetIteratorBusinessObj

  //	implementation of ::PrideTia::IModelNode#IsetIteratorType(int)
  public void IsetIteratorType(int newIteratorType)
  {
    _delegate.IsetIteratorType(newIteratorType);
  } // IsetIteratorType

  //	implementation of ::PrideTia::IModelNode#IgetIteratorType()
  public int IgetIteratorType()
  {
    return _delegate.IgetIteratorType();
  } // IgetIteratorType

  //	implementation of ::PrideTia::IModelNode#IsetRegBusObjName(String)
  public void IsetRegBusObjName(String newRegBusObjName)
  {
    _delegate.IsetRegBusObjName(newRegBusObjName);
  } // IsetRegBusObjName

  //	implementation of ::PrideTia::IModelNode#IgetRegBusObjName()
  public String IgetRegBusObjName()
  {
    return _delegate.IgetRegBusObjName();
  } // IgetRegBusObjName

  //	implementation of ::PrideTia::IModelNode#IsetRegBusObjVerb(String)
  public void IsetRegBusObjVerb(String newRegBusObjVerb)
  {
    _delegate.IsetRegBusObjVerb(newRegBusObjVerb);
  } // IsetRegBusObjVerb

  //	implementation of ::PrideTia::IModelNode#IgetRegBusObjVerb()
  public String IgetRegBusObjVerb()
  {
    return _delegate.IgetRegBusObjVerb();
  } // IgetRegBusObjVerb

  //	implementation of ::PrideTia::IModelNode#IsetCompBusObjName(String)
  public void IsetCompBusObjName(String newCompBusObjName)
  {
    _delegate.IsetCompBusObjName(newCompBusObjName);
  } // IsetCompBusObjName

  //	implementation of ::PrideTia::IModelNode#IgetCompBusObjName()
  public String IgetCompBusObjName()
  {
    return _delegate.IgetCompBusObjName();
  } // IgetCompBusObjName

  //	implementation of ::PrideTia::IModelNode#IsetCompBusObjVerb(String)
  public void IsetCompBusObjVerb(String newCompBusObjVerb)
  {
    _delegate.IsetCompBusObjVerb(newCompBusObjVerb);
  } // IsetCompBusObjVerb

  //	implementation of ::PrideTia::IModelNode#IgetCompBusObjVerb()
  public String IgetCompBusObjVerb()
  {
    return _delegate.IgetCompBusObjVerb();
  } // IgetCompBusObjVerb

  //	implementation of ::PrideTia::IModelNode#IsetRegBusObjRefName(String)
  public void IsetRegBusObjRefName(String newRegBusObjRefName)
  {
    _delegate.IsetRegBusObjRefName(newRegBusObjRefName);
  } // IsetRegBusObjRefName

  //	implementation of ::PrideTia::IModelNode#IgetRegBusObjRefName()
  public String IgetRegBusObjRefName()
  {
    return _delegate.IgetRegBusObjRefName();
  } // IgetRegBusObjRefName

  //	implementation of ::PrideTia::IModelNode#IsetCompBusObjRefName(String)
  public void IsetCompBusObjRefName(String newCompBusObjRefName)
  {
    _delegate.IsetCompBusObjRefName(newCompBusObjRefName);
  } // IsetCompBusObjRefName

  //	implementation of ::PrideTia::IModelNode#IgetCompBusObjRefName()
  public String IgetCompBusObjRefName()
  {
    return _delegate.IgetCompBusObjRefName();
  } // IgetCompBusObjRefName

  //	implementation of ::PrideTia::IModelActivityElement#IgetType()
  public int IgetType()
  {
    return _delegate.IgetType();
  } // IgetType

  //	implementation of ::PrideTia::IModelActivityElement#IgetId()
  public int IgetId()
  {
    return _delegate.IgetId();
  } // IgetId

  //	implementation of ::PrideTia::IModelActivityElement#IsetLabel(String)
  public void IsetLabel(String newLabel)
  {
    _delegate.IsetLabel(newLabel);
  } // IsetLabel

  //	implementation of ::PrideTia::IModelActivityElement#IgetLabel()
  public String IgetLabel()
  {
    return _delegate.IgetLabel();
  } // IgetLabel

  //	implementation of ::PrideTia::IModelActivityElement#IsetDescription(String)
  public void IsetDescription(String newDescription)
  {
    _delegate.IsetDescription(newDescription);
  } // IsetDescription

  //	implementation of ::PrideTia::IModelActivityElement#IgetDescription()
  public String IgetDescription()
  {
    return _delegate.IgetDescription();
  } // IgetDescription

  /**
   * _poa stays null when the one-argument constructor is used.
   */
  private PrideTia.IModelNodeOperations _delegate;
  private org.omg.PortableServer.POA _poa;
} // class IModelNodePOATie
