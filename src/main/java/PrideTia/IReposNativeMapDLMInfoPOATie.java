/*
 * Tie servant that lets any IReposNativeMapDLMInfoOperations implementation be exported without
 * extending the skeleton: the inherited _invoke calls the operation methods here, and each one
 * forwards unchanged to the held delegate. Results and declared exceptions pass back through
 * untouched, so the skeleton's catch blocks turn a delegate's ICxServerError or
 * ICwServerNullException into an exception reply. An optional POA given at construction is
 * reported by _default_POA, and the superclass default is used otherwise.
 */
package PrideTia;


/** 
 * NATIVEMAPDLM information object. 
 */
public class IReposNativeMapDLMInfoPOATie extends IReposNativeMapDLMInfoPOA
{

  // Constructors

  public IReposNativeMapDLMInfoPOATie (IReposNativeMapDLMInfoOperations delegate)
  {
    // Leaves _poa null, so _default_POA falls back to the superclass choice.
    this._delegate = delegate;
  }

  /**
   * The object that receives every forwarded call; if it is null, each operation throws
   * NullPointerException, which the skeleton does not catch.
   */
  private IReposNativeMapDLMInfoOperations _delegate;
  /**
   * Set only by the two-argument constructor; null means no POA was given.
   */
  private org.omg.PortableServer.POA _poa;
  public IReposNativeMapDLMInfoPOATie(IReposNativeMapDLMInfoOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  } // ctor
  
  /**
   * Returns the current delegate, for example to inspect it or swap it out.
   */
  public IReposNativeMapDLMInfoOperations _delegate() 
  {
    return this._delegate;
  }

  /**
   * Replaces the delegate; calls made after this go to the new object, and calls already running
   * finish on the old one.
   */
  public void _delegate(IReposNativeMapDLMInfoOperations delegate) 
  {
    this._delegate = delegate;
  }

  /**
   * A POA given at construction takes priority; otherwise the choice falls to the inherited
   * Servant behaviour.
   */
  public org.omg.PortableServer.POA _default_POA() {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  } // _default_POA

  // implementation of operations defined in IDL

  public void IsetInstanceAttributes (NativeMapDLMInfo info) throws PrideTia.ICxServerError {
    // A pure pass-through: any ICxServerError from the delegate goes to the skeleton's case 0,
    // which writes it as an exception reply.
    this._delegate.IsetInstanceAttributes (info);
  }

  public NativeMapDLMInfo IgetInstanceAttributes (String reposDLMObjectName) throws PrideTia.ICwServerNullException {
    // The delegate's result is returned as is; the skeleton marshals it with
    // NativeMapDLMInfoHelper.
    return this._delegate.IgetInstanceAttributes (reposDLMObjectName);
  }

  public void IsetName (String name) throws PrideTia.ICxServerError {
    this._delegate.IsetName (name);
  }

  public String IgetName () {
    // IgetName declares no user exception, so any unchecked exception from the delegate goes to
    // the ORB through _invoke.
    return this._delegate.IgetName ();
  }

  public void IsetVersion (String version) throws PrideTia.ICxServerError {
    this._delegate.IsetVersion (version);
  }

  public String IgetVersion () {
    return this._delegate.IgetVersion ();
  }

  public void IsetIsFrozen (boolean isFrozen) throws PrideTia.ICxServerError {
    this._delegate.IsetIsFrozen (isFrozen);
  }

  public boolean IgetIsFrozen () {
    return this._delegate.IgetIsFrozen ();
  }

  public void IsetDescription (String description) throws PrideTia.ICxServerError {
    this._delegate.IsetDescription (description);
  }

  public String IgetDescription () {
    return this._delegate.IgetDescription ();
  }

  public void IsetOwnerType (int ownerType) throws PrideTia.ICxServerError {
    this._delegate.IsetOwnerType (ownerType);
  }

  public int IgetOwnerType () {
    return this._delegate.IgetOwnerType ();
  }

  public void IsetCreationDate (String creationDate) throws PrideTia.ICxServerError {
    this._delegate.IsetCreationDate (creationDate);
  }

  public String IgetCreationDate () {
    return this._delegate.IgetCreationDate ();
  }

  public void IsetLastModified (String lastModifiedDate) throws PrideTia.ICxServerError {
    this._delegate.IsetLastModified (lastModifiedDate);
  }

