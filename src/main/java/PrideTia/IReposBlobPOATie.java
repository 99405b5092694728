/*
 * Servant that forwards each IReposBlob operation unchanged to a separate IReposBlobOperations
 * object, letting IReposBlobPOA's dispatcher serve an implementation that is not itself a servant.
 * Arguments, results and exceptions pass straight through, and besides the delegate the only state
 * is an optional POA returned by _default_POA.
 */
package PrideTia;

public class IReposBlobPOATie extends IReposBlobPOA
{

  // 构造器
  public IReposBlobPOATie (IReposBlobOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Supplying a non-null POA makes _default_POA return it instead of the inherited default.
   */
  public IReposBlobPOATie (IReposBlobOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }

  public PrideTia.IReposBlobOperations _delegate ()
  {
    return this._delegate;
  }

  public void _delegate (IReposBlobOperations delegate)
  {
    this._delegate = delegate;
  }

  public org.omg.PortableServer.POA _default_POA ()
  {
    // A null _poa, as from the one-argument constructor, falls back to the inherited default POA.
    if (this._poa != null)
      return this._poa;
    else
      return super._default_POA ();
  }

  public void IsetBlob (byte[] val)
  {
    this._delegate.IsetBlob (val);
  }

  public void IsetText (String txt)
  {
    this._delegate.IsetText (txt);
  }

  public void IsetComponentType (String clsid) throws ICwServerException
  {
    this._delegate.IsetComponentType (clsid);
  }

  public String IgetComponentType ()
  {
    return this._delegate.IgetComponentType ();
  }

  public void IsetId (String id)
  {
    this._delegate.IsetId (id);
  }

  public String IgetId ()
  {
    return this._delegate.IgetId ();
  }

  public void IsetDataType (int dataType) throws ICwServerException
  {
    this._delegate.IsetDataType (dataType);
  }

  public int IgetDataType ()
  {
    return this._delegate.IgetDataType ();
  }

  public void IsetFlags (int flag)
  {
    this._delegate.IsetFlags (flag);
  }

  public int IgetFlags ()
  {
    return this._delegate.IgetFlags ();
  }

  public void Isave () throws ICwServerException
  {
    this._delegate.Isave ();
  }

  public void Iupdate () throws ICwServerException
  {
    this._delegate.Iupdate ();
  }

  public void Idelete () throws ICwServerException
  {
    this._delegate.Idelete ();
  }

  public void Iretrieve () throws ICwServerException
  {
    this._delegate.Iretrieve ();
  }

  public String IgetText ()
  {
    return this._delegate.IgetText ();
  }

  /**
   * The delegate's ICwServerNullException reaches IReposBlobPOA, which turns it into an exception
   * reply.
   */
  public byte[] IgetBlob () throws ICwServerNullException
  {
    return this._delegate.IgetBlob ();
  }

  /**
   * Target of every forwarding call; if null, any operation throws NullPointerException.
   */
  private PrideTia.IReposBlobOperations _delegate;
  /**
   * Optional POA override; null means use the inherited default.
   */
  private org.omg.PortableServer.POA _poa;
} // class IReposBlobPOATie
