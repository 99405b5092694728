/*
 * Typed CORBA reference for IPersistentScheduler, joining its operations interface with
 * org.omg.CORBA.Object.
 */
package PrideTia;

public interface IPersistentScheduler extends IPersistentSchedulerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {} // interface IPersistentScheduler
