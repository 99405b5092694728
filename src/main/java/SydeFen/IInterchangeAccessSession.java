/*
 * Remote reference type that joins the declared session operations to CORBA object behaviour.
 */
package SydeFen;

public interface IInterchangeAccessSession extends IInterchangeAccessSessionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
