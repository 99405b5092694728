/*
 * Adapts any `IReposConnectorOperations` implementation to the POA by extending the skeleton and
 * forwarding every operation to a held delegate, so the implementation class need not extend
 * `Servant` itself. Requests dispatched by the inherited `_invoke` reach these overrides, which
 * call the delegate with the same arguments and return its result unchanged. Exceptions thrown by
 * the delegate flow back to `_invoke`, which marshals the declared ones. An optional POA given at
 * construction replaces the inherited default POA.
 */
package PrideTia;

public class IReposConnectorPOATie extends IReposConnectorPOA
{

  // Constructors
  public IReposConnectorPOATie (PrideTia.IReposConnectorOperations delegate)
  {
    // With no POA given, `_poa` stays null, and `_default_POA` falls back to the inherited
    // default.
    this._delegate = delegate;
  }

  /**
   * Storing a POA here makes `_default_POA` return it, so `_this()` works through this POA.
   */
  public IReposConnectorPOATie (PrideTia.IReposConnectorOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }

  /**
   * Exposes the current delegate so callers can reach the implementation object behind the
   * servant.
   */
  public PrideTia.IReposConnectorOperations _delegate ()
  {
    return this._delegate;
  }

  /**
   * Swapping the delegate changes the implementation used by requests dispatched after the
   * assignment, while the servant itself keeps its identity.
   */
  public void _delegate (PrideTia.IReposConnectorOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * The POA given to the two-argument constructor takes precedence; otherwise the base class
   * decides which POA is returned.
   */
  public org.omg.PortableServer.POA _default_POA ()
  {
    if (this._poa != null)
      return this._poa;
    else
      return super._default_POA ();
  }

  /**
   * Each attribute accessor below passes straight through to the delegate, with no caching in this
   * class.
   */
  public java.lang.String Iname ()
  {
    return _delegate.Iname ();
  }

  public java.lang.String Iversion ()
  {
    return _delegate.Iversion ();
  }

  public void Iversion (java.lang.String newValue)
  {
    _delegate.Iversion (newValue);
  }

  public java.lang.String IConfiguredStatus ()
  {
    return _delegate.IConfiguredStatus ();
  }

  public void IConfiguredStatus (java.lang.String newValue)
  {
    _delegate.IConfiguredStatus (newValue);
  }

  public java.lang.String IlistenQueue ()
  {
    return _delegate.IlistenQueue ();
  }

  public void IlistenQueue (java.lang.String newValue)
  {
    _delegate.IlistenQueue (newValue);
  }

  public java.lang.String IsendQueue ()
  {
    return _delegate.IsendQueue ();
  }

  public void IsendQueue (java.lang.String newValue)
  {
    _delegate.IsendQueue (newValue);
  }

  public int ImaxTranLevelSupported ()
  {
    return _delegate.ImaxTranLevelSupported ();
  }

  public void ImaxTranLevelSupported (int newValue)
  {
    _delegate.ImaxTranLevelSupported (newValue);
  }

  /**
   * Operations that declare exceptions rethrow whatever the delegate throws. The skeleton's
   * `_invoke` then turns the declared type into an exception reply.
   */
  public void IinitFromXML (java.lang.String xmlString, boolean local) throws PrideTia.ICwServerException
  {
    _delegate.IinitFromXML (xmlString, local);
  }

  public java.lang.String ItoXML () throws PrideTia.ICwServerException
  {
    return _delegate.ItoXML ();
  }

  public int IcompareVersionTo (java.lang.String otherversion)
  {
    return _delegate.IcompareVersionTo (otherversion);
  }

  public void Isave () throws PrideTia.ICxServerError
  {
    _delegate.Isave ();
  }

  public void IsaveInsert (boolean enforceUniqueness) throws PrideTia.ICwServerException
  {
    _delegate.IsaveInsert (enforceUniqueness);
  }

  public void IaddSupportedSpec (java.lang.String other, boolean deltasupport) throws PrideTia.ICxServerError
  {
    _delegate.IaddSupportedSpec (other, deltasupport);
  }

  public void IdeleteSupportedSpec (java.lang.String other) throws PrideTia.ICxServerError
  {
    _delegate.IdeleteSupportedSpec (other);
  }

  public boolean IisMapped (java.lang.String moName) throws PrideTia.ICxServerError
  {
    return _delegate.IisMapped (moName);
  }

  public PrideTia.IReposStringEnum IgetAllSupportedBusObjSpecs () throws PrideTia.ICxServerError
  {
    return _delegate.IgetAllSupportedBusObjSpecs ();
  }

  public void IaddDeltaSupport (java.lang.String other, boolean deltasupport) throws PrideTia.ICxServerError
  {
    _delegate.IaddDeltaSupport (other, deltasupport);
  }

  public boolean IisDeltaSupported (java.lang.String moName) throws PrideTia.ICxServerError
  {
    return _delegate.IisDeltaSupported (moName);
  }

  public PrideTia.IReposStringEnum IgetAllBusObjDeltaSupports () throws PrideTia.ICxServerError
  {
    return _delegate.IgetAllBusObjDeltaSupports ();
  }

  public PrideTia.IReposProperty IcreateEmptyProperty (java.lang.String personalName) throws PrideTia.ICxServerError
  {
    return _delegate.IcreateEmptyProperty (personalName);
  }

  public java.lang.String IgetAppEndConfigInfo () throws PrideTia.ICxServerError
  {
    return _delegate.IgetAppEndConfigInfo ();
  }

  public PrideTia.IReposProperty IgetProperty (java.lang.String PersonalName) throws PrideTia.ICxServerError
  {
    return _delegate.IgetProperty (PersonalName);
  }

  public void IaddProperty (PrideTia.IReposProperty property) throws PrideTia.ICxServerError
  {
    _delegate.IaddProperty (property);
  }

  public void IdeleteProperty (java.lang.String personalName) throws PrideTia.ICxServerError
  {
    _delegate.IdeleteProperty (personalName);
  }

  public PrideTia.IReposConnMapping IcreateEmptyMap (java.lang.String personalPath) throws PrideTia.ICxServerError
  {
    return _delegate.IcreateEmptyMap (personalPath);
  }

  public void IaddMapping (PrideTia.IReposConnMapping mapping) throws PrideTia.ICxServerError
  {
    _delegate.IaddMapping (mapping);
  }

  public void IdeleteMapping (java.lang.String personalPath) throws PrideTia.ICxServerError
  {
    _delegate.IdeleteMapping (personalPath);
  }

  public PrideTia.IReposPropEnum IgetAllProperties () throws PrideTia.ICwServerNullException
  {
    return _delegate.IgetAllProperties ();
  }

  public PrideTia.IReposConnMappingEnum IgetAllMappings () throws PrideTia.ICwServerNullException
  {
    return _delegate.IgetAllMappings ();
  }

  /**
   * Returns the delegate's array reference itself; this class makes no copy before the skeleton
   * marshals it.
   */
  public PrideTia.IResource[] IgetAllResources () throws PrideTia.ICwServerException
  {
    return _delegate.IgetAllResources ();
  }

  public void IupdateResources (PrideTia.IResource[] resources) throws PrideTia.ICwServerException
  {
    _delegate.IupdateResources (resources);
  }

  public PrideTia.IReposResource IgetResource (java.lang.String ResourceID) throws PrideTia.ICwServerException
  {
    return _delegate.IgetResource (ResourceID);
  }

  public PrideTia.IReposResource IgetEmptyResource (java.lang.String ResourceType) throws PrideTia.ICwServerException
  {
    return _delegate.IgetEmptyResource (ResourceType);
  }

  /**
   * Set by either constructor or by `_delegate(...)`; every forwarding method above reads it on
   * each call.
   */
  private PrideTia.IReposConnectorOperations _delegate;
  /**
   * Remains null when the one-argument constructor is used, which selects the fallback branch in
   * `_default_POA`.
   */
  private org.omg.PortableServer.POA _poa;
} // class IReposConnectorPOATie
