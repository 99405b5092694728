/*
 * Tie-style servant for ITimeOutEvent. It inherits request dispatch from ITimeOutEventPOA and
 * forwards every operation unchanged to a separate ITimeOutEventOperations object, so the
 * implementation need not extend the skeleton itself. The delegate can be replaced after
 * construction. An optional POA given at construction overrides the default POA.
 */
package PrideTia;

import org.omg.PortableServer.POA;


public class ITimeOutEventPOATie extends ITimeOutEventPOA
{
  /**
   * Every forwarded call goes here; if this is null, any incoming operation ends in a
   * NullPointerException.
   */
  private ITimeOutEventOperations _delegate;

  /**
   * Stays null with the one-argument constructor, which makes _default_POA fall back to the
   * superclass choice.
   */
  private POA _poa;
  public ITimeOutEventPOATie(ITimeOutEventOperations delegate)
  {
    this._delegate = delegate;
  }
  public ITimeOutEventPOATie(ITimeOutEventOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public ITimeOutEventOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * Replacing the delegate affects every forwarded call that starts afterwards.
   */
  public void _delegate(ITimeOutEventOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Returns the POA given at construction if there was one, otherwise the inherited default.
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

  public void IsetTimeOutDuration (long duration)
  {
    _delegate.IsetTimeOutDuration (duration);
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

  public long IgetTimeOutDuration ()
  {
    return _delegate.IgetTimeOutDuration ();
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
