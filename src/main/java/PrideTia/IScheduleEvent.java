/*
 * Combines the IScheduleEvent operations with CORBA object and IDL entity types.
 */
package PrideTia;

public interface IScheduleEvent
	extends IScheduleEventOperations,
			org.omg.CORBA.Object,
			org.omg.CORBA.portable.IDLEntity
{
} // interface IScheduleEvent
