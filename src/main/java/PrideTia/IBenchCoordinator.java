/*
 * Joins the coordinator operations with CORBA object identity so references to it can be passed
 * remotely.
 */
package PrideTia;


public interface IBenchCoordinator extends IBenchCoordinatorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IBenchCoordinator
