/*
 * CORBA object reference type joining the IBenchAdminOperations methods with standard CORBA object
 * behaviour.
 */
package PrideTia;

public interface IBenchAdmin extends IBenchAdminOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IBenchAdmin
