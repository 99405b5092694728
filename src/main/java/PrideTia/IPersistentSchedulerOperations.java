package PrideTia;

/**
 * Operations shared by the skeleton and the tie. IPersistentSchedulerPOA dispatches each remote
 * call to one of these methods by name, and IPersistentSchedulerPOATie forwards each one to a
 * delegate. Every method here needs a matching entry in the skeleton's name table and switch. The
 * declared exceptions are the only ones sent back as exception replies. IgetScheduleEntryDef
 * declares none, and the add, enable-by-name and disable-by-name methods cannot raise
 * ICwServerNullException.
 */
public interface IPersistentSchedulerOperations 
{

  /**
		 * get a new ScheduleEntryDef including the schedule values, if set
		 */
  ScheduleEntryDef IgetScheduleEntryDef ();

  /**
		 * get a scheduable timer event
		 */
  ITimerEvent IgetTimerEvent ()
    throws ICwServerException, ICwServerNullException;

  /**
		 * create a scheduable TimeOut event
		 */
  ITimeOutEvent IgetTimeOutEvent ()
    throws ICwServerException, ICwServerNullException;

  /**
		 * create a ScheduableEvent, which is not a timer or a TimeOut
		 */
  IScheduleEvent IgetScheduleEvent (String schedule, int eventType)
    throws ICwServerException, ICwServerNullException;

  /**
		 * add a schedule to the scheduler
		 */
  int IaddScheduleEntry (ScheduleEntryDef sed)
    throws ICwServerException;

  /**
		 * remove a schedule from the scheduler
		 */
  void IremoveScheduleEntry (ScheduleEntryDef sed)
    throws ICwServerException, ICwServerNullException;

  /**
		 * update a schedule in the scheduler
		 */
  void IupdateScheduleEntry (ScheduleEntryDef sed)
    throws ICwServerException, ICwServerNullException;

  /**
		 * get a schedule from the scheduler
		 */
  ScheduleEntryDef[] IgetSchedule (int eventType, String name, String owner)
    throws ICwServerException, ICwServerNullException;

  /**
		 * get a scheduler for a specific eventType
		 */
  ScheduleEntryDef[] IgetScheduleForType (int eventType)
    throws ICwServerException, ICwServerNullException;

  /**
		 * get all schedules from the scheduler
		 */
  ScheduleEntryDef[] IgetAllSchedules ()
    throws ICwServerException, ICwServerNullException;

  /**
		 * enable a scheduler task
		 */
  void IenableScheduleEntry (ScheduleEntryDef sed)
    throws ICwServerException, ICwServerNullException;

  /**
		 * enable all specific scheduler entries
		 */
  void IenableSchedule (int eventType, String name, String owner)
    throws ICwServerException;

  /**
		 * enable all scheduler tasks
		 */
  void IenableAllSchedules ()
    throws ICwServerException;

  /**
		 * disable specific scheduler task
		 */
  void IdisableScheduleEntry (ScheduleEntryDef sed)
    throws ICwServerException, ICwServerNullException;

  /**
		 * disable all specific scheduler tasks
		 */
  void IdisableSchedule (int eventType, String name, String owner)
    throws ICwServerException;

  /**
		 * disable all scheduler tasks
		 */
  void IdisableAllSchedules ()
    throws ICwServerException;
} // interface IPersistentSchedulerOperations
