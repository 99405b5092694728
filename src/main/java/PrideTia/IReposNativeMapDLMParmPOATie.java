/*
 * Adapts any IReposNativeMapDLMParmOperations object into a POA servant by forwarding each of the
 * four operations unchanged to _delegate, so that the implementation need not extend the POA base
 * class.
 */
package PrideTia;

/**
* IReposNativeMapDLMParm
*
* This interface represents the object on the server supporting the
* NMP manager application. The object managed by this object is the
* PrideTia.NativeMapDLMParmInfo object
*/
public class IReposNativeMapDLMParmPOATie
  extends IReposNativeMapDLMParmPOA
{
  private PrideTia.IReposNativeMapDLMParmOperations _delegate;
  private org.omg.PortableServer.POA _poa;
  public IReposNativeMapDLMParmPOATie (PrideTia.IReposNativeMapDLMParmOperations delegate)
  {
    // There is no null check, so the delegate must be set, here or through _delegate(...), before
    // requests arrive.
    _delegate = delegate;
  }
  public IReposNativeMapDLMParmPOATie (PrideTia.IReposNativeMapDLMParmOperations delegate, org.omg.PortableServer.POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  public PrideTia.IReposNativeMapDLMParmOperations _delegate() {
    return _delegate; }
  /**
   * Replacing the delegate sends later requests to the new implementation while the same servant
   * stays in place.
   */
  public void _delegate(PrideTia.IReposNativeMapDLMParmOperations delegate)
  { _delegate = delegate; }
  public org.omg.PortableServer.POA _default_POA()
  {
    // A POA given to the constructor takes precedence; otherwise the inherited default is used.
    if (_poa != null)      return _poa;
    else      return super._default_POA();
  }
  public void IsetInstanceAttributes(NativeMapDLMParmInfo info)
    throws ICxServerError
  {
    _delegate.IsetInstanceAttributes (info);
  }
  public NativeMapDLMParmInfo IgetInstanceAttributes()
    throws ICwServerNullException{
    return _delegate.IgetInstanceAttributes ();
  }
  public String IgetName(){
    return _delegate.IgetName ();
  }
  public BusinessObjectDefinitionId IgetBOId(){
    return _delegate.IgetBOId ();
  }
} // class IReposNativeMapDLMParmPOATie
