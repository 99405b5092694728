/*
 * Typed CORBA object reference joining the session operations to the base object contract.
 */
package PrideTia;

public interface IConnControllerApplicationSession extends IConnControllerApplicationSessionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IConnControllerApplicationSession
