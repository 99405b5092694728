/*
 * Typed CORBA object reference joining the controller operations to the base object contract.
 */
package PrideTia;

public interface IConnController extends IConnControllerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IConnController
