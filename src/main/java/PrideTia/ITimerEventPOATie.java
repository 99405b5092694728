/*
 * Tie-style servant for ITimerEvent. It keeps the request dispatch of ITimerEventPOA but forwards
 * every operation unchanged to an ITimerEventOperations delegate, so the implementation can extend
 * some other class. The delegate can be swapped after construction. A POA passed to the
 * two-argument constructor replaces the inherited default POA.
 */
package PrideTia;

import org.omg.PortableServer.POA;



public class ITimerEventPOATie extends ITimerEventPOA
{
  /**
   * Target of all forwarded calls; leaving it null makes any incoming operation throw a
   * NullPointerException.
   */
  private ITimerEventOperations _delegate;

  /**
   * Null unless supplied to the two-argument constructor; while null, _default_POA defers to the
   * superclass.
   */
  private POA _poa;
  public ITimerEventPOATie(ITimerEventOperations delegate)
  {
    this._delegate = delegate;
  }
  public ITimerEventPOATie(ITimerEventOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public ITimerEventOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * A replacement delegate receives every forwarded call made after this assignment.
   */
  public void _delegate(ITimerEventOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Prefers the POA given at construction and otherwise uses the inherited default.
   */
  public POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  public void IsetInitialDate (PrideTia.DateDef date)
  {
    _delegate.IsetInitialDate (date);
  }

  public void IsetNextOccurrence (PrideTia.DateDef date)
  {
    _delegate.IsetNextOccurrence (date);
  }

  public void IsetRecurrence (int recurrenceType, int recurrencePeriod, int recurrenceWeeks)
  {
    _delegate.IsetRecurrence (recurrenceType, recurrencePeriod, recurrenceWeeks);
  }

  public void IsetRecurrencePeriod (int recurrencePeriod)
  {
    _delegate.IsetRecurrencePeriod (recurrencePeriod);
  }

  public void IsetRecurrenceType (int recurrenceType)
  {
    _delegate.IsetRecurrenceType (recurrenceType);
  }

  public void IsetRecurrenceWeeks (int recurrenceWeeks)
  {
    _delegate.IsetRecurrenceWeeks (recurrenceWeeks);
  }

  public PrideTia.DateDef IgetInitialDate ()
  {
    return _delegate.IgetInitialDate ();
  }

  public PrideTia.DateDef IgetNextOccurrence ()
  {
    return _delegate.IgetNextOccurrence ();
  }

  public int IgetRecurrencePeriod ()
  {
    return _delegate.IgetRecurrencePeriod ();
  }

  public int IgetRecurrenceType ()
  {
    return _delegate.IgetRecurrenceType ();
  }

  public int IgetRecurrenceWeeks ()
  {
    return _delegate.IgetRecurrenceWeeks ();
  }

  public PrideTia.DateDef getDateDef ()
  {
    return _delegate.getDateDef ();
  }

  public void IsetAction (int action)
  {
    _delegate.IsetAction (action);
  }

  public int IgetAction ()
  {
    return _delegate.IgetAction ();
  }

  public String IgetEventString ()
  {
    return _delegate.IgetEventString ();
  }

}
