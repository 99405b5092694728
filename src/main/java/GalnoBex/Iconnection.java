/*
 * Typed CORBA reference that joins IconnectionOperations with the Object and IDLEntity contracts.
 */
package GalnoBex;

public interface Iconnection extends IconnectionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface Iconnection
