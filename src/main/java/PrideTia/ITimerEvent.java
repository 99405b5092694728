/*
 * CORBA object type that joins the timer event operations with IScheduleEvent.
 */
package PrideTia;


public interface ITimerEvent extends ITimerEventOperations, PrideTia.IScheduleEvent, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface ITimerEvent
