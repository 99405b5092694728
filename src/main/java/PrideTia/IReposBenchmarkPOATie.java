/*
 * Servant that meets the IReposBenchmarkPOA dispatcher by passing each benchmark operation
 * unchanged to a separate IReposBenchmarkOperations object, so an implementation that is not
 * itself a servant can be served. Each method hands its arguments straight through and returns or
 * throws whatever the delegate does. The only state held here is the delegate and an optional POA.
 * Every forwarding method dereferences the delegate, so it must be non-null before any request
 * arrives.
 */
package PrideTia;

public class IReposBenchmarkPOATie extends IReposBenchmarkPOA
{

  // 构造器
  public IReposBenchmarkPOATie (IReposBenchmarkOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Supplying a non-null POA here makes _default_POA return it rather than the inherited default.
   */
  public IReposBenchmarkPOATie (IReposBenchmarkOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }

  public PrideTia.IReposBenchmarkOperations _delegate ()
  {
    return this._delegate;
  }

  /**
   * Replaces the target for later requests; each forwarding method reads the field once per call,
   * so a call already running keeps the object it read.
   */
  public void _delegate (IReposBenchmarkOperations delegate)
  {
    this._delegate = delegate;
  }

  public org.omg.PortableServer.POA _default_POA ()
  {
    // A null _poa, as left by the one-argument constructor, falls through to the Servant's
    // inherited default POA.
    if (this._poa != null)
      return this._poa;
    else
      return super._default_POA ();
  }

  /**
   * The four methods without a throws clause (this one, IgetStatus, IgetType and IgetAllBO) can
   * still pass on unchecked exceptions raised by the delegate.
   */
  public BenchConfig[] IgetAllBenchMarks ()
  {
    return this._delegate.IgetAllBenchMarks ();
  }

  public void Icreate (String name) throws ICwServerException
  {
    this._delegate.Icreate (name);
  }

  public void Idelete (String name) throws ICwServerException
  {
    this._delegate.Idelete (name);
  }

  public int IgetStatus (String name)
  {
    return this._delegate.IgetStatus (name);
  }

  public void IsetStatus (String name, int status) throws ICwServerException
  {
    this._delegate.IsetStatus (name, status);
  }

  public int IgetType (String name)
  {
    return this._delegate.IgetType (name);
  }

  public void IsetType (String name, int type) throws ICwServerException
  {
    this._delegate.IsetType (name, type);
  }

  public BMComponent[] IgetAllComponents (String name) throws ICwServerException
  {
    return this._delegate.IgetAllComponents (name);
  }

  public void IaddComponent (String name, BMComponent[] comp) throws ICwServerException
  {
    this._delegate.IaddComponent (name, comp);
  }

  public void IremoveComponent (String name, BMComponent[] comp) throws ICwServerException
  {
    this._delegate.IremoveComponent (name, comp);
  }

  public void IsetGlobalProperty (String name, BenchProperty[] prop) throws ICwServerException
  {
    this._delegate.IsetGlobalProperty (name, prop);
  }

  /**
   * This getter and IgetComponentProperty declare ICwServerNullException rather than
   * ICwServerException, and the delegate's exception reaches the dispatcher unchanged.
   */
  public BenchProperty[] IgetGlobalProperty (String name) throws ICwServerNullException
  {
    return this._delegate.IgetGlobalProperty (name);
  }

  public void IremoveGlobalProperty (String name, BenchProperty[] prop) throws ICwServerException
  {
    this._delegate.IremoveGlobalProperty (name, prop);
  }

  /**
   * bmname, compId and pid go to the delegate in the same order; pid gets no range check here.
   */
  public void IsetComponentProperty (String bmname, String compId, int pid, BenchProperty[] prop) throws ICwServerException
  {
    this._delegate.IsetComponentProperty (bmname, compId, pid, prop);
  }

  public void IremoveComponentProperty (String bmname, String compId, int pid, BenchProperty[] prop) throws ICwServerException
  {
    this._delegate.IremoveComponentProperty (bmname, compId, pid, prop);
  }

  public BenchProperty[] IgetComponentProperty (String bmname, String compId, int pid) throws ICwServerNullException
  {
    return this._delegate.IgetComponentProperty (bmname, compId, pid);
  }

  public BMBOProperty[] IgetAllBO (String name)
  {
    return this._delegate.IgetAllBO (name);
  }

  public void IsetAllBO (String name, BMBOProperty[] prop) throws ICwServerException
  {
    this._delegate.IsetAllBO (name, prop);
  }

  public void IdeleteBO (String name, BMBOProperty[] prop) throws ICwServerException
  {
    this._delegate.IdeleteBO (name, prop);
  }

  public void IgenerateWorkload (String name, BenchWorkloadGen[] prop) throws ICwServerException
  {
    this._delegate.IgenerateWorkload (name, prop);
  }

  public BenchmarkResultProperty IgetBenchOutputFile (String name) throws ICwServerException
  {
    return this._delegate.IgetBenchOutputFile (name);
  }

  public void Isave () throws ICwServerException
  {
    this._delegate.Isave ();
  }

  /**
   * Target of every forwarding call; if it is null, any operation throws NullPointerException.
   */
  private PrideTia.IReposBenchmarkOperations _delegate;
  /**
   * Optional POA override; null means use the inherited default.
   */
  private org.omg.PortableServer.POA _poa;
} // class IReposBenchmarkPOATie
