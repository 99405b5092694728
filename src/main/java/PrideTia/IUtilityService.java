/*
 * Remote reference type for the utility service, combining its operations with CORBA object
 * behavior.
 */
package PrideTia;

public interface IUtilityService extends IUtilityServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IUtilityService
