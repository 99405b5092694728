/*
 * CORBA object type that joins the timeout event operations with IScheduleEvent.
 */
package PrideTia;


public interface ITimeOutEvent extends ITimeOutEventOperations, PrideTia.IScheduleEvent, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface ITimeOutEvent
