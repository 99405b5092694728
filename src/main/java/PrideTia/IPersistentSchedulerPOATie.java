package PrideTia;

import org.omg.PortableServer.POA;

/**
 * Tie form of the skeleton. A class that cannot extend IPersistentSchedulerPOA can serve the
 * interface through delegation. Every operation forwards unchanged to _delegate, including any
 * exception it throws.
 */
public class IPersistentSchedulerPOATie extends IPersistentSchedulerPOA
{

  /**
   * Not checked for null. It must be set by a constructor or by _delegate(...) before a call
   * arrives, or the forwarding method throws NullPointerException.
   */
  private IPersistentSchedulerOperations _delegate;
  /**
   * Stays null with the one-argument constructor. _default_POA then falls back to the servant's
   * default POA.
   */
  private POA _poa;

  // Constructors
  public IPersistentSchedulerPOATie (IPersistentSchedulerOperations delegate)
  {
    this._delegate = delegate;
  }
  public IPersistentSchedulerPOATie (IPersistentSchedulerOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public IPersistentSchedulerOperations _delegate ()
  {
    return this._delegate;
  }
  /**
   * Replaces the target for all later calls. The tie itself keeps no other state about the old
   * delegate.
   */
  public void _delegate (IPersistentSchedulerOperations delegate)
  {
    this._delegate = delegate;
  }
  public org.omg.PortableServer.POA _default_POA ()
  {
    // A POA given at construction takes priority over the inherited default.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA ();
  }

  /**
		 * get a new ScheduleEntryDef including the schedule values, if set
		 */
  @Override
public ScheduleEntryDef IgetScheduleEntryDef ()
  {
    // Declares no exceptions. Anything the delegate throws passes straight through to the
    // skeleton's _invoke.
    return _delegate.IgetScheduleEntryDef ();
  }

  /**
		 * get a scheduable timer event
		 */
  @Override
public ITimerEvent IgetTimerEvent ()
    throws ICwServerException, ICwServerNullException
  {
    return _delegate.IgetTimerEvent ();
  }

  /**
		 * create a scheduable TimeOut event
		 */
  @Override
public ITimeOutEvent IgetTimeOutEvent ()
    throws ICwServerException, ICwServerNullException
  {
    return _delegate.IgetTimeOutEvent ();
  }

  /**
		 * create a ScheduableEvent, which is not a timer or a TimeOut
		 */
  @Override
public IScheduleEvent IgetScheduleEvent (String schedule, int eventType)
    throws ICwServerException, ICwServerNullException
  {
    return _delegate.IgetScheduleEvent (schedule, eventType);
  }

  /**
		 * add a schedule to the scheduler
		 */
  @Override
public int IaddScheduleEntry (ScheduleEntryDef sed)
    throws ICwServerException
  {
    // The delegate's return value goes back unchanged as the reply's long.
    return _delegate.IaddScheduleEntry (sed);
  }

  /**
		 * remove a schedule from the scheduler
		 */
  @Override
public void IremoveScheduleEntry (ScheduleEntryDef sed)
    throws ICwServerException, ICwServerNullException
  {
    _delegate.IremoveScheduleEntry (sed);
  }

  /**
		 * update a schedule in the scheduler
		 */
  @Override
public void IupdateScheduleEntry (ScheduleEntryDef sed)
    throws ICwServerException, ICwServerNullException
  {
    _delegate.IupdateScheduleEntry (sed);
  }

  /**
		 * get a schedule from the scheduler
		 */
  @Override
public ScheduleEntryDef[] IgetSchedule (int eventType, String name, String owner)
    throws ICwServerException, ICwServerNullException
  {
    return _delegate.IgetSchedule (eventType, name, owner);
  }

  /**
		 * get a scheduler for a specific eventType
		 */
  @Override
public ScheduleEntryDef[] IgetScheduleForType (int eventType)
    throws ICwServerException, ICwServerNullException
  {
    return _delegate.IgetScheduleForType (eventType);
  }

  /**
		 * get all schedules from the scheduler
		 */
  @Override
public ScheduleEntryDef[] IgetAllSchedules ()
    throws ICwServerException, ICwServerNullException
  {
    return _delegate.IgetAllSchedules ();
  }

  /**
		 * enable a scheduler task
		 */
  @Override
public void IenableScheduleEntry (ScheduleEntryDef sed)
    throws ICwServerException, ICwServerNullException
  {
    _delegate.IenableScheduleEntry (sed);
  }

  /**
		 * enable all specific scheduler entries
		 */
  @Override
public void IenableSchedule (int eventType, String name, String owner)
    throws ICwServerException
  {
    _delegate.IenableSchedule (eventType, name, owner);
  }

  /**
		 * enable all scheduler tasks
		 */
  @Override
public void IenableAllSchedules ()
    throws ICwServerException
  {
    _delegate.IenableAllSchedules ();
  }

  /**
		 * disable specific scheduler task
		 */
  @Override
public void IdisableScheduleEntry (ScheduleEntryDef sed)
    throws ICwServerException, ICwServerNullException
  {
    _delegate.IdisableScheduleEntry (sed);
  }

  /**
		 * disable all specific scheduler tasks
		 */
  @Override
public void IdisableSchedule (int eventType, String name, String owner)
    throws ICwServerException
  {
    _delegate.IdisableSchedule (eventType, name, owner);
  }

  /**
		 * disable all scheduler tasks
		 */
  @Override
public void IdisableAllSchedules ()
    throws ICwServerException
  {
    _delegate.IdisableAllSchedules ();
  }

} // class IPersistentSchedulerPOATie