  public String IgetLastModified () {
    return this._delegate.IgetLastModified ();
  }

  public void IsetTraceLevel (int traceLevel) throws PrideTia.ICxServerError {
    this._delegate.IsetTraceLevel (traceLevel);
  }

  public int IgetTraceLevel () {
    return this._delegate.IgetTraceLevel ();
  }

  public void IsetIsCompiled (boolean isCompiled) throws PrideTia.ICxServerError {
    this._delegate.IsetIsCompiled (isCompiled);
  }

  public boolean IgetIsCompiled () {
    return this._delegate.IgetIsCompiled ();
  }

  public void IsetClassPath (String classPath) throws PrideTia.ICxServerError {
    this._delegate.IsetClassPath (classPath);
  }

  public String IgetClassPath () {
    return this._delegate.IgetClassPath ();
  }

  public IReposProperty IcreateEmptyProperty (String name) throws PrideTia.ICxServerError {
    // The delegate creates the property, and the reference it returns is what the client receives.
    return this._delegate.IcreateEmptyProperty (name);
  }

  public void IaddProperty (IReposProperty property) throws PrideTia.ICxServerError {
    this._delegate.IaddProperty (property);
  }

  public void IdeleteProperty (String name) throws PrideTia.ICxServerError {
    this._delegate.IdeleteProperty (name);
  }

  public IReposProperty IgetProperty (String name) throws PrideTia.ICxServerError {
    return this._delegate.IgetProperty (name);
  }

  public IReposPropEnum IgetAllProperties () throws PrideTia.ICwServerNullException {
    // An ICwServerNullException here reaches case 26 of the skeleton.
    return this._delegate.IgetAllProperties ();
  }

  public NativeMapDLMParmInfo IgetInputParmInfo (String reposDLMObjectName, String parmName) throws PrideTia.ICxServerError, PrideTia.ICwServerNullException {
    // Either declared exception can pass through, and the skeleton writes whichever one occurs.
    return this._delegate.IgetInputParmInfo (reposDLMObjectName, parmName);
  }

  public NativeMapDLMParmInfo IgetOutputParmInfo (String reposDLMObjectName, String parmName) throws PrideTia.ICxServerError, PrideTia.ICwServerNullException {
    return this._delegate.IgetOutputParmInfo (reposDLMObjectName, parmName);
  }

  public IReposNativeMapDLMParm IcreateEmptyParm (String reposDLMObjectName, String parmName, int access, boolean isArray) throws PrideTia.ICwServerNullException {
    // access and isArray are handed over exactly as they were read off the wire, without any check
    // here.
    return this._delegate.IcreateEmptyParm (reposDLMObjectName, parmName, access, isArray);
  }

  public IReposNativeMapDLMParm IgetInputParm (String reposDLMObjectName, String parmName) throws PrideTia.ICxServerError, PrideTia.ICwServerNullException {
    return this._delegate.IgetInputParm (reposDLMObjectName, parmName);
  }

  public IReposNativeMapDLMParm IgetOutputParm (String reposDLMObjectName, String parmName) throws PrideTia.ICxServerError, PrideTia.ICwServerNullException {
    return this._delegate.IgetOutputParm (reposDLMObjectName, parmName);
  }

  public void IaddInputParm (String reposDLMObjectName, IReposNativeMapDLMParm parmBlock) throws PrideTia.ICxServerError {
    this._delegate.IaddInputParm (reposDLMObjectName, parmBlock);
  }

  public void IaddOutputParm (String reposDLMObjectName, IReposNativeMapDLMParm parmBlock) throws PrideTia.ICxServerError {
    this._delegate.IaddOutputParm (reposDLMObjectName, parmBlock);
  }

  public void IdeleteInputParm (String reposDLMObjectName, String parmName) throws PrideTia.ICxServerError {
    this._delegate.IdeleteInputParm (reposDLMObjectName, parmName);
  }

  public void IdeleteOutputParm (String reposDLMObjectName, String parmName) throws PrideTia.ICxServerError {
    this._delegate.IdeleteOutputParm (reposDLMObjectName, parmName);
  }

  public void IdeleteAllParms (String reposDLMObjectName) throws PrideTia.ICxServerError {
    // Forwarded with only the object name; how many parameters go is up to the delegate.
    this._delegate.IdeleteAllParms (reposDLMObjectName);
  }

}
